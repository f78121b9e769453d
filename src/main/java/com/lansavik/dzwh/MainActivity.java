/*
 * Home screen with two buttons: one opens the joystick screen, and the other requests microphone
 * and media permissions and opens the video playback screen once all are granted. A recording
 * manager is set up so that each completed recording's PCM bytes are uploaded to a fixed device
 * through the shared DevAudioFileManager, whose listener only logs the upload steps. init wires
 * these listeners and then repeats the XM SDK setup, and onDestroy detaches the upload listener
 * from the shared manager.
 */
package com.lansavik.dzwh;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.activity.JoystickActivity;
import com.lansavik.dzwh.activity.PlayActivity;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityMainBinding;
import com.lansavik.dzwh.view.ViewPagerAdapter;
import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.bean.VoiceReplyBean;
import com.manager.XMFunSDKManager;
import com.manager.device.media.audio.XMRecordingManager;
import com.manager.device.media.file.DevAudioFileManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerAdapter mViewPagerAdapter;


    private XMFunSDKManager xmFunSDKManager;
    private XMRecordingManager xmRecordingManager;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.setwifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoystickActivity.start(mContext);
            }
        });


        //录音完成后上传音频文件到设备
        xmRecordingManager = new XMRecordingManager(new XMRecordingManager.OnRecordingListener() {
            @Override
            public void onRecording(int volume) {

            }

            // Receives the finished recording and copies the first length bytes from the buffer's
            // current position into pcmData; a null buffer means there is nothing to upload, and
            // buffer.get throws BufferUnderflowException if fewer than length bytes remain.
            @Override
            public void onComplete(ByteBuffer buffer, int length) {
                if (buffer == null) return;
                byte[] pcmData = new byte[length];
                buffer.get(pcmData, 0, length);
                // flip sets the limit to the position reached by the read and moves the position
                // back to zero, so the copied bytes become readable again in the buffer.
                buffer.flip();
                // DevAudioFileManager is a process-wide singleton, and each completed recording
                // registers a new listener on it before uploading.
                DevAudioFileManager instance = DevAudioFileManager.getInstance();
                instance.setOnDevAudioFileManagerListener(new DevAudioFileManager.OnDevAudioFileManagerListener() {
                    @Override
                    public void onInitResult(boolean isSuccess, int result) {
                        // The upload callbacks only write to the log; the audio list, device
                        // playback and raw SDK results are ignored, and OnFunSDKResult returns 0.
                        Log.e(TAG + "-onInitResult", isSuccess + "---" + result);
                    }

                    @Override
                    public void onGetAudioListResult(boolean isSuccess, List<VoiceReplyBean> list, int total) {

                    }

                    @Override
                    public void onUploadStartResult(boolean isSuccess, int result) {
                        Log.e(TAG + "-onUploadStartResult", isSuccess + "---" + result);
                    }

                    @Override
                    public void onUploadDataProgressResult(boolean isSuccess, int progress, int errorId) {
                        Log.e(TAG, "-onUploadDataProgressResult---" + errorId);
                    }

                    @Override
                    public void onUploadEndResult() {
                        Log.e(TAG + "-onUploadEndResult", "---" );
                    }

                    @Override
                    public void onPlayDevVoiceResult(boolean isSuccess, int result) {

                    }

                    @Override
                    public int OnFunSDKResult(Message msg, MsgContent msgContent) {
                        return 0;
                    }
                });
                // Sends the PCM bytes and their length to the device with this fixed id; start,
                // progress and end results come back through the listener set just above.
                instance.uploadAudioFileToDev("0390a594e2c69a1f", 1001, pcmData, length);
            }
        }, 5);





        //播放视频列表
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six permissions are requested in one call, and PlayActivity opens only when
                // every one is granted, so a partial grant leaves the user on this screen with no
                // message.
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .permission(Manifest.permission.READ_MEDIA_VIDEO)
                        .permission(Manifest.permission.READ_MEDIA_AUDIO)
                        .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (!allGranted) {
                                    return;
                                }
                                startActivity(new Intent(MainActivity.this, PlayActivity.class));
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                                if (!never) {
                                    toast("获取权限失败");
                                }
                            }
                        });
            }
        });

        // The XM SDK setup runs again each time this screen is created, after both button
        // listeners and the recording manager are in place.
        initXM();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared manager lets go of this screen's upload listener.
        DevAudioFileManager.getInstance().setOnDevAudioFileManagerListener(null);
    }

    /**
     * Launches this screen from the given Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }


    //************initXM初始化雄迈SDK************

    public void initXM() {
        //初始化雄迈SDK
        xmFunSDKManager = XMFunSDKManager.getInstance();
        // Same credentials, settings and FunSDK attributes as JXApp.initXM, but here the activity
        // is passed as the context.
        xmFunSDKManager.initXMCloudPlatform(this, "YOUR_XM_APP_UUID", "YOUR_XM_APP_KEY"
                , "YOUR_XM_APP_SECRET", 2, true);
        xmFunSDKManager.initLog();


        FunSDK.SetFunIntAttr(22, 1);
        FunSDK.SetFunIntAttr(10005, 0);

    }

    //************initXM初始化雄迈SDK结束************


    public void toast(CharSequence str) {
        // Toaster was initialised in JXApp.onCreate before any screen starts.
        Toaster.show(str);
    }

}
