/*
 * Collects what is needed to register a withdrawal account: an SMS code sent to the phone from the
 * intent, a QR image taken or picked and then cropped and compressed, and a real name. Save checks
 * all three, uploads the image file, and then posts the returned URL together with the type, name
 * and code. On success it broadcasts event 3004 and finishes. A 60-second countdown keeps the
 * send-code button locked once a request starts. A touch outside the focused EditText hides the
 * keyboard.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.databinding.ActivityBindAccountTypeBinding;
import com.lansavik.dzwh.dialog.BottomGalleryDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.permissionutil.PermissionInterceptor;
import com.lansavik.dzwh.util.DCountDownTimer;
import com.lansavik.dzwh.util.GlideEngine;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.ImageFileCompressEngine;
import com.lansavik.dzwh.util.ImageFileCropEngine;
import com.lansavik.dzwh.view.DensityUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindAccountTypeActivity extends BaseActivity<ActivityBindAccountTypeBinding> {
    /**
     * Read from the intent with a default of 1. A value of 1 selects the WeChat texts and any
     * other value selects the Alipay texts. It is sent unchanged as withdrawType.
     */
    private int type;

    public static void start(Context mContext, int type, String phone) {
        Intent intent = new Intent(mContext, BindAccountTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        mContext.startActivity(intent);
    }

    /**
     * Local path of the compressed image chosen in the picker, not the server URL. It stays empty
     * until a picker result arrives, and Save refuses to continue while it is empty.
     */
    private String url = "";
    /**
     * Created in init and cancelled in onDestroy. getVerify also cancels it and calls onFinish by
     * hand to unlock the button early.
     */
    DCountDownTimer mTimer;

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type", 1);
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvTitle.setText(type == 1 ? "绑定微信" : "绑定支付宝");

        // The phone shown here and the phone used for the code request both come from the same
        // intent extra.
        binding.bindPhone.setText("绑定的用户手机" + IString.maskPhoneNumber(getIntent().getStringExtra("phone")));
        binding.tvQrTip.setText(type == 1 ? "第二步：上传微信收款二维码" : "第二步：上传支付宝收款二维码");
        binding.tvNameTip.setText(type == 1 ? "第三步：填写微信真实姓名" : "第三步：填写支付宝真实姓名");

        binding.alBtnVerify.setEnabled(true);
        // Runs for 60000 ms in 1000 ms ticks. Each tick shows the whole seconds left, so 42500 ms
        // left shows 42 because of integer division. onFinish restores the button so the code can
        // be sent again.
        mTimer = new DCountDownTimer(this, 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                binding.alBtnVerify.setSelected(true);
                binding.alBtnVerify.setEnabled(false);
                binding.alBtnVerify.setText(String.format(getString(R.string.timer_verify), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.alBtnVerify.setSelected(false);
                binding.alBtnVerify.setEnabled(true);
                binding.alBtnVerify.setText(getString(R.string.retry_send));
            }
        };


        Glide.with(mContext)
                .load("")
                .centerCrop()
                .placeholder(R.mipmap.ic_bind_qr_bg)
                .into(binding.rivQrBg);

        // getVerify starts the timer as soon as the request starts, which locks the button before
        // any response comes back.
        binding.alBtnVerify.setOnClickListener(v -> {
            getVerify(getIntent().getStringExtra("phone"));
        });
        binding.rivQrBg.setOnClickListener(v -> {
            Permission();
        });
        // Checks the code, then the image, then the name, and stops at the first one that is
        // missing. The image is uploaded first so its server URL is known before saveData runs.
        binding.rbtSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(IString.getString(binding.alEdtVerify))) {
                Toaster.show("请输入手机验证码！");
                return;
            }
            if (TextUtils.isEmpty(url)) {
                Toaster.show("请上传提现二维码！");
                return;
            }
            if (TextUtils.isEmpty(IString.getString(binding.alEdtName))) {
                Toaster.show("请输入真实姓名！");
                return;
            }
            UpLoad(url);
        });
    }

    /**
     * Asks for camera and media-image permissions through PermissionInterceptor. The
     * camera/gallery bottom sheet opens only when every permission is granted.
     */
    private void Permission() {
        XXPermissions.with(mContext)
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant returns here silently and no picker opens.
                        if (!allGranted) {
                            return;
                        }
                        new XPopup.Builder(mContext)
                                .popupWidth(DensityUtil.width(mContext))
                                .asCustom(new BottomGalleryDialog(mContext, new BottomGalleryDialog.OnClickListener() {
                                    @Override
                                    public void onCameraClick() {
                                        // The camera photo is cropped to a 3:4 ratio and
                                        // compressed before it is returned.
                                        PictureSelector.create(mContext)
                                                .openCamera(SelectMimeType.ofImage())
                                                .setCropEngine(new ImageFileCropEngine(3, 4))
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // An empty result is ignored. Otherwise the first
                                                        // item's compressed path becomes url and is loaded
                                                        // into the QR view as a preview.
                                                        if (!result.isEmpty()) {
                                                            url = result.get(0).getCompressPath();
                                                            Glide.with(mContext)
                                                                    .load(result.get(0).getCompressPath())
                                                                    .into(binding.rivQrBg);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGalleryClick() {
                                        // Single selection from the gallery, using the same 3:4
                                        // crop and compression as the camera path, with Glide
                                        // loading the thumbnails.
                                        PictureSelector.create(mContext)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                .isDirectReturnSingle(false)
                                                .setCropEngine(new ImageFileCropEngine(3, 4))
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        if (!result.isEmpty()) {
                                                            // Replaces any earlier choice, so only the most
                                                            // recent image is uploaded on Save.
                                                            url = result.get(0).getCompressPath();
                                                            Glide.with(mContext)
                                                                    .load(result.get(0).getCompressPath())
                                                                    .into(binding.rivQrBg);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    }
                                })).show();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // When doNotAskAgain is true no toast is shown here. The super call runs
                        // in both cases.
                        if (!doNotAskAgain) {
                            Toaster.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Sends a GET to C.GET_CODE with the phone. On a network error or a non-OK result, the timer
     * is cancelled and onFinish is called directly, which restores the button text and enabled
     * state at once instead of waiting out the 60 seconds.
     */
    private void getVerify(String mobile) {
        JSONObject params = new JSONObject();
        params.put("phone", mobile);
        DOKV1.get(C.GET_CODE, params)
                .execute(new CommonCallbackV1() {

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mTimer.cancel();
                        mTimer.onFinish();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        mTimer.start();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onOk(JSONObject jsonObject) {
                        if (!ResultCode.isOk(jsonObject)) {
                            mTimer.cancel();
                            mTimer.onFinish();
                        }
                    }
                });
    }

    /**
     * Uploads the local file at path. On an OK result, the data field is parsed into a ShortVo and
     * its URL is passed to saveData. Otherwise the server's msg is shown and nothing is saved.
     */
    private void UpLoad(String path) {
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
                    public void onOk(JSONObject jsonObject) {
                        if (ResultCode.isOk(jsonObject)) {
                            ShortVo shortVo = JSONObject.parseObject(jsonObject.getString("data"), ShortVo.class);
                            saveData(shortVo.getUrl());
                        } else {
                            Toaster.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * The name and code are read from the fields now, after the upload, so edits made during the
     * upload are included. On an OK result it posts JxEvent 3004, which closes
     * BindAccountActivity, and then finishes itself. Otherwise it toasts the server msg.
     */
    private void saveData(String qrcodeUrl) {
        JSONObject params = new JSONObject();
        params.put("withdrawType", type);
        params.put("withdrawQrcode", qrcodeUrl);
        params.put("withdrawName", IString.getString(binding.alEdtName));
        params.put("code", IString.getString(binding.alEdtVerify));
        DOKV1.post(C.CONFIG_WITHDRAW_TYPE, params)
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
                    public void onOk(JSONObject jsonObject) {
                        if (ResultCode.isOk(jsonObject)) {
                            EventBus.getDefault().post(new JxEvent(3004));
                            finish();
                        } else {
                            Toaster.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * Cancelling stops further ticks from updating the binding after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * The check runs only on ACTION_DOWN. The event is still passed on afterwards, so the touch
     * still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's bounds in window coordinates. For a
        // field at left 40, top 300, size 600x100, a touch at (100,350) returns false and a touch
        // at (100,450) returns true. Touches exactly on an edge count as outside because the
        // comparisons are strict. A null or non-EditText view returns false, so the caller never
        // reads a window token from a null view.
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token is skipped. HIDE_NOT_ALWAYS is passed as the hide flag.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected ActivityBindAccountTypeBinding getViewBinding() {
        return ActivityBindAccountTypeBinding.inflate(getLayoutInflater());
    }
}
