// Stand-in for the XM camera SDK's TTSManager (vendor SDK, not served by any registry): turns text
// into PCM (8 kHz, 16-bit little-endian, mono), 0.2 s of tone a character (higher for the female
// voice), handed to the listener on the main thread.
package com.manager.tts;

import android.os.Handler;
import android.os.Looper;

public class TTSManager {

    private static final int SAMPLE_RATE = 8000;
    private static final int SAMPLES_PER_CHAR = SAMPLE_RATE / 5;

    private final OnTTSManagerListener listener;

    public TTSManager(OnTTSManagerListener listener) {
        this.listener = listener;
    }

    public void textToAudio(String text, VOICE_TYPE voiceType) {
        int chars = text == null ? 0 : text.codePointCount(0, text.length());
        double frequency = voiceType == VOICE_TYPE.Female ? 440 : 220;
        byte[] data = new byte[chars * SAMPLES_PER_CHAR * 2];
        for (int i = 0; i < data.length / 2; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE));
            data[2 * i] = (byte) sample;
            data[2 * i + 1] = (byte) (sample >> 8);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onTTSResult(chars > 0 ? 0 : -1, data, data.length));
    }

    public enum VOICE_TYPE {
        Female, Male
    }

    public interface OnTTSManagerListener {
        void onTTSResult(int result, byte[] data, int len);
    }
}
