// Stand-in for the XM camera SDK's DevVolumeBean (vendor SDK, not served by any registry): the
// "fVideo.Volume" / "fVideo.VolumeIn" config entry.
package com.lib.sdk.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DevVolumeBean {

    private String audioMode;
    private int leftVolume;
    private int rightVolume;

    @JSONField(name = "AudioMode")
    public String getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(String audioMode) {
        this.audioMode = audioMode;
    }

    @JSONField(name = "LeftVolume")
    public int getLeftVolume() {
        return leftVolume;
    }

    public void setLeftVolume(int leftVolume) {
        this.leftVolume = leftVolume;
    }

    @JSONField(name = "RightVolume")
    public int getRightVolume() {
        return rightVolume;
    }

    public void setRightVolume(int rightVolume) {
        this.rightVolume = rightVolume;
    }
}
