package com.lansavik.dzwh.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers.
 */
public class IString {

    /**
     * The view's text, trimmed; never null.
     */
    public static String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * The string, or "" for null.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * The date in the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String getTime(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Clock time of the epoch-millisecond timestamp, e.g. "14:05".
     */
    public static String timestampToTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * A count of seconds as "HH:mm:ss", e.g. 3725 → "01:02:05".
     */
    public static String convertSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The phone number with its middle four digits hidden, e.g. 138****1234; "" for null.
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The app's version name, e.g. "1.0.12".
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
