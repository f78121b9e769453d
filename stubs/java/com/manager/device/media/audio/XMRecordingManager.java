// Stand-in for the XM camera SDK's XMRecordingManager (vendor SDK, not served by any registry):
// a microphone recorder; the app only creates it, so it records nothing.
package com.manager.device.media.audio;

import java.nio.ByteBuffer;

public class XMRecordingManager {

    public XMRecordingManager(OnRecordingListener listener, int maxSeconds) {
    }

    public interface OnRecordingListener {
        void onRecording(int volume);

        void onComplete(ByteBuffer buffer, int length);
    }
}
