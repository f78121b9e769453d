// Stand-in for the XM camera SDK's XMFunSDKManager (vendor SDK, not served by any registry):
// platform init always succeeds; there is no cloud behind it.
package com.manager;

import android.content.Context;

public class XMFunSDKManager {

    private static final XMFunSDKManager INSTANCE = new XMFunSDKManager();

    public static XMFunSDKManager getInstance() {
        return INSTANCE;
    }

    public void initXMCloudPlatform(Context context, String uuid, String appKey, String appSecret, int movedCard, boolean isDebug) {
    }

    public void initLog() {
    }
}
