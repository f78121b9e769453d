// Stand-in for the CheckVersionLib library (not served by any registry): makes the "new version" dialog; its layout holds
// a button with id versionchecklib_version_dialog_commit that starts the download.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
