/*
 * Lets a user who proves ownership of their phone number set a new password. Step one prefills the
 * number from UserBiz, requests a code through getVerify, and runs the shared mTimer countdown on
 * the send button. It then checks the code with judgeVerify, which reveals the password panel.
 * Step two validates the two password fields locally before setPassword posts the new value. A
 * successful change clears the stored token, closes all activities and opens the login screen.
 * Touch dispatch hides the soft keyboard when the user taps outside the focused EditText.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.databinding.ActivityChangePasswordBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.ActivityManager;
import com.lansavik.dzwh.util.DCountDownTimer;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.util.UserBiz;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {

    /**
     * Starts the screen from any Context without extras; the phone number comes from UserBiz
     * inside init.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ChangePasswordActivity.class));
    }


    /**
     * Shared by init, getVerify and onDestroy. It is null until init assigns it.
     */
    DCountDownTimer mTimer;

    @Override
    protected void init() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip73));
        // Runs 60,000 ms with 1,000 ms ticks. Each tick disables the button and shows whole
        // seconds left, for example 42,700 ms gives 42. This keeps getVerify from firing again
        // mid-countdown.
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
                // Returns the button and the phone field to the editable state. getVerify calls
                // this directly after cancelling on failure, so the user can retry at once.
                super.onFinish();
                binding.alBtnVerify.setSelected(false);
                binding.alEdtPhone.setEnabled(true);
                binding.alBtnVerify.setEnabled(true);
                binding.alBtnVerify.setText(getString(R.string.retry_send));
            }
        };

        // Keeps the send button enabled only for exactly 11 characters, for example a 12-character
        // entry disables it. Digits are not checked.
        binding.alEdtPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                String phone = s.toString();
                if (TextUtils.isEmpty(phone)) {
                    binding.alBtnVerify.setEnabled(false);
                } else {
                    if (phone.length() == 11) {
                        binding.alBtnVerify.setEnabled(true);
                    } else {
                        binding.alBtnVerify.setEnabled(false);
                    }
                }
            }
        });
        // Set after the watcher is attached, so the prefilled number triggers the length check and
        // the button state is correct on open.
        binding.alEdtPhone.setText(UserBiz.getInstance().getUser().getPhone());
        binding.alBtnVerify.setOnClickListener(v -> getVerify(binding.alEdtPhone.getText().toString()));

        // Empty phone or code returns without a message. A phone not 11 long shows tip13.
        // Otherwise the code is sent for checking.
        binding.rbtResult.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.alEdtPhone.getText())) {
                return;
            }
            if (IString.getString(binding.alEdtPhone).length() != 11) {
                Toaster.show(mContext.getResources().getString(R.string.tip13));
                return;
            }
            if (TextUtils.isEmpty(binding.alEdtVerify.getText())) {
                return;
            }
            judgeVerify();
        });

        // Each password must be non-empty (silent return) and at least 8 characters (tip74):
        // "abc12345" passes, "abc1234" is rejected. The two values must then be equal (tip75). The
        // checks run in this order, so a short second password is reported before a mismatch.
        binding.rbtCancelAccount.setOnClickListener(v -> {
            if (TextUtils.isEmpty(IString.getString(binding.alEdtPwd1))) {
                return;
            }
            if (IString.getString(binding.alEdtPwd1).length() < 8) {
                Toaster.show(mContext.getResources().getString(R.string.tip74));
                return;
            }
            if (TextUtils.isEmpty(IString.getString(binding.alEdtPwd2))) {
                return;
            }
            if (IString.getString(binding.alEdtPwd2).length() < 8) {
                Toaster.show(mContext.getResources().getString(R.string.tip74));
                return;
            }
            if(!(IString.getString(binding.alEdtPwd1).equals(IString.getString(binding.alEdtPwd2)))){
                Toaster.show(mContext.getResources().getString(R.string.tip75));
                return;
            }
            // Only reached when both fields hold the same value of 8 or more characters.
            setPassword();
        });
    }



    /**
     * Checks the entered code for the phone at CHECK_CODE. An ok result hides the top panel and
     * shows the bottom password panel. Any other result shows the server msg.
     */
    private void judgeVerify() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", IString.getString(binding.alEdtPhone));
        jsonObject.put("code", IString.getString(binding.alEdtVerify));

        DOKV1.get(C.CHECK_CODE, jsonObject).execute(new CommonCallbackV1() {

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
                    binding.top.setVisibility(View.GONE);
                    binding.bottom.setVisibility(View.VISIBLE);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    /**
     * Posts only the first field, which by now equals the second. On an ok result, the session is
     * dropped and the user is sent to login, because the old credentials no longer apply.
     * Otherwise the server msg is shown.
     */
    private void setPassword() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("password", IString.getString(binding.alEdtPwd1));

        DOKV1.post(C.SET_PASSWORD, jsonObject).execute(new CommonCallbackV1() {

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
                    // Overwrites the stored TOKEN before closing every activity, so the login
                    // screen starts without the previous session value.
                    KVUtils.get().putString("TOKEN", "");
                    ActivityManager.getAppManager().finishAllActivity();
                    LoginActivity.open(mContext);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    /**
     * Disables the phone field so the number cannot change while a code is outstanding. The
     * countdown starts in onStart. A network error or a non-ok reply cancels it and calls onFinish
     * immediately, which re-enables the field and button.
     */
    private void getVerify(String phone) {
        binding.alEdtPhone.setEnabled(false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);

        DOKV1.get(C.GET_CODE, jsonObject).execute(new CommonCallbackV1() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Cancel comes before onFinish so that no further tick re-disables the button
                // after it is restored.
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
     * *********************************************** 触摸非输入法关闭输入法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Prevents ticks from touching binding views after destruction; the null check covers a
        // destroy before init assigned the timer.
        if (mTimer != null) {
            mTimer.cancel();
        }

    }

    /**
     * On ACTION_DOWN only, hides the keyboard when focus is on an EditText and the tap lands
     * outside it. super is always called, so the tap is still delivered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                // Safe to dereference here because isShouldHideInput returns true only for a
                // non-null EditText.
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
            // The bounds are exclusive. A field at (40,600) sized 500×80 accepts 40<x<540 and
            // 600<y<680. A tap at (540,620) is on the right edge, so the method returns true and
            // the keyboard is hidden.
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
        // A detached view has no window token, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * ****************************************** 触摸非输入法关闭输入法
     */

    @Override
    protected ActivityChangePasswordBinding getViewBinding() {
        // Inflates the layout whose binding every method here reads from.
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
    }

}
