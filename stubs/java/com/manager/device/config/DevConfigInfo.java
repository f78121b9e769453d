// Stand-in for the XM camera SDK's DevConfigInfo (vendor SDK, not served by any registry): one
// config request (JSON name, JSON data) with the listener that gets its answer.
package com.manager.device.config;

import com.manager.device.DeviceManager;

public class DevConfigInfo {

    final DeviceManager.OnDevManagerListener listener;
    String jsonName;
    String jsonData;

    private DevConfigInfo(DeviceManager.OnDevManagerListener listener) {
        this.listener = listener;
    }

    public static DevConfigInfo create(DeviceManager.OnDevManagerListener listener) {
        return new DevConfigInfo(listener);
    }

    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
    }

    /** Ignored: the stand-in device has one channel. */
    public void setChnId(int chnId) {
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
