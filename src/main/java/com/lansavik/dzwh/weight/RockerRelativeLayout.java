package com.lansavik.dzwh.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Touch area of a floating rocker; RockerFly handles its touches.
 */
public class RockerRelativeLayout extends RelativeLayout {

    public RockerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
