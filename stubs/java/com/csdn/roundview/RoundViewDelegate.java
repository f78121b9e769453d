// Stand-in for the com.csdn.roundview library (not served by any registry): draws a view's background as a
// GradientDrawable with the given corner radii, colour and stroke, and clips the view to it.
package com.csdn.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

class RoundViewDelegate {
    private final View view;
    private final float[] radii = new float[8];
    private int backgroundColor;
    private float strokeWidth;
    private int strokeColor;

    RoundViewDelegate(View view) {
        this.view = view;
        // A plain colour from the layout becomes the colour of the round background.
        if (view.getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
            apply();
        }
    }

    /** Radius of every corner, in dp. */
    void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    /** Corner radii in dp: top left, top right, bottom right, bottom left. */
    void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float dp = view.getResources().getDisplayMetrics().density;
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i] * dp;
            radii[2 * i + 1] = corners[i] * dp;
        }
        apply();
    }

    void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    /** Stroke width in pixels. */
    void setStrokeWidth(float width) {
        strokeWidth = width;
        apply();
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setColor(backgroundColor);
        drawable.setStroke(Math.round(strokeWidth), strokeColor);
        view.setBackground(drawable);
        view.setClipToOutline(true);
    }
}
