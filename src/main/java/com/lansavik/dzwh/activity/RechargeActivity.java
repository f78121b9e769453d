/*
 * Loads recharge options from C.RECHARGE_SETTING_LIST into a two-column grid, lets the user pick
 * one, and opens PaymentActivity with the chosen amount and id. Each RechargeVo carries its own
 * current flag, which the item binding reads to draw the selected style. moneyStr and settingId
 * keep the chosen option's values and stay empty until a tile is tapped, which the confirm button
 * checks. The same response also fills the balance text. Events 3000 and 3001 close the screen.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.BaseAdapter;
import com.lansavik.dzwh.base.BaseViewHolder;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.RechargeVo;
import com.lansavik.dzwh.databinding.ActivityRechargeBinding;
import com.lansavik.dzwh.databinding.ItemRechargeBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {

    private ArrayList<RechargeVo> mList = new ArrayList<>();
    private BaseAdapter<RechargeVo, ItemRechargeBinding> mAdapter;
    /**
     * Empty until a tile is tapped. The confirm button treats empty as "nothing chosen".
     */
    private String moneyStr = "";
    /**
     * Sent to PaymentActivity together with moneyStr. It is set in the same tap, so the two always
     * describe the same option.
     */
    private String settingId = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, RechargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip84));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new BaseAdapter<RechargeVo, ItemRechargeBinding>(mContext, mList) {
            @Override
            protected void onBindingData(BaseViewHolder<ItemRechargeBinding> holder, RechargeVo data, int position) {
                ItemRechargeBinding binding = holder.getViewBinding();
                // Shows the battery amount followed by a unit suffix taken from a string resource.
                binding.tvV1Coin.setText(data.getBattery() + mContext.getResources().getString(R.string.tip85));
                binding.tvRmb.setText(data.getMoney());
                // TextUtils.isEmpty treats null as empty. Both branches set visibility because
                // item views are recycled and could otherwise keep another item's label state.
                if (TextUtils.isEmpty(data.getLabel())){
                    binding.label.setVisibility(View.GONE);
                }else {
                    binding.label.setText(data.getLabel());
                    binding.label.setVisibility(View.VISIBLE);
                }

                // Every styled property is set in both branches so a recycled view never keeps the
                // colours from its previous selection state.
                if (data.isCurrent()) {
                    binding.bg.setBackgroundColor(getResources().getColor(R.color.co_1cc8de));
                    binding.bg.setStrokeWidth(getResources().getDimension(R.dimen.dp_0_1));
                    binding.bg.setStrokeColor(getResources().getColor(R.color.co_1cc8de));
                    binding.tvV1Coin.setTextColor(getResources().getColor(R.color.white));
                    binding.tvRmb.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.bg.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.bg.setStrokeWidth(getResources().getDimension(R.dimen.dp_0_1));
                    binding.bg.setStrokeColor(getResources().getColor(R.color.co_999999));
                    binding.bg.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvV1Coin.setTextColor(getResources().getColor(R.color.co_1cc8de));
                    binding.tvRmb.setTextColor(getResources().getColor(R.color.co_333333));
                }

                // Clears the flag on every item before setting it on the tapped one, so at most
                // one option is current. Example: tapping the second tile uses position 1, copies
                // that item's money and id, and redraws it highlighted. notifyDataSetChanged
                // rebinds all items, which refreshes the position captured by each listener.
                binding.bg.setOnClickListener(view -> {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setCurrent(false);
                    }
                    moneyStr = mList.get(position).getMoney();
                    settingId = mList.get(position).getId();
                    mList.get(position).setCurrent(true);
                    // Logs the whole option list as JSON at error level on every tap.
                    Log.e("mAdapter", JSONObject.toJSONString(mList));
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            protected ItemRechargeBinding onBindingView(ViewGroup viewGroup) {
                return ItemRechargeBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        // Runs after the adapter is attached so the response can fill mList and notify it.
        infoData();
        binding.awBtnOk.setOnClickListener(v -> {
            // If no tile has been tapped yet, the user sees a toast and stays on this screen.
            if (TextUtils.isEmpty(moneyStr)) {
                Toaster.show(mContext.getResources().getString(R.string.tip86));
                return;
            }
            PaymentActivity.start(mContext, moneyStr, settingId);
        });


    }

    @Override
    public void onMessageEvent(JxEvent jxEvent) {
        super.onMessageEvent(jxEvent);
        // Other event codes get only the base class handling.
        switch (jxEvent.getEvent()) {
            case 3000:
            case 3001:
                finish();
                break;
        }
    }

    private void infoData() {
        // Sends no request parameters.
        DOKV1.get(C.RECHARGE_SETTING_LIST, null)
                .execute(new CommonCallbackV1() {

                    // These overrides only delegate to the superclass and add no behaviour.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onOk(JSONObject response) {
                        // Only a response that ResultCode.isOk accepts has its "data" object read.
                        // Any other response shows its "msg" text.
                        if (ResultCode.isOk(response)) {
                            JSONObject jsonObject = response.getJSONObject("data");
                            // A response without a "list" key leaves the grid unchanged.
                            if (jsonObject.containsKey("list")) {
                                List<RechargeVo> arrayList = JSONObject.parseArray(jsonObject.getString("list"), RechargeVo.class);
                                // Entries are appended only while the list is empty. A repeated
                                // response cannot duplicate options, and a later one does not
                                // replace them.
                                if (mList.isEmpty()) {
                                    mList.addAll(arrayList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // The balance text is checked separately from the list, so it updates
                            // even when the list is skipped.
                            if (jsonObject.containsKey("electricNum")) {
                                binding.tvBalance.setText(jsonObject.getString("electricNum"));
                            }
                        } else {
                            Toaster.show(response.getString("msg"));
                        }
                    }


                });
    }

    @Override
    protected ActivityRechargeBinding getViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

}
