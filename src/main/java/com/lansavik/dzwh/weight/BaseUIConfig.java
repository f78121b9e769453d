package com.lansavik.dzwh.weight;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.lansavik.dzwh.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Look of the one-click login page, one kind per ui type. configAuthPage hands it to the auth
 * helper before the page is opened.
 */
public abstract class BaseUIConfig {
    /** Where the user agreement and the privacy policy are shown (the login screen's links). */
    private static final String PRIVACY_URL = "https://app.example/privacy/";

    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    /**
     * @param uiType 0: full-screen portrait page
     */
    public static BaseUIConfig init(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (uiType) {
            case 0:
            default:
                return new FullPortConfig(activity, authHelper);
        }
    }

    public abstract void configAuthPage();

    /** The privacy links every page shows. */
    protected AuthUIConfig.Builder privacyBuilder() {
        return new AuthUIConfig.Builder()
                .setAppPrivacyOne(mContext.getString(R.string.readxy1), PRIVACY_URL)
                .setAppPrivacyTwo(mContext.getString(R.string.yisizc1), PRIVACY_URL);
    }

    /** Full-screen portrait login page. */
    static class FullPortConfig extends BaseUIConfig {

        FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
            super(activity, authHelper);
        }

        @Override
        public void configAuthPage() {
            mAuthHelper.setAuthUIConfig(privacyBuilder()
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .create());
        }
    }
}
