// Stand-in for the XM camera SDK's XMAudioPlayManager (vendor SDK, not served by any registry):
// "plays" a PCM buffer (8 kHz, 16-bit, mono: 16 bytes a millisecond) by timing it on the main
// thread, reporting each second played and then completion to the listener.
package com.manager.device.media.audio;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

public class XMAudioPlayManager {

    private static final int BYTES_PER_MS = 16;

    private final int size;
    private final OnAudioPlayListener listener;

    public XMAudioPlayManager(ByteBuffer buffer, int size, OnAudioPlayListener listener) {
        this.size = size;
        this.listener = listener;
    }

    public void startPlay() {
        Handler handler = new Handler(Looper.getMainLooper());
        long duration = size / BYTES_PER_MS;
        for (int second = 1; second * 1000L < duration; second++) {
            int time = second;
            handler.postDelayed(() -> listener.onPlayTime(time), second * 1000L);
        }
        handler.postDelayed(listener::onPlayCompleted, duration);
    }

    public interface OnAudioPlayListener {
        void onPlayCompleted();

        void onPlayTime(int time);
    }
}
