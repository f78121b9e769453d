package com.lansavik.dzwh.util;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * Countdown of a verification-code button; the screen's subclass writes the text. The timer stops
 * itself once its screen is finishing.
 */
public class DCountDownTimer extends CountDownTimer {

    private final Activity mActivity;

    public DCountDownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mActivity.isFinishing()) {
            cancel();
        }
    }

    @Override
    public void onFinish() {
    }
}
