/*
 * Shows the user's income summary above a two-page pager of income details and withdrawal records.
 * init builds the pager and its tab indicator over one shared fragment list, then starts initData,
 * which fetches the income figures asynchronously and fills the header views. incomeVo stays null
 * until that first successful response, and the withdrawal button does nothing until then. An
 * event with code 3009 reruns initData, and tapping a tab moves the pager through onTabClick.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.IncomeVo;
import com.lansavik.dzwh.databinding.ActivityIncomeBinding;
import com.lansavik.dzwh.fragment.IncomeDetailsFragment;
import com.lansavik.dzwh.fragment.WithdrawalRecordFragment;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.view.V1IncomeTabAdapter;
import com.lansavik.dzwh.view.V1ViewPagerAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding> implements V1IncomeTabAdapter.OnTabClickListener {

    /**
     * Shared by the pager adapter and the tab adapter, so both see the same two fragments in the
     * same order and a tab position equals a page position.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private V1ViewPagerAdapter mViewPagerAdapter;
    private CommonNavigator mCommonNavigator;
    private V1IncomeTabAdapter mV1IncomeTabAdapter;
    /**
     * Null until the income request succeeds; the withdrawal button checks it before opening the
     * next screen.
     */
    private IncomeVo incomeVo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeActivity.class));
    }

    @Override
    protected void init() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip23));
        initData();
        // The adapter receives the list while it is still empty; the fragments are added
        // afterwards and announced with notifyDataSetChanged.
        mViewPagerAdapter = new V1ViewPagerAdapter(mContext, getSupportFragmentManager(), mFragmentList);
        binding.vpIncome.setAdapter(mViewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching between
        // them.
        binding.vpIncome.setOffscreenPageLimit(2);
        mFragmentList.add(IncomeDetailsFragment.newInstance(mContext.getResources().getString(R.string.tip295)));
        mFragmentList.add(WithdrawalRecordFragment.newInstance(mContext.getResources().getString(R.string.tip296)));
        mViewPagerAdapter.notifyDataSetChanged();
        // Runs after both fragments are added, so the tab adapter is built over the full list.
        initChannelData();
        binding.vpIncome.setCurrentItem(0);
        // Tells the indicator that the first page is selected, so its highlighted tab matches the
        // pager's starting page.
        binding.miIncome.onPageSelected(0);

        // Taps made before the income data has loaded are ignored.
        binding.rbtWithdrawal.setOnClickListener(v -> {
            if (incomeVo == null) {
                return;
            }
            WithdrawalActivity.start(mContext);
        });
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        if (event.getEvent() == 3009){
            //重新获取数据
            initData();
        }
    }

    /**
     * Fetches the income summary. On success it parses "data" into incomeVo and writes the total,
     * today, yesterday, daily maximum and balance into the header. A non-ok result shows the
     * server's "msg", and a network error shows a toast.
     */
    private void initData() {
        DOKV1.get(C.SELECT_MY_INCOME, null).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toaster.show(getString(R.string.tip_net));
            }

            @Override
            public void onOk(JSONObject result) {
                if (ResultCode.isOk(result)) {
                    incomeVo = JSONObject.parseObject(result.getString("data"), IncomeVo.class);
                    binding.tvTotalMoney.setText(incomeVo.getTotalIncome());

                    // The span from 0 to 1 covers only the leading currency sign, so the sign is
                    // drawn at 12dp while the amount keeps the view's own size; for "￥8.50" only
                    // the "￥" shrinks. The next two blocks repeat this pattern.
                    String today = "￥" + incomeVo.getTodayIncome();
                    SpannableString spannableString = new SpannableString(today);
                    //12dp，true表示按照dp单位处理
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                    spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvTodayMoney.setText(spannableString);

                    String yesterday = "￥" + incomeVo.getYesterdayIncome();
                    SpannableString yesterdaySpannableString = new SpannableString(yesterday);
                    //12dp，true表示按照dp单位处理
                    AbsoluteSizeSpan yesterdaySizeSpan = new AbsoluteSizeSpan(12, true);
                    yesterdaySpannableString.setSpan(yesterdaySizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvYesterdayMoney.setText(yesterdaySpannableString);

                    String dayMax = "￥" + incomeVo.getMaxIncome();
                    SpannableString dayMaxSpannableString = new SpannableString(dayMax);
                    //12dp，true表示按照dp单位处理
                    AbsoluteSizeSpan dayMaxSizeSpan = new AbsoluteSizeSpan(12, true);
                    dayMaxSpannableString.setSpan(dayMaxSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvDayMaxMoney.setText(dayMaxSpannableString);

                    // The balance follows a localized label and a single space.
                    binding.tvWithdrawal.setText(mContext.getResources().getString(R.string.tip297) + " " + incomeVo.getBalance());
                } else {
                    Toaster.show(result.getString("msg"));
                }
            }
        });
    }


    /**
     * ViewPagerHelper ties the indicator to the pager so that swipes move the indicator; tab
     * clicks come back through onTabClick.
     */
    private void initChannelData() {
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setScrollPivotX(0.65f);
        mV1IncomeTabAdapter = new V1IncomeTabAdapter(mContext, mFragmentList);
        mV1IncomeTabAdapter.setOnTabClickListener(IncomeActivity.this);
        mCommonNavigator.setAdapter(mV1IncomeTabAdapter);
        binding.miIncome.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(binding.miIncome, binding.vpIncome);
    }

    @Override
    protected ActivityIncomeBinding getViewBinding() {
        return ActivityIncomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onTabClick(int position) {
        // position indexes mFragmentList, because both adapters share that list.
        binding.vpIncome.setCurrentItem(position);
    }
}
