package com.lansavik.dzwh.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lansavik.dzwh.util.ActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: shows the binding's root, keeps the screen on the app's activity
 * stack, and receives JxEvent messages on the main thread while it exists.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected VB binding;

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Steep (translucent) status bar, on by default.
        setSteepStatusBar(true);
        EventBus.getDefault().register(this);
        ActivityManager.getAppManager().addActivity(this);
        init();
    }

    /**
     * Turns the steep status bar on or off; takes effect at once.
     */
    protected void setSteepStatusBar(boolean isSteepStatusBar) {
        if (isSteepStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JxEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityManager.getAppManager().removeActivity(this);
    }

    protected abstract VB getViewBinding();

    protected abstract void init();
}
