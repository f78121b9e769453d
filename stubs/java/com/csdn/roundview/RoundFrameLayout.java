// Stand-in for the com.csdn.roundview library (not served by any registry): a FrameLayout whose background is drawn
// with the given corner radius, colour and stroke.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    /** Radius of every corner, in dp. */
    public void setRadius(float radius) {
        delegate.setRadius(radius);
    }
}
