// Stand-in for the XM camera SDK's MonitorManager (vendor SDK, not served by any registry): a
// live-view player for one camera. There is no video: the play view shows the camera serial, and
// startMonitor reports the playing state (0) to the listener on the main thread. Talk only keeps
// its on/off state.
package com.manager.device.media.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.manager.device.media.MediaManager;
import com.manager.device.media.TalkManager;
import com.manager.device.media.attribute.PlayerAttribute;

public class MonitorManager {

    private static final int STATE_PLAYING = 0;

    private final ViewGroup playView;
    private final String devId;
    private final TalkManager talkManager = new TalkManager();
    private MediaManager.OnMediaManagerListener listener;
    private TextView screen;
    private boolean playing;
    private boolean talking;

    public MonitorManager(ViewGroup playView, String devId) {
        this.playView = playView;
        this.devId = devId;
    }

    public void setOnMediaManagerListener(MediaManager.OnMediaManagerListener listener) {
        this.listener = listener;
    }

    public void setChnId(int chnId) {
    }

    public void setStreamType(int streamType) {
    }

    public void setVideoFullScreen(boolean fullScreen) {
    }

    public void startMonitor() {
        if (screen == null) {
            screen = new TextView(playView.getContext());
            screen.setText(devId);
            playView.addView(screen, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        playing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playing && listener != null) {
                listener.onMediaPlayState(new PlayerAttribute(devId), STATE_PLAYING);
            }
        });
    }

    public void stopPlay() {
        playing = false;
    }

    public void destroyPlay() {
        playing = false;
        talking = false;
        if (screen != null) {
            playView.removeView(screen);
            screen = null;
        }
    }

    public void openVoiceBySound() {
    }

    public void closeVoiceBySound() {
    }

    public boolean isTalking() {
        return talking;
    }

    public TalkManager getTalkManager() {
        return talkManager;
    }

    public void setTalkType(int talkType) {
    }

    public void startTalkByHalfDuplex(Context context) {
        talking = true;
    }

    public void startTalkByDoubleDirection(Context context, boolean isOpenSound) {
        talking = true;
    }

    public void stopTalkByHalfDuplex() {
        talking = false;
    }

    public void destroyTalk() {
        talking = false;
    }
}
