/*
 * Hooks into the permission library's request flow at three points: before the system request,
 * after a denial, and when the request ends. launchPermissionRequest shows a description popup and
 * then starts the request, and finishPermissionRequest closes that popup, so the two share the
 * mPermissionPopup field. deniedPermissionRequest runs the interface's default handling first and
 * opens a dialog leading to system settings only when the denial is permanent. Both the popup and
 * the dialog build their text through permissionNames, which maps each permission to a string
 * resource and merges duplicates.
 */
package com.lansavik.dzwh.permissionutil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.databinding.PermissionDescriptionPopupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission request steps of the app: while Android asks, a popup at the top of the screen
 * names the permissions being asked for; when a permission is denied for good, a dialog offers
 * the app's settings page to grant it by hand.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {
    /**
     * Set by showPopup and cleared by dismissPopup; it holds one popup at a time.
     */
    private PopupWindow mPermissionPopup;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // The popup needs a live window to attach to, so a null or finishing activity skips it,
        // but the request still goes ahead.
        if (activity != null && !activity.isFinishing()) {
            showPopup(activity, allPermissions);
        }
        // The interface's default launches the request itself; the popup is shown first so it is
        // already up while the system asks.
        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        OnPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback);
        // doNotAskAgain means the system will not ask again, so only the settings page can still
        // grant the permission.
        if (doNotAskAgain && activity != null && !activity.isFinishing()) {
            showSettingDialog(activity, deniedPermissions);
        }
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                        OnPermissionCallback callback) {
        // Runs when skipRequest is true as well; dismissPopup copes with a popup that was never
        // shown or was already closed.
        dismissPopup();
    }

    private void showPopup(Activity activity, List<String> permissions) {
        PermissionDescriptionPopupBinding popupBinding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
        popupBinding.tvPermissionDescriptionMessage.setText(activity.getString(R.string.common_permission_description_title)
                + activity.getString(R.string.common_permission_colon) + permissionNames(activity, permissions));
        mPermissionPopup = new PopupWindow(activity);
        mPermissionPopup.setContentView(popupBinding.getRoot());
        mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the inflated layout's own background shows.
        mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPermissionPopup.setTouchable(true);
        // A touch outside the popup closes it early, before finishPermissionRequest runs.
        mPermissionPopup.setOutsideTouchable(true);
        // Pinned at full width to the top of the activity's decor view.
        mPermissionPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    private void dismissPopup() {
        if (mPermissionPopup != null && mPermissionPopup.isShowing()) {
            mPermissionPopup.dismiss();
        }
        // Cleared even when the popup was already closed, so the field never keeps a closed popup.
        mPermissionPopup = null;
    }

    private void showSettingDialog(final Activity activity, List<String> deniedPermissions) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(activity.getString(R.string.common_permission_manual_assign_fail_hint, permissionNames(activity, deniedPermissions)))
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> {
                    dialog.dismiss();
                    // Opens this app's own details page in system settings, where the user can
                    // switch the permission on by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Readable names of the permissions, each once, joined by the list comma. */
    private static String permissionNames(Activity activity, List<String> permissions) {
        // A list rather than a set, so names keep the request order. The contains check drops
        // repeats: fine and coarse location both give the location name, which appears once.
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = activity.getString(nameOf(permission));
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            // The comma goes only between names: [camera, microphone] gives camera, comma,
            // microphone, and an empty list gives an empty string.
            if (sb.length() > 0) {
                sb.append(activity.getString(R.string.common_permission_comma));
            }
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * Permissions of one group return the same string resource, which is what lets permissionNames
     * merge them.
     */
    private static int nameOf(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.common_permission_microphone;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return R.string.common_permission_location;
            case Manifest.permission.CALL_PHONE:
                return R.string.common_permission_phone;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                return R.string.common_permission_image_and_video;
            case Manifest.permission.READ_MEDIA_AUDIO:
                return R.string.common_permission_music_and_audio;
            default:
                // Any permission not listed here is shown under the generic unknown name.
                return R.string.common_permission_unknown;
        }
    }
}
