// Stand-in for the XM camera SDK's FunSDK (vendor SDK, not served by any registry): keeps the
// integer attributes the app sets.
package com.lib;

import java.util.HashMap;
import java.util.Map;

public class FunSDK {

    private static final Map<Integer, Integer> ATTRS = new HashMap<>();

    public static synchronized int SetFunIntAttr(int attr, int value) {
        ATTRS.put(attr, value);
        return 0;
    }
}
