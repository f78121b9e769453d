/*
 * A plain Dialog with a theme and layout given at construction. It sets that layout as its content
 * and stays open when the user taps outside it.
 */
package com.lansavik.dzwh.dialog;

import android.app.Dialog;
import android.content.Context;

public class VersionBaseDialog extends Dialog {

    private int layoutRes;

    public VersionBaseDialog(Context context, int themeResId, int layoutRes) {
        super(context, themeResId);
        setContentView(layoutRes);
        this.layoutRes = layoutRes;
        setCanceledOnTouchOutside(false);
    }
}
