/*
 * Builds a screen with a white title bar whose back arrow closes it. BaseActivity.onCreate gets
 * the binding from getViewBinding(), shows its root and then calls init(). start() is how other
 * screens open it.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityShoppingBinding;

/**
 * The shop: not open yet, so the page shows only its empty picture.
 */
public class ShoppingActivity extends BaseActivity<ActivityShoppingBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShoppingActivity.class));
    }

    @Override
    protected ActivityShoppingBinding getViewBinding() {
        return ActivityShoppingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        // finish() ends only this screen; BaseActivity.onDestroy then removes it from the activity
        // stack and the event bus.
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText("商城");
    }
}
