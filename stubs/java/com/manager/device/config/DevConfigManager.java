// Stand-in for the XM camera SDK's device config manager (vendor SDK, not served by any
// registry): the device keeps each config it is sent, by JSON name, and answers a read with what
// it keeps (parsed JSON) or a failure when it has none. Answers come on the main thread.
package com.manager.device.config;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class DevConfigManager {

    private final String devId;
    private final Map<String, String> configs = new HashMap<>();

    public DevConfigManager(String devId) {
        this.devId = devId;
    }

    @SuppressWarnings("unchecked")
    public void setDevConfig(DevConfigInfo info) {
        configs.put(info.jsonName, info.jsonData);
        new Handler(Looper.getMainLooper()).post(() ->
                info.listener.onSuccess(devId, 0, info.jsonData == null ? null : JSON.parse(info.jsonData)));
    }

    @SuppressWarnings("unchecked")
    public void getDevConfig(DevConfigInfo info) {
        String data = configs.get(info.jsonName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data == null) {
                info.listener.onFailed(devId, 0, info.jsonName, -1);
            } else {
                info.listener.onSuccess(devId, 0, JSON.parse(data));
            }
        });
    }
}
