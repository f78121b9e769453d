/*
 * Launch screen that makes the user accept a privacy agreement before continuing. If the PRIVACY
 * flag is already stored, acvStart runs at once; otherwise a chain of modal dialogs asks for
 * consent, and only agreeing in the main dialog stores the flag and moves on. acvStart opens the
 * home or the login screen depending on whether a token is stored, then closes this screen.
 */
package com.lansavik.dzwh;

import android.text.TextUtils;

import com.lansavik.dzwh.activity.HomeActivity;
import com.lansavik.dzwh.activity.LoginActivity;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityStartBinding;
import com.lansavik.dzwh.dialog.PrivacyTip1Dialog;
import com.lansavik.dzwh.dialog.PrivacyTipDialog;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.view.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class StartActivity extends BaseActivity<ActivityStartBinding> {

    /**
     * Kept as a field so the follow-up dialogs can bring the main privacy dialog back when the
     * user agrees in them.
     */
    private BasePopupView privacyPopupView;

    @Override
    protected ActivityStartBinding getViewBinding() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The flag is written only by the main dialog's agree handler below, so it stays unset
        // until the user has agreed once.
        boolean privacy = KVUtils.get().getBoolean("PRIVACY");


        // Every dialog here is DensityUtil.width times 3/4 in integer arithmetic, so 1080 gives
        // 3240 / 4 = 810; neither back presses nor outside taps close them, so the user has to
        // press a button.
        if (privacy) {
            //同意
            acvStart();
        }else {
            //初始化弹窗
            privacyPopupView = new XPopup.Builder(mContext)
                    .popupWidth(DensityUtil.width(mContext) * 3 / 4)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PrivacyTipDialog(mContext, new PrivacyTipDialog.OnClickListener() {
                        @Override
                        public void onAgreeClick() {
                            // Stored before leaving, so later launches skip the dialogs.
                            KVUtils.get().putBoolean("PRIVACY", true);
                            acvStart();
                        }

                        // A refusal opens a first follow-up dialog built with 1; its agree button
                        // only shows the main dialog again and stores nothing.
                        @Override
                        public void onDisagreeClick() {
                            //提示弹窗
                            new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext) * 3 / 4)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new PrivacyTip1Dialog(mContext, 1, new PrivacyTip1Dialog.OnClickListener() {
                                        @Override
                                        public void onAgreeClick() {
                                            if (privacyPopupView != null){
                                                privacyPopupView.show();
                                            }
                                        }

                                        // A second refusal opens another follow-up built with 2,
                                        // whose agree button behaves the same way.
                                        @Override
                                        public void onDisagreeClick() {
                                            //第二次提示
                                            new XPopup.Builder(mContext).popupWidth(DensityUtil.width(mContext) * 3 / 4)
                                                    .dismissOnBackPressed(false)
                                                    .dismissOnTouchOutside(false)
                                                    .asCustom(new PrivacyTip1Dialog(mContext, 2, new PrivacyTip1Dialog.OnClickListener() {
                                                        @Override
                                                        public void onAgreeClick() {
                                                            if (privacyPopupView != null){
                                                                privacyPopupView.show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onDisagreeClick() {

                                                            // A third refusal closes this screen without storing
                                                            // consent, so the dialogs appear again on the next
                                                            // launch.
                                                            finish();
                                                        }
                                                    }))
                                                    .show();
                                        }
                                    }))
                                    .show();
                        }
                    }));
            privacyPopupView.show();
        }

    }

    private void acvStart() {
        // A missing token is read as the empty default, so both a missing and an empty token lead
        // to LoginActivity.
        String token = KVUtils.get().getString("TOKEN", "");
        if (!TextUtils.isEmpty(token)) {
            HomeActivity.start(mContext);
        }else {
            LoginActivity.start(mContext);
        }
        // Finishing removes the launch screen, so going back from the home or login screen does
        // not return here.
        finish();
    }


}
