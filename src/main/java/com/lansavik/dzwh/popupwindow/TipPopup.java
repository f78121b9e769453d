/*
 * A popup window whose content is the inflated tip layout, sized to fit that content.
 */
package com.lansavik.dzwh.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lansavik.dzwh.databinding.PopupTipBinding;

/**
 * Small tip bubble (layout popup_tip). A touch outside it closes it.
 */
public class TipPopup extends PopupWindow {
    public TipPopup(Context context) {
        super(context);
        // Inflated without a parent, so the layout root's size attributes are dropped and the
        // sizes set below apply.
        setContentView(PopupTipBinding.inflate(LayoutInflater.from(context)).getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Being focusable, it takes key input while shown, so the back key also closes it.
        setFocusable(true);
    }
}
