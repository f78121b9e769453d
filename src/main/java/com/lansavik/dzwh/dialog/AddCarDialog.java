/*
 * Bottom dialog that takes a 12-character entry from a text field and passes it to a Callback, or
 * passes an empty string when the second action button is tapped. Confirm checks the text first:
 * empty input and input of the wrong length each get their own resource toast. Only a value that
 * passes closes the dialog and reaches the callback. Cancel just closes the dialog.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseBottomDialog;
import com.lansavik.dzwh.databinding.DialogAddCarBinding;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.KeyboardUtils;

public class AddCarDialog extends BaseBottomDialog<DialogAddCarBinding> {
    private Callback mCallback;
    private Context mContext;

    public interface Callback {
        void go(String sum);
    }

    public AddCarDialog(Context mContext, Callback mCallback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = mCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Raises the soft keyboard for the input field as soon as the dialog is created, so the
        // user can type at once.
        KeyboardUtils.showKeyboard(mBinding.etNick, 100);
        mBinding.rbtCancel.setOnClickListener(view -> {
            dismiss();
        });

        // An empty string reaches the callback only from this button, because confirm never
        // forwards an empty value, so callers can tell the two paths apart.
        mBinding.rbtQr.setOnClickListener(view -> {
            if (mCallback != null) {
                dismiss();
                mCallback.go("");
            }
        });

        mBinding.rbtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check runs before the length check, so an empty field gets its own
                // message. For example, 11 or 13 characters show the second message, and exactly
                // 12 passes.
                if (TextUtils.isEmpty(IString.getString(mBinding.etNick))) {
                    Toaster.show(mContext.getResources().getString(R.string.tip306));
                } else if (IString.getString(mBinding.etNick).length() != 12) {
                    Toaster.show(mContext.getResources().getString(R.string.tip307));
                } else {
                    // With no callback set, a valid value leaves the dialog open and nothing
                    // happens.
                    if (mCallback != null) {
                        dismiss();
                        mCallback.go(IString.getString(mBinding.etNick));
                    }
                }
            }
        });

    }

    @Override
    public DialogAddCarBinding getViewBinding() {
        return DialogAddCarBinding.inflate(LayoutInflater.from(mContext));
    }
}
