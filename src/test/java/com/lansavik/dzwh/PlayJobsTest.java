package com.lansavik.dzwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansavik.dzwh.activity.CarConfigActivity;
import com.lansavik.dzwh.activity.JoystickActivity;
import com.lansavik.dzwh.activity.MeCarActivity;
import com.lansavik.dzwh.activity.PlayActivity;
import com.lansavik.dzwh.activity.RechargeActivity;
import com.lansavik.dzwh.activity.ZoneDetailsActivity;
import com.lansavik.dzwh.base.JxEvent;
import com.manager.device.DeviceManager;
import com.manager.device.config.DevConfigInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Driving: a car's drive button opens the play screen, which talks to the backend,
 * the car-control socket stand-in and the camera SDK stand-in; then the rules they rest on.
 */
public class PlayJobsTest extends AppTest {

    /**
     * Holds the gift balance that the paid-gift test spends, which is why its record is
     * snapshotted too.
     */
    private static final String OWNER = "13800000001";   // owns JX2024000001 (gifts) and 3 (tank)
    private static final String CAR_OWNER = "13800000003";  // owns JX2024000004 (plain car)
    private static final String GIFT_CAR = "JX2024000001";
    private static final String TANK = "JX2024000003";
    private static final String CAR = "JX2024000004";

    /** Cars (by number) and the gift buyer (by phone) as they were before the test. */
    private final Map<String, JSONObject> saved = new HashMap<>();
    /**
     * Size of carServer.received() when the test began; sent() and heartbeats() read only from
     * this index on, so payloads from earlier tests in the same run are never counted.
     */
    private int mark;

    @Before
    public void keep() {
        // Taken before anything is driven, so every payload this test causes lies at or after
        // mark.
        mark = carServer.received().size();
        for (String carNo : new String[]{GIFT_CAR, TANK, CAR}) {
            // Each car goes through backend.free before its copy is taken, so the snapshot is of
            // the freed car.
            backend.free(carNo);
            // The toJSONString/parseObject round trip yields a new object tree, nested carConfig
            // included, so later in-place edits by config() or put() on the live record leave the
            // snapshot untouched.
            saved.put(carNo, JSON.parseObject(backend.carByNo(carNo).toJSONString()));
        }
        // The owner's record is kept because the gift test lowers its giftElectricNum.
        saved.put(OWNER, JSON.parseObject(backend.liveUser(OWNER).toJSONString()));
    }

    @After
    public void leave() {
        // Play screens a test left open are torn down here, since the wait below only passes once
        // none of the three cars is playing; screens already destroyed are skipped.
        for (ActivityController<?> c : opened) {
            if (c.get() instanceof PlayActivity && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Restoring happens only after every session has ended, so the records are rewritten once
        // the cars are no longer in play.
        waitFor(() -> !backend.playing(GIFT_CAR) && !backend.playing(TANK) && !backend.playing(CAR));
        carServer.setBattery(100);
        for (Map.Entry<String, JSONObject> e : saved.entrySet()) {
            // A key is either the owner's phone or a car number; the live object is fetched again
            // and then cleared and refilled in place, so anything still holding that object sees
            // the restored values.
            JSONObject kept = e.getKey().equals(OWNER) ? backend.liveUser(OWNER) : backend.carByNo(e.getKey());
            kept.clear();
            kept.putAll(e.getValue());
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void driveButtonStartsSessionShowsHeartbeatAndEndsOnLeave() {
        carServer.setBattery(57);
        PlayActivity play = drive(OWNER, GIFT_CAR);
        assertTrue(ShadowToast.showedToast("正在加载摄像头，请稍等，加载期间不计费"));
        assertTrue(backend.playing(GIFT_CAR));
        // The bare "APP_<carNo>" payload is distinct from the framed "APP_<carNo>&..." commands
        // that sent() reads.
        assertTrue(carServer.received().contains("APP_" + GIFT_CAR));
        waitSent(GIFT_CAR, "play#0");
        assertEquals("越野先锋已连接", text(play, R.id.car_name_state));
        assertEquals("57%", text(play, R.id.car_battery));
        // The signal label shows a latency in milliseconds, so only its shape is checked.
        assertTrue(text(play, R.id.car_signal).matches("\\d+ms"));

        // Back only finishes the activity; the session is seen to end after the controller
        // destroys the screen, which the wait below confirms.
        play.findViewById(R.id.iv_back).performClick();
        assertTrue(play.isFinishing());
        opened.get(opened.size() - 1).pause().stop().destroy();
        waitFor(() -> !backend.playing(GIFT_CAR));
    }

    @Test
    public void shortBalanceOpensRecharge() {
        // This user's balance is too low to drive, so the play screen reached from zone pl1 must
        // send them to recharge instead.
        loginAs("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoneDetailsActivity.class);
        intent.putExtra("id", "pl1");
        Activity zone = start(ZoneDetailsActivity.class, intent);
        ViewGroup list = zone.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        // The first car row of the zone list is used; its select button opens the play screen,
        // which then finishes into RechargeActivity without leaving GIFT_CAR playing.
        list.getChildAt(0).findViewById(R.id.select_car).performClick();
        Activity play = next(zone);
        waitFor(() -> "余额不足，请充值".equals(lastToast()));
        assertEquals(RechargeActivity.class.getName(), nextName(play));
        assertTrue(play.isFinishing());
        assertFalse(backend.playing(GIFT_CAR));
    }

    @Test
    public void rockersSendThrottleSteeringAndNeutral() {
        // Baseline mapping with default config: a full push up on the left rocker sends fd#2000
        // and its release sp#0; a full push left on the right rocker sends lt#2300 and its release
        // md#0.
        PlayActivity play = drive(CAR_OWNER, CAR);
        View left = play.findViewById(R.id.rrl_throttle_left);
        View right = play.findViewById(R.id.rrl_throttle_right);
        drag(left, 0, -1000);
        release(left);
        drag(right, -1000, 0);
        release(right);
        waitSent(CAR, "fd#2000", "sp#0", "lt#2300", "md#0");
    }

    @Test
    public void channelsSlidersIgnitionExcavatorAndFireButton() {
        // The fire button and its command come from the car record itself, not from carConfig;
        // they are restored by leave() like the rest of the record.
        JSONObject car = backend.carByNo(CAR);
        car.put("isShowButton", 1);
        car.put("buttonCommand", "ch8#2000#1500");
        car.put("buttonContinueTime", 0.5);
        car.put("buttonTime", 3);
        // With these channel types the screen sends ch8#5000 and ch8#4000 while loading, before
        // any control is touched.
        config(CAR, "ch8Type", 7, "runType", 4, "engineeringVehicle", 1);
        PlayActivity play = drive(CAR_OWNER, CAR);
        waitSent(CAR, "ch8#5000", "ch8#4000");

        // The fog-light row starts showing "关", and after one click the row showing "开" must
        // appear.
        View fog = item(play, R.id.recycle_thoroughfare, "雾灯");
        assertEquals("关", text(fog, R.id.function));
        fog.performClick();
        item(play, R.id.recycle_thoroughfare, "开");
        assertEquals("云台", text(play, R.id.tv_ch5));
        ((SeekBar) play.findViewById(R.id.sb_ch5)).setProgress(30);

        // A touch held up on the excavator forearm is part of what yields the expected sequence of
        // commands below.
        View forearm = play.findViewById(R.id.excavator_forearm);
        touch(forearm, MotionEvent.ACTION_DOWN, 0, -1000);
        touch(forearm, MotionEvent.ACTION_UP, 0, -1000);

        // The fire panel is shown because isShowButton is 1; after one tap the button is disabled
        // and counts down in seconds.
        View fire = play.findViewById(R.id.btn_launch);
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_tank_send).getVisibility());
        touch(fire, MotionEvent.ACTION_DOWN, 1, 1);
        touch(fire, MotionEvent.ACTION_UP, 1, 1);
        assertFalse(fire.isEnabled());
        assertTrue(text(fire).endsWith("秒"));
        // ch8#2000 then ch8#1500 are the two values of buttonCommand, sent in that order after the
        // tap.
        waitSent(CAR, "ch5#2000", "ch6#1300", "xbs#0", "xb#0", "ch8#2000", "ch8#1500");
    }

    @Test
    public void rightMenuLightsGearHdSpeechAndSettingsReload() {
        // A fresh camera id keeps the encode values read below free of other tests' changes.
        String camera = camera(CAR);
        PlayActivity play = drive(CAR_OWNER, CAR);
        // The lights are toggled on and then off (ch3#1, ch3#0), and the gear item sends ch4#2000;
        // ch4#1000 is the command reload() counts as the screen's set-up command.
        item(play, R.id.recycle_setting, "车灯").performClick();
        item(play, R.id.recycle_setting, "车灯").performClick();
        item(play, R.id.recycle_setting, "档位").performClick();
        waitSent(CAR, "ch4#1000", "ch3#1", "ch3#0", "ch4#2000");

        // The camera starts at 720P; tapping the "标清" item must flip its label to "高清" and
        // reconfigure the camera to 1080P.
        waitFor(() -> String.valueOf(deviceConfig(camera, "Simplify.Encode")).contains("720P"));
        View hd = item(play, R.id.recycle_setting, "标清");
        hd.performClick();
        assertEquals("高清", text(hd, R.id.function));
        waitFor(() -> String.valueOf(deviceConfig(camera, "Simplify.Encode")).contains("1080P"));

        item(play, R.id.recycle_setting, "文字转语音").performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.ll_text_to_speech).getVisibility());

        // the horn plays the bundled sound through the talk channel
        item(play, R.id.recycle_setting, "鸣笛").performClick();
        idle(2000);
        // Settings opens CarConfigActivity for this car; switching the horn off and saving makes
        // the play menu drop its horn row and stores whistleType 1 on the backend.
        item(play, R.id.recycle_setting, "设置").performClick();
        Activity config = next(play);
        assertTrue(config instanceof CarConfigActivity);
        waitFor(() -> text(config, R.id.car_id).contains(CAR));
        ((Switch) config.findViewById(R.id.horn_switch)).setChecked(false);
        config.findViewById(R.id.car_config_save).performClick();
        waitFor(() -> row(play.findViewById(R.id.recycle_setting), "鸣笛") == null);
        assertEquals(1, backend.carByNo(CAR).getJSONObject("carConfig").getIntValue("whistleType"));
    }

    @Test
    public void liveVideoFromBothCamerasAndSwap() {
        // The tank has two cameras: one plays in the main view and the other in the small view,
        // and the main camera's stored left volume is checked.
        PlayActivity play = drive(OWNER, TANK);
        ViewGroup main = play.findViewById(R.id.playview_xm);
        ViewGroup small = play.findViewById(R.id.playview_xm2);
        waitFor(() -> texts(small).contains("1a2b3c4d5e6f7004"));
        assertEquals(Arrays.asList("1a2b3c4d5e6f7003"), texts(main));
        assertEquals("40", String.valueOf(((JSONObject) deviceConfig("1a2b3c4d5e6f7003", "fVideo.Volume"))
                .getJSONArray("fVideo.Volume").getJSONObject(0).get("LeftVolume")));

        // A tap on the sync overlay swaps the two streams between the views.
        View sync = play.findViewById(R.id.playview_xm_sync);
        assertEquals(View.VISIBLE, sync.getVisibility());
        touch(sync, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sync, MotionEvent.ACTION_UP, 5, 5);
        waitFor(() -> texts(main).equals(Arrays.asList("1a2b3c4d5e6f7004")));
        assertEquals(Arrays.asList("1a2b3c4d5e6f7003"), texts(small));
    }

    @Test
    public void talkSpeakerAndTextToSpeech() {
        PlayActivity play = drive(CAR_OWNER, CAR);
        // The speaker starts unselected and a click selects it.
        View speaker = play.findViewById(R.id.speaker);
        assertFalse(speaker.isSelected());
        speaker.performClick();
        assertTrue(speaker.isSelected());

        // Holding the record button shows the talk overlay, and lifting the touch hides it again.
        View talk = play.findViewById(R.id.recording);
        touch(talk, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.VISIBLE, play.findViewById(R.id.ic_play_talk_bg).getVisibility());
        touch(talk, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.GONE, play.findViewById(R.id.ic_play_talk_bg).getVisibility());

        // the text is spoken through the talk channel, which closes once it has played
        item(play, R.id.recycle_setting, "文字转语音").performClick();
        ((EditText) play.findViewById(R.id.et_input_context)).setText("前方注意");
        play.findViewById(R.id.send_input_context).performClick();
        idle(2000);
    }

    @Test
    public void paidGiftWithTierConfirmChargeAndRemainingTime() {
        // Read before driving so the drop by the gift's cost can be checked afterwards.
        String before = backend.user(OWNER).getString("giftElectricNum");
        PlayActivity play = drive(OWNER, GIFT_CAR);
        assertEquals("互动礼物", text(play, R.id.gift_title));
        assertEquals(Arrays.asList("30", "60", "120"), Arrays.asList(text(play, R.id.rtv_gift_time_1),
                text(play, R.id.rtv_gift_time_2), text(play, R.id.rtv_gift_time_3)));
        // The tier picker opens from the gift settings button, and choosing the 60 tier closes it
        // again.
        play.findViewById(R.id.gift_setting).performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.rll_gift_time).getVisibility());
        play.findViewById(R.id.rtv_gift_time_2).performClick();
        assertEquals(View.GONE, play.findViewById(R.id.rll_gift_time).getVisibility());

        // With the 60 tier chosen, gift 1 asks to spend 10 power for 60 s; after confirming, the
        // balance falls by exactly 10.
        play.findViewById(R.id.btn_gift_send_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("要使用10电量加60s控制吗?", text(dialog.findViewById(R.id.title)));
        dialog.findViewById(R.id.sure).performClick();
        waitFor(() -> "互动成功".equals(lastToast()));
        assertEquals(Integer.parseInt(before) - 10, backend.user(OWNER).getIntValue("giftElectricNum"));
        // The pattern accepts 50 to 60 seconds, allowing for time that passes before the countdown
        // is read.
        waitFor(() -> text(play, R.id.tv_countdown_1).matches("(5\\d|60)s"));
        assertEquals("0", text(play, R.id.tv_countdown_2));
    }

    @Test
    public void noticeBannerThenServerStopsForBalance() {
        PlayActivity play = drive(CAR_OWNER, CAR);
        carServer.notice("前方施工");
        waitFor(() -> "前方施工".equals(text(play, R.id.rtv_tip)));
        assertEquals(View.VISIBLE, play.findViewById(R.id.rtv_tip).getVisibility());

        // When the server stops the session for balance, a dialog appears and the car is sent sp#0
        // and md#0; confirming opens RechargeActivity and finishes the screen.
        carServer.stopPlay();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("余额不足，请充值", text(dialog.findViewById(R.id.title)));
        waitSent(CAR, "sp#0", "md#0");
        dialog.findViewById(R.id.sure).performClick();
        assertEquals(RechargeActivity.class.getName(), nextName(play));
        assertTrue(play.isFinishing());
    }

    @Test
    public void mainButtonsOpenPlayerAndJoystickThatLogsCommands() {
        // From the main screen the play button starts PlayActivity; the setwifi button opens
        // JoystickActivity, which only logs its commands under the tag "addCmd---".
        Activity main = start(MainActivity.class);
        main.findViewById(R.id.play).performClick();
        assertEquals(PlayActivity.class.getName(), nextName(main));
        main.findViewById(R.id.setwifi).performClick();
        Activity joystick = next(main);
        assertTrue(joystick instanceof JoystickActivity);
        // The log is cleared so only the drags below are checked.
        ShadowLog.clear();
        View left = joystick.findViewById(R.id.rrl_throttle_left);
        View right = joystick.findViewById(R.id.rrl_throttle_right);
        drag(left, 0, -1000);
        release(left);
        drag(right, 1000, 0);
        release(right);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("addCmd---")) {
            logged.add(item.msg);
        }
        assertTrue(logged.toString(), logged.containsAll(Arrays.asList("fd#2000.0", "sp", "rt#700.0", "md")));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void rockerDirectionsSwapWithAcceleratorAndTurnType() {
        // Type 2 on both settings reverses each axis: up now sends bk#1000 and down fd#2000, while
        // a push left sends rt#700 and a push right lt#2300, the opposite of the default mapping.
        config(CAR, "acceleratorType", 2, "turnType", 2);
        PlayActivity play = drive(CAR_OWNER, CAR);
        View left = play.findViewById(R.id.rrl_throttle_left);
        View right = play.findViewById(R.id.rrl_throttle_right);
        drag(left, 0, -1000);
        drag(left, 0, 1000);
        release(left);
        drag(right, -1000, 0);
        drag(right, 1000, 0);
        release(right);
        waitSent(CAR, "bk#1000", "fd#2000", "sp#0", "rt#700", "lt#2300", "md#0");
    }

    @Test
    public void omniCarSendsMixAndFourChannelCarSendsPairs() {
        // runType 4 announces extch#4 and drives by mix pairs: full up gives 2000|2000, a push
        // right 1000|2000, a push left 2000|1000, and any release 1500|1500.
        config(CAR, "runType", 4);
        PlayActivity play = drive(CAR_OWNER, CAR);
        View left = play.findViewById(R.id.rrl_throttle_left);
        View right = play.findViewById(R.id.rrl_throttle_right);
        drag(left, 0, -1000);
        release(left);
        drag(right, 1000, 0);
        drag(right, -1000, 0);
        release(right);
        waitSent(CAR, "extch#4", "mix#2000|2000", "mix#1500|1500", "mix#1000|2000", "mix#2000|1000", "mix#1500|1500");

        // runType 5 announces extch#0 and sends each axis as its own command; the left rocker
        // stays held while the right one moves, and neutral resets fd, bk, lt and rt to 1500.
        config(CAR, "runType", 5);
        reload(play, CAR);
        drag(left, 0, 1000);
        drag(right, -1000, 0);
        release(right);
        waitSent(CAR, "extch#0", "bk#1000", "rt#1000", "bk#700.0", "lt#2300.0", "fd#1500", "bk#1500", "lt#1500", "rt#1500");
    }

    @Test
    public void tankDrivesWithLeftAimsWithRightAndFiresOnlyAfterAHold() {
        // The tank's left rocker drives with mix pairs, as in the omni mode; the right rocker
        // aims, with up sending ch6#2000, left ch7#1000 and release 1500 on both.
        PlayActivity play = drive(OWNER, TANK);
        View left = play.findViewById(R.id.rrl_throttle_left);
        View right = play.findViewById(R.id.rrl_throttle_right);
        drag(left, 1000, 0);
        drag(left, 0, -1000);
        release(left);
        drag(right, 0, -1000);
        drag(right, -1000, 0);
        release(right);
        waitSent(TANK, "extch#0", "mix#1000|2000", "mix#2000|2000", "mix#1500|1500", "ch6#2000", "ch7#1000", "ch6#1500", "ch7#1500");

        View fire = play.findViewById(R.id.btn_launch);
        // A tap of about 20 ms must not fire. Two heartbeats later, anything queued by then has
        // gone out, and ch8#2000 is still absent.
        touch(fire, MotionEvent.ACTION_DOWN, 1, 1);
        touch(fire, MotionEvent.ACTION_UP, 1, 1);
        idle(2500);
        waitHeartbeats(TANK, 2);
        assertFalse(sent(TANK).contains("ch8#2000"));
        // A 2000 ms hold does fire: the button is disabled at once and ch8#2000 then ch8#1500
        // arrive.
        touch(fire, MotionEvent.ACTION_DOWN, 1, 1);
        idle(2000);
        touch(fire, MotionEvent.ACTION_UP, 1, 1);
        assertFalse(fire.isEnabled());
        idle(1000);
        waitSent(TANK, "ch8#2000", "ch8#1500");
    }

    @Test
    public void throttleLimitAndSteeringTrimMoveTheMapping() {
        // The trim of 9 moves the steering neutral from 1500 to rt#1460, as the expected sequence
        // below shows.
        config(CAR, "turnLittleAdjust", "9");
        PlayActivity play = drive(CAR_OWNER, CAR);
        SeekBar limit = play.findViewById(R.id.ver_seekbar);
        assertEquals(500, limit.getMax());
        // Progress 250 of 500 is 50%, so a full push up sends fd#1750, halfway from 1500 to 2000,
        // instead of fd#2000.
        limit.setProgress(250);
        assertEquals("50%", text(play, R.id.tv_seekbar));
        View left = play.findViewById(R.id.rrl_throttle_left);
        View right = play.findViewById(R.id.rrl_throttle_right);
        drag(left, 0, -1000);
        release(left);
        View rocker = play.findViewById(R.id.rv_throttle_right);
        // half is half of this value: half the rocker's width, less 24 dp converted to pixels;
        // steering is dragged by that distance each way.
        float half = (rocker.getWidth() / 2f - 24 * play.getResources().getDisplayMetrics().density) / 2;
        drag(right, half, 0);
        release(right);
        drag(right, -half, 0);
        // A half push right sends rt#1080 and a half push left lt#1900; the last drag is never
        // released, so no neutral follows the final lt#1900.
        waitSent(CAR, "extch#0", "rt#1460", "fd#1750", "sp#0", "rt#1080", "md#0", "rt#1460", "lt#1900");
    }

    @Test
    public void channelButtonsToggleMinMaxMomentaryAndSlidersSpanTheRange() {
        // Type 5 on ch5 toggles between its min and max, type 6 on ch7 makes a momentary button,
        // and type 3 on ch8 puts a slider named "吊臂" in the ch6 slot.
        config(CAR, "ch5Type", 5, "ch5Min", 1100, "ch5Max", 1900, "ch7Type", 6, "ch8Type", 3, "ch8Name", "吊臂",
                "ch8Min", 1200, "ch8Max", 1800);
        PlayActivity play = drive(CAR_OWNER, CAR);
        // The first click on the fog row sends ch5#1900 and shows "高"; the second sends ch5#1100
        // and shows "低".
        item(play, R.id.recycle_thoroughfare, "雾灯").performClick();
        item(play, R.id.recycle_thoroughfare, "高");
        item(play, R.id.recycle_thoroughfare, "雾灯").performClick();
        item(play, R.id.recycle_thoroughfare, "低");
        View momentary = item(play, R.id.recycle_thoroughfare, "通道7");
        assertTrue(texts(momentary).contains("切换"));
        // The momentary button sends ch7#2000 on click and, within the second waited after it,
        // ch7#1000.
        momentary.performClick();
        waitSent(CAR, "ch7#2000");
        idle(1000);
        assertEquals("吊臂", text(play, R.id.tv_ch6));
        SeekBar slider = play.findViewById(R.id.sb_ch6);
        // The slider's two ends map to the configured bounds: progress 100 sends ch8#1800 and
        // progress 0 sends ch8#1200.
        slider.setProgress(100);
        slider.setProgress(0);
        waitSent(CAR, "ch5#1900", "ch5#1100", "ch7#2000", "ch7#1000", "ch8#1800", "ch8#1200");
    }

    @Test
    public void buttonCommandMustBeChannelAndTwoFourDigitValues() {
        JSONObject car = backend.carByNo(CAR);
        car.put("isShowButton", 1);
        car.put("buttonTime", 0);
        car.put("buttonContinueTime", 0.2);
        // 900 has three digits, so tapping fire only shows the format-error toast.
        car.put("buttonCommand", "ch8#900#1500");
        PlayActivity play = drive(CAR_OWNER, CAR);
        View fire = play.findViewById(R.id.btn_launch);
        touch(fire, MotionEvent.ACTION_DOWN, 1, 1);
        touch(fire, MotionEvent.ACTION_UP, 1, 1);
        assertEquals("指令格式配置错误", lastToast());

        // A channel number above 8 is accepted once the values have four digits; after reload the
        // button is enabled again.
        car.put("buttonCommand", "ch12#1000#2000");
        reload(play, CAR);
        waitFor(fire::isEnabled);
        touch(fire, MotionEvent.ACTION_DOWN, 1, 1);
        touch(fire, MotionEvent.ACTION_UP, 1, 1);
        // 300 ms is longer than the 0.2 s continue time set above, so both values have been sent
        // by the end of the wait.
        idle(300);
        waitSent(CAR, "ch12#1000", "ch12#2000");
        // The rejected command must not have reached the car at any point in the test.
        assertFalse(sent(CAR).toString().contains("900"));
    }

    @Test
    public void hdCarStreamsWhatTheMenuShows() {
        String camera = camera(CAR);
        // highDefinitionType 2 makes the menu open on "高清", and the camera must already be
        // encoding at 1080P.
        config(CAR, "highDefinitionType", 2);
        PlayActivity play = drive(CAR_OWNER, CAR);
        item(play, R.id.recycle_setting, "高清");
        waitFor(() -> deviceConfig(camera, "Simplify.Encode") != null);
        assertTrue(String.valueOf(deviceConfig(camera, "Simplify.Encode")).contains("1080P"));
    }

    @Test
    public void hdItemWaitsForAPlayingCamera() {
        // With no camera number nothing plays, so a click leaves the item on "标清".
        config(CAR, "cameraNo", "");
        PlayActivity play = drive(CAR_OWNER, CAR);
        View hd = item(play, R.id.recycle_setting, "标清");
        hd.performClick();
        assertEquals("标清", text(hd, R.id.function));
    }

    @Test
    public void adminTakeoverClosesThePlayScreen() {
        // runType 5 is set so the four per-axis neutral commands sent on takeover can be checked.
        config(CAR, "runType", 5);
        PlayActivity play = drive(CAR_OWNER, CAR);
        // A takeover from the server shows a dialog, stops the car and closes the screen once it
        // is confirmed.
        carServer.adminPlay();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("管理员正在接管该车辆！", text(dialog.findViewById(R.id.title)));
        waitSent(CAR, "fd#1500", "bk#1500", "lt#1500", "rt#1500");
        dialog.findViewById(R.id.sure).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void awayForThirtySecondsEndsTheSession() {
        PlayActivity play = drive(CAR_OWNER, CAR);
        ActivityController<?> controller = opened.get(opened.size() - 1);
        // The screen is paused and stopped by hand, 31 s pass while it is in the background, and
        // the session ends with a dialog.
        controller.pause().stop();
        idle(31000);
        waitFor(() -> !backend.playing(CAR));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("由于您长时间未操作车辆,已帮您自动结束", text(dialog.findViewById(R.id.content)));
        dialog.findViewById(R.id.sure).performClick();
        assertTrue(play.isFinishing());
        // Destroyed here because this controller was driven by hand; leave() skips screens that
        // are already destroyed.
        controller.destroy();
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, opens my cars and taps the car's drive button; returns the play screen once the car's heartbeat shows. */
    private PlayActivity drive(String phone, String carNo) {
        loginAs(phone);
        Activity myCars = start(MeCarActivity.class);
        // The card's label is the tip104 string, a space and the car number.
        View card = waitForRow(myCars.findViewById(R.id.recyclerView), myCars.getString(R.string.tip104) + " " + carNo);
        card.findViewById(R.id.car_drive).performClick();
        PlayActivity play = (PlayActivity) next(myCars);
        // The timeout is rethrown with the last toast and the commands sent, so a failed start
        // shows why the heartbeat never appeared.
        try {
            waitFor(() -> text(play, R.id.car_name_state).endsWith("已连接"));
        } catch (AssertionError e) {
            throw new AssertionError("no heartbeat shown; toast " + lastToast() + ", sent " + sent(carNo));
        }
        return play;
    }

    /** The row of a play-screen list whose label is that text, once it is shown. */
    private static View item(Activity play, int listId, String label) {
        // A one-element array lets the lambda hand back the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        waitFor(() -> (row[0] = row(play.findViewById(listId), label)) != null);
        return row[0];
    }

    /** Commands the socket stand-in got for the car during this test, without the "APP_<carNo>&" frame. */
    private List<String> sent(String carNo) {
        List<String> all = carServer.received();
        List<String> out = new ArrayList<>();
        String prefix = "APP_" + carNo + "&";
        // Math.min keeps the subList valid if the received list is shorter than mark.
        for (String payload : all.subList(Math.min(mark, all.size()), all.size())) {
            // Heartbeats are left out and the frame is stripped, so "APP_JX2024000004&fd#2000"
            // becomes "fd#2000".
            if (payload.startsWith(prefix) && !payload.startsWith(prefix + "heart#")) {
                out.add(payload.substring(prefix.length()));
            }
        }
        return out;
    }

    /** Waits until the car got these commands, in this order (others may come between). */
    private void waitSent(String carNo, String... commands) {
        // The message on failure includes the heartbeat count, to help tell a link that stopped
        // sending apart from wrong commands.
        try {
            waitFor(() -> inOrder(sent(carNo), commands));
        } catch (AssertionError e) {
            throw new AssertionError("sent " + sent(carNo) + " (" + heartbeats(carNo) + " heartbeats), expected "
                    + Arrays.toString(commands));
        }
    }

    private static boolean inOrder(List<String> got, String... commands) {
        int at = 0;
        for (String command : commands) {
            at = got.subList(at, got.size()).indexOf(command);
            if (at < 0) {
                return false;
            }
            at++;
        }
        return true;
    }

    /** Posts the reload event the car config screen posts after a save, and waits for the new config's set-up commands. */
    private void reload(PlayActivity play, String carNo) {
        // Counts the ch4#1000 set-up commands before posting, so the wait passes only when a new
        // one follows the reload.
        int loads = Collections.frequency(sent(carNo), "ch4#1000");
        EventBus.getDefault().post(new JxEvent(3007));
        waitFor(() -> Collections.frequency(sent(carNo), "ch4#1000") > loads);
    }

    /** Waits until the app sent n more heartbeats for the car (commands queued earlier are out by then). */
    private void waitHeartbeats(String carNo, int n) {
        // Counts from the current total, so only heartbeats sent after this call are counted.
        int before = heartbeats(carNo);
        waitFor(() -> heartbeats(carNo) >= before + n);
    }

    private int heartbeats(String carNo) {
        List<String> all = carServer.received();
        int n = 0;
        for (String payload : all.subList(Math.min(mark, all.size()), all.size())) {
            if (payload.startsWith("APP_" + carNo + "&heart#")) {
                n++;
            }
        }
        return n;
    }

    /** Sets carConfig values of the car (key, value, key, value ...); put back after the test. */
    private static void config(String carNo, Object... keysAndValues) {
        // Edits the live carConfig object in place; an odd number of arguments makes the last key
        // read past the array and throw.
        JSONObject config = backend.carByNo(carNo).getJSONObject("carConfig");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            config.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    /** Gives the car a camera no other test used, so the camera's state is this test's own. */
    private static String camera(String carNo) {
        // nanoTime gives each call its own camera id.
        String camera = "cam" + System.nanoTime();
        config(carNo, "cameraNo", camera);
        return camera;
    }

    /** What the camera keeps under that config name (parsed JSON), or null. */
    private static Object deviceConfig(String camera, String name) {
        // got[1] is a done flag set by both callbacks, and got[0] is filled only on success, so a
        // failed read returns null.
        Object[] got = new Object[2];
        DevConfigInfo info = DevConfigInfo.create(new DeviceManager.OnDevManagerListener<Object>() {
            @Override
            public void onSuccess(String devId, int operationType, Object result) {
                got[0] = result;
                got[1] = true;
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorId) {
                got[1] = true;
            }
        });
        info.setJsonName(name);
        // The read goes through the camera SDK's device manager, and the wait below blocks until
        // one of the callbacks has run.
        DeviceManager.getInstance().getDevConfigManager(camera).getDevConfig(info);
        waitFor(() -> got[1] != null);
        return got[0];
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the event is recycled after dispatch; the 20
        // ms idle runs before the next event.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(20);
    }

    /** Touches a rocker area at its rocker's centre and drags by (dx, dy). */
    private static void drag(View area, float dx, float dy) {
        // The rocker is the area's first child, and the touch starts at its centre as laid out
        // inside the area.
        View rocker = ((ViewGroup) area).getChildAt(0);
        float x = rocker.getLeft() + rocker.getWidth() / 2f;
        float y = rocker.getTop() + rocker.getHeight() / 2f;
        touch(area, MotionEvent.ACTION_DOWN, x, y);
        // The touch stays held after the move; release() lifts it.
        touch(area, MotionEvent.ACTION_MOVE, x + dx, y + dy);
    }

    private static void release(View area) {
        // Lifts the touch, reporting it at the area's top-left corner.
        touch(area, MotionEvent.ACTION_UP, 0, 0);
    }
}
