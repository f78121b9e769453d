// Stand-in for the ViewfinderView library (not served by any registry), which the served
// zxing-lite scan screen looks up by id: a plain view over the camera preview.
package com.king.view.viewfinderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
