// Stand-in for the XM camera SDK's PlayerAttribute (vendor SDK, not served by any registry): the
// player a media callback is about; the app reads nothing from it.
package com.manager.device.media.attribute;

public class PlayerAttribute {

    public PlayerAttribute(String devId) {
    }
}
