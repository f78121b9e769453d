// Stand-in for the XM camera SDK's FunSDK (vendor SDK, not served by any registry): the integer
// attributes the app sets tune the native SDK, which the stand-in does not have, so setting one
// only reports success.
package com.lib;

public class FunSDK {

    public static int SetFunIntAttr(int attr, int value) {
        return 0;
    }
}
