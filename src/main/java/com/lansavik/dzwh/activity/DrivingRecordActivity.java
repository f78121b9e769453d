/*
 * Shows a paged list fetched from C.ORDER_LIST in a RecyclerView inside a pull-to-refresh layout.
 * A refresh resets pageNum to 1 and replaces the adapter's rows. A refresh can come from
 * autoRefresh, a pull or the retry action. Load-more asks for the current pageNum and appends the
 * result. pageNum is shared state: it advances only after a non-empty page arrives, so it names
 * the next page to ask for. An adapter data observer switches between the list and an empty
 * layout, and a failed request shows a no-network variant of that layout with a retry action.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.DrivingRecordAdapter;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.DrivingRecordVo;
import com.lansavik.dzwh.databinding.ActivityDrivingRecordBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DrivingRecordActivity extends BaseActivity<ActivityDrivingRecordBinding> {
    /**
     * Reassigned on every successful response, so it holds just the last page received, not the
     * rows on screen.
     */
    private List<DrivingRecordVo> mList = new ArrayList<>();
    private DrivingRecordAdapter mAdapter; // 适配器

    /**
     * 分页参数
     */
    private int pageSize = 10;
    /**
     * The 1-based page to request next: reset to 1 before every refresh and incremented in onOk
     * after each non-empty page.
     */
    private int pageNum = 1;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, DrivingRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // 初始化标题栏
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip24));
        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DrivingRecordAdapter(mContext);
        binding.recyclerView.setAdapter(mAdapter);
        // 启动刷新
        binding.refreshLayout.autoRefresh();
        // 监听数据以改变空布局显示
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // The three overrides share one check. Any rows hide the empty layout, and no rows
            // show the empty-data layout, which also disables pull and load-more.
            @Override
            public void onChanged() {
                super.onChanged();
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
            // Retry path from the empty layout. Refresh is turned back on because showEmptyData
            // turns it off, and pageNum is reset so the first page replaces the list.
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            requestList(true);
        });
        // 监听事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends pageNum without resetting it, since pageNum already points past
                // the last page shown.
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, and isRefresh=true makes onOk replace the
                // list instead of appending to it.
                pageNum = 1;
                requestList(true);
            }
        });
    }

    /**
     * 请求列表数据
     *
     * @param isRefresh 是否是刷新
     */
    private void requestList(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        DOKV1.get(C.ORDER_LIST, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Both onError and onFinish end the refresh and load-more animations, so
                        // neither spinner keeps running whichever way the request ends.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showNetError();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onOk(JSONObject result) {
                        if (ResultCode.isOk(result)) {
                            mList = JSONObject.parseArray(result.getString("data"), DrivingRecordVo.class);
                            // pages is the page count rounded up. The second argument of divide is
                            // rounding mode 0, BigDecimal.ROUND_UP, at scale 0, so total 25 with
                            // pageSize 10 gives 2.5, which rounds up to 3. Math.ceil then leaves
                            // that whole number as it is.
                            int total = result.getInteger("total");
                            // 处理分页
                            int pages = (int) Math.ceil(new BigDecimal(total)
                                    .divide(new BigDecimal(pageSize), 0).doubleValue());
                            // This compares against pageNum before it is incremented, that is, the
                            // page just received. With pages 3, pages 1 and 2 keep load-more on
                            // and page 3 turns it off. Total 0 gives pages 0 and turns load-more
                            // off at once.
                            if (pages <= pageNum) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                            // 处理数据
                            if (!mList.isEmpty()) {
                                // Advanced only for a non-empty page, so an empty load-more result
                                // leaves the rows and the page number unchanged. An empty page on
                                // refresh instead replaces the list with an empty one, so old rows
                                // do not remain.
                                pageNum++; // 页码加1
                                if (isRefresh) {
                                    // 刷新时替换数据
                                    mAdapter.updateList(mList);
                                } else {
                                    mAdapter.addList(mList);
                                }
                            } else if (isRefresh) {
                                // 接收数据为空且刷新类型为刷新
                                mAdapter.updateList(new ArrayList<>());
                            }
                        } else {
                            // A non-OK result shows the server's msg text and leaves the rows, the
                            // page number and the load-more setting untouched.
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 展示没有网络时布局
     */
    private void showNetError() {
        // Reuses the empty layout for the error case. It swaps the empty image for the no-network
        // image and shows the retry action handled in init. Refresh and load-more are left as they
        // were, unlike in showEmptyData.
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
        // Shown by the adapter observer when no rows remain, with the retry action hidden.
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip103));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        // 控制刷新
        binding.refreshLayout.setEnableRefresh(false);
        // Both gestures stay off while the list is empty. Of the code here, only the retry click
        // handler in init turns refresh back on.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected ActivityDrivingRecordBinding getViewBinding() {
        return ActivityDrivingRecordBinding.inflate(getLayoutInflater());
    }
}
