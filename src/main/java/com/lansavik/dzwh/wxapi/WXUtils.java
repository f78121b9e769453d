package com.lansavik.dzwh.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat OpenSDK handle.
 */
public class WXUtils {
    /** WeChat app id of this app (the same placeholder PaymentActivity registers). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI api;

    /**
     * The IWXAPI for APP_ID, created and registered on first use.
     */
    public static synchronized IWXAPI getInstance(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }

    public static boolean isWeChatAppInstalled(Context context) {
        return getInstance(context).isWXAppInstalled();
    }
}
