/*
 * Sizes and places children in rows: onMeasure runs the wrapping to find the widest row and the
 * summed row heights, and onLayout repeats the same wrap test against the final width to position
 * each child. GONE children are skipped in both passes, and spacing goes only between neighbours.
 */
package com.lansavik.dzwh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.dzwh.R;

/**
 * Lays its children out left to right, wrapping to a new line when a child no longer fits.
 * vg_horSpacing is the gap between children of a line, vg_verSpacing the gap between lines.
 */
public class FlowLayout extends ViewGroup {
    private final int horSpacing;
    private final int verSpacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_vg_horSpacing, 0);
        verSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_vg_verSpacing, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED width means no line limit, so in practice no wrapping happens.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A child that starts a line never wraps, so one wider than maxLineWidth sits alone
            // and overflows. Example: max 100, spacing 10, widths 40, 40, 30 give a first line of
            // 90, then 90 + 10 + 30 = 130 > 100 moves the 30 to a new line.
            if (lineWidth > 0 && lineWidth + horSpacing + cw > maxLineWidth) {
                // Wrap: close the current line.
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + verSpacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? horSpacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The last line is never closed inside the loop, so it is added here; with no visible
        // children everything stays 0 and only padding remains.
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given size; otherwise resolveSize takes the content size, capped by an
        // AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                heightMode == MeasureSpec.EXACTLY ? heightSize : resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x already holds the previous child's trailing horSpacing, so this test matches the
            // measure pass.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + horSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
