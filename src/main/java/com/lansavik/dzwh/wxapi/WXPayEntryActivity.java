/*
 * Entry point for WeChat OpenSDK callbacks: both a fresh start and a repeat delivery hand the
 * intent to the one IWXAPI from WXUtils, which calls back into onReq or onResp here. The posted
 * event is all that other screens learn of the payment.
 */
package com.lansavik.dzwh.wxapi;

import android.content.Intent;
import android.util.Log;

import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.databinding.ActivityWxentryBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen with the result of a payment. A paid order (errCode 0) posts
 * JxEvent 3000; the screen then closes.
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxentryBinding> implements IWXAPIEventHandler {

    @Override
    protected void init() {
        WXUtils.getInstance(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the delivery now being handled, not
        // the one that first started the screen.
        setIntent(intent);
        WXUtils.getInstance(this).handleIntent(intent, this);
    }

    @Override
    protected ActivityWxentryBinding getViewBinding() {
        return ActivityWxentryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "onResp errCode=" + resp.errCode);
        // Other response types post nothing but still close the screen, and so do failed or
        // cancelled payments, so listeners only ever hear of success.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new JxEvent(3000));
            }
        }
        finish();
    }
}
