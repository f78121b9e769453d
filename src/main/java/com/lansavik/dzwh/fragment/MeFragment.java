/*
 * Shows the signed-in user's profile page: a header with avatar, name, phone and electricity
 * balance, plus a list of menu rows that each open another screen or run an action. getInfo loads
 * the user from GET_INFO on startup, on pull-to-refresh and on events 3000 and 3001. When that
 * succeeds it fills the header, rebuilds the row list through updataInvitationCode and
 * initRcyData, and stores the user in UserBiz. Changing the avatar runs permission request, then
 * bottom dialog, then a cropped and compressed PictureSelector pick, then uploadAvatar, then
 * editUser. Nickname edits go straight to editUser. mMeVo is the one list shared by the adapter
 * and initRcyData, and it is changed in place so the adapter always reads the current rows.
 */
package com.lansavik.dzwh.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.CooperateActivity;
import com.lansavik.dzwh.activity.DrivingRecordActivity;
import com.lansavik.dzwh.activity.IncomeActivity;
import com.lansavik.dzwh.activity.InviteActivity;
import com.lansavik.dzwh.activity.MeCarActivity;
import com.lansavik.dzwh.activity.RechargeActivity;
import com.lansavik.dzwh.activity.SettingActivity;
import com.lansavik.dzwh.activity.ShareCarActivity;
import com.lansavik.dzwh.base.BaseAdapter;
import com.lansavik.dzwh.base.BaseFragment;
import com.lansavik.dzwh.base.BaseViewHolder;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.MeStringVo;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.bean.UserVo;
import com.lansavik.dzwh.databinding.FragmentMeBinding;
import com.lansavik.dzwh.databinding.ItemMeStringBinding;
import com.lansavik.dzwh.dialog.BottomGalleryDialog;
import com.lansavik.dzwh.dialog.DeleteTipDialog;
import com.lansavik.dzwh.dialog.EditTitleDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.permissionutil.PermissionInterceptor;
import com.lansavik.dzwh.util.GlideEngine;
import com.lansavik.dzwh.util.ImageFileCompressEngine;
import com.lansavik.dzwh.util.ImageFileCropEngine;
import com.lansavik.dzwh.util.UserBiz;
import com.lansavik.dzwh.view.DensityUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends BaseFragment<FragmentMeBinding> {

    /**
     * Assigned in init before getInfo is first called, because updataInvitationCode calls
     * notifyDataSetChanged on it when a user response arrives.
     */
    private BaseAdapter<MeStringVo, ItemMeStringBinding> mAdapter;
    /**
     * The adapter is given this same instance, so initRcyData clears and refills it instead of
     * replacing it. It stays empty until the first successful getInfo, so no menu rows show before
     * then.
     */
    private List<MeStringVo> mMeVo = new ArrayList<>();


    @Override
    protected FragmentMeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Always passes false for attachToParent, whatever the caller asked for, so the inflated
        // root is returned unattached.
        return FragmentMeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        binding.rcyMe.setLayoutManager(new LinearLayoutManager(mContext));


        // Each row is driven by its MeStringVo type code 1 to 9. The same code picks the icon in
        // onBindingData and the action in the click listener, so adding a row type means adding a
        // case to both switches.
        mAdapter = new BaseAdapter<MeStringVo, ItemMeStringBinding>(mContext, mMeVo) {
            @Override
            protected ItemMeStringBinding onBindingView(ViewGroup parent) {
                return ItemMeStringBinding.inflate(LayoutInflater.from(mContext), parent, false);

            }

            @Override
            protected void onBindingData(BaseViewHolder<ItemMeStringBinding> holder, MeStringVo meStringVo, int position) {
                ItemMeStringBinding viewBinding = holder.getViewBinding();
                // The divider is hidden on the first row, so lines appear only between rows,
                // whichever row type comes first.
                if (position == 0) {
                    viewBinding.line.setVisibility(View.GONE);

                } else {
                    viewBinding.line.setVisibility(View.VISIBLE);

                }

                switch (meStringVo.getType()) {
                    case 1:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_income);
                        break;
                    case 2:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_drive_car);
                        break;
                    case 3:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_i_car);
                        break;
                    case 4:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_shape);
                        break;
                    case 5:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_invitation_code);
                        break;
                    case 6:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_invitation);
                        break;
                    case 7:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_contact_us);
                        break;
                    case 8:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_joining_the_platform);
                        break;
                    case 9:
                        viewBinding.ivIcon.setImageResource(R.mipmap.ic_me_setting);
                        break;
                }
                viewBinding.title.setText(meStringVo.getTitle());

                // A non-empty end string replaces the arrow with a text. Only the type-5 row gets
                // one: initRcyData gives it "0", and updataInvitationCode then overwrites it with
                // the invite code. A null or empty code falls back to the arrow.
                if (!TextUtils.isEmpty(meStringVo.getEndStr())) {
                    viewBinding.ivRightArrow.setVisibility(View.GONE);
                    viewBinding.editView.setVisibility(View.VISIBLE);
                    viewBinding.editView.setText(meStringVo.getEndStr());
                } else {
                    viewBinding.ivRightArrow.setVisibility(View.VISIBLE);
                    viewBinding.editView.setVisibility(View.GONE);

                }
                // A new listener is set on every bind, so a recycled view always acts on the
                // MeStringVo it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    switch (meStringVo.getType()) {
                        case 1:
                            IncomeActivity.start(mContext);
                            break;
                        case 2:
                            DrivingRecordActivity.start(mContext);
                            break;
                        case 3:
                            MeCarActivity.start(mContext);
                            break;
                        case 4:
                            ShareCarActivity.start(mContext);
                            break;
                        case 5:
                            // The invitation code shown in the row is copied for sharing.
                            ClipboardUtils.copyText(meStringVo.getEndStr());
                            Toaster.show(mContext.getResources().getString(R.string.tip_copied));
                            break;
                        case 6:
                            InviteActivity.start(mContext);
                            break;
                        case 7:
                            // Asks for the phone-call permission before the support number is even
                            // fetched. A partial grant (all == false) returns without doing
                            // anything.
                            XXPermissions.with(mContext)
                                    .permission(Manifest.permission.CALL_PHONE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (!all) {
                                                return;
                                            }
                                            // Queries SELECT_BY_TYPE with type 5. The returned
                                            // ShortVo content is used both in the confirm dialog's
                                            // message and as the number in the tel: URI.
                                            JSONObject data = new JSONObject();
                                            data.put("type", 5);
                                            DOKV1.get(C.SELECT_BY_TYPE, data)
                                                    .execute(new CommonCallbackV1(){
                                                        @Override
                                                        public void onOk(JSONObject object) {
                                                            if (ResultCode.isOk(object)) {
                                                                ShortVo data = JSONObject.parseObject(object.getString("data"), ShortVo.class);


                                                                // The confirm dialog is four fifths of the screen
                                                                // width, e.g. 1080 px gives 864 px. Its go callback
                                                                // dials and close does nothing.
                                                                new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext) * 4 / 5).asCustom(
                                                                        new DeleteTipDialog(mContext, mContext.getResources().getString(R.string.tip32), mContext.getResources().getString(R.string.tip33) + data.getContent(), mContext.getResources().getString(R.string.tip34), R.color.co_999999, mContext.getResources().getString(R.string.tip35), R.color.co_1cc8de, new DeleteTipDialog.Callback() {
                                                                            @Override
                                                                            public void go() {
                                                                                Intent intent = new Intent();
                                                                                // ACTION_DIAL only opens the dialer with the number
                                                                                // filled in; the user still places the call. The
                                                                                // NEW_TASK flag lets startActivity succeed from a
                                                                                // non-Activity context too.
                                                                                intent.setAction(Intent.ACTION_DIAL);
                                                                                intent.setData(Uri.parse("tel:" + data.getContent()));
                                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                // 将intent传入startActivity()
                                                                                mContext.startActivity(intent);
                                                                            }

                                                                            @Override
                                                                            public void close() {

                                                                            }
                                                                        })
                                                                ).show();

                                                            } else {
                                                                // Any non-ok response shows the server's msg and
                                                                // opens no dialog.
                                                                Toaster.show(object.getString("msg"));
                                                            }
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // After the library's default handling, the
                                            // explanatory toast is shown only when the denial is
                                            // not permanent (never == false).
                                            OnPermissionCallback.super.onDenied(permissions, never);
                                            if (!never) {
                                                Toaster.show(mContext.getResources().getString(R.string.tip36));

                                            }
                                        }
                                    });


                            break;
                        case 8:
                            CooperateActivity.start(mContext);
                            break;
                        case 9:
                            SettingActivity.start(mContext);
                            break;
                    }
                });
            }
        };

        binding.rcyMe.setAdapter(mAdapter);
        // Runs after setAdapter because a successful response ends in
        // mAdapter.notifyDataSetChanged.
        getInfo();

        binding.ricHead.setOnClickListener(v -> {
            // Starts the avatar chain. Nothing is uploaded unless every requested permission is
            // granted and a picture is returned.
            requestPhotoPermissions();
        });


        binding.userName.setOnClickListener(v -> {
            // The dialog is full screen width. The entered text is sent as userName, and the
            // header changes only after editUser gets an ok response.
            new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext)).asCustom
                    (new EditTitleDialog(mContext, "nickname", new EditTitleDialog.Callback() {
                        @Override
                        public void go(String nickname) {
                            JSONObject data = new JSONObject();
                            data.put("userName", nickname);
                            editUser(data);
                        }
                    })).show();
        });

        binding.rtvRecharge.setOnClickListener(v -> {
            RechargeActivity.start(mContext);
        });
        // Only pull-down refresh is active, and it simply re-runs getInfo. The spinner is stopped
        // in getInfo's onError and onFinish callbacks.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Requests camera, media-read and storage-write permissions in one call. The picker dialog
     * opens only when all of them are granted; a partial grant silently does nothing.
     */
    private void requestPhotoPermissions() {
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }

                        new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext)).asCustom
                                (new BottomGalleryDialog(mContext, new BottomGalleryDialog.OnClickListener() {
                                    @Override
                                    public void onCameraClick() {
                                        // Camera capture is cropped to a 1:1 square and
                                        // compressed. The compressed file's path, not the
                                        // original, is what gets uploaded.
                                        PictureSelector.create(mContext)
                                                .openCamera(SelectMimeType.ofImage())
                                                .setCropEngine(new ImageFileCropEngine(1,1))
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // A cancelled or empty result uploads nothing, and
                                                        // only the first item is ever used.
                                                        if (!result.isEmpty()) {
                                                            uploadAvatar(result.get(0).getCompressPath());

                                                        }

                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGalleryClick() {
                                        // 1 为单选
                                        PictureSelector.create(mContext)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                .isDirectReturnSingle(false)
                                                .setCropEngine(new ImageFileCropEngine(1,1))
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        if (!result.isEmpty()) {
                                                            // Same handling as the camera branch: first item's
                                                            // compressed path, or nothing when the result is
                                                            // empty.
                                                            uploadAvatar(result.get(0).getCompressPath());

                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    }
                                })).show();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (!never) {
                            // Shown only when the photo permissions are refused without being
                            // permanently denied.
                            Toaster.show(mContext.getResources().getString(R.string.tip37));

                        }
                    }
                });
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        // The base class handles the event first. Here only codes 3000 and 3001 trigger a profile
        // reload, and every other code is ignored.
        super.onMessageEvent(event);

        switch (event.getEvent()) {
            case 3000:
            case 3001:

                getInfo();
                break;

        }


    }

    private void getInfo() {
        // Sends GET_INFO with no parameters. Its callbacks drive the header views, the row list,
        // the refresh spinner and the cached user in UserBiz.
        DOKV1.get(C.GET_INFO, null).execute(new CommonCallbackV1() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both error and finish stop the refresh and load-more indicators, so the spinner
                // stops whether the request fails or completes.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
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
            public void onOk(JSONObject object) {
                // Parses the data field before the status check, and uses the result only in the
                // ok branch.
                UserVo data = JSONObject.parseObject(object.getString("data"), UserVo.class);


                if (ResultCode.isOk(object)) {


                    // Loads the avatar URL center-cropped into the round header view, with the
                    // logo shown until it loads or when it fails.
                    Glide.with(mContext).load(data.getAvatar()).centerCrop().placeholder(R.mipmap.logo).into(binding.ricHead);
                    binding.userName.setText(data.getUserName());

                    binding.userNo.setText(mContext.getResources().getString(R.string.tip21) + data.getPhone());
                    // The large figure is the sum of the normal and gift amounts, added in
                    // BigDecimal. For example 10.5 and 2.25 display as 12.75, via BigDecimal's
                    // toString.
                    BigDecimal bigDecimal1 = new BigDecimal(data.getElectricNum());
                    BigDecimal bigDecimal2 = new BigDecimal(data.getGiftElectricNum());


                    binding.electricNum.setText(bigDecimal1.add(bigDecimal2) + "");
                    // The gift amount is shown a second time on its own, after the tip22 label and
                    // before a full-width closing parenthesis.
                    binding.giftElectricNum.setText(mContext.getResources().getString(R.string.tip22) + data.getGiftElectricNum() + "）");

                    // Rebuilds the rows for this user type and inserts the invite code before the
                    // user is cached in UserBiz.
                    updataInvitationCode(data.getInviteCode(),data.getUserType());
                    UserBiz.getInstance().initUser(data);
                } else {
                    Toaster.show(object.getString("msg"));
                }
            }
        });
    }

    /**
     * Posts whatever fields data holds to EDIT_USER. On an ok response the header is updated from
     * the values that were sent, not from the response. Only userName and avatar are echoed back,
     * and JxEvent 3006 is then posted on the default EventBus for other subscribers.
     */
    private void editUser(JSONObject data) {
        DOKV1.post(C.EDIT_USER, data).execute(new CommonCallbackV1() {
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
            public void onOk(JSONObject object) {
                if (ResultCode.isOk(object)) {
                    if (data.containsKey("userName")) {
                        binding.userName.setText(data.getString("userName"));
                    }

                    if (data.containsKey("avatar")) {
                        Glide.with(mContext).load(data.getString("avatar")).centerCrop().placeholder(R.mipmap.logo).into(binding.ricHead);
                    }
                    EventBus.getDefault().post(new JxEvent(3006));
                } else {
                    // On a non-ok response the header keeps its old values and the server msg is
                    // shown.
                    Toaster.show(object.getString("msg"));

                }


            }
        });
    }

    /**
     * Changing the avatar takes two requests. The file goes to UPLOAD with a third argument of 0,
     * and the returned data.url is then saved as the user's avatar through editUser. If either
     * step fails, the server msg is shown and the header is left unchanged.
     */
    private void uploadAvatar(String path) {

        DOKV1.UpLoadFile(C.UPLOAD, new File(path), 0).execute(new CommonCallbackV1() {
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
            public void onOk(JSONObject object) {
                if (ResultCode.isOk(object)) {
                    ShortVo data = JSONObject.parseObject(object.getString("data"), ShortVo.class);
                    JSONObject info = new JSONObject();
                    info.put("avatar", data.getUrl());
                    editUser(info);

                } else {
                    Toaster.show(object.getString("msg"));

                }


            }
        });
    }

    /**
     * Rebuilds the menu from scratch on each call. Role 1 gets the type-1 row first, so role 1 has
     * nine rows and any other role has eight. The type-5 row starts with "0" as its end string.
     */
    private void initRcyData(int role) {
        mMeVo.clear();
        if (role==1){
            mMeVo.add(new MeStringVo(1, mContext.getResources().getString(R.string.tip23), ""));
        }
        mMeVo.add(new MeStringVo(2, mContext.getResources().getString(R.string.tip24), ""));
        mMeVo.add(new MeStringVo(3, mContext.getResources().getString(R.string.tip25), ""));
        mMeVo.add(new MeStringVo(4, mContext.getResources().getString(R.string.tip26), ""));
        mMeVo.add(new MeStringVo(5, mContext.getResources().getString(R.string.tip27), "0"));
        mMeVo.add(new MeStringVo(6, mContext.getResources().getString(R.string.tip28), ""));
        mMeVo.add(new MeStringVo(7, mContext.getResources().getString(R.string.tip29), ""));
        mMeVo.add(new MeStringVo(8, mContext.getResources().getString(R.string.tip30), ""));
        mMeVo.add(new MeStringVo(9, mContext.getResources().getString(R.string.tip31), ""));

    }

    /**
     * Rebuilds the rows for the role, then puts the code on the first type-5 row and stops
     * searching. For example, role 2 with code "AB12" gives rows of types 2 to 9, and the row at
     * index 3 shows "AB12" instead of an arrow. With role 1 the same row sits at index 4.
     */
    private void updataInvitationCode(String data,int role) {
        initRcyData(role);
        for (int i = 0; i < mMeVo.size(); i++) {
            if (mMeVo.get(i).getType() == 5) {
                mMeVo.get(i).setEndStr(data);
                break;
            }

        }
        // A full refresh is needed because initRcyData may have changed the row count, from eight
        // to nine or back.
        mAdapter.notifyDataSetChanged();
    }
}
