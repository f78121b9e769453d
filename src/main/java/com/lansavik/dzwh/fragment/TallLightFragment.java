/*
 * Shows a paged two-column grid of highlight items from the server, with pull-to-refresh,
 * load-more and a publish button. requestList does all list loading. A refresh resets pageNum to 1
 * and rebuilds the list as two leading infoType items followed by page 1. Load-more appends the
 * next page, and pageNum advances only after a non-empty page arrives. An adapter data observer
 * shows the empty overlay whenever the adapter count reaches zero, and failed requests show a
 * no-network overlay whose button reloads page 1. infoData fetches share settings once at startup,
 * and goShare needs them before it can open the share dialog.
 */
package com.lansavik.dzwh.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.PublishActivity;
import com.lansavik.dzwh.adapter.TallLightAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.InviteFriendVo;
import com.lansavik.dzwh.bean.TallLightVo;
import com.lansavik.dzwh.databinding.FragmentHighlightMomentBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.ShareUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 高光时刻
 */
public class TallLightFragment extends BaseFragment<FragmentHighlightMomentBinding> implements TallLightAdapter.Callback {

    /**
     * Created in init before any listener can fire; the span lookup reads view types from it.
     */
    private TallLightAdapter mAdapter;

    /**
     * Rows handed to updateList on a refresh: the two infoType items, plus page data when there is
     * any.
     */
    private List<TallLightVo> AllList=new ArrayList<>();
    /**
     * Holds only the most recently parsed page and is replaced on each successful response, so it
     * never accumulates pages.
     */
    private List<TallLightVo> mList=new ArrayList<>();
    private int pageSize=10;
    /**
     * One-based number of the next page to request. Every refresh path sets it to 1, and it is
     * incremented only when a page comes back non-empty.
     */
    private int pageNum=1;
    /**
     * Stays null until infoData succeeds.
     */
    private InviteFriendVo inviteFriendVo;



    @Override
    protected void init() {

        // 创建一个新的 GridLayoutManager
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2,
                RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Items the adapter reports as view type 1 fill both columns; every other item takes one
        // column, so ordinary items sit two to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 如果 position 处条目的类型为 1
                if (mAdapter.getItemViewType(position) == 1) {
                    // 则让其占据两列的空间
                    return 2;
                }
                // 否则让其只占据一列的空间
                return 1;
            }
        });
        mAdapter=new TallLightAdapter(mContext);
        mAdapter.setClickListener(this);
        binding.recyclerView.setAdapter(mAdapter);
        // Starts the refresh animation; the page-1 load itself runs from the onRefresh listener
        // set below.
        binding.refreshLayout.autoRefresh();
        infoData();
        // Each insert, removal or full change re-checks the adapter count. Zero shows the empty
        // overlay, which also turns off refresh and load-more; any other count hides it.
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
        // The no-network overlay and the empty overlay share this button. It turns refresh back on
        // because showEmptyData turned it off, then reloads page 1.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(view -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            requestList(true);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset is needed here: pageNum already points at the page after the last one
                // loaded.
                requestList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList(true);
            }
        });
        binding.ivPublish.setOnClickListener(view -> PublishActivity.start(mContext));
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
     * When isRefresh is true, page 1 replaces the list and is preceded by the header rows. When false,
     * the next page is appended. AllList is cleared on every call, including load-more, where it
     * is not used.
     */
    private void requestList(boolean isRefresh) {
        AllList.clear();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        DOKV1.get(C.HIGHLIGHT_LIST, jsonObject).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                // Both indicators are stopped because either one may be running. The list keeps
                // whatever it already showed.
                super.onError(response);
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
                    mList=JSONObject.parseArray(jsonObject.getString("data"),TallLightVo.class);
                    int total = jsonObject.getInteger("total");
                    // divide with rounding mode 0 (ROUND_UP), at total's scale of 0, already
                    // rounds up. For example, total 25 and pageSize 10 give 2.5, which becomes 3,
                    // and Math.ceil leaves it at 3. A total of 0 gives maxPage 0, which turns
                    // load-more off.
                    int maxPage=(int)Math.ceil(new BigDecimal(total).divide(new BigDecimal(pageSize),0).doubleValue());
                     // pageNum is still the page just loaded because it is only incremented below.
                     // maxPage <= pageNum therefore means this was the last page. With 3 pages and
                     // pageNum 3, load-more is turned off.
                     if(maxPage<=pageNum){
                         binding.refreshLayout.setEnableLoadMore(false);
                     }else{
                         binding.refreshLayout.setEnableLoadMore(true);
                     }
                   // An empty load-more page leaves both pageNum and the list unchanged, so the
                   // same page is requested next time.
                   if(!mList.isEmpty()){
                       pageNum++;
                       if(isRefresh){
                           // Two items that carry only infoType 1 and 2 are placed ahead of page
                           // 1's data.
                           TallLightVo tallLightVo=new TallLightVo();
                           tallLightVo.setInfoType(1);
                           AllList.add(tallLightVo);
                           TallLightVo tallLightVo1=new TallLightVo();
                           tallLightVo1.setInfoType(2);
                           AllList.add(tallLightVo1);
                           AllList.addAll(mList);
                           mAdapter.updateList(AllList);
                       }else{
                           mAdapter.addList(mList);
                       }
                   }else{
                       // An empty load-more changes nothing.
                       if (isRefresh){
                           initEmptyView();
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
     * Because the two infoType items make the adapter count nonzero, the observer does not show
     * the empty overlay when page 1 comes back empty.
     */
    private void initEmptyView() {
        TallLightVo tallLightVo=new TallLightVo();
        tallLightVo.setInfoType(1);
        AllList.add(tallLightVo);
        TallLightVo tallLightVo1=new TallLightVo();
        tallLightVo1.setInfoType(2);
        AllList.add(tallLightVo1);
        mAdapter.updateList(AllList);
    }

    /**
     * Runs once from init. If it fails or the server rejects it, inviteFriendVo stays null and
     * goShare does nothing.
     */
    private void infoData() {
        DOKV1.get(C.SELECT_INVITE_CONFIG, null).execute(new CommonCallbackV1() {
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
                if (ResultCode.isOk(jsonObject)) {
                  inviteFriendVo=JSONObject.parseObject(jsonObject.getString("data"),InviteFriendVo.class);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }



    /**
     * Switches the shared overlay to its no-network form with a retry label. Unlike showEmptyData,
     * it leaves refresh and load-more enabled.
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
     * Shows the empty image and message and disables pull-to-refresh and load-more. After that,
     * the overlay button or event 3009 is what starts another load.
     */
    private void showEmptyData() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip227));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
    }

     @Override
    protected FragmentHighlightMomentBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Ignores the attachToRoot argument and never attaches the view to container.
        return FragmentHighlightMomentBinding.inflate(inflater,container,false);
    }

    /**
     * Called through TallLightAdapter.Callback. It returns silently until infoData has stored
     * share settings, and the dialog's outcomes are all ignored.
     */
    @Override
    public void goShare() {
         if(inviteFriendVo==null){
             return;
         }
        ShareUtils.getInstance().ShareDialog(mContext, "", "", inviteFriendVo.getShareTitle(),
                inviteFriendVo.getShareContent(), inviteFriendVo.getShareUrl(),inviteFriendVo.getShareLogo(),new ShareUtils.OnShareListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSavePicture(View mBitmap) {

                    }

                    @Override
                    public void onReport() {

                    }

                    @Override
                    public void onUninterested() {

                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }


                });
    }
}
