/*
 * Builds a two-column feed from three requests. Each refresh fetches a banner list, a menu list
 * and page 1 of the list items, plus user details for the header, while a load-more fetches only
 * the next list page. Each of the three feed requests clears its finish flag when sent and sets it
 * when it answers or fails. assembleData acts only once all three flags are set, so the last
 * callback to arrive builds the adapter list: a banner entry, a menu entry and the list items. An
 * empty refresh is retried by a counter until the network-error view is shown. EventBus events
 * re-fetch the user details, and each onRefresh after the first posts event 3010.
 */
package com.lansavik.dzwh.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.MessageActivity;
import com.lansavik.dzwh.adapter.SquareAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.AdVo;
import com.lansavik.dzwh.bean.MeStringVo;
import com.lansavik.dzwh.bean.SquareVo;
import com.lansavik.dzwh.bean.UserVo;
import com.lansavik.dzwh.databinding.FragmentSqareBinding;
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

import org.greenrobot.eventbus.EventBus;

public class SquareFragment extends BaseFragment<FragmentSqareBinding> {

    /**
     * Combined list handed to updateList on refresh; every completed assembleData clears it and
     * rebuilds it.
     */
    private List<SquareVo> AllList = new ArrayList<>();

    /**
     * Holds the page from the latest SquareList answer and is kept between calls.
     */
    private List<SquareVo> zoneList = new ArrayList<>();

    /**
     * Gate flags for assembleData, one for each feed request; getInfo has no flag and never holds
     * the feed back.
     */
    private boolean isBannerReqFinish = false;
    private boolean isListReqFinish = false;
    private boolean isMenuReqFinish = false;
    /**
     * Kept from the last successful answer, so a failed banner or menu request leaves the old list
     * in place for the next assembly.
     */
    private List<AdVo> adVos = new ArrayList<>();
    private List<MeStringVo> menuList = new ArrayList<>();
    private SquareAdapter mAdapter;

    @Override
    protected void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // View type 0 fills one of the two spans, so such items sit two per row; every other type
        // spans the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mAdapter.getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mAdapter = new SquareAdapter(mContext);
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.autoRefresh();
        // Any item hides the empty view; zero items after a change, insert or removal calls
        // showEmptyData, which switches refresh and load-more off.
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
        // Calls requestList directly rather than going through onRefresh, so the retry resets
        // paging without posting event 3010. Refresh is re-enabled first because showEmptyData
        // turned it off.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            requestList(true);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances pageNum before sending, so after page 1 the request asks for
                // page 2.
                pageNum++;
                requestList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList(true);
                // hasRefreshed makes the first onRefresh skip the event; each later onRefresh
                // posts JxEvent 3010.
                if (hasRefreshed) {
                    EventBus.getDefault().post(new JxEvent(3010));
                }
                hasRefreshed = true;
            }
        });

        binding.message.setOnClickListener(v -> {
            MessageActivity.start(mContext);
        });

    }


    private int pageSize = 10;
    private int pageNum = 1;
    private boolean hasRefreshed = false;

    /**
     * A refresh sends all four requests at once, while a load-more sends only SquareList. The
     * banner and menu flags keep the state the last refresh left, so if those two have answered,
     * assembleData waits only on the list.
     */
    private void requestList(boolean isRefresh) {
        if (isRefresh) {
            getInfo();
            banner(isRefresh);
            menuSetting(isRefresh);
        }
        SquareList(isRefresh);

    }

    /**
     * Error and success both set the flag before calling assembleData; a request left unfinished
     * would keep the gate closed and the refresh indicator running.
     */
    private void menuSetting(boolean isRefresh) {
        isMenuReqFinish = false;
        DOKV1.get(C.MENU_SETTING_LIST, null).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                isMenuReqFinish = true;
                assembleData(isRefresh);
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
                isMenuReqFinish = true;
                if (ResultCode.isOk(jsonObject)) {
                    menuList = JSONObject.parseArray(jsonObject.getString("data"), MeStringVo.class);
                    assembleData(isRefresh);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                    assembleData(isRefresh);
                }
            }
        });

    }

    /**
     * Works like menuSetting: any answer, even a rejected one, marks the banner request finished
     * and gives assembleData its chance to run.
     */
    private void banner(boolean isRefresh) {
        isBannerReqFinish = false;
        DOKV1.get(C.BANNER, null).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                isBannerReqFinish = true;
                assembleData(isRefresh);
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
                isBannerReqFinish = true;
                if (ResultCode.isOk(jsonObject)) {
                    adVos = JSONObject.parseArray(jsonObject.getString("data"), AdVo.class);
                    assembleData(isRefresh);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                    assembleData(isRefresh);
                }
            }
        });
    }

    /**
     * Sends pageSize and the current pageNum; every outcome sets isListReqFinish before
     * assembling, and failures go through assembleFailedPage.
     */
    private void SquareList(boolean isRefresh) {
        isListReqFinish = false;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        DOKV1.get(C.PREFECTURE_LIST, jsonObject).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                isListReqFinish = true;
                assembleFailedPage();
            }

            /** A failed load-more appends nothing, and the next one asks for the same page. */
            private void assembleFailedPage() {
                // Only a load-more is rolled back. A failed refresh keeps zoneList from before, so
                // the previous items are shown again.
                if (!isRefresh) {
                    pageNum--;
                    zoneList = new ArrayList<>();
                }
                assembleData(isRefresh);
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
                // 接口请求成功
                // jsonObject 则是请求成功后的响应数据
                isListReqFinish = true;
                if (ResultCode.isOk(jsonObject)) {
                    zoneList = JSONObject.parseArray(jsonObject.getString("data"), SquareVo.class);
                    assembleData(isRefresh);
                    int total = jsonObject.getInteger("total");
                    // The 0 is BigDecimal's ROUND_UP mode at scale 0, so total 23 over pageSize 10
                    // gives 3, total 20 gives 2, and total 0 gives 0.
                    int maxPage = (int) Math.ceil(new BigDecimal(total).divide(new BigDecimal(pageSize), 0).doubleValue());
                    // pageNum was advanced before a load-more was sent, so it is the page just
                    // received; reaching maxPage turns load-more off.
                    if (maxPage <= pageNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                    assembleFailedPage();
                }
            }
        });
    }

    private void assembleData(boolean isRefresh) {
        // Earlier callbacks fall through, and only the last of the three to finish builds the
        // list. It stops both indicators because the call may come from either a refresh or a
        // load-more.
        if (isBannerReqFinish && isListReqFinish && isMenuReqFinish) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            AllList.clear();
            // Banner and menu entries are added only on refresh and only when their lists are
            // non-empty; infoType 1 and 2 set them apart from the list items.
            if (!adVos.isEmpty() && isRefresh) {
                SquareVo squareVo = new SquareVo();
                squareVo.setAdVos(adVos);
                squareVo.setInfoType(1);
                AllList.add(squareVo);
            }
            if (!menuList.isEmpty() && isRefresh) {
                SquareVo squareVo = new SquareVo();
                squareVo.setMenuVos(menuList);
                squareVo.setInfoType(2);
                AllList.add(squareVo);
            }

            if (isRefresh) {
                AllList.addAll(zoneList);
                mAdapter.updateList(AllList);
                // an empty refresh is retried up to 20 times before showing the network error
                if (AllList.isEmpty()) {
                    // emptyRefreshCount starts at 0 and the first empty refresh makes it 1. Values 1 to
                    // 19 start another refresh and the 20th consecutive empty result shows the
                    // network error, so there are 20 attempts in all. Only a non-empty result
                    // resets the counter, so after the error a later empty refresh shows it again
                    // without retrying.
                    if (++emptyRefreshCount < 20) {
                        // The retry calls requestList directly, so pageNum is reset here and
                        // onRefresh's event 3010 is not posted; each retry sends all four requests
                        // again.
                        pageNum = 1;
                        requestList(true);
                    } else {
                        showNetError();
                    }
                } else {
                    emptyRefreshCount = 0;
                }
            } else {
                // Load-more hands only the new page to addList, and any load-more result, even an
                // empty page, resets the empty-refresh counter.
                mAdapter.addList(zoneList);
                emptyRefreshCount = 0;
            }

        }


    }

    private int emptyRefreshCount;

    private void getInfo() {
        DOKV1.get(C.GET_INFO, null).execute(new CommonCallbackV1() {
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
                // The data field is parsed before the result code is checked; the header is filled
                // only when the code is OK.
                UserVo data = JSONObject.parseObject(jsonObject.getString("data"), UserVo.class);
                if (ResultCode.isOk(jsonObject)) {
                    Glide.with(mContext).load(data.getAvatar()).centerCrop()
                            .placeholder(R.mipmap.ic_squre_avatar).into(binding.icAvatar);
                    binding.userName.setText(data.getUserName());

                    // The displayed figure is electricNum plus giftElectricNum added as
                    // BigDecimal, so 12 and 3 display 15.
                    BigDecimal electricNum = new BigDecimal(data.getElectricNum()).add(new BigDecimal(data.getGiftElectricNum()));
                    binding.electricNum.setText("" + electricNum);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        int event1 = event.getEvent();
        // Only events 3000, 3001 and 3006 trigger a re-fetch, and they reload only the header user
        // details, not the feed.
        if (event1 == 3000 || event1 == 3001 || event1 == 3006) {
            getInfo();
        }
    }


    /**
     * Shows the no-network image with a refresh label; unlike showEmptyData it leaves the refresh
     * and load-more switches unchanged, so a pull can still retry.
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
     * Turns off pull-to-refresh and load-more; the empty view's button is what re-enables refresh.
     */
    private void showEmptyData() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getText(R.string.tip225));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
    }


    @Override
    protected FragmentSqareBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with the given inflater but never attaches to the container, whatever
        // attachToRoot says.
        return FragmentSqareBinding.inflate(inflater, container, false);
    }
}
