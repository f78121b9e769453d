/*
 * Lets the user choose one video from the gallery, enter a title and publish it. Publishing runs
 * three steps, each started from the callback of the one before: getOSS fetches the storage
 * settings, DOKV1.UploadOss uploads the local file and returns its address, and submitData posts
 * the title and that address to the server. The url field carries the chosen local path from the
 * picker to the publish button. The llLoading overlay stays visible through the whole chain and is
 * hidden on each failure branch and on success. A touch outside a focused EditText also hides the
 * soft keyboard.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.OSSVo;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.databinding.ActivityPublishBinding;
import com.lansavik.dzwh.dialog.SuccessTipDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.permissionutil.PermissionInterceptor;
import com.lansavik.dzwh.util.GlideEngine;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.MeOnVideoThumbnailEventListener;
import com.lansavik.dzwh.view.DensityUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishActivity extends BaseActivity<ActivityPublishBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the real path of the selected video on the device; it stays empty until the picker
     * returns a result, and the publish button checks it.
     */
    private String url = "";

    @Override
    protected ActivityPublishBinding getViewBinding() {
        return ActivityPublishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip289));
        // Tapping the preview asks for permissions first, and the video picker opens only from
        // that callback.
        binding.ivVideoBg.setOnClickListener(v -> {
            Permission();
        });
        // The title is checked first, then the chosen video; only when both are present does the
        // overlay appear and the upload chain start.
        binding.rbtResult.setOnClickListener(v -> {
            if (TextUtils.isEmpty(IString.getString(binding.etNick))) {
                Toaster.show(mContext.getResources().getString(R.string.tip290));
                return;
            }
            if (TextUtils.isEmpty(url)) {
                Toaster.show(mContext.getResources().getString(R.string.tip291));
                return;
            }
            binding.llLoading.setVisibility(View.VISIBLE);
            getOSS(url);
        });
    }


    /**
     * Asks for the camera and media-read permissions through the interceptor; the picker opens
     * only when every requested permission is granted.
     */
    private void Permission() {
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is false when only some of the permissions were granted; then
                        // nothing opens and the user has to tap the preview again.
                        if (!all) {
                            return;
                        }

                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofVideo())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isDirectReturnSingle(false)
                                .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(mContext))) // Automatically configure the cache directory
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        for (LocalMedia media : result) {
                                            Log.i(TAG, "文件名: " + media.getFileName());
                                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                                            Log.i(TAG, "压缩:" + media.getCompressPath());
                                            Log.i(TAG, "初始路径:" + media.getPath());
                                            Log.i(TAG, "绝对路径:" + media.getRealPath());
                                            Log.i(TAG, "是否裁剪:" + media.isCut());
                                            Log.i(TAG, "裁剪路径:" + media.getCutPath());
                                            Log.e(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
                                        }
                                        // Only the first item is used: its thumbnail goes into the
                                        // preview and its real path becomes url. An empty result
                                        // keeps any earlier choice.
                                        if (!result.isEmpty()) {
                                            Glide.with(mContext).load(result.get(0).getVideoThumbnailPath()).into(binding.ivVideoBg);
                                            url = result.get(0).getRealPath();
                                        }
                                    }

                                    // Cancelling leaves the previous preview and url unchanged.
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    // The super call runs the interface's default denied handling; the toast
                    // appears only when the denial is not permanent, that is when never is false.
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (!never) {
                            Toaster.show(mContext.getResources().getString(R.string.tip37));
                        }
                    }
                });
    }

    /**
     * Uploads the file through DOKV1.UpLoadFile with flag 1; a network or result-code failure
     * shows a message and hides the overlay.
     */
    private void UpLoad(String url) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isVideo", 1);
        DOKV1.UpLoadFile(C.UPLOAD, new File(url), 1).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toaster.show(getString(R.string.tip_net));
                binding.llLoading.setVisibility(View.GONE);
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
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                    binding.llLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches OSS config on every publish, then uploads the file at filePath. UploadOss reports the
     * uploaded address through go().
     */
    private void getOSS(String filePath) {
        DOKV1.get(C.SELECT_OSS_CONFIG, null).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                // A network error only hides the overlay, so the button can be used again; this
                // override shows no message.
                super.onError(response);
                binding.llLoading.setVisibility(View.GONE);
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
                    // The parsed config goes straight to UploadOss, together with the local path
                    // chosen in the picker.
                    OSSVo ossVo = JSONObject.parseObject(jsonObject.getString("data"), OSSVo.class);
                    DOKV1.UploadOss(ossVo, filePath, new DOKV1.Callback() {
                        @Override
                        public void go(String path) {
                            Log.e("上传的地址", "onOk: " + path);
                            // An empty address counts as a failed upload: the error is shown, the
                            // overlay is dropped and nothing is posted to the server.
                            if (TextUtils.isEmpty(path)) {
                                Toaster.show(mContext.getResources().getString(R.string.tip292));
                                binding.llLoading.setVisibility(View.GONE);
                                return;
                            }
                            submitData(path);
                        }
                    });
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                    binding.llLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The title is read from the field again at submit time and sent with the uploaded address;
     * every outcome ends with the overlay hidden.
     */
    private void submitData(String url) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", IString.getString(binding.etNick));
        jsonObject.put("video", url);
        DOKV1.post(C.HIGHLIGHT_ADD, jsonObject).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toaster.show(getString(R.string.tip_net));
                binding.llLoading.setVisibility(View.GONE);
            }

            @Override
            public void onOk(JSONObject jsonObject) {
                if (ResultCode.isOk(jsonObject)) {
                    binding.llLoading.setVisibility(View.GONE);
                    // Event 3009 goes to the other EventBus subscribers, and this page stays open
                    // behind the success dialog.
                    EventBus.getDefault().post(new JxEvent(3009));
                    // The dialog is three quarters of the screen width, for example 810 px on a
                    // screen 1080 px wide.
                    new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext) * 3 / 4)
                            .asCustom(new SuccessTipDialog(mContext, "发布成功")).show();
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                    binding.llLoading.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and super is always called, so the touch still reaches its
        // target after the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle. Example: an EditText at left 40, top 200, 600 wide and 100 high keeps the
     * keyboard for 40 < x < 640 and 200 < y < 300, and a touch exactly on an edge counts as
     * outside. Any other focused view, or no focused view, returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // getWindowToken is null when the view is not attached to a window; nothing is hidden
        // then.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
