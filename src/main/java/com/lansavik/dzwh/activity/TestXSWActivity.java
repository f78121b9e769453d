package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityTestBinding;

/**
 * Camera test screen: the test, talk and audio buttons, each switching itself on and off. The
 * camera picture's renderer is left blank.
 */
public class TestXSWActivity extends BaseActivity<ActivityTestBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestXSWActivity.class));
    }

    @Override
    protected ActivityTestBinding getViewBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText("相机测试");
        // 开始测试、对讲、音频：点击切换开关
        binding.rbtResult.setOnClickListener(this::toggle);
        binding.rbtDuijang.setOnClickListener(this::toggle);
        binding.rbtYp.setOnClickListener(this::toggle);
    }

    /**
     * Switches the button on or off and tells which, e.g. "对讲 开" / "对讲 关".
     */
    private void toggle(View view) {
        view.setSelected(!view.isSelected());
        Toaster.show(((TextView) view).getText() + (view.isSelected() ? " 开" : " 关"));
    }
}
