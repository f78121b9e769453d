// Stand-in for the XPopup library (not served by any registry): a full-width popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
        defaultWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
