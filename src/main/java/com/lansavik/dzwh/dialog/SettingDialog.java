/*
 * Side drawer popup built on DrawerPopupView that only supplies the dialog_setting layout and adds
 * no behavior of its own.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansavik.dzwh.R;
import com.lxj.xpopup.core.DrawerPopupView;

public class SettingDialog extends DrawerPopupView {
    public SettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_setting;
    }
}
