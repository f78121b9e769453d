// Stand-in for the carrier one-click login SDK's AuthUIConfig (not served by any registry): the
// login page settings; the stand-in shows no page, so they are ignored.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    public static class Builder {

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
