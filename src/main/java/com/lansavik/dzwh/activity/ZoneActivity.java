/*
 * Shows a paged list of entries for one zone, picked by the "id" extra, under a podium of its top
 * three ranked users. A refresh, whether pulled or started by autoRefresh, resets pageNum to 1 and
 * sends two independent requests: selectPrefectureInfo fills the podium and requestList loads the
 * first page into the adapter. Load-more only calls requestList with the current pageNum. An
 * adapter data observer shows or hides the empty view from the adapter's item count, and a network
 * error swaps in a no-network view whose button repeats the refresh. Tapping a podium avatar opens
 * ZoneDetailsActivity with that slot's user ID.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.ZoneAdapter;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.RankingVo;
import com.lansavik.dzwh.bean.ZoneVo;
import com.lansavik.dzwh.databinding.ActivityZoneBinding;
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

public class ZoneActivity extends BaseActivity<ActivityZoneBinding> {
    /**
     * Holds the ranking entry last visited by selectPrefectureInfo's loop, which is the final
     * entry of the response, not necessarily one shown on the podium.
     */
    private RankingVo rankingVo;

    /**
     * The title becomes the title bar text, and the id is sent as the "id" parameter on both the
     * list request and the ranking request.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, ZoneActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }


    /**
     * Replaced by each page response in requestList, so it holds only the most recently fetched
     * page, not everything the adapter shows.
     */
    private List<ZoneVo> mList = new ArrayList<>();

    private ZoneAdapter mAdapter;


    private int pageSize = 10;
    /**
     * Next page to request. It is reset to 1 on every refresh and advanced only after a non-empty
     * page arrives, so an empty or failed page is asked for again on the next load-more.
     */
    private int pageNum = 1;
    /**
     * User IDs for podium slots 1, 2 and 3, taken from ranking entries 0, 1 and 2; while one is
     * empty or null, tapping the matching avatar does nothing.
     */
    private String ID0;
    private String ID1;
    private String ID2;

    @Override
    protected void init() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZoneAdapter(mContext);
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.autoRefresh();

        // Every notification that changes the whole set, inserts rows or removes rows ends in the
        // same check: the empty view is hidden if the adapter has rows, otherwise the empty-data
        // state is shown.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            /**
             * 数据整体变化，刷新空布局
             */

            @Override
            public void onChanged() {
                super.onChanged();
                if (mAdapter.getItemCount() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    showEmptyData();
                }

            }

            /**
             * inserted 项数据，自然会发生刷新
             */

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (mAdapter.getItemCount() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    showEmptyData();
                }
            }

            /**
             * 删除了 项数据，自然刷新
             */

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
        // Retry button of the empty view. showEmptyData disables pull-to-refresh, so this handler
        // re-enables it and then repeats the same reset-and-reload steps as onRefresh.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;

            selectPrefectureInfo();
            requestList(true);
        });

        // Pull-to-refresh restarts paging and reloads both the podium and the list. Load-more
        // reuses pageNum, which the last successful page has already advanced.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                selectPrefectureInfo();
                requestList(true);
            }
        });
        binding.img1.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ID0)) {
                return;
            }
            ZoneDetailsActivity.start(mContext, ID0);
        });
        binding.img2.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ID1)) {
                return;
            }
            ZoneDetailsActivity.start(mContext, ID1);
        });
        binding.img3.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ID2)) {
                return;
            }
            ZoneDetailsActivity.start(mContext, ID2);
        });
    }

    /**
     * Fetches page pageNum; isRefresh decides whether the result replaces the adapter's rows or is
     * appended to them.
     */
    private void requestList(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("id", getIntent().getStringExtra("id"));
        DOKV1.get(C.SELECT_PREFECTURE_INFO, jsonObject).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stops whichever indicator is running before the no-network view is shown;
                // onFinish stops them again.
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
                if (ResultCode.isOk(jsonObject)) {
                    mList = JSONObject.parseArray(jsonObject.getString("data"), ZoneVo.class);
                    int total = jsonObject.getInteger("total");

                    // Rounding mode 0 is BigDecimal.ROUND_UP, so a partial last page counts as a
                    // page: total 25 with pageSize 10 gives 2.5, rounded up to 3 pages, and total
                    // 0 gives 0 pages.
                    int totalPages = new BigDecimal(total).divide(new BigDecimal(pageSize), 0).intValue();
                    // This runs before pageNum is incremented, so pageNum is the page just
                    // received. With 3 pages, pages 1 and 2 leave load-more on and page 3 turns it
                    // off; a total of 0 turns it off at once.
                    if (totalPages <= pageNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (!mList.isEmpty()) {
                        pageNum++;
                        if (isRefresh) {
                            mAdapter.updateList(mList);
                        } else {
                            mAdapter.addList(mList);
                        }
                    } else {
                        // On refresh with no rows the adapter's rows are cleared; an empty
                        // load-more page does nothing.
                        if (isRefresh) {
                            mAdapter.updateList(new ArrayList<>());
                        }
                    }
                } else {
                    // A failure code shows the response's "msg" as a toast and leaves the list,
                    // pageNum and the load-more setting as they were.
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * Loads the zone's ranking into the podium. It shares no fields with requestList apart from
     * reading the "id" extra, so the two responses may arrive in either order.
     */
    private void selectPrefectureInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", getIntent().getStringExtra("id"));
        DOKV1.get(C.SELECT_LIST_BY_PREFECTURE_ID_LIST, jsonObject).execute(new CommonCallbackV1() {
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
            public void onOk(JSONObject jsonObject) {
                if (ResultCode.isOk(jsonObject)) {
                    List<RankingVo> data = JSONObject.parseArray(jsonObject.getString("data"), RankingVo.class);
                    // An empty ranking list leaves every podium slot with its current contents.
                    if (!data.isEmpty()) {
                        for (int i = 0; i < data.size(); i++) {
                            rankingVo = data.get(i);
                            // Entries after index 2 match no case and are skipped, so at most
                            // three slots are filled.
                            switch (i) {
                                case 0:
                                    ID0 = rankingVo.getUserId();
                                    Glide.with(mContext).load(rankingVo.getAvatar()).centerCrop().into(binding.img1);
                                    // The amount label is the tip16 string, a space, then the
                                    // entry's number; each label becomes visible only once its
                                    // slot has data.
                                    binding.rtvMoney1.setText(mContext.getResources().getString(R.string.tip16) + " " + rankingVo.getNumber());
                                    binding.tvNickname1.setText(rankingVo.getName());
                                    binding.rtvMoney1.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    ID1 = rankingVo.getUserId();
                                    Glide.with(mContext).load(rankingVo.getAvatar()).centerCrop().into(binding.img2);
                                    binding.rtvMoney2.setText(mContext.getResources().getString(R.string.tip16) + " " + rankingVo.getNumber());
                                    binding.tvNickname2.setText(rankingVo.getName());
                                    binding.rtvMoney2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    ID2 = rankingVo.getUserId();
                                    Glide.with(mContext).load(rankingVo.getAvatar()).centerCrop().into(binding.img3);
                                    binding.rtvMoney3.setText(mContext.getResources().getString(R.string.tip16) + " " + rankingVo.getNumber());
                                    binding.tvNickname3.setText(rankingVo.getName());
                                    binding.rtvMoney3.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }
                    }

                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * Hides the empty image and shows the no-network image and a retry button; unlike
     * showEmptyData it leaves refresh and load-more enabled.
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
     * Reached through the adapter observer when the adapter has no rows. It disables both refresh
     * and load-more, so the operation button is left as the way to reload.
     */
    private void showEmptyData() {

        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip17));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The later VISIBLE takes effect, so the operation button ends up shown; its text is not
        // set here and keeps whatever was set last, such as tip_refresh after showNetError.
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
    }
    @Override
    protected ActivityZoneBinding getViewBinding() {
        return ActivityZoneBinding.inflate(getLayoutInflater());
    }
}
