/*
 * Bottom dialog showing an outcome: an image, a title, an explanation and a button label, all
 * fixed when it is built.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.lansavik.dzwh.base.BaseBottomDialog;
import com.lansavik.dzwh.databinding.DialogResultBinding;

public class ResultDialog extends BaseBottomDialog<DialogResultBinding> {
    private Context mContext;
    private String title;
    private String explain;
    private String btn;
    private int mDrawable;

    public ResultDialog(Context context, @DrawableRes int drawable, String title, String explain, String btn) {
        super(context);
        mContext = context;
        mDrawable = drawable;
        this.title = title;
        this.explain = explain;
        this.btn = btn;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Radius 0 gives square corners, unlike the rounded centered dialogs.
        getMain().setRadius(0f);

        // The title bar's back icon is made visible and closes the dialog.
        mBinding.titleBar.ivBack.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivBack.setOnClickListener(view -> dismiss());

        mBinding.ivResult.setImageResource(mDrawable);

        mBinding.tvResult.setText(title);
        mBinding.tvExplain.setText(explain);
        mBinding.rbtResult.setText(btn);
    }

    @Override
    public DialogResultBinding getViewBinding() {
        return DialogResultBinding.inflate(LayoutInflater.from(mContext));
    }
}
