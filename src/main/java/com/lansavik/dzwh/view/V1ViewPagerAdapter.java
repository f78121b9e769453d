package com.lansavik.dzwh.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lansavik.dzwh.base.BaseFragment;

import java.util.List;

/**
 * Pages of the given BaseFragment list, titled by each fragment's title. The list is read
 * live, so fragments added after construction appear after notifyDataSetChanged.
 */
public class V1ViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragmentList;

    public V1ViewPagerAdapter(Context context, FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentList.get(position).title;
    }
}
