/*
 * Follow-up prompt whose text and left button label depend on a caller-supplied count of earlier
 * refusals. Both buttons dismiss the dialog and then hand the choice to the listener.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.databinding.DialogPrivacyTipBinding;

public class PrivacyTip1Dialog extends BaseCenterDialog<DialogPrivacyTipBinding> {
    private Context mContext;
    private OnClickListener onClickListener;//底部按钮点击事件监听器
    private int count;

    public PrivacyTip1Dialog(Context context, int count, OnClickListener listener) {
        super(context);
        mContext = context;
        this.count = count;
        onClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getMain().setRadius(12f);

        // A count of 1 shows the resource follow-up text. Any other value, such as 2, shows a
        // short reconsider prompt and labels the left button to exit the app. The right button
        // reads the same in both cases.
        if(count == 1) {
            mBinding.tvContent.setText(mContext.getString(R.string.dialog_content_tip1));
            mBinding.tvDisagreement.setText("仍不同意");
            mBinding.tvAgreement.setText("再次查看");
        }else {
            mBinding.tvContent.setText("　　要不要再想想");
            mBinding.tvDisagreement.setText("退出应用");
            mBinding.tvAgreement.setText("再次查看");
        }

        // Needed so any clickable spans in the content text respond to taps.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        //暂不同意
        mBinding.tvDisagreement.setOnClickListener(it -> {
            if (onClickListener != null) {
                dismiss();
                onClickListener.onDisagreeClick();
            }
        });

        //同意
        mBinding.tvAgreement.setOnClickListener(it -> {
            if (onClickListener != null) {
                dismiss();
                onClickListener.onAgreeClick();
            }
        });
    }

    @Override
    public DialogPrivacyTipBinding getViewBinding() {
        return DialogPrivacyTipBinding.inflate(LayoutInflater.from(mContext));
    }

    public interface OnClickListener {
        void onAgreeClick();//点击同意事件
        void onDisagreeClick();//点击不同意事件
    }
}
