// Stand-in for the XM camera SDK's HandleConfigData (vendor SDK, not served by any registry):
// wraps config data for a device as {"Name": name, name: data, "SessionID": sessionId}.
package com.lib.sdk.bean;

import com.alibaba.fastjson.JSONObject;

public class HandleConfigData {

    public static String getSendData(String name, String sessionId, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("Name", name);
        json.put(name, data);
        json.put("SessionID", sessionId);
        return json.toJSONString();
    }
}
