/*
 * Settings screen that links each row to an action: it shows the cache size and the app version,
 * asks for confirmation in DeleteTipDialog popups before clearing the cache or logging out, and
 * opens other screens. The cache size is read once in init and again after a clear; if either read
 * throws, the exception is caught and the label keeps its previous text. Logging out blanks the
 * stored token, finishes all activities and then opens the login screen.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivitySettingBinding;
import com.lansavik.dzwh.dialog.DeleteTipDialog;
import com.lansavik.dzwh.util.ActivityManager;
import com.lansavik.dzwh.util.DataCleanManager;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.view.DensityUtil;
import com.lxj.xpopup.XPopup;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public static void start(Context c) {
        c.startActivity(new Intent(c,SettingActivity.class));
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void init() {
        // The title bar is a shared layout, so this screen sets its background colour, back button
        // and title text itself.
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip31));
        // Any exception while measuring the cache is caught, and the label keeps the text it
        // already had.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            binding.asTvCache.setText(cacheSize);
        } catch (Exception e) {
        }

        // The version name is shown after "V " and a space.
        binding.asTvUpdates.setText("V "+ IString.getVersionName(mContext));

        // 清理缓存
        binding.llClearCache.setOnClickListener(view -> {
            // Confirm dialog, four fifths of the screen width; only go() acts, and close() just
            // dismisses it.
            new XPopup.Builder(mContext)
                    .popupWidth(DensityUtil.width(mContext) * 4 / 5)
                    .asCustom(new DeleteTipDialog(mContext,
                            mContext.getResources().getString(R.string.tip59),
                            mContext.getResources().getString(R.string.tip60),
                            mContext.getResources().getString(R.string.tip61),
                            R.color.co_999999,
                            mContext.getResources().getString(R.string.tip62),
                            R.color.co_1cc8de,
                            new DeleteTipDialog.Callback() {
                                @Override
                                public void go() {
                                    //确定
                                    DataCleanManager.clearAllCache(mContext.getApplicationContext());
                                    try {
                                        String cacheSize = DataCleanManager.getTotalCacheSize(mContext);
                                        binding.asTvCache.setText(cacheSize);
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void close() {
                                    //取消

                                }
                            }))
                    .show();
        });

        // 关于我们
        binding.llAbout.setOnClickListener(view -> {
            // Opens TutorialActivity with the argument "6".
            TutorialActivity.start(mContext,"6");
        });

        // 注销账户
        binding.llCancelAccount.setOnClickListener(view -> {
            // 跳转到注销页进行注销
            CancelAccountActivity.start(mContext);
        });

        // 修改密码
        binding.llSetPwd.setOnClickListener(view -> ChangePasswordActivity.start(mContext));

        // 检测更新
        binding.llDetectUpdates.setOnClickListener(view -> Toaster.show(mContext.getResources().getString(R.string.tip63)));

        // 退出登录
        binding.asBtnLogOut.setOnClickListener(view -> {
            // Logout goes through the same kind of confirm dialog, with an empty second text.
            new XPopup.Builder(mContext)
                    .popupWidth(DensityUtil.width(mContext) * 4 / 5)
                    .asCustom(new DeleteTipDialog(mContext,
                            mContext.getResources().getString(R.string.tip64),
                            "",
                            mContext.getResources().getString(R.string.tip61),
                            R.color.co_999999,
                            mContext.getResources().getString(R.string.tip62),
                            R.color.co_1cc8de,
                            new DeleteTipDialog.Callback() {
                                @Override
                                public void go() {
                                    //确定
                                    // 清空登录令牌
                                    KVUtils.get().putString("TOKEN","");
                                    // All open activities are finished first, so the login screen
                                    // opened next is left as the only screen.
                                    ActivityManager.getAppManager().finishAllActivity();
                                    // 退出登录，跳转到登录页
                                    LoginActivity.open(mContext);
                                }

                                @Override
                                public void close() {
                                    //取消

                                }
                            }))
                    .show();
        });

        // 相机测试
        binding.llTestCamera.setOnClickListener(view -> {
            // Opens the camera test screen.
            TestXSWActivity.start(mContext);
        });

        //隐私政策
        binding.alTvPrivacyPolicy.setOnClickListener(view -> {
            // Opens the privacy policy web page, titled from a string resource.
            WebPageActivity.start(mContext,"https://app.example/privacy/",mContext.getResources().getString(R.string.yisizc1));
        });
    }
}
