// Stand-in for the XPopup library (not served by any registry): a full-height popup at the start edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
        gravity = Gravity.START;
        defaultHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
