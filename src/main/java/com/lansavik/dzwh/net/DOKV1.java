package com.lansavik.dzwh.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lansavik.dzwh.bean.OSSVo;
import com.lansavik.dzwh.util.KVUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.Map;
import java.util.UUID;

/**
 * Builds the app's requests to the backend. Every request carries the stored login token in the
 * "Authorization" header ("Bearer " + token) and the stored client id in the "clientid" header,
 * each only when stored.
 */
public class DOKV1 {

    /**
     * GET with the params as query parameters; null values are left out. params may be null.
     */
    public static GetRequest<String> get(String url, JSONObject params) {
        GetRequest<String> request = OkGo.<String>get(url);
        addHeaders(request);
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    request.params(param.getKey(), String.valueOf(param.getValue()));
                }
            }
        }
        return request;
    }

    /**
     * POST with the params as a JSON body.
     */
    public static PostRequest<String> post(String url, JSONObject params) {
        PostRequest<String> request = OkGo.<String>post(url);
        addHeaders(request);
        request.upJson(params == null ? "{}" : params.toJSONString());
        return request;
    }

    /**
     * Multipart upload of one file in the part "file"; isVideo is 1 for a video, 0 for a picture.
     * The reply's data holds the url of the stored file.
     */
    public static PostRequest<String> UpLoadFile(String url, File file, int isVideo) {
        PostRequest<String> request = OkGo.<String>post(url);
        addHeaders(request);
        request.params("isVideo", String.valueOf(isVideo));
        request.params("file", file);
        return request;
    }

    /**
     * Uploads the local file straight to object storage with the signed upload policy the server
     * gave (a multipart POST to ossVo's host). callback.go runs on the main thread with the
     * address of the stored file, or with "" when the upload failed.
     */
    public static void UploadOss(OSSVo ossVo, String path, Callback callback) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String key = (ossVo.getDir() == null ? "" : ossVo.getDir())
                + UUID.randomUUID().toString().replace("-", "")
                + (dot >= 0 ? name.substring(dot) : "");
        String host = ossVo.getHost().endsWith("/")
                ? ossVo.getHost().substring(0, ossVo.getHost().length() - 1) : ossVo.getHost();
        PostRequest<String> request = OkGo.<String>post(host);
        request.params("key", key);
        request.params("policy", ossVo.getPolicy());
        request.params("OSSAccessKeyId", ossVo.getAccessId());
        request.params("success_action_status", "200");
        request.params("signature", ossVo.getSignature());
        request.params("file", file);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callback.go(host + "/" + key);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.go("");
            }
        });
    }

    private static void addHeaders(Request<String, ?> request) {
        String token = KVUtils.get().getString("TOKEN", "");
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", "Bearer " + token);
        }
        String clientId = KVUtils.get().getString("CLIENT_ID", "");
        if (!TextUtils.isEmpty(clientId)) {
            request.headers("clientid", clientId);
        }
    }

    public interface Callback {
        void go(String path);
    }
}
