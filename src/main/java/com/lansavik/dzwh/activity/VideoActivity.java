/*
 * Plays a video from the URL passed in the intent, using the IjkPlayer core and a standard
 * controller with its default components. The activity's pause, resume and destroy callbacks
 * pause, resume and release the player, and the back key goes to the player first.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityVideoBinding;

import me.jessyan.autosize.internal.CancelAdapt;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;

/**
 * Description : 播放
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding> implements CancelAdapt {

    /**
     * The url extra is read in init and handed straight to the player.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, VideoActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        //设置内核为IjkPlayer
        binding.player.setPlayerFactory(IjkPlayerFactory.create());
        binding.player.setUrl(getIntent().getStringExtra("url"));
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableInNormal(true);
        // Adds the controller's default components with an empty title.
        controller.addDefaultControlComponent("", false);
        binding.player.setVideoController(controller);
        // Playback starts as soon as the screen is set up, with no wait for user input.
        binding.player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity keeps playback from continuing while the screen is hidden.
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player when the activity is destroyed frees its decoder resources.
        binding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. Only if it does not consume it does the activity
        // close.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }
}
