package com.lansavik.dzwh.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

    private Drawable areaBackground;
    private Drawable rockerBackground;
    private int rockerWidth;
    private int rockerHeight;
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Knob offset from the centre in px. */
    private float offsetX;
    private float offsetY;
    private boolean isTouching;
    private boolean isLeft = true;

    private RockerViewListener mSensorListener;
    private RockerViewInterface mRockerChanged;

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        areaBackground = a.getDrawable(R.styleable.RockerView_areaBackground);
        rockerBackground = a.getDrawable(R.styleable.RockerView_rockerBackground);
        rockerWidth = rockerHeight = a.getDimensionPixelSize(R.styleable.RockerView_rockerRadius, 0) * 2;
        a.recycle();
        areaPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        rockerPaint.setColor(Color.WHITE);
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

    private int knobWidth() {
        return rockerWidth > 0 ? rockerWidth : Math.min(getWidth(), getHeight()) / 3;
    }

    private int knobHeight() {
        return rockerHeight > 0 ? rockerHeight : Math.min(getWidth(), getHeight()) / 3;
    }

    /** Largest distance the knob centre may move from the view centre. */
    private float maxDistance() {
        float d = Math.min(getWidth(), getHeight()) / 2f - Math.max(knobWidth(), knobHeight()) / 2f;
        return d > 0 ? d : Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (areaBackground != null) {
            areaBackground.setBounds(0, 0, w, h);
            areaBackground.draw(canvas);
        } else {
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, areaPaint);
        }
        float cx = w / 2f + offsetX;
        float cy = h / 2f + offsetY;
        int kw = knobWidth();
        int kh = knobHeight();
        if (rockerBackground != null) {
            rockerBackground.setBounds((int) (cx - kw / 2f), (int) (cy - kh / 2f), (int) (cx + kw / 2f), (int) (cy + kh / 2f));
            rockerBackground.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, Math.min(kw, kh) / 2f, rockerPaint);
        }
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
        if (distance > max && distance > 0) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        offsetX = dx;
        offsetY = dy;
        invalidate();
        if (mRockerChanged != null && max > 0) {
            float withRatio = clamp(dx / max);
            float heightRatio = clamp(dy / max);
            float angle = (float) Math.toDegrees(Math.atan2(0f - dy, dx));
            if (angle < 0) {
                angle += 360;
            }
            mRockerChanged.onRockerChanged(this, withRatio, heightRatio, angle);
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
