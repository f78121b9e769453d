/*
 * Bottom-anchored, full-width dialog that shows optional invite content and routes three menu taps
 * to an OnClickListener set from outside. Layout and visibility are decided once in the
 * constructor from the two strings, so changing the data later has no effect. Back presses and
 * outside taps cannot close it; only the close icon does. The listener can be set at any time
 * before a tap, because each handler reads the field when it is clicked.
 */
package com.lansavik.dzwh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.databinding.DialogBottomShareBinding;

public class BottomShareDialog extends Dialog {
    private Context mContext;
    private DialogBottomShareBinding binding;
    private String inviteEle, inviteQrcode;

    public interface OnClickListener {
        void onWechatFriendClick();

        void onWechatFriendCircleClick();

        void onSavePicture(View view);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public BottomShareDialog(Context context, String inviteEle, String inviteQrcode) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.inviteEle = inviteEle;
        this.inviteQrcode = inviteQrcode;
        initView();
    }

    private void initView() {
        binding = DialogBottomShareBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        Window window = getWindow();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Only the text string decides the mode. When it is non-empty, the QR image is loaded from
        // inviteQrcode. When it is empty, the picture block is removed from the layout and the
        // third menu stays invisible but still takes up its space.
        if (!TextUtils.isEmpty(inviteEle)) {
            Glide.with(mContext).load(inviteQrcode).centerCrop().into(binding.ivQr);
            binding.inviteEle.setText(inviteEle);
            binding.llInvitePicture.setVisibility(View.VISIBLE);
            binding.llMenu3.setVisibility(View.VISIBLE);
        } else {
            binding.llInvitePicture.setVisibility(View.GONE);
            binding.llMenu3.setVisibility(View.INVISIBLE);
        }

        binding.ivClose.setOnClickListener(view -> dismiss());

        // With no listener set, the menu taps do nothing, and none of them close the dialog.
        binding.llMenu1.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onWechatFriendClick();
            }
        });

        binding.llMenu2.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onWechatFriendCircleClick();
            }
        });

        binding.llMenu3.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Passes the invite picture container rather than the tapped view, so the receiver
                // gets the block holding the QR image and the invite text.
                onClickListener.onSavePicture(binding.llInvitePicture);
            }
        });

    }

}
