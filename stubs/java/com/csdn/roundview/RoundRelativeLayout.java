// Stand-in for the com.csdn.roundview library (not served by any registry): a RelativeLayout whose layout colour is
// drawn as a round view's background; the app sets no radius, colour or stroke on it.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RoundViewDelegate(this);
    }
}
