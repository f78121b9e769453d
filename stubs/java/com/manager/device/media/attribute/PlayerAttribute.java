// Stand-in for the XM camera SDK's PlayerAttribute (vendor SDK, not served by any registry): the
// player a media callback is about.
package com.manager.device.media.attribute;

public class PlayerAttribute {

    private final String devId;

    public PlayerAttribute(String devId) {
        this.devId = devId;
    }
}
