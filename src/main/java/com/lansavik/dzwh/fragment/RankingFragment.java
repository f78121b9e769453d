/*
 * Shows one ranking, chosen by a type code string, as a three-place podium above a paged list.
 * init wires a pull-to-refresh layout, and its auto refresh starts the first request.
 * selectListByType sends type, pageSize and pageNum to the ranking endpoint. Its callback fills
 * the podium from the first three entries of a refreshed page, hands the rest to RankingAdapter,
 * and turns load-more on or off from the reported total. pageNum is shared state: it resets to 1
 * on refresh or retry and advances after each non-empty page, while an adapter observer and the
 * two show methods switch the overlay between empty, network-error and hidden.
 */
package com.lansavik.dzwh.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.RankingAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.RankingVo;
import com.lansavik.dzwh.databinding.FragmentRankingBinding;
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

public class RankingFragment extends BaseFragment<FragmentRankingBinding> {
    /**
     * Ranking type code sent with every request and used to pick the podium label prefix. It is
     * set by newInstance, restored from saved state, or read from the host activity's intent.
     */
    private String type;
    private RankingAdapter mAdapter;
    /**
     * Holds only the last parsed page; each successful response replaces it rather than appending
     * to it.
     */
    private List<RankingVo> mList = new ArrayList<>();
    /**
     * Fixed page size, also used as the divisor when the total page count is worked out.
     */
    private int pageSize = 20;
    /**
     * 1-based number of the next page to request.
     */
    private int pageNum = 1;
    private int prefectureId;
    /**
     * Entry currently being written to a podium slot inside the response loop.
     */
    private RankingVo rankingVo;

    /**
     * Fields are assigned directly rather than through arguments, so type survives recreation only
     * through onSaveInstanceState.
     */
    public static RankingFragment newInstance(String title,String type) {
        RankingFragment fragment = new RankingFragment();
        fragment.title = title;
        fragment.type =type;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null after recreation, when the fragment was rebuilt without
        // newInstance and type would otherwise be null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("type")) {
                type = savedInstanceState.getString("type");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type",type);
    }

    @Override
    protected void init() {
        // Fallback when the fragment was neither built through newInstance nor restored: the host
        // activity's intent extra named type.
        if (type == null) {
            type = getActivity().getIntent().getStringExtra("type");
        }
        Log.e("init",type);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RankingAdapter(mContext,type);
        binding.recyclerView.setAdapter(mAdapter);
        // autoRefresh fires onRefresh below, which loads page 1. Load-more stays off until a
        // response reports more pages.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
        // Keeps the empty overlay in step with the adapter: each notified change hides it when
        // items remain and shows the empty-data state when none do.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver(){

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
        // Retry action from the overlay. Refresh is enabled again because showEmptyData turns it
        // off, and paging restarts from page 1.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            selectListByType(true);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page at the current pageNum, which the previous non-empty response
                // already advanced.
                selectListByType(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts paging from the first page.
                pageNum = 1;
                selectListByType(true);
            }
        });
    }
    /**
     * isRefresh decides whether the response replaces the podium and list or appends to the list.
     */
    private void selectListByType( boolean isRefresh) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        CommonCallbackV1 commonCallback = new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stops both spinners so the layout is not left in a loading state, then shows the
                // network-error overlay.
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
               // Runs at the end of the request whether it succeeded or failed, so the spinners
               // stop either way.
               binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onOk(JSONObject json) {
                if (ResultCode.isOk(json)) {
                    // The data field is parsed as an array of RankingVo, and the page overwrites
                    // mList.
                    mList = JSONObject.parseArray(json.getString("data"),RankingVo.class);
                    if (isRefresh && !mList.isEmpty()) {
                       // The first three entries fill the podium views
                       for (int i = 0; i < mList.size(); i++) {
                            // Indexes past 2 match no case and are skipped. With fewer than three
                            // entries, only that many podium slots are written.
                            rankingVo = mList.get(i);
                            switch (i) {
                                case 0:
                                    Glide.with(mContext).load(rankingVo.getAvatar()).centerCrop().placeholder(R.mipmap.logo).into(binding.img1);
                                    // The label prefix depends on type, and each of 1 to 4 has its
                                    // own string resource. Any other type leaves the previous text
                                    // and only makes the amount view visible.
                                    switch (type) {
                                        case "1":
                                            binding.rtvMoney1.setText(mContext.getResources().getString(R.string.tip170)+rankingVo.getNumber());
                                            break;
                                        case "2":
                                            binding.rtvMoney1.setText(mContext.getResources().getString(R.string.tip171) +rankingVo.getNumber());
                                            break;
                                        case "3":
                                            binding.rtvMoney1.setText(mContext.getResources().getString(R.string.tip172)+rankingVo.getNumber());
                                            break;
                                        case "4":
                                            binding.rtvMoney1.setText(mContext.getResources().getString(R.string.tip173) +rankingVo.getNumber());
                                            break;
                                    }
                                    binding.tvNickname1.setText(rankingVo.getName());
                                    binding.rtvMoney1.setVisibility(View.VISIBLE);
                                    binding.imgIcon1.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    Glide.with(mContext).load(rankingVo.getAvatar()).centerCrop().placeholder(R.mipmap.logo).into(binding.img2);
                                    switch (type) {
                                        case "1":
                                            binding.rtvMoney2.setText(mContext.getResources().getString(R.string.tip170)+rankingVo.getNumber());
                                            break;
                                        case "2":
                                            binding.rtvMoney2.setText(mContext.getResources().getString(R.string.tip171) + rankingVo.getNumber());
                                            break;
                                        case "3":
                                            binding.rtvMoney2.setText(mContext.getResources().getString(R.string.tip172)+rankingVo.getNumber());
                                            break;
                                        case "4":
                                            binding.rtvMoney2.setText(mContext.getResources().getString(R.string.tip173) +rankingVo.getNumber());
                                            break;
                                    }
                                    binding.tvNickname2.setText(rankingVo.getName());
                                    binding.rtvMoney2.setVisibility(View.VISIBLE);
                                    binding.imgIcon2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    Glide.with(mContext).load(rankingVo.getAvatar()).centerCrop().placeholder(R.mipmap.logo).into(binding.img3);
                                    switch (type) {
                                        case "1":
                                            binding.rtvMoney3.setText(mContext.getResources().getString(R.string.tip170)+rankingVo.getNumber());
                                            break;
                                        case "2":
                                            binding.rtvMoney3.setText(mContext.getResources().getString(R.string.tip171) + rankingVo.getNumber());
                                            break;
                                        case "3":
                                            binding.rtvMoney3.setText(mContext.getResources().getString(R.string.tip172)+rankingVo.getNumber());
                                            break;
                                        case "4":
                                            binding.rtvMoney3.setText(mContext.getResources().getString(R.string.tip173) +rankingVo.getNumber());
                                            break;
                                    }
                                    binding.tvNickname3.setText(rankingVo.getName());
                                    binding.rtvMoney3.setVisibility(View.VISIBLE);
                                    binding.imgIcon3.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }
                    } else if (isRefresh) {
                        // Empty refresh: the podium amounts and icons are hidden with INVISIBLE,
                        // which keeps their space in the layout.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.rtvMoney1.setVisibility(View.INVISIBLE);
                        binding.imgIcon1.setVisibility(View.INVISIBLE);
                        binding.rtvMoney2.setVisibility(View.INVISIBLE);
                        binding.imgIcon2.setVisibility(View.INVISIBLE);
                        binding.rtvMoney3.setVisibility(View.INVISIBLE);
                        binding.imgIcon3.setVisibility(View.INVISIBLE);
                    }
                    int total = json.getInteger("total");
                    BigDecimal totalBigDecimal = new BigDecimal(total);
                    BigDecimal pageSizeBigDecimal = new BigDecimal(pageSize);
                    // divide with rounding mode 0 (ROUND_UP) keeps the dividend's scale of 0 and
                    // rounds up, so this is ceil(total / pageSize). For example, 45 at 20 per page
                    // gives 2.25, rounded to 3 pages; 40 gives 2; 0 gives 0.
                    int totalPage = (int) Math.ceil(totalBigDecimal.divide(pageSizeBigDecimal, 0).doubleValue());
                    // The check runs before pageNum advances. On page 1 of 3 pages, 3 <= 1 is
                    // false, so load-more is enabled; after page 3 it is disabled. A total of zero
                    // pages also disables it.
                    if (totalPage <= pageNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (!mList.isEmpty()) {
                        // Only a non-empty page advances the counter, so an empty load-more asks
                        // for the same page next time.
                        pageNum++;
                        if (isRefresh) {
                            // On refresh the top three entries sit on the podium, so the list gets
                            // items from index 3 on. A 20-item page puts 17 in the list; a page of
                            // three or fewer leaves it empty.
                            if (mList.size() > 3) {
                                mAdapter.updateList(mList.subList(3,mList.size()));
                            } else {
                                mAdapter.updateList(new ArrayList<>());
                            }
                        } else {
                            // Later pages carry no podium entries and are appended whole.
                            mAdapter.addList(mList);
                        }
                    } else {
                        if (isRefresh) {
                            mAdapter.updateList(new ArrayList<>());
                        }
                    }
                } else {
                    // For a non-ok result code, only the server's msg is shown, and the list and
                    // podium keep their state.
                    Toaster.show(json.getString("msg"));
                }
            }
        };

        // Sends the request with the JSON parameters; the callback methods above then run on its
        // outcome.
        DOKV1.get(C.SELECT_LIST_BY_TYPE_LIST, jsonObject).execute(commonCallback);

    }


    /**
     * Network-error overlay: swaps the empty image for the no-network image and offers the retry
     * action with refresh text.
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
     * Empty-data overlay. It disables refresh and load-more, so the retry action, which ends up
     * visible after the GONE and then VISIBLE calls, is how the user reloads. Its text is whatever
     * was last set.
     */
    private void showEmptyData() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip174));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
    }

    @Override
    protected FragmentRankingBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflates from mContext and does not attach the view to container here.
        return FragmentRankingBinding.inflate(LayoutInflater.from(mContext),container,false);
    }
}
