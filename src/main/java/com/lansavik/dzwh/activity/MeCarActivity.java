/*
 * Shows the user's own cars as pages of ten from the car list endpoint, filtered by the last
 * searched keyword, and lets the user add a car or tap one to drive it. Every full reload goes
 * through reload(), which resets paging, turns pull to refresh back on and asks requestList for a
 * replacing load, while load more asks it to append. All requests share pageNum and keyword, and
 * pageNum moves on only when a page arrives with rows. An adapter data observer switches the empty
 * overlay on or off after each change, and a network failure shows the no-net overlay with a retry
 * button.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.adapter.CarAdapter;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.CarVo;
import com.lansavik.dzwh.databinding.ActivityMeCarBinding;
import com.lansavik.dzwh.dialog.AddCarDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * My cars: the user's own cars, searched by number or name, added by number or QR code. Event 3008
 * (a car saved after adding, or deleted, in CarConfigActivity) reloads the list.
 */
public class MeCarActivity extends BaseActivity<ActivityMeCarBinding> {
    /**
     * Holds only the rows of the latest reply, because requestList reassigns it on every success;
     * the rows on screen come from the adapter's updateList and addList calls.
     */
    private List<CarVo> mList = new ArrayList<>();
    private CarAdapter mAdapter;

    /**
     * 分页参数
     */
    private int pageSize = 10;
    /**
     * Next page to request: set to 1 before every refresh and raised by one after each non-empty
     * page, so after pages 1 and 2 have loaded it holds 3.
     */
    private int pageNum = 1;
    /**
     * Keyword of the last search; sent with every page.
     */
    private String keyword = "";

    /**
     * Starts the screen with no extras, since all data is loaded in init.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MeCarActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // 初始化标题栏
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip25));
        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CarAdapter(mContext, 0);
        // Own cars are driven without a share password; the settings entry is shown on the play
        // screen.
        mAdapter.setClickListener((carNo, isPassword, id) -> PlayActivity.start(mContext, carNo, "1"));
        binding.recyclerView.setAdapter(mAdapter);
        // 启动刷新
        binding.refreshLayout.autoRefresh();
        // 监听数据以改变空布局显示
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // The three callbacks apply the same rule: any row hides the overlay, and zero rows
            // call showEmptyData, which also switches refresh and load more off.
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

            // Removing the last row arrives here with a count of zero and switches to the empty
            // overlay.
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
        // 空布局操作事件 - 重新刷新
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> reload());
        // 监听事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more leaves pageNum alone because it already points past the last page
                // received.
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh asks again from page 1, but unlike reload() it does not touch
                // the overlay or the refresh switch.
                pageNum = 1;
                requestList(true);
            }
        });

        // 输入变化监听
        binding.searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 如果文本输入框有内容显示清除按钮
                binding.searchLayoutClearInput.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // 清除输入内容，显示全部车辆
        binding.searchLayoutClearInput.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which hides this clear button again; the
            // keyword is reset too, so the reload asks for all cars.
            binding.searchEtInput.setText("");
            keyword = "";
            reload();
        });
        // 搜索，空关键字显示全部车辆
        binding.searchTvSearch.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(binding.searchEtInput);
            // The keyword is captured only here, not while typing, so later load more pages keep
            // using the last searched text even if the box has changed since.
            keyword = IString.getString(binding.searchEtInput);
            reload();
        });

        // 添加车辆：输入12位车辆编号，或扫描二维码（结果为事件3005）
        binding.addCar.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new AddCarDialog(mContext, new AddCarDialog.Callback() {
                        @Override
                        public void go(String carNo) {
                            // An empty number from the dialog means scanning was chosen; the
                            // scanned code comes back through onMessageEvent and also ends in
                            // addCar.
                            if (TextUtils.isEmpty(carNo)) {
                                QRCodeScanActivity.start(mContext, 0);
                            } else {
                                addCar(carNo);
                            }
                        }
                    }))
                    .show();
        });
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        // The base class sees every event first; only the two cases below are handled here, and
        // other events are ignored.
        super.onMessageEvent(event);
        switch (event.getEvent()) {
            case 3005:
                // 扫码添加车辆
                String code = (String) event.getData();
                // A null or empty scan result is dropped without any message.
                if (!TextUtils.isEmpty(code)) {
                    addCar(code);
                }
                break;
            case 3008:
                // 车辆配置保存或删除后刷新
                reload();
                break;
        }
    }

    /**
     * Reloads from page 1, also from the empty or no-net layout (which switched refresh off).
     */
    private void reload() {
        // The overlay is hidden before the request so the list is visible while it loads; the data
        // observer brings it back if the reply leaves no rows.
        binding.llEmpty.setVisibility(View.GONE);
        binding.refreshLayout.setEnableRefresh(true);
        pageNum = 1;
        requestList(true);
    }

    /**
     * Adds the car to my cars, then opens its configuration; saving there posts 3008.
     */
    private void addCar(String carNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("carNo", carNo);
        DOKV1.post(C.CAR_ADD, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onOk(JSONObject result) {
                        // The server's msg is toasted on success and refusal alike; only success
                        // reloads the list and opens the new car's configuration.
                        Toaster.show(result.getString("msg"));
                        if (ResultCode.isOk(result)) {
                            reload();
                            // The list is requested again right away, so the new car is listed
                            // even if the configuration screen is left without saving.
                            CarConfigActivity.start(mContext, false, carNo, "add");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure shows a fixed resource string instead of any server
                        // text, and the list is not reloaded.
                        Toaster.show(mContext.getResources().getString(R.string.tip139));
                    }
                });
    }

    /**
     * 请求列表数据
     *
     * @param isRefresh 是否是刷新
     */
    private void requestList(boolean isRefresh) {
        // Every page sends the same size, the current pageNum and the last searched keyword; a
        // load more for page 3 of a search sends pageSize 10, pageNum 3 and that keyword.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("keyword", keyword);
        DOKV1.get(C.CAR_LIST, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Both spinners are ended because one callback serves refresh and load
                        // more; showNetError does not change the refresh or load more switches.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showNetError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Also ends both spinners after a normal reply.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onOk(JSONObject result) {
                        if (ResultCode.isOk(result)) {
                            // data is parsed as a JSON array of CarVo rows for this page only.
                            mList = JSONObject.parseArray(result.getString("data"), CarVo.class);
                            // total is used as the count of rows across all pages, not the size of
                            // this page.
                            int total = result.getInteger("total");
                            // 处理分页
                            int pages = (int) Math.ceil(new BigDecimal(total)
                                    .divide(new BigDecimal(pageSize), 0).doubleValue());
                            // The divide's 0 is the rounding mode ROUND_UP at total's scale 0, so
                            // the quotient is already rounded up: total 25 with pageSize 10 gives
                            // 3 pages. Load more stays on only while pages exceed the page just
                            // requested, so it goes off after page 3 (3 <= 3), and total 0 turns
                            // it off at once.
                            if (pages <= pageNum) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                            // 处理数据
                            if (!mList.isEmpty()) {
                                // An empty page leaves pageNum as it is, so a later load more asks
                                // for the same page again.
                                pageNum++; // 页码加1
                                if (isRefresh) {
                                    // 刷新时替换数据
                                    mAdapter.updateList(mList);
                                } else {
                                    mAdapter.addList(mList);
                                }
                            } else if (isRefresh) {
                                // 刷新结果为空时清空列表
                                mAdapter.updateList(new ArrayList<>());
                            }
                        } else {
                            // A refused request leaves the rows, pageNum and the load more switch
                            // unchanged and only toasts the server message.
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    /**
     * 展示没有网络时布局
     */
    private void showNetError() {
        // Swaps the empty picture for the no-net one and shows the retry button, whose click runs
        // reload(); showEmptyData does the opposite swap.
        binding.layoutEmpty.ivEmpty.setVisibility(View.GONE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.VISIBLE);
        binding.layoutEmpty.tvEmptyMsg.setText(R.string.tip_no_net);
        binding.layoutEmpty.tvEmptyOperation.setText(R.string.tip_refresh);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 展示列表为空时的布局
     */
    private void showEmptyData() {
        // The retry button is hidden here and refresh and load more are switched off, so from this
        // overlay the list reloads only through search, clear, event 3008 or a successful add,
        // each of which goes through reload().
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip115));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        // 控制刷新
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected ActivityMeCarBinding getViewBinding() {
        return ActivityMeCarBinding.inflate(getLayoutInflater());
    }
}
