package com.lansavik.dzwh.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.databinding.BaseDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Center popup whose content is the subclass's binding, placed inside the rounded frame of
 * base_dialog (getMain()). The binding is made in onCreate, after the subclass constructor has
 * run, so getViewBinding() may use the subclass's fields.
 */
public abstract class BaseCenterDialog<VB extends ViewBinding> extends CenterPopupView {

    protected VB mBinding;

    private BaseDialogBinding baseBinding;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        baseBinding = BaseDialogBinding.bind(getPopupImplView());
        mBinding = getViewBinding();
        baseBinding.main.addView(mBinding.getRoot(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The rounded frame holding the content.
     */
    public RoundFrameLayout getMain() {
        return baseBinding.main;
    }

    public abstract VB getViewBinding();
}
