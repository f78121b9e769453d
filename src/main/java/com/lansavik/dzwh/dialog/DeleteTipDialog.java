/*
 * Centered confirm dialog whose title, message, two button labels and their colors all come from
 * the caller and are applied in onCreate. Either button notifies the Callback first and then
 * closes the dialog. An empty close label hides that button together with the divider, leaving
 * only the confirm action.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.databinding.DialogDeleteTipBinding;

public class DeleteTipDialog extends BaseCenterDialog<DialogDeleteTipBinding> {
    private Context mContext;
    private Callback mCallback;
    private String title;
    private String content;
    private String close;
    /**
     * closeColor and sureColor are color resource ids resolved through getResources, not packed
     * color values.
     */
    private int closeColor;
    private String sure;
    private int sureColor;

    public interface Callback {
        void close();

        void go();
    }

    public DeleteTipDialog(Context mContext, String title, String content, String close, int closeColor, String sure, int sureColor, Callback mCallback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = mCallback;
        this.title = title;
        this.content = content;
        this.close = close;
        this.closeColor = closeColor;
        this.sure = sure;
        this.sureColor = sureColor;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding.title.setText(title);
        mBinding.content.setText(content);
        mBinding.close.setText(close);
        if (TextUtils.isEmpty(close)) {
            mBinding.close.setVisibility(View.GONE);
            mBinding.line.setVisibility(View.GONE);
        } else {
            mBinding.close.setVisibility(View.VISIBLE);
            mBinding.line.setVisibility(View.VISIBLE);
        }
        // The close color is applied even when the button is hidden, so closeColor must still be a
        // valid resource id.
        mBinding.close.setTextColor(mContext.getResources().getColor(closeColor));
        mBinding.sure.setText(sure);
        mBinding.sure.setTextColor(mContext.getResources().getColor(sureColor));
        // Both listeners need a callback; when it is null, neither button closes the dialog.
        mBinding.close.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.close();
                dismiss();
            }
        });
        mBinding.sure.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.go();
                dismiss();
            }
        });
    }

    @Override
    public DialogDeleteTipBinding getViewBinding() {
        return DialogDeleteTipBinding.inflate(LayoutInflater.from(mContext));
    }

}
