// Stand-in for the XPopup library (not served by any registry): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
        gravity = Gravity.CENTER;
    }
}
