/*
 * Bottom dialog with two options that closes itself and reports the choice to a Callback as an
 * int: 0 for the first text view, 1 for the second.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lansavik.dzwh.base.BaseBottomDialog;
import com.lansavik.dzwh.databinding.DialogCarchooseBinding;

public class CarTypeChooseDialog extends BaseBottomDialog<DialogCarchooseBinding> {
    private Callback mCallback;
    private Context mContext;

    public interface Callback {
        void go(int type);
    }

    public CarTypeChooseDialog(Context mContext, Callback mCallback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = mCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding.tvXm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes before the callback here. With no callback set, the tap neither
                // closes the dialog nor reports anything.
                if (mCallback != null) {
                    dismiss();
                    mCallback.go(0);
                }
            }
        });

        mBinding.tvXsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    dismiss();
                    mCallback.go(1);
                }
            }
        });
    }

    @Override
    public DialogCarchooseBinding getViewBinding() {
        return DialogCarchooseBinding.inflate(LayoutInflater.from(mContext));
    }
}
