/*
 * Handles a withdrawal request. infoData loads the withdrawal settings (balance, minimum,
 * explanation, account flags, phone) and runs again when event 3004 arrives. The amount field
 * allows at most two decimals and cannot start with a point. A payout method is picked as 1 or 2,
 * and the confirm button checks input, minimum, method and account flag against the loaded
 * settings before Sure posts the request. On success it opens a result screen, broadcasts event
 * 3009 and closes. Taps outside the focused text field hide the keyboard.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.WithdrawVo;
import com.lansavik.dzwh.databinding.ActivityWithdrawalBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.popupwindow.TipPopup;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.view.DensityUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 提现
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawalActivity.class);
        context.startActivity(starter);
    }

    private WithdrawVo withdrawVo;
    /**
     * Stays -1 until a method row is tapped, and confirm rejects any value below 1.
     */
    private int type = -1; //1微信 2支付宝

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.tvTitle.setText("提现");
        // Fills the field with the full balance. This does nothing until infoData has loaded the
        // settings.
        binding.tvWithdrawAllFunds.setOnClickListener(v -> {
            if (withdrawVo == null) return;
            binding.etWithdrawMoney.setText(withdrawVo.getBalance());
        });
        infoData();
        binding.etWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A leading point is deleted as soon as it is typed, so the amount always starts
                // with a digit.
                if (charSequence.length() > 0 && charSequence.charAt(0) == '.') {
                    binding.etWithdrawMoney.getEditableText().delete(0, 1);
                }
            }

            // Kept across calls because deleting from the Editable runs afterTextChanged again
            // inside the current call.
            private boolean isPointAdded = false;
            @Override
            public void afterTextChanged(Editable editable) {
                String etString = editable.toString();
                // Trims anything beyond two decimals. For "12.345", the point is at 2 and 6-1-2=3
                // is more than 2, so characters 5 to 6 are deleted, leaving "12.34".
                if (etString.contains(".") && etString.length() - 1 - etString.indexOf(".") > 2) {
                    editable.delete(etString.indexOf(".") + 3, etString.length());
                    isPointAdded = true;
                }
                // On the nested call caused by that delete, the text has exactly two decimals, so
                // the flag is cleared. The length check keeps the delete range inside the current
                // text.
                if (isPointAdded && etString.length() - 1 - etString.indexOf(".") == 2) {
                    if (etString.indexOf(".") + 3 <= editable.length()) {
                        editable.delete(etString.indexOf(".") + 3, etString.length());
                    }
                    isPointAdded = false;
                }
            }
        });
        binding.ivTip.setOnClickListener(v -> {
            TipPopup tipPopup = new TipPopup(mContext);
            int[] outLocation = new int[2];
            binding.ivTip.getLocationOnScreen(outLocation);
            // The popup is placed 66dp from the left edge, with its top 35dp above the icon's top
            // on screen.
            tipPopup.showAtLocation(binding.ivTip, Gravity.NO_GRAVITY, DensityUtil.dip2px(mContext, 66), outLocation[1] - DensityUtil.dip2px(mContext, 35));
        });
        binding.bindAccount.setOnClickListener(v -> {
            if (withdrawVo == null) return;
            // Passes the current bind flags and phone, so the settings must be loaded first.
            BindAccountActivity.start(mContext, withdrawVo.getWxType(), withdrawVo.getAliType(), withdrawVo.getPhone());
        });
        binding.llWx.setOnClickListener(v -> {
            type = 1;
            binding.cbWx.setSelected(true);
            binding.cbZfb.setSelected(false);
        });
        binding.llZfb.setOnClickListener(v -> {
            type = 2;
            binding.cbWx.setSelected(false);
            binding.cbZfb.setSelected(true);
        });
        binding.rbtSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(IString.getString(binding.etWithdrawMoney))) {
                Toaster.show("请输入提现金额！");
                return;
            }
            if (withdrawVo == null) return;
            // The amount is parsed as a float and the minimum as an integer. For example, "9.99"
            // against "10" is rejected with the minimum message.
            if (Float.parseFloat(IString.getString(binding.etWithdrawMoney)) < Integer.parseInt(withdrawVo.getWithdrawLowMoney())) {
                Toaster.show("最低提现金额为" + withdrawVo.getWithdrawLowMoney() + "元");
                return;
            }
            if (type < 1) {
                Toaster.show("请选择收款方式！");
                return;
            }
            // Flag 0 means no account is set up for the chosen method, so submitting is blocked.
            if (type == 1 && withdrawVo.getWxType() == 0) {
                Toaster.show("请配置微信二维码！");
                return;
            }
            if (type == 2 && withdrawVo.getAliType() == 0) {
                Toaster.show("请配置支付宝二维码！");
                return;
            }

            Sure();

        });
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        // Event 3004 reloads the settings, which updates the balance hint, explanation and account
        // flags used by confirm.
        if (event.getEvent() == 3004) {
            infoData();
        }
    }


    private void infoData() {
        DOKV1.get(C.WITHDRAW_SETTING, null).execute(new CommonCallbackV1() {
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
                // On failure the server's msg is shown, and withdrawVo keeps its earlier value or
                // stays null.
                if (ResultCode.isOk(jsonObject)) {
                    withdrawVo = JSONObject.parseObject(jsonObject.getString("data"), WithdrawVo.class);
                    binding.etWithdrawMoney.setHint("最多可提现 ¥" + withdrawVo.getBalance());
                    binding.explain.setText(withdrawVo.getWithdrawExplain());
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    private void Sure() {
        JSONObject jsonObject = new JSONObject();
        // The amount is sent as the text typed, not as the parsed number.
        jsonObject.put("money", IString.getString(binding.etWithdrawMoney));
        jsonObject.put("withdrawType", type);
        DOKV1.post(C.WITHDRAW_ADD, jsonObject).execute(new CommonCallbackV1() {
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
                    ResultActivity.start(mContext, R.mipmap.ic_pay_ok, "提交成功", "预计7个工作日到账", "好的");
                    // Event 3009 lets other subscribers react to the new withdrawal before this
                    // screen closes.
                    EventBus.getDefault().post(new JxEvent(3009));
                    finish();
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    /**
     * 获取Activity中当前的焦点View
     * 接着判断当前的点击位置是否在View中
     * 如果在,则隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard hides once per tap, not on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据view和点击的坐标判断是否隐藏键盘
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause hiding. A null or non-EditText focus returns false.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);// 获取输入框当前的位置
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The edges count as outside. With left 100 and width 200, x=100 or x=300 hides the
            // keyboard, while x=150 inside the vertical range keeps it.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftInput(IBinder token) {
        // A view no longer attached to a window gives a null token, and then nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected ActivityWithdrawalBinding getViewBinding() {
        return ActivityWithdrawalBinding.inflate(getLayoutInflater());
    }
}
