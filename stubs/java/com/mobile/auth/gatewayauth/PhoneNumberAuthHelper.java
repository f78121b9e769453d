// Stand-in for the carrier one-click login SDK's PhoneNumberAuthHelper (not served by any
// registry): a sign-in without a carrier. The environment check passes ("600024"); getLoginToken
// hands the token "AUTH-" + the system property dzwh.auth.phone (default 13800000000) with code
// "600000", or fails with code "600011" when dzwh.auth.fail is "true". No login page is shown.
// Answers are JSON text ({"code", "msg", "token"}) delivered on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String authSDKInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
    }

    public void checkEnvAvailable(int type) {
        TokenResultListener l = listener;
        if (l != null) {
            post(() -> l.onTokenSuccess(answer("600024", "环境检查通过", null)));
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginResultListener) {
        post(() -> preLoginResultListener.onTokenSuccess("stand-in"));
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        if ("true".equals(System.getProperty("dzwh.auth.fail"))) {
            post(() -> l.onTokenFailed(answer("600011", "获取token失败", null)));
        } else {
            String token = "AUTH-" + System.getProperty("dzwh.auth.phone", "13800000000");
            post(() -> l.onTokenSuccess(answer("600000", "获取token成功", token)));
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private static String answer(String code, String msg, String token) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("msg", msg);
        if (token != null) {
            json.put("token", token);
        }
        return json.toJSONString();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
