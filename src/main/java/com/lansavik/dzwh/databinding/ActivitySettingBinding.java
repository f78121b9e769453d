package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

/**
 * {@link ViewBinding} implementation for the layout file
 * {@code activity_setting.xml}.
 */
@SuppressWarnings({"WeakerAccess", "Convert2Diamond"})
public final class ActivitySettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView alTvPrivacyPolicy;

    public final TextView asBtnLogOut;

    public final TextView asTvCache;

    public final TextView asTvUpdates;

    public final LinearLayout llAbout;

    public final LinearLayout llCancelAccount;

    public final LinearLayout llClearCache;

    public final LinearLayout llDetectUpdates;

    public final LinearLayout llSetPwd;

    public final LinearLayout llTestCamera;

    // This is a nested binding for the included title bar, not a view. Its views are reached
    // through it, and its root is the view found under R.id.title_bar.
    public final CommonTitleBarBinding titleBar;

    // Private so that instances come only from inflate or bind, which guarantee every field is
    // non-null.
    private ActivitySettingBinding(LinearLayout rootView, TextView alTvPrivacyPolicy,
            TextView asBtnLogOut, TextView asTvCache, TextView asTvUpdates, LinearLayout llAbout,
            LinearLayout llCancelAccount, LinearLayout llClearCache, LinearLayout llDetectUpdates,
            LinearLayout llSetPwd, LinearLayout llTestCamera, CommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.alTvPrivacyPolicy = alTvPrivacyPolicy;
        this.asBtnLogOut = asBtnLogOut;
        this.asTvCache = asTvCache;
        this.asTvUpdates = asTvUpdates;
        this.llAbout = llAbout;
        this.llCancelAccount = llCancelAccount;
        this.llClearCache = llClearCache;
        this.llDetectUpdates = llDetectUpdates;
        this.llSetPwd = llSetPwd;
        this.llTestCamera = llTestCamera;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivitySettingBinding} from {@link
     * LayoutInflater}.
     *
     * @param inflater The inflater to inflate the views with.
     * @return A new instance of {@link ActivitySettingBinding}.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivitySettingBinding} from {@link
     * LayoutInflater} and optionally attaches to {@link ViewGroup} parent.
     *
     * @param inflater The inflater to inflate the views with.
     * @param parent The parent to which the attach the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of {@link ActivitySettingBinding}.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always false so the inflated layout, not the parent, is returned. Attaching
        // follows by hand when asked.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // If attachToParent is true with a null parent, this throws a NullPointerException before
        // any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} to a new instance of {@link
     * ActivitySettingBinding}.
     *
     * @param rootView The view to be used as the root for the binding. The
     *     binding does not take ownership of this root.
     * @return A new instance of {@link ActivitySettingBinding}.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so the error can name the missing view.
        int id;
        // Lookups run in field order and stop at the first miss, so only one missing id is
        // reported even if several are absent.
        missingId: {
            id = R.id.al_tv_privacy_policy;
            TextView alTvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (alTvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.as_btn_log_out;
            TextView asBtnLogOut = ViewBindings.findChildViewById(rootView, id);
            if (asBtnLogOut == null) {
                break missingId;
            }

            id = R.id.as_tv_cache;
            TextView asTvCache = ViewBindings.findChildViewById(rootView, id);
            if (asTvCache == null) {
                break missingId;
            }

            id = R.id.as_tv_updates;
            TextView asTvUpdates = ViewBindings.findChildViewById(rootView, id);
            if (asTvUpdates == null) {
                break missingId;
            }

            id = R.id.ll_about;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_cancel_account;
            LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (llCancelAccount == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_detect_updates;
            LinearLayout llDetectUpdates = ViewBindings.findChildViewById(rootView, id);
            if (llDetectUpdates == null) {
                break missingId;
            }

            id = R.id.ll_set_pwd;
            LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
            if (llSetPwd == null) {
                break missingId;
            }

            id = R.id.ll_test_camera;
            LinearLayout llTestCamera = ViewBindings.findChildViewById(rootView, id);
            if (llTestCamera == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The id belongs to an included layout, so it is looked up as a plain View. Its
            // contents are checked by CommonTitleBarBinding.bind, not here.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Binding the include can throw its own missing-view error, naming an id from the
            // title bar layout. title_bar is looked up last, so every other view here has been
            // found by then.
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            // Arguments must follow the constructor's parameter order. Several adjacent ones are
            // TextView or LinearLayout, so a swap still compiles but binds the wrong views.
            return new ActivitySettingBinding((LinearLayout) rootView, alTvPrivacyPolicy,
                    asBtnLogOut, asTvCache, asTvUpdates, llAbout, llCancelAccount, llClearCache,
                    llDetectUpdates, llSetPwd, llTestCamera, binding_titleBar);
        }
        // id is the lookup that failed. Its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
