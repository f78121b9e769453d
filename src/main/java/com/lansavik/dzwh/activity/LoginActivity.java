/*
 * Drives the login screen. It offers three routes: an SMS-code login (with an optional invite
 * code), a password login, and a one-key login through a phone-number authentication SDK. The
 * `selectPhone` flag chooses between the first two, and `selectLogin` switches the visible fields
 * to match. `init` must call `sdkInit` before `BaseUIConfig.init`, because the UI config is given
 * the helper that `sdkInit` creates. The SDK environment check either pre-fetches the number or
 * clears `sdkAvailable`, which gates one-key login. Every successful route stores TOKEN and
 * CLIENT_ID in `KVUtils`, opens `HomeActivity` and finishes this screen.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.LoginVo;
import com.lansavik.dzwh.databinding.ActivityLoginBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.DCountDownTimer;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.weight.BaseUIConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * True for SMS-code mode and false for password mode; `login` reads it to choose which fields
     * to check and which endpoint to use.
     */
    private boolean selectPhone = true;
    DCountDownTimer mTimer;
    private TokenResultListener mTokenResultListener;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mCheckListener;
    private BaseUIConfig mUIConfig;
    private int mUIType = 0;
    /**
     * Starts true and is cleared only by a failed environment check. While it is false, the
     * one-key button does nothing.
     */
    private boolean sdkAvailable = true;


    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     * FLAG_ACTIVITY_CLEAR_TOP drops any activities above an existing instance.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        selectLogin(selectPhone);
        binding.llPhone.setOnClickListener(view -> {
            selectPhone = true;
            selectLogin(true);
        });
        binding.llPwd.setOnClickListener(view -> {
            selectPhone = false;
            selectLogin(false);
        });
        // Counts down 60 s in 1 s steps for the verify button. A tick at 59500 ms left shows 59,
        // since the division is integer.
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
                // Re-enables the phone field that `getVerify` disabled. It enables the verify
                // button without rechecking the phone length.
                super.onFinish();
                binding.alBtnVerify.setSelected(false);
                binding.alEdtPhone.setEnabled(true);
                binding.alBtnVerify.setEnabled(true);
                binding.alBtnVerify.setText(getString(R.string.retry_send));
            }
        };
        binding.alEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The verify button is enabled only when the phone text is exactly 11 characters;
                // a 7-character entry such as "1380000" keeps it disabled.
                if (TextUtils.isEmpty(str)) {
                    binding.alBtnVerify.setEnabled(false);
                } else {
                    if (str.length() == 11) {
                        binding.alBtnVerify.setEnabled(true);
                    } else {
                        binding.alBtnVerify.setEnabled(false);
                    }

                }
            }
        });
        binding.alBtnVerify.setOnClickListener(view -> {
            getVerify(binding.alEdtPhone.getText().toString());
        });
        binding.alBtnLogin.setOnClickListener(view -> login());
        binding.btOne.setOnClickListener(view -> oneKeyLogin());
        binding.alTvAgreement.setOnClickListener(v -> {

            WebPageActivity.start(mContext, "https://app.example/privacy/", mContext.getResources().getString(R.string.readxy1));
        });

        binding.alTvPrivacyPolicy.setOnClickListener(v -> {
            WebPageActivity.start(mContext, "https://app.example/privacy/", mContext.getResources().getString(R.string.yisizc1));
        });
        // The helper has to exist before `BaseUIConfig.init`, which receives it on the next line.
        sdkInit(C.ALCODE);
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
    }

    public void sdkInit(String authSecret) {
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e("ceshi", "onTokenSuccess==" + s);
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                    // 环境检查通过后预取号
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("ceshi", "failed==" + s);
                // After this, `oneKeyLogin` silently ignores taps for the rest of this activity's
                // life.
                sdkAvailable = false;
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSecret);
        // The result arrives asynchronously through `mCheckListener`.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    //预取号缓存
    public void accelerateLoginPage(int timeout) {
        // The pre-fetch outcome is only logged; no state changes on success or failure.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e("ceshi", "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String errorMsg) {
                Log.e("ceshi", "预取号失败：" + ", " + errorMsg);
            }
        });
    }

    private void oneKeyLogin() {
        if (sdkAvailable) {
            // Gives the SDK 10000 ms to return a token. When the environment check failed, the tap
            // has no effect.
            getLoginToken(10000);
        }

    }

    public void getLoginToken(int timeout) {
        // The auth page is configured before the listener is attached and the token request
        // starts.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                /*
                 * 获取token成功
                 * 请在合适的时间调用quitPage关闭鉴权页面
                 */
                mPhoneNumberAuthHelper.hideLoginLoading();
                Log.e("ceshi", "getLoginToken---onTokenSuccess");
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);

                    // 根据状态码判定是否获取Token成功
                    if ("600001".equals(tokenRet.getCode())) {
                        // 拉起授权页成功
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        // 获取Token成功
                        String token = tokenRet.getToken();

                        // The server exchanges the token for a login. The listener is then
                        // detached so that later SDK callbacks no longer reach this one.
                        fastLogin(token);
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A result that fails to parse closes the auth page instead of leaving it
                    // open.
                    mPhoneNumberAuthHelper.quitLoginPage();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);

                    // Any failure code other than 700000 shows a toast suggesting another login
                    // method. In every case the page is then closed and the listener detached.
                    if (!"700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(),
                                "一键登录失败切换到其他登录方式",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        /* start the auth */
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    }

    private void selectLogin(boolean selectPhone) {
        // The currently selected tab is disabled so tapping it again does nothing. The bold 16sp
        // title and the visible underline mark the active mode.
        binding.llPhone.setEnabled(!selectPhone);
        binding.titlePhone.setSelected(selectPhone);
        binding.linePhone.setVisibility(selectPhone ? View.VISIBLE : View.GONE);
        binding.titlePhone.setTextSize(selectPhone ? 16 : 14);
        binding.titlePhone.setTypeface(null, selectPhone ? Typeface.BOLD : Typeface.NORMAL);

        binding.llPwd.setEnabled(selectPhone);
        binding.titlePwd.setSelected(!selectPhone);
        binding.linePwd.setVisibility(!selectPhone ? View.VISIBLE : View.GONE);
        binding.titlePwd.setTextSize(!selectPhone ? 16 : 14);
        binding.titlePwd.setTypeface(null, !selectPhone ? Typeface.BOLD : Typeface.NORMAL);

        binding.alLlVerify.setVisibility(selectPhone ? View.VISIBLE : View.GONE);
        binding.alLlInvitationCode.setVisibility(selectPhone ? View.VISIBLE : View.GONE);
        binding.alLlPwd.setVisibility(selectPhone ? View.GONE : View.VISIBLE);
        // Switching modes clears the hidden mode's input, so stale values from the other mode are
        // never sent.
        if (selectPhone) {
            binding.alEdtPwd.setText("");
        } else {
            binding.alEdtVerify.setText("");
            binding.alEdtInvitationCode.setText("");
        }

    }

    private void getVerify(String phone) {
        // The phone field stays locked until the timer's `onFinish` runs, which keeps the number
        // from changing while a code is pending.
        binding.alEdtPhone.setEnabled(false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        DOKV1.get(C.GET_CODE, jsonObject).execute(new CommonCallbackV1() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Calling `onFinish` by hand right after `cancel` restores the button and phone
                // field at once, instead of waiting out the countdown.
                mTimer.cancel();
                mTimer.onFinish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The countdown starts when the request is sent, not when the server confirms it.
                mTimer.start();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onOk(JSONObject object) {
                if (!ResultCode.isOk(object)) {
                    // A reply that is not OK resets the timer the same way a network error does.
                    mTimer.cancel();
                    mTimer.onFinish();
                }
            }
        });
    }

    public void fastLogin(String verifyToken) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("verifyToken", verifyToken);
        DOKV1.get(C.fuseLogin, jsonObject).execute(new CommonCallbackV1() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mPhoneNumberAuthHelper.quitLoginPage();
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
                // The auth page is closed on any server reply. The `data` field is parsed before
                // the result code is checked.
                mPhoneNumberAuthHelper.quitLoginPage();
                LoginVo vo = JSONObject.parseObject(object.getString("data"), LoginVo.class);
                if (ResultCode.isOk(object)) {
                    KVUtils.get().putString("TOKEN", vo.getToken());
                    KVUtils.get().putString("CLIENT_ID", vo.getClientId());
                    HomeActivity.start(mContext);
                    finish();
                } else {
                    Toaster.show(object.getString("msg"));
                }
            }
        });
    }


    private void login() {
        // The checks run in order and stop at the first failure. An empty phone returns silently.
        // A phone that is not 11 characters shows tip13. In code mode an empty code returns
        // silently. In password mode an empty password returns silently, and one under 8
        // characters shows tip74. Finally, an unchecked agreement box shows tip.
        if (TextUtils.isEmpty(binding.alEdtPhone.getText())) {
            return;
        }
        if (IString.getString(binding.alEdtPhone).length() != 11) {
            Toaster.show(mContext.getResources().getText(R.string.tip13));
            return;
        }
        if (selectPhone) {
            if (TextUtils.isEmpty(binding.alEdtVerify.getText())) {
                return;
            }
        } else {
            if (TextUtils.isEmpty(binding.alEdtPwd.getText())) {
                return;
            }
            if (IString.getString(binding.alEdtPwd).length() < 8) {
                Toaster.show(mContext.getResources().getText(R.string.tip74));
                return;
            }
        }
        if (!binding.alCbAgreement.isChecked()) {
            Toaster.show(mContext.getResources().getText(R.string.tip));
            return;
        }

        String phone = binding.alEdtPhone.getText().toString();
        // The verify code is read in both modes but only added to the request in SMS-code mode.
        String verifyCode = binding.alEdtVerify.getText().toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);

        if (selectPhone) {
            jsonObject.put("code", verifyCode);
            jsonObject.put("inviteCode", IString.getString(binding.alEdtInvitationCode));
        } else {
            jsonObject.put("password", IString.getString(binding.alEdtPwd));
        }
        // The endpoint follows `selectPhone`: PHONE_LOGIN takes code and inviteCode, and LOGIN_PWD
        // takes password.
        DOKV1.post(selectPhone ? C.PHONE_LOGIN : C.LOGIN_PWD, jsonObject).execute(new CommonCallbackV1() {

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
                LoginVo vo = JSONObject.parseObject(object.getString("data"), LoginVo.class);
                if (ResultCode.isOk(object)) {
                    KVUtils.get().putString("TOKEN", vo.getToken());
                    KVUtils.get().putString("CLIENT_ID", vo.getClientId());
                    HomeActivity.start(mContext);
                    finish();
                } else {
                    Toaster.show(object.getString("msg"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            // Cancelling stops timer ticks from writing to the binding after the activity is gone.
            mTimer.cancel();
        }

    }

    /**
     * 点击输入框以外区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and the event is always passed on to super, so
        // normal touch handling is unaffected.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时不用隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // A focused view that is not an EditText, or a null view, never hides the keyboard. The
        // strict comparisons treat a touch exactly on the field's edge as outside it.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，不做处理
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token is skipped. HIDE_NOT_ALWAYS hides the keyboard only when it was not forced
        // open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }
}
