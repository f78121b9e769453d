/*
 * Holds typed references to the views of the activity_car_config layout, so callers use fields
 * instead of repeated findViewById calls. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required id beneath the root in a fixed order. It stops at the first id
 * that is absent and throws a NullPointerException naming it; otherwise it hands every found view
 * to the private constructor in a single call. Each field is final and set once, while the views
 * it points to stay ordinary mutable widgets inside the inflated hierarchy.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.csdn.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansavik.dzwh.R;

/**
 * Implements ViewBinding, whose only contract here is getRoot; the rest is public final fields.
 * Each field is bound from the resource id spelled the same way once a snake_case id such as
 * add_angle becomes camelCase addAngle. Ids already in camelCase, like appBarLayout and
 * collapsingToolbarLayout, keep their spelling. This class sets no listener, text, range or
 * visibility on any view, so all such setup falls to the caller after bind returns.
 */
public final class ActivityCarConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root with its concrete
   * CoordinatorLayout type. bind enforces that type with a cast, which throws ClassCastException
   * if the inflated root is some other View class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addAngle;

  @NonNull
  public final ImageView addFineTuning;

  @NonNull
  public final ImageView addForce;

  @NonNull
  public final ImageView addJoystick;

  @NonNull
  public final ImageView addThrottle;

  @NonNull
  public final ImageView addTransparent;

  @NonNull
  public final ImageView addVolume;

  /**
   * Declared as TextView, so any TextView subclass the layout puts under after_camera passes the
   * cast in bind; the same holds for the other TextView fields.
   */
  @NonNull
  public final TextView afterCamera;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView batteryLevel;

  /**
   * Typed as the library's RoundButton rather than a framework Button. The declared type must
   * match the class the layout instantiates for car_config_save, because bind's generic lookup
   * casts to it at the assignment. A mismatch surfaces as ClassCastException during bind, not as
   * the missing-view error.
   */
  @NonNull
  public final RoundButton carConfigSave;

  @NonNull
  public final TextView carDelete;

  @NonNull
  public final TextView carId;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNetworking;

  @NonNull
  public final TextView carState;

  /**
   * Uses android.widget.Switch, the framework class, like every Switch field here. Replacing the
   * widget in the layout with a different switch class means changing the declared type here, in
   * the constructor and in bind together.
   */
  @NonNull
  public final Switch changeDirection;

  @NonNull
  public final TextView channels;

  @NonNull
  public final TextView channelsEight;

  /**
   * channelsEightLeft and channelsEightRight share the RoundTextView type, as do the other Left
   * and Right pairs. The compiler therefore cannot catch the two being swapped in the constructor
   * call; only argument position ties each one to its id.
   */
  @NonNull
  public final RoundTextView channelsEightLeft;

  @NonNull
  public final RoundTextView channelsEightRight;

  @NonNull
  public final RoundLinearLayout channelsEightSelect;

  @NonNull
  public final TextView channelsFive;

  @NonNull
  public final RoundTextView channelsFiveLeft;

  @NonNull
  public final RoundTextView channelsFiveRight;

  @NonNull
  public final RoundLinearLayout channelsFiveSelect;

  @NonNull
  public final TextView channelsFour;

  @NonNull
  public final RoundTextView channelsFourLeft;

  @NonNull
  public final RoundTextView channelsFourRight;

  @NonNull
  public final RoundLinearLayout channelsFourSelect;

  @NonNull
  public final TextView channelsOne;

  @NonNull
  public final RoundTextView channelsOneLeft;

  @NonNull
  public final RoundTextView channelsOneRight;

  @NonNull
  public final TextView channelsSeven;

  @NonNull
  public final RoundTextView channelsSevenLeft;

  @NonNull
  public final RoundTextView channelsSevenRight;

  @NonNull
  public final RoundLinearLayout channelsSevenSelect;

  @NonNull
  public final TextView channelsSix;

  @NonNull
  public final RoundTextView channelsSixLeft;

  @NonNull
  public final RoundTextView channelsSixRight;

  @NonNull
  public final RoundLinearLayout channelsSixSelect;

  @NonNull
  public final RoundTextView channelsThreeLeft;

  @NonNull
  public final RoundTextView channelsThreeRight;

  @NonNull
  public final RoundLinearLayout channelsThreeSelect;

  @NonNull
  public final TextView channelsTwo;

  @NonNull
  public final RoundTextView channelsTwoLeft;

  @NonNull
  public final RoundTextView channelsTwoRight;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView engineeringVehicles;

  @NonNull
  public final TextView firmwareVersion;

  /**
   * Held only as a reference like every other field; expanding, collapsing or reacting to taps on
   * this container is entirely up to the calling code.
   */
  @NonNull
  public final RoundLinearLayout foldChannelSettings;

  @NonNull
  public final RoundLinearLayout foldControlSettings;

  @NonNull
  public final RoundLinearLayout foldPicturePass;

  @NonNull
  public final RoundLinearLayout foldSystemSetting;

  @NonNull
  public final TextView frontCamera;

  @NonNull
  public final Switch handleControl;

  @NonNull
  public final Switch hdMode;

  @NonNull
  public final Switch hornSwitch;

  @NonNull
  public final ImageView icChannelSettings;

  @NonNull
  public final ImageView icControlSettings;

  @NonNull
  public final ImageView icPicturePass;

  @NonNull
  public final ImageView icSharedVehicles;

  @NonNull
  public final ImageView icSystemSetting;

  /**
   * Unlike its neighbours, this field holds a LoadingBindBinding, the binding object bind builds
   * from the view with id il_loading, rather than that view itself.
   */
  @NonNull
  public final LoadingBindBinding ilLoading;

  @NonNull
  public final TextView intercomVoiceChange;

  @NonNull
  public final Switch interphoneMode;

  /**
   * Bound by id alone, like the other SeekBar fields. Nothing in this class reads or sets
   * progress, so the value a caller sees right after bind is whatever the inflated layout gave it.
   */
  @NonNull
  public final SeekBar interphoneVolume;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar joystickSize;

  @NonNull
  public final TextView joystickStyle;

  @NonNull
  public final SeekBar joystickTransparent;

  @NonNull
  public final RoundLinearLayout llChannelSettings;

  @NonNull
  public final RoundLinearLayout llControlSettings;

  /**
   * A LinearLayout found under its own id, ll_loading, independently of the ilLoading binding
   * above; nothing in this class relates the two.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RoundLinearLayout llPicturePass;

  @NonNull
  public final RoundLinearLayout llSharedVehicles;

  @NonNull
  public final LinearLayout llSquare;

  @NonNull
  public final RoundLinearLayout llSystemSetting;

  @NonNull
  public final TextView loopPlayback;

  @NonNull
  public final TextView mapType;

  @NonNull
  public final SeekBar maxThrottle;

  @NonNull
  public final ImageView meTopIvBg;

  @NonNull
  public final ImageView minusAngle;

  @NonNull
  public final ImageView minusFineTuning;

  @NonNull
  public final ImageView minusForce;

  @NonNull
  public final ImageView minusJoystick;

  @NonNull
  public final ImageView minusThrottle;

  @NonNull
  public final ImageView minusTransparent;

  @NonNull
  public final ImageView minusVolume;

  @NonNull
  public final Switch nightVisionMode;

  @NonNull
  public final TextView operatingMode;

  @NonNull
  public final TextView picturePassQuality;

  @NonNull
  public final TextView picturePassState;

  @NonNull
  public final TextView ptzControl;

  @NonNull
  public final Switch radarObstacleAvoidance;

  @NonNull
  public final Switch rearViewSwitch;

  @NonNull
  public final SeekBar reverseForce;

  /**
   * Declared as RoundLinearLayout. bind casts to that class, so the view under rl_top must be one
   * whatever its id looks like.
   */
  @NonNull
  public final RoundLinearLayout rlTop;

  @NonNull
  public final RoundTextView rtvChannelsEight;

  @NonNull
  public final RoundTextView rtvChannelsFive;

  @NonNull
  public final RoundTextView rtvChannelsFour;

  @NonNull
  public final RoundTextView rtvChannelsSeven;

  @NonNull
  public final RoundTextView rtvChannelsSix;

  @NonNull
  public final RoundTextView rtvChannelsThree;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Switch square;

  /**
   * Declared as a plain View, so whatever class the layout uses for square_line is accepted and
   * the lookup can fail only by absence.
   */
  @NonNull
  public final View squareLine;

  @NonNull
  public final SeekBar steeringAngle;

  @NonNull
  public final SeekBar steeringFineTuning;

  @NonNull
  public final Switch streamMode;

  @NonNull
  public final Switch throttle;

  /**
   * This is the AndroidX AppCompat Toolbar from the import, not android.widget.Toolbar. It is the
   * type that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInterphoneVolume;

  @NonNull
  public final TextView tvJoystickSize;

  @NonNull
  public final TextView tvJoystickTransparent;

  @NonNull
  public final TextView tvMaxThrottle;

  @NonNull
  public final TextView tvReverseForce;

  @NonNull
  public final TextView tvSteeringAngle;

  @NonNull
  public final TextView tvSteeringFineTuning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Switch wordToSpeechTransmission;

  /**
   * Only bind calls this, and it passes arguments in exactly this parameter order. Many
   * neighbouring parameters share a type. So adding, removing or reordering a view means editing
   * this signature, the assignments below and bind's argument list together; otherwise references
   * can land in the wrong fields with no compile error.
   */
  private ActivityCarConfigBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addAngle,
      @NonNull ImageView addFineTuning, @NonNull ImageView addForce,
      @NonNull ImageView addJoystick, @NonNull ImageView addThrottle,
      @NonNull ImageView addTransparent, @NonNull ImageView addVolume, @NonNull TextView afterCamera,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView batteryLevel,
      @NonNull RoundButton carConfigSave, @NonNull TextView carDelete, @NonNull TextView carId,
      @NonNull TextView carName, @NonNull TextView carNetworking, @NonNull TextView carState,
      @NonNull Switch changeDirection, @NonNull TextView channels,
      @NonNull TextView channelsEight, @NonNull RoundTextView channelsEightLeft,
      @NonNull RoundTextView channelsEightRight,
      @NonNull RoundLinearLayout channelsEightSelect, @NonNull TextView channelsFive,
      @NonNull RoundTextView channelsFiveLeft, @NonNull RoundTextView channelsFiveRight,
      @NonNull RoundLinearLayout channelsFiveSelect, @NonNull TextView channelsFour,
      @NonNull RoundTextView channelsFourLeft, @NonNull RoundTextView channelsFourRight,
      @NonNull RoundLinearLayout channelsFourSelect, @NonNull TextView channelsOne,
      @NonNull RoundTextView channelsOneLeft, @NonNull RoundTextView channelsOneRight,
      @NonNull TextView channelsSeven, @NonNull RoundTextView channelsSevenLeft,
      @NonNull RoundTextView channelsSevenRight, @NonNull RoundLinearLayout channelsSevenSelect,
      @NonNull TextView channelsSix, @NonNull RoundTextView channelsSixLeft,
      @NonNull RoundTextView channelsSixRight, @NonNull RoundLinearLayout channelsSixSelect,
      @NonNull RoundTextView channelsThreeLeft, @NonNull RoundTextView channelsThreeRight,
      @NonNull RoundLinearLayout channelsThreeSelect, @NonNull TextView channelsTwo,
      @NonNull RoundTextView channelsTwoLeft, @NonNull RoundTextView channelsTwoRight,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView engineeringVehicles, @NonNull TextView firmwareVersion,
      @NonNull RoundLinearLayout foldChannelSettings,
      @NonNull RoundLinearLayout foldControlSettings,
      @NonNull RoundLinearLayout foldPicturePass, @NonNull RoundLinearLayout foldSystemSetting,
      @NonNull TextView frontCamera, @NonNull Switch handleControl, @NonNull Switch hdMode,
      @NonNull Switch hornSwitch, @NonNull ImageView icChannelSettings,
      @NonNull ImageView icControlSettings, @NonNull ImageView icPicturePass,
      @NonNull ImageView icSharedVehicles, @NonNull ImageView icSystemSetting,
      @NonNull LoadingBindBinding ilLoading, @NonNull TextView intercomVoiceChange,
      @NonNull Switch interphoneMode, @NonNull SeekBar interphoneVolume, @NonNull ImageView ivBack,
      @NonNull SeekBar joystickSize, @NonNull TextView joystickStyle,
      @NonNull SeekBar joystickTransparent, @NonNull RoundLinearLayout llChannelSettings,
      @NonNull RoundLinearLayout llControlSettings, @NonNull LinearLayout llLoading,
      @NonNull RoundLinearLayout llPicturePass, @NonNull RoundLinearLayout llSharedVehicles,
      @NonNull LinearLayout llSquare, @NonNull RoundLinearLayout llSystemSetting,
      @NonNull TextView loopPlayback, @NonNull TextView mapType, @NonNull SeekBar maxThrottle,
      @NonNull ImageView meTopIvBg, @NonNull ImageView minusAngle,
      @NonNull ImageView minusFineTuning, @NonNull ImageView minusForce,
      @NonNull ImageView minusJoystick, @NonNull ImageView minusThrottle,
      @NonNull ImageView minusTransparent, @NonNull ImageView minusVolume,
      @NonNull Switch nightVisionMode, @NonNull TextView operatingMode,
      @NonNull TextView picturePassQuality, @NonNull TextView picturePassState,
      @NonNull TextView ptzControl, @NonNull Switch radarObstacleAvoidance,
      @NonNull Switch rearViewSwitch, @NonNull SeekBar reverseForce,
      @NonNull RoundLinearLayout rlTop, @NonNull RoundTextView rtvChannelsEight,
      @NonNull RoundTextView rtvChannelsFive, @NonNull RoundTextView rtvChannelsFour,
      @NonNull RoundTextView rtvChannelsSeven, @NonNull RoundTextView rtvChannelsSix,
      @NonNull RoundTextView rtvChannelsThree, @NonNull NestedScrollView scroll,
      @NonNull Switch square, @NonNull View squareLine, @NonNull SeekBar steeringAngle,
      @NonNull SeekBar steeringFineTuning, @NonNull Switch streamMode, @NonNull Switch throttle,
      @NonNull Toolbar toolbar, @NonNull TextView tvInterphoneVolume, @NonNull TextView tvJoystickSize,
      @NonNull TextView tvJoystickTransparent, @NonNull TextView tvMaxThrottle,
      @NonNull TextView tvReverseForce, @NonNull TextView tvSteeringAngle,
      @NonNull TextView tvSteeringFineTuning, @NonNull TextView tvTitle,
      @NonNull Switch wordToSpeechTransmission) {
    // Plain assignments with no checks or copies; the non-null guarantee for the view fields comes
    // entirely from the checks bind runs first.
    this.rootView = rootView;
    this.addAngle = addAngle;
    this.addFineTuning = addFineTuning;
    this.addForce = addForce;
    this.addJoystick = addJoystick;
    this.addThrottle = addThrottle;
    this.addTransparent = addTransparent;
    this.addVolume = addVolume;
    this.afterCamera = afterCamera;
    this.appBarLayout = appBarLayout;
    this.batteryLevel = batteryLevel;
    this.carConfigSave = carConfigSave;
    this.carDelete = carDelete;
    this.carId = carId;
    this.carName = carName;
    this.carNetworking = carNetworking;
    this.carState = carState;
    this.changeDirection = changeDirection;
    this.channels = channels;
    this.channelsEight = channelsEight;
    this.channelsEightLeft = channelsEightLeft;
    this.channelsEightRight = channelsEightRight;
    this.channelsEightSelect = channelsEightSelect;
    this.channelsFive = channelsFive;
    this.channelsFiveLeft = channelsFiveLeft;
    this.channelsFiveRight = channelsFiveRight;
    this.channelsFiveSelect = channelsFiveSelect;
    this.channelsFour = channelsFour;
    this.channelsFourLeft = channelsFourLeft;
    this.channelsFourRight = channelsFourRight;
    this.channelsFourSelect = channelsFourSelect;
    this.channelsOne = channelsOne;
    this.channelsOneLeft = channelsOneLeft;
    this.channelsOneRight = channelsOneRight;
    this.channelsSeven = channelsSeven;
    this.channelsSevenLeft = channelsSevenLeft;
    this.channelsSevenRight = channelsSevenRight;
    this.channelsSevenSelect = channelsSevenSelect;
    this.channelsSix = channelsSix;
    this.channelsSixLeft = channelsSixLeft;
    this.channelsSixRight = channelsSixRight;
    this.channelsSixSelect = channelsSixSelect;
    this.channelsThreeLeft = channelsThreeLeft;
    this.channelsThreeRight = channelsThreeRight;
    this.channelsThreeSelect = channelsThreeSelect;
    this.channelsTwo = channelsTwo;
    this.channelsTwoLeft = channelsTwoLeft;
    this.channelsTwoRight = channelsTwoRight;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.engineeringVehicles = engineeringVehicles;
    this.firmwareVersion = firmwareVersion;
    this.foldChannelSettings = foldChannelSettings;
    this.foldControlSettings = foldControlSettings;
    this.foldPicturePass = foldPicturePass;
    this.foldSystemSetting = foldSystemSetting;
    this.frontCamera = frontCamera;
    this.handleControl = handleControl;
    this.hdMode = hdMode;
    this.hornSwitch = hornSwitch;
    this.icChannelSettings = icChannelSettings;
    this.icControlSettings = icControlSettings;
    this.icPicturePass = icPicturePass;
    this.icSharedVehicles = icSharedVehicles;
    this.icSystemSetting = icSystemSetting;
    // Stores the nested binding object already built by bind, not a View; the il_loading view
    // itself is not kept in a field of this class.
    this.ilLoading = ilLoading;
    this.intercomVoiceChange = intercomVoiceChange;
    this.interphoneMode = interphoneMode;
    this.interphoneVolume = interphoneVolume;
    this.ivBack = ivBack;
    this.joystickSize = joystickSize;
    this.joystickStyle = joystickStyle;
    this.joystickTransparent = joystickTransparent;
    this.llChannelSettings = llChannelSettings;
    this.llControlSettings = llControlSettings;
    this.llLoading = llLoading;
    this.llPicturePass = llPicturePass;
    this.llSharedVehicles = llSharedVehicles;
    this.llSquare = llSquare;
    this.llSystemSetting = llSystemSetting;
    this.loopPlayback = loopPlayback;
    this.mapType = mapType;
    this.maxThrottle = maxThrottle;
    this.meTopIvBg = meTopIvBg;
    this.minusAngle = minusAngle;
    this.minusFineTuning = minusFineTuning;
    this.minusForce = minusForce;
    this.minusJoystick = minusJoystick;
    this.minusThrottle = minusThrottle;
    this.minusTransparent = minusTransparent;
    this.minusVolume = minusVolume;
    this.nightVisionMode = nightVisionMode;
    this.operatingMode = operatingMode;
    this.picturePassQuality = picturePassQuality;
    this.picturePassState = picturePassState;
    this.ptzControl = ptzControl;
    this.radarObstacleAvoidance = radarObstacleAvoidance;
    this.rearViewSwitch = rearViewSwitch;
    this.reverseForce = reverseForce;
    this.rlTop = rlTop;
    this.rtvChannelsEight = rtvChannelsEight;
    this.rtvChannelsFive = rtvChannelsFive;
    this.rtvChannelsFour = rtvChannelsFour;
    this.rtvChannelsSeven = rtvChannelsSeven;
    this.rtvChannelsSix = rtvChannelsSix;
    this.rtvChannelsThree = rtvChannelsThree;
    this.scroll = scroll;
    this.square = square;
    this.squareLine = squareLine;
    this.steeringAngle = steeringAngle;
    this.steeringFineTuning = steeringFineTuning;
    this.streamMode = streamMode;
    this.throttle = throttle;
    this.toolbar = toolbar;
    this.tvInterphoneVolume = tvInterphoneVolume;
    this.tvJoystickSize = tvJoystickSize;
    this.tvJoystickTransparent = tvJoystickTransparent;
    this.tvMaxThrottle = tvMaxThrottle;
    this.tvReverseForce = tvReverseForce;
    this.tvSteeringAngle = tvSteeringAngle;
    this.tvSteeringFineTuning = tvSteeringFineTuning;
    this.tvTitle = tvTitle;
    this.wordToSpeechTransmission = wordToSpeechTransmission;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout through Java's covariant return.
   * Every call returns the same object that bind received as its root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent-derived layout parameters and
   * left detached. Attaching it, for example through an activity's setContentView(getRoot()), is
   * the caller's job.
   */
  @NonNull
  public static ActivityCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. The method calls
   * parent.addView directly, so a null parent there throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityCarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root instead of
    // the parent. The parent is still passed so the root's layout parameters are generated from
    // it. Attaching by hand afterwards keeps root pointing at the CoordinatorLayout that bind
    // casts to.
    View root = inflater.inflate(R.layout.activity_car_config, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root is already inside parent when the lookups start; if
      // bind then throws, nothing in this method removes it again.
      parent.addView(root);
    }
    // bind searches only beneath root, so it behaves the same whether or not root was just added
    // to a parent.
    return bind(root);
  }

  /**
   * Never inflates; it accepts any already inflated root. Lookups go through
   * ViewBindings.findChildViewById, which returns null unless rootView is a ViewGroup and then
   * searches the root's children and their subtrees, not rootView itself. A required id sitting on
   * the root view would therefore not be found. If rootView is not a ViewGroup, the very first
   * lookup returns null and bind throws naming add_angle.
   */
  @NonNull
  public static ActivityCarConfigBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup after the
    // break. Every exit from the block other than the final return is such a break, taken right
    // after id is assigned.
    int id;
    // A labelled block lets every null check jump to one shared error path below instead of
    // repeating a throw for each view. Lookups run in a fixed order and only the first absent id
    // is reported. If both add_force and tv_title were missing, the error would name add_force and
    // tv_title would never be checked.
    missingId: {
      // id is reassigned before every lookup; that is how the error path knows which view failed.
      id = R.id.add_angle;
      // The generic result of findChildViewById is cast to ImageView at this assignment. A view
      // with this id but an incompatible class therefore throws ClassCastException here rather
      // than reaching the missing-view error.
      ImageView addAngle = ViewBindings.findChildViewById(rootView, id);
      if (addAngle == null) {
        break missingId;
      }

      id = R.id.add_fine_tuning;
      ImageView addFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (addFineTuning == null) {
        break missingId;
      }

      id = R.id.add_force;
      ImageView addForce = ViewBindings.findChildViewById(rootView, id);
      if (addForce == null) {
        break missingId;
      }

      id = R.id.add_joystick;
      ImageView addJoystick = ViewBindings.findChildViewById(rootView, id);
      if (addJoystick == null) {
        break missingId;
      }

      id = R.id.add_throttle;
      ImageView addThrottle = ViewBindings.findChildViewById(rootView, id);
      if (addThrottle == null) {
        break missingId;
      }

      id = R.id.add_transparent;
      ImageView addTransparent = ViewBindings.findChildViewById(rootView, id);
      if (addTransparent == null) {
        break missingId;
      }

      id = R.id.add_volume;
      ImageView addVolume = ViewBindings.findChildViewById(rootView, id);
      if (addVolume == null) {
        break missingId;
      }

      id = R.id.after_camera;
      TextView afterCamera = ViewBindings.findChildViewById(rootView, id);
      if (afterCamera == null) {
        break missingId;
      }

      // Lookups use the integer from R, so the camelCase spelling of this id affects only the
      // field name and the resource name the error path would print.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.battery_level;
      TextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      // findChildViewById tries the root's children in index order and returns the first match
      // from any of their subtrees. If car_config_save appeared more than once, the earliest match
      // would be bound.
      id = R.id.car_config_save;
      RoundButton carConfigSave = ViewBindings.findChildViewById(rootView, id);
      if (carConfigSave == null) {
        break missingId;
      }

      id = R.id.car_delete;
      TextView carDelete = ViewBindings.findChildViewById(rootView, id);
      if (carDelete == null) {
        break missingId;
      }

      id = R.id.car_id;
      TextView carId = ViewBindings.findChildViewById(rootView, id);
      if (carId == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_networking;
      TextView carNetworking = ViewBindings.findChildViewById(rootView, id);
      if (carNetworking == null) {
        break missingId;
      }

      id = R.id.car_state;
      TextView carState = ViewBindings.findChildViewById(rootView, id);
      if (carState == null) {
        break missingId;
      }

      // A framework Switch cast. A SwitchCompat placed under change_direction would fail it,
      // because SwitchCompat does not extend android.widget.Switch; the same applies to every
      // Switch lookup here.
      id = R.id.change_direction;
      Switch changeDirection = ViewBindings.findChildViewById(rootView, id);
      if (changeDirection == null) {
        break missingId;
      }

      id = R.id.channels;
      TextView channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.channels_eight;
      TextView channelsEight = ViewBindings.findChildViewById(rootView, id);
      if (channelsEight == null) {
        break missingId;
      }

      id = R.id.channels_eight_left;
      RoundTextView channelsEightLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsEightLeft == null) {
        break missingId;
      }

      id = R.id.channels_eight_right;
      RoundTextView channelsEightRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsEightRight == null) {
        break missingId;
      }

      id = R.id.channels_eight_select;
      RoundLinearLayout channelsEightSelect = ViewBindings.findChildViewById(rootView, id);
      if (channelsEightSelect == null) {
        break missingId;
      }

      id = R.id.channels_five;
      TextView channelsFive = ViewBindings.findChildViewById(rootView, id);
      if (channelsFive == null) {
        break missingId;
      }

      id = R.id.channels_five_left;
      RoundTextView channelsFiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsFiveLeft == null) {
        break missingId;
      }

      id = R.id.channels_five_right;
      RoundTextView channelsFiveRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsFiveRight == null) {
        break missingId;
      }

      id = R.id.channels_five_select;
      RoundLinearLayout channelsFiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (channelsFiveSelect == null) {
        break missingId;
      }

      id = R.id.channels_four;
      TextView channelsFour = ViewBindings.findChildViewById(rootView, id);
      if (channelsFour == null) {
        break missingId;
      }

      id = R.id.channels_four_left;
      RoundTextView channelsFourLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsFourLeft == null) {
        break missingId;
      }

      id = R.id.channels_four_right;
      RoundTextView channelsFourRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsFourRight == null) {
        break missingId;
      }

      id = R.id.channels_four_select;
      RoundLinearLayout channelsFourSelect = ViewBindings.findChildViewById(rootView, id);
      if (channelsFourSelect == null) {
        break missingId;
      }

      id = R.id.channels_one;
      TextView channelsOne = ViewBindings.findChildViewById(rootView, id);
      if (channelsOne == null) {
        break missingId;
      }

      id = R.id.channels_one_left;
      RoundTextView channelsOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsOneLeft == null) {
        break missingId;
      }

      id = R.id.channels_one_right;
      RoundTextView channelsOneRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsOneRight == null) {
        break missingId;
      }

      id = R.id.channels_seven;
      TextView channelsSeven = ViewBindings.findChildViewById(rootView, id);
      if (channelsSeven == null) {
        break missingId;
      }

      id = R.id.channels_seven_left;
      RoundTextView channelsSevenLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsSevenLeft == null) {
        break missingId;
      }

      id = R.id.channels_seven_right;
      RoundTextView channelsSevenRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsSevenRight == null) {
        break missingId;
      }

      id = R.id.channels_seven_select;
      RoundLinearLayout channelsSevenSelect = ViewBindings.findChildViewById(rootView, id);
      if (channelsSevenSelect == null) {
        break missingId;
      }

      id = R.id.channels_six;
      TextView channelsSix = ViewBindings.findChildViewById(rootView, id);
      if (channelsSix == null) {
        break missingId;
      }

      id = R.id.channels_six_left;
      RoundTextView channelsSixLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsSixLeft == null) {
        break missingId;
      }

      id = R.id.channels_six_right;
      RoundTextView channelsSixRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsSixRight == null) {
        break missingId;
      }

      id = R.id.channels_six_select;
      RoundLinearLayout channelsSixSelect = ViewBindings.findChildViewById(rootView, id);
      if (channelsSixSelect == null) {
        break missingId;
      }

      id = R.id.channels_three_left;
      RoundTextView channelsThreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsThreeLeft == null) {
        break missingId;
      }

      id = R.id.channels_three_right;
      RoundTextView channelsThreeRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsThreeRight == null) {
        break missingId;
      }

      id = R.id.channels_three_select;
      RoundLinearLayout channelsThreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (channelsThreeSelect == null) {
        break missingId;
      }

      id = R.id.channels_two;
      TextView channelsTwo = ViewBindings.findChildViewById(rootView, id);
      if (channelsTwo == null) {
        break missingId;
      }

      id = R.id.channels_two_left;
      RoundTextView channelsTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (channelsTwoLeft == null) {
        break missingId;
      }

      id = R.id.channels_two_right;
      RoundTextView channelsTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (channelsTwoRight == null) {
        break missingId;
      }

      // The longest field and id names sit here, but the step is the same as elsewhere: look up by
      // integer id, cast at the assignment, break to the error path on null.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.engineering_vehicles;
      TextView engineeringVehicles = ViewBindings.findChildViewById(rootView, id);
      if (engineeringVehicles == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.fold_channel_settings;
      RoundLinearLayout foldChannelSettings = ViewBindings.findChildViewById(rootView, id);
      if (foldChannelSettings == null) {
        break missingId;
      }

      id = R.id.fold_control_settings;
      RoundLinearLayout foldControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (foldControlSettings == null) {
        break missingId;
      }

      id = R.id.fold_picture_pass;
      RoundLinearLayout foldPicturePass = ViewBindings.findChildViewById(rootView, id);
      if (foldPicturePass == null) {
        break missingId;
      }

      id = R.id.fold_system_setting;
      RoundLinearLayout foldSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (foldSystemSetting == null) {
        break missingId;
      }

      id = R.id.front_camera;
      TextView frontCamera = ViewBindings.findChildViewById(rootView, id);
      if (frontCamera == null) {
        break missingId;
      }

      id = R.id.handle_control;
      Switch handleControl = ViewBindings.findChildViewById(rootView, id);
      if (handleControl == null) {
        break missingId;
      }

      id = R.id.hd_mode;
      Switch hdMode = ViewBindings.findChildViewById(rootView, id);
      if (hdMode == null) {
        break missingId;
      }

      id = R.id.horn_switch;
      Switch hornSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hornSwitch == null) {
        break missingId;
      }

      id = R.id.ic_channel_settings;
      ImageView icChannelSettings = ViewBindings.findChildViewById(rootView, id);
      if (icChannelSettings == null) {
        break missingId;
      }

      id = R.id.ic_control_settings;
      ImageView icControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (icControlSettings == null) {
        break missingId;
      }

      id = R.id.ic_picture_pass;
      ImageView icPicturePass = ViewBindings.findChildViewById(rootView, id);
      if (icPicturePass == null) {
        break missingId;
      }

      id = R.id.ic_shared_vehicles;
      ImageView icSharedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (icSharedVehicles == null) {
        break missingId;
      }

      id = R.id.ic_system_setting;
      ImageView icSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSystemSetting == null) {
        break missingId;
      }

      // Found as a plain View because only LoadingBindBinding needs its concrete type. This null
      // check catches only an absent il_loading. Any exception raised inside the nested bind
      // passes straight out of this method without reaching the missingId path.
      id = R.id.il_loading;
      View ilLoading = ViewBindings.findChildViewById(rootView, id);
      if (ilLoading == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the nested binding exists before the later ids are
      // checked. If one of those is missing, this object is dropped along with the other partial
      // results.
      LoadingBindBinding binding_ilLoading = LoadingBindBinding.bind(ilLoading);

      id = R.id.intercom_voice_change;
      TextView intercomVoiceChange = ViewBindings.findChildViewById(rootView, id);
      if (intercomVoiceChange == null) {
        break missingId;
      }

      id = R.id.interphone_mode;
      Switch interphoneMode = ViewBindings.findChildViewById(rootView, id);
      if (interphoneMode == null) {
        break missingId;
      }

      // Confirms presence and type only; as with the other SeekBar lookups, progress and max are
      // left exactly as inflated.
      id = R.id.interphone_volume;
      SeekBar interphoneVolume = ViewBindings.findChildViewById(rootView, id);
      if (interphoneVolume == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.joystick_size;
      SeekBar joystickSize = ViewBindings.findChildViewById(rootView, id);
      if (joystickSize == null) {
        break missingId;
      }

      id = R.id.joystick_style;
      TextView joystickStyle = ViewBindings.findChildViewById(rootView, id);
      if (joystickStyle == null) {
        break missingId;
      }

      id = R.id.joystick_transparent;
      SeekBar joystickTransparent = ViewBindings.findChildViewById(rootView, id);
      if (joystickTransparent == null) {
        break missingId;
      }

      id = R.id.ll_channel_settings;
      RoundLinearLayout llChannelSettings = ViewBindings.findChildViewById(rootView, id);
      if (llChannelSettings == null) {
        break missingId;
      }

      id = R.id.ll_control_settings;
      RoundLinearLayout llControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (llControlSettings == null) {
        break missingId;
      }

      // Looked up separately from il_loading above; the ilLoading binding and this LinearLayout
      // are unrelated as far as this class is concerned.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_picture_pass;
      RoundLinearLayout llPicturePass = ViewBindings.findChildViewById(rootView, id);
      if (llPicturePass == null) {
        break missingId;
      }

      id = R.id.ll_shared_vehicles;
      RoundLinearLayout llSharedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llSharedVehicles == null) {
        break missingId;
      }

      id = R.id.ll_square;
      LinearLayout llSquare = ViewBindings.findChildViewById(rootView, id);
      if (llSquare == null) {
        break missingId;
      }

      id = R.id.ll_system_setting;
      RoundLinearLayout llSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSetting == null) {
        break missingId;
      }

      id = R.id.loop_playback;
      TextView loopPlayback = ViewBindings.findChildViewById(rootView, id);
      if (loopPlayback == null) {
        break missingId;
      }

      id = R.id.map_type;
      TextView mapType = ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.max_throttle;
      SeekBar maxThrottle = ViewBindings.findChildViewById(rootView, id);
      if (maxThrottle == null) {
        break missingId;
      }

      id = R.id.me_top_iv_bg;
      ImageView meTopIvBg = ViewBindings.findChildViewById(rootView, id);
      if (meTopIvBg == null) {
        break missingId;
      }

      id = R.id.minus_angle;
      ImageView minusAngle = ViewBindings.findChildViewById(rootView, id);
      if (minusAngle == null) {
        break missingId;
      }

      id = R.id.minus_fine_tuning;
      ImageView minusFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (minusFineTuning == null) {
        break missingId;
      }

      id = R.id.minus_force;
      ImageView minusForce = ViewBindings.findChildViewById(rootView, id);
      if (minusForce == null) {
        break missingId;
      }

      id = R.id.minus_joystick;
      ImageView minusJoystick = ViewBindings.findChildViewById(rootView, id);
      if (minusJoystick == null) {
        break missingId;
      }

      id = R.id.minus_throttle;
      ImageView minusThrottle = ViewBindings.findChildViewById(rootView, id);
      if (minusThrottle == null) {
        break missingId;
      }

      id = R.id.minus_transparent;
      ImageView minusTransparent = ViewBindings.findChildViewById(rootView, id);
      if (minusTransparent == null) {
        break missingId;
      }

      id = R.id.minus_volume;
      ImageView minusVolume = ViewBindings.findChildViewById(rootView, id);
      if (minusVolume == null) {
        break missingId;
      }

      id = R.id.night_vision_mode;
      Switch nightVisionMode = ViewBindings.findChildViewById(rootView, id);
      if (nightVisionMode == null) {
        break missingId;
      }

      id = R.id.operating_mode;
      TextView operatingMode = ViewBindings.findChildViewById(rootView, id);
      if (operatingMode == null) {
        break missingId;
      }

      id = R.id.picture_pass_quality;
      TextView picturePassQuality = ViewBindings.findChildViewById(rootView, id);
      if (picturePassQuality == null) {
        break missingId;
      }

      id = R.id.picture_pass_state;
      TextView picturePassState = ViewBindings.findChildViewById(rootView, id);
      if (picturePassState == null) {
        break missingId;
      }

      id = R.id.ptz_control;
      TextView ptzControl = ViewBindings.findChildViewById(rootView, id);
      if (ptzControl == null) {
        break missingId;
      }

      id = R.id.radar_obstacle_avoidance;
      Switch radarObstacleAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (radarObstacleAvoidance == null) {
        break missingId;
      }

      id = R.id.rear_view_switch;
      Switch rearViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rearViewSwitch == null) {
        break missingId;
      }

      id = R.id.reverse_force;
      SeekBar reverseForce = ViewBindings.findChildViewById(rootView, id);
      if (reverseForce == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RoundLinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rtv_channels_eight;
      RoundTextView rtvChannelsEight = ViewBindings.findChildViewById(rootView, id);
      if (rtvChannelsEight == null) {
        break missingId;
      }

      id = R.id.rtv_channels_five;
      RoundTextView rtvChannelsFive = ViewBindings.findChildViewById(rootView, id);
      if (rtvChannelsFive == null) {
        break missingId;
      }

      id = R.id.rtv_channels_four;
      RoundTextView rtvChannelsFour = ViewBindings.findChildViewById(rootView, id);
      if (rtvChannelsFour == null) {
        break missingId;
      }

      id = R.id.rtv_channels_seven;
      RoundTextView rtvChannelsSeven = ViewBindings.findChildViewById(rootView, id);
      if (rtvChannelsSeven == null) {
        break missingId;
      }

      id = R.id.rtv_channels_six;
      RoundTextView rtvChannelsSix = ViewBindings.findChildViewById(rootView, id);
      if (rtvChannelsSix == null) {
        break missingId;
      }

      id = R.id.rtv_channels_three;
      RoundTextView rtvChannelsThree = ViewBindings.findChildViewById(rootView, id);
      if (rtvChannelsThree == null) {
        break missingId;
      }

      // Lookups search the whole subtree by id, so it makes no difference whether the other views
      // sit inside this NestedScrollView or beside it.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.square;
      Switch square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      // Typed as View, so this step can never throw ClassCastException; only a missing square_line
      // fails it.
      id = R.id.square_line;
      View squareLine = ViewBindings.findChildViewById(rootView, id);
      if (squareLine == null) {
        break missingId;
      }

      id = R.id.steering_angle;
      SeekBar steeringAngle = ViewBindings.findChildViewById(rootView, id);
      if (steeringAngle == null) {
        break missingId;
      }

      id = R.id.steering_fine_tuning;
      SeekBar steeringFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (steeringFineTuning == null) {
        break missingId;
      }

      id = R.id.stream_mode;
      Switch streamMode = ViewBindings.findChildViewById(rootView, id);
      if (streamMode == null) {
        break missingId;
      }

      id = R.id.throttle;
      Switch throttle = ViewBindings.findChildViewById(rootView, id);
      if (throttle == null) {
        break missingId;
      }

      // The declared AppCompat Toolbar type decides the cast. A framework android.widget.Toolbar
      // under this id would throw ClassCastException here, because neither class extends the
      // other.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_interphone_volume;
      TextView tvInterphoneVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvInterphoneVolume == null) {
        break missingId;
      }

      id = R.id.tv_joystick_size;
      TextView tvJoystickSize = ViewBindings.findChildViewById(rootView, id);
      if (tvJoystickSize == null) {
        break missingId;
      }

      id = R.id.tv_joystick_transparent;
      TextView tvJoystickTransparent = ViewBindings.findChildViewById(rootView, id);
      if (tvJoystickTransparent == null) {
        break missingId;
      }

      id = R.id.tv_max_throttle;
      TextView tvMaxThrottle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxThrottle == null) {
        break missingId;
      }

      id = R.id.tv_reverse_force;
      TextView tvReverseForce = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseForce == null) {
        break missingId;
      }

      id = R.id.tv_steering_angle;
      TextView tvSteeringAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvSteeringAngle == null) {
        break missingId;
      }

      id = R.id.tv_steering_fine_tuning;
      TextView tvSteeringFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (tvSteeringFineTuning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id above resolved to a non-null view of
      // the declared type.
      id = R.id.word_to_speech_transmission;
      Switch wordToSpeechTransmission = ViewBindings.findChildViewById(rootView, id);
      if (wordToSpeechTransmission == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout runs only after all lookups succeed. A wrong
      // root type with every child present therefore surfaces here as ClassCastException, while a
      // wrong root with a missing child is reported as the missing id. Arguments must follow the
      // constructor's parameter order one for one, with binding_ilLoading taking the ilLoading
      // slot.
      return new ActivityCarConfigBinding((CoordinatorLayout) rootView, addAngle, addFineTuning,
          addForce, addJoystick, addThrottle, addTransparent, addVolume, afterCamera, appBarLayout,
          batteryLevel, carConfigSave, carDelete, carId, carName, carNetworking, carState,
          changeDirection, channels, channelsEight, channelsEightLeft, channelsEightRight,
          channelsEightSelect, channelsFive, channelsFiveLeft, channelsFiveRight,
          channelsFiveSelect, channelsFour, channelsFourLeft, channelsFourRight,
          channelsFourSelect, channelsOne, channelsOneLeft, channelsOneRight, channelsSeven,
          channelsSevenLeft, channelsSevenRight, channelsSevenSelect, channelsSix, channelsSixLeft,
          channelsSixRight, channelsSixSelect, channelsThreeLeft, channelsThreeRight,
          channelsThreeSelect, channelsTwo, channelsTwoLeft, channelsTwoRight, collapsingToolbarLayout,
          engineeringVehicles, firmwareVersion, foldChannelSettings, foldControlSettings,
          foldPicturePass, foldSystemSetting, frontCamera, handleControl, hdMode, hornSwitch,
          icChannelSettings, icControlSettings, icPicturePass, icSharedVehicles, icSystemSetting,
          binding_ilLoading, intercomVoiceChange, interphoneMode, interphoneVolume, ivBack,
          joystickSize, joystickStyle, joystickTransparent, llChannelSettings, llControlSettings,
          llLoading, llPicturePass, llSharedVehicles, llSquare, llSystemSetting, loopPlayback,
          mapType, maxThrottle, meTopIvBg, minusAngle, minusFineTuning, minusForce, minusJoystick,
          minusThrottle, minusTransparent, minusVolume, nightVisionMode, operatingMode,
          picturePassQuality, picturePassState, ptzControl, radarObstacleAvoidance, rearViewSwitch,
          reverseForce, rlTop, rtvChannelsEight, rtvChannelsFive, rtvChannelsFour, rtvChannelsSeven,
          rtvChannelsSix, rtvChannelsThree, scroll, square, squareLine, steeringAngle,
          steeringFineTuning, streamMode, throttle, toolbar, tvInterphoneVolume, tvJoystickSize,
          tvJoystickTransparent, tvMaxThrottle, tvReverseForce, tvSteeringAngle, tvSteeringFineTuning,
          tvTitle, wordToSpeechTransmission);
    }
    // The id is turned back into its resource name only on the failure path, so a successful bind
    // never pays for the lookup. For an absent add_angle, the name comes back in the usual
    // "package:id/entry" form, such as "com.lansavik.dzwh:id/add_angle".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error type even though nothing was dereferenced, so a caller
    // that wants to recover from a missing view must catch this exception. Both inflate overloads
    // end in bind and so raise the same error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
