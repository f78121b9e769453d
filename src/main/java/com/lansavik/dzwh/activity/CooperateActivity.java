/*
 * Collects a cooperation request, made up of a free-text purpose and an 11-character phone number,
 * and posts it to JOIN_APPLY_ADD. The phone is validated locally before submitData is called. On
 * an ok reply, both fields are cleared and a success popup is shown. Touch dispatch hides the soft
 * keyboard when the user taps outside the focused EditText.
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
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.databinding.ActivityCooperateBinding;
import com.lansavik.dzwh.dialog.SuccessTipDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.view.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

public class CooperateActivity extends BaseActivity<ActivityCooperateBinding> {

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, CooperateActivity.class));
    }

    @Override
    protected void init() {
        // Sets a white title bar background, with a back arrow that closes the screen.
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip8));
        // The phone must be non-empty (tip12) and exactly 11 characters (tip13) before anything is
        // sent. The purpose field is not validated, so it may be submitted empty.
        binding.rbtResult.setOnClickListener(v -> {
            if(TextUtils.isEmpty(IString.getString(binding.alEdtPhone))){
                Toaster.show(mContext.getResources().getString(R.string.tip12));
                return;
            }
            if(IString.getString(binding.alEdtPhone).length()!=11){
                Toaster.show(mContext.getResources().getString(R.string.tip13));
                return;
            }
            submitData();
        });
    }


    /**
     * Sends the purpose under the key cooperativePurpose together with the phone.
     */
    private void submitData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cooperativePurpose", IString.getString(binding.etNick));
        jsonObject.put("phone", IString.getString(binding.alEdtPhone));

        DOKV1.post(C.JOIN_APPLY_ADD, jsonObject).execute(new CommonCallbackV1() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows the generic tip_net message after the base callback's
                // own handling.
                Toaster.show(getString(R.string.tip_net));
            }

            @Override
            public void onOk(JSONObject jsonObject) {
                // Clearing the fields on success keeps a second tap from resubmitting the same
                // request.
                if (ResultCode.isOk(jsonObject)) {
                    binding.etNick.setText("");
                    binding.alEdtPhone.setText("");
                    // The popup is three quarters of the screen width, multiplied before dividing:
                    // 1080 gives 810, and 1081 gives 3243/4 = 810 after integer truncation.
                    new XPopup.Builder(mContext)
                            .popupWidth(DensityUtil.width(mContext)*3/4)
                            .asCustom(new SuccessTipDialog(mContext,"已提交，请耐心等待"))
                            .show();
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });

    }



    /**
     * *********************************************** 触摸非输入法关闭输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, checks whether the tap falls outside the focused EditText and hides the
        // keyboard if so. The event always continues to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {

            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Exclusive bounds: a field at (0,300) sized 720×90 accepts 0<x<720 and 300<y<390, so
            // a tap at y=390 counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // Skips hiding when the view has no window token.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * ****************************************** 触摸非输入法关闭输入法
     */
    @Override
    protected ActivityCooperateBinding getViewBinding() {
        return ActivityCooperateBinding.inflate(getLayoutInflater());
    }
}
