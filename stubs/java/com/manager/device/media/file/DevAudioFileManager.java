// Stand-in for the XM camera SDK's DevAudioFileManager (vendor SDK, not served by any registry):
// an upload of an audio file to a device reports start, full progress and end to the listener on
// the main thread.
package com.manager.device.media.file;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lib.MsgContent;
import com.lib.sdk.bean.VoiceReplyBean;

import java.util.List;

public class DevAudioFileManager {

    private static final DevAudioFileManager INSTANCE = new DevAudioFileManager();

    private OnDevAudioFileManagerListener listener;

    public static DevAudioFileManager getInstance() {
        return INSTANCE;
    }

    public void setOnDevAudioFileManagerListener(OnDevAudioFileManagerListener listener) {
        this.listener = listener;
    }

    public void uploadAudioFileToDev(String devId, int fileNumber, byte[] data, int length) {
        OnDevAudioFileManagerListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onUploadStartResult(true, 0);
            l.onUploadDataProgressResult(true, 100, 0);
            l.onUploadEndResult();
        });
    }

    public interface OnDevAudioFileManagerListener {
        void onInitResult(boolean isSuccess, int result);

        void onGetAudioListResult(boolean isSuccess, List<VoiceReplyBean> list, int total);

        void onUploadStartResult(boolean isSuccess, int result);

        void onUploadDataProgressResult(boolean isSuccess, int progress, int errorId);

        void onUploadEndResult();

        void onPlayDevVoiceResult(boolean isSuccess, int result);

        int OnFunSDKResult(Message msg, MsgContent msgContent);
    }
}
