/*
 * A centered dialog that shows one line of text. The constructor keeps the context and the content
 * string, getViewBinding inflates the layout from that stored context, and onCreate writes the
 * content into tvResult after the base class has run its own setup.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.databinding.DialogSuccessTipBinding;

public class SuccessTipDialog extends BaseCenterDialog<DialogSuccessTipBinding> {

    private String content;

    private Context mContext;
    private Callback mCallback;

    public SuccessTipDialog(Context context, String content) {
        super(context);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding.tvResult.setText(content);
    }

    @Override
    public DialogSuccessTipBinding getViewBinding() {
        return DialogSuccessTipBinding.inflate(LayoutInflater.from(mContext));
    }

    public interface Callback {
        void go();
    }

}
