/*
 * Lists search results page by page. setKeyword, a pull to refresh or the empty view's button
 * resets pageNum to 1 and requests the first page, while a pull-up requests the page pageNum
 * points at. Each response goes to the adapter, and an adapter data observer shows the empty view
 * whenever the adapter holds no items. That empty view switches off refresh and load-more, and its
 * button turns refresh back on. A network failure shows the same view with a no-network image and
 * a refresh label. pageNum advances only after a successful page that returned items, so it names
 * the next page to ask for.
 */
package com.lansavik.dzwh.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.ZoneAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.ZoneVo;
import com.lansavik.dzwh.databinding.FragmentSearchCarBinding;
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

public class SearchCarFragment extends BaseFragment<FragmentSearchCarBinding> {

    /**
     * Stores s in the title field inherited from BaseFragment; no keyword is set here, so mKeyword
     * stays null until setKeyword is called.
     */
    public static SearchCarFragment newInstance(String s) {
        SearchCarFragment searchCarFragment = new SearchCarFragment();
        searchCarFragment.title = s;
        return searchCarFragment;
    }

    @Override
    protected void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZoneAdapter(mContext);
        binding.recyclerView.setAdapter(mAdapter);

        // The same check runs on full changes, inserts and removals: any item hides the empty
        // view, and zero items calls showEmptyData, which also switches off refresh and load-more.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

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
        // This button is the way back after showEmptyData switched refresh off: it hides the view,
        // re-enables refresh and reloads page 1 with the current keyword.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            requestList(true);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here, because pageNum was already advanced by the last page that
                // returned items.
                requestList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList(true);

            }
        });
    }

    private List<ZoneVo> mList = new ArrayList<>();
    private ZoneAdapter mAdapter;
    private String mKeyword;

    /**
     * A new keyword discards the paging state and reloads from page 1; the keyword is sent as
     * placeName on this and every later page.
     */
    public void setKeyword(String keyword) {
        mKeyword = keyword;
        pageNum = 1;
        requestList(true);
    }

    /**
     * pageSize is also the divisor of the page count below, so it has to stay above zero.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    /**
     * isRefresh decides where the returned page goes: updateList on a refresh, addList on a
     * load-more. pageNum has to point at the wanted page before the call.
     */
    private void requestList(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("placeName", mKeyword);
        DOKV1.get(C.SELECT_PREFECTURE_INFO, jsonObject).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both indicators are stopped because the failed call may have come from either a
                // refresh or a load-more; the adapter contents are left as they were.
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
            public void onOk(JSONObject jsonObject) {
                // 接口请求成功
                // jsonObject 则是请求成功后的响应数据
                if (ResultCode.isOk(jsonObject)) {
                    mList = JSONObject.parseArray(jsonObject.getString("data"), ZoneVo.class);
                    int total = jsonObject.getInteger("total");
                    // The 0 passed to divide is BigDecimal's ROUND_UP mode, and the result keeps
                    // scale 0, so the count rounds up: total 23 with pageSize 10 gives 3, total 20
                    // gives 2, and total 0 gives 0, which disables load-more at once.
                    int maxPage = (int) Math.ceil(new BigDecimal(total).divide(new BigDecimal(pageSize), 0).doubleValue());
                    // pageNum is still the page just received, so with maxPage 3 receiving page 3
                    // turns load-more off, while pages 1 and 2 keep it on.
                    if (maxPage <= pageNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (!mList.isEmpty()) {
                        // Advancing only on a non-empty page means an empty load-more asks for the
                        // same page next time.
                        pageNum++;
                        if (isRefresh) {
                            // Results turn refresh back on after an empty search turned it off.
                            binding.refreshLayout.setEnableRefresh(true);
                            mAdapter.updateList(mList);
                        } else {
                            mAdapter.addList(mList);
                        }
                    } else {
                        // An empty refresh clears the adapter, which fires the observer and shows
                        // the empty view; an empty load-more leaves the list untouched.
                        if (isRefresh) {
                            mAdapter.updateList(new ArrayList<>());
                        }
                    }
                } else {
                    // A rejected request only shows the server message, changing neither pageNum
                    // nor the list.
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    /**
     * Reuses the empty layout with the no-network image and a refresh label; unlike showEmptyData
     * it leaves the refresh and load-more switches as they are.
     */
    private void showNetError() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.GONE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.VISIBLE);
        binding.layoutEmpty.tvEmptyMsg.setText(R.string.tip_no_net);
        binding.layoutEmpty.tvEmptyOperation.setText(R.string.tip_refresh);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.VISIBLE);

    }


    /**
     * Turns off pull-to-refresh and load-more; refresh comes back through the empty view's button
     * or a non-empty refresh result, and load-more through the next successful page count.
     */
    private void showEmptyData() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip100));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
    }

    @Override
    protected FragmentSearchCarBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The passed inflater and attachToRoot are ignored: the layout is inflated from mContext
        // without attaching, so the container only supplies layout parameters.
        return FragmentSearchCarBinding.inflate(LayoutInflater.from(mContext), container, false);
    }
}
