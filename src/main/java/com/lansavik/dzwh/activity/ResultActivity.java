/*
 * Shows a result screen whose image, title, explanation and button text come from intent extras.
 * The isBack flag chooses the mode. When false, the back arrow is shown and both it and the main
 * button close the screen. When true, the arrow is left as the layout defines it and the button
 * opens LoginActivity. Only the six-argument start sets isBack and adds task flags.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityResultBinding;

public class ResultActivity extends BaseActivity<ActivityResultBinding> {

    /**
     * Read once in init and reused by the button click listener.
     */
    private boolean isBack;

    /**
     * Passes no extras, so the image resource is 0 and all three texts are null.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ResultActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, int mDrawable, String title, String explain, String btn) {
        Intent starter = new Intent(context, ResultActivity.class);
        starter.putExtra("mDrawable", mDrawable);
        starter.putExtra("title", title);
        starter.putExtra("explain", explain);
        starter.putExtra("btn", btn);

        context.startActivity(starter);
    }

    public static void start(Context context, int mDrawable, String title, String explain, String btn, boolean isBack) {
        Intent starter = new Intent(context, ResultActivity.class);
        starter.putExtra("mDrawable", mDrawable);
        starter.putExtra("title", title);
        starter.putExtra("explain", explain);
        starter.putExtra("btn", btn);
        starter.putExtra("isBack", isBack);

        // NEW_TASK allows starting from a context that is not an activity. CLEAR_TOP removes any
        // activities above an existing instance of this screen.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(starter);
    }

    @Override
    protected void init() {
        isBack = getIntent().getBooleanExtra("isBack", false);
        if (!isBack) {
            binding.titleBar.ivBack.setVisibility(View.VISIBLE);
            binding.titleBar.ivBack.setOnClickListener(v -> finish());
        }
        // A missing extra falls back to 0 for the image and null for the texts.
        binding.ivResult.setImageResource(getIntent().getIntExtra("mDrawable", 0));
        binding.tvResult.setText(getIntent().getStringExtra("title"));
        binding.tvExplain.setText(getIntent().getStringExtra("explain"));
        binding.rbtResult.setText(getIntent().getStringExtra("btn"));

        // In back mode LoginActivity is started without finishing this screen.
        binding.rbtResult.setOnClickListener(v -> {
            if (isBack) {
                LoginActivity.start(mContext);
            } else {
                finish();
            }
        });
    }

    @Override
    protected ActivityResultBinding getViewBinding() {
        return ActivityResultBinding.inflate(getLayoutInflater());
    }
}
