/*
 * Bottom dialog that takes a password for a shared entry and, once audio recording permission is
 * fully granted, posts the password and share id to the server. A successful reply starts playback
 * through PlayHelper with the stored number and share id, then closes the dialog. A failed reply
 * or a network error only shows a toast and leaves the dialog open for another try. Cancel closes
 * it without any request.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseBottomDialog;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.databinding.DialogCarSharePwdBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.permissionutil.PermissionInterceptor;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.PlayHelper;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CarSharePwdDialog extends BaseBottomDialog<DialogCarSharePwdBinding> {

    private Context mContext;
    private String carNo, shareId;

    public CarSharePwdDialog(Context mContext, String carNo, String shareId) {
        super(mContext);
        this.mContext = mContext;
        this.carNo = carNo;
        this.shareId = shareId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding.rbtCancel.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.rbtConfirm.setOnClickListener(view -> {
            // Permission is requested again on every confirm tap, and the request passes through
            // PermissionInterceptor before reaching the callback below.
            XXPermissions.with(mContext)
                    .permission(Permission.RECORD_AUDIO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant stops here without any message, so no request is
                            // sent unless every requested permission was granted.
                            if (!allGranted) {
                                return;
                            }
                            // The body carries the raw field text with no empty check, so an empty
                            // password is still sent and judged by the server.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("password", IString.getString(mBinding.etNick));
                            jsonObject.put("id", shareId);
                            DOKV1.post(C.CAR_SHARE_INFO, jsonObject).execute(new CommonCallbackV1() {
                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                }

                                @Override
                                public void onOk(JSONObject jsonObject) {
                                    // ResultCode decides success from the reply body, so a reply
                                    // that arrives normally can still land in the else branch and
                                    // show the server's message.
                                    if (ResultCode.isOk(jsonObject)) {
                                        PlayHelper.start(mContext, carNo, shareId, "");
                                        // The qualified call makes sure the dialog is dismissed,
                                        // not the anonymous callback object.
                                        CarSharePwdDialog.this.dismiss();
                                    } else {
                                        Toaster.show(ResultCode.Msg(jsonObject));
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    Toaster.show("获取数据失败");
                                }
                            });
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            // When the user chose not to be asked again, no toast is shown here.
                            // The interface's default handling runs first in both cases.
                            if (!doNotAskAgain) {
                                Toaster.show(mContext.getResources().getString(R.string.tip37));
                            }
                        }
                    });
        });

    }

    @Override
    public DialogCarSharePwdBinding getViewBinding() {
        return DialogCarSharePwdBinding.inflate(LayoutInflater.from(mContext));
    }

}
