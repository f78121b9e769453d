/*
 * Shows a ranking screen with a white-tinted back arrow and title, a four-page ViewPager of
 * RankingFragment instances, and a MagicIndicator tab strip above it. Pages and tabs are built
 * from the same mFragmentList, so they keep the same count and order. Tapping a tab calls
 * onTabClick, which moves the pager, and ViewPagerHelper.bind sends pager swipes back to the
 * indicator. The fragments are added after the pager adapter is attached, so notifyDataSetChanged
 * must run before initChannelData builds the tabs.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.databinding.ActivityRankingBinding;
import com.lansavik.dzwh.fragment.RankingFragment;
import com.lansavik.dzwh.view.V1IncomeTabAdapter;
import com.lansavik.dzwh.view.V1ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RankingActivity extends BaseActivity<ActivityRankingBinding>
        implements V1IncomeTabAdapter.OnTabClickListener {
    /**
     * 存放Fragment
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * 适配器
     */
    private V1ViewPagerAdapter mViewPagerAdapter;
    /**
     * MagicIndicator导航栏
     */
    private CommonNavigator mCommonNavigator;
    /**
     * 收益类型适配器
     */
    private V1IncomeTabAdapter mV1IncomeTabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSteepStatusBar(false);
        // Applies ImmersionBar's default immersive status bar setup to this activity once the base
        // class has been created.
        ImmersionBar.with(this).init();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RankingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip3));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        mViewPagerAdapter = new V1ViewPagerAdapter(mContext, getSupportFragmentManager(), mFragmentList);
        binding.vpIncome.setAdapter(mViewPagerAdapter);
        // With four pages, a limit of 4 covers the largest distance between any two pages (3), so
        // every ranking page stays alive while the user switches tabs.
        binding.vpIncome.setOffscreenPageLimit(4);

        // Each page gets a title string and a type code from "1" to "4". The tab adapter reads
        // this same list, so the first entry becomes the first tab.
        mFragmentList.add(RankingFragment.newInstance(mContext.getResources().getString(R.string.tip4), "1"));
        mFragmentList.add(RankingFragment.newInstance(mContext.getResources().getString(R.string.tip5), "2"));
        mFragmentList.add(RankingFragment.newInstance(mContext.getResources().getString(R.string.tip6), "3"));
        mFragmentList.add(RankingFragment.newInstance(mContext.getResources().getString(R.string.tip7), "4"));
        mViewPagerAdapter.notifyDataSetChanged();

        initChannelData();
        // Selecting page 0 when the pager is already there fires no page-change event, so the
        // indicator is told directly and the first tab shows as selected on launch.
        binding.vpIncome.setCurrentItem(0);
        binding.miIncome.onPageSelected(0);

    }

    private void initChannelData() {
        mCommonNavigator = new CommonNavigator(mContext);
        // With adjust mode on, the tabs share the navigator's width equally, so the 0.65 scroll
        // pivot matters only if they ever overflow it.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdjustMode(true);
        // Built over mFragmentList rather than a copy of titles, so the tabs follow whatever pages
        // the list holds.
        mV1IncomeTabAdapter = new V1IncomeTabAdapter(mContext, mFragmentList, 1);
        mV1IncomeTabAdapter.setOnTabClickListener(this);
        mCommonNavigator.setAdapter(mV1IncomeTabAdapter);

        binding.miIncome.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(binding.miIncome, binding.vpIncome);

    }


    /**
     * Called by the tab adapter when a tab is tapped. The position is the tab index, which matches
     * the page index because both come from the same list.
     */
    @Override
    public void onTabClick(int position) {
        binding.vpIncome.setCurrentItem(position);
    }

    @Override
    protected ActivityRankingBinding getViewBinding() {
        return ActivityRankingBinding.inflate(getLayoutInflater());
    }

}
