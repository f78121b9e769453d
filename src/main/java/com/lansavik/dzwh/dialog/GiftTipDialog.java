/*
 * Centered prompt that shows a caller-supplied title and reports which of its two buttons was
 * pressed through Callback.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.databinding.DialogGiftTipBinding;

public class GiftTipDialog extends BaseCenterDialog<DialogGiftTipBinding> {
    private Context mContext;
    private Callback mCallback;
    private String title;

    public GiftTipDialog(Context context, String tip, Callback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        title = tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mBinding.title.setText(title);

        // Both buttons notify the callback before dismissing. With a null callback, neither button
        // closes the dialog.
        mBinding.close.setOnClickListener(view -> {
            if(mCallback != null) {
                mCallback.close();

                dismiss();
            }
        });

        mBinding.sure.setOnClickListener(view -> {
            if(mCallback != null) {
                mCallback.go();

                dismiss();
            }
        });
    }

    @Override
    public DialogGiftTipBinding getViewBinding() {
        return DialogGiftTipBinding.inflate(LayoutInflater.from(mContext));
    }

    /**
     * close answers the close button and go the confirm button; each is followed by dismissal.
     */
    public interface Callback{
        void go();
        void close();
    }
}
