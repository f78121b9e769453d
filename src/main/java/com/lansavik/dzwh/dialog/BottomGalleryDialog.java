/*
 * Bottom dialog offering two choices that are forwarded to an OnClickListener before the dialog
 * closes. The third button only closes it.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lansavik.dzwh.base.BaseBottomDialog;
import com.lansavik.dzwh.databinding.DialogBottomGalleryBinding;

public class BottomGalleryDialog extends BaseBottomDialog<DialogBottomGalleryBinding> {
    private OnClickListener mOnClickListener;
    private Context mContext;

    public interface OnClickListener {
        void onCameraClick();

        void onGalleryClick();
    }

    public BottomGalleryDialog(Context mContext, OnClickListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.mOnClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener runs before dismiss. With a null listener the tap does nothing and the
        // dialog stays open. The gallery button follows the same order.
        mBinding.tvCamera.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCameraClick();
                dismiss();
            }
        });

        mBinding.tvGallery.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onGalleryClick();
                dismiss();
            }
        });

        mBinding.tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public DialogBottomGalleryBinding getViewBinding() {
        return DialogBottomGalleryBinding.inflate(LayoutInflater.from(mContext));
    }
}
