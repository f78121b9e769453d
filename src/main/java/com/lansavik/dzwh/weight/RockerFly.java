package com.lansavik.dzwh.weight;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two floating rockers, each in its own touch area. In mode 0 a touch anywhere in an area (off
 * the rocker and its other children) places that area's rocker under the finger and drags its
 * knob from there; on release the knob recentres (the rocker reports the release) and the rocker
 * goes back to its place. A touch on the rocker itself drags its knob in place.
 * In mode 2 (tank) the rockers stay where the layout put them and an area touch drags the knob
 * relative to the rocker's centre.
 */
public class RockerFly {
    private final RockerRelativeLayout leftArea;
    private final RockerRelativeLayout rightArea;
    private final RockerView leftRocker;
    private final RockerView rightRocker;
    private int mode;

    public RockerFly(RockerRelativeLayout leftArea, RockerRelativeLayout rightArea, RockerView leftRocker, RockerView rightRocker) {
        this.leftArea = leftArea;
        this.rightArea = rightArea;
        this.leftRocker = leftRocker;
        this.rightRocker = rightRocker;
        leftRocker.setLeft(true);
        rightRocker.setLeft(false);
    }

    /**
     * @param mode 0 floating rockers, 2 tank (fixed rockers)
     */
    public void initRockerFly(int mode) {
        this.mode = mode;
        bind(leftArea, leftRocker);
        bind(rightArea, rightRocker);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bind(RockerRelativeLayout area, final RockerView rocker) {
        area.setOnTouchListener(new View.OnTouchListener() {
            private float centerX;
            private float centerY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        int[] loc = new int[2];
                        rocker.getLocationOnScreen(loc);
                        // Centre of the rocker at its own place, without any earlier move.
                        float homeX = loc[0] - rocker.getTranslationX() + rocker.getWidth() / 2f;
                        float homeY = loc[1] - rocker.getTranslationY() + rocker.getHeight() / 2f;
                        if (mode == 2) {
                            centerX = homeX;
                            centerY = homeY;
                        } else {
                            centerX = event.getRawX();
                            centerY = event.getRawY();
                            rocker.setTranslationX(centerX - homeX);
                            rocker.setTranslationY(centerY - homeY);
                        }
                        rocker.moveTo(event.getRawX() - centerX, event.getRawY() - centerY);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        rocker.moveTo(event.getRawX() - centerX, event.getRawY() - centerY);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        rocker.release();
                        rocker.setTranslationX(0);
                        rocker.setTranslationY(0);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Both knobs back to the centre, without reports.
     */
    public void reset() {
        leftRocker.resetKnob();
        rightRocker.resetKnob();
    }

    /**
     * Both rockers back to their places.
     */
    public void resetPoint() {
        leftRocker.setTranslationX(0);
        leftRocker.setTranslationY(0);
        rightRocker.setTranslationX(0);
        rightRocker.setTranslationY(0);
    }

    /**
     * Stops handling the areas' touches.
     */
    public void dismissRockerFly() {
        leftArea.setOnTouchListener(null);
        rightArea.setOnTouchListener(null);
    }
}
