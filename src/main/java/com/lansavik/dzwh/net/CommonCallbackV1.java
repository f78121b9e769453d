package com.lansavik.dzwh.net;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Callback for the app's requests: the reply body is parsed with fastjson and handed to onOk.
 * Callers show their own messages on errors, so onError only logs.
 */
public abstract class CommonCallbackV1 extends StringCallback {

    private static final String TAG = "CommonCallbackV1";

    @Override
    public void onSuccess(Response<String> response) {
        onOk(JSONObject.parseObject(response.body()));
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Log.e(TAG, "request failed", response.getException());
    }

    public abstract void onOk(JSONObject json);
}
