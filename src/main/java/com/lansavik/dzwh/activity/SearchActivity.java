/*
 * Keeps a saved list of search keywords, newest first and capped at ten, and shows it as clickable
 * items; running a search hides that list, shows a one-tab result pager and hands the keyword to
 * its fragment. The list is read in init from KVUtils as a JSON array string, and every change
 * writes the whole array back under the same key. After each search the history views are removed
 * and rebuilt from mHistoryKeyword, so the screen order always matches the stored order.
 * initViewPager runs inside init, and startSearch needs it to have run because it calls
 * searchCarFragment.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.JXApp;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.databinding.ActivitySearchBinding;
import com.lansavik.dzwh.dialog.DeleteTipDialog;
import com.lansavik.dzwh.fragment.SearchCarFragment;
import com.lansavik.dzwh.util.EmojiFilter;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.util.KeyboardUtils;
import com.lansavik.dzwh.util.LengthFilter;
import com.lansavik.dzwh.view.DensityUtil;
import com.lansavik.dzwh.view.SearchItem;
import com.lansavik.dzwh.view.V1IncomeTabAdapter;
import com.lansavik.dzwh.view.V1ViewPagerAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements V1IncomeTabAdapter.OnTabClickListener{

    /**
     * Storage key for the history, saved as one JSON array of strings.
     */
    private static final String KSearchHistoryKeyword="search_history_keyword_list";
    /**
     * Only a new keyword can push the list over this cap; moving an existing keyword to the front
     * keeps the size the same.
     */
    private static final int KHistoryMaxSize = 10; // 历史记录最大数量
    private ArrayList<String> mHistoryKeyword = new ArrayList<>();
    /**
     * Read when the field is set up, through JXApp's context, so JXApp.getInstance() must already
     * return a usable instance when this activity is built.
     */
    private String KInputTip=JXApp.getInstance().getApplicationContext().getResources().getString(R.string.tip260);
    public static void start(Context c) {
        c.startActivity(new Intent(c,SearchActivity.class));
    }
    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // If nothing is stored, mHistoryKeyword stays the empty list it was created as.
        String historyKeywordJson = KVUtils.get().getString(KSearchHistoryKeyword);
        if (!TextUtils.isEmpty(historyKeywordJson)){
            mHistoryKeyword = (ArrayList<String>) JSONObject.parseArray(historyKeywordJson,String.class);
        }
        if (mHistoryKeyword!=null && !mHistoryKeyword.isEmpty()){
            // 构建历史搜索记录

            for (int i = 0; i < mHistoryKeyword.size(); i++) {
                // Passing true appends each item, so the views follow list order with the newest
                // keyword first.
                addSearchItem(mHistoryKeyword.get(i), true);
            }
        }else {
            // No stored history: show the empty hint and hide the clear button.
            binding.tvSearchErr.setVisibility(View.VISIBLE);
            // 清除历史按钮消失
            binding.searchIvClearHistory.setVisibility(View.GONE);
        }

        initViewPager();
        // 返回
        binding.searchIvBack.setOnClickListener(view -> finish());
        // 清除历史记录
        binding.searchIvClearHistory.setOnClickListener(view -> clearHistoryKeyword());
        // 清除输入内容
        binding.searchLayoutClearInput.setOnClickListener(view -> {
            binding.searchEtInput.setText("");
            // 点击清除输入框，返回搜索历史
            binding.llSearchHistory.setVisibility(View.VISIBLE);
            binding.searchLayoutSearchResult.setVisibility(View.GONE);
        });
        // Both filters run on each edit of the field, in the order given in the array.
        binding.searchEtInput.setFilters(new InputFilter[]{new LengthFilter(20), new EmojiFilter()});
        // 输入变化监听
        binding.searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // This also runs when startSearch writes the keyword into the field, so the clear
            // button shows up after any search.
            @Override
            public void afterTextChanged(Editable editable) {
                // 如果文本输入框有内容显示
                if (editable.length()>0){
                    // 清除输入框显示
                    binding.searchLayoutClearInput.setVisibility(View.VISIBLE);
                }else {
                    // 清除输入框隐藏
                    binding.searchLayoutClearInput.setVisibility(View.GONE);
                }

            }
        });
        // 开始搜索
        binding.searchTvSearch.setOnClickListener(view -> {
            // The raw text is checked twice: the first check rejects an empty field, the second
            // rejects text that is only spaces, such as "   ".
            String key = binding.searchEtInput.getText().toString();
            if (TextUtils.isEmpty(key)){
                Toaster.show(KInputTip);
                return;
            }
            if (TextUtils.isEmpty(key.trim())){
                Toaster.show(KInputTip);
                return;
            }

            // The untrimmed text is searched, but history keeps the trimmed form: " abc " is
            // searched as typed and saved as "abc".
            startSearch(key);
        });
    }
    /**
     * The pager adapter and the tab adapter share this one list, so the single fragment added
     * later shows as one page and one tab.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private V1ViewPagerAdapter mViewPagerAdapter;
    private SearchCarFragment searchCarFragment;
    private void initViewPager() {

        // The adapter is built on the still-empty list; the fragment is added afterwards and
        // notifyDataSetChanged makes the pager see it.
        mViewPagerAdapter = new V1ViewPagerAdapter(mContext, this.getSupportFragmentManager(), mFragmentList);
        binding.vpIncome.setAdapter(mViewPagerAdapter);
        binding.vpIncome.setOffscreenPageLimit(1);//预加载item
        // Starts with an empty keyword; each search passes the real one through setKeyword.
        searchCarFragment = SearchCarFragment.newInstance("");
        mFragmentList.add(searchCarFragment);

        mViewPagerAdapter.notifyDataSetChanged();

        // Built after the fragment is added, so the tab adapter is created with one entry.
        initChannelData();

        binding.vpIncome.setCurrentItem(0);
        // Puts the indicator on page 0 to match the pager's starting page.
        binding.miIncome.onPageSelected(0);
    }
    private void initChannelData() {
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setScrollPivotX(0.65f);
        mV1IncomeTabAdapter = new V1IncomeTabAdapter(mContext, mFragmentList);
        mV1IncomeTabAdapter.setOnTabClickListener(this);
        mCommonNavigator.setAdapter(mV1IncomeTabAdapter);
        binding.miIncome.setNavigator(mCommonNavigator);
        // Passes pager scroll and page-change events to the indicator, so swiping moves the tab
        // highlight.
        ViewPagerHelper.bind(binding.miIncome, binding.vpIncome);
    }
    private V1IncomeTabAdapter mV1IncomeTabAdapter;
    private CommonNavigator mCommonNavigator;
    @Override
    public void onTabClick(int position) {
        // A tab click selects the page at the same index, because tabs and pages come from the
        // same list.
        binding.vpIncome.setCurrentItem(position);
    }

    // 添加搜索记录
    private void addSearchItem(String keyword, boolean isBottom) {
        // 空记录提示隐藏
        binding.tvSearchErr.setVisibility(View.GONE);
        // 清除历史按钮显示
        binding.searchIvClearHistory.setVisibility(View.VISIBLE);
        // One view per history keyword; a tap re-runs startSearch with that keyword, which moves
        // it to the front and rebuilds all the items.
        SearchItem searchItem = new SearchItem(this);
        searchItem.setContent(keyword);
        // false would insert the item at index 0; every call in this class passes true.
        if (isBottom){
            binding.searchLayoutFlowHistory.addView(searchItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else {
            binding.searchLayoutFlowHistory.addView(searchItem, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        searchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch(keyword);
            }
        });
    }

    // 开始搜索
    private void startSearch(String keyword) {
        // Only an empty keyword is stopped here; the button handler has already rejected text that
        // is only spaces.
        if (TextUtils.isEmpty(keyword)){
            Toaster.show(KInputTip);
            return;
        }
        // 让输入框失去焦点
        binding.searchEtInput.clearFocus();
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(binding.searchEtInput);

        // Switches from the history panel to the results panel; the clear-input button switches
        // back.
        binding.llSearchHistory.setVisibility(View.GONE);
        binding.searchLayoutSearchResult.setVisibility(View.VISIBLE);
        // Puts the keyword into the field, which matters when a history item was tapped.
        binding.searchEtInput.setText(keyword);
        searchCarFragment.setKeyword(keyword);

        // Saving the keyword also rebuilds the history views, so they are current when the user
        // goes back to them.
        addHistorySearchKeyword(keyword.trim());
    }

    // 清除历史记录
    private void clearHistoryKeyword() {
        // The confirm dialog is four fifths of the screen width; go() empties the list, saves it
        // as an empty JSON array, removes every item and shows the empty hint, and does nothing if
        // the list is already empty.
        new XPopup.Builder(mContext)
                .popupWidth(DensityUtil.width(mContext) * 4 / 5)
                .asCustom(new DeleteTipDialog(mContext,
                        mContext.getResources().getString(R.string.tip261),
                        "",
                        mContext.getResources().getString(R.string.tip61),
                        R.color.co_999999,
                        mContext.getResources().getString(R.string.tip62),
                        R.color.co_1cc8de,
                        new DeleteTipDialog.Callback() {
                            @Override
                            public void go() {
                                //确定
                                if (mHistoryKeyword!= null && !mHistoryKeyword.isEmpty()){
                                    // 清空集合
                                    mHistoryKeyword.clear();
                                    // 更新存储的值
                                    KVUtils.get().putString(KSearchHistoryKeyword, JSONArray.toJSONString(mHistoryKeyword));
                                    // 更新UI
                                    binding.searchLayoutFlowHistory.removeAllViews();
                                    // 空记录提示显示
                                    binding.tvSearchErr.setVisibility(View.VISIBLE);
                                    // 清除历史按钮消失
                                    binding.searchIvClearHistory.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void close() {
                                //取消

                            }
                        }))
                .show();
    }

    // 添加历史搜索关键词
    private void addHistorySearchKeyword(String keyword) {
        // contains() uses String.equals, so the match is exact and case-sensitive.
        boolean isContain = mHistoryKeyword.contains(keyword);
        if (!isContain){
            // 更新集合
            mHistoryKeyword.add(0, keyword);
            // Example: with ten saved keywords, a new one makes eleven, and the last entry, the
            // oldest, is dropped.
            if (mHistoryKeyword.size() > KHistoryMaxSize) {
                mHistoryKeyword.remove(mHistoryKeyword.size() - 1);
            }
            // 更新存储的值
            KVUtils.get().putString(KSearchHistoryKeyword, JSONArray.toJSONString(mHistoryKeyword));
        }else {
            // 存在
            // 移除指定元素
            mHistoryKeyword.remove(keyword);
            // 将元素添加到前面
            mHistoryKeyword.add(0, keyword);
            // 更新存储的值
            KVUtils.get().putString(KSearchHistoryKeyword, JSONArray.toJSONString(mHistoryKeyword));

        }
        // 更新UI
        binding.searchLayoutFlowHistory.removeAllViews();
        // 构建历史搜索记录
        if (mHistoryKeyword!=null && !mHistoryKeyword.isEmpty()){

            // Rebuilt from scratch because the order changes on every search.
            for (int i = 0; i < mHistoryKeyword.size(); i++) {
                addSearchItem(mHistoryKeyword.get(i), true);
            }
        }
    }

}
