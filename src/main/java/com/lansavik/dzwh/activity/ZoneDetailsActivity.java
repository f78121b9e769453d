/*
 * Loads one place in two requests that run side by side: the header from the detail request, and
 * the cars from a paged list request. A refresh (pull, the automatic one in init, or the retry
 * button) resets the page to 1 and sends both requests. Load-more sends only the list request, for
 * the page after the last one that returned rows. The list response decides whether more pages
 * exist, and whether the new rows replace or extend the adapter. An observer on the adapter
 * switches the empty layout, and showNetError switches the no-network layout.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.ZoneDetailsAdapter;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.ZoneDetailsVo;
import com.lansavik.dzwh.databinding.ActivityZoneDetailsBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One place: its header (picture, name, label, top speed), its rules and its cars. A free car's
 * select button starts driving it.
 */
public class ZoneDetailsActivity extends BaseActivity<ActivityZoneDetailsBinding> {
    /**
     * Reassigned to each page parsed in requestList and then handed to the adapter, so it holds
     * the latest page rather than every row shown.
     */
    private List<ZoneDetailsVo> mList = new ArrayList<>();
    private ZoneDetailsAdapter mAdapter;

    /**
     * 分页参数
     */
    private int pageSize = 10;
    /**
     * The page to ask for next. A refresh or retry resets it to 1, and it rises only after a page
     * that returned rows, so an empty load-more asks for the same page again.
     */
    private int pageNum = 1;

    /**
     * @param id the place id, sent with the detail and car requests and used for the rules
     */
    public static void start(Context context, String id) {
        // Every request and the rules button read this extra again through getIntent(); if it is
        // missing, getStringExtra gives null.
        Intent intent = new Intent(context, ZoneDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip15));
        // 玩法规则
        binding.rulePlaying.setOnClickListener(view -> TutorialActivity.start(mContext, "", getIntent().getStringExtra("id")));
        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZoneDetailsAdapter(mContext);
        // Only a free car reaches here; driving starts with the server's start-play request.
        mAdapter.setClickListener(carNo -> PlayActivity.start(mContext, carNo, ""));
        // The adapter is set before autoRefresh because the refresh's callbacks write into
        // mAdapter.
        binding.recyclerView.setAdapter(mAdapter);
        // 启动刷新
        binding.refreshLayout.autoRefresh();
        // 监听数据以改变空布局显示
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // All three callbacks follow one rule. Any rows hide the empty layout. Zero rows
                // show the empty-data layout, which also turns off refresh and load-more.
                if (mAdapter.getItemCount() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    showEmptyData();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (mAdapter.getItemCount() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    showEmptyData();
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (mAdapter.getItemCount() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    showEmptyData();
                }
            }
        });
        // 空布局操作事件 - 重新刷新
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> {
            // Once showEmptyData has turned refresh off, this button is how it comes back on.
            // Load-more stays off until the next list response decides it.
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            // The reset comes before requestList, so page 1 is asked for and its rows replace the
            // list instead of being appended.
            pageNum = 1;
            requestDetail();
            requestList(true);
        });
        // 监听事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for pageNum as the last non-empty page left it, and appends the result.
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // autoRefresh in init also lands here, so the first load runs both the detail and
                // the list request.
                pageNum = 1;
                requestDetail();
                requestList(true);
            }
        });
    }

    /**
     * 场地信息
     */
    private void requestDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", getIntent().getStringExtra("id"));
        DOKV1.get(C.PLACE_DET, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onOk(JSONObject result) {
                        if (ResultCode.isOk(result)) {
                            JSONObject data = result.getJSONObject("data");
                            // The header views are filled straight from data; the list is not
                            // touched here.
                            Glide.with(mContext).load(data.getString("picture")).centerCrop().into(binding.picture);
                            binding.name.setText(data.getString("name"));
                            binding.label.setText(data.getString("label"));
                            binding.maxSpeedPerHour.setText(mContext.getResources().getString(R.string.tip331) + " " + data.getString("maxSpeed"));
                        } else {
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 请求场地车辆
     *
     * @param isRefresh 是否是刷新
     */
    private void requestList(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", getIntent().getStringExtra("id"));
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        DOKV1.get(C.PLACE_CAR_LIST, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // One callback serves both refresh and load-more, so both indicators are
                        // closed whichever one started the request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // The no-network layout covers the screen whatever rows the adapter
                        // already holds, and its button retries from page 1.
                        showNetError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the indicators again when the request ends, on success as well.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onOk(JSONObject result) {
                        if (ResultCode.isOk(result)) {
                            mList = JSONObject.parseArray(result.getString("data"), ZoneDetailsVo.class);
                            int total = result.getInteger("total");
                            // 处理分页
                            int pages = (int) Math.ceil(new BigDecimal(total)
                                    .divide(new BigDecimal(pageSize), 0).doubleValue());
                            // divide with rounding mode 0 (ROUND_UP) at scale 0 already rounds up;
                            // e.g. total 25 with pageSize 10 gives 3 pages. pageNum is still the
                            // page just fetched, so for total 25, page 2 keeps load-more on and
                            // page 3 turns it off; total 0 gives 0 pages and turns it off.
                            if (pages <= pageNum) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                            // 处理数据
                            if (!mList.isEmpty()) {
                                // pageNum rises only when rows came back. An empty refresh clears
                                // the adapter, which makes the observer show the empty layout. An
                                // empty load-more changes nothing.
                                pageNum++; // 页码加1
                                if (isRefresh) {
                                    // 刷新时替换数据
                                    mAdapter.updateList(mList);
                                } else {
                                    mAdapter.addList(mList);
                                }
                            } else if (isRefresh) {
                                // 刷新结果为空时清空列表
                                mAdapter.updateList(new ArrayList<>());
                            }
                        } else {
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 展示没有网络时布局
     */
    private void showNetError() {
        // Swaps the empty picture for the no-network picture and shows the retry button. It leaves
        // refresh enabled, unlike showEmptyData.
        binding.layoutEmpty.ivEmpty.setVisibility(View.GONE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.VISIBLE);
        binding.layoutEmpty.tvEmptyMsg.setText(R.string.tip_no_net);
        binding.layoutEmpty.tvEmptyOperation.setText(R.string.tip_refresh);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 展示列表为空时的布局
     */
    private void showEmptyData() {
        // Shown by the adapter observer when the row count reaches zero, including when an empty
        // refresh clears the list. Unlike showNetError, it hides the operation button.
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip115));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        // 控制刷新
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected ActivityZoneDetailsBinding getViewBinding() {
        // BaseActivity.onCreate calls this before init(), so binding is set by the time init runs.
        return ActivityZoneDetailsBinding.inflate(getLayoutInflater());
    }
}
