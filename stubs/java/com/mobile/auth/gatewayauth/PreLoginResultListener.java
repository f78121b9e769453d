// Stand-in for the carrier one-click login SDK's PreLoginResultListener (not served by any
// registry): answer of the login page prefetch.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String errorMsg);
}
