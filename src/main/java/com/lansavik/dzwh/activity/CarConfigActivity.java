/*
 * Shows one car's record from the server as an editable settings form and saves the whole form
 * back. initInterface fetches the record by id or car number, initUI copies it into the views, the
 * click, stepper and seek bar handlers edit only the views, and carSave reads the views back into
 * a fresh config and posts it. The same screen pairs the car's board with a Wi-Fi network over a
 * socket, or finds a camera's device id on the camera's own network, sharing connectivityManager
 * and networkCallback with onDestroy. A picked header image is uploaded and its URL kept on mCarVo
 * until saving.
 */
package com.lansavik.dzwh.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.PatternMatcher;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.CarVo;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.databinding.ActivityCarConfigBinding;
import com.lansavik.dzwh.dialog.CarTypeChooseDialog;
import com.lansavik.dzwh.dialog.DeleteTipDialog;
import com.lansavik.dzwh.dialog.EditTitleDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.permissionutil.PermissionInterceptor;
import com.lansavik.dzwh.util.GlideEngine;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.ImageFileCompressEngine;
import com.lansavik.dzwh.util.ImageFileCropEngine;
import com.lansavik.dzwh.util.WIfiApUtils;
import com.lansavik.dzwh.view.DensityUtil;
import com.lib.FunSDK;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.manager.XMFunSDKManager;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CarConfigActivity extends BaseActivity<ActivityCarConfigBinding> implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The four expanded flags start true, matching sections that are open when the screen appears,
     * so the first tap on a header passes false and collapses it. animateLinearLayout is the only
     * writer and stores the value it was asked to animate to.
     */
    private boolean isSystemSetting = true;//系统设置是否展开
    private boolean isChannelSettings = true;//系通道设置是否展开
    private boolean isPicturePass = true;//图传设置是否展开
    private boolean isControlSettings = true;//操控设置是否展开
    /**
     * Null until the detail request returns an ok result; initUI, carSave, carDelete and the Wi-Fi
     * paths read it, and UpLoad writes a new image URL into it so the next save sends that image.
     */
    private CarVo mCarVo;
    /**
     * Taken from mCarVo by initUI and read only there; carSave builds a separate config object
     * instead of editing this one.
     */
    private CarVo.CarConfigBean mCarConfig;
    /**
     * Assigned only by initXMManager.
     */
    private XMFunSDKManager xmFunSDKManager;
    /**
     * Receives the type handed to showChooseCarType, which the front and rear camera buttons call
     * with 3 and 4, so a QR result is routed to the button that asked for it.
     */
    private int currentCamera = 3;
    /**
     * Assigned on the Android 10 and later paths of connectWifi and CameraNet just before
     * networkCallback is created, so it is non-null whenever networkCallback is.
     */
    private ConnectivityManager connectivityManager;
    /**
     * Non-null while a Wi-Fi network request made by this screen may still be registered; the
     * success path of connectWifi and searchLanDevice set it back to null after unregistering, and
     * onDestroy releases whatever is left.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    private String networkSSID ="";

    /**
     * Without extras, initInterface reads isId as false and asks for the car by a carNo taken from
     * a missing extra, and carSave posts no event after saving.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CarConfigActivity.class));
    }

    /**
     * isId true means carId is the record id and the detail endpoint is used; false means carId is
     * a car number looked up by the number endpoint.
     */
    public static void start(Context context, boolean isId, String carId) {
        Intent intent = new Intent(context, CarConfigActivity.class);
        intent.putExtra("isId", isId);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    /**
     * @param isId 0车编号1车id
     * @param call 回调方式
     */
    public static void start(Context context, boolean isId, String carId, String call) {
        // call controls the event carSave posts after a successful save: "call" posts 3007, "add"
        // posts 3008, and any other value or none posts nothing.
        Intent intent = new Intent(context, CarConfigActivity.class);
        intent.putExtra("isId", isId);
        intent.putExtra("carId", carId);
        intent.putExtra("call", call);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Wires the handlers and starts the detail request; views keep their layout defaults until
        // the asynchronous response reaches initUI, so edits made before then are overwritten when
        // it arrives.
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText(getString(R.string.car_config));
        initInterface();
        // The same layout params object is captured once, changed in place on each offset
        // callback, then set back so the scroll view lays itself out again.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.scroll.getLayoutParams();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // progress is the collapsed fraction of the app bar: with a scroll range of 300
                // px, an offset of -300 gives 1.0 and removes the negative top margin, while -150
                // gives 0.5 and keeps the scroll view pulled up under the bar. Only an exact 1.0
                // counts as collapsed; a zero range gives NaN or infinity in float division, which
                // falls to the else branch.
                float progress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                if (progress == 1.0f) {
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_0);
                    binding.scroll.setLayoutParams(params);
                } else {
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_m_20);
                    binding.scroll.setLayoutParams(params);
                }
            }
        });
        // Each header passes the inverse of its section's flag and an index, 0 to 3, that
        // animateLinearLayout's switch maps back to the same flag and header views.
        binding.llSystemSetting.setOnClickListener(view -> animateLinearLayout(binding.foldSystemSetting, !isSystemSetting, 0));
        binding.llChannelSettings.setOnClickListener(view -> animateLinearLayout(binding.foldChannelSettings, !isChannelSettings, 1));
        binding.llPicturePass.setOnClickListener(view -> animateLinearLayout(binding.foldPicturePass, !isPicturePass, 2));
        binding.llControlSettings.setOnClickListener(view -> animateLinearLayout(binding.foldControlSettings, !isControlSettings, 3));
        //车辆联网
        binding.carNetworking.setOnClickListener(view -> {
            // Type 1 selects the car network branch of XXPermissionsType, which checks
            // permissions, location and Wi-Fi before pairing the board.
            XXPermissionsType(1);
        });
        //车辆识别码
        binding.carId.setOnClickListener(view -> {

        });
        //前置摄像头
        binding.frontCamera.setOnClickListener(view -> {
            // The camera buttons need the car networking text to be filled first, either from the
            // stored wifiName in initUI or with the car number after a successful pairing;
            // otherwise a toast is shown and nothing else happens.
            if (TextUtils.isEmpty(IString.getString(binding.carNetworking))) {
                Toaster.show(mContext.getResources().getString(R.string.tip120));
            } else {
                // 3 is the front camera; the same value later chooses which field receives the
                // device id or the scanned code.
                showChooseCarType(3);
            }
        });
        //后置摄像头
        binding.afterCamera.setOnClickListener(view -> {
            if (TextUtils.isEmpty(IString.getString(binding.carNetworking))) {
                Toaster.show(mContext.getResources().getString(R.string.tip120));
            } else {
                showChooseCarType(4);
            }
        });
        //车辆名称
        binding.carName.setOnClickListener(view -> {
            // The edited name only changes the text view; it reaches the server when carSave reads
            // the view.
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "name", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.carName.setText(value);
                        }
                    }))
                    .show();
        });
        //运行模式
        binding.operatingMode.setOnClickListener(view -> {
            // The hint toast is shown first and stays up while the list opens.
            Toaster.show(mContext.getResources().getString(R.string.tip121));
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip122), mContext.getResources().getStringArray(R.array.pop_operating_mode), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.operatingMode.setText(text);
                        }
                    })
                    .show();
        });
        //地图类型
        binding.mapType.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip123), mContext.getResources().getStringArray(R.array.pop_map_type), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.mapType.setText(text);
                        }
                    })
                    .show();
        });
        //云台控制
        binding.ptzControl.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.ptz_control), mContext.getResources().getStringArray(R.array.pop_ptz_control), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.ptzControl.setText(text);
                        }
                    })
                    .show();
        });
        //油门最大档次
        binding.maxThrottle.setOnSeekBarChangeListener(this);
        // Each stepper moves its bar by one and stops with a toast at the bound. setProgress
        // already triggers onProgressChanged, so the label is written twice with the same text;
        // for example progress 37 becomes 36 and the label shows "36".
        binding.minusThrottle.setOnClickListener(view -> {
            if (binding.maxThrottle.getProgress() == 0) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.maxThrottle.setProgress(binding.maxThrottle.getProgress() - 1);
                binding.tvMaxThrottle.setText(binding.maxThrottle.getProgress() + "");
            }
        });
        binding.addThrottle.setOnClickListener(view -> {
            // The upper bound 100 is checked here; the bar's own maximum comes from the layout.
            if (binding.maxThrottle.getProgress() == 100) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.maxThrottle.setProgress(binding.maxThrottle.getProgress() + 1);
                binding.tvMaxThrottle.setText(binding.maxThrottle.getProgress() + "");
            }
        });
        //倒车力度

        binding.reverseForce.setOnSeekBarChangeListener(this);
        // The reverse force steppers keep progress between 10 and 20, shown as tenths: 15 shows
        // "1.5", and the bounds show "1.0" and "2.0". Locale.US keeps the dot as the decimal mark,
        // which initUI relies on when it strips the dot from the saved text to rebuild the
        // progress.
        binding.minusForce.setOnClickListener(view -> {
            if (binding.reverseForce.getProgress() == 10) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.reverseForce.setProgress(binding.reverseForce.getProgress() - 1);
                double v = binding.reverseForce.getProgress() / 10.0;
                binding.tvReverseForce.setText(String.format(Locale.US, "%.1f", v));
            }
        });
        // Each step raises the shown value by a tenth; from 19 to 20 the label goes from "1.9" to
        // "2.0", and a further tap only shows the upper-bound toast.
        binding.addForce.setOnClickListener(view -> {
            if (binding.reverseForce.getProgress() == 20) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.reverseForce.setProgress(binding.reverseForce.getProgress() + 1);
                double v = binding.reverseForce.getProgress() / 10.0;
                binding.tvReverseForce.setText(String.format(Locale.US, "%.1f", v));

            }
        });
        //转向角度
        binding.steeringAngle.setOnSeekBarChangeListener(this);
        // Steering angle steps run from 0 to 90 and are saved as the raw progress.
        binding.minusAngle.setOnClickListener(view -> {
            if (binding.steeringAngle.getProgress() == 0) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.steeringAngle.setProgress(binding.steeringAngle.getProgress() - 1);
                binding.tvSteeringAngle.setText(binding.steeringAngle.getProgress() + "");
            }
        });
        binding.addAngle.setOnClickListener(view -> {
            if (binding.steeringAngle.getProgress() == 90) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.steeringAngle.setProgress(binding.steeringAngle.getProgress() + 1);
                binding.tvSteeringAngle.setText(binding.steeringAngle.getProgress() + "");
            }
        });
        //转向微调
        binding.steeringFineTuning.setOnSeekBarChangeListener(this);
        // Fine tuning is allowed from -90 to 90; carSave sends the label text, and initUI parses
        // it back with Integer.parseInt, which accepts a leading minus such as "-12".
        binding.minusFineTuning.setOnClickListener(view -> {
            if (binding.steeringFineTuning.getProgress() == -90) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.steeringFineTuning.setProgress(binding.steeringFineTuning.getProgress() - 1);
                binding.tvSteeringFineTuning.setText(binding.steeringFineTuning.getProgress() + "");
            }
        });
        binding.addFineTuning.setOnClickListener(view -> {
            if (binding.steeringFineTuning.getProgress() == 90) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.steeringFineTuning.setProgress(binding.steeringFineTuning.getProgress() + 1);
                binding.tvSteeringFineTuning.setText(binding.steeringFineTuning.getProgress() + "");
            }
        });
        //对讲音量 接收对讲的音量
        binding.interphoneVolume.setOnSeekBarChangeListener(this);
        // The volume stepper spans 0 to 100, saved as the bar's progress.
        binding.minusVolume.setOnClickListener(view -> {
            if (binding.interphoneVolume.getProgress() == 0) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.interphoneVolume.setProgress(binding.interphoneVolume.getProgress() - 1);
                binding.tvInterphoneVolume.setText(binding.interphoneVolume.getProgress() + "");
            }
        });
        binding.addVolume.setOnClickListener(view -> {
            if (binding.interphoneVolume.getProgress() == 100) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.interphoneVolume.setProgress(binding.interphoneVolume.getProgress() + 1);
                binding.tvInterphoneVolume.setText(binding.interphoneVolume.getProgress() + "");
            }
        });
        //摇杆大小
        binding.joystickSize.setOnSeekBarChangeListener(this);
        // The joystick size stepper allows up to 400, unlike the other bars' limits of 90 or 100.
        binding.minusJoystick.setOnClickListener(view -> {
            if (binding.joystickSize.getProgress() == 0) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.joystickSize.setProgress(binding.joystickSize.getProgress() - 1);
                binding.tvJoystickSize.setText(binding.joystickSize.getProgress() + "");
            }
        });
        binding.addJoystick.setOnClickListener(view -> {
            if (binding.joystickSize.getProgress() == 400) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.joystickSize.setProgress(binding.joystickSize.getProgress() + 1);
                binding.tvJoystickSize.setText(binding.joystickSize.getProgress() + "");
            }
        });
        //摇杆透明度
        binding.joystickTransparent.setOnSeekBarChangeListener(this);
        // Transparency spans 0 to 100 and is saved as the raw progress.
        binding.minusTransparent.setOnClickListener(view -> {
            if (binding.joystickTransparent.getProgress() == 0) {
                Toaster.show(mContext.getResources().getString(R.string.tip124));
            } else {
                binding.joystickTransparent.setProgress(binding.joystickTransparent.getProgress() - 1);
                binding.tvJoystickTransparent.setText(binding.joystickTransparent.getProgress() + "");
            }
        });
        binding.addTransparent.setOnClickListener(view -> {
            if (binding.joystickTransparent.getProgress() == 100) {
                Toaster.show(mContext.getResources().getString(R.string.tip125));
            } else {
                binding.joystickTransparent.setProgress(binding.joystickTransparent.getProgress() + 1);
                binding.tvJoystickTransparent.setText(binding.joystickTransparent.getProgress() + "");
            }
        });
        // Channel 1 edits pass a minimum range of 1000 to 1500 and a maximum range of 1500 to 2000
        // to EditTitleDialog, while channels 2 to 8 use 700 to 1500 and 1500 to 2300. The returned
        // text is later parsed with Integer.parseInt in carSave, so it must be a plain integer.
        binding.channelsOneLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 1000, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsOneLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsOneRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2000, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsOneRight.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsTwoLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsTwoLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsTwoRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsTwoRight.setText(value);
                        }
                    }))
                    .show();
        });
        //通道 5-8 分离通道模式
        binding.channels.setOnClickListener(view -> {
            // The list title is the literal "5-8" followed by the tip126 text; the choice is saved
            // as a zero-based index into pop_channels.
            new XPopup.Builder(mContext)
                    .asCenterList("5-8" + mContext.getResources().getString(R.string.tip126), mContext.getResources().getStringArray(R.array.pop_channels), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.channels.setText(text);
                        }
                    })
                    .show();
        });

        binding.channelsThreeLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsThreeLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsThreeRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsThreeRight.setText(value);
                        }
                    }))
                    .show();
        });
        //通道3类型
        binding.channelsThreeSelect.setOnClickListener(view -> {
            // Channel 3's type is saved as a zero-based index into pop_ch3, unlike channels 4 to
            // 8, which are saved one-based.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip127), mContext.getResources().getStringArray(R.array.pop_ch3), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.rtvChannelsThree.setText(text);
                        }
                    })
                    .show();
        });
        //通道4
        binding.channelsFour.setOnClickListener(view -> {
            // "thoroughfare" mode edits the channel's display name, which carSave sends as ch4Name
            // without conversion.
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "thoroughfare", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsFour.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsFourLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsFourLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsFourRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsFourRight.setText(value);
                        }
                    }))
                    .show();
        });
        //类型
        binding.channelsFourSelect.setOnClickListener(view -> {
            // Channel 4 uses its own pop_ch_separate array; channels 5 to 7 share pop_ch4 and
            // channel 8 uses pop_ch8.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip128), mContext.getResources().getStringArray(R.array.pop_ch_separate), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.rtvChannelsFour.setText(text);
                        }
                    })
                    .show();
        });
        //通道5
        binding.channelsFive.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "thoroughfare", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsFive.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsFiveLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsFiveLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsFiveRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsFiveRight.setText(value);
                        }
                    }))
                    .show();
        });
        //类型
        binding.channelsFiveSelect.setOnClickListener(view -> {
            // Channels 5, 6 and 7 draw on the same pop_ch4 list, so their saved type codes share
            // one meaning.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip129), mContext.getResources().getStringArray(R.array.pop_ch4), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.rtvChannelsFive.setText(text);
                        }
                    })
                    .show();
        });
        //通道6
        binding.channelsSix.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "thoroughfare", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsSix.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsSixLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsSixLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsSixRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsSixRight.setText(value);
                        }
                    }))
                    .show();
        });
        //类型
        binding.channelsSixSelect.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip130), mContext.getResources().getStringArray(R.array.pop_ch4), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.rtvChannelsSix.setText(text);
                        }
                    })
                    .show();
        });
        //通道7
        binding.channelsSeven.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "thoroughfare", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsSeven.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsSevenLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsSevenLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsSevenRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsSevenRight.setText(value);
                        }
                    }))
                    .show();
        });
        //类型
        binding.channelsSevenSelect.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip131), mContext.getResources().getStringArray(R.array.pop_ch4), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.rtvChannelsSeven.setText(text);
                        }
                    })
                    .show();
        });
        //通道8
        binding.channelsEight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "thoroughfare", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsEight.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsEightLeft.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "minDigit", 700, 1500, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsEightLeft.setText(value);
                        }
                    }))
                    .show();
        });
        binding.channelsEightRight.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new EditTitleDialog(mContext, "maxDigit", 1500, 2300, new EditTitleDialog.Callback() {
                        @Override
                        public void go(String value) {
                            binding.channelsEightRight.setText(value);
                        }
                    }))
                    .show();
        });
        //类型
        binding.channelsEightSelect.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip132), mContext.getResources().getStringArray(R.array.pop_ch8), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.rtvChannelsEight.setText(text);
                        }
                    })
                    .show();
        });
        //对讲变声
        binding.intercomVoiceChange.setOnClickListener(view -> {
            // Voice change is saved one-based: the first label becomes 1, and initUI subtracts 1
            // to show it again.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip133), mContext.getResources().getStringArray(R.array.pop_talkback), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.intercomVoiceChange.setText(text);
                        }
                    })
                    .show();
        });
        //循环播放
        binding.loopPlayback.setOnClickListener(view -> {
            // Loop playback follows the same one-based rule; an out-of-range stored value shows
            // the first label.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip134), mContext.getResources().getStringArray(R.array.pop_circulation_play), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.loopPlayback.setText(text);
                        }
                    })
                    .show();
        });
        //图传质量
        binding.picturePassQuality.setOnClickListener(view -> {
            // Picture quality is one-based too, but an out-of-range stored value shows the third
            // label instead of the first.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip135), mContext.getResources().getStringArray(R.array.pop_picture_pass_quality), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.picturePassQuality.setText(text);
                        }
                    })
                    .show();
        });
        //摇杆样式
        binding.joystickStyle.setOnClickListener(view -> {
            // Joystick style is one-based; initUI also rejects 0 and shows the third label for any
            // value it cannot place.
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip136), mContext.getResources().getStringArray(R.array.pop_joystick_style), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.joystickStyle.setText(text);
                        }
                    })
                    .show();
        });
        // Engineering vehicle support is saved zero-based. initUI shows a label only for codes 1
        // up to the array length minus one, and shows the tip144 text for 0 or anything larger.
        binding.engineeringVehicles.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCenterList(mContext.getResources().getString(R.string.tip136), mContext.getResources().getStringArray(R.array.pop_engineering_vehicles), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            binding.engineeringVehicles.setText(text);
                        }
                    })
                    .show();
        });
        //删除车辆
        binding.carDelete.setOnClickListener(view -> {
            // The confirmation popup is four fifths of the screen width; only its go callback
            // calls carDelete, and close does nothing.
            new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext) * 4 / 5)
                    .asCustom(new DeleteTipDialog(mContext, mContext.getResources().getString(R.string.tip138), "",
                            mContext.getResources().getString(R.string.tip193),
                            R.color.co_999999, mContext.getResources().getString(R.string.tip197),
                            R.color.co_1cc8de, new DeleteTipDialog.Callback() {
                        @Override
                        public void go() {
                            carDelete();
                        }


                        @Override
                        public void close() {

                        }
                    }))
                    .show();
        });
        //保存
        binding.carConfigSave.setOnClickListener(view -> {
            // Save reads the views at the moment of the tap; if an image upload has not answered
            // yet, mCarVo still holds the previous image and that one is sent.
            carSave();
        });
        binding.llSharedVehicles.setOnClickListener(view -> {
            // Sharing receives the car number shown in the carId view, not the record id.
            ShareCarConfigActivity.start(mContext, IString.getString(binding.carId));
        });
        binding.meTopIvBg.setOnClickListener(view -> {
            // Tapping the header image starts permission checks and then the picker; the new image
            // is uploaded at once but stored with the car only through carSave.
            mPictureSelector();
        });
    }

    public void showChooseCarType(int type) {
        // Choice 0 joins the camera's Wi-Fi through XXPermissionsType with the same type; any
        // other choice stores the type in currentCamera and opens the QR scanner with mode 1,
        // whose result comes back as event 3011.
        new XPopup.Builder(mContext)
                .asCustom(new CarTypeChooseDialog(this, new CarTypeChooseDialog.Callback() {
                    @Override
                    public void go(int index) {
                        if (index == 0) {
                            XXPermissionsType(type);
                        } else {
                            currentCamera = type;
                            QRCodeScanActivity.start(mContext, 1);
                        }

                    }
                })).show();
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        // Only event 3011 is handled. A non-empty scanned code is prefixed with "xsw_" before it
        // fills a camera field, so code "A1" becomes "xsw_A1"; an empty code shows tip248 and
        // changes nothing.
        switch (event.getEvent()) {
            case 3011:
                String code = (String) event.getData();
                if (!TextUtils.isEmpty(code)) {
                    // currentCamera 3 fills the front camera and any other value fills the rear. It
                    // starts at 3, and showChooseCarType sets it before scanning.
                    if (currentCamera == 3) {
                        binding.frontCamera.setText("xsw_" + code);
                    } else {
                        binding.afterCamera.setText("xsw_" + code);
                    }
                } else {
                    Toaster.show(mContext.getResources().getString(R.string.tip248));
                }

                break;
            default:
                break;
        }
    }

    //接口
    private void initInterface() {
        // isId defaults to false when the extra is absent. The request body carries exactly one
        // key, "id" or "carNo", matching the endpoint chosen below.
        boolean isId = getIntent().getBooleanExtra("isId", false);
        JSONObject mJsonObject = new JSONObject();
        if (isId) {
            mJsonObject.put("id", getIntent().getStringExtra("carId"));
        } else {
            mJsonObject.put("carNo", getIntent().getStringExtra("carId"));
        }
        DOKV1.get(isId ? C.CAR_DET : C.SELECT_BY_CAR_NO, mJsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onOk(JSONObject jsonObject) {
                        // An ok result is parsed from its "data" string into mCarVo before initUI
                        // runs, since initUI reads mCarVo throughout. Code 201 shows the server
                        // message and closes the screen; other failures show the message and leave
                        // the form unfilled with mCarVo still null, and a transport error shows
                        // tip139 and closes.
                        if (ResultCode.isOk(jsonObject)) {
                            mCarVo = JSONArray.parseObject(jsonObject.getString("data"), CarVo.class);

                            initUI();
                        } else {
                            if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 201) {
                                Toaster.show(ResultCode.Msg(jsonObject));
                                finish();
                            } else {
                                Toaster.show(ResultCode.Msg(jsonObject));
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toaster.show(mContext.getResources().getString(R.string.tip139));
                        finish();
                    }
                });
    }

    /**
     * 初始化xm
     */
    public void initXMManager() {
        // Keeps the camera SDK singleton in xmFunSDKManager, sets up its cloud platform and
        // logging, then sets two SDK integer attributes with the values passed here.
        xmFunSDKManager = XMFunSDKManager.getInstance();
        xmFunSDKManager.initXMCloudPlatform(this, "YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_APP_SECRET", 2, true);
        xmFunSDKManager.initLog();
        FunSDK.SetFunIntAttr(22, 1);
        FunSDK.SetFunIntAttr(10005, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A car or camera network still requested or bound is let go with the screen.
        if (networkCallback != null) {
            // Unbinding first puts the process back on the default network before the request
            // behind the bound network is removed.
            connectivityManager.bindProcessToNetwork(null);
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    //保存车辆
    private void carSave() {
        // mCarVo is set only after the detail request succeeds; until then there is nothing to save.
        if (mCarVo == null) {
            return;
        }
        // The request mixes top-level fields from mCarVo and the views with a nested carConfig
        // built from scratch below.
        JSONObject mJsonObject = new JSONObject();
        // The id and image come from mCarVo, and the image is the one UpLoad stored if a new
        // picture was picked.
        mJsonObject.put("id", mCarVo.getId());
        mJsonObject.put("carNo", IString.getString(binding.carId));
        mJsonObject.put("carName", IString.getString(binding.carName));
        mJsonObject.put("carImage", mCarVo.getCarImage());
        // The wifi keys are added only when the networking text is non-empty; otherwise the
        // request omits them.
        if (!TextUtils.isEmpty(IString.getString(binding.carNetworking))) {
            mJsonObject.put("wifiName", IString.getString(binding.carNetworking));
            mJsonObject.put("wifiPassword", IString.getString(binding.carNetworking));
        }

        mJsonObject.put("firmwareVersion", IString.getString(binding.firmwareVersion));
        // The config starts from a new CarVo rather than from mCarConfig, so any config field this
        // method does not set is sent with whatever a new CarVo holds, not with the loaded value.
        CarVo.CarConfigBean carConfig = new CarVo().getCarConfig();
        //运行模式
        carConfig.setRunType(CarVo.obtain(IString.getString(binding.operatingMode), mContext.getResources().getStringArray(R.array.pop_operating_mode)));
        //地图类型
        carConfig.setMapType(CarVo.obtain(IString.getString(binding.mapType), mContext.getResources().getStringArray(R.array.pop_map_type)) + 1);
        // The public flag lives on the car, not in carConfig, and is sent as 1 or 0; initUI treats
        // any nonzero value as on.
        mJsonObject.put("isPublic", binding.square.isChecked() ? 1 : 0);
        //油门
        carConfig.setAcceleratorType(binding.throttle.isChecked() ? 1 : 0);
        carConfig.setTurnType(binding.changeDirection.isChecked() ? 1 : 0);//方向
        carConfig.setAcceleratorNum(binding.maxThrottle.getProgress());//油门最大档次
        // Reverse force is sent as the label text, such as "1.5", not as the bar progress 15;
        // initUI rebuilds the progress by removing the dot.
        carConfig.setBackNum(IString.getString(binding.tvReverseForce));//倒车力度
        carConfig.setSteeringAngle(binding.steeringAngle.getProgress());//转向角度
        carConfig.setTurnLittleAdjust(IString.getString(binding.tvSteeringFineTuning));//转向微调
        carConfig.setChannelType(CarVo.obtain(IString.getString(binding.channels), mContext.getResources().getStringArray(R.array.pop_channels)));//通道
        // Each channel bound is parsed from its label; a label that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException before the request is sent.
        carConfig.setCh1Min(Integer.parseInt(IString.getString(binding.channelsOneLeft)));
        carConfig.setCh1Max(Integer.parseInt(IString.getString(binding.channelsOneRight)));
        carConfig.setCh2Min(Integer.parseInt(IString.getString(binding.channelsTwoLeft)));
        carConfig.setCh2Max(Integer.parseInt(IString.getString(binding.channelsTwoRight)));
        carConfig.setCh3Min(Integer.parseInt(IString.getString(binding.channelsThreeLeft)));
        carConfig.setCh3Max(Integer.parseInt(IString.getString(binding.channelsThreeRight)));
        // Channel 3's type is the only channel type sent zero-based; channels 4 to 8 add 1.
        carConfig.setCh3Type(CarVo.obtain(IString.getString(binding.rtvChannelsThree), mContext.getResources().getStringArray(R.array.pop_ch3)));
        carConfig.setCh4Name(IString.getString(binding.channelsFour));
        carConfig.setCh4Min(Integer.parseInt(IString.getString(binding.channelsFourLeft)));
        carConfig.setCh4Max(Integer.parseInt(IString.getString(binding.channelsFourRight)));
        carConfig.setCh4Type(CarVo.obtain(IString.getString(binding.rtvChannelsFour), mContext.getResources().getStringArray(R.array.pop_ch_separate)) + 1);
        carConfig.setCh5Name(IString.getString(binding.channelsFive));
        carConfig.setCh5Min(Integer.parseInt(IString.getString(binding.channelsFiveLeft)));
        carConfig.setCh5Max(Integer.parseInt(IString.getString(binding.channelsFiveRight)));
        carConfig.setCh5Type(CarVo.obtain(IString.getString(binding.rtvChannelsFive), mContext.getResources().getStringArray(R.array.pop_ch4)) + 1);
        carConfig.setCh6Name(IString.getString(binding.channelsSix));
        carConfig.setCh6Min(Integer.parseInt(IString.getString(binding.channelsSixLeft)));
        carConfig.setCh6Max(Integer.parseInt(IString.getString(binding.channelsSixRight)));
        carConfig.setCh6Type(CarVo.obtain(IString.getString(binding.rtvChannelsSix), mContext.getResources().getStringArray(R.array.pop_ch4)) + 1);
        carConfig.setCh7Name(IString.getString(binding.channelsSeven));
        carConfig.setCh7Min(Integer.parseInt(IString.getString(binding.channelsSevenLeft)));
        carConfig.setCh7Max(Integer.parseInt(IString.getString(binding.channelsSevenRight)));
        carConfig.setCh7Type(CarVo.obtain(IString.getString(binding.rtvChannelsSeven), mContext.getResources().getStringArray(R.array.pop_ch4)) + 1);
        carConfig.setCh8Name(IString.getString(binding.channelsEight));
        carConfig.setCh8Min(Integer.parseInt(IString.getString(binding.channelsEightLeft)));
        carConfig.setCh8Max(Integer.parseInt(IString.getString(binding.channelsEightRight)));
        carConfig.setCh8Type(CarVo.obtain(IString.getString(binding.rtvChannelsEight), mContext.getResources().getStringArray(R.array.pop_ch8)) + 1);

        // Camera numbers are sent as shown, whether a scanned "xsw_" code, a device id from the
        // LAN search, or the loaded value.
        carConfig.setCameraNo(IString.getString(binding.frontCamera));
        carConfig.setCameraTwoNo(IString.getString(binding.afterCamera));
        carConfig.setTalkbackVolume(binding.interphoneVolume.getProgress());//对讲音量
        // Two-state options use 2 for on and 1 for off; initUI treats anything other than 1 as on,
        // so a stored value such as 0 comes back as 2 after a save.
        carConfig.setTalkbackType(binding.interphoneMode.isChecked() ? 2 : 1);//对讲模式
        carConfig.setTalkbackChange(CarVo.obtain(IString.getString(binding.intercomVoiceChange), mContext.getResources().getStringArray(R.array.pop_talkback)) + 1);//对讲变声
        carConfig.setTts(binding.wordToSpeechTransmission.isChecked() ? 2 : 1);//文字转语音
        carConfig.setWhistleType(binding.hornSwitch.isChecked() ? 2 : 1);//鸣笛类型
        carConfig.setCirculationPlay(CarVo.obtain(IString.getString(binding.loopPlayback), mContext.getResources().getStringArray(R.array.pop_circulation_play)) + 1);//循环播放
        carConfig.setHighDefinitionType(binding.hdMode.isChecked() ? 2 : 1);//高清模式
        carConfig.setTransferImageQuality(CarVo.obtain(IString.getString(binding.picturePassQuality), mContext.getResources().getStringArray(R.array.pop_picture_pass_quality)) + 1);//图像传输质量
        carConfig.setCodeStream(binding.streamMode.isChecked() ? 2 : 1);//码流模式
        carConfig.setNightVision(binding.nightVisionMode.isChecked() ? 2 : 1);//夜视模式
        carConfig.setBackVision(binding.rearViewSwitch.isChecked() ? 2 : 1);//倒车后视
        carConfig.setRockerType(CarVo.obtain(IString.getString(binding.joystickStyle), mContext.getResources().getStringArray(R.array.pop_joystick_style)) + 1);//摇杆样式
        // Engineering vehicle support, like run type and channel mode, is sent zero-based without
        // the +1.
        carConfig.setEngineeringVehicle(CarVo.obtain(IString.getString(binding.engineeringVehicles), mContext.getResources().getStringArray(R.array.pop_engineering_vehicles)));//工程车支持
        carConfig.setConsoleControl(CarVo.obtain(IString.getString(binding.ptzControl), mContext.getResources().getStringArray(R.array.pop_ptz_control)) + 1);//云台控制设置
        carConfig.setHandleControl(binding.handleControl.isChecked() ? 2 : 1);//手柄遥控器
        carConfig.setRockerSize(binding.joystickSize.getProgress());//摇杆大小
        carConfig.setRockerLucency(binding.joystickTransparent.getProgress());//摇杆透明度
        // The config bean is nested as the "carConfig" value of the same JSON object.
        mJsonObject.put("carConfig", carConfig);
        DOKV1.post(C.CAR_EDIT, mJsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onOk(JSONObject jsonObject) {
                        // On success the server message is shown, the event chosen by the call
                        // extra is posted for other screens, and the screen closes; a non-ok
                        // result shows the message and keeps the form open for another try, and a
                        // transport error shows tip140.
                        if (ResultCode.isOk(jsonObject)) {
                            Toaster.show(ResultCode.Msg(jsonObject));
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("call"))) {
                                if ("call".equals(getIntent().getStringExtra("call"))) {
                                    EventBus.getDefault().post(new JxEvent(3007));
                                } else if ("add".equals(getIntent().getStringExtra("call"))) {
                                    EventBus.getDefault().post(new JxEvent(3008));
                                }
                            }
                            finish();
                        } else {
                            Toaster.show(ResultCode.Msg(jsonObject));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toaster.show(mContext.getResources().getString(R.string.tip140));
                    }
                });
    }
    //删除车辆
    private void carDelete() {
        // Deletes by the record id from mCarVo, so it needs the detail request to have succeeded
        // first.
        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put("id", mCarVo.getId());
        DOKV1.get(C.CAR_DELETE, mJsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onOk(JSONObject jsonObject) {
                        // Success posts 3008, the same event a save posts for "add", then closes;
                        // code 201 also closes after its message, other failures keep the screen
                        // open.
                        if (ResultCode.isOk(jsonObject)) {
                            EventBus.getDefault().post(new JxEvent(3008));
                            finish();
                        } else {
                            if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 201) {
                                Toaster.show(ResultCode.Msg(jsonObject));
                                finish();
                            } else {
                                Toaster.show(ResultCode.Msg(jsonObject));
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toaster.show(mContext.getResources().getString(R.string.tip139));
                    }
                });
    }

    private void initUI() {
        // Copies mCarVo and its config into the views. setProgress fires onProgressChanged, which
        // writes a label, and the explicit setText that follows then writes the stored value as
        // is.
        binding.carId.setText(IString.getString(mCarVo.getCarNo()));

        binding.carName.setText(IString.getString(mCarVo.getCarName()));
        //背景
        Glide.with(mContext).load(mCarVo.getCarImage()).override(DensityUtil.width(mContext), DensityUtil.width(mContext) / 5 * 4).centerCrop().placeholder(R.mipmap.bg_car_top).into(binding.meTopIvBg);
        //车辆状态
        if (mCarVo.getStatus() == 1) {
            binding.carState.setText(mContext.getResources().getString(R.string.tip141));
            binding.carState.setTextColor(getResources().getColor(R.color.co_00c19e));
        } else if (mCarVo.getStatus() == 2) {
            binding.carState.setText(mContext.getResources().getString(R.string.tip142));
            binding.carState.setTextColor(getResources().getColor(R.color.co_00c19e));
        } else {
            binding.carState.setText(mContext.getResources().getString(R.string.tip143));
            binding.carState.setTextColor(getResources().getColor(R.color.co_ff3b3b));
        }
        // Picture transmission has one online state, 1; any other value shows tip143 in red.
        if (mCarVo.getVideoStatus() == 1) {
            binding.picturePassState.setText(mContext.getResources().getString(R.string.tip141));
            binding.picturePassState.setTextColor(getResources().getColor(R.color.co_00c19e));
        } else {
            binding.picturePassState.setText(mContext.getResources().getString(R.string.tip143));
            binding.picturePassState.setTextColor(getResources().getColor(R.color.co_ff3b3b));
        }
        //电量
        binding.batteryLevel.setText(IString.getString(mCarVo.getCarBattery()));
        binding.carNetworking.setText(IString.getString(mCarVo.getWifiName()));//车辆联网
        binding.firmwareVersion.setText(IString.getString(mCarVo.getFirmwareVersion()));//固件版本
        mCarConfig = mCarVo.getCarConfig();
        //运行模式
        String[] pop_operating_mode = mContext.getResources().getStringArray(R.array.pop_operating_mode);
        // Run type is a zero-based index; a value at or past the array length shows the first
        // label.
        if (mCarConfig.getRunType() < pop_operating_mode.length) {
            binding.operatingMode.setText(pop_operating_mode[mCarConfig.getRunType()]);
        } else {
            binding.operatingMode.setText(pop_operating_mode[0]);
        }
        //地图类型
        String[] pop_map_type = mContext.getResources().getStringArray(R.array.pop_map_type);
        // Map type is one-based: a stored 2 shows pop_map_type[1], and a value past the array
        // length also shows pop_map_type[1].
        if (mCarConfig.getMapType() <= pop_map_type.length) {
            binding.mapType.setText(pop_map_type[mCarConfig.getMapType() - 1]);
        } else {
            binding.mapType.setText(pop_map_type[1]);
        }
        binding.square.setChecked(mCarVo.getIsPublic() != 0);
        // Throttle and direction are on only for exactly 1, the value carSave writes for a checked
        // switch.
        binding.throttle.setChecked(mCarConfig.getAcceleratorType() == 1);
        binding.changeDirection.setChecked(mCarConfig.getTurnType() == 1);
        binding.maxThrottle.setProgress(mCarConfig.getAcceleratorNum());
        binding.tvMaxThrottle.setText(mCarConfig.getAcceleratorNum() + "");

        // The stored reverse force text loses its dot to become the progress: "1.5" becomes "15"
        // and progress 15, then the label shows the stored "1.5" itself.
        binding.reverseForce.setProgress(Integer.parseInt(mCarConfig.getBackNum().replace(".", "")));
        binding.tvReverseForce.setText(mCarConfig.getBackNum());
        binding.steeringAngle.setProgress(mCarConfig.getSteeringAngle());
        binding.tvSteeringAngle.setText(mCarConfig.getSteeringAngle() + "");
        // Fine tuning is stored as text and parsed as an int, so "-12" sets progress -12.
        binding.steeringFineTuning.setProgress(Integer.parseInt(mCarConfig.getTurnLittleAdjust()));
        binding.tvSteeringFineTuning.setText(mCarConfig.getTurnLittleAdjust());
        //通道类型
        String[] pop_channels = mContext.getResources().getStringArray(R.array.pop_channels);
        // Channel mode is zero-based with the first label as fallback.
        if (mCarConfig.getChannelType() < pop_channels.length) {
            binding.channels.setText(pop_channels[mCarConfig.getChannelType()]);
        } else {
            binding.channels.setText(pop_channels[0]);
        }
        binding.channelsOneLeft.setText(mCarConfig.getCh1Min() + "");
        binding.channelsOneRight.setText(mCarConfig.getCh1Max() + "");
        binding.channelsTwoLeft.setText(mCarConfig.getCh2Min() + "");
        binding.channelsTwoRight.setText(mCarConfig.getCh2Max() + "");
        binding.channelsThreeLeft.setText(mCarConfig.getCh3Min() + "");
        binding.channelsThreeRight.setText(mCarConfig.getCh3Max() + "");
        //通道三类型
        String[] pop_ch3 = mContext.getResources().getStringArray(R.array.pop_ch3);
        // Channel 3 type is zero-based, the same way carSave writes it.
        if (mCarConfig.getCh3Type() < pop_ch3.length) {
            binding.rtvChannelsThree.setText(pop_ch3[mCarConfig.getCh3Type()]);
        } else {
            binding.rtvChannelsThree.setText(pop_ch3[0]);
        }
        binding.channelsFour.setText(mCarConfig.getCh4Name());
        binding.channelsFourLeft.setText(mCarConfig.getCh4Min() + "");
        binding.channelsFourRight.setText(mCarConfig.getCh4Max() + "");
        String[] pop_ch_separate = mContext.getResources().getStringArray(R.array.pop_ch_separate);
        // Channel 4 type is one-based; a stored 1 shows the first entry of pop_ch_separate, and a
        // value past the array length shows the second entry.
        if (mCarConfig.getCh4Type() <= pop_ch_separate.length) {
            binding.rtvChannelsFour.setText(pop_ch_separate[mCarConfig.getCh4Type() - 1]);
        } else {
            binding.rtvChannelsFour.setText(pop_ch_separate[1]);
        }
        binding.channelsFive.setText(mCarConfig.getCh5Name());
        binding.channelsFiveLeft.setText(mCarConfig.getCh5Min() + "");
        binding.channelsFiveRight.setText(mCarConfig.getCh5Max() + "");
        // Channels 5 to 7 read pop_ch4 one-based and fall back to its first entry; each fetches
        // its own copy of the array from resources.
        String[] pop_ch5 = mContext.getResources().getStringArray(R.array.pop_ch4);
        if (mCarConfig.getCh5Type() <= pop_ch5.length) {
            binding.rtvChannelsFive.setText(pop_ch5[mCarConfig.getCh5Type() - 1]);
        } else {
            binding.rtvChannelsFive.setText(pop_ch5[0]);
        }
        binding.channelsSix.setText(mCarConfig.getCh6Name());
        binding.channelsSixLeft.setText(mCarConfig.getCh6Min() + "");
        binding.channelsSixRight.setText(mCarConfig.getCh6Max() + "");
        String[] pop_ch6 = mContext.getResources().getStringArray(R.array.pop_ch4);
        if (mCarConfig.getCh6Type() <= pop_ch6.length) {
            binding.rtvChannelsSix.setText(pop_ch6[mCarConfig.getCh6Type() - 1]);
        } else {
            binding.rtvChannelsSix.setText(pop_ch6[0]);
        }
        binding.channelsSeven.setText(mCarConfig.getCh7Name());
        binding.channelsSevenLeft.setText(mCarConfig.getCh7Min() + "");
        binding.channelsSevenRight.setText(mCarConfig.getCh7Max() + "");
        String[] pop_ch7 = mContext.getResources().getStringArray(R.array.pop_ch4);
        if (mCarConfig.getCh7Type() <= pop_ch7.length) {
            binding.rtvChannelsSeven.setText(pop_ch7[mCarConfig.getCh7Type() - 1]);
        } else {
            binding.rtvChannelsSeven.setText(pop_ch7[0]);
        }
        binding.channelsEight.setText(mCarConfig.getCh8Name());
        binding.channelsEightLeft.setText(mCarConfig.getCh8Min() + "");
        binding.channelsEightRight.setText(mCarConfig.getCh8Max() + "");
        String[] pop_ch8 = mContext.getResources().getStringArray(R.array.pop_ch8);
        // Channel 8 reads pop_ch8 one-based with the first entry as fallback.
        if (mCarConfig.getCh8Type() <= pop_ch8.length) {
            binding.rtvChannelsEight.setText(pop_ch8[mCarConfig.getCh8Type() - 1]);
        } else {
            binding.rtvChannelsEight.setText(pop_ch8[0]);
        }
        binding.frontCamera.setText(IString.getString(mCarConfig.getCameraNo()));
        binding.afterCamera.setText(IString.getString(mCarConfig.getCameraTwoNo()));
        binding.interphoneVolume.setProgress(mCarConfig.getTalkbackVolume());
        binding.tvInterphoneVolume.setText(mCarConfig.getTalkbackVolume() + "");
        // Two-state options show checked for any value other than 1, matching carSave's 2 for on
        // and 1 for off.
        binding.interphoneMode.setChecked(mCarConfig.getTalkbackType() != 1);
        String[] pop_talkback = mContext.getResources().getStringArray(R.array.pop_talkback);
        // Voice change, loop playback and picture quality are one-based lookups; their fallbacks
        // are the first, first and third labels.
        if (mCarConfig.getTalkbackChange() <= pop_talkback.length) {
            binding.intercomVoiceChange.setText(pop_talkback[mCarConfig.getTalkbackChange() - 1]);
        } else {
            binding.intercomVoiceChange.setText(pop_talkback[0]);
        }
        binding.wordToSpeechTransmission.setChecked(mCarConfig.getTts() != 1);
        binding.hornSwitch.setChecked(mCarConfig.getWhistleType() != 1);
        String[] pop_circulation_play = mContext.getResources().getStringArray(R.array.pop_circulation_play);
        if (mCarConfig.getCirculationPlay() <= pop_circulation_play.length) {
            binding.loopPlayback.setText(pop_circulation_play[mCarConfig.getCirculationPlay() - 1]);
        } else {
            binding.loopPlayback.setText(pop_circulation_play[0]);
        }
        binding.hdMode.setChecked(mCarConfig.getHighDefinitionType() != 1);
        String[] pop_picture_pass_quality = mContext.getResources().getStringArray(R.array.pop_picture_pass_quality);
        if (mCarConfig.getTransferImageQuality() <= pop_picture_pass_quality.length) {
            binding.picturePassQuality.setText(pop_picture_pass_quality[mCarConfig.getTransferImageQuality() - 1]);
        } else {
            binding.picturePassQuality.setText(pop_picture_pass_quality[2]);
        }
        binding.streamMode.setChecked(mCarConfig.getCodeStream() != 1);
        binding.nightVisionMode.setChecked(mCarConfig.getNightVision() != 1);
        binding.rearViewSwitch.setChecked(mCarConfig.getBackVision() != 1);
        String[] pop_joystick_style = mContext.getResources().getStringArray(R.array.pop_joystick_style);
        // Joystick style also rejects 0 and below, falling back to the third label.
        if (mCarConfig.getRockerType() > 0 && mCarConfig.getRockerType() <= pop_joystick_style.length) {
            binding.joystickStyle.setText(pop_joystick_style[mCarConfig.getRockerType() - 1]);
        } else {
            binding.joystickStyle.setText(pop_joystick_style[2]);
        }
        String[] pop_engineering_vehicles = mContext.getResources().getStringArray(R.array.pop_engineering_vehicles);
        // Only codes 1 through length minus 1 are shown as labels here, so code 0 shows the tip144
        // text rather than the array's first entry.
        if (mCarConfig.getEngineeringVehicle() > 0 && mCarConfig.getEngineeringVehicle() < pop_engineering_vehicles.length) {
            binding.engineeringVehicles.setText(pop_engineering_vehicles[mCarConfig.getEngineeringVehicle()]);
        } else {
            binding.engineeringVehicles.setText(mContext.getResources().getString(R.string.tip144));
        }
        String[] pop_ptz_control = mContext.getResources().getStringArray(R.array.pop_ptz_control);
        // PTZ control is one-based; 0, negatives and codes past the array show the tip144 text.
        if (mCarConfig.getConsoleControl() > 0 && mCarConfig.getConsoleControl() <= pop_ptz_control.length) {
            binding.ptzControl.setText(pop_ptz_control[mCarConfig.getConsoleControl() - 1]);
        } else {
            binding.ptzControl.setText(mContext.getResources().getString(R.string.tip144));
        }
        binding.handleControl.setChecked(mCarConfig.getHandleControl() != 1);
        binding.joystickSize.setProgress(mCarConfig.getRockerSize());
        binding.tvJoystickSize.setText(mCarConfig.getRockerSize() + "");
        binding.joystickTransparent.setProgress(mCarConfig.getRockerLucency());
        binding.tvJoystickTransparent.setText(mCarConfig.getRockerLucency() + "");
        // userType 1 hides the sharing row and shows the public switch with its divider; any other
        // value does the reverse.
        binding.llSharedVehicles.setVisibility(mCarVo.getUserType() == 1 ? View.GONE : View.VISIBLE);
        binding.llSquare.setVisibility(mCarVo.getUserType() == 1 ? View.VISIBLE : View.GONE);
        binding.squareLine.setVisibility(mCarVo.getUserType() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 图片选择
     */
    private void mPictureSelector() {
        // Asks for camera and media permissions through PermissionInterceptor. The gallery opens
        // only when all requested permissions are granted; a partial grant returns without a
        // message.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        // 进入相册
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectionMode(1)
                                .isDirectReturnSingle(false)
                                .setCropEngine(new ImageFileCropEngine(5, 4))
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Only the first selected item is used; its compressed
                                        // file path, produced after the 5:4 crop by the compress
                                        // engine set on the picker, is uploaded.
                                        if (!result.isEmpty()) {
                                            UpLoad(result.get(0).getCompressPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // Only a denial that can still be asked again shows tip37; a permanent
                        // denial passes through the default handler alone.
                        if (!doNotAskAgain) {
                            Toaster.show(mContext.getResources().getString(R.string.tip37));
                        }
                    }
                });
    }

    //上传
    private void UpLoad(String path) {
        // Uploads the file with 0 as the third argument. On an ok result the returned URL is shown
        // in the header at the same 5:4 size as initUI and stored on mCarVo; the car keeps its old
        // image on the server until carSave sends it. A non-ok result shows the "msg" field and
        // changes nothing.
        DOKV1.UpLoadFile(C.UPLOAD, new File(path), 0)
                .execute(new CommonCallbackV1() {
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
                    public void onOk(JSONObject msg) {
                        if (ResultCode.isOk(msg)) {
                            ShortVo mShortVo = JSONObject.parseObject(msg.getString("data"), ShortVo.class);
                            Glide.with(mContext).load(mShortVo.getUrl()).override(DensityUtil.width(mContext), DensityUtil.width(mContext) / 5 * 4).centerCrop().into(binding.meTopIvBg);
                            mCarVo.setCarImage(mShortVo.getUrl());
                        } else {
                            Toaster.show(msg.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 联网
     *
     * @param type 1车辆联网 3前置摄像头 4后置摄像头
     */
    private void XXPermissionsType(int type) {
        // The loader is shown before the permission request, and each early exit below hides it
        // again. The checks run in a fixed order, location permissions, then GPS, then Wi-Fi
        // enabled, and only then is any network step taken.
        binding.llLoading.setVisibility(View.VISIBLE);
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            binding.llLoading.setVisibility(View.GONE);
                            return;
                        }
                        //判断GPS有没有开
                        if (!checkGPSIsOpen()) {
                            binding.llLoading.setVisibility(View.GONE);
                            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip145), Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (!WIfiApUtils.isWifiEnabled(mContext)) {
                            binding.llLoading.setVisibility(View.GONE);
                            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip146), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Loader text changes to tip147 once the checks pass; for camera types it
                        // is changed again to tip149.
                        binding.ilLoading.loadingText.setText(mContext.getResources().getString(R.string.tip147));
                        binding.llLoading.setVisibility(View.VISIBLE);
                        if (type == 1) {//车辆联网
                            String scan;
                            // The board is told which network to join: the stored wifiName if
                            // there is one, else the result of WIfiApUtils.scan. An empty result
                            // stops with tip148.
                            if (TextUtils.isEmpty(mCarVo.getWifiName())) {
                                scan = WIfiApUtils.scan(mContext);
                                XLog.e("wifi配置为空 获取当前的wifi===" + scan);
                            } else {
                                scan = mCarVo.getWifiName();
                                XLog.e("wifi配置==" + scan);
                            }
                            if (TextUtils.isEmpty(scan)) {
                                binding.llLoading.setVisibility(View.GONE);
                                Toaster.show(mContext.getResources().getString(R.string.tip148));
                                return;
                            }
                            // In both branches the phone joins a network whose SSID starts with a
                            // fixed prefix using a fixed passphrase. A target name with the FYZK_
                            // prefix is sent to the board with a fixed password; any other name is
                            // sent with itself as the password.
                            if (scan.startsWith("FYZK_")) {
                                //以  FYZK_ 为前缀的
                                XLog.e("FYZK_");
                                XLog.e("scan===" + scan);
                                connectWifi(mCarVo.getCarNo(), "SmartCar", "12345678", scan, "12345678", C.BOARD_IP, C.BASE_SOCKET_IP, C.BASE_SOCKET_PORT);
                            } else {//密码与wifi名相同
                                XLog.e("scan===" + scan);
                                XLog.e("scan===" + scan);

                                connectWifi(mCarVo.getCarNo(), "SmartCar", "12345678", scan, scan, C.BOARD_IP, C.BASE_SOCKET_IP, C.BASE_SOCKET_PORT);
                            }
                        } else if (type == 2) {//图传蓝色连接wifi
                        } else if (type == 3 || type == 4) {
                            //处理摄像头
                            binding.ilLoading.loadingText.setText(mContext.getResources().getString(R.string.tip149));
                            binding.llLoading.setVisibility(View.VISIBLE);
                            // Camera types join a network whose SSID starts with the car number,
                            // using the car number as the passphrase too.
                            CameraNet(type, mCarVo.getCarNo(), mCarVo.getCarNo());
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        binding.llLoading.setVisibility(View.GONE);
                        if (!doNotAskAgain) {
                            Toaster.show(mContext.getResources().getString(R.string.tip150));
                        }
                    }
                });
    }

    /***
     * 展开折叠动画
     */
    public void animateLinearLayout(LinearLayout linearLayout, boolean isExpand, int type) {
        // Expanding targets WRAP_CONTENT, the constant -2, so the last frame hands sizing back to
        // the layout; collapsing animates from the measured height down to 0 over 200 ms with
        // deceleration.
        final int targetHeight;
        if (isExpand) {
            targetHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            targetHeight = 0;
        }
        // Made visible first so a section with height 0 can be measured and grown.
        linearLayout.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(linearLayout.getMeasuredHeight(), targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.height = animatedValue;
                linearLayout.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(200).start();
        // The flag is stored at once, before the animation ends, so a quick second tap reverses
        // it. Collapsed headers get all four corners rounded by 8 and a right arrow; expanded
        // headers round only the top corners so they join the open body, with a down arrow.
        switch (type) {
            case 0:
                isSystemSetting = isExpand;
                if (!isExpand) {
                    binding.llSystemSetting.setRadius(8);
                    binding.icSystemSetting.setImageResource(R.mipmap.ic_right);
                } else {
                    binding.llSystemSetting.setRadius(8, 8, 0, 0);
                    binding.icSystemSetting.setImageResource(R.mipmap.ic_bottom);
                }
                break;
            case 1:
                isChannelSettings = isExpand;
                if (!isExpand) {
                    binding.llChannelSettings.setRadius(8);
                    binding.icChannelSettings.setImageResource(R.mipmap.ic_right);
                } else {
                    binding.llChannelSettings.setRadius(8, 8, 0, 0);
                    binding.icChannelSettings.setImageResource(R.mipmap.ic_bottom);
                }
                break;
            case 2:
                isPicturePass = isExpand;
                if (!isExpand) {
                    binding.llPicturePass.setRadius(8);
                    binding.icPicturePass.setImageResource(R.mipmap.ic_right);
                } else {
                    binding.llPicturePass.setRadius(8, 8, 0, 0);
                    binding.icPicturePass.setImageResource(R.mipmap.ic_bottom);
                }
                break;
            case 3:
                isControlSettings = isExpand;
                if (!isExpand) {
                    binding.llControlSettings.setRadius(8);
                    binding.icControlSettings.setImageResource(R.mipmap.ic_right);
                } else {
                    binding.llControlSettings.setRadius(8, 8, 0, 0);
                    binding.icControlSettings.setImageResource(R.mipmap.ic_bottom);
                }
                break;
        }
    }


    /**
     * 车辆联网
     *
     * @param con_ssid
     * @param con_pwd
     * @param conIp
     */
    public void connectWifi(String carno, String ssid, String password, String con_ssid, String con_pwd, String ip, String conIp,String port) {
        // ssid and password are the network the phone itself joins, ssid as a prefix; con_ssid,
        // con_pwd, conIp, port and carno are the values sent to the board, and ip is the board's
        // address reached on C.BOARD_PORT. If Wi-Fi is off only a toast is shown.
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            //如果WiFi没打开就弹出吐丝
            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip151), Toast.LENGTH_LONG).show();
        } else {
            //判断系统SDK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //安卓10及以上
                WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder().setSsidPattern(new PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX)).setWpa2Passphrase(password).build();
                // The request asks for Wi-Fi without the internet capability, so a local device
                // network that has no internet can satisfy it; on Android 10 and later
                // requestNetwork with a network specifier shows the system's own join prompt.
                NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(specifier).build();
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding the process sends this app's sockets over the car's network, so
                        // the board's address below is reachable. The binding is undone after the
                        // board replies with "success", or when the screen closes.
                        Log.i("wifi连接信息", "连接成功");
                        //不使用不能联网的地址
                        connectivityManager.bindProcessToNetwork(network);
                        // Socket work runs on a new thread, since onAvailable must not block and
                        // the loop sleeps; UI changes go through runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip152), Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    //等待五秒联网
                                    Thread.sleep(5000);
                                    // Connects to the board's address and retries every five
                                    // seconds until getSocket returns a socket or the screen is
                                    // gone.
                                    Socket socket = null;
                                    //连接失败后继续重试
                                    while (socket == null && !isDestroyed()) {
                                        // getSocket returns null on any failure; each pass, even a
                                        // successful one, then sleeps five seconds, so the message
                                        // is sent at least ten seconds after the network came up.
                                        socket = getSocket(ip, C.BOARD_PORT);
                                        //连接不成功继续连
                                        Thread.sleep(5000);
                                    }

                                    // The loop also ends when the activity is destroyed, leaving
                                    // socket null, and then nothing is sent.
                                    if (socket != null && socket.isConnected()) {
                                        DataInputStream iis = new DataInputStream(socket.getInputStream());
                                        DataOutputStream sos = new DataOutputStream(socket.getOutputStream());
                                        // The log line leaves the password out, showing asterisks
                                        // between the SSID and the address.
                                        XLog.e("scan===" + con_ssid + "#***#" + conIp + "#" + port + "#" + carno);
                                        // The message is the five values joined by "#", such as
                                        // "Net#pw#host#port#C01" for those fields, encoded with
                                        // the platform default charset, which is UTF-8 on Android.
                                        sos.write((con_ssid + "#" + con_pwd + "#" + conIp + "#" + port + "#" + carno).getBytes());
                                        while (true) {
                                            byte[] buffer = new byte[1024];
                                            // Each reply goes into a fresh 1024-byte buffer and is
                                            // turned into text as a whole, so unused bytes stay
                                            // zero. The only check is whether the text contains
                                            // "success". The board closing first is a failure.
                                            if (iis.read(buffer) < 0) {
                                                socket.close();
                                                throw new EOFException();
                                            }
                                            String msg = new String(buffer);
                                            XLog.e("板子回复===" + msg);
                                            if (msg.contains("success")) {
                                                //断开后才会取消绑定的地址
                                                if (networkCallback != null) {
                                                    // On "success" the process is unbound and the
                                                    // request released on this worker thread, and the
                                                    // callback cleared so onDestroy skips it; the
                                                    // five-second wait then runs before the UI shows
                                                    // success, sets the networking text to the car
                                                    // number and disconnects Wi-Fi.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        connectivityManager.bindProcessToNetwork(null);
                                                        connectivityManager.unregisterNetworkCallback(networkCallback);
                                                        networkCallback = null;
                                                    }
                                                }
                                                Thread.sleep(5000);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip153), Toast.LENGTH_LONG).show();
                                                        //恢复到页面样式
                                                        binding.llLoading.setVisibility(View.GONE);
                                                        binding.carNetworking.setText(mCarVo.getCarNo());
                                                        WIfiApUtils.disconnectWifi(mContext);
                                                    }
                                                });
                                                // The break leaves the read loop and the socket is
                                                // closed after it; any exception, including the
                                                // EOFException for a stream the board closed, lands
                                                // in the catch below.
                                                break;
                                            }
                                        }
                                        socket.close();
                                    }
                                } catch (Exception e) {
                                    // A failure on this thread hides the loader and tells the user.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.llLoading.setVisibility(View.GONE);
                                            Toast.makeText(CarConfigActivity.this, ssid + mContext.getResources().getString(R.string.tip154), Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }

                    /**
                     *  失败调用
                     */
                    @Override
                    public void onUnavailable() {
                        // Called when no matching network is found or the user declines the
                        // prompt; it only hides the loader and logs, leaving networkCallback set
                        // until onDestroy.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.llLoading.setVisibility(View.GONE);//连接失败  停止loading
                            }
                        });
                        Log.i("wifi连接信息", "连接失败");
                    }
                };
                connectivityManager.requestNetwork(request, networkCallback);
            } else {
                //小于安卓10了
                WIfiApUtils.connectWifiApByNameAndPwd(CarConfigActivity.this, ssid, password, new WIfiApUtils.CallBack() {
                    @Override
                    public void connnectResult(boolean isSuccess) {
                        // The join result decides whether the worker thread starts; a failed join
                        // hides the loader and names ssid in a toast.
                        if (isSuccess) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip152), Toast.LENGTH_LONG).show();
                                            }
                                        });
                                        // A two-second wait lets the join settle before
                                        // isConnected is asked about ssid; a negative answer hides
                                        // the loader with the same failure toast.
                                        Thread.sleep(2000);
                                        boolean connected = WIfiApUtils.isConnected(CarConfigActivity.this, ssid);
                                        if(connected){
                                            // Same retry as the Android 10 path, but with a
                                            // two-second pause.
                                            Socket socket = null;
                                            // Same board exchange as the Android 10 path, but
                                            // retried every two seconds instead of five.
                                            while (socket == null && !isDestroyed()) {
                                                socket = getSocket(ip, C.BOARD_PORT);
                                                Thread.sleep(2000);
                                            }
                                            if (socket != null && socket.isConnected()) {
                                                DataInputStream iis = new DataInputStream(socket.getInputStream());
                                                DataOutputStream sos = new DataOutputStream(socket.getOutputStream());

                                                sos.write((con_ssid + "#" + con_pwd + "#" + conIp + "#" + port + "#" + carno).getBytes());
                                                while (true) {
                                                    byte[] buffer = new byte[1024];
                                                    if (iis.read(buffer) < 0) {
                                                        socket.close();
                                                        throw new EOFException();
                                                    }
                                                    String msg = new String(buffer);
                                                    if (msg.contains("success")) {
                                                        //断开后才会取消绑定的地址
                                                        if (networkCallback != null) {
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                connectivityManager.bindProcessToNetwork(null);
                                                                connectivityManager.unregisterNetworkCallback(networkCallback);
                                                            }
                                                        }
                                                        Thread.sleep(5000);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip153), Toast.LENGTH_LONG).show();
                                                                //恢复到页面样式
                                                                binding.llLoading.setVisibility(View.GONE);
                                                                binding.carNetworking.setText(mCarVo.getCarNo());
                                                                WIfiApUtils.disconnectWifi(mContext);
                                                            }
                                                        });
                                                        break;
                                                    }
                                                }
                                                socket.close();
                                            }
                                        }else{
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.llLoading.setVisibility(View.GONE);
                                                    Toast.makeText(CarConfigActivity.this, ssid+ mContext.getResources().getString(R.string.tip154), Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }

                                    } catch (Exception e) {
                                        // A failure on this path hides the loader without a toast.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.llLoading.setVisibility(View.GONE);
                                            }
                                        });
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            binding.llLoading.setVisibility(View.GONE);
                            Toast.makeText(CarConfigActivity.this, ssid + mContext.getResources().getString(R.string.tip154), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * 摄像头联网
     *
     * @param type 3前置 4后置
     */
    public void CameraNet(int type, String ssid, String password) {
        // ssid is used as an SSID prefix and password as the passphrase; XXPermissionsType passes
        // the car number for both. Unlike connectWifi it sends nothing over a socket: once the
        // network is available, searchLanDevice looks for cameras on it.
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            //如果Wi-Fi没打开就弹出吐丝
            binding.llLoading.setVisibility(View.GONE);
            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip146), Toast.LENGTH_LONG).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder().setSsidPattern(new PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX)).setWpa2Passphrase(password).build();
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(specifier).build();
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // The process is bound so its sockets use the camera network while searching;
                    // searchLanDevice unbinds when the search answers.
                    Log.i("wifi连接信息", "连接成功");
                    //不使用不能联网的地址
                    connectivityManager.bindProcessToNetwork(network);
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip155), Toast.LENGTH_LONG).show();
                                searchLanDevice(type);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.llLoading.setVisibility(View.GONE);
                        }
                    });
                    Log.i("wifi连接信息", "连接失败");
                }
            };
            connectivityManager.requestNetwork(request, networkCallback);
        } else {
            WIfiApUtils.connectWifiApByNameAndPwd(CarConfigActivity.this, ssid, password, new WIfiApUtils.CallBack() {
                @Override
                public void connnectResult(boolean isSuccess) {
                    if (isSuccess) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip155), Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    // Two seconds pass before isConnected is asked about ssid; on
                                    // success the search runs on the UI thread, otherwise the
                                    // loader is hidden with a toast.
                                    Thread.sleep(2000);
                                    boolean connected = WIfiApUtils.isConnected(CarConfigActivity.this, ssid);
                                    if(connected) runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            searchLanDevice(type);

                                        }
                                    });else{
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.llLoading.setVisibility(View.GONE);
                                                Toast.makeText(CarConfigActivity.this, ssid+ mContext.getResources().getString(R.string.tip154), Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            });
        }
    }
    /**
     * 搜索本地设备
     *
     * @param type 联网类型 4后 3前
     */
    private void searchLanDevice(int type) {
        // Results arrive on a listener and are handled on the UI thread. The network binding and
        // request are released before any result is inspected, so they are let go even when
        // nothing was found.
        DeviceManager.getInstance().searchLanDevice(new DeviceManager.OnSearchLocalDevListener() {
            @Override
            public void onSearchLocalDevResult(List<XMDevInfo> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("onSearchLocalDevResult:", JSONObject.toJSONString(list));
                        //解绑网络
                        if (networkCallback != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                connectivityManager.bindProcessToNetwork(null);
                                connectivityManager.unregisterNetworkCallback(networkCallback);
                                networkCallback = null;
                            }
                        }
                        // A null or empty result hides the loader and says so.
                        if (list == null || list.isEmpty()) {
                            binding.llLoading.setVisibility(View.GONE);
                            Toast.makeText(CarConfigActivity.this, mContext.getResources().getString(R.string.tip100), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // With one camera its device id fills the field chosen by type at once and
                        // Wi-Fi is disconnected.
                        if (list.size() == 1) {//本局部网内摄像头只有1个
                            binding.llLoading.setVisibility(View.GONE);
                            if (type == 3) {
                                binding.frontCamera.setText(list.get(0).getDevId());
                            } else if (type == 4) {
                                binding.afterCamera.setText(list.get(0).getDevId());
                            }
                            WIfiApUtils.disconnectWifi(mContext);
                        } else {//本局部网内摄像头不只有1个
                            List<String> names = new ArrayList<>();
                            for (XMDevInfo xmDevInfo : list) {
                                // Each list row ends with "DevId:" and the id, and the selection
                                // handler takes the part after the colon: "Cam  DevId:ab12" splits
                                // into "Cam  DevId" and "ab12". The loader stays visible until a
                                // row is picked.
                                names.add(xmDevInfo.getDevName() + "  DevId:" + xmDevInfo.getDevId());
                            }
                            new XPopup.Builder(mContext)
                                    .asCenterList(mContext.getResources().getString(R.string.tip156),
                                            names.toArray(new String[]{}), new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    String[] split = text.split(":");
                                                    if (type == 3) {
                                                        binding.frontCamera.setText(split[1]);
                                                    } else if (type == 4) {
                                                        binding.afterCamera.setText(split[1]);
                                                    }
                                                    binding.llLoading.setVisibility(View.GONE);
                                                    WIfiApUtils.disconnectWifi(mContext);
                                                }
                                            })
                                    .show();
                        }
                    }
                });
            }
        });
    }

    /**
     * 创建socket连接
     *
     * @param ip
     * @param port
     * @return 连接成功的socket，失败返回null
     */
    public Socket getSocket(String ip, int port) {
        // connect has no timeout argument, so each attempt waits until the system gives up; any
        // exception gives null, which the callers' loops treat as a reason to retry.
        Socket socket;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port));
            if (socket.isConnected()) {
                return socket;
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected ActivityCarConfigBinding getViewBinding() {
        // Supplies this screen's generated view binding, whose fields back the binding references
        // here.
        return ActivityCarConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for drags and for setProgress calls, so steppers and initUI also pass through here.
        // Bars are told apart by view id; reverse force shows tenths, so progress 13 reads "1.3".
        int id = seekBar.getId();
        if (id == R.id.max_throttle) {
            binding.tvMaxThrottle.setText(seekBar.getProgress() + "");
        } else if (id == R.id.reverse_force) {
            double v = seekBar.getProgress() / 10.0;
            binding.tvReverseForce.setText(String.format(Locale.US, "%.1f", v));

        } else if (id == R.id.steering_angle) {
            binding.tvSteeringAngle.setText(seekBar.getProgress() + "");

        } else if (id == R.id.steering_fine_tuning) {
            binding.tvSteeringFineTuning.setText(seekBar.getProgress() + "");

        } else if (id == R.id.interphone_volume) {
            binding.tvInterphoneVolume.setText(seekBar.getProgress() + "");

        } else if (id == R.id.joystick_size) {
            binding.tvJoystickSize.setText(seekBar.getProgress() + "");

        } else if (id == R.id.joystick_transparent) {
            binding.tvJoystickTransparent.setText(seekBar.getProgress() + "");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * CompoundButton check改变监听器
     *
     * @param buttonView 按钮视图
     * @param isChecked  是否选中
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //只针对手动触摸按钮改变开关  如果没有触摸按钮则不会触发下面的逻辑
        if (!buttonView.isPressed()) {
            return;
        }
        buttonView.getId();
    }

    /**
     * 检查gps是否打开
     *
     * @return boolean
     */
    private boolean checkGPSIsOpen() {
        // Only the GPS provider counts; location from other providers alone still returns false,
        // and a missing location service also returns false.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
