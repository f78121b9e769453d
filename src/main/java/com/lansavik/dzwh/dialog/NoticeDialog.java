/*
 * Centered dialog that pages through a list of notices in a banner, with a drawable indicator and
 * no auto-looping. Each notice that becomes visible is reported to the server as read through
 * readNotice. The first is reported when the dialog is created, and later ones from the
 * page-change listener.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.NoticeAdapter;
import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.databinding.DialogNoticeBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lzy.okgo.model.Response;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeDialog extends BaseCenterDialog<DialogNoticeBinding> {
    private Context mContext;
    private List<ShortVo> mList = new ArrayList<>();

    public NoticeDialog(Context context, List<ShortVo> data) {
        super(context);
        mContext = context;
        // The list replaces the empty default and must hold at least one notice, since onCreate
        // reads element 0.
        mList = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        NoticeAdapter adapter = new NoticeAdapter(mList, mContext);
        mBinding.banner.setAdapter(adapter, false).isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Paging back and forth reports the same id again each time its page is selected.
                readNotice(mList.get(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setIndicator(new DrawableIndicator(mContext, R.mipmap.ic_squre_normal, R.mipmap.ic_squre_select));

        mBinding.rtvClose.setOnClickListener(view -> {
            dismiss();
        });

        readNotice(mList.get(0).getId());
    }

    /**
     * Sends a GET to C.READ_NOTICE with the id as its only parameter. A reply that ResultCode does
     * not accept shows its msg field as a toast, while transport errors are left to
     * CommonCallbackV1.
     */
    private void readNotice(String id) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        DOKV1.get(C.READ_NOTICE, params).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onOk(JSONObject response) {
                if(!ResultCode.isOk(response)) {
                    Toaster.show(response.getString("msg"));
                }
            }
        });
    }

    @Override
    public DialogNoticeBinding getViewBinding() {
        return DialogNoticeBinding.inflate(LayoutInflater.from(mContext));
    }
}
