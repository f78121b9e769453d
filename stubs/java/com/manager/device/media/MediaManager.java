// Stand-in for the XM camera SDK's MediaManager (vendor SDK, not served by any registry): holds
// the player listener type.
package com.manager.device.media;

import android.view.View;

import com.lib.MsgContent;
import com.manager.device.media.attribute.PlayerAttribute;

public class MediaManager {

    public interface OnMediaManagerListener {
        void onMediaPlayState(PlayerAttribute attribute, int state);

        void onFailed(PlayerAttribute attribute, int msgId, int errorId);

        void onShowRateAndTime(PlayerAttribute attribute, boolean isShowTime, String time, long rate);

        void onVideoBufferEnd(PlayerAttribute attribute, MsgContent msgContent);

        void onPlayStateClick(View view);
    }
}
