/*
 * Turns a horizontal seek bar on its side: size callbacks swap width and height, onDraw rotates
 * the canvas, and touches set progress from the y coordinate.
 */
package com.lansavik.dzwh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar drawn and dragged vertically: the bottom is 0 and the top is max.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapping here gives the parent class a track whose length is this view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After rotating by -90 the content would lie above the view; shifting by -height brings
        // it back, with the horizontal start at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb position is computed for the rotated size.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingLeft() - getPaddingRight();
                // Left and right padding are used along the vertical axis because the rotated
                // bar's horizontal padding runs along it. Example: height 200, paddings 0, max
                // 100, touch at y 50 gives y 150 and progress 75.
                float y = getHeight() - getPaddingLeft() - event.getY();
                int progress = height <= 0 ? 0 : Math.round(getMax() * y / height);
                if (progress < 0) {
                    progress = 0;
                } else if (progress > getMax()) {
                    progress = getMax();
                }
                setProgress(progress);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }
}
