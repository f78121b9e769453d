// Stand-in for the XM camera SDK's TalkManager (vendor SDK, not served by any registry): talk
// settings of a monitor player; nothing is sent anywhere.
package com.manager.device.media;

public class TalkManager {

    public void doubleDirectionSound(int open) {
    }

    public void setSpeakerType(int speakerType) {
    }
}
