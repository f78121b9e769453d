// Stand-in for the XM camera SDK's FbExtraStateCtrlBean (vendor SDK, not served by any
// registry): the "FbExtraStateCtrl" config entry (indicator lamp, voice tip).
package com.lib.sdk.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FbExtraStateCtrlBean {

    private int ison;
    private int playVoiceTip;

    @JSONField(name = "Ison")
    public int getIson() {
        return ison;
    }

    public void setIson(int ison) {
        this.ison = ison;
    }

    @JSONField(name = "PlayVoiceTip")
    public int getPlayVoiceTip() {
        return playVoiceTip;
    }

    public void setPlayVoiceTip(int playVoiceTip) {
        this.playVoiceTip = playVoiceTip;
    }
}
