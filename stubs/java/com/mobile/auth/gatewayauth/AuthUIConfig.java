// Stand-in for the carrier one-click login SDK's AuthUIConfig (not served by any registry): the
// login page settings; the stand-in shows no page, so they are ignored.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    public static class Builder {

        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
