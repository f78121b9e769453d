package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityTestBinding;

import org.webrtc.EglBase;

/**
 * Camera test screen: a WebRTC renderer for the camera picture and the test, talk and audio
 * buttons, each switching itself on and off.
 */
public class TestXSWActivity extends BaseActivity<ActivityTestBinding> {
    private EglBase eglBase;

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
        // 视频渲染
        eglBase = EglBase.create();
        binding.surfaceview.init(eglBase.getEglBaseContext(), null);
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

    @Override
    protected void onDestroy() {
        binding.surfaceview.release();
        eglBase.release();
        super.onDestroy();
    }
}
