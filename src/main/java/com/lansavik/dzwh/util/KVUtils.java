package com.lansavik.dzwh.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store kept in SharedPreferences. init must run (JXApp) before any other call.
 */
public class KVUtils {

    private static final KVUtils INSTANCE = new KVUtils();

    private SharedPreferences preferences;

    public static KVUtils get() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("dzwh_kv", Context.MODE_PRIVATE);
    }

    /**
     * false when the key was never stored.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key was never stored.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
