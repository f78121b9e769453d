package com.lansavik.dzwh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One-axis rocker: a knob dragged along a track, horizontal or vertical as set by the
 * DirectionMode given with the listener. It reports onStart when touched, the direction with
 * the offset (x, y from -1 to 1, y < 0 is up, x < 0 is left) while dragged, and onFinish when
 * released, after which the knob returns to the centre.
 */
public class SingleRockerView extends View {

    public enum CallBackMode {
        /** direction() on every move */
        CALL_BACK_MODE_MOVE
    }

    public enum DirectionMode {
        DIRECTION_2_HORIZONTAL,
        DIRECTION_2_VERTICAL
    }

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction, float x, float y);

        void onFinish();
    }

    private DirectionMode mDirectionMode = DirectionMode.DIRECTION_2_VERTICAL;
    private OnShakeListener mOnShakeListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    /** Knob offset from the centre in px along the axis. */
    private float offset;

    public SingleRockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        knobPaint.setColor(Color.WHITE);
    }

    /** CALL_BACK_MODE_MOVE, the only mode, is always in force. */
    public void setCallBackMode(CallBackMode mode) {
    }

    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        this.mDirectionMode = directionMode;
        this.mOnShakeListener = listener;
        invalidate();
    }

    private boolean isVertical() {
        return mDirectionMode == DirectionMode.DIRECTION_2_VERTICAL;
    }

    /** Half the cross size, at most a quarter of the track length, so the knob can travel. */
    private float knobRadius() {
        float cross = isVertical() ? getWidth() : getHeight();
        float len = isVertical() ? getHeight() : getWidth();
        return Math.min(cross / 2f, len / 4f);
    }

    private float maxOffset() {
        float len = isVertical() ? getHeight() : getWidth();
        return Math.max(len / 2f - knobRadius(), 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = knobRadius();
        // The track is a bar along the axis, as wide as the knob.
        if (isVertical()) {
            trackRect.set(getWidth() / 2f - r, 0, getWidth() / 2f + r, getHeight());
        } else {
            trackRect.set(0, getHeight() / 2f - r, getWidth(), getHeight() / 2f + r);
        }
        canvas.drawRoundRect(trackRect, r, r, trackPaint);
        float cx = getWidth() / 2f + (isVertical() ? 0 : offset);
        float cy = getHeight() / 2f + (isVertical() ? offset : 0);
        canvas.drawCircle(cx, cy, r, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mOnShakeListener != null) {
                    mOnShakeListener.onStart();
                }
                move(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (mOnShakeListener != null) {
                    mOnShakeListener.onFinish();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void move(MotionEvent event) {
        float max = maxOffset();
        float d = isVertical() ? event.getY() - getHeight() / 2f : event.getX() - getWidth() / 2f;
        if (d > max) {
            d = max;
        } else if (d < -max) {
            d = -max;
        }
        offset = d;
        invalidate();
        float ratio = d / max;
        float x = isVertical() ? 0 : ratio;
        float y = isVertical() ? ratio : 0;
        Direction direction;
        if (ratio == 0) {
            direction = Direction.DIRECTION_CENTER;
        } else if (isVertical()) {
            direction = ratio < 0 ? Direction.DIRECTION_UP : Direction.DIRECTION_DOWN;
        } else {
            direction = ratio < 0 ? Direction.DIRECTION_LEFT : Direction.DIRECTION_RIGHT;
        }
        if (mOnShakeListener != null) {
            mOnShakeListener.direction(direction, x, y);
        }
    }
}
