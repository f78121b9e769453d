/*
 * Collects typed references to the root and 88 child views of the activity_play layout, so callers
 * read fields instead of searching by id each time. A caller either calls inflate, which builds
 * the view tree from that layout and hands it to bind, or calls bind on a tree it already has.
 * bind looks up each id in a fixed order. It then builds an instance through the private
 * constructor, or it throws on the first id it cannot find, so no instance is ever created with a
 * missing child. All fields are final, and nothing here changes after construction.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundLinearLayout;
import com.csdn.roundview.RoundTextView;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.view.SingleRockerView;
import com.lansavik.dzwh.view.VerticalSeekBar;
import com.lansavik.dzwh.weight.RockerRelativeLayout;
import com.lansavik.dzwh.weight.RockerView;

/**
 * Implements ViewBinding, whose one required method is getRoot. The class is final and its
 * constructor is private, so the static inflate and bind methods are the only way to get an
 * instance, and bind only constructs one after all 88 child lookups have returned non-null.
 */
public final class ActivityPlayBinding implements ViewBinding {
    /**
     * Private and read through getRoot. It is the same object that bind received, cast to
     * ConstraintLayout, so a layout whose top element has another class fails with
     * ClassCastException inside bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * First of seven numbered triples: btnGiftSend, ivGiftSwitch, llGiftLeft, rivRoundDot,
     * rtvGiftTime, tvCountdown and tvGiftName, each numbered 1 to 3. This class links views that
     * share a number only by name; it holds no arrays or lists of them.
     */
    @NonNull
    public final AppCompatImageButton btnGiftSend1;
    @NonNull
    public final AppCompatImageButton btnGiftSend2;
    @NonNull
    public final AppCompatImageButton btnGiftSend3;
    /**
     * Typed Button, unlike the three AppCompatImageButton fields above, so the view with this id
     * may be any Button subclass but not an arbitrary clickable view.
     */
    @NonNull
    public final Button btnLaunch;
    /**
     * First of four car-prefixed TextView fields. Like every field here it is only stored; this
     * class never reads or writes their text.
     */
    @NonNull
    public final TextView carBattery;
    @NonNull
    public final TextView carDriveTime;
    @NonNull
    public final TextView carNameState;
    @NonNull
    public final TextView carSignal;
    /**
     * The only field typed as plain View, so bind accepts a view of any class for this id, and
     * callers need a cast for widget-specific methods.
     */
    @NonNull
    public final View center;
    @NonNull
    public final TextView console;
    /**
     * The only EditText field, so callers get getText() on it without a cast.
     */
    @NonNull
    public final EditText etInputContext;
    /**
     * First of four SingleRockerView fields (body, boom, bucket, forearm). The class comes from
     * the app's own view package, and bind requires that exact class or a subclass for each of the
     * four ids.
     */
    @NonNull
    public final SingleRockerView excavatorBody;
    @NonNull
    public final SingleRockerView excavatorBoom;
    @NonNull
    public final SingleRockerView excavatorBucket;
    @NonNull
    public final SingleRockerView excavatorForearm;
    @NonNull
    public final RoundImageView giftExpression;
    @NonNull
    public final RoundImageView giftSetting;
    @NonNull
    public final TextView giftTitle;
    @NonNull
    public final ImageView icPlayTalkBg;
    @NonNull
    public final TextView info;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivGiftSwitch1;
    @NonNull
    public final RoundImageView ivGiftSwitch2;
    @NonNull
    public final RoundImageView ivGiftSwitch3;
    /**
     * The llCh, tvCh and sbCh fields share the channel numbers 5 to 8. Channels 3 and 4 appear
     * only as sbCh3 and sbCh4, and no field uses 1 or 2.
     */
    @NonNull
    public final LinearLayout llCh5;
    @NonNull
    public final LinearLayout llCh6;
    @NonNull
    public final LinearLayout llCh7;
    @NonNull
    public final LinearLayout llCh8;
    @NonNull
    public final LinearLayout llExcavator;
    @NonNull
    public final LinearLayout llGiftLeft1;
    @NonNull
    public final LinearLayout llGiftLeft2;
    @NonNull
    public final LinearLayout llGiftLeft3;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llMenu1;
    @NonNull
    public final RoundLinearLayout llTalk;
    @NonNull
    public final RoundLinearLayout llTextToSpeech;
    /**
     * First of three FrameLayout fields. This class adds no children to them, so anything placed
     * inside them is added by other code.
     */
    @NonNull
    public final FrameLayout playviewXm;
    @NonNull
    public final FrameLayout playviewXm2;
    @NonNull
    public final FrameLayout playviewXmSync;
    /**
     * One of the two ProgressBar fields. Their range and visibility come from the layout or from
     * callers, not from this class.
     */
    @NonNull
    public final ProgressBar progressCooldown;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final ImageView putAway;
    @NonNull
    public final TextView recording;
    /**
     * One of the two RecyclerView fields. This class sets no adapter or layout manager on either,
     * so callers must do that before they show any items.
     */
    @NonNull
    public final RecyclerView recycleSetting;
    @NonNull
    public final RecyclerView recycleThoroughfare;
    @NonNull
    public final RoundImageView rivRoundDot1;
    @NonNull
    public final RoundImageView rivRoundDot2;
    @NonNull
    public final RoundImageView rivRoundDot3;
    @NonNull
    public final RelativeLayout rlCh;
    @NonNull
    public final RelativeLayout rlGiftBg;
    @NonNull
    public final RelativeLayout rlTankSend;
    /**
     * Despite the rl prefix, rlTime and rlTop are RoundLinearLayout, while rlCh, rlGiftBg and
     * rlTankSend are RelativeLayout. Go by the declared type, not the prefix, when changing the
     * layout.
     */
    @NonNull
    public final RoundLinearLayout rlTime;
    @NonNull
    public final RoundLinearLayout rlTop;
    @NonNull
    public final RoundLinearLayout rllGiftTime;
    @NonNull
    public final RoundLinearLayout rllUser;
    /**
     * Left and right pairs: rrlThrottleLeft and rrlThrottleRight are RockerRelativeLayout, and
     * rvThrottleLeft and rvThrottleRight are RockerView. The binding holds the four as separate
     * references and does not connect a container to its rocker.
     */
    @NonNull
    public final RockerRelativeLayout rrlThrottleLeft;
    @NonNull
    public final RockerRelativeLayout rrlThrottleRight;
    @NonNull
    public final RoundTextView rtvGiftTime1;
    @NonNull
    public final RoundTextView rtvGiftTime2;
    @NonNull
    public final RoundTextView rtvGiftTime3;
    @NonNull
    public final RoundTextView rtvTip;
    @NonNull
    public final RockerView rvThrottleLeft;
    @NonNull
    public final RockerView rvThrottleRight;
    /**
     * First of six plain SeekBar fields, sbCh3 to sbCh8. verSeekbar is a different class and is
     * not part of this run.
     */
    @NonNull
    public final SeekBar sbCh3;
    @NonNull
    public final SeekBar sbCh4;
    @NonNull
    public final SeekBar sbCh5;
    @NonNull
    public final SeekBar sbCh6;
    @NonNull
    public final SeekBar sbCh7;
    @NonNull
    public final SeekBar sbCh8;
    /**
     * This id is written in camel case in the layout, so the field name matches it exactly, while
     * snake-case ids such as sb_ch3 become camel-case fields.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RoundTextView sendInputContext;
    @NonNull
    public final TextView speaker;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvCh5;
    @NonNull
    public final TextView tvCh6;
    @NonNull
    public final TextView tvCh7;
    @NonNull
    public final TextView tvCh8;
    @NonNull
    public final TextView tvCountdown1;
    @NonNull
    public final TextView tvCountdown2;
    @NonNull
    public final TextView tvCountdown3;
    @NonNull
    public final TextView tvGiftName1;
    @NonNull
    public final TextView tvGiftName2;
    @NonNull
    public final TextView tvGiftName3;
    @NonNull
    public final TextView tvSeekbar;
    @NonNull
    public final Button upgrade;
    @NonNull
    public final TextView userName;
    @NonNull
    public final RoundImageView userPicture;
    /**
     * Typed VerticalSeekBar from the app's view package, not SeekBar, so a plain SeekBar under
     * this id would fail the type check in bind.
     */
    @NonNull
    public final VerticalSeekBar verSeekbar;

    private ActivityPlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnGiftSend1,
            @NonNull AppCompatImageButton btnGiftSend2, @NonNull AppCompatImageButton btnGiftSend3,
            @NonNull Button btnLaunch, @NonNull TextView carBattery, @NonNull TextView carDriveTime,
            @NonNull TextView carNameState, @NonNull TextView carSignal, @NonNull View center,
            @NonNull TextView console, @NonNull EditText etInputContext, @NonNull SingleRockerView excavatorBody,
            @NonNull SingleRockerView excavatorBoom, @NonNull SingleRockerView excavatorBucket,
            @NonNull SingleRockerView excavatorForearm, @NonNull RoundImageView giftExpression,
            @NonNull RoundImageView giftSetting, @NonNull TextView giftTitle, @NonNull ImageView icPlayTalkBg,
            @NonNull TextView info, @NonNull ImageView ivBack, @NonNull RoundImageView ivGiftSwitch1,
            @NonNull RoundImageView ivGiftSwitch2, @NonNull RoundImageView ivGiftSwitch3, @NonNull LinearLayout llCh5,
            @NonNull LinearLayout llCh6, @NonNull LinearLayout llCh7, @NonNull LinearLayout llCh8,
            @NonNull LinearLayout llExcavator, @NonNull LinearLayout llGiftLeft1, @NonNull LinearLayout llGiftLeft2,
            @NonNull LinearLayout llGiftLeft3, @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenu1,
            @NonNull RoundLinearLayout llTalk, @NonNull RoundLinearLayout llTextToSpeech,
            @NonNull FrameLayout playviewXm, @NonNull FrameLayout playviewXm2, @NonNull FrameLayout playviewXmSync,
            @NonNull ProgressBar progressCooldown, @NonNull ProgressBar progressLoading, @NonNull ImageView putAway,
            @NonNull TextView recording, @NonNull RecyclerView recycleSetting,
            @NonNull RecyclerView recycleThoroughfare, @NonNull RoundImageView rivRoundDot1,
            @NonNull RoundImageView rivRoundDot2, @NonNull RoundImageView rivRoundDot3, @NonNull RelativeLayout rlCh,
            @NonNull RelativeLayout rlGiftBg, @NonNull RelativeLayout rlTankSend, @NonNull RoundLinearLayout rlTime,
            @NonNull RoundLinearLayout rlTop, @NonNull RoundLinearLayout rllGiftTime,
            @NonNull RoundLinearLayout rllUser, @NonNull RockerRelativeLayout rrlThrottleLeft,
            @NonNull RockerRelativeLayout rrlThrottleRight, @NonNull RoundTextView rtvGiftTime1,
            @NonNull RoundTextView rtvGiftTime2, @NonNull RoundTextView rtvGiftTime3, @NonNull RoundTextView rtvTip,
            @NonNull RockerView rvThrottleLeft, @NonNull RockerView rvThrottleRight, @NonNull SeekBar sbCh3,
            @NonNull SeekBar sbCh4, @NonNull SeekBar sbCh5, @NonNull SeekBar sbCh6, @NonNull SeekBar sbCh7,
            @NonNull SeekBar sbCh8, @NonNull ScrollView scrollView, @NonNull RoundTextView sendInputContext,
            @NonNull TextView speaker, @NonNull TextView time, @NonNull TextView tvCh5, @NonNull TextView tvCh6,
            @NonNull TextView tvCh7, @NonNull TextView tvCh8, @NonNull TextView tvCountdown1,
            @NonNull TextView tvCountdown2, @NonNull TextView tvCountdown3, @NonNull TextView tvGiftName1,
            @NonNull TextView tvGiftName2, @NonNull TextView tvGiftName3, @NonNull TextView tvSeekbar,
            @NonNull Button upgrade, @NonNull TextView userName, @NonNull RoundImageView userPicture,
            @NonNull VerticalSeekBar verSeekbar) {
        // Each final field has to be assigned exactly once here, otherwise the class does not
        // compile. Adding a field therefore means adding a parameter, an assignment and a lookup
        // in bind.
        this.rootView = rootView;
        this.btnGiftSend1 = btnGiftSend1;
        this.btnGiftSend2 = btnGiftSend2;
        this.btnGiftSend3 = btnGiftSend3;
        this.btnLaunch = btnLaunch;
        this.carBattery = carBattery;
        this.carDriveTime = carDriveTime;
        this.carNameState = carNameState;
        this.carSignal = carSignal;
        this.center = center;
        this.console = console;
        this.etInputContext = etInputContext;
        this.excavatorBody = excavatorBody;
        this.excavatorBoom = excavatorBoom;
        this.excavatorBucket = excavatorBucket;
        this.excavatorForearm = excavatorForearm;
        this.giftExpression = giftExpression;
        this.giftSetting = giftSetting;
        this.giftTitle = giftTitle;
        this.icPlayTalkBg = icPlayTalkBg;
        this.info = info;
        this.ivBack = ivBack;
        this.ivGiftSwitch1 = ivGiftSwitch1;
        this.ivGiftSwitch2 = ivGiftSwitch2;
        this.ivGiftSwitch3 = ivGiftSwitch3;
        this.llCh5 = llCh5;
        this.llCh6 = llCh6;
        this.llCh7 = llCh7;
        this.llCh8 = llCh8;
        this.llExcavator = llExcavator;
        this.llGiftLeft1 = llGiftLeft1;
        this.llGiftLeft2 = llGiftLeft2;
        this.llGiftLeft3 = llGiftLeft3;
        this.llMenu = llMenu;
        this.llMenu1 = llMenu1;
        this.llTalk = llTalk;
        this.llTextToSpeech = llTextToSpeech;
        this.playviewXm = playviewXm;
        this.playviewXm2 = playviewXm2;
        this.playviewXmSync = playviewXmSync;
        this.progressCooldown = progressCooldown;
        this.progressLoading = progressLoading;
        this.putAway = putAway;
        this.recording = recording;
        this.recycleSetting = recycleSetting;
        this.recycleThoroughfare = recycleThoroughfare;
        this.rivRoundDot1 = rivRoundDot1;
        this.rivRoundDot2 = rivRoundDot2;
        this.rivRoundDot3 = rivRoundDot3;
        this.rlCh = rlCh;
        this.rlGiftBg = rlGiftBg;
        this.rlTankSend = rlTankSend;
        this.rlTime = rlTime;
        this.rlTop = rlTop;
        this.rllGiftTime = rllGiftTime;
        this.rllUser = rllUser;
        this.rrlThrottleLeft = rrlThrottleLeft;
        this.rrlThrottleRight = rrlThrottleRight;
        this.rtvGiftTime1 = rtvGiftTime1;
        this.rtvGiftTime2 = rtvGiftTime2;
        this.rtvGiftTime3 = rtvGiftTime3;
        this.rtvTip = rtvTip;
        this.rvThrottleLeft = rvThrottleLeft;
        this.rvThrottleRight = rvThrottleRight;
        this.sbCh3 = sbCh3;
        this.sbCh4 = sbCh4;
        this.sbCh5 = sbCh5;
        this.sbCh6 = sbCh6;
        this.sbCh7 = sbCh7;
        this.sbCh8 = sbCh8;
        this.scrollView = scrollView;
        this.sendInputContext = sendInputContext;
        this.speaker = speaker;
        this.time = time;
        this.tvCh5 = tvCh5;
        this.tvCh6 = tvCh6;
        this.tvCh7 = tvCh7;
        this.tvCh8 = tvCh8;
        this.tvCountdown1 = tvCountdown1;
        this.tvCountdown2 = tvCountdown2;
        this.tvCountdown3 = tvCountdown3;
        this.tvGiftName1 = tvGiftName1;
        this.tvGiftName2 = tvGiftName2;
        this.tvGiftName3 = tvGiftName3;
        this.tvSeekbar = tvSeekbar;
        this.upgrade = upgrade;
        this.userName = userName;
        this.userPicture = userPicture;
        this.verSeekbar = verSeekbar;
    }

    /**
     * Satisfies ViewBinding. The return type is narrowed from View to ConstraintLayout, so callers
     * can use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call; no copy or new lookup is made.
        return rootView;
    }

    /**
     * Passes no parent and no attach. The inflated root therefore gets no LayoutParams from a
     * parent and is not attached anywhere, and the caller must put getRoot() into a hierarchy.
     */
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so that both overloads go through one inflate path and then through bind.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or the addView call
     * throws NullPointerException. With attachToParent false, parent may be null or a real
     * ViewGroup that only supplies LayoutParams.
     */
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. With true, LayoutInflater would return the
        // parent rather than the new root, and bind would then search the wrong view. Passing
        // parent still lets the inflater build LayoutParams for the root from the parent's type.
        View root = inflater.inflate(R.layout.activity_play, parent, false);
        // Attaching is done by hand after inflation, which keeps root as the object bound below
        // while still meeting the caller's request.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the returned binding's getRoot() is
        // the inflated layout root in both cases.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout and whose descendants carry all 88 ids,
     * not only on one that inflate produced. Lookups run in alphabetical order of field name, and
     * that order decides which id appears in the error when several are absent. For example, if
     * car_battery and time are both missing, only car_battery is reported.
     */
    @NonNull
    public static ActivityPlayBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it is still in scope after a break. At that
        // point it holds the id of the lookup that just failed, because each step sets id before
        // it searches.
        int id;
        // A labeled block, not a loop. break missingId jumps to the first statement after the
        // closing brace. Labels live in their own namespace, so the String variable of the same
        // name declared after the block does not clash with it.
        missingId: {
            // The first of 88 steps, each with the same shape: set id, look it up, and stop on
            // null.
            id = R.id.btn_gift_send_1;
            // Returns null when no child carries the id, and that null is what the check below
            // catches. The generic result is cast on assignment, so a view with this id but of
            // another class throws ClassCastException here rather than returning null.
            AppCompatImageButton btnGiftSend1 = ViewBindings.findChildViewById(rootView, id);
            if (btnGiftSend1 == null) {
                // Skips every later lookup and the constructor call, and leaves id holding the
                // value for btn_gift_send_1.
                break missingId;
            }

            id = R.id.btn_gift_send_2;
            AppCompatImageButton btnGiftSend2 = ViewBindings.findChildViewById(rootView, id);
            if (btnGiftSend2 == null) {
                break missingId;
            }

            id = R.id.btn_gift_send_3;
            AppCompatImageButton btnGiftSend3 = ViewBindings.findChildViewById(rootView, id);
            if (btnGiftSend3 == null) {
                break missingId;
            }

            id = R.id.btn_launch;
            Button btnLaunch = ViewBindings.findChildViewById(rootView, id);
            if (btnLaunch == null) {
                break missingId;
            }

            id = R.id.car_battery;
            TextView carBattery = ViewBindings.findChildViewById(rootView, id);
            if (carBattery == null) {
                break missingId;
            }

            id = R.id.car_drive_time;
            TextView carDriveTime = ViewBindings.findChildViewById(rootView, id);
            if (carDriveTime == null) {
                break missingId;
            }

            id = R.id.car_name_state;
            TextView carNameState = ViewBindings.findChildViewById(rootView, id);
            if (carNameState == null) {
                break missingId;
            }

            id = R.id.car_signal;
            TextView carSignal = ViewBindings.findChildViewById(rootView, id);
            if (carSignal == null) {
                break missingId;
            }

            // Assigned to View, so this step can only fail when the id is absent and never because
            // of the view's class.
            id = R.id.center;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.console;
            TextView console = ViewBindings.findChildViewById(rootView, id);
            if (console == null) {
                break missingId;
            }

            id = R.id.et_input_context;
            EditText etInputContext = ViewBindings.findChildViewById(rootView, id);
            if (etInputContext == null) {
                break missingId;
            }

            // The four SingleRockerView lookups run one after another. A layout that puts another
            // view class under any of these ids fails at that id's assignment, before the later
            // ones are tried.
            id = R.id.excavator_body;
            SingleRockerView excavatorBody = ViewBindings.findChildViewById(rootView, id);
            if (excavatorBody == null) {
                break missingId;
            }

            id = R.id.excavator_boom;
            SingleRockerView excavatorBoom = ViewBindings.findChildViewById(rootView, id);
            if (excavatorBoom == null) {
                break missingId;
            }

            id = R.id.excavator_bucket;
            SingleRockerView excavatorBucket = ViewBindings.findChildViewById(rootView, id);
            if (excavatorBucket == null) {
                break missingId;
            }

            id = R.id.excavator_forearm;
            SingleRockerView excavatorForearm = ViewBindings.findChildViewById(rootView, id);
            if (excavatorForearm == null) {
                break missingId;
            }

            id = R.id.gift_expression;
            RoundImageView giftExpression = ViewBindings.findChildViewById(rootView, id);
            if (giftExpression == null) {
                break missingId;
            }

            id = R.id.gift_setting;
            RoundImageView giftSetting = ViewBindings.findChildViewById(rootView, id);
            if (giftSetting == null) {
                break missingId;
            }

            id = R.id.gift_title;
            TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }

            id = R.id.ic_play_talk_bg;
            ImageView icPlayTalkBg = ViewBindings.findChildViewById(rootView, id);
            if (icPlayTalkBg == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Field and id names differ only in case style (iv_gift_switch_1 gives ivGiftSwitch1),
            // so renaming an id in the layout means renaming the field and its constructor
            // parameter too.
            id = R.id.iv_gift_switch_1;
            RoundImageView ivGiftSwitch1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSwitch1 == null) {
                break missingId;
            }

            id = R.id.iv_gift_switch_2;
            RoundImageView ivGiftSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSwitch2 == null) {
                break missingId;
            }

            id = R.id.iv_gift_switch_3;
            RoundImageView ivGiftSwitch3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSwitch3 == null) {
                break missingId;
            }

            id = R.id.ll_ch5;
            LinearLayout llCh5 = ViewBindings.findChildViewById(rootView, id);
            if (llCh5 == null) {
                break missingId;
            }

            id = R.id.ll_ch6;
            LinearLayout llCh6 = ViewBindings.findChildViewById(rootView, id);
            if (llCh6 == null) {
                break missingId;
            }

            id = R.id.ll_ch7;
            LinearLayout llCh7 = ViewBindings.findChildViewById(rootView, id);
            if (llCh7 == null) {
                break missingId;
            }

            id = R.id.ll_ch8;
            LinearLayout llCh8 = ViewBindings.findChildViewById(rootView, id);
            if (llCh8 == null) {
                break missingId;
            }

            id = R.id.ll_excavator;
            LinearLayout llExcavator = ViewBindings.findChildViewById(rootView, id);
            if (llExcavator == null) {
                break missingId;
            }

            id = R.id.ll_gift_left_1;
            LinearLayout llGiftLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (llGiftLeft1 == null) {
                break missingId;
            }

            id = R.id.ll_gift_left_2;
            LinearLayout llGiftLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (llGiftLeft2 == null) {
                break missingId;
            }

            id = R.id.ll_gift_left_3;
            LinearLayout llGiftLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (llGiftLeft3 == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_menu1;
            LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (llMenu1 == null) {
                break missingId;
            }

            id = R.id.ll_talk;
            RoundLinearLayout llTalk = ViewBindings.findChildViewById(rootView, id);
            if (llTalk == null) {
                break missingId;
            }

            id = R.id.ll_text_to_speech;
            RoundLinearLayout llTextToSpeech = ViewBindings.findChildViewById(rootView, id);
            if (llTextToSpeech == null) {
                break missingId;
            }

            // Three FrameLayout lookups. playview_xm2 and playview_xm_sync are separate ids, so
            // each must be present on its own for bind to succeed.
            id = R.id.playview_xm;
            FrameLayout playviewXm = ViewBindings.findChildViewById(rootView, id);
            if (playviewXm == null) {
                break missingId;
            }

            id = R.id.playview_xm2;
            FrameLayout playviewXm2 = ViewBindings.findChildViewById(rootView, id);
            if (playviewXm2 == null) {
                break missingId;
            }

            id = R.id.playview_xm_sync;
            FrameLayout playviewXmSync = ViewBindings.findChildViewById(rootView, id);
            if (playviewXmSync == null) {
                break missingId;
            }

            id = R.id.progress_cooldown;
            ProgressBar progressCooldown = ViewBindings.findChildViewById(rootView, id);
            if (progressCooldown == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.put_away;
            ImageView putAway = ViewBindings.findChildViewById(rootView, id);
            if (putAway == null) {
                break missingId;
            }

            id = R.id.recording;
            TextView recording = ViewBindings.findChildViewById(rootView, id);
            if (recording == null) {
                break missingId;
            }

            id = R.id.recycle_setting;
            RecyclerView recycleSetting = ViewBindings.findChildViewById(rootView, id);
            if (recycleSetting == null) {
                break missingId;
            }

            id = R.id.recycle_thoroughfare;
            RecyclerView recycleThoroughfare = ViewBindings.findChildViewById(rootView, id);
            if (recycleThoroughfare == null) {
                break missingId;
            }

            id = R.id.riv_round_dot_1;
            RoundImageView rivRoundDot1 = ViewBindings.findChildViewById(rootView, id);
            if (rivRoundDot1 == null) {
                break missingId;
            }

            id = R.id.riv_round_dot_2;
            RoundImageView rivRoundDot2 = ViewBindings.findChildViewById(rootView, id);
            if (rivRoundDot2 == null) {
                break missingId;
            }

            id = R.id.riv_round_dot_3;
            RoundImageView rivRoundDot3 = ViewBindings.findChildViewById(rootView, id);
            if (rivRoundDot3 == null) {
                break missingId;
            }

            id = R.id.rl_ch;
            RelativeLayout rlCh = ViewBindings.findChildViewById(rootView, id);
            if (rlCh == null) {
                break missingId;
            }

            id = R.id.rl_gift_bg;
            RelativeLayout rlGiftBg = ViewBindings.findChildViewById(rootView, id);
            if (rlGiftBg == null) {
                break missingId;
            }

            id = R.id.rl_tank_send;
            RelativeLayout rlTankSend = ViewBindings.findChildViewById(rootView, id);
            if (rlTankSend == null) {
                break missingId;
            }

            // The view under rl_time must be a RoundLinearLayout, not a RelativeLayout, because
            // the declared type is what the assignment checks.
            id = R.id.rl_time;
            RoundLinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RoundLinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rll_gift_time;
            RoundLinearLayout rllGiftTime = ViewBindings.findChildViewById(rootView, id);
            if (rllGiftTime == null) {
                break missingId;
            }

            id = R.id.rll_user;
            RoundLinearLayout rllUser = ViewBindings.findChildViewById(rootView, id);
            if (rllUser == null) {
                break missingId;
            }

            id = R.id.rrl_throttle_left;
            RockerRelativeLayout rrlThrottleLeft = ViewBindings.findChildViewById(rootView, id);
            if (rrlThrottleLeft == null) {
                break missingId;
            }

            id = R.id.rrl_throttle_right;
            RockerRelativeLayout rrlThrottleRight = ViewBindings.findChildViewById(rootView, id);
            if (rrlThrottleRight == null) {
                break missingId;
            }

            id = R.id.rtv_gift_time_1;
            RoundTextView rtvGiftTime1 = ViewBindings.findChildViewById(rootView, id);
            if (rtvGiftTime1 == null) {
                break missingId;
            }

            id = R.id.rtv_gift_time_2;
            RoundTextView rtvGiftTime2 = ViewBindings.findChildViewById(rootView, id);
            if (rtvGiftTime2 == null) {
                break missingId;
            }

            id = R.id.rtv_gift_time_3;
            RoundTextView rtvGiftTime3 = ViewBindings.findChildViewById(rootView, id);
            if (rtvGiftTime3 == null) {
                break missingId;
            }

            id = R.id.rtv_tip;
            RoundTextView rtvTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvTip == null) {
                break missingId;
            }

            id = R.id.rv_throttle_left;
            RockerView rvThrottleLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvThrottleLeft == null) {
                break missingId;
            }

            id = R.id.rv_throttle_right;
            RockerView rvThrottleRight = ViewBindings.findChildViewById(rootView, id);
            if (rvThrottleRight == null) {
                break missingId;
            }

            // sb_ch3 and sb_ch4 have no matching ll_ch or tv_ch ids, so a layout needs only the
            // SeekBar for those two channels.
            id = R.id.sb_ch3;
            SeekBar sbCh3 = ViewBindings.findChildViewById(rootView, id);
            if (sbCh3 == null) {
                break missingId;
            }

            id = R.id.sb_ch4;
            SeekBar sbCh4 = ViewBindings.findChildViewById(rootView, id);
            if (sbCh4 == null) {
                break missingId;
            }

            id = R.id.sb_ch5;
            SeekBar sbCh5 = ViewBindings.findChildViewById(rootView, id);
            if (sbCh5 == null) {
                break missingId;
            }

            id = R.id.sb_ch6;
            SeekBar sbCh6 = ViewBindings.findChildViewById(rootView, id);
            if (sbCh6 == null) {
                break missingId;
            }

            id = R.id.sb_ch7;
            SeekBar sbCh7 = ViewBindings.findChildViewById(rootView, id);
            if (sbCh7 == null) {
                break missingId;
            }

            id = R.id.sb_ch8;
            SeekBar sbCh8 = ViewBindings.findChildViewById(rootView, id);
            if (sbCh8 == null) {
                break missingId;
            }

            // The only id written in camel case. Its lookup works like the others, and the error
            // message would show the name exactly as the layout spells it.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.send_input_context;
            RoundTextView sendInputContext = ViewBindings.findChildViewById(rootView, id);
            if (sendInputContext == null) {
                break missingId;
            }

            id = R.id.speaker;
            TextView speaker = ViewBindings.findChildViewById(rootView, id);
            if (speaker == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_ch5;
            TextView tvCh5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCh5 == null) {
                break missingId;
            }

            id = R.id.tv_ch6;
            TextView tvCh6 = ViewBindings.findChildViewById(rootView, id);
            if (tvCh6 == null) {
                break missingId;
            }

            id = R.id.tv_ch7;
            TextView tvCh7 = ViewBindings.findChildViewById(rootView, id);
            if (tvCh7 == null) {
                break missingId;
            }

            id = R.id.tv_ch8;
            TextView tvCh8 = ViewBindings.findChildViewById(rootView, id);
            if (tvCh8 == null) {
                break missingId;
            }

            id = R.id.tv_countdown_1;
            TextView tvCountdown1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown1 == null) {
                break missingId;
            }

            id = R.id.tv_countdown_2;
            TextView tvCountdown2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown2 == null) {
                break missingId;
            }

            id = R.id.tv_countdown_3;
            TextView tvCountdown3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown3 == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_1;
            TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName1 == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_2;
            TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName2 == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_3;
            TextView tvGiftName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName3 == null) {
                break missingId;
            }

            id = R.id.tv_seekbar;
            TextView tvSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekbar == null) {
                break missingId;
            }

            id = R.id.upgrade;
            Button upgrade = ViewBindings.findChildViewById(rootView, id);
            if (upgrade == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_picture;
            RoundImageView userPicture = ViewBindings.findChildViewById(rootView, id);
            if (userPicture == null) {
                break missingId;
            }

            // Last lookup in the chain. Getting past this check means all 88 children were found
            // with the expected types.
            id = R.id.ver_seekbar;
            VerticalSeekBar verSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (verSeekbar == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup. A missing id is therefore
            // reported before a wrong root class, and a root that is not a ConstraintLayout but
            // has all ids present throws ClassCastException at this line. The arguments follow the
            // constructor's parameter order, which is the same alphabetical order used for the
            // lookups.
            return new ActivityPlayBinding((ConstraintLayout) rootView, btnGiftSend1, btnGiftSend2,
                    btnGiftSend3, btnLaunch, carBattery, carDriveTime, carNameState, carSignal, center,
                    console, etInputContext, excavatorBody, excavatorBoom, excavatorBucket, excavatorForearm,
                    giftExpression, giftSetting, giftTitle, icPlayTalkBg, info, ivBack, ivGiftSwitch1,
                    ivGiftSwitch2, ivGiftSwitch3, llCh5, llCh6, llCh7, llCh8, llExcavator, llGiftLeft1,
                    llGiftLeft2, llGiftLeft3, llMenu, llMenu1, llTalk, llTextToSpeech, playviewXm, playviewXm2,
                    playviewXmSync, progressCooldown, progressLoading, putAway, recording, recycleSetting,
                    recycleThoroughfare, rivRoundDot1, rivRoundDot2, rivRoundDot3, rlCh, rlGiftBg, rlTankSend,
                    rlTime, rlTop, rllGiftTime, rllUser, rrlThrottleLeft, rrlThrottleRight, rtvGiftTime1,
                    rtvGiftTime2, rtvGiftTime3, rtvTip, rvThrottleLeft, rvThrottleRight, sbCh3, sbCh4, sbCh5,
                    sbCh6, sbCh7, sbCh8, scrollView, sendInputContext, speaker, time, tvCh5, tvCh6, tvCh7,
                    tvCh8, tvCountdown1, tvCountdown2, tvCountdown3, tvGiftName1, tvGiftName2, tvGiftName3,
                    tvSeekbar, upgrade, userName, userPicture, verSeekbar);
        }
        // Control gets here only through a break, so id is the view that was not found.
        // getResourceName turns it into a readable name, for example
        // "com.lansavik.dzwh:id/btn_launch". That works as long as the id is still defined in
        // the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks a required id fails at bind
        // time rather than later, on first use of that field. The message looks like "Missing
        // required view with ID: com.lansavik.dzwh:id/btn_launch".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
