package com.lansavik.dzwh.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.dzwh.R;

/**
 * Round rocker: a knob dragged inside a circular area. While dragged it reports the offset
 * from the centre as ratios -1..1 through RockerViewInterface; when released the knob returns
 * to the centre and RockerViewListener.toggleLeftOrRight is called so the host can send its
 * neutral commands.
 * Attributes: areaBackground, rockerBackground (drawables), rockerRadius (knob size).
 */
public class RockerView extends View {

    public interface RockerViewListener {
        /**
         * Called when the rocker is released and back at the centre.
         *
         * @param isLeft true for the left rocker of a RockerFly
         */
        void toggleLeftOrRight(boolean isLeft);
    }

    private final Drawable areaBackground;
    private final Drawable rockerBackground;
    /** Knob width and height in px. */
    private final int knobSize;

    /** Knob offset from the centre in px. */
    private float offsetX;
    private float offsetY;
    private boolean isTouching;
    private boolean isLeft = true;

    private RockerViewListener mSensorListener;
    private RockerViewInterface mRockerChanged;

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        areaBackground = a.getDrawable(R.styleable.RockerView_areaBackground);
        rockerBackground = a.getDrawable(R.styleable.RockerView_rockerBackground);
        knobSize = a.getDimensionPixelSize(R.styleable.RockerView_rockerRadius, 0) * 2;
        a.recycle();
    }

    public void setOnSensorLinstener(RockerViewListener listener) {
        this.mSensorListener = listener;
    }

    public void setOnRockerChanged(RockerViewInterface rockerChanged) {
        this.mRockerChanged = rockerChanged;
    }

    void setLeft(boolean left) {
        this.isLeft = left;
    }

    /** Largest distance the knob centre may move from the view centre. */
    private float maxDistance() {
        float d = Math.min(getWidth(), getHeight()) / 2f - knobSize / 2f;
        return d > 0 ? d : Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        areaBackground.setBounds(0, 0, getWidth(), getHeight());
        areaBackground.draw(canvas);
        float cx = getWidth() / 2f + offsetX;
        float cy = getHeight() / 2f + offsetY;
        float half = knobSize / 2f;
        rockerBackground.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
        rockerBackground.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the knob to (dx, dy) from the centre, held inside the area, and reports the ratios.
     */
    void moveTo(float dx, float dy) {
        isTouching = true;
        float max = maxDistance();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance > max) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        offsetX = dx;
        offsetY = dy;
        invalidate();
        if (mRockerChanged != null && max > 0) {
            float angle = (float) Math.toDegrees(Math.atan2(0f - dy, dx));
            if (angle < 0) {
                angle += 360;
            }
            mRockerChanged.onRockerChanged(this, clamp(dx / max), clamp(dy / max), angle);
        }
    }

    /**
     * Knob back to the centre; a rocker that was being dragged reports the release.
     */
    void release() {
        offsetX = 0;
        offsetY = 0;
        invalidate();
        if (isTouching) {
            isTouching = false;
            if (mSensorListener != null) {
                mSensorListener.toggleLeftOrRight(isLeft);
            }
        }
    }

    /**
     * Knob back to the centre without any report.
     */
    void resetKnob() {
        isTouching = false;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    private static float clamp(float v) {
        return v < -1 ? -1 : (v > 1 ? 1 : v);
    }
}
