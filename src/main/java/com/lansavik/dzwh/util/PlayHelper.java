/*
 * Passes the car number, share id and display setting unchanged to PlayActivity.start, which opens
 * the play screen.
 */
package com.lansavik.dzwh.util;

import android.content.Context;

import com.lansavik.dzwh.activity.PlayActivity;

/**
 * The way into the play screen.
 */
public class PlayHelper {

    public static void start(Context context, String carNo, String shareId, String displaySetting) {
        PlayActivity.start(context, carNo, shareId, displaySetting);
    }
}
