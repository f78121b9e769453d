/*
 * Shows whether the type 1 and type 2 withdrawal accounts are bound, using flags passed in the
 * launching intent. A tap on either row opens BindAccountTypeActivity for that type and forwards
 * the phone number. The screen closes when event 3004 arrives, which that binding screen posts
 * after a successful save.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.databinding.ActivityBindAccountBinding;

public class BindAccountActivity extends BaseActivity<ActivityBindAccountBinding> {
    /**
     * A flag value of 1 means bound. Any other value, or a missing extra, shows the row as
     * unbound.
     */
    public static void start(Context mContext, int wxType, int zfbType, String phone) {
        Intent intent = new Intent(mContext, BindAccountActivity.class);
        intent.putExtra("wxType", wxType);
        intent.putExtra("zfbType", zfbType);
        intent.putExtra("phone", phone);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvTitle.setText("绑定账号");

        // The extra defaults to 0 when it is absent, so only an explicit 1 counts as bound.
        if (getIntent().getIntExtra("wxType", 0) == 1) {
            binding.wxType.setText("已绑定");
        } else {
            binding.wxType.setText("未绑定");
        }
        if (getIntent().getIntExtra("zfbType", 0) == 1) {
            binding.zfbType.setText("已绑定");
        } else {
            binding.zfbType.setText("未绑定");
        }

        // The phone is read from the intent at click time. Type 1 here matches the wxType row and
        // type 2 matches the zfbType row.
        binding.llWx.setOnClickListener(v -> {
            BindAccountTypeActivity.start(mContext, 1, getIntent().getStringExtra("phone"));
        });
        binding.llZfb.setOnClickListener(v -> {
            BindAccountTypeActivity.start(mContext, 2, getIntent().getStringExtra("phone"));
        });
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        // 3004 is the event BindAccountTypeActivity.saveData posts on success, so this screen
        // closes along with it.
        if (event.getEvent() == 3004) {
            finish();
        }
    }

    @Override
    protected ActivityBindAccountBinding getViewBinding() {
        return ActivityBindAccountBinding.inflate(getLayoutInflater());
    }
}
