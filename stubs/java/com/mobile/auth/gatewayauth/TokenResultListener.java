// Stand-in for the carrier one-click login SDK's TokenResultListener (not served by any
// registry): gets the SDK's answers as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
