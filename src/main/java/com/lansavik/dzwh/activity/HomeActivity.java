/*
 * Hosts the main screen: a ViewPager of three fragments that cannot be swiped and is switched by
 * three bottom tab views, which also mark the selected tab. On start it requests the notice list
 * and shows it in a popup when the list is not empty. It also requests version information for
 * osType 1. When the server version is newer than the installed version name, it sets up the
 * version-check library with custom prompt and downloading dialogs, a notification and a download
 * listener, then starts the download flow. versionVo is filled from that response before the
 * builder helpers read it.
 */
package com.lansavik.dzwh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.base.JxEvent;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.bean.VersionVo;
import com.lansavik.dzwh.databinding.ActivityHomeBinding;
import com.lansavik.dzwh.dialog.NoticeDialog;
import com.lansavik.dzwh.dialog.SuccessTipDialog;
import com.lansavik.dzwh.dialog.VersionBaseDialog;
import com.lansavik.dzwh.fragment.MeFragment;
import com.lansavik.dzwh.fragment.SquareFragment;
import com.lansavik.dzwh.fragment.TallLightFragment;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.view.DensityUtil;
import com.lansavik.dzwh.view.ViewPagerAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    private ViewPagerAdapter mViewPagerAdapter;//主显示区中ViewPager的Adapter
    /**
     * Filled in init after the adapter is created. Index order 0, 1, 2 matches the tab indices
     * used by setCurrentMenuIndex.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();//主显示碎片集合
    /**
     * Set from the version response before any builder helper runs. createUIData reads its
     * download URL and intro.
     */
    private VersionVo versionVo; // 版本实体类
    /**
     * Created only when an update is needed and stays null otherwise.
     */
    private DownloadBuilder builder; // 版本更新对象

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, HomeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // The adapter gets mFragmentList while it is still empty, and the fragments are added
        // further down. An offscreen limit of 3 covers both neighbours of any of the three pages.
        // With swiping disabled, only the tab clicks change pages.
        mViewPagerAdapter = new ViewPagerAdapter(mContext, getSupportFragmentManager(), mFragmentList);
        // 加载ViewPager
        binding.amVpMain.setAdapter(mViewPagerAdapter);
        // 设置预加载
        binding.amVpMain.setOffscreenPageLimit(3);
        // 是否可滑动
        binding.amVpMain.setPagingEnabled(false);

        // 监听滑动变化
        binding.amVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The page-change callbacks are empty, because page changes come only from
            // setCurrentMenuIndex.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 添加数据
        mFragmentList.add(new SquareFragment());
        mFragmentList.add(new TallLightFragment());
        mFragmentList.add(new MeFragment());
        // Runs after the three adds and before setCurrentMenuIndex(0), so the pager is notified of
        // the filled list before page 0 is selected.
        mViewPagerAdapter.notifyDataSetChanged();
        setCurrentMenuIndex(0);
        // 切换菜单
        binding.amRlSquare.setOnClickListener(v -> setCurrentMenuIndex(0));
        binding.amRlHighlightMoment.setOnClickListener(v -> setCurrentMenuIndex(1));
        binding.amRlMe.setOnClickListener(v -> setCurrentMenuIndex(2));
        // 请求公告数据
        infoData();
        // 检查版本更新
        CheckUpdate();
    }

    // 切换菜单
    private void setCurrentMenuIndex(int index) {
        // Switches pages without a smooth scroll, then selects exactly one tab text. The switch
        // has no default, so an index outside 0 to 2 leaves the tab states as they were.
        binding.amVpMain.setCurrentItem(index, false);
        switch (index) {
            case 0:
                binding.amTvSquare.setSelected(true);
                binding.amTvHighlightMoment.setSelected(false);
                binding.amTvMe.setSelected(false);
                break;
            case 1:
                binding.amTvSquare.setSelected(false);
                binding.amTvHighlightMoment.setSelected(true);
                binding.amTvMe.setSelected(false);
                break;
            case 2:
                binding.amTvSquare.setSelected(false);
                binding.amTvHighlightMoment.setSelected(false);
                binding.amTvMe.setSelected(true);
                break;
        }
    }

    @Override
    public void onMessageEvent(JxEvent event) {
        super.onMessageEvent(event);
        // Event code 3010 re-runs the notice request, which can show the notice popup again. Other
        // codes get only the base handling.
        switch (event.getEvent()) {
            case 3010:
                // 重新请求公告
                infoData();
                break;
        }
    }


    /**
     * 请求公告信息接口
     */
    private void infoData() {
        // Sent with no parameters. An error goes to the base callback, and nothing is shown here.
        DOKV1.get(C.NOTICE_LIST, null)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onOk(JSONObject result) {
                        if (ResultCode.isOk(result)) {
                            List<ShortVo> mList = JSONObject.parseArray(result.getString("data"), ShortVo.class);
                            // Only a non-empty notice list opens the popup, at four fifths of
                            // DensityUtil.width. The multiplication comes first because 4/5 alone
                            // is 0 in integer arithmetic; a width of 1080 gives 1080*4/5 = 864.
                            if (!mList.isEmpty()) {
                                // 展示公告信息
                                new XPopup.Builder(mContext)
                                        .popupWidth(DensityUtil.width(mContext) * 4 / 5)
                                        .asCustom(new NoticeDialog(mContext, mList))
                                        .show();
                            }
                        } else {
                            // A non-OK result shows the server's msg text as a toast.
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    // 检查更新
    private void CheckUpdate() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("osType", 1);
        DOKV1.get(C.VERSION_SELECT_BY_TYPE, jsonObject)
                .execute(new CommonCallbackV1() {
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
                            // Stored in the field because createUIData reads it when the builder
                            // is created below.
                            versionVo = JSONObject.parseObject(result.getString("data"), VersionVo.class);
                            // compareVersion is true only when the server version is strictly
                            // newer, so equal or older versions skip the update flow entirely.
                            if (compareVersion(IString.getVersionName(mContext), versionVo.getVersion())) {
                                // 需要更新
                                builder = AllenVersionChecker.getInstance().downloadOnly(createUIData());
                                builder.setCustomVersionDialogListener(createCustomDialogTwo());
                                builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
                                builder.setNotificationBuilder(createCustomNotification());
                                builder.setApkDownloadListener(new APKDownloadListener() {
                                    // Progress and failure callbacks are empty. Progress is shown
                                    // by updateUI in the custom downloading dialog.
                                    @Override
                                    public void onDownloading(int progress) {

                                    }

                                    @Override
                                    public void onDownloadSuccess(File file) {
                                        // On success, a popup that ignores back press and outside
                                        // touch tells the user to install. Its width is three
                                        // quarters of the screen, again multiplied before
                                        // dividing.
                                        new XPopup.Builder(mContext)
                                                .popupWidth(DensityUtil.width(mContext) * 3 / 4)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .asCustom(new SuccessTipDialog(mContext, "下载成功，安装后使用"))
                                                .show();
                                    }

                                    @Override
                                    public void onDownloadFail() {

                                    }
                                });
                                builder.executeMission(mContext);
                            }
                        } else {
                            Toaster.show(result.getString("msg"));
                        }
                    }
                });
    }

    @NonNull
    private UIData createUIData() {
        UIData uiData = UIData.create();
        // The title is the app name followed by string tip168. URL and text come from versionVo,
        // so this must run only after versionVo is set.
        uiData.setTitle(getString(R.string.app_name) + mContext.getResources().getString(R.string.tip168));
        uiData.setDownloadUrl(versionVo.getDownUrl());
        uiData.setContent(versionVo.getIntro());
        return uiData;
    }

    /**
     * 更新提示框
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        // The library calls this lambda to build the update prompt. Its title and message come
        // from the UIData made in createUIData, and back press or an outside tap cannot dismiss
        // it.
        return (context, versionBundle) -> {
            VersionBaseDialog baseDialog = new VersionBaseDialog(
                    context,
                    R.style.VersionBaseDialog,
                    R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_title);
            textView.setText(versionBundle.getTitle());
            TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
            tvMsg.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(false);
            baseDialog.setCancelable(false);
            return baseDialog;
        };
    }

    /**
     * 下载进度
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // Builds the downloading dialog from the download layout, which cannot be
                // dismissed by back press or an outside tap.
                VersionBaseDialog baseDialog = new VersionBaseDialog(context, R.style.VersionBaseDialog,
                        R.layout.custom_download_layout);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Called with a progress value. It reapplies the non-cancelable flags, then sets
                // the bar and the formatted text; for example, 42 sets the bar to 42 and passes 42
                // to the versionchecklib_progress format.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    @NonNull
    private NotificationBuilder createCustomNotification() {
        // The notification is built with sound, the logo icon and a title of the app name plus
        // string tip167.
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.logo)
                .setTicker("custom_ticker")
                .setContentTitle(getString(R.string.app_name) + mContext.getResources().getString(R.string.tip167))
                .setContentText(getString(R.string.custom_content_text));
    }

    /**
     * 比较版本号
     *
     * @param localVersion  本地版本，例如： 1.0.0
     * @param serverVersion 网络版本号，例如： 1.0.1
     * @return 本地版本低于网络版本时为 true
     */
    private boolean compareVersion(String localVersion, String serverVersion) {
        // 版本号按点分段，逐段按数字比较
        String[] local = localVersion.split("\\.");
        String[] server = serverVersion.split("\\.");
        // Loops over the longer array, padding the shorter one with 0 segments, and the first
        // differing segment decides. For 1.2 vs 1.2.1, index 2 gives l=0 and s=1, so the result is
        // true. For 1.10.0 vs 1.9.9, 10 > 9 at index 1, so it is false. Equal versions reach
        // return false.
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            // Segments compare as integers, not text, so 10 ranks above 9. A non-numeric segment
            // makes Integer.parseInt throw NumberFormatException.
            int l = i < local.length ? Integer.parseInt(local[i]) : 0;
            int s = i < server.length ? Integer.parseInt(server[i]) : 0;
            if (l != s) {
                return l < s;
            }
        }
        return false;
    }

    @Override
    protected ActivityHomeBinding getViewBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }
}
