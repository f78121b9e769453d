/*
 * Centered privacy-consent prompt whose body is a resource template with two policy titles
 * inserted, each turned into a tappable link to a web page. Agree and disagree dismiss the dialog
 * before telling the listener, which decides what follows.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.WebPageActivity;
import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.databinding.DialogPrivacyTipBinding;

public class PrivacyTipDialog extends BaseCenterDialog<DialogPrivacyTipBinding> {
    private Context mContext;
    private OnClickListener onClickListener;//底部按钮点击事件监听器

    public PrivacyTipDialog(Context context, OnClickListener listener) {
        super(context);
        mContext = context;
        onClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getMain().setRadius(12f);
        mBinding.tvContent.setText(getAgreementContent());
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

    /**
     * Fills both %s slots of the template with the same bracketed title, then places spans at the
     * first and last opening bracket. The title is 11 characters long counting both brackets, so
     * each span of length 11 covers exactly one title. For example, a title starting at index 20
     * gets a span over 20 to 31. If the template has only one slot, fr equals at and both spans
     * cover the same text.
     */
    public SpannableStringBuilder getAgreementContent() {
        String content = String.format(
                new StringBuilder()
                        .append(getContext().getString(R.string.dialog_content_agreement))
                        .toString(),
                "《示例应用隐私权政策》",
                "《示例应用隐私权政策》");
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(content);

        int at = content.lastIndexOf("《");
        int fr = content.indexOf("《");

        // With no bracket in the text, the content is returned without any links.
        if (at >= 0 && fr >= 0) {
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Both spans open the same policy page in WebPageActivity.
                    WebPageActivity.start(getContext(), "https://policy.example/privacy/", "隐私政策");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF1cc8de"));
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageActivity.start(getContext(), "https://policy.example/privacy/", "隐私政策");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF1cc8de"));
                }
            };
            sb.setSpan(clickableSpan1, fr, fr + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(clickableSpan2, at, at + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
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
