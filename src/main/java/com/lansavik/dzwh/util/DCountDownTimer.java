package com.lansavik.dzwh.util;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * Countdown of a verification-code button; the screen's subclass writes the text, and the
 * screen cancels the timer in onDestroy.
 */
public class DCountDownTimer extends CountDownTimer {

    public DCountDownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
