// Stand-in for the carrier one-click login SDK's reporter (not served by any registry): the
// logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean loggerEnable) {
    }
}
