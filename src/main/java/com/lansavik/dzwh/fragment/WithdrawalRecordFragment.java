/*
 * Lists balance records page by page for one chosen day, with pull-to-refresh, load-more and a
 * date label that opens a picker. requestList sends pageSize, pageNum, chooseTime and a fixed type
 * of 2. A refresh, a date change or event 3009 starts again at page 1 and replaces the list, while
 * load-more appends. pageNum moves forward only after a non-empty page. An adapter data observer
 * shows the empty overlay when no rows remain, and failed requests show a no-network overlay whose
 * button reloads page 1.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.IncomeDetailsAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.IncomeVo;
import com.lansavik.dzwh.databinding.FragmentWithdrawalRecordBinding;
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

/**收益详情
 *  添加 .setType（）
 *  参数分别为   年，月，日，时，分，秒
 *  true是显示  false是隐藏
 *
 *  设置文字
 *  字符串对应的为  年 月 日 时 分 秒
 *
 *  设置显示时间
 *  setDate（）先用calandar设置时间 后设置到控件上
 *
 *  年月日时分默认显示当前时间
 *
 *  设置范围  .setRangDate
  */
public class WithdrawalRecordFragment extends BaseFragment<FragmentWithdrawalRecordBinding> {

    /**
     * Starts at the current time and follows each pick. The picker opens on it, so reopening shows
     * the last choice.
     */
    private Calendar mSelectedDate;
    private IncomeDetailsAdapter mAdapter;

    private List<IncomeVo> mList=new ArrayList<>();
    private int pageSize=10;
    private int pageNum=1;
    /**
     * Written only by the picker, in yyyy-MM-dd form.
     */
    private String chooseTime="";

    public static WithdrawalRecordFragment newInstance(String title){
        WithdrawalRecordFragment withdrawalRecordFragment=new WithdrawalRecordFragment();
        // title is a field inherited from BaseFragment.
        withdrawalRecordFragment.title=title;
        return withdrawalRecordFragment;
    }


    @Override
    protected void init() {
        mSelectedDate = Calendar.getInstance();
        binding.time.setText(IString.getTime("yyyy年MM月dd日", mSelectedDate.getTime()));
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 is February: the earliest selectable day is
        // 1 February 2020. The latest is the moment init ran, captured on the next line.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new IncomeDetailsAdapter(mContext,2);
        binding.recyclerView.setAdapter(mAdapter);

        // Starts the refresh animation; the page-1 load runs from the onRefresh listener set
        // below.
        binding.refreshLayout.autoRefresh();
        // On every insert, removal or full change, a zero count shows the empty overlay and
        // disables both gestures; any other count hides it.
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

        // Visible only in the no-network state, since showEmptyData hides this button. It turns
        // refresh back on and reloads page 1.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(view -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            requestList(true);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum already points at the page after the last one loaded.
                requestList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList(true);
            }
        });

        // A new picker is built on each tap. setType shows only the year, month and day wheels.
        binding.time.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Picking a date reloads from page 1, with refresh turned back on as the
                    // retry button does.
                    mSelectedDate.setTime(date);
                    chooseTime=IString.getTime("yyyy-MM-dd", date);
                    binding.time.setText(IString.getTime("yyyy年MM月dd日", date));
                    binding.refreshLayout.setEnableRefresh(true);
                    pageNum = 1;
                    requestList(true);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDate(mSelectedDate)
                    .setContentTextSize(18)
                    .setRangDate(startDate, endDate)
                    .build();
            pvTime.show();
        });

    }

    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        // Event 3009 reloads from page 1 but leaves the refresh gesture as it was.
        if(event.getEvent()== 3009){
            pageNum = 1;
            requestList(true);
        }
    }



    /**
     * When isRefresh is true, page 1 replaces the list. When false, the next page is appended.
     */
    private void requestList(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        // Filters the records to the day last picked.
        jsonObject.put("chooseTime",chooseTime);
        jsonObject.put("type",2);
        DOKV1.get(C.BALANCE_RECORD_LIST, jsonObject).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Either indicator may be running, so both are stopped; the current list stays as
                // it was.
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
                    mList=JSONObject.parseArray(jsonObject.getString("data"),IncomeVo.class);
                    int total = jsonObject.getInteger("total");
                    // Rounding mode 0 (ROUND_UP) at scale 0 makes this a ceiling division. For
                    // example, total 10 with pageSize 10 gives 1, and total 11 gives 2. A total of
                    // 0 gives 0, so load-more is turned off.
                    int maxPage=(int)Math.ceil(new BigDecimal(total).divide(new BigDecimal(pageSize),0).doubleValue());
                    // pageNum is still the page just loaded, so maxPage <= pageNum means it was the
                    // last page.
                    if(maxPage<=pageNum){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.refreshLayout.setEnableLoadMore(true);
                    }

                    // An empty load-more page changes neither pageNum nor the list.
                    if(!mList.isEmpty()){
                        pageNum++;
                        if(isRefresh){
                            mAdapter.updateList(mList);
                        }else{
                            mAdapter.addList(mList);
                        }
                    }else{
                        if(isRefresh){
                            // Clearing the list brings the count to zero. The observer then shows
                            // the empty overlay and disables refresh, so a new date pick or event
                            // 3009 is needed to load again.
                            mAdapter.updateList(new ArrayList<>());
                        }
                    }

                } else {
                    // The list is left untouched; onFinish still stops the indicators.
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }


    /**
     * The no-network form keeps refresh and load-more enabled and shows the retry button.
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
     * The empty form uses an income-specific image and message and hides the retry button.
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
    protected FragmentWithdrawalRecordBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Ignores the attachToRoot argument and never attaches the view to container.
        return FragmentWithdrawalRecordBinding.inflate(inflater,container,false);
    }
}
