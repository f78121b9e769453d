/*
 * Shows the user's invitation QR code, a paged list of invited friends, and share actions. init
 * loads the invite configuration through infoData and the first list page through requestList. It
 * wires pull-to-refresh, load-more and the empty-state retry button to requestList, with pageNum
 * as the shared paging state. An adapter observer switches between the list and the empty view
 * whenever the list changes. Each share button opens a share dialog once the configuration has
 * loaded, and the dialog's save action renders a view to a bitmap and stores it.
 */
package com.lansavik.dzwh.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.BaseAdapter;
import com.lansavik.dzwh.base.BaseViewHolder;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.InviteFriendVo;
import com.lansavik.dzwh.databinding.ActivityInviteBinding;
import com.lansavik.dzwh.databinding.ItemInviteFriendBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.MediaStoreUtils;
import com.lansavik.dzwh.util.ShareUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> implements View.OnClickListener {

    /**
     * Backing list of the adapter; requestList replaces or extends it and then notifies the
     * adapter.
     */
    private List<InviteFriendVo> mList = new ArrayList<>();
    private BaseAdapter<InviteFriendVo, ItemInviteFriendBinding> mAdapter;

    private int pageSize = 20;//一页多少条数据
    /**
     * Next page to request, starting at 1; it is reset to 1 for a refresh and advanced only after
     * a non-empty page arrives.
     */
    private int pageNum = 1;//现在第几页
    /**
     * Share configuration from infoData; it is null until that request succeeds, and onClick
     * ignores taps until then.
     */
    private InviteFriendVo inviteFriendVo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Runs separately from the list request; the QR image and share data fill in whenever it
        // returns.
        infoData();//获取分享配置数据
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseAdapter<InviteFriendVo, ItemInviteFriendBinding>(mContext, mList) {
            @Override
            protected void onBindingData(BaseViewHolder<ItemInviteFriendBinding> holder, InviteFriendVo data, int position) {
                ItemInviteFriendBinding viewBinding = holder.getViewBinding();
                viewBinding.line.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.getAvatar()).centerCrop().placeholder(R.mipmap.logo).into(viewBinding.ivIcon);
                viewBinding.phone.setText(data.getPhone());
                viewBinding.time.setText(mContext.getResources().getString(R.string.tip277) + " " + data.getFirstLoginTime());
            }

            @Override
            protected ItemInviteFriendBinding onBindingView(ViewGroup parent) {
                return ItemInviteFriendBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        binding.recyclerView.setAdapter(mAdapter);

        //加载数据
        requestList(true);
        //观察数据适配器变化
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

        // Retry from the empty or network-error view: re-enables the pull-to-refresh that
        // showEmptyData turned off, then reloads from page 1.
        binding.layoutEmpty.tvEmptyOperation.setOnClickListener(v -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            pageNum = 1;
            requestList(true);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageNum as it stands, which the last non-empty page has already
                // advanced.
                requestList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging, so the reply replaces the list.
                pageNum = 1;
                requestList(true);
            }
        });

        // Swaps the QR panel for the invited-friends record panel and shows the button that leads
        // back.
        binding.rbtWarRecord.setOnClickListener(v -> {
            binding.llInvite.setVisibility(View.GONE);
            binding.llInviteWarRecord.setVisibility(View.VISIBLE);
            binding.rbtMeQr.setVisibility(View.VISIBLE);
        });

        binding.rbtMeQr.setOnClickListener(v -> {
            binding.llInvite.setVisibility(View.VISIBLE);
            binding.llInviteWarRecord.setVisibility(View.GONE);
            binding.rbtMeQr.setVisibility(View.GONE);
        });
        //分享
        binding.rbtShareTop.setOnClickListener(this);
        binding.rbtShareBottom.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
    }

    /**
     * Loads the invite configuration; on success it parses "data" into inviteFriendVo and loads
     * the QR image, otherwise it shows the server's "msg". A network error gets only the base
     * handling, with no toast.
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
            public void onOk(JSONObject result) {
                if (ResultCode.isOk(result)) {
                    inviteFriendVo = JSONObject.parseObject(result.getString("data"), InviteFriendVo.class);
                    Glide.with(mContext).load(inviteFriendVo.getInviteQrcode()).centerCrop().into(binding.ivQr);
                } else {
                    Toaster.show(result.getString("msg"));
                }
            }
        });
    }

    /**
     * When isRefresh is true the loaded page replaces the list; when false it is appended.
     */
    private void requestList(boolean isRefresh) {
        JSONObject object = new JSONObject();
        object.put("pageSize", pageSize);
        object.put("pageNum", pageNum);
        DOKV1.get(C.MY_INVITE_LIST, object).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The same callback serves both refresh and load-more, so both indicators are
                // stopped; onFinish stops them again.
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
                    List<InviteFriendVo> datas = JSONObject.parseArray(result.getString("data"), InviteFriendVo.class);
                    int total = result.getInteger("total");
                    //判断是否可以继续加载
                    int count = (int) Math.ceil(new BigDecimal(total).divide(new BigDecimal(pageSize), 0).doubleValue());

                    // Compared before pageNum is incremented: with count 3, the replies for pages
                    // 1 and 2 keep load-more on and the reply for page 3 turns it off; total 0
                    // gives count 0 and turns it off at once.
                    if (count <= pageNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }

                    // Shows the server's total of invited friends, not the number of rows loaded
                    // so far.
                    binding.inviteNum.setText(total + "人");
                    if (!datas.isEmpty()) {
                        // pageNum advances only when rows came back, so an empty page leaves it
                        // unchanged for the next request.
                        pageNum++;
                        // The list is cleared only once a reply succeeds, so a failed refresh
                        // keeps the old rows.
                        if (isRefresh) {
                            mList.clear();
                        }
                        mList.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty refresh reply clears the list, and the notify call then makes
                        // the observer show the empty state.
                        if (isRefresh) {
                            mList.clear();
                        }
                        mList.addAll(new ArrayList<>());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toaster.show(result.getString("msg"));
                }
            }
        });
    }


    /**
     * Network-error state: replaces the empty image with the no-network image and shows a retry
     * button whose handler hides this view again.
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
     * Empty-list state: it also disables refresh and load-more, so the operation button, which
     * ends up visible, is the only way to reload.
     */
    private void showEmptyData() {
        binding.layoutEmpty.ivEmpty.setVisibility(View.VISIBLE);
        binding.layoutEmpty.ivNoNet.setVisibility(View.GONE);
        binding.layoutEmpty.tvEmptyMsg.setText(mContext.getResources().getString(R.string.tip278));
        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.layoutEmpty.tvEmptyOperation.setVisibility(View.VISIBLE);
    }

    @Override
    protected ActivityInviteBinding getViewBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Taps made before infoData succeeds are ignored.
        if (inviteFriendVo == null){
            return;
        }
        // Passes the loaded share fields to the dialog; of the listener callbacks, only
        // onSavePicture does anything.
        ShareUtils.getInstance().ShareDialog(mContext, inviteFriendVo.getInviteEle(), inviteFriendVo.getInviteQrcode(),
                inviteFriendVo.getShareTitle(), inviteFriendVo.getShareContent(), inviteFriendVo.getShareUrl(), inviteFriendVo.getShareLogo(),
                new ShareUtils.OnShareListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(int errcode, String msg) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onUninterested() {

                    }

                    @Override
                    public void onReport() {

                    }

                    @Override
                    public void onSavePicture(View view) {
                        saveIMG(view);
                    }
                });
    }

    private void saveIMG(View v) {
        // Below Android 10, saving first asks for WRITE_EXTERNAL_STORAGE through XXPermissions;
        // from Android 10 on, the picture is saved at once with no prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            XXPermissions.with(mContext).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // The picture is saved only when every requested permission was granted.
                    if (all) {
//                        声明⼀个bitmap，配置编码器，创建画布
                        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v.draw(canvas);
                        MediaStoreUtils.saveImages(InviteActivity.this, bitmap);
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    OnPermissionCallback.super.onDenied(permissions, never);
                    // A toast appears only when the denial is not permanent; a permanent denial
                    // gets only the base handling.
                    if (!never) {
                        Toaster.show(mContext.getResources().getString(R.string.tip37));
                    }
                }
            });

        } else {
            // Same render-and-save steps as the granted branch.
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            MediaStoreUtils.saveImages(InviteActivity.this, bitmap);
        }

    }

}
