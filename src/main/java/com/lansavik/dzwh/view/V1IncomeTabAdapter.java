/*
 * Builds a tab strip for a MagicIndicator navigator from a list of BaseFragment objects: getCount
 * sizes it from the list, getTitleView makes one clickable title per index from that fragment's
 * title, and getIndicator draws the underline. The style field chooses between two colour sets for
 * titles and line. Tab clicks are only forwarded by index to a listener set by the caller; this
 * adapter does not switch pages itself.
 */
package com.lansavik.dzwh.view;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Tabs of a MagicIndicator, one per fragment, labelled with the fragment's title and underlined
 * by a line. Style 0 is dark text on a light bar, style 1 light text on a dark bar.
 */
public class V1IncomeTabAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, not copied; getCount reads it on each call and treats null as no tabs.
     */
    private List<BaseFragment> mFragmentList;
    /**
     * Only 1 selects the light-on-dark colours; any other value gets the default set.
     */
    private int style;
    private OnTabClickListener onTabClickListener;

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public V1IncomeTabAdapter(Context context, List<BaseFragment> fragmentList) {
        this(context, fragmentList, 0);
    }

    public V1IncomeTabAdapter(Context context, List<BaseFragment> fragmentList, int style) {
        this.mFragmentList = fragmentList;
        this.style = style;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(mFragmentList.get(index).title);
        if (style == 1) {
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.co_cccccc));
            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
        } else {
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.co_999999));
            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.co_333333));
        }
        // The final index is captured per title view, so each click reports its own position; with
        // no listener set, the click does nothing.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the line as wide as the title's content rather than the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(context, style == 1 ? R.color.white : R.color.co_1cc8de));
        return indicator;
    }
}
