/*
 * Runs a remote-control session for one car. Depending on the launch extras, it either asks the
 * server to start the play first or begins at once. Either way it loads the car configuration,
 * streams one or two cameras through the XM device SDK, and turns joystick, slider, menu and
 * button input into text commands such as "fd#1750". Commands are queued in the synchronized
 * sendList by addCmd, addCmd0 or addFontCmd. One background thread sends them as
 * "+APP_<carno>&<cmd>-" while another adds a heartbeat each second and updates the clocks.
 * Incoming socket text is buffered into "+...-" frames that parseData turns into status updates or
 * session shutdown, and onDestroy ends the play, disconnects and stops both threads.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.BaseAdapter;
import com.lansavik.dzwh.base.BaseViewHolder;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.CarVo;
import com.lansavik.dzwh.bean.SettingVo;
import com.lansavik.dzwh.databinding.ActivityPlayBinding;
import com.lansavik.dzwh.databinding.ItemSettingBinding;
import com.lansavik.dzwh.dialog.DeleteTipDialog;
import com.lansavik.dzwh.dialog.GiftTipDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.SocketCallBack;
import com.lansavik.dzwh.util.SocketClient;
import com.lansavik.dzwh.view.DensityUtil;
import com.lansavik.dzwh.view.SingleRockerView;
import com.lansavik.dzwh.view.StaticRockerView;
import com.lansavik.dzwh.weight.RockerFly;
import com.lansavik.dzwh.weight.RockerView;
import com.lansavik.dzwh.weight.RockerViewInterface;
import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.bean.DevVolumeBean;
import com.lib.sdk.bean.FbExtraStateCtrlBean;
import com.lib.sdk.bean.HandleConfigData;
import com.lib.sdk.bean.SimplifyEncodeBean;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.manager.XMFunSDKManager;
import com.manager.device.DeviceManager;
import com.manager.device.config.DevConfigInfo;
import com.manager.device.media.MediaManager;
import com.manager.device.media.TalkManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.audio.XMAudioPlayManager;
import com.manager.device.media.audio.XMRecordingManager;
import com.manager.device.media.file.DevAudioFileManager;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.tts.TTSManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Screen scaling follows CustomAdapt: isBaseOnWidth returns false and getSizeInDp returns 375. The
 * activity itself is the SeekBar listener for the four channel sliders sb_ch5 to sb_ch8, while the
 * speed slider gets its own listener in initAudioManager.
 */
public class PlayActivity extends BaseActivity<ActivityPlayBinding> implements SeekBar.OnSeekBarChangeListener, CustomAdapt {
    /**
     * Launch button shared by tank mode, which fires on a hold, and ignition mode, which fires on
     * a tap; setupButtonBehavior installs its touch handling and both timers disable it while they
     * run.
     */
    private Button sendBtnLaunch;
    /**
     * Drains from 100 toward 0 during the 3 s cooldown; progressLoading fills while a tank press
     * is held.
     */
    private ProgressBar progressCooldown;
    private ProgressBar progressLoading;
    /**
     * Holds whichever CountDownTimer was started last, either the tap countdown or the cooldown;
     * onDestroy cancels only this reference.
     */
    private CountDownTimer countDownTimer;
    private float downX;
    private float moveX;
    private boolean isDragging;
    /**
     * Raw screen position at the start of a touch on the small camera overlay, compared on each
     * move to tell a drag from a tap.
     */
    private float initialTouchX, initialTouchY;
    /**
     * Assigned only in the paid branch of UIColorModify; the gift tier listeners and sendGift read
     * its times and costs.
     */
    private CarVo.CarChargeConfig carChargeConfig;
    private static String TAG = "||PlayActivity||";
    /**
     * Socket connection, null until initScoket runs and set back to null when the session ends;
     * the sender thread and the disconnect callback check it before use.
     */
    private SocketClient client = null;
    /**
     * Accumulates raw socket text across reads until the buffer forms complete "+...-" frames,
     * then is reset to empty.
     */
    private String global_cmd = "";
    /**
     * Set in the connect callback and cleared on disconnect; the sender thread drains sendList
     * only while it is true, so commands queued while offline wait in the list.
     */
    private boolean isConnect = false;//服务器是否连接
    int left_x = 0;
    int left_y = 0;
    int right_x = 0;
    int right_y = 0;
    int lastleft_x = 0;
    int lastleft_y = 0;
    int lastright_x = 0;
    int lastright_y = 0;
    int tank_speed = 0;
    int tank_spk = 0;
    int tank_smoke = 0;
    int tank_readyshoot = 0;
    int tank_sureshoot = 0;
    /**
     * Outgoing command queue. It is synchronized because the UI thread, the heartbeat thread and
     * delayed runnables add to it while the sender thread reads and removes; addCmd appends,
     * addCmd0 inserts at the front.
     */
    private List<String> sendList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set when the upgrade command is queued, so that the next "boot success" message writes the
     * completion line once and then clears it.
     */
    private boolean isUpdate = false;//是否是升级页面
    /**
     * Counts heartbeat messages. The "车辆已连接" console line is written when the count is 1 before
     * incrementing, which is on the second heartbeat.
     */
    private int recieveCount = 0;//第一次接收到数据 显示车辆连接
    private String carno = "";
    private String serverip = C.BASE_SOCKET_IP;//服务器ip地址
    /**
     * Main camera device number from the car config; videonoTwo is the second camera, used only
     * when backVision is 2.
     */
    private String videono = "";//监控地址
    private String videonoTwo = "";//监控地址
    private DevAudioFileManager devAudioFileManager;// 声音文件管理器对象
    private XMAudioPlayManager xmAudioPlayManager;// 声音播放管理对象
    private XMRecordingManager xmRecordingManager;// 声音录制管理对象
    private TTSManager ttsManager;//文字转语音对象
    public static final int CUSTOM_VOICE_ID = 1000;//用户TTS音色ID
    /**
     * Last TTS or horn audio, padded to a multiple of 32 bytes; audioSize holds that padded
     * length, and both are handed to XMAudioPlayManager.
     */
    private ByteBuffer audioBuffer;//ttsBuffer
    private int audioSize;//ttsLength
    /**
     * TTS results longer than this many bytes are dropped in onTTSResult without playback.
     */
    public static final int SEND_AUDIO_DATA_MAX_SIZE = 86016; // 声音发送数据最大值
    /**
     * Camera numbers by stream slot: slot 0 plays in the main view and slot 1 in the small view.
     * followSlide reverses the order to swap them, so code must index by slot, not by camera.
     */
    private List<String> videoNoArray = new ArrayList<>();
    private List<String> loadingArray = new ArrayList<>();
    /**
     * Stream slot used for sound, talk and resolution changes. It is -1 until playXM starts slot
     * 0, so monitorManagers lookups with it return null before then.
     */
    private int selectChn = -1;//当前选择的通道
    /**
     * False until the first onResume. While true, onPause schedules leaveTask; the settings menu
     * item clears it before opening the config screen, so that trip does not start the 30 s exit
     * timer.
     */
    private boolean isLeave = false;//是否离开该界面
    /**
     * True until startPlay(true) succeeds; init reads it together with shareId to decide whether
     * the server start call must run first.
     */
    private boolean isFirstDrive = true;//第一次申请获取驾驶权限
    /**
     * Loop condition of both background threads started by sendData; onDestroy sets it false to
     * end them.
     */
    private boolean isThread = true;
    private int maxVolume;
    /**
     * Guards the default tier selection in UIColorModify, so a later reload of the car config
     * keeps the tier the user picked.
     */
    private boolean isFirstRequest = false;
    /**
     * True when runType is 4 and rockerType is 2. It switches the launch button to hold-to-fire
     * and both rockers to the tank mappings.
     */
    private boolean isTankConfig = false;//是否是坦克类型
    /**
     * Set from the car's isShowButton flag; it enables the tap-to-fire button that sends the
     * configured buttonCommand.
     */
    private boolean isOpenFire = false;//是否开启点火
    /**
     * Players keyed by stream slot 0 or 1. Teardown paths destroy each entry and clear the map
     * before new players are created.
     */
    private HashMap<Integer, MonitorManager> monitorManagers = new HashMap<>();//双监控
    private XMFunSDKManager xmFunSDKManager;
    private BaseAdapter<SettingVo, ItemSettingBinding> mAdapter;
    private BaseAdapter<SettingVo, ItemSettingBinding> pAdapter;
    /**
     * Copied from the car data. A value of 1 turns on paid mode, which recolours the screen, shows
     * the gift panel and makes parseData apply the timeToLive messages.
     */
    private int isOpenChargeConfig = 0;//是否开启车辆收费 0否 1是
    /**
     * True while the 3 s launch cooldown runs. It blocks new long presses and ends the loading-bar
     * thread early.
     */
    private boolean isCooling = false;
    /**
     * Created on the main thread, so the long-press runnable runs there; cancelLongPress removes
     * everything pending on it.
     */
    private Handler pressHandler = new Handler();
    private static final int LONG_PRESS_DURATION = 2000;
    private static final int COOLDOWN_DURATION = 3000;
    /**
     * Posts the delayed "stop" half of each launch command pair.
     */
    private Handler mTankSendHandler = new Handler(Looper.getMainLooper());
    MediaPlayer mp;
    /**
     * handleMessage does nothing; this handler only serves postDelayed for hiding the notice, the
     * auto-exit task, delayed channel commands and audio cleanup.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };
    /**
     * One flag per gift tier. The confirmation dialog appears the first time a tier is used, and
     * later sends skip it.
     */
    private boolean isGiftTime1 = false;//首次点击显示礼物弹窗
    private boolean isGiftTime2 = false;//首次点击显示礼物弹窗
    private boolean isGiftTime3 = false;//首次点击显示礼物弹窗
    /**
     * Runs when the user stayed away too long or the socket was found disconnected on return: it
     * ends the session and shows a dialog that finishes the activity.
     */
    private Runnable leaveTask;//离开检测到自动退出
    private Runnable tipTask;//重要通知隐藏
    /**
     * Seconds of the selected gift tier, compared against chargeTime1..3 in sendGift to find which
     * tier is active.
     */
    private int time;//时间
    /**
     * Tier number 1 to 3, sent with each charge request.
     */
    private int timeType = 1;//时间类型
    /**
     * Session start in epoch milliseconds, the base for the elapsed-time display and the ignition
     * cycle.
     */
    private long timeMillis;//开始时间
    String content = "";
    /**
     * Set when the server ends the session or an admin takes over. addCmd and addCmd0 then drop
     * everything, and only addFontCmd can still queue the final stop commands.
     */
    private boolean isSocketEnd = false;
    /**
     * True while the bottom menu is open; the fold button toggles it after its animation.
     */
    private boolean putAway = true; //收起

    /**
     * Items of the right-side menu; each SettingVo type from 0 to 5 selects an icon and a click
     * action in the adapter.
     */
    private List<SettingVo> mList = new ArrayList<>();//车灯 鸣笛  设置
    /**
     * Channels 5 to 8 whose type is 4, 5 or 6, shown as buttons in the left list.
     */
    private List<SettingVo> pList = new ArrayList<>();//通道 耳机 长按 变成多边形 不显示开关
    /**
     * Channels 5 to 8 whose type is 2 or 3, bound in order to the slider slots on the right.
     */
    private List<SettingVo> hList = new ArrayList<>();//耳机 变成多边形  不显示开关
    private CarVo mCarVo;
    private CarVo.CarConfigBean mCarConfig;
    /**
     * True when ch8Type is 7; the heartbeat thread then repeats the ch8 ignition pulse every 180
     * s.
     */
    private boolean isIgnite = false;//是否是点火
    /**
     * Marks that the heartbeat thread's UI runnable queued "ch8#5000" in this tick, so the thread
     * queues "ch8#4000" after its one-second sleep.
     */
    private boolean isDelay = false;//是否延时
    int MaxUp = 2000;
    int MaxDown = 1000;
    int MaxL = 2300;
    int MaxR = 700;

    /**
     * Launch without a share id; init then calls startPlay(true) and waits for the server before
     * connecting.
     */
    public static void start(Context context, String carNo, String displaySetting) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("carNo", carNo);
        intent.putExtra("displaySetting", displaySetting);
        context.startActivity(intent);
    }

    /**
     * Launch with a share id; init skips the start call and connects straight away.
     */
    public static void start(Context context, String carNo, String shareId, String displaySetting) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("carNo", carNo);
        intent.putExtra("shareId", shareId);
        intent.putExtra("displaySetting", displaySetting);
        context.startActivity(intent);
    }

    /**
     * Hides the system bars and keeps the screen on while visible. The launch button and its two
     * progress bars are found by id and stay hidden until a press.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSteepStatusBar(false);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        //只要活动可见，就保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sendBtnLaunch = findViewById(R.id.btn_launch);
        progressLoading = findViewById(R.id.progress_loading);
        progressCooldown = findViewById(R.id.progress_cooldown);
        progressLoading.setVisibility(View.INVISIBLE);
        progressCooldown.setVisibility(View.INVISIBLE);
        setupButtonBehavior();
    }

    @Override
    protected void init() {
        carno = getIntent().getStringExtra("carNo");
        //离开页面超时未返回则自动退出
        leaveTask = () -> {
            // Marks the exit first so a later onResume skips the reconnect check. It then drops
            // the socket and every player before telling the server the play ended.
            isExit = true;
            if (client != null) {
                client.disconnect();
                client = null;
            }
            if (monitorManagers.size() > 0) {
                for (MonitorManager xmManager : monitorManagers.values()) {
                    xmManager.destroyPlay();
                }
                monitorManagers.clear();
            }
            //退出
            startPlay(false);
            // The dialog cannot be dismissed by back or outside taps; only the confirm button
            // finishes the activity, and the close callback does nothing.
            new XPopup.Builder(mContext).popupWidth(DensityUtil.height(mContext) * 4 / 5).
                    dismissOnBackPressed(false).
                    dismissOnTouchOutside(false).
                    asCustom(new DeleteTipDialog(mContext, "温馨提示", "由于您长时间未操作车辆,已帮您自动结束", "", R.color.co_999999, "确定", R.color.co_1cc8de, new DeleteTipDialog.Callback() {
                        @Override
                        public void go() {
                            finish();
                        }

                        @Override
                        public void close() {

                        }
                    })).show();
        };
        // Hides the notice banner. It is posted 10 s after start and posted again whenever a new
        // notice arrives.
        tipTask = () -> binding.rtvTip.setVisibility(View.GONE);

        mHandler.postDelayed(tipTask, 10 * 1000);
        // Taken here, so elapsed time counts from setup, including the camera loading period.
        timeMillis = System.currentTimeMillis();
        //定制提示样式
        Toaster.setStyle(new WhiteToastStyle());
        //显示长时间的吐司
        Toaster.showLong("正在加载摄像头，请稍等，加载期间不计费");
        // Switches back to the dark style, so later toasts do not keep the white style used for
        // the loading notice.
        Toaster.setStyle(new BlackToastStyle());
        // Without a share id on the first drive, the server start call runs first, and its success
        // handler performs the same four setup calls as the else branch; with a share id they run
        // at once.
        if (TextUtils.isEmpty(getIntent().getStringExtra("shareId")) && isFirstDrive) {
            startPlay(true);
        } else {
            initScoket();
            sendData();
            initInterface();
            initView();
        }
        // Drag and tap handling for the small camera overlay is wired here in both branches.
        followSlide();
    }

    /**
     * Sets up the XM cloud platform singleton with the app credentials and turns on SDK logging
     * before two integer SDK attributes are applied.
     */
    public void initXMManager() {
        xmFunSDKManager = XMFunSDKManager.getInstance();
        xmFunSDKManager.initXMCloudPlatform(this,
                "YOUR_APP_UUID",
                "YOUR_APP_KEY",
                "YOUR_APP_SECRET", 2, true);
        xmFunSDKManager.initLog();
        FunSDK.SetFunIntAttr(22, 1);
        FunSDK.SetFunIntAttr(10005, 0);
    }

    /**
     * Fetches the car record by number and rebuilds everything that depends on it: mode flags,
     * colours, cameras, speed slider, rockers, menus, header and TTS. It runs after a successful
     * start, on a direct start and again on event 3007, so players and lists are cleared before
     * being rebuilt.
     */
    private void initInterface() {
        JSONObject obj = new JSONObject();
        obj.put("carNo", carno);
        DOKV1.get(C.SELECT_BY_CAR_NO, obj).execute(new CommonCallbackV1() {
            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onOk(JSONObject object) {
                if (ResultCode.isOk(object)) {
                    // Replaces carno with the server's value and caches the config object that
                    // most later handlers read.
                    mCarVo = JSONArray.parseObject(object.getString("data"), CarVo.class);
                    carno = mCarVo.getCarNo();
                    mCarConfig = mCarVo.getCarConfig();
                    videono = mCarConfig.getCameraNo();
                    videonoTwo = mCarConfig.getCameraTwoNo();
                    isOpenChargeConfig = mCarVo.getIsOpenChargeConfig();
                    // Both mode flags are set before UIColorModify, which branches on them.
                    if (mCarConfig.getRunType() == 4 && mCarConfig.getRockerType() == 2) {//坦克
                        isTankConfig = true;
                    } else {
                        isTankConfig = false;
                    }
                    if (mCarVo.getIsShowButton() == 1) {//车辆是否显示该按钮
                        isOpenFire = true;
                    } else {
                        isOpenFire = false;
                    }
                    UIColorModify();
                    // Drops players from an earlier load, so a reload does not leave two streams
                    // per slot.
                    if (monitorManagers.size() > 0) {
                        for (MonitorManager xmManager : monitorManagers.values()) {
                            xmManager.destroyPlay();
                        }
                        monitorManagers.clear();
                    }
                    // Slot 0 gets the main camera when one is set. The second camera is added only
                    // when backVision is 2 and its number is non-empty; otherwise the small view
                    // and its touch overlay are hidden.
                    videoNoArray.clear();
                    if (!TextUtils.isEmpty(videono)) {
                        videoNoArray.add(videono);
                    }
                    if (mCarConfig.getBackVision() == 2) {
                        if (!TextUtils.isEmpty(videonoTwo)) {
                            videoNoArray.add(videonoTwo);
                        } else {
                            binding.playviewXm2.setVisibility(View.GONE);
                            binding.playviewXmSync.setVisibility(View.GONE);
                        }
                    } else {
                        binding.playviewXm2.setVisibility(View.GONE);
                        binding.playviewXmSync.setVisibility(View.GONE);
                    }
                    // Only slot 0 is logged in here; playVideo starts slot 1 after slot 0 begins.
                    if (!videoNoArray.isEmpty()) {
                        initXM(0, false);
                    }

                    // The slider covers the forward range above neutral 1500. With frontCount
                    // 2000, max is 500, the bar starts full at 100%, and the listener keeps
                    // frontCount at progress + 1500.
                    int max = mCarConfig.getFrontCount() - 1500;
                    //音频工具
                    binding.verSeekbar.setMax(max);
                    binding.verSeekbar.setProgress(max);
                    binding.tvSeekbar.setText("100%");
                    initAudioManager(max);
                    // initRocker1 queues the channel-mode and trim commands and installs every
                    // joystick listener.
                    initRocker1();
                    // recycleView builds both menus and queues the starting ch4 gear command.
                    recycleView();
                    Glide.with(mContext)
                            .load(mCarVo.getAvatar())
                            .centerCrop()
                            .placeholder(R.mipmap.logo)
                            .into(binding.userPicture);
                    binding.userName.setText(mCarVo.getUserName());
                    // The TTS manager is created after mCarConfig is set, because its send button
                    // reads the tts voice flag.
                    devAudioFileManager = DevAudioFileManager.getInstance();
                    initInputContext();
                } else {
                    // Code 201 closes the screen after showing the message; other failures only
                    // show it.
                    if (object.containsKey("code") && object.getInteger("code") == 201) {
                        Toaster.show(ResultCode.Msg(object));
                        finish();
                    } else {
                        Toaster.show(ResultCode.Msg(object));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure leaves the screen open with no car data loaded.
                Toaster.show("获取数据失败");
            }

        });
    }

    /**
     * Paid mode recolours the panels pink and fills the three gift tiers. Otherwise the launch
     * area is shown for tank or ignition cars, and the gift controls are hidden when neither
     * applies. Shared panels and the tier click handlers are set up in every mode.
     */
    private void UIColorModify() {
        if (isOpenChargeConfig == 1) {//计费界面
            carChargeConfig = mCarVo.getCarChargeConfig();
            binding.rlTop.setBackgroundColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.rlTime.setBackgroundColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.rtvTip.setBackgroundColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.rtvTip.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.rllUser.setBackgroundColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.llTalk.setBackgroundColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.llTextToSpeech.setBackgroundColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.recycleThoroughfare.setBackgroundResource(R.drawable.bg_e6b5c4_6);
            binding.recycleSetting.setBackgroundResource(R.drawable.bg_e6b5c4_6);
            binding.tvSeekbar.setTextColor(mContext.getResources().getColor(R.color.co_e6b5c4));
            binding.verSeekbar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.horizontal_style_e6b5c4));
            binding.verSeekbar.setThumb(ContextCompat.getDrawable(mContext, R.drawable.thumb_white));
            binding.ivBack.setImageResource(R.mipmap.ic_play_back_e6b5c4);
            binding.putAway.setImageResource(R.mipmap.ic_play_put_away_e6b5c4);
            binding.giftExpression.setVisibility(View.VISIBLE);
            binding.giftTitle.setVisibility(View.VISIBLE);
            binding.giftSetting.setVisibility(View.VISIBLE);
            binding.rlGiftBg.setVisibility(View.VISIBLE);
            // Concatenation with "" converts each config value to text for setText.
            binding.giftTitle.setText(carChargeConfig.getChargeTitle() + "");
            binding.rtvGiftTime1.setText(carChargeConfig.getChargeTime1() + "");
            binding.rtvGiftTime2.setText(carChargeConfig.getChargeTime2() + "");
            binding.rtvGiftTime3.setText(carChargeConfig.getChargeTime3() + "");
            binding.tvGiftName1.setText(carChargeConfig.getChargeName1() + "");
            binding.tvGiftName2.setText(carChargeConfig.getChargeName2() + "");
            binding.tvGiftName3.setText(carChargeConfig.getChargeName3() + "");
            Glide.with(mContext).load(carChargeConfig.getChargeIcon1())
                    .override(DensityUtil.dip2px(mContext, 22), DensityUtil.dip2px(mContext, 22))
                    .centerCrop()
                    .into(binding.btnGiftSend1);
            Glide.with(mContext).load(carChargeConfig.getChargeIcon2())
                    .override(DensityUtil.dip2px(mContext, 22), DensityUtil.dip2px(mContext, 22))
                    .centerCrop()
                    .into(binding.btnGiftSend2);
            Glide.with(mContext).load(carChargeConfig.getChargeIcon3())
                    .override(DensityUtil.dip2px(mContext, 22), DensityUtil.dip2px(mContext, 22))
                    .centerCrop()
                    .into(binding.btnGiftSend3);

            // Tier 1 becomes the default only on the first load; later loads keep the current
            // choice.
            if (!isFirstRequest) {
                time = carChargeConfig.getChargeTime1();
                timeType = 1;
                isFirstRequest = true;
            }
        } else {//正常界面
            if (isTankConfig) {//坦克
                binding.rlTankSend.setVisibility(View.VISIBLE);
            } else if (isOpenFire) {//点火
                binding.rlTankSend.setVisibility(View.VISIBLE);
                // 异步加载图片并设置背景
                Glide.with(mContext)
                        .load(mCarVo.getButtonStyleImage())
                        .override(binding.btnLaunch.getWidth(), binding.btnLaunch.getHeight())
                        .centerCrop()
                        .into(new CustomTarget<Drawable>() {
                            // A CustomTarget is used because the image becomes the button
                            // background rather than an ImageView source; when the load is
                            // cleared, the placeholder is set as the background.
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                binding.btnLaunch.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                binding.btnLaunch.setBackground(placeholder);
                            }
                        });
            } else {
                // Neither paid, tank nor ignition: the gift views and the launch area are hidden.
                binding.giftExpression.setVisibility(View.GONE);
                binding.giftTitle.setVisibility(View.GONE);
                binding.giftSetting.setVisibility(View.GONE);
                binding.rlGiftBg.setVisibility(View.GONE);
                binding.rlTankSend.setVisibility(View.GONE);
            }
        }

        // These panels become visible in every mode once the car data has loaded.
        binding.rlTop.setVisibility(View.VISIBLE);
        binding.rlTime.setVisibility(View.VISIBLE);
        binding.rtvTip.setVisibility(View.VISIBLE);
        binding.rllUser.setVisibility(View.VISIBLE);
        binding.llTalk.setVisibility(View.VISIBLE);
        binding.recycleSetting.setVisibility(View.VISIBLE);
        binding.tvSeekbar.setVisibility(View.VISIBLE);
        binding.verSeekbar.setVisibility(View.VISIBLE);
        binding.putAway.setVisibility(View.VISIBLE);


        // The tier picker opens with an animation only if it is hidden; choosing a tier closes it
        // again.
        binding.giftSetting.setOnClickListener(v -> {
            if (binding.rllGiftTime.getVisibility() == View.GONE) {
                Animation anim3 = AnimationUtils.loadAnimation(PlayActivity.this, R.anim.top_time_in);
                binding.rllGiftTime.setVisibility(View.VISIBLE);
                binding.rllGiftTime.startAnimation(anim3);
            }
        });
        // Each tier sets time and timeType, highlights itself, clears the other two and closes the
        // picker. These listeners read carChargeConfig, which only the paid branch assigns.
        binding.rtvGiftTime1.setOnClickListener((v) -> {
            time = carChargeConfig.getChargeTime1();
            timeType = 1;
            binding.rtvGiftTime1.setBackgroundColor(mContext.getResources().getColor(R.color.co_ee7597));
            binding.rtvGiftTime2.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransparent));
            binding.rtvGiftTime3.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransparent));
            binding.rllGiftTime.setVisibility(View.GONE);
        });
        binding.rtvGiftTime2.setOnClickListener((v) -> {
            time = carChargeConfig.getChargeTime2();
            timeType = 2;
            binding.rtvGiftTime1.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransparent));
            binding.rtvGiftTime2.setBackgroundColor(mContext.getResources().getColor(R.color.co_ee7597));
            binding.rtvGiftTime3.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransparent));
            binding.rllGiftTime.setVisibility(View.GONE);
        });
        binding.rtvGiftTime3.setOnClickListener((v) -> {
            time = carChargeConfig.getChargeTime3();
            timeType = 3;
            binding.rtvGiftTime1.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransparent));
            binding.rtvGiftTime2.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransparent));
            binding.rtvGiftTime3.setBackgroundColor(mContext.getResources().getColor(R.color.co_ee7597));
            binding.rllGiftTime.setVisibility(View.GONE);
        });
        // Gift type 1 to 3 follows the button pressed, independent of the selected time tier.
        binding.btnGiftSend1.setOnClickListener((v) -> sendGift(1));
        binding.btnGiftSend2.setOnClickListener((v) -> sendGift(2));
        binding.btnGiftSend3.setOnClickListener((v) -> sendGift(3));
    }

    /**
     * Vibrates, closes the picker and asks for confirmation the first time the current tier is
     * used, then sends the charge. The tier is found by comparing time with chargeTime1..3 in
     * order, so equal times resolve to the lower tier. With times 60/180/300 and time 180, tier 2
     * is used: the dialog names electricNum2 and 180s, and isGiftTime2 is set.
     */
    private void sendGift(int type) {
        vibratePhone();
        binding.rllGiftTime.setVisibility(View.GONE);
        content = "";
        if (!(time == carChargeConfig.getChargeTime1() ? isGiftTime1 :
                time == carChargeConfig.getChargeTime2() ? isGiftTime2 : isGiftTime3)) {
            // The flag is set as the dialog opens, so a dialog closed with cancel is not shown
            // again for that tier.
            if (time == carChargeConfig.getChargeTime1()) {
                isGiftTime1 = true;
                content = "要使用" + carChargeConfig.getElectricNum1() + "电量加" + time + "s控制吗?";
            } else if (time == carChargeConfig.getChargeTime2()) {
                isGiftTime2 = true;
                content = "要使用" + carChargeConfig.getElectricNum2() + "电量加" + time + "s控制吗?";
            } else if (time == carChargeConfig.getChargeTime3()) {
                isGiftTime3 = true;
                content = "要使用" + carChargeConfig.getElectricNum3() + "电量加" + time + "s控制吗?";
            }
            new XPopup.Builder(mContext).popupWidth(DensityUtil.height(mContext) * 4 / 5).
                    dismissOnBackPressed(false).
                    dismissOnTouchOutside(false).hasStatusBar(false).
                    asCustom(new GiftTipDialog(mContext, content, new GiftTipDialog.Callback() {
                        @Override
                        public void go() {
                            // Only the confirm button sends the charge request.
                            GetCharge(type);
                        }

                        @Override
                        public void close() {

                        }
                    })).show();
        } else {
            GetCharge(type);
        }
    }

    //设置时间1
    private void setTime1(int time) {
        try {
            // A positive time shows green with the switch on; zero or less shows red with "0".
            // Values over 1000 are shown as minutes:seconds, for example 1250 as "20:50", and
            // smaller ones as seconds, such as "125s". Any exception from the views is swallowed.
            if (time > 0) {
                binding.rivRoundDot1.setBackgroundColor(mContext.getResources().getColor(R.color.co_8af94d));
                binding.ivGiftSwitch1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_gift_switch_on));
                if (time > 1000) {
                    binding.tvCountdown1.setText(formatSecToMinAndSec(time));
                } else {
                    binding.tvCountdown1.setText(time + "s");
                }
                binding.tvCountdown1.setTextColor(mContext.getResources().getColor(R.color.co_8af94d));
            } else {
                binding.rivRoundDot1.setBackgroundColor(mContext.getResources().getColor(R.color.co_e63122));
                binding.ivGiftSwitch1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_gift_switch_off));
                binding.tvCountdown1.setText("0");
                binding.tvCountdown1.setTextColor(mContext.getResources().getColor(R.color.co_e63122));
            }
        } catch (Exception e) {

        }
    }

    //设置时间2
    private void setTime2(int time) {
        // Same rule as setTime1, applied to the second tier's views.
        try {
            if (time > 0) {
                binding.rivRoundDot2.setBackgroundColor(mContext.getResources().getColor(R.color.co_8af94d));
                binding.ivGiftSwitch2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_gift_switch_on));
                if (time > 1000) {
                    binding.tvCountdown2.setText(formatSecToMinAndSec(time));
                } else {
                    binding.tvCountdown2.setText(time + "s");
                }
                binding.tvCountdown2.setTextColor(mContext.getResources().getColor(R.color.co_8af94d));
            } else {
                binding.rivRoundDot2.setBackgroundColor(mContext.getResources().getColor(R.color.co_e63122));
                binding.ivGiftSwitch2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_gift_switch_off));
                binding.tvCountdown2.setText("0");
                binding.tvCountdown2.setTextColor(mContext.getResources().getColor(R.color.co_e63122));
            }
        } catch (Exception e) {

        }
    }

    //设置时间3
    private void setTime3(int time) {
        // Same rule as setTime1, applied to the third tier's views.
        try {
            if (time > 0) {
                binding.rivRoundDot3.setBackgroundColor(mContext.getResources().getColor(R.color.co_8af94d));
                binding.ivGiftSwitch3.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_gift_switch_on));
                if (time > 1000) {
                    binding.tvCountdown3.setText(formatSecToMinAndSec(time));
                } else {
                    binding.tvCountdown3.setText(time + "s");
                }
                binding.tvCountdown3.setTextColor(mContext.getResources().getColor(R.color.co_8af94d));
            } else {
                binding.rivRoundDot3.setBackgroundColor(mContext.getResources().getColor(R.color.co_e63122));
                binding.ivGiftSwitch3.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_gift_switch_off));
                binding.tvCountdown3.setText("0");
                binding.tvCountdown3.setTextColor(mContext.getResources().getColor(R.color.co_e63122));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Tank mode needs a 2000 ms hold before firing and then runs a 3 s cooldown. Ignition mode
     * fires on touch-down and blocks the button for buttonTime seconds after release.
     */
    private void setupButtonBehavior() {
        sendBtnLaunch.setOnTouchListener(new View.OnTouchListener() {
            // Checks isCooling again at the moment the hold completes, before firing and starting
            // the cooldown.
            private Runnable longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!isCooling) {
                        executeLaunch();
                        startCooldown();
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (isTankConfig) {
                            // A press during the cooldown is ignored entirely: no progress bar and
                            // no pending fire.
                            if (!isCooling) {
                                startLongPressTracking();
                                pressHandler.postDelayed(longPressRunnable, LONG_PRESS_DURATION);
                            }
                        } else if (isOpenFire) {
                            // Ignition fires at once on touch-down; the countdown starts only on
                            // release.
                            Log.i(TAG, "onTouch: ACTION_DOWN");
                            executeLaunch();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Release drops a tank launch still waiting for the 2000 ms hold. In ignition
                        // mode it starts the re-enable countdown.
                        if (isTankConfig) {
                            cancelLongPress();
                        }
                        if (isOpenFire) {
                            // 松手后启动固定时间轮询计时
                            Log.i(TAG, "onTouch: ACTION_UP");
                            startTapPressTracking();
                        }
                        return true;
                    // A cancelled gesture drops a pending tank fire just as a release does, but
                    // starts no ignition countdown.
                    case MotionEvent.ACTION_CANCEL:
                        cancelLongPress();
                        return true;
                }
                // Other actions, such as moves, are not consumed here.
                return false;
            }
        });
    }

    // 按钮倒计时逻辑
    private void startTapPressTracking() {
        // The button stays disabled for buttonTime seconds. Each tick shows the truncated
        // remaining seconds, so 4999 ms left shows "4秒"; finishing re-enables the button and
        // clears its text.
        sendBtnLaunch.setEnabled(false);
        //自定义轮询计时
        countDownTimer = new CountDownTimer(mCarVo.getButtonTime() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                sendBtnLaunch.setText(seconds + "秒");
            }

            @Override
            public void onFinish() {
                sendBtnLaunch.setEnabled(true);
                sendBtnLaunch.setText("");
            }
        }.start();
    }

    /**
     * A worker thread fills the loading bar over about 2 s in 100 steps of 20 ms each, posting
     * values 0 to 99 to the UI thread. It stops early once isCooling becomes true.
     */
    private void startLongPressTracking() {
        progressLoading.setVisibility(View.VISIBLE);
        progressLoading.setProgress(0);
        new Thread(() -> {
            for (int i = 0; i < 100; i++) {
                if (isCooling) break;
                try {
                    Thread.sleep(LONG_PRESS_DURATION / 100); // 每20ms更新一次
                    final int finalI = i;
                    runOnUiThread(() -> progressLoading.setProgress(finalI));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Removes every pending runnable on pressHandler, including the long-press fire, then hides
     * and resets the loading bar.
     */
    private void cancelLongPress() {
        pressHandler.removeCallbacksAndMessages(null);
        progressLoading.setVisibility(View.INVISIBLE);
        progressLoading.setProgress(0);
    }

    //长按冷却
    private void startCooldown() {
        // Disables the button and shows the cooldown bar for 3000 ms, updating every 50 ms;
        // isCooling is cleared only in onFinish.
        isCooling = true;
        sendBtnLaunch.setEnabled(false);
        progressCooldown.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(COOLDOWN_DURATION, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Share of the cooldown still left: 1500 ms left gives 1500 * 100 / 3000 = 50, so
                // the bar drains from 100 toward 0.
                int progress = (int) (millisUntilFinished * 100 / COOLDOWN_DURATION);
                progressCooldown.setProgress(progress);
            }

            @Override
            public void onFinish() {
                isCooling = false;
                sendBtnLaunch.setEnabled(true);
                progressCooldown.setVisibility(View.INVISIBLE);
                progressCooldown.setProgress(100);
            }
        }.start();
    }

    /**
     * Tank mode pulses channel 8 to 2000 and returns it to 1500 after 900 ms. Ignition mode takes
     * the start and stop values from buttonCommand and holds for buttonContinueTime seconds. A 100
     * ms vibration follows in both modes, including when the command format is rejected.
     */
    private void executeLaunch() {
        // 这里执行发射操作
        Log.d("addCmd---", "executeLaunch: 开始发射");
        if (isTankConfig) {//如果是坦克模式
            addCmd("ch8#2000");
            mTankSendHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("addCmd---", "executeLaunch: 停止发射");
                    addCmd("ch8#1500");
                }
            }, 900);
        } else if (isOpenFire) {//点火模式
            if (commandValidator(mCarVo.getButtonCommand())) {
                // A command like "ch8#2000#1500" splits into prefix "ch8", start "2000" and stop
                // "1500": "ch8#2000" is sent now and "ch8#1500" after the delay. The validator
                // guarantees three parts.
                String[] inst = mCarVo.getButtonCommand().split("#");
                String prefix = inst[0];//通道
                String state = inst[1];
                String stop = inst[2];
                addCmd(prefix.concat("#").concat(state));
                mTankSendHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("addCmd---", "executeLaunch: 停止发射");
                        addCmd(prefix.concat("#").concat(stop));
                    }
                }, (long) (mCarVo.getButtonContinueTime() * 1000));
            } else {
                Toaster.show("指令格式配置错误");
            }
        }
        // 添加震动反馈代码
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // 适配新系统震动方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0+ 使用 VibrationEffect
                vibrator.vibrate(VibrationEffect.createOneShot(100, 255));
            } else {
                // 兼容旧系统
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Accepts "ch" plus one or two digits, then two "#"-separated four-digit numbers.
     * "ch12#2000#1500" passes, "ch8#200#1500" and "ch8#2000" fail, and null or empty input fails
     * at once.
     */
    private boolean commandValidator(String command) {
        if (command == null || command.isEmpty()) return false;
        String regex = "^ch\\d{1,2}#\\d{4}#\\d{4}$";
        return command.matches(regex);
    }

    // 格式化为XX:XX
    private String formatSecToMinAndSec(int second) {
        int minutes = second / 60;
        int seconds = second % 60;
        return String.format("%d:%02d", minutes, seconds);
    }

    /**
     * Sends the car, the gift type and the selected timeType. The server's answer is only shown as
     * a toast, and network errors show nothing.
     */
    private void GetCharge(int type) {
        JSONObject obj = new JSONObject();
        obj.put("carNo", carno);
        obj.put("type", type);
        obj.put("timeType", timeType);
        DOKV1.get(C.CAR_CHARGE, obj).execute(new CommonCallbackV1() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onOk(JSONObject object) {
                if (ResultCode.isOk(object)) {
                    Toaster.show("互动成功");
                } else {
                    // Code 201 uses ResultCode.Msg; other failures show the raw "msg" field.
                    if (object.containsKey("code") && object.getInteger("code") == 201) {
                        Toaster.show(ResultCode.Msg(object));
                    } else {
                        Toaster.show(object.getString("msg"));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

        });
    }

    /**
     * 200 ms vibration with the legacy call, used as feedback on the gift buttons.
     */
    private void vibratePhone() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200);
        }
    }

    /**
     * Text typed in the panel is turned into audio by TTSManager and played to the car through a
     * half-duplex talk session. When playback completes, the talk session is stopped and destroyed
     * 200 ms later, and camera sound is reopened if the speaker toggle is on.
     */
    private void initInputContext() {
        ttsManager = new TTSManager(new TTSManager.OnTTSManagerListener() {
            @Override
            public void onTTSResult(int result, byte[] data, int len) {
                // Failed, empty or oversized results end here without playback.
                if (result < 0) {
                    return;
                }
                if (len <= 0) {
                    return;
                }
                if (len > SEND_AUDIO_DATA_MAX_SIZE) {
                    return;
                }
                // 长度补齐为32的倍数
                int bufferSize = len % 32 != 0 ? (len / 32 + 1) * 32 : len;
                audioBuffer = ByteBuffer.allocate(bufferSize);
                audioBuffer.put(data);
                if (bufferSize != len) {// 如果数据长度发生变化，补上00
                    byte[] tempBytes = new byte[bufferSize - len];
                    audioBuffer.put(tempBytes);
                }
                // flip sets the limit to the written length and rewinds, so reading starts at the
                // first byte.
                audioBuffer.flip();
                audioSize = bufferSize;
                if (null == audioBuffer) {
                    return;
                }
                byte[] audioData = new byte[audioSize];
                audioBuffer.get(audioData, 0, audioSize);
                // Copying out moved the position to the end; the second flip rewinds it, so the
                // player receives all bytes.
                audioBuffer.flip();
                xmAudioPlayManager = new XMAudioPlayManager(audioBuffer, audioSize, new XMAudioPlayManager.OnAudioPlayListener() {
                    @Override
                    public void onPlayCompleted() {
                        // After 200 ms on the main handler, stops and destroys the talk session,
                        // then restores device sound only if the speaker toggle is on.
                        mHandler.postDelayed(() -> {
                            stopSingleIntercomAndHear();
                            stopIntercom();
                            if (binding.speaker.isSelected()) {
                                openVoice();
                            }
                        }, 200);
                    }

                    @Override
                    public void onPlayTime(int time) {

                    }
                });
                if (null != xmAudioPlayManager) {
                    xmAudioPlayManager.startPlay();
                }
            }
        });

        // Empty input is ignored. The talk session opens and device sound is muted before
        // conversion starts; tts == 1 picks the female voice and any other value the male one.
        binding.sendInputContext.setOnClickListener(v -> {
            String content = IString.getString(binding.etInputContext);
            if (TextUtils.isEmpty(content)) return;
            startSingleIntercomAndSpeak(1);
            closeVoice();
            ttsManager.textToAudio(content, mCarConfig.getTts() == 1 ? TTSManager.VOICE_TYPE.Female : TTSManager.VOICE_TYPE.Male);
        });
    }

    /**
     * Plays the bundled horn sound through the same talk path as TTS. The raw resource is read
     * into memory in 5 KB chunks, padded to a multiple of 32 bytes with zeros and played, and
     * cleanup runs 500 ms after completion. The stream is closed in finally even if reading fails.
     */
    public void loadTestPcmData(Context context) {
        startSingleIntercomAndSpeak(1);
        closeVoice();// 关闭设备播放的声音
        InputStream inputStream = context.getResources().openRawResource(R.raw.horn);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024 * 5];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byte[] audioData = byteArrayOutputStream.toByteArray();
            // 长度补齐为32的倍数
            int bufferSize = audioData.length % 32 != 0 ? (audioData.length / 32 + 1) * 32 : audioData.length;
            audioBuffer = ByteBuffer.allocate(bufferSize);
            audioBuffer.put(audioData);
            if (bufferSize != audioData.length) {// 如果数据长度发生变化，补上00
                byte[] tempBytes = new byte[bufferSize - audioData.length];
                audioBuffer.put(tempBytes);
            }
            audioBuffer.flip();
            audioSize = bufferSize;
            xmAudioPlayManager = new XMAudioPlayManager(audioBuffer, audioSize, new XMAudioPlayManager.OnAudioPlayListener() {
                @Override
                public void onPlayTime(int time) {
                    Log.e("onPlayTime", "::::" + time);
                }

                @Override
                public void onPlayCompleted() {
                    mHandler.postDelayed(() -> {
                        stopSingleIntercomAndHear();
                        stopIntercom();
                        if (binding.speaker.isSelected()) {
                            openVoice();
                        }
                    }, 500);
                }
            });
            xmAudioPlayManager.startPlay();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    protected ActivityPlayBinding getViewBinding() {
        return ActivityPlayBinding.inflate(getLayoutInflater());
    }

    /**
     * Connects to the socket server; framing, registration and reconnection are handled in the
     * callback.
     */
    private void initScoket() {
        console("正在连接服务器");
        SocketCallBack callBack = new SocketCallBack() {
            @Override
            public void recive(String data) {
                // Text is appended until the whole buffer starts with "+" and ends with "-". It is
                // then split on "-" and every "+" is removed from each piece, so
                // "+HeartBeat#1-+notice#hi-" becomes "HeartBeat#1" and "notice#hi".
                global_cmd += data;
                if (global_cmd.startsWith("+") && global_cmd.endsWith("-")) {
                    String[] datas = global_cmd.split("-");
                    for (int index = 0; index < datas.length; index++) {
                        parseData(datas[index].replace("+", ""));
                    }
                    global_cmd = "";
                }
            }

            @Override
            public void connected() {
                // Registers the app for this car with "+APP_<carno>-" and queues "play#0" before
                // setting isConnect, which releases the queued commands to the sender thread.
                console("连接服务器成功");
                client.Send("+APP_" + carno + "-");
                addCmd("play#0");
                isConnect = true;
            }

            @Override
            public void disconnected() {
                // Clears isConnect so the sender pauses with the queue intact, then restarts the
                // same client after 1 s. The sleep blocks whichever thread delivers this callback,
                // and nothing is restarted once client is null.
                try {
                    isConnect = false;
                    console("正在连接服务器1");
                    if (client != null) {
                        client.disconnect();
                        Thread.sleep(1000);
                        client.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void send(String data) {

            }
        };

        // The port comes from a string constant and is parsed to an int here.
        client = new SocketClient(callBack, serverip, Integer.parseInt(C.BASE_SOCKET_PORT));
        client.start();
    }

    /**
     * Appends to the end of the queue. Values without "#" are ignored, which drops the empty state
     * strings some handlers pass. After the session ends, nothing is queued.
     */
    public void addCmd(String value) {
        if (!isSocketEnd) {//会话结束后不发数据
            if (value.contains("#")) {
                Log.e("addCmd---", value);
                sendList.add(value);
                if (value.contains("ch")) {
                    Log.e("addCmd---", value);
                }
            }
        }
    }

    /**
     * Inserts at the front, so channel toggles and the ignition pulse go out before joystick
     * commands already waiting.
     */
    public void addCmd0(String value) {
        if (!isSocketEnd) {//会话结束后不发数据
            if (value.contains("#")) {
                sendList.add(0, value);
                if (value.contains("ch")) {
                    Log.e("addCmd---", value);
                }
            }
        }
    }

    /**
     * Skips the isSocketEnd check, so the stop commands queued after the session ends can still be
     * sent.
     */
    public void addFontCmd(String value) {
        if (value.contains("#")) {
            Log.e("addCmd---", value);
            sendList.add(value);
        }
    }

    /**
     * Starts two threads that share isThread. The first sends the head of sendList about every
     * millisecond while connected, framed as "+APP_<carno>&<cmd>-". The second adds a heartbeat
     * command each second, refreshes the clocks and drives the ignition cycle.
     */
    public void sendData() {
        isThread = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isThread) {
                    try {
                        if (sendList.size() != 0 && isConnect) {
                            String sData = sendList.get(0);
                            if (!TextUtils.isEmpty(sData) && client != null) {
                                String data = "+APP_" + carno + "&" + sData + "-";
                                client.Send(data);
                                // Removes by value, which removes the first equal string: the one
                                // just sent from the head.
                                sendList.remove(sData);
                            }
                        }
                        Thread.sleep(1L);

                    } catch (Exception e) {
                        // Exceptions are printed and the loop continues.
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isThread) {
                    try {
                        // Each heartbeat carries the current epoch milliseconds after "heart#".
                        addCmd("heart#" + System.currentTimeMillis());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.time.setText(IString.timestampToTime(System.currentTimeMillis()));
                                // Elapsed seconds since the start time: 125400 ms gives 125.
                                // intValue gives the right result while the difference fits an
                                // int, about 24 days.
                                BigInteger nowMillis = BigInteger.valueOf(System.currentTimeMillis());
                                BigInteger startMillis = BigInteger.valueOf(timeMillis);
                                int elapsedSeconds = nowMillis.subtract(startMillis).intValue() / 1000;
                                binding.carDriveTime.setText(IString.convertSeconds(elapsedSeconds));
                                if (isIgnite) {//如果是点火模式
                                    // Fires on every multiple of 180 s, including 0, in any second
                                    // this runnable runs. "ch8#5000" goes to the front of the
                                    // queue, and isDelay is set so the worker follows with
                                    // "ch8#4000" after its sleep.
                                    if (elapsedSeconds % 180 == 0) {
                                        Log.e("点火", "ch8#5000");
                                        addCmd0("ch8#5000");
                                        isDelay = true;
                                    }
                                }
                            }
                        });
                        Thread.sleep(1000);
                        if (isIgnite && isDelay) {
                            addCmd0("ch8#4000");
                            isDelay = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the UI thread and dispatches on the first keyword the text contains, checked in a
     * fixed order. Any exception, such as a short split or a non-numeric time, is printed and the
     * message is ignored.
     */
    private void parseData(String data) {
        PlayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i("received_msg", data);
                    if (data.contains("HeartBeat")) {
                        if (recieveCount == 1)
                            console("车辆已连接");
                        recieveCount++;
                        // Fields come from splitting on "#": the heartbeat value at index 1, the
                        // signal at index 5 (or "-1" when there are five fields or fewer) and the
                        // battery as the last field. "HeartBeat#1#a#b#c#35#80" shows "80%" and
                        // "35ms".
                        String[] push_msg = data.split("#");
                        String HeartBeat = push_msg[1];
                        String CarSignal = push_msg.length > 5 ? push_msg[5] : "-1";
                        String CarBattery = push_msg[push_msg.length - 1];
                        // Already on the UI thread here, so runOnUiThread runs this block
                        // immediately.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.carNameState.setText(IString.getString(mCarVo.getCarName()) + "已连接");
                                binding.carBattery.setText(CarBattery + "%");
                                binding.carSignal.setText(CarSignal + "ms");
                            }
                        });

                    } else if (data.contains("stopPlay")) {
                        // Once set, addCmd and addCmd0 refuse input. The cleared queue then gets
                        // only the neutral commands for the car type: "mix" plus boom and arm
                        // stops for type 4, all four directions at 1500 for type 5, and speed and
                        // gear 0 otherwise.
                        isSocketEnd = true;
                        sendList.clear();
                        if (mCarConfig.getRunType() == 4) {
                            addFontCmd("mix#1500|1500");//xx#升#后
                            addFontCmd("czt#0");
                            addFontCmd("xb#0");
                            addFontCmd("db#0");
                        } else if (mCarConfig.getRunType() == 5) {
                            addFontCmd("fd#1500");//前
                            addFontCmd("bk#1500");//后
                            addFontCmd("lt#1500");//左
                            addFontCmd("rt#1500");//右
                        } else {
                            addFontCmd("sp#0");//速度
                            addFontCmd("md#0");//换挡
                        }
                        // Pauses the UI thread for 200 ms, giving the sender thread time to
                        // transmit the stop commands before the client is disconnected.
                        Thread.sleep(200);

                        // The balance dialog cannot be dismissed; both buttons finish the
                        // activity, and "去充值" opens the recharge screen first.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (client != null) {
                                    client.disconnect();
                                    client = null;
                                }
                                if (monitorManagers.size() > 0) {
                                    for (MonitorManager xmManager : monitorManagers.values()) {
                                        xmManager.destroyPlay();
                                    }
                                    monitorManagers.clear();
                                }
                                //二次弹窗
                                new XPopup.Builder(mContext).popupWidth(DensityUtil.height(mContext) * 4 / 5).
                                        dismissOnBackPressed(false).
                                        dismissOnTouchOutside(false).
                                        asCustom(new DeleteTipDialog(mContext, "余额不足，请充值", "", "取消", R.color.co_999999, "去充值", R.color.co_1cc8de, new DeleteTipDialog.Callback() {
                                            @Override
                                            public void go() {
                                                RechargeActivity.start(mContext);
                                                finish();
                                            }

                                            @Override
                                            public void close() {
                                                finish();
                                            }
                                        })).show();
                            }
                        });
                    } else if (data.contains("boot success")) {
                        if (isUpdate) {
                            isUpdate = false;
                            console("升级完成");
                        }
                    } else if (data.contains("adminPlay")) {//管理员驾驶关闭该页面
                        // Same shutdown as stopPlay, ending with a takeover dialog whose confirm
                        // finishes the activity.
                        isSocketEnd = true;
                        sendList.clear();
                        if (mCarConfig.getRunType() == 4) {
                            addFontCmd("mix#1500|1500");//xx#升#后
                            addFontCmd("czt#0");
                            addFontCmd("xb#0");
                            addFontCmd("db#0");
                        } else if (mCarConfig.getRunType() == 5) {
                            addFontCmd("fd#1500");//前
                            addFontCmd("bk#1500");//后
                            addFontCmd("lt#1500");//左
                            addFontCmd("rt#1500");//右
                        } else {
                            addFontCmd("sp#0");//速度
                            addFontCmd("md#0");//换挡
                        }
                        Thread.sleep(200);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (client != null) {
                                    client.disconnect();
                                    client = null;
                                }
                                if (monitorManagers.size() > 0) {
                                    for (MonitorManager xmManager : monitorManagers.values()) {
                                        xmManager.destroyPlay();
                                    }
                                    monitorManagers.clear();
                                }
                                //二次弹窗
                                new XPopup.Builder(mContext).popupWidth(DensityUtil.height(mContext) * 4 / 5).
                                        dismissOnBackPressed(false).
                                        dismissOnTouchOutside(false).
                                        asCustom(new DeleteTipDialog(mContext, "管理员正在接管该车辆！", "", "", R.color.co_999999, "确定", R.color.co_1cc8de, new DeleteTipDialog.Callback() {
                                            @Override
                                            public void go() {
                                                finish();
                                            }

                                            @Override
                                            public void close() {

                                            }
                                        })).show();
                            }
                        });
                    } else if (data.contains("notice")) {//重要通知
                        // Shows the text after the first "#" and restarts the 10 s hide timer; a
                        // notice without "#" is ignored.
                        String[] push_msg = data.split("#");
                        if (push_msg.length > 1)
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.rtvTip.setText(push_msg[1]);
                                    if (binding.rtvTip.getVisibility() == View.VISIBLE) {
                                        mHandler.removeCallbacks(tipTask);
                                        mHandler.postDelayed(tipTask, 10 * 1000);
                                    } else {
                                        binding.rtvTip.setVisibility(View.VISIBLE);
                                        mHandler.postDelayed(tipTask, 10 * 1000);
                                    }
                                }
                            });
                    } else if (data.contains("timeToLive1")) {//离开车辆剩余时间1
                        // Only paid mode applies the remaining time. The number after "#" must
                        // parse as an int, otherwise the outer catch absorbs the exception.
                        String[] push_msg = data.split("#");
                        if (push_msg.length > 1)
                            if (isOpenChargeConfig == 1) {//是计费
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setTime1(Integer.parseInt(push_msg[1]));
                                    }
                                });
                            }
                    } else if (data.contains("timeToLive2")) {//离开车辆剩余时间2
                        // Same handling for the second tier's remaining time.
                        String[] push_msg = data.split("#");
                        if (push_msg.length > 1)
                            if (isOpenChargeConfig == 1) {//是计费
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setTime2(Integer.parseInt(push_msg[1]));
                                    }
                                });
                            }
                    } else if (data.contains("timeToLive3")) {//离开车辆剩余时间3
                        // Same handling for the third tier's remaining time.
                        String[] push_msg = data.split("#");
                        if (push_msg.length > 1)
                            if (isOpenChargeConfig == 1) {//是计费
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setTime3(Integer.parseInt(push_msg[1]));
                                    }
                                });
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the controls that do not need car data: the ch5 to ch8 sliders, upgrade, back, notice
     * banner, speaker toggle, push-to-talk and menu fold.
     */
    public void initView() {

        SeekBar sb_ch3 = findViewById(R.id.sb_ch3);
        SeekBar sb_ch4 = findViewById(R.id.sb_ch4);
        sb_ch3.setOnSeekBarChangeListener(this);
        sb_ch4.setOnSeekBarChangeListener(this);

        SeekBar sb_ch5 = findViewById(R.id.sb_ch5);
        SeekBar sb_ch6 = findViewById(R.id.sb_ch6);
        SeekBar sb_ch7 = findViewById(R.id.sb_ch7);
        SeekBar sb_ch8 = findViewById(R.id.sb_ch8);
        sb_ch5.setOnSeekBarChangeListener(this);
        sb_ch6.setOnSeekBarChangeListener(this);
        sb_ch7.setOnSeekBarChangeListener(this);
        sb_ch8.setOnSeekBarChangeListener(this);

        findViewById(R.id.upgrade).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Queues an update command and sets isUpdate, so a later "boot success" message
                // writes "升级完成" to the console once.
                addCmd("update#http://www.baidu.com");
                isUpdate = true;
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen goes through onDestroy, which ends the play on the server.
                finish();
            }
        });

        //提示
        binding.rtvTip.setOnClickListener((v) -> {
            // Tapping the banner hides it and cancels the pending hide.
            binding.rtvTip.setVisibility(View.GONE);
            mHandler.removeCallbacks(tipTask);
        });

        binding.speaker.setOnClickListener((v) -> {
            // Does nothing until slot 0's player exists. The selected state records that sound is
            // on, and the talk, TTS and horn cleanup paths read it to decide whether to reopen
            // sound.
            if (monitorManagers.get(selectChn) != null) {
                if (binding.speaker.isSelected()) {
                    monitorManagers.get(selectChn).closeVoiceBySound();
                } else {
                    monitorManagers.get(selectChn).openVoiceBySound();
                }
                binding.speaker.setSelected(!binding.speaker.isSelected());
            }
        });
        binding.recording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Touch-down opens a talk session, duplex or half duplex by talkbackType, and
                    // mutes device sound. Release stops and destroys the session and reopens sound
                    // if the speaker was on. Always returns true, so the release is delivered
                    // here.
                    case MotionEvent.ACTION_DOWN:
                        Log.e(TAG, "startRecording");
                        binding.icPlayTalkBg.setVisibility(View.VISIBLE);
                        startSingleIntercomAndSpeak(0);
                        closeVoice();
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e(TAG, "stopRecording");
                        binding.icPlayTalkBg.setVisibility(View.GONE);
                        stopSingleIntercomAndHear();
                        stopIntercom();
                        if (binding.speaker.isSelected()) {//之前的音频状态
                            openVoice();
                        }
                        break;
                }
                return true;
            }
        });

        binding.putAway.setOnClickListener((v) -> {
            // Folding plays the exit animation and hides the menu after 200 ms; opening shows it
            // at once. The icon follows the paid-mode colours.
            if (putAway) {//收起
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
                binding.llMenu.startAnimation(anim1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.llMenu.setVisibility(View.GONE);
                        putAway = false;
                        binding.putAway.setImageResource(isOpenChargeConfig == 0 ? R.mipmap.ic_play_pull_open : R.mipmap.ic_play_pull_open_e6b5c4);
                    }
                }, 200);
            } else {//拉开
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
                binding.llMenu.setVisibility(View.VISIBLE);
                binding.llMenu.startAnimation(anim1);
                putAway = true;
                binding.putAway.setImageResource(isOpenChargeConfig == 0 ? R.mipmap.ic_play_put_away : R.mipmap.ic_play_put_away_e6b5c4);
            }
        });

    }

    /**
     * Builds the right menu and the left channel list, binds the slider slots and sets up
     * ignition. Right menu item types: 0 settings (only when displaySetting is non-empty), 1
     * light, 2 horn (only when whistleType is 2), 3 gear, 4 resolution, 5 text to speech.
     */
    private void recycleView() {
        //设置顶部
        binding.recycleSetting.setLayoutManager(new LinearLayoutManager(this));
        mList.clear();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("displaySetting"))) {
            mList.add(new SettingVo(0, "设置"));
        }
        mList.add(new SettingVo(1, "车灯"));
        if (mCarConfig.getWhistleType() == 2) {//按键形式
            mList.add(new SettingVo(2, "鸣笛"));
        }
        // ch4Type 2 starts in the max gear with the item checked; every other type starts at min,
        // unchecked. The matching ch4 command is queued immediately.
        if (mCarConfig.getCh4Type() == 2) {
            SettingVo gearVo = new SettingVo(3, "档位");
            gearVo.setCheck(true);
            addCmd("ch4#" + mCarConfig.getCh4Max());
            mList.add(gearVo);
        } else if (mCarConfig.getCh4Type() == 3) {
            SettingVo gearVo = new SettingVo(3, "档位");
            gearVo.setCheck(false);
            addCmd("ch4#" + mCarConfig.getCh4Min());
            mList.add(gearVo);
        } else {
            SettingVo gearVo = new SettingVo(3, "档位");
            gearVo.setCheck(false);
            addCmd("ch4#" + mCarConfig.getCh4Min());
            mList.add(gearVo);
        }
        SettingVo vo = new SettingVo(4, "高清");
        // Checked means the 720P setting is active, matching what playVideo applies when
        // highDefinitionType is 1.
        vo.setCheck(mCarConfig.getHighDefinitionType() == 1);
        mList.add(vo);
        mList.add(new SettingVo(5, "文字转语音"));
        mAdapter = new BaseAdapter<SettingVo, ItemSettingBinding>(this, mList) {
            @Override
            protected void onBindingData(BaseViewHolder<ItemSettingBinding> baseViewHolder, SettingVo vo, int i) {
                ItemSettingBinding binding = baseViewHolder.getViewBinding();
                // Up to six items share the screen height less 60 dp: with a 1080 px height at 3x
                // density, (1080 - 180) / 6 = 150 px each. More items use a fixed 63 dp and the
                // list scrolls.
                if (mList.size() <= 6) {
                    baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 44),
                            (DensityUtil.height(mContext) - DensityUtil.dip2px(mContext, 60)) / 6));
                } else {
                    baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 44),
                            DensityUtil.dip2px(mContext, 63)));
                }

                int type = vo.getType();
                switch (type) {
                    case 0:
                        binding.icon.setImageResource(R.mipmap.ic_play_setting);
                        binding.function.setText(vo.getFunction());
                        break;
                    case 1:
                        if (vo.isCheck()) {
                            binding.icon.setImageResource(R.mipmap.ic_play_car_light);
                        } else {
                            binding.icon.setImageResource(R.mipmap.ic_play_car_light_1);
                        }
                        binding.function.setText(vo.getFunction());
                        break;
                    case 2:
                        binding.icon.setImageResource(R.mipmap.ic_play_whistle);
                        binding.function.setText(vo.getFunction());
                        break;
                    case 3:
                        if (vo.isCheck()) {
                            binding.icon.setImageResource(R.mipmap.ic_play_gear_1);
                        } else {
                            binding.icon.setImageResource(R.mipmap.ic_play_gear);
                        }

                        binding.function.setText(vo.getFunction());
                        break;
                    case 4:
                        if (vo.isCheck()) {
                            binding.icon.setImageResource(R.mipmap.ic_play_resolution_1);
                            binding.function.setText("标清");
                        } else {
                            binding.icon.setImageResource(R.mipmap.ic_play_resolution);
                            binding.function.setText("高清");
                        }
                        break;
                    case 5://文字转语音
                        binding.icon.setImageResource(R.mipmap.ic_play_text_voice);
                        binding.function.setText(vo.getFunction());
                        break;
                }
                // Toggling items update the icon from the state before the toggle, then flip the
                // flag.
                baseViewHolder.itemView.setOnClickListener((v) -> {
                    switch (type) {
                        case 0:
                            // Clearing isLeave keeps onPause from starting the 30 s exit timer
                            // while the config screen is open. Setting again to "1" changes the
                            // branch playVideo takes when streams restart.
                            isLeave = false;
                            again = "1";
                            CarConfigActivity.start(mContext, false, carno, "call");
                            break;
                        case 1:
                            binding.icon.setImageResource(!vo.isCheck() ? R.mipmap.ic_play_car_light : R.mipmap.ic_play_car_light_1);
                            // Light on sends "ch3#1"; light off sends "ch3#0".
                            addCmd(!vo.isCheck() ? "ch3#1" : "ch3#0");
                            vo.setCheck(!vo.isCheck());
                            break;
                        case 2:
                            // The horn plays the bundled sound through the talk session instead of
                            // sending a channel command.
                            loadTestPcmData(mContext);
                            break;
                        case 3:
                            binding.icon.setImageResource(!vo.isCheck() ? R.mipmap.ic_play_gear_1 : R.mipmap.ic_play_gear);
                            // Gear toggles between ch4Max and ch4Min.
                            addCmd(!vo.isCheck() ? "ch4#" + mCarConfig.getCh4Max() : "ch4#" + mCarConfig.getCh4Min());
                            vo.setCheck(!vo.isCheck());
                            break;
                        case 4:
                            // The encode call needs a started camera: selectChn is -1 until the
                            // first stream plays, and until then the item changes nothing.
                            if (selectChn < 0) {
                                break;
                            }
                            binding.icon.setImageResource(!vo.isCheck() ? R.mipmap.ic_play_resolution_1 : R.mipmap.ic_play_resolution);
                            binding.function.setText(!vo.isCheck() ? "标清" : "高清");
                            // A checked item means the lower setting is active, shown as "标清" with
                            // 720P sent.
                            getDevEncodeInfo(!vo.isCheck() ? "720P" : "1080P", mCarConfig.getTransferImageQuality(), mCarConfig.getCodeStream() == 1 ? "VBR" : "CBR",
                                    videoNoArray.get(selectChn));
                            vo.setCheck(!vo.isCheck());
                            break;
                        case 5://文字转语音
                            // Toggles the text-to-speech input panel; the outer binding is named
                            // explicitly because the item binding shadows it.
                            if (PlayActivity.this.binding.llTextToSpeech.getVisibility() == View.VISIBLE) {
                                PlayActivity.this.binding.llTextToSpeech.setVisibility(View.GONE);
                            } else {
                                PlayActivity.this.binding.llTextToSpeech.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                });
                // Labels longer than two characters use 8 sp; shorter ones use 10 sp.
                if (vo.getFunction().length() > 2) {
                    binding.function.setTextSize(8);
                } else {
                    binding.function.setTextSize(10);
                }
            }

            @Override
            protected ItemSettingBinding onBindingView(ViewGroup viewGroup) {
                return ItemSettingBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            }
        };
        binding.recycleSetting.setAdapter(mAdapter);
        //设置左侧
        binding.recycleThoroughfare.setLayoutManager(new LinearLayoutManager(this));

        pList.clear();
        hList.clear();

        // Channel types 4, 5 and 6 become left-list buttons, and types 2 and 3 become right
        // sliders; other types get neither. Each item keeps its channel number as its type.
        if (mCarConfig.getCh5Type() == 4 || mCarConfig.getCh5Type() == 5 || mCarConfig.getCh5Type() == 6) {

            pList.add(new SettingVo(5, mCarConfig.getCh5Name()));
        }
        if (mCarConfig.getCh5Type() == 2 || mCarConfig.getCh5Type() == 3) {
            hList.add(new SettingVo(5, mCarConfig.getCh5Name()));
        }
        if (mCarConfig.getCh6Type() == 4 || mCarConfig.getCh6Type() == 5 || mCarConfig.getCh6Type() == 6) {
            pList.add(new SettingVo(6, mCarConfig.getCh6Name()));
        }
        if (mCarConfig.getCh6Type() == 2 || mCarConfig.getCh6Type() == 3) {
            hList.add(new SettingVo(6, mCarConfig.getCh6Name()));
        }
        if (mCarConfig.getCh7Type() == 4 || mCarConfig.getCh7Type() == 5 || mCarConfig.getCh7Type() == 6) {
            pList.add(new SettingVo(7, mCarConfig.getCh7Name()));
        }
        if (mCarConfig.getCh7Type() == 2 || mCarConfig.getCh7Type() == 3) {
            hList.add(new SettingVo(7, mCarConfig.getCh7Name()));
        }
        if (mCarConfig.getCh8Type() == 4 || mCarConfig.getCh8Type() == 5 || mCarConfig.getCh8Type() == 6) {
            pList.add(new SettingVo(8, mCarConfig.getCh8Name()));
        }
        if (mCarConfig.getCh8Type() == 2 || mCarConfig.getCh8Type() == 3) {
            hList.add(new SettingVo(8, mCarConfig.getCh8Name()));
        }
        // The left list is hidden when no channel has a button type.
        if (!pList.isEmpty()) {
            binding.recycleThoroughfare.setVisibility(View.VISIBLE);
        } else {
            binding.recycleThoroughfare.setVisibility(View.GONE);
        }

        pAdapter = new BaseAdapter<SettingVo, ItemSettingBinding>(this, pList) {
            @Override
            protected void onBindingData(BaseViewHolder<ItemSettingBinding> baseViewHolder, SettingVo vo, int i) {
                ItemSettingBinding binding = baseViewHolder.getViewBinding();
                // Up to five buttons share the screen height less 60 dp; more buttons use 87 dp
                // each.
                if (pList.size() <= 5) {
                    baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 44),
                            (DensityUtil.height(mContext) - DensityUtil.dip2px(mContext, 60)) / 5));
                } else {
                    baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 44),
                            DensityUtil.dip2px(mContext, 87)));
                }

                binding.icon.setVisibility(View.GONE);
                binding.iconTv.setVisibility(View.VISIBLE);
                binding.iconTv.setText(vo.getFunction());
                mContext.getResources().getStringArray(R.array.pop_ch4);
                int type = vo.getType();
                // Type 4 shows on or off and type 5 shows high or low, both from the check flag;
                // type 6 shows a fixed "切换" label.
                switch (type) {
                    case 5:
                        if (mCarConfig.getCh5Type() == 4) {
                            if (vo.isCheck()) {
                                binding.function.setText("开");
                            } else {
                                binding.function.setText("关");
                            }
                        } else if (mCarConfig.getCh5Type() == 5) {
                            if (vo.isCheck()) {
                                binding.function.setText("高");
                            } else {
                                binding.function.setText("低");
                            }
                        } else if (mCarConfig.getCh5Type() == 6) {
                            binding.function.setText("切换");
                        }
                        break;
                    case 6:
                        if (mCarConfig.getCh6Type() == 4) {
                            if (vo.isCheck()) {
                                binding.function.setText("开");
                            } else {
                                binding.function.setText("关");
                            }
                        } else if (mCarConfig.getCh6Type() == 5) {
                            if (vo.isCheck()) {
                                binding.function.setText("高");
                            } else {
                                binding.function.setText("低");
                            }
                        } else if (mCarConfig.getCh6Type() == 6) {
                            binding.function.setText("切换");
                        }
                        break;
                    case 7:
                        if (mCarConfig.getCh7Type() == 4) {
                            if (vo.isCheck()) {
                                binding.function.setText("开");
                            } else {
                                binding.function.setText("关");
                            }
                        } else if (mCarConfig.getCh7Type() == 5) {
                            if (vo.isCheck()) {
                                binding.function.setText("高");
                            } else {
                                binding.function.setText("低");
                            }
                        } else if (mCarConfig.getCh7Type() == 6) {
                            binding.function.setText("切换");
                        }
                        break;
                    case 8:
                        if (mCarConfig.getCh8Type() == 4) {
                            if (vo.isCheck()) {
                                binding.function.setText("开");
                            } else {
                                binding.function.setText("关");
                            }
                        } else if (mCarConfig.getCh8Type() == 5) {
                            if (vo.isCheck()) {
                                binding.function.setText("高");
                            } else {
                                binding.function.setText("低");
                            }
                        } else if (mCarConfig.getCh8Type() == 6) {
                            binding.function.setText("切换");
                        }
                        break;
                }
                baseViewHolder.itemView.setOnClickListener(v -> {
                    // Type 6 sends max, then min one second later, both at the queue front, and
                    // leaves state empty, so the final addCmd drops it. Other types send min or
                    // max based on the state before the toggle and redraw the list. With min 1000
                    // and max 2000, an unchecked ch5 sends "ch5#2000" and then shows "开".
                    String state = "";
                    switch (type) {
                        case 5:
                            if (mCarConfig.getCh5Type() == 6) {
                                addCmd0("ch5#" + mCarConfig.getCh5Max());
                                mHandler.postDelayed(() -> addCmd0("ch5#" + mCarConfig.getCh5Min()), 1000);
                            } else {
                                state = vo.isCheck() ? "ch5#" + mCarConfig.getCh5Min() : "ch5#" + mCarConfig.getCh5Max();
                                vo.setCheck(!vo.isCheck());
                                notifyDataSetChanged();
                            }
                            break;
                        case 6:
                            if (mCarConfig.getCh6Type() == 6) {
                                addCmd0("ch6#" + mCarConfig.getCh6Max());
                                mHandler.postDelayed(() -> addCmd0("ch6#" + mCarConfig.getCh6Min()), 1000);
                            } else {
                                state = vo.isCheck() ? "ch6#" + mCarConfig.getCh6Min() : "ch6#" + mCarConfig.getCh6Max();
                                vo.setCheck(!vo.isCheck());
                                notifyDataSetChanged();
                            }
                            break;
                        case 7:
                            if (mCarConfig.getCh7Type() == 6) {
                                addCmd0("ch7#" + mCarConfig.getCh7Max());
                                mHandler.postDelayed(() -> addCmd0("ch7#" + mCarConfig.getCh7Min()), 1000);
                            } else {
                                state = vo.isCheck() ? "ch7#" + mCarConfig.getCh7Min() : "ch7#" + mCarConfig.getCh7Max();
                                vo.setCheck(!vo.isCheck());
                                notifyDataSetChanged();
                            }
                            break;
                        case 8:
                            if (mCarConfig.getCh8Type() == 6) {
                                addCmd0("ch8#" + mCarConfig.getCh8Max());
                                mHandler.postDelayed(() -> addCmd0("ch8#" + mCarConfig.getCh8Min()), 1000);
                            } else {
                                state = vo.isCheck() ? "ch8#" + mCarConfig.getCh8Min() : "ch8#" + mCarConfig.getCh8Max();
                                vo.setCheck(!vo.isCheck());
                                notifyDataSetChanged();
                            }
                            break;
                    }
                    addCmd(state);
                });
            }

            @Override
            protected ItemSettingBinding onBindingView(ViewGroup viewGroup) {
                return ItemSettingBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            }
        };
        binding.recycleThoroughfare.setAdapter(pAdapter);
        //设置右侧
        if (hList.isEmpty()) {
            binding.rlCh.setVisibility(View.GONE);
        } else {
            binding.rlCh.setVisibility(View.VISIBLE);
        }
        // Slider slots are filled in hList order, not by channel number. If only ch7 and ch8 are
        // slider types, the first slot (sb_ch5) drives ch7; onProgressChanged reads the same
        // order.
        binding.llCh5.setVisibility(View.GONE);
        binding.llCh6.setVisibility(View.GONE);
        binding.llCh7.setVisibility(View.GONE);
        binding.llCh8.setVisibility(View.GONE);
        for (int i = 0; i < hList.size(); i++) {
            switch (i) {
                case 0:
                    binding.llCh5.setVisibility(View.VISIBLE);
                    binding.tvCh5.setText(hList.get(i).getFunction());
                    break;
                case 1:
                    binding.llCh6.setVisibility(View.VISIBLE);
                    binding.tvCh6.setText(hList.get(i).getFunction());
                    break;
                case 2:
                    binding.llCh7.setVisibility(View.VISIBLE);
                    binding.tvCh7.setText(hList.get(i).getFunction());
                    break;
                case 3:
                    binding.llCh8.setVisibility(View.VISIBLE);
                    binding.tvCh8.setText(hList.get(i).getFunction());
                    break;
            }
        }
        // ch8Type 7 hides the ch8 slider slot and starts ignition: "ch8#5000" at the front, then
        // "ch8#4000" a second later. The heartbeat thread repeats the pair every 180 s.
        if (mCarConfig.getCh8Type() == 7) {//点火模式
            binding.llCh8.setVisibility(View.GONE);
            isIgnite = true;
            Log.e("点火", "ch8#5000");
            addCmd0("ch8#5000");
            mHandler.postDelayed(() -> addCmd0("ch8#4000"), 1000);
        } else {
            isIgnite = false;
        }
    }

    /**
     * Restarts every player and cancels a pending auto-exit. If the app is returning from the
     * background and the socket is disconnected, it runs the exit task after 10 ms. isLeave
     * becomes true from the first resume on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (monitorManagers.size() > 0) {
            for (MonitorManager xmManager : monitorManagers.values()) {
                xmManager.stopPlay();
                xmManager.startMonitor();
            }
        }
        if (leaveTask != null) {
            mHandler.removeCallbacks(leaveTask);
        }
        if (!isExit) {
            if (isLeave && client != null && !client.getConnected()) {//返回之后是否是连接状态
                mHandler.postDelayed(leaveTask, 10);
            }
        }
        isLeave = true;

    }

    @Override
    protected void onPause() {
        // Stops the streams and, after the first resume, schedules the auto-exit for 30 s;
        // returning earlier cancels it in onResume.
        super.onPause();
        if (monitorManagers.size() > 0) {
            for (MonitorManager xmManager : monitorManagers.values()) {
                xmManager.stopPlay();
            }
        }
        if (isLeave) {
            mHandler.postDelayed(leaveTask, 30 * 1000);
        }
    }

    /**
     * Tells the server the play ended, disconnects, stops the sender and heartbeat threads and
     * destroys the players. It then removes pending exit and long-press callbacks and cancels the
     * last timer before the base class is destroyed.
     */
    @Override
    protected void onDestroy() {
        startPlay(false);
        if (client != null) {
            client.disconnect();
            client = null;
        }
        isThread = false;
        if (monitorManagers.size() > 0) {
            for (MonitorManager xmManager : monitorManagers.values()) {
                xmManager.destroyPlay();
            }
            monitorManagers.clear();
        }
        // 在活动销毁时清除标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (leaveTask != null) {
            mHandler.removeCallbacks(leaveTask);
        }
        if (pressHandler != null) {
            pressHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the cooldown flag and bar value. On restore with the flag set, a full 3 s cooldown
        // starts again rather than the remainder.
        outState.putBoolean("COOLING_STATE", isCooling);
        outState.putInt("COOLDOWN_PROGRESS", progressCooldown.getProgress());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isCooling = savedInstanceState.getBoolean("COOLING_STATE");
        int cooldownProgress = savedInstanceState.getInt("COOLDOWN_PROGRESS");
        progressCooldown.setProgress(cooldownProgress);
        if (isCooling) {
            startCooldown();
        }
    }

    private void initRocker1() {
        // The trim must be a numeric string. It shifts the neutral steering point in the rocker
        // mappings below as well as the command queued here.
        int turnLittleAdjust = Integer.parseInt(mCarConfig.getTurnLittleAdjust());//转向微调值
        binding.rvThrottleLeft.setVisibility(View.VISIBLE);
        binding.rvThrottleRight.setVisibility(View.VISIBLE);
        // Type 4 sends "extch#0" for tanks and "extch#4" otherwise, and shows the excavator
        // controls when engineeringVehicle is 1 or 3. Type 5 sends "extch#0" and shows them; other
        // types send their channelType and hide them.
        if (mCarConfig.getRunType() == 4) {//工程
            if (mCarConfig.getEngineeringVehicle() == 1 || mCarConfig.getEngineeringVehicle() == 3) {//有挖掘机
                binding.excavatorBody.setVisibility(View.VISIBLE);
                binding.llExcavator.setVisibility(View.VISIBLE);
            } else {
                binding.excavatorBody.setVisibility(View.GONE);
                binding.llExcavator.setVisibility(View.GONE);
            }
            if (isTankConfig) {
                addCmd("extch#0");
            } else {
                addCmd("extch#4");
            }
        } else {
            if (mCarConfig.getRunType() == 5) {
                addCmd("extch#0");
                binding.excavatorBody.setVisibility(View.VISIBLE);
                binding.llExcavator.setVisibility(View.VISIBLE);
            } else {
                addCmd("extch#" + mCarConfig.getChannelType());
                binding.excavatorBody.setVisibility(View.GONE);
                binding.llExcavator.setVisibility(View.GONE);
            }
            // Positive trim queues "rt#" 1500 - trim * 800 / 180 and negative trim "lt#" |trim| *
            // 800 / 180 + 1500, using integer division. Trim 45 gives "rt#1300", trim -45 gives
            // "lt#1700" and trim 10 gives "rt#1456".
            if (turnLittleAdjust > 0) {
                addCmd("rt#" + (1500 - turnLittleAdjust * 800 / 180));
            } else if (turnLittleAdjust < 0) {
                addCmd("lt#" + (Math.abs(turnLittleAdjust) * 800 / 180 + 1500));
            }
        }

        //如果rockerFly不为空，则表示摇杆已经创建了，则先停止旧摇杆，再新建摇杆，防止重复或是不可见摇杆
        if (mRockerFly != null) {
            mRockerFly.reset();
            mRockerFly.resetPoint();
            mRockerFly.dismissRockerFly();
        }
        // Mode 2 is passed for tank cars and 0 otherwise.
        mRockerFly = new RockerFly(binding.rrlThrottleLeft, binding.rrlThrottleRight, binding.rvThrottleLeft, binding.rvThrottleRight);
        if (isTankConfig) {//坦克摇杆模式
            mRockerFly.initRockerFly(2);
        } else {
            mRockerFly.initRockerFly(0);
        }
        ViewGroup.LayoutParams lp = binding.rvThrottleLeft.getLayoutParams();
        // Both rockers start as rockerSize dp squares.
        lp.height = DensityUtil.dip2px(mContext, mCarConfig.getRockerSize());
        lp.width = DensityUtil.dip2px(mContext, mCarConfig.getRockerSize());
        binding.rvThrottleLeft.setLayoutParams(lp);
        ViewGroup.LayoutParams lp1 = binding.rvThrottleRight.getLayoutParams();
        lp1.height = DensityUtil.dip2px(mContext, mCarConfig.getRockerSize());
        lp1.width = DensityUtil.dip2px(mContext, mCarConfig.getRockerSize());
        // Tank and ignition cars use fixed 150 dp rockers placed 30 dp above the bottom: topMargin
        // = app screen height - 150 dp - 30 dp, with vertical centring removed. The casts require
        // the rockers' parent to be a RelativeLayout.
        if (isTankConfig || isOpenFire) {//坦克摇杆模式
            lp.width = (int) getResources().getDimension(R.dimen.dp_150);
            lp.height = (int) getResources().getDimension(R.dimen.dp_150);
            lp1.width = (int) getResources().getDimension(R.dimen.dp_150);
            lp1.height = (int) getResources().getDimension(R.dimen.dp_150);
            int marginTop = (int) getResources().getDimension(R.dimen.dp_30);
            // 摇杆距顶部的边距
            int topMargin = ScreenUtils.getAppScreenHeight() - lp1.height - marginTop;
            // 处理左摇杆（原center父布局）
            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) lp;
            leftParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            leftParams.topMargin = topMargin;
            binding.rvThrottleLeft.setLayoutParams(leftParams);
            // 处理右摇杆
            RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) lp1;
            rightParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            rightParams.topMargin = topMargin; // 设置顶部外边距
            binding.rvThrottleRight.setLayoutParams(rightParams);
        } else {
            binding.rvThrottleRight.setLayoutParams(lp1);
        }
        //设置摇杆透明度
        binding.rvThrottleLeft.setAlpha((float) mCarConfig.getRockerLucency() / 100);
        binding.rvThrottleRight.setAlpha((float) mCarConfig.getRockerLucency() / 100);
        //设置切换左右手监听
        binding.rvThrottleLeft.setOnSensorLinstener(new RockerView.RockerViewListener() {

            @Override
            public void toggleLeftOrRight(boolean b) {
                // The left rocker toggle sends the neutral drive commands for the car type:
                // "mix#1500|1500", all four directions at 1500, or "sp#0".
                if (mCarConfig.getRunType() == 4) {
                    addCmd("mix#1500|1500");//xx#升#后
                } else if (mCarConfig.getRunType() == 5) {
                    addFontCmd("fd#1500");//前
                    addFontCmd("bk#1500");//后
                    addFontCmd("lt#1500");//左
                    addFontCmd("rt#1500");//右
                } else {
                    addCmd("sp#0");
                }
            }
        });
        // Non-tank cars use only the vertical axis here, for throttle. Tank cars compare the axes:
        // a mostly horizontal push steers, a mostly vertical one drives. dx or dy times 100 is fed
        // to map as a 0 to 100 value, and a push whose used axis is 0 sends nothing.
        binding.rvThrottleLeft.setOnRockerChanged(new RockerViewInterface() {

            @Override
            public void onRockerChanged(View rv, float dx, float dy, float angleDegree) {
                String state = "";
                if (isTankConfig) {//是否是坦克模式
                    if (Math.abs(dx) > Math.abs(dy)) {
                        if (dx < 0) { //左
                            if (mCarConfig.getTurnType() == 1) {//正转
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "lt#";//左
                                }
                                // Omnidirectional steering sends a pair mirrored around 1500. With
                                // leftCount capped at 2000 and a 50% push, the first value is 1750
                                // and the second is 1500 - (1750 - 1500) = 1250, giving
                                // "mix#1750|1250".
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf((int) map(0, 100, 1500, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), -dx * 100)));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf(1500 - ((int) map(0, 100, 1500, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), -dx * 100) - 1500)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    // Type 5 steering sends two commands: "lt#" with the mapped
                                    // value and "bk#" with its mirror, 3000 minus that value. Both
                                    // are doubles, so the text reads like "lt#1750.0".
                                    double left = map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), -dx * 100);
                                    addCmd("bk#" + (3000 - left));
                                    addCmd("lt#" + left);
                                } else {
                                    // Other types map from the trimmed neutral toward leftCount.
                                    // With trim -45 the start is 1700, so a 50% push toward 2300
                                    // gives 1700 + 600 * 0.5 = 2000.
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), -dx * 100)));
                                    addCmd(state);
                                }
                            } else {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "rt#";//右
                                }
                                // Reversed steering maps from the limit back toward 1500 and swaps
                                // the pair order. With a cap of 2000 at 50%, map gives 2000 - 500
                                // * 0.5 = 1750, sent as "mix#1250|1750".
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf(1500 - ((int) map(100, 0, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), 1500, -dx * 100) - 1500)));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf((int) map(100, 0, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), 1500, -dx * 100)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double right = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), -dx * 100);
                                    addCmd("fd#" + (3000 - right));
                                    addCmd("rt#" + right);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), -dx * 100)));
                                    addCmd(state);
                                }
                            }
                        } else if (dx > 0) {//右
                            if (mCarConfig.getTurnType() == 1) {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "rt#";//右
                                }
                                // A right push mirrors around 3000. With rightCount floored at
                                // 1000 and a 50% push, map gives 1250, sent as "mix#1250|1750".
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf((int) map(0, 100, 1500, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), dx * 100)));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf(3000 - (int) map(0, 100, 1500, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), dx * 100)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double right = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), dx * 100);
                                    addCmd("fd#" + (3000 - right));
                                    addCmd("rt#" + right);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), dx * 100)));
                                    addCmd(state);
                                }
                            } else {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "lt#";//左
                                }
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf(3000 - ((int) map(100, 0, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), 1500, dx * 100))));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf((int) map(100, 0, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), 1500, dx * 100)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double left = map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), dx * 100);
                                    addCmd("bk#" + (3000 - left));
                                    addCmd("lt#" + left);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), dx * 100)));
                                    addCmd(state);
                                }
                            }
                        }
                    } else {
                        if (dy < 0) {//前
                            // acceleratorType 1 drives forward on an upward push using frontCount;
                            // any other value swaps the directions and uses backCount. With
                            // frontCount 2000 and a 50% push, map gives 1750 and "fd#1750" is
                            // sent; type 5 also sends "lt#1750", and type 4 sends "mix#1750|1750"
                            // instead.
                            if (mCarConfig.getAcceleratorType() == 1) {
                                double front = map(0, 100, 1500, mCarConfig.getFrontCount(), -dy * 100);
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                    //移动
                                    addCmd(state + (int) front + "|" + (int) front);
                                } else if (mCarConfig.getRunType() == 5) {
                                    addCmd("fd#" + (int) front);
                                    addCmd("lt#" + (int) front);
                                } else {
                                    addCmd("fd#" + (int) front);
                                }
                            } else {
                                double back = map(0, 100, 1500, mCarConfig.getBackCount(), -dy * 100);
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                    //移动
                                    addCmd(state + (int) back + "|" + (int) back);
                                } else if (mCarConfig.getRunType() == 5) {
                                    addCmd("bk#" + (int) back);
                                    addCmd("rt#" + (int) back);
                                } else {
                                    addCmd("bk#" + (int) back);
                                }
                            }
                        } else if (dy > 0) {//后
                            if (mCarConfig.getAcceleratorType() == 1) {
                                double back = map(0, 100, 1500, mCarConfig.getBackCount(), dy * 100);
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                    //移动
                                    addCmd(state + (int) back + "|" + (int) back);
                                } else if (mCarConfig.getRunType() == 5) {
                                    addCmd("bk#" + (int) back);
                                    addCmd("rt#" + (int) back);
                                } else {
                                    addCmd("bk#" + (int) back);
                                }
                            } else {
                                double front = map(0, 100, 1500, mCarConfig.getFrontCount(), dy * 100);
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                    //移动
                                    addCmd(state + (int) front + "|" + (int) front);
                                } else if (mCarConfig.getRunType() == 5) {
                                    addCmd("fd#" + (int) front);
                                    addCmd("lt#" + (int) front);
                                } else {
                                    addCmd("fd#" + (int) front);
                                }
                            }
                        }
                    }
                } else {//执行以前代码
                    // Non-tank throttle follows the same forward and back mapping, driven only by
                    // dy. The speed slider changes frontCount, which is read on every move and
                    // caps the forward value.
                    if (dy < 0) {
                        if (mCarConfig.getAcceleratorType() == 1) {
                            double front = map(0, 100, 1500, mCarConfig.getFrontCount(), -dy * 100);
                            if (mCarConfig.getRunType() == 4) {//全向
                                state = "mix#";
                                addCmd(state + (int) front + "|" + (int) front);
                            } else if (mCarConfig.getRunType() == 5) {
                                addCmd("fd#" + (int) front);
                                addCmd("lt#" + (int) front);
                            } else {
                                addCmd("fd#" + (int) front);
                            }
                        } else {
                            double back = map(0, 100, 1500, mCarConfig.getBackCount(), -dy * 100);
                            if (mCarConfig.getRunType() == 4) {//全向
                                state = "mix#";
                                addCmd(state + (int) back + "|" + (int) back);
                            } else if (mCarConfig.getRunType() == 5) {
                                addCmd("bk#" + (int) back);
                                addCmd("rt#" + (int) back);
                            } else {
                                addCmd("bk#" + (int) back);
                            }
                        }
                    } else if (dy > 0) {
                        if (mCarConfig.getAcceleratorType() == 1) {
                            double back = map(0, 100, 1500, mCarConfig.getBackCount(), dy * 100);
                            if (mCarConfig.getRunType() == 4) {//全向
                                state = "mix#";
                                addCmd(state + (int) back + "|" + (int) back);
                            } else if (mCarConfig.getRunType() == 5) {
                                addCmd("bk#" + (int) back);
                                addCmd("rt#" + (int) back);
                            } else {
                                addCmd("bk#" + (int) back);
                            }
                        } else {
                            double front = map(0, 100, 1500, mCarConfig.getFrontCount(), dy * 100);
                            if (mCarConfig.getRunType() == 4) {//全向
                                state = "mix#";
                                addCmd(state + (int) front + "|" + (int) front);
                            } else if (mCarConfig.getRunType() == 5) {
                                addCmd("fd#" + (int) front);
                                addCmd("lt#" + (int) front);
                            } else {
                                addCmd("fd#" + (int) front);
                            }
                        }
                    }
                }
            }
        });
        //设置切换左右手监听
        binding.rvThrottleRight.setOnSensorLinstener(new RockerView.RockerViewListener() {

            @Override
            public void toggleLeftOrRight(boolean b) {
                // The right rocker toggle centres turret channels 6 and 7 on tank cars and sends
                // "mix#1500|1500" on other type 4 cars. Type 5 centres all four directions; other
                // types reset the gear with "md#0" and send the steering trim again.
                if (mCarConfig.getRunType() == 4) {//全向
                    if (isTankConfig) {
                        addCmd("ch6#1500");
                        addCmd("ch7#1500");
                    } else {
                        addCmd("mix#1500|1500");//xx#升#后
                    }
                } else if (mCarConfig.getRunType() == 5) {
                    addFontCmd("fd#1500");//前
                    addFontCmd("bk#1500");//后
                    addFontCmd("lt#1500");//左
                    addFontCmd("rt#1500");//右
                } else {
                    addCmd("md#0");
                    if (turnLittleAdjust > 0) {
                        addCmd("rt#" + (1500 - turnLittleAdjust * 800 / 180));
                    } else if (turnLittleAdjust < 0) {
                        addCmd("lt#" + (Math.abs(turnLittleAdjust) * 800 / 180 + 1500));
                    }
                }
            }
        });
        binding.rvThrottleRight.setOnRockerChanged(new RockerViewInterface() {//右控制移动（全向） 或是 档位（兼容前车类型）
            @Override
            public void onRockerChanged(View rv, float dx, float dy, float angleDegree) {
                String state = "";
                // In tank mode, horizontal pushes turn the turret on ch7 and vertical pushes set
                // ch6. Other cars use only dx here, steering with the same mappings as the left
                // rocker's tank steering.
                if (isTankConfig) {//坦克模式下右摇杆控制炮塔
                    if (Math.abs(dx) > Math.abs(dy)) {
                        if (dx < 0) { //左
                            // Normal rotation maps from the trimmed neutral toward ch7Min on a
                            // left push and toward ch7Max on a right push. Reversed rotation uses
                            // ch7Max capped at 2300 on a left push and ch7Min floored at 1000 on a
                            // right push.
                            if (mCarConfig.getTurnType() == 1) {
                                //正转
                                double ch7 = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getCh7Min(), -dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            } else {
                                double ch7 = map(0, 100, 1500, mCarConfig.getCh7Max() > 2300 ? 2300 : mCarConfig.getCh7Max(), -dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            }
                        }
                        if (dx > 0) {//右
                            if (mCarConfig.getTurnType() == 1) {
                                //正转
                                double ch7 = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getCh7Max(), dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            } else {
                                double ch7 = map(0, 100, 1500, mCarConfig.getCh7Min() < 1000 ? 1000 : mCarConfig.getCh7Min(), dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            }
                        }
                    } else {
                        Log.d("addCmd---", "onRockerChanged: " + dy);
                        // Both directions and both accelerator types use the same mapping with the
                        // signed dy, so map extrapolates past 1500 on upward pushes. With ch6Min
                        // 1000, dy * 100 = -50 gives 1750 and +50 gives 1250.
                        if (dy < 0) {//俯仰角
                            if (mCarConfig.getAcceleratorType() == 1) {
                                double ch6 = map(0, 100, 1500, mCarConfig.getCh6Min(), dy * 100);
                                addCmd("ch6#" + (int) ch6);
                            } else {
                                double ch6 = map(0, 100, 1500, mCarConfig.getCh6Min(), dy * 100);
                                addCmd("ch6#" + (int) ch6);
                            }
                        } else if (dy > 0) {
                            if (mCarConfig.getAcceleratorType() == 1) {
                                double ch6 = map(0, 100, 1500, mCarConfig.getCh6Min(), dy * 100);
                                addCmd("ch6#" + (int) ch6);
                            } else {
                                double ch6 = map(0, 100, 1500, mCarConfig.getCh6Min(), dy * 100);
                                addCmd("ch6#" + (int) ch6);
                            }
                        }

                    }
                } else {//执行以前代码
                    // Outside tank mode only steering is handled here: "lt#" or "rt#", the
                    // mirrored "mix#" pair, or the type 5 command pair, with the trim applied as
                    // on the left rocker.
                    if (dx < 0) { //左
                        if (mCarConfig.getTurnType() == 1) {

                            if (isTankConfig) {//是否是坦克模式
                                double ch7 = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getCh7Min(), -dx * 100);
                                //原地旋转
                                addCmd("ch7#" + (int) ch7);
                            } else {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "lt#";//左
                                }
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf((int) map(0, 100, 1500, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), -dx * 100)));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf(1500 - ((int) map(0, 100, 1500, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), -dx * 100) - 1500)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double left = map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), -dx * 100);
                                    addCmd("bk#" + (3000 - left));
                                    addCmd("lt#" + left);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), -dx * 100)));
                                    addCmd(state);
                                }
                            }
                        } else {
                            if (isTankConfig) {//是否是坦克模式
                                double ch7 = map(0, 100, 1500, mCarConfig.getCh7Max() > 2300 ? 2300 : mCarConfig.getCh7Max(), -dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            } else {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "rt#";//右
                                }
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf(1500 - ((int) map(100, 0, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), 1500, -dx * 100) - 1500)));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf((int) map(100, 0, mCarConfig.getLeftCount() > 2000 ? 2000 : mCarConfig.getLeftCount(), 1500, -dx * 100)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double right = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), -dx * 100);
                                    //倒退
                                    addCmd("fd#" + (3000 - right));
                                    addCmd("rt#" + right);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), -dx * 100)));
                                    addCmd(state);
                                }
                            }
                        }
                    }
                    if (dx > 0) {//右
                        if (mCarConfig.getTurnType() == 1) {
                            if (isTankConfig) {//是否是坦克模式
                                //原地旋转
                                double ch7 = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getCh7Max(), dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            } else {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "rt#";//右
                                }
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf((int) map(0, 100, 1500, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), dx * 100)));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf(3000 - (int) map(0, 100, 1500, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), dx * 100)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double right = map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), dx * 100);
                                    addCmd("fd#" + (3000 - right));
                                    addCmd("rt#" + right);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust > 0 ? 1500 - turnLittleAdjust * 800 / 180 : 1500, mCarConfig.getRightCount(), dx * 100)));
                                    addCmd(state);
                                }
                            }
                        } else {
                            if (isTankConfig) {//是否是坦克模式
                                double ch7 = map(0, 100, 1500, mCarConfig.getCh7Min() < 1000 ? 1000 : mCarConfig.getCh7Min(), dx * 100);
                                addCmd("ch7#" + (int) ch7);
                            } else {
                                if (mCarConfig.getRunType() == 4) {//全向
                                    state = "mix#";
                                } else {
                                    state = "lt#";//左
                                }
                                if (mCarConfig.getRunType() == 4) {//全向
                                    //xx#升#后
                                    state = state.concat(String.valueOf(3000 - ((int) map(100, 0, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), 1500, dx * 100))));
                                    state = state.concat("|");
                                    state = state.concat(String.valueOf((int) map(100, 0, mCarConfig.getRightCount() < 1000 ? 1000 : mCarConfig.getRightCount(), 1500, dx * 100)));
                                    addCmd(state);
                                } else if (mCarConfig.getRunType() == 5) {
                                    double left = map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), dx * 100);
                                    addCmd("bk#" + (3000 - left));
                                    addCmd("lt#" + left);
                                } else {
                                    state = state.concat(String.valueOf((int) map(0, 100, turnLittleAdjust < 0 ? Math.abs(turnLittleAdjust) * 800 / 180 + 1500 : 1500, mCarConfig.getLeftCount(), dx * 100)));
                                    addCmd(state);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Excavator sticks send a direction command with value 0, such as "cztz#0" for the body
        // turning left, and their stop command on release. A direction outside the configured axis
        // leaves state empty, and "0" alone has no "#", so addCmd drops it.
        binding.excavatorBody.setCallBackMode(SingleRockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.excavatorBody.setOnShakeListener(SingleRockerView.DirectionMode.DIRECTION_2_HORIZONTAL, new SingleRockerView.OnShakeListener() {
            @Override
            public void direction(SingleRockerView.Direction direction, float dx, float dy) {
                String state = "";
                switch (direction) {
                    case DIRECTION_LEFT: //左
                        state = "cztz#";
                        break;
                    case DIRECTION_RIGHT: //右
                        state = "czty#";
                        break;
                }
                addCmd(state + "0");
            }

            @Override
            public void onFinish() {
                addCmd("czt#0");
            }

            @Override
            public void onStart() {

            }
        });

        // Forearm: up sends "xbs#0", down "xbx#0", and release "xb#0".
        binding.excavatorForearm.setCallBackMode(SingleRockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.excavatorForearm.setOnShakeListener(SingleRockerView.DirectionMode.DIRECTION_2_VERTICAL, new SingleRockerView.OnShakeListener() {
            @Override
            public void direction(SingleRockerView.Direction direction, float dx, float dy) {
                String state = "";
                switch (direction) {
                    case DIRECTION_UP: //上
                        state = "xbs#";
                        break;
                    case DIRECTION_DOWN: //下
                        state = "xbx#";
                        break;
                }
                addCmd(state + "0");
            }

            @Override
            public void onFinish() {
                addCmd("xb#0");
            }

            @Override
            public void onStart() {

            }
        });

        // Boom: up sends "dbs#0", down "dbx#0", and release "db#0".
        binding.excavatorBoom.setCallBackMode(SingleRockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.excavatorBoom.setOnShakeListener(SingleRockerView.DirectionMode.DIRECTION_2_VERTICAL, new SingleRockerView.OnShakeListener() {
            @Override
            public void direction(SingleRockerView.Direction direction, float dx, float dy) {
                String state = "";
                switch (direction) {
                    case DIRECTION_UP: //上
                        state = "dbs#";
                        break;
                    case DIRECTION_DOWN: //下
                        state = "dbx#";
                        break;
                }
                addCmd(state + "0");
            }

            @Override
            public void onFinish() {
                addCmd("db#0");
            }

            @Override
            public void onStart() {

            }
        });

        // Bucket: up sends "wds#0", down "wdx#0", and release "wd#0".
        binding.excavatorBucket.setCallBackMode(SingleRockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.excavatorBucket.setOnShakeListener(SingleRockerView.DirectionMode.DIRECTION_2_VERTICAL, new SingleRockerView.OnShakeListener() {
            @Override
            public void direction(SingleRockerView.Direction direction, float dx, float dy) {
                String state = "";
                switch (direction) {
                    case DIRECTION_UP: //上
                        state = "wds#";
                        break;
                    case DIRECTION_DOWN: //下
                        state = "wdx#";
                        break;
                }
                addCmd(state + "0");
            }

            @Override
            public void onFinish() {
                addCmd("wd#0");
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Appends a line to the on-screen log from any thread and scrolls toward the bottom. The
     * offset is the text height minus the scroll view height, floored at 0 when the text is
     * shorter.
     */
    public void console(String message) {
        PlayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.console.append(message + "\n");

                int offset = binding.console.getMeasuredHeight() - binding.scrollView.getMeasuredHeight();
                if (offset < 0) {
                    offset = 0;
                }
                binding.scrollView.scrollTo(0, offset);
            }
        });
    }

    /**
     * Inclusive random integer: Min + random * (Max - Min + 1), truncated. For 1 to 6, a random
     * value below 1/6 gives 1, and 0.999 gives 1 + 5.994, truncated to 6.
     */
    public int GetRandomNum(int Min, int Max) {
        return (int) (Min + (Math.random() * (Max - Min + 1)));
    }

    /**
     * Each slider id stands for a position in hList, and the channel at that position decides
     * which "chN#" command addCh sends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.sb_ch5) {
            addCh(hList.get(0).getType(), progress);
        } else if (id == R.id.sb_ch6) {
            addCh(hList.get(1).getType(), progress);
        } else if (id == R.id.sb_ch7) {
            addCh(hList.get(2).getType(), progress);
        } else if (id == R.id.sb_ch8) {
            addCh(hList.get(3).getType(), progress);
        }
    }

    /**
     * Treats progress as 0 to 100 and maps it linearly onto the channel's min..max: min 1000, max
     * 2000 and progress 25 give "ch6#1250". Types outside 5 to 8 send nothing.
     */
    private void addCh(int type, int progress) {
        switch (type) {
            case 5:
                addCmd("ch5#" + (int) map(0, 100, mCarConfig.getCh5Min(), mCarConfig.getCh5Max(), progress));
                break;
            case 6:
                addCmd("ch6#" + (int) map(0, 100, mCarConfig.getCh6Min(), mCarConfig.getCh6Max(), progress));
                break;
            case 7:
                addCmd("ch7#" + (int) map(0, 100, mCarConfig.getCh7Min(), mCarConfig.getCh7Max(), progress));
                break;
            case 8:
                addCmd("ch8#" + (int) map(0, 100, mCarConfig.getCh8Min(), mCarConfig.getCh8Max(), progress));
                break;
        }
    }

    /**
     * Linear interpolation with no clamping: map(0, 100, 1500, 2000, 40) = 1500 + 500 * 40 / 100 =
     * 1700, and values outside fromLow..fromHigh extrapolate. Equal from-bounds divide by zero,
     * giving infinity or NaN in double arithmetic.
     */
    public double map(double fromLow, double fromHigh, double toLow, double toHigh, double val) {
        double mapHigh = toHigh - toLow;
        double fromRange = fromHigh - fromLow;
        return toLow + (mapHigh * (val - fromLow) / fromRange);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Resets the swap state and logs into the camera for slot i with a 5 s SDK timeout. Only a
     * successful login continues to playXM; failures are logged.
     */
    public void initXM(int i, boolean isConversion) {
        isSelectVideo = false;
        loadingArray.clear();
        Log.i("XM_USER", "admin::::");
        DeviceManager.getInstance().setTimeOut(5000);
        DeviceManager.getInstance().loginDev(videoNoArray.get(i), "admin", "", new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String devId, int operationType, Object result) {
                Log.i("initXM", "登录成功" + devId + "----" + operationType + "----" + JSONObject.toJSONString(result) + "----");
                playXM(i, isConversion);
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorId) {
                Log.i("initXM", "登录失败" + devId + "----" + jsonName + "----" + msgId + "----" + errorId);
            }
        });
    }

    /**
     * Slot 0 plays in the main view and becomes selectChn; any other index plays videoNoArray's
     * second entry in the small view. Both use channel 0 and replace any existing map entry for
     * the slot.
     */
    public void playXM(int i, boolean isConversion) {
        if (i == 0) {
            selectChn = 0;
            MonitorManager player = DeviceManager.getInstance().createMonitorPlayer(binding.playviewXm, videoNoArray.get(0));
            player.setChnId(0);
            monitorManagers.put(i, player);
        } else {
            MonitorManager player1 = DeviceManager.getInstance().createMonitorPlayer(binding.playviewXm2, videoNoArray.get(1));
            player1.setChnId(0);
            monitorManagers.put(i, player1);
        }
        playVideo(monitorManagers.get(i), i, isConversion);
    }

    /**
     * Dragging moves the overlay and the small player together. A touch that moves no more than 10
     * px on either axis counts as a tap and swaps the cameras: the list order flips, all players
     * are destroyed, and both are recreated through playXM with isConversion true, which skips the
     * login and the slot-1 start chain.
     */
    private void followSlide() {
        binding.playviewXmSync.setOnTouchListener(new View.OnTouchListener() {
            private float dX, dY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset between the view and the finger: with the view at x 600 and the
                        // finger at 650 it is -50, so moving the finger to 700 puts the view at
                        // 650.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        isDragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float newX = event.getRawX() + dX;
                        float newY = event.getRawY() + dY;
                        v.setX(newX);
                        v.setY(newY);
                        binding.playviewXm2.setX(newX);
                        binding.playviewXm2.setY(newY);
                        float deltaX = event.getRawX() - initialTouchX;
                        float deltaY = event.getRawY() - initialTouchY;
                        if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                            isDragging = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isDragging) {
                            videoNoArray.clear();
                            if (isSelectVideo) {
                                isSelectVideo = false;
                                videoNoArray.add(videono);
                                videoNoArray.add(videonoTwo);
                            } else {
                                isSelectVideo = true;
                                videoNoArray.add(videonoTwo);
                                videoNoArray.add(videono);
                            }
                            if (monitorManagers.size() > 0) {
                                for (MonitorManager xmManager : monitorManagers.values()) {
                                    xmManager.destroyPlay();
                                }
                                monitorManagers.clear();
                            }
                            for (int i = 0; i < videoNoArray.size(); i++) {
                                playXM(i, true);
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    private void playVideo(MonitorManager monitor, int index, boolean isConversion) {
        // On state 0 the main slot follows the speaker toggle and the small slot is muted. Slot 0
        // also sets output and input volume, and each slot applies its encode settings 200 ms
        // later. State 8 restarts every player.
        monitor.setOnMediaManagerListener(new MediaManager.OnMediaManagerListener() {
            @Override
            public void onMediaPlayState(PlayerAttribute playerAttribute, int state) {
                Log.i("onMediaPlayState1", "" + state);
                switch (state) {
                    case 0:
                        if (TextUtils.isEmpty(again)) {
                            if (binding.speaker.isSelected()) {
                                if (index == 1) {
                                    monitor.closeVoiceBySound();
                                } else {
                                    monitor.openVoiceBySound();
                                }
                            } else {
                                binding.speaker.setSelected(false);
                                monitor.closeVoiceBySound();
                            }
                        } else {
                            if (binding.speaker.isSelected()) {
                                if (index == 1) {
                                    monitor.closeVoiceBySound();
                                } else {
                                    monitor.openVoiceBySound();
                                }
                            } else {
                                monitor.closeVoiceBySound();
                            }
                        }

                        //音量.
                        if (index == 0) {
                            // Output volume is lowered by 20 when talkbackVolume is 50 or more: 70
                            // becomes 50, and 40 stays 40. Input volume takes the value unchanged.
                            initDevConfig("fVideo.Volume", mCarConfig.getTalkbackVolume() >= 50 ? mCarConfig.getTalkbackVolume() - 20 : mCarConfig.getTalkbackVolume(), videoNoArray.get(index));
                            initDevConfig("fVideo.VolumeIn", mCarConfig.getTalkbackVolume(), videoNoArray.get(index));
                            mHandler.postDelayed(new Runnable() {//视频质量修改延迟
                                @Override
                                public void run() {
                                    // highDefinitionType 1 asks for 720P, otherwise 1080P;
                                    // codeStream 1 selects VBR, otherwise CBR.
                                    getDevEncodeInfo(mCarConfig.getHighDefinitionType() == 1 ? "720P" : "1080P", mCarConfig.getTransferImageQuality(), mCarConfig.getCodeStream() == 1 ? "VBR" : "CBR",
                                            videoNoArray.get(index));
                                }
                            }, 200);
                        } else {
                            mHandler.postDelayed(new Runnable() {//视频质量修改延迟
                                @Override
                                public void run() {
                                    getDevEncodeInfo(mCarConfig.getHighDefinitionType() == 1 ? "720P" : "1080P", mCarConfig.getTransferImageQuality(), mCarConfig.getCodeStream() == 1 ? "VBR" : "CBR",
                                            videoNoArray.get(index));
                                }
                            }, 200);

                        }
                        break;
                    case 8:
                        if (monitorManagers.size() > 0) {
                            for (MonitorManager xmManager : monitorManagers.values()) {
                                xmManager.stopPlay();
                                xmManager.startMonitor();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onFailed(PlayerAttribute playerAttribute, int msgId, int errorId) {

                Log.i("onMediaPlayState2", "" + errorId);
            }

            @Override
            public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean isShowTime, String time, long rate) {

            }

            @Override
            public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {
                Log.i("onMediaPlayState3", "" + msgContent.toString());
            }

            @Override
            public void onPlayStateClick(View view) {
                Log.i("onMediaPlayState4", "" + view.toString());
            }
        });
        if (index == 0) {
            monitor.setStreamType(0);
        } else {
            monitor.setStreamType(0);
        }

        // Only the second slot passes true for full-screen video.
        monitor.setVideoFullScreen(index != 0);
        monitor.startMonitor();
        // The first normal start of slot 0 chains the second camera when backVision is 2 and two
        // numbers are listed. Swaps pass isConversion true and skip this.
        if (!isConversion && index == 0) {//如果不是来切换的视频
            if (mCarConfig.getBackVision() == 2) {
                if (videoNoArray.size() == 2) {
                    initXM(1, false);
                    binding.playviewXm2.setVisibility(View.VISIBLE);
                    binding.playviewXmSync.setVisibility(View.VISIBLE);
                } else {
                    binding.playviewXm2.setVisibility(View.GONE);
                    binding.playviewXmSync.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initAudioManager(int max) {
        // Progress is the forward headroom above 1500. With max 500, progress 250 shows "50%" and
        // sets frontCount to 1750, which the rockers read on their next move.
        binding.verSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSeekbar.setText(progress * 100 / max + "%");
                mCarConfig.setFrontCount(progress + 1500);
                Log.e("verSeekbar", seekBar.getMax() + "   " + seekBar.getProgress() + "   " + mCarConfig.getFrontCount());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 开启声音
     */
    private void openVoice() {
        // During a talk session, calls doubleDirectionSound(1) on the talk manager and closes
        // monitor sound; otherwise it opens monitor sound. Nothing happens without a player for
        // selectChn.
        if (monitorManagers.get(selectChn) != null) {
            if (monitorManagers.get(selectChn).isTalking()) {//对讲状态下
                monitorManagers.get(selectChn).getTalkManager().doubleDirectionSound(1);
                monitorManagers.get(selectChn).closeVoiceBySound();
            } else {
                monitorManagers.get(selectChn).openVoiceBySound();
            }
        }
    }

    /**
     * 关闭声音
     */
    private void closeVoice() {
        // During a talk session, calls doubleDirectionSound(0); otherwise it closes monitor sound.
        if (monitorManagers.get(selectChn) != null) {
            if (monitorManagers.get(selectChn).isTalking()) {//对讲状态下
                monitorManagers.get(selectChn).getTalkManager().doubleDirectionSound(0);
            } else {
                monitorManagers.get(selectChn).closeVoiceBySound();
            }
        }
    }

    /**
     * 设备对讲 和  录音
     */
    private void startSingleIntercomAndSpeak(int status) {
        // status 1 (TTS and horn) uses half duplex with speaker type 0. status 0 (push-to-talk)
        // uses double direction when talkbackType is 2 and half duplex otherwise, with speaker
        // type 2 for talkbackChange 2, 1 for 3 and 0 for any other value.
        if (monitorManagers.get(selectChn) != null) {
            if (status == 1) {//手动讲话
                monitorManagers.get(selectChn).setTalkType(0);
                monitorManagers.get(selectChn).startTalkByHalfDuplex(mContext);
            } else {
                monitorManagers.get(selectChn).setTalkType(0);
                if (mCarConfig.getTalkbackType() == 2) {
                    monitorManagers.get(selectChn).startTalkByDoubleDirection(mContext, true);
                } else {
                    monitorManagers.get(selectChn).startTalkByHalfDuplex(mContext);
                }
            }
            TalkManager manager = monitorManagers.get(selectChn).getTalkManager();
            if (status == 1) {
                manager.setSpeakerType(0);
            } else {
                if (mCarConfig.getTalkbackChange() == 2) {
                    manager.setSpeakerType(2);
                } else if (mCarConfig.getTalkbackChange() == 3) {
                    manager.setSpeakerType(1);
                } else {
                    manager.setSpeakerType(0);
                }
            }
        }
    }

    /**
     * 停止对讲
     */
    private void stopSingleIntercomAndHear() {
        // Stops the half-duplex talk; stopIntercom then destroys the talk, and callers run the two
        // in that order.
        if (monitorManagers.get(selectChn) != null) {
            monitorManagers.get(selectChn).stopTalkByHalfDuplex();
        }
    }

    /**
     * 销毁对讲
     */
    private void stopIntercom() {
        if (monitorManagers.get(selectChn) != null) {
            monitorManagers.get(selectChn).destroyTalk();
        }
    }


    /**
     * A negative volume reads the config named by Config; otherwise the volume list from JsonData
     * is written under that name. Results are only logged, and channel -1 is passed.
     */
    private void initDevConfig(String Config, int volume, String DevId) {
        DevConfigInfo devConfigInfo = DevConfigInfo.create(new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String devId, int operationType, Object result) {
                Log.e("获取成功", JSONObject.toJSONString(result));
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorId) {
                Log.e("获取失败", JSONObject.toJSONString(errorId));
            }
        });
        devConfigInfo.setJsonName(Config);
        devConfigInfo.setChnId(-1);
        if (volume < 0) {
            DeviceManager.getInstance().getDevConfigManager(DevId).getDevConfig(devConfigInfo);
        } else {
            devConfigInfo.setJsonData(HandleConfigData.getSendData(Config, "0x08", JsonData(volume)));
            Log.e("更新数据", JSONObject.toJSONString(devConfigInfo));
            DeviceManager.getInstance().getDevConfigManager(DevId).setDevConfig(devConfigInfo);
        }

    }

    /**
     * One entry in mode "Single", with equal left and right volume.
     */
    private List<DevVolumeBean> JsonData(int volume) {
        List<DevVolumeBean> arrayList = new ArrayList<>();
        DevVolumeBean bean = new DevVolumeBean();
        bean.setAudioMode("Single");
        bean.setLeftVolume(volume);
        bean.setRightVolume(volume);
        arrayList.add(bean);
        return arrayList;
    }

    /**
     * A non-empty resolution writes the encode settings; an empty one reads them. Success only
     * logs the returned list.
     */
    private void getDevEncodeInfo(String Resolution, int Quality, String BitRateControl, String DevId) {
        DevConfigInfo devConfigInfo = DevConfigInfo.create(new DeviceManager.OnDevManagerListener<List<SimplifyEncodeBean>>() {
            @Override
            public void onSuccess(String devId, int operationType, List<SimplifyEncodeBean> simplifyEncodeBeans) {
                Log.e("获取成功编码格式", JSONObject.toJSONString(simplifyEncodeBeans));
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorId) {

            }
        });
        devConfigInfo.setJsonName("Simplify.Encode");
        devConfigInfo.setChnId(-1);
        if (!TextUtils.isEmpty(Resolution)) {
            devConfigInfo.setJsonData(JSONObject.toJSONString(SimplifyJsonData(Resolution, Quality, BitRateControl)));
            DeviceManager.getInstance().getDevConfigManager(DevId).setDevConfig(devConfigInfo);
        } else {
            DeviceManager.getInstance().getDevConfigManager(DevId).getDevConfig(devConfigInfo);
        }

    }

    /**
     * 配置视频质量
     */
    private List<SimplifyEncodeBean> SimplifyJsonData(String Resolution, int Quality, String BitRateControl) {
        // Main stream settings: audio and video on, the caller's resolution, quality and bit-rate
        // control, and fixed values of 30 fps, GOP 3, bit rate 1000 and H.265.
        List<SimplifyEncodeBean> data = new ArrayList<>();
        SimplifyEncodeBean simplifyEncodeBean = new SimplifyEncodeBean();
        SimplifyEncodeBean.MainFormat mainFormat = new SimplifyEncodeBean.MainFormat();
        mainFormat.AudioEnable = true;
        mainFormat.VideoEnable = true;
        SimplifyEncodeBean.MainFormat.Video video = new SimplifyEncodeBean.MainFormat.Video();
        video.Resolution = Resolution;
        video.Quality = Quality;
        video.FPS = 30;
        video.GOP = 3;
        video.BitRate = 1000;
        video.BitRateControl = BitRateControl;
        video.Compression = "H.265";
        mainFormat.Video = video;
        simplifyEncodeBean.MainFormat = mainFormat;
        data.add(simplifyEncodeBean);
        return data;
    }

    /**
     * 修改指示灯和是否播放提示音.
     */
    private void getLampAndSoundConfig(String DevId) {
        // Writes FbExtraStateCtrl with both the lamp flag and the prompt-tone flag set to 1; the
        // response is only logged.
        DevConfigInfo configInfo = DevConfigInfo.create(new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String devId, int operationType, Object result) {
                Log.e("获取指示灯提示音", JSONObject.toJSONString(result));
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorId) {

            }
        });
        configInfo.setJsonName("FbExtraStateCtrl");
        configInfo.setChnId(-1);
        List beanList = new ArrayList<>();
        FbExtraStateCtrlBean bean = new FbExtraStateCtrlBean();
        bean.setIson(1);//设置指示灯
        bean.setPlayVoiceTip(1);//是否播放提示音
        beanList.add(bean);
        configInfo.setJsonData(HandleConfigData.getSendData("FbExtraStateCtrl", "0x01", beanList));
        DeviceManager.getInstance().getDevConfigManager(DevId).setDevConfig(configInfo);
    }

    /**
     * EventBus接收消息
     *
     * @param event
     */
    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        // Event 3007 destroys the current players and reloads the car data, which rebuilds the UI,
        // rockers and menus and restarts the cameras.
        if (event.getEvent() == 3007) {
            if (monitorManagers.size() > 0) {
                for (MonitorManager xmManager : monitorManagers.values()) {
                    xmManager.destroyPlay();
                }
                monitorManagers.clear();
            }
            initInterface();
        }
    }

    /**
     * Set by the auto-exit task; onResume then stops checking the connection.
     */
    private boolean isExit = false;//是否退出

    /**
     * true asks the server to start the play; on success it connects the socket, starts the
     * threads, loads the car and wires the views, then clears isFirstDrive. false ends the play. A
     * failed response closes the screen, and code 201 on a start also opens the recharge screen.
     */
    private void startPlay(boolean isstart) {
        JSONObject obj = new JSONObject();
        obj.put("carNo", carno);
        DOKV1.get(isstart ? C.CAR_START_PLAY : C.CAR_END_PLAY, obj).execute(new CommonCallbackV1() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onOk(JSONObject object) {
                if (ResultCode.isOk(object)) {
                    if (isstart) {
                        initScoket();
                        sendData();
                        initInterface();
                        initView();
                        isFirstDrive = false;
                    }
                } else {
                    if (object.containsKey("code") && object.getInteger("code") == 201) {
                        Toaster.show(ResultCode.Msg(object));
                        if (isstart) {
                            RechargeActivity.start(mContext);
                        }
                        finish();
                    } else {
                        Toaster.show(object.getString("msg"));
                        finish();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }

        });
    }

    /**
     * 车的状态和最后一个用户
     */
    private void CarStatusAndOrder() {
        // Code 201 runs the auto-exit task after 10 ms; success and other failures change nothing.
        JSONObject object = new JSONObject();
        object.put("carNo", carno);
        DOKV1.get(C.CAR_STATUS_AND_ORDER, object).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onOk(JSONObject object) {
                if (ResultCode.isOk(object)) {
                } else {
                    if (object.containsKey("code") && object.getInteger("code") == 201) {
                        mHandler.postDelayed(leaveTask, 10);//如果获取车辆信息不成功直接退出
                    }
                }
            }
        });
    }

    /**
     * Returns a Chinese label for each of the eight directions and null for any other value.
     */
    private String getDirection(StaticRockerView.Direction mDirection) {
        switch (mDirection) {
            case DIRECTION_LEFT:
                return "左";
            case DIRECTION_RIGHT:
                return "右";
            case DIRECTION_UP:
                return "上";
            case DIRECTION_DOWN:
                return "下";
            case DIRECTION_UP_LEFT:
                return "左上";
            case DIRECTION_UP_RIGHT:
                return "右上";
            case DIRECTION_DOWN_LEFT:
                return "左下";
            case DIRECTION_DOWN_RIGHT:
                return "右下";
        }
        return null;
    }

    private StaticRockerView.DirectionMode mDirectionModeLeft;
    private StaticRockerView.DirectionMode mDirectionModeRight;
    /**
     * Recreated by initRocker1, which resets and dismisses the old instance first.
     */
    private RockerFly mRockerFly;// 摇杆飞行

    /**
     * Tracks whether the cameras are swapped; initXM resets it and each tap on the overlay flips
     * it.
     */
    private boolean isSelectVideo = false;//是否切换

    /**
     * 此处方法重写后是参照宽或高适配
     *
     * @return true:基于宽度适配 | false:基于高度适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 参照尺寸
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Empty until the settings item sets it to "1"; playVideo picks its sound branch by whether it
     * is empty.
     */
    private String again = "";
}
