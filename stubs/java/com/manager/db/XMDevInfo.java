// Stand-in for the XM camera SDK's XMDevInfo (vendor SDK, not served by any registry): a camera
// found on the LAN or logged in.
package com.manager.db;

public class XMDevInfo {

    private final String devId;
    private final String devName;

    public XMDevInfo(String devId, String devName) {
        this.devId = devId;
        this.devName = devName;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }
}
