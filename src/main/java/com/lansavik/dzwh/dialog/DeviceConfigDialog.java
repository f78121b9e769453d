/*
 * Centered dialog that edits a socket address. On confirm it stores the IP and port text under
 * fixed keys through KVUtils, closes, then notifies the caller. Cancel closes without saving, and
 * back presses or outside taps cannot close it.
 */
package com.lansavik.dzwh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.databinding.DialogDeviceConfigBinding;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.view.DensityUtil;

public class DeviceConfigDialog extends Dialog {
    private Context mContext;
    private DialogDeviceConfigBinding binding;
    private Callback mCallback;


    public interface Callback {
        void Sure();
    }

    public DeviceConfigDialog(Context context, Callback callback) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        binding = DialogDeviceConfigBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        Window window = getWindow();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is four fifths of the value DensityUtil.width returns; for example, 1080 gives 4 *
        // 1080 / 5 = 864. Multiplying before dividing keeps integer division from dropping the
        // remainder early.
        lp.width = 4 * DensityUtil.width(mContext) / 5;
        getWindow().setAttributes(lp);

        binding.cancel.setOnClickListener(view -> dismiss());

        binding.sure.setOnClickListener(view -> {
            // Text is saved exactly as typed with no format check, so an empty or malformed IP or
            // port is stored as is.
            KVUtils.get().putString("SOCKET_IP", binding.etIp.getText().toString());
            KVUtils.get().putString("SOCKET_PORT", binding.etPort.getText().toString());
            dismiss();
            // Runs after saving and dismissal, so the caller can read the new values back through
            // KVUtils. The constructor's callback argument is used directly here and must not be
            // null.
            callback.Sure();
        });

    }

}
