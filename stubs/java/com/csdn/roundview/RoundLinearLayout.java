// Stand-in for the com.csdn.roundview library (not served by any registry): a LinearLayout whose background is drawn
// with the given corner radius, colour and stroke.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    /** Radius of every corner, in dp. */
    public void setRadius(float radius) {
        delegate.setRadius(radius);
    }

    /** Corner radii in dp: top left, top right, bottom right, bottom left. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        delegate.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** Stroke width in pixels. */
    public void setStrokeWidth(float width) {
        delegate.setStrokeWidth(width);
    }

    public void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        delegate.setBackgroundColor(color);
    }
}
