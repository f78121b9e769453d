package com.lansavik.dzwh.net;

import com.alibaba.fastjson.JSONObject;

/**
 * Reads the server's reply envelope {code, msg, data}.
 */
public class ResultCode {

    /**
     * Code of a successful reply.
     */
    private static final int OK = 200;

    public static boolean isOk(JSONObject json) {
        return json != null && json.getIntValue("code") == OK;
    }

    /**
     * The reply's message text.
     */
    public static String Msg(JSONObject json) {
        return json == null ? "" : json.getString("msg");
    }
}
