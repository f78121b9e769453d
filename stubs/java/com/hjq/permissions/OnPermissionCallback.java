// Stand-in for the XXPermissions library (not served by any registry): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the granted ones; allGranted: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: the denied ones; doNotAskAgain: Android will not ask the user again for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
