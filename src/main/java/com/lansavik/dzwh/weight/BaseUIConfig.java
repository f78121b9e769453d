package com.lansavik.dzwh.weight;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Look of the one-click login page. configAuthPage hands it to the auth helper before the page is
 * opened.
 */
public class BaseUIConfig {

    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(PhoneNumberAuthHelper authHelper) {
        this.mAuthHelper = authHelper;
    }

    /**
     * @param uiType the page's look; the app has one (0)
     */
    public static BaseUIConfig init(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(authHelper);
    }

    public void configAuthPage() {
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder().create());
    }
}
