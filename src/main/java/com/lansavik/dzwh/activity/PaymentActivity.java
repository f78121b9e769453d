/*
 * Lets the user pay for a recharge option passed in through start, using either WeChat Pay or
 * Alipay. The two selection rows and recharge share the payType field, and the pay button does
 * nothing while payType is still -1. The server creates the order and returns the payment data,
 * which is handed to the chosen SDK. Alipay runs on a worker thread and reports back through
 * mHandler, which posts event 3001 on success; onMessageEvent handles 3000 or 3001 by opening the
 * result screen and closing this one. A 24-hour countdown is shown on screen and closes the page
 * when it runs out.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.PayVo;
import com.lansavik.dzwh.databinding.ActivityPaymentBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.pay.PayResult;
import com.lansavik.dzwh.wxapi.WXUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {

    /**
     * Started in init and cancelled and cleared in onDestroy, so no tick or timed finish runs
     * after the activity is destroyed.
     */
    private CountDownTimer countDownTimer;

    /**
     * 1 微信    2 支付宝
     */
    int payType = -1;

    /**
     * Marks the messages that carry Alipay results, so handleMessage can tell them apart from any
     * other message.
     */
    private static final int SDK_PAY_FLAG = 271;

    private String settingId;

    /**
     * Both extras are read back in init under the same keys; money is shown exactly as passed,
     * with no formatting.
     */
    public static void start(Context context, String money, String settingId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("settingId", settingId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPaymentBinding getViewBinding() {
        return ActivityPaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip90));

        settingId = getIntent().getStringExtra("settingId");
        // With money "30.00" this gives "￥30.00"; the span from index 0 to 1 enlarges only the
        // currency sign, to 21 dip because the flag is true.
        String price = "￥" + getIntent().getStringExtra("money");
        SpannableString ss = new SpannableString(price);
        ss.setSpan(new AbsoluteSizeSpan(21, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.money.setText(ss);
        // The countdown starts as soon as the page opens; it closes the page after 24 hours unless
        // onDestroy cancels it first.
        initTime();
        // The two rows work as a radio pair: each sets payType and selects only its own checkbox.
        binding.llWx.setOnClickListener(v -> {
            payType = 1;
            binding.cbWx.setSelected(true);
            binding.cbZfb.setSelected(false);
        });

        binding.llZfb.setOnClickListener(v -> {
            payType = 2;
            binding.cbWx.setSelected(false);
            binding.cbZfb.setSelected(true);
        });
        binding.lppBtnPay.setOnClickListener(v -> {

            // payType stays -1 until a row is tapped, so no order can be requested before a method
            // is chosen.
            if (payType < 0) {
                Toaster.show(mContext.getResources().getString(R.string.tip249));
                return;
            }
            reqOrder();
        });
    }

    private void reqOrder() {
        recharge();
    }

    private void recharge() {

        // The server receives the option id and the method code (1 or 2); on success its data
        // field is parsed as a PayVo that carries the fields for that method.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("settingId", settingId);
        jsonObject.put("payType", payType);
        int orderPayType = payType;
        DOKV1.get(C.RECHARGE, jsonObject).execute(new CommonCallbackV1() {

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
                // A failed result code only shows the server's msg; network errors go to the base
                // handling in onError, which adds nothing here.
                if (ResultCode.isOk(jsonObject)) {
                    PayVo payVo = JSONObject.parseObject(jsonObject.getString("data"), PayVo.class);
                    // The SDK follows the pay type the order was made for, even if the selection
                    // changed while the request was in flight.
                    if (orderPayType == 1) {
                        reqWXPay(payVo);
                    } else if (orderPayType == 2) {
                        reqAliPay(payVo.getAlipay());
                    }
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }

            }
        });

    }


    //    调起微信支付的方法
    private void reqWXPay(PayVo payVo) {
        // Without WeChat installed, the method shows a toast and returns before it builds the
        // request.
        if (!WXUtils.isWeChatAppInstalled(mContext)) {
            Toaster.show(mContext.getResources().getString(R.string.tip250));
            return;
        }
        // Every field except packageValue is copied from the signed order the server returned;
        // packageValue is the fixed value the WeChat SDK uses for app payments.
        PayReq req = new PayReq();
        req.appId = payVo.getAppid();
        req.partnerId = payVo.getPartnerid();
        req.prepayId = payVo.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payVo.getNoncestr();
        req.timeStamp = payVo.getTimestamp();
        req.sign = payVo.getSign();

        IWXAPI api = WXUtils.getInstance(mContext);
        // The app id is registered before sendReq; sendReq only hands the request to WeChat, and
        // this method gets no payment outcome back.
        api.registerApp(WXUtils.APP_ID);
        api.sendReq(req);
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its result
     * map to mHandler instead of touching the UI from that thread.
     */
    private void reqAliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * This field is created with the activity on the main thread, so the no-argument Handler is
     * bound to the main looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            Log.e("ZFB", JSONObject.toJSONString(msg));
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Any status other than the success code posts nothing, so a cancelled or
                    // failed payment leaves the user on this page.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new JxEvent(3001));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both codes lead to the same result screen, and 3001 comes from the Alipay branch in
     * mHandler.
     */
    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        switch (event.getEvent()) {
            case 3000:
            case 3001:
                //支付成功
                ResultActivity.start(mContext, R.mipmap.ic_pay_ok, mContext.getResources().getString(R.string.tip251), "", mContext.getResources().getString(R.string.tip252));
                finish();
                break;
            default:
                break;
        }
    }

    private void initTime() {
        // Counts down 86400000 ms (24 hours) and ticks once per second.
        countDownTimer = new CountDownTimer(86400000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update once the activity is finishing, so the views are not written
                // after finish.
                if (!isFinishing()) {
                    long str_time = millisUntilFinished;
                    // Example: with 3725000 ms left, days is 0, then hours is 1 (3600000 ms),
                    // leaving 125000; minutes is 2, leaving 5000; seconds is 5, and the label
                    // shows 01:02:05. Days are subtracted but never displayed.
                    long leftDays = millisUntilFinished / (1000 * 60 * 60 * 24);//剩余天数
                    str_time = str_time - leftDays * (1000 * 60 * 60 * 24);     //剩余天数时间
                    long leftHours = str_time / (1000 * 60 * 60);//求小时
                    str_time = str_time - leftHours * (1000 * 60 * 60);//剩余小时时间
                    long leftMinutes = str_time / (1000 * 60);//求分钟
                    str_time = str_time - leftMinutes * (1000 * 60);//剩余分钟时间
                    long leftSeconds = str_time / 1000;//求秒

                    binding.time.setText(mContext.getResources().getString(R.string.tip88) + " " + String.format("%02d", leftHours) + ":" + String.format("%02d", leftMinutes) + ":" + String.format("%02d", leftSeconds));

                }

            }

            @Override

            public void onFinish() {
                // When the full countdown runs out, the page closes itself.
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
