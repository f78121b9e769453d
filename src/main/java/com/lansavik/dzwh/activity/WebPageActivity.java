/*
 * Shows a page at the URL given in the intent, with JavaScript enabled and the given title in a
 * white title bar. The WebView is torn down in onDestroy.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityWebPageBinding;

public class WebPageActivity extends BaseActivity<ActivityWebPageBinding> {
    /**
     * Set to the intent's URL at the same moment that URL is loaded.
     */
    private String mPrevUrl;

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, WebPageActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v ->
                finish()
        );
        binding.titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.awWeb.getSettings().setJavaScriptEnabled(true);
        // The URL is stored and loaded in one expression, so mPrevUrl always matches the first
        // page requested.
        binding.awWeb.loadUrl(mPrevUrl = getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy() so that the WebView is detached before it is
        // torn down.
        binding.awWeb.removeAllViews();
        binding.awWeb.destroy();
    }

    @Override
    protected ActivityWebPageBinding getViewBinding() {
        return ActivityWebPageBinding.inflate(getLayoutInflater());
    }
}
