/*
 * Shows a paged list of income records for one chosen day, fetched from the balance record list
 * endpoint with type 1. Pull-to-refresh, the error view's retry button, the date picker and event
 * 3009 all reset pageNum to 1 and call requestList(true), which replaces the adapter's list;
 * load-more calls requestList(false), which appends. pageNum is the shared cursor: it advances
 * only when a page comes back non-empty, and load-more is switched off once the page count derived
 * from total is reached. Adapter data observers switch between the list and a no-income view, and
 * request errors switch that view to a retry prompt.
 */
package com.lansavik.dzwh.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.IncomeDetailsAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.IncomeVo;
import com.lansavik.dzwh.databinding.FragmentIncomeDetailsBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.IString;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeDetailsFragment extends BaseFragment<FragmentIncomeDetailsBinding> {

    /**
     * Day shown in the time label and preselected in the picker; each picked date is written here,
     * so reopening the picker starts on the last choice.
     */
    private Calendar mSelectedDate;

    private List<IncomeVo> mList = new ArrayList<>();
    private IncomeDetailsAdapter mAdapter;

    /**
     * Sent with every request and also used as the divisor when the page count is computed from
     * total.
     */
    private int pageSize = 10;
    /**
     * 1-based number of the next page to fetch; it is read when a request is built, so callers set
     * it before calling requestList.
     */
    private int pageNum = 1;

    /**
     * Date filter in yyyy-MM-dd form. It stays empty until a date is picked, so the first loads
     * send an empty filter even though the label already shows today's date.
     */
    private String chooseTime = "";

    /**
     * Creates the fragment and stores the title in the title field it inherits from BaseFragment.
     */
    public static IncomeDetailsFragment newInstance(String title) {
        IncomeDetailsFragment incomeDetailsFragment = new IncomeDetailsFragment();
        incomeDetailsFragment.title = title;
        return incomeDetailsFragment;
    }

    @Override
    protected void init() {
        mSelectedDate = Calendar.getInstance();
        binding.time.setText(IString.getTime("yyyy年MM月dd日", mSelectedDate.getTime()));
        // 时间选择器 ==/
        Calendar startDate = Calendar.getInstance();// 起始时间
        // Calendar months are zero-based, so set(2020, 1, 1) is 1 February 2020, the earliest day
        // the picker allows.
        startDate.set(2020, 1, 1);
        // Taken when init runs, so the picker cannot go past the current day.
        Calendar endDate = Calendar.getInstance();// 终止时间

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new IncomeDetailsAdapter(mContext, 1);
        binding.recyclerView.setAdapter(mAdapter);

        //初始化列表页面
        {
            // autoRefresh starts the layout's refresh, which ends in the onRefresh handler below
            // and loads page 1.
            binding.refreshLayout.autoRefresh();
            // Whenever the adapter reports a full change, an insert or a removal, the empty area
            // is hidden if any rows remain and the no-income state is shown otherwise. Because
            // showEmptyData also disables refresh and load-more, an empty result stays locked
            // until a date is picked, since that handler re-enables refresh.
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
            // Retry from the error view: it hides that view, turns refresh back on in case
            // showEmptyData turned it off, and reloads page 1.
            binding.layoutEmpty.tvEmptyOperation.setOnClickListener(view -> {
                binding.llEmpty.setVisibility(View.GONE);
                binding.refreshLayout.setEnableRefresh(true);
                pageNum = 1;
                //重新获取数据操作
                requestList(true);
            });

            // Load-more keeps pageNum, which already points at the next unread page after a
            // successful load; refresh rewinds to page 1 so the result replaces the list.
            binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    requestList(false);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNum = 1;
                    requestList(true);
                }
            });
            binding.refreshLayout.autoRefresh();
            // A second observer is registered here and both stay active, so each adapter change
            // runs the same visibility check twice; the click and refresh listeners set below
            // replace the ones set above.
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
            binding.layoutEmpty.tvEmptyOperation.setOnClickListener(view -> {
                binding.llEmpty.setVisibility(View.GONE);
                binding.refreshLayout.setEnableRefresh(true);
                pageNum = 1;
                //重新获取数据操作
                requestList(true);
            });

            binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    requestList(false);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNum = 1;
                    requestList(true);
                }
            });
        }

        // The boolean array shows only year, month and day, and the range limits choices to
        // startDate through endDate.
        binding.time.setOnClickListener(view -> {
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A pick stores the date, sets the request filter and the label, re-enables
                    // refresh and reloads from page 1.
                    mSelectedDate.setTime(date);
                    chooseTime = IString.getTime("yyyy-MM-dd", date);
                    binding.time.setText(IString.getTime("yyyy年MM月dd日", date));
                    binding.refreshLayout.setEnableRefresh(true);
                    pageNum = 1;
                    requestList(true);
                }
            });
            timePickerBuilder
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDate(mSelectedDate)
                    .setContentTextSize(18)
                    .setRangDate(startDate, endDate)
                    .build()
                    .show();
        });
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        // Reloads page 1 with the current date filter, but unlike the picker and retry paths it
        // leaves refresh as it was.
        if (event.getEvent() == 3009) {
            pageNum = 1;
            requestList(true);
        }
    }

    /**
     * Builds the query from the current pageSize, pageNum and chooseTime. isRefresh decides
     * whether a returned page replaces the adapter's list or is appended to it.
     */
    private void requestList(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("chooseTime", chooseTime);
        jsonObject.put("type", 1);
        DOKV1.get(C.BALANCE_RECORD_LIST, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Both finish calls run so that whichever indicator started the request
                        // stops, refresh or load-more. The error view with its retry button is
                        // then shown.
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
                            // mList holds only the page just received; collecting pages across
                            // loads is left to the adapter's addList.
                            mList = JSONObject.parseArray(result.getString("data"), IncomeVo.class);
                            int total = result.getInteger("total");
                            // divide with rounding mode 0 rounds up to a whole number at the scale
                            // of total, which is 0, so Math.ceil has nothing left to round. For
                            // example, total 23 with pageSize 10 gives 2.3, rounded up to 3 pages;
                            // total 20 gives 2; total 0 gives 0.
                            int countPage = (int) Math.ceil(new BigDecimal(total).divide(new BigDecimal(pageSize), 0).doubleValue());
                            // Here pageNum is still the page just requested. With 3 pages, pageNum
                            // 3 turns load-more off and pageNum 2 keeps it on; total 0 gives 0
                            // pages and always turns it off.
                            if (countPage <= pageNum) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                            // An empty page leaves pageNum unchanged, so a later load-more asks
                            // for the same page again. An empty refresh hands the adapter an empty
                            // list instead of keeping stale rows.
                            if (!mList.isEmpty()) {
                                pageNum++;
                                if (isRefresh) {
                                    mAdapter.updateList(mList);
                                } else {
                                    mAdapter.addList(mList);
                                }
                            } else {
                                if (isRefresh) {
                                    mAdapter.updateList(new ArrayList<>());
                                }
                            }
                        } else {
                            // On a non-OK result code the server's msg is shown as a toast and the
                            // list is left as it was.
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    /**
     * Turns the empty area into a no-network prompt: it swaps the empty image for the no-net
     * image, sets the message and shows the retry button wired up in init. Refresh and load-more
     * are left unchanged.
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
     * Shows the no-income image and text with the retry button hidden. It disables both refresh
     * and load-more, so the user cannot pull the empty view away; only the date picker's handler
     * turns refresh back on.
     */
    private void showEmptyData() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivEmpty.setImageResource(R.mipmap.ic_income_null_bg);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText("还没有收益");
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected FragmentIncomeDetailsBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // attachToRoot is passed as false whatever the caller asks, so the view comes back
        // unattached and the fragment framework adds it to the container.
        return FragmentIncomeDetailsBinding.inflate(inflater, container, false);
    }
}
