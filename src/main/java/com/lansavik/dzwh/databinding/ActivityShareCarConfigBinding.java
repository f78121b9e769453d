package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

/**
 * {@link ViewBinding} implementation for the layout file
 * {@code activity_share_car_config.xml}.
 */
@SuppressWarnings({"WeakerAccess", "Convert2Diamond"})
public final class ActivityShareCarConfigBinding implements ViewBinding {
    // The view passed to bind, returned unchanged by getRoot. All other fields are children found
    // beneath it.
    private final LinearLayout rootView;

    public final TextView billingMode;

    public final TextView carId;

    public final TextView endTime;

    // Typed as android.widget.Switch, so the element with this id must be that class or a
    // subclass.
    public final Switch expired;

    public final ImageView icPrecautionsSetting;

    public final ImageView icSystemSetting;

    public final RoundLinearLayout llParameterSetting;

    public final RoundLinearLayout llPrecautionsSetting;

    public final RoundButton rbtAdd;

    public final TextView shareIntroduce;

    public final TextView sharePwd;

    public final TextView specifyUser;

    public final TextView startTime;

    public final CommonTitleBarBinding titleBar;

    private ActivityShareCarConfigBinding(LinearLayout rootView, TextView billingMode,
            TextView carId, TextView endTime, Switch expired, ImageView icPrecautionsSetting,
            ImageView icSystemSetting, RoundLinearLayout llParameterSetting,
            RoundLinearLayout llPrecautionsSetting, RoundButton rbtAdd, TextView shareIntroduce,
            TextView sharePwd, TextView specifyUser, TextView startTime,
            CommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.billingMode = billingMode;
        this.carId = carId;
        this.endTime = endTime;
        this.expired = expired;
        this.icPrecautionsSetting = icPrecautionsSetting;
        this.icSystemSetting = icSystemSetting;
        this.llParameterSetting = llParameterSetting;
        this.llPrecautionsSetting = llPrecautionsSetting;
        this.rbtAdd = rbtAdd;
        this.shareIntroduce = shareIntroduce;
        this.sharePwd = sharePwd;
        this.specifyUser = specifyUser;
        this.startTime = startTime;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivityShareCarConfigBinding} from
     * {@link LayoutInflater}.
     *
     * @param inflater The inflater to inflate the views with.
     * @return A new instance of {@link ActivityShareCarConfigBinding}.
     */
    @NonNull
    public static ActivityShareCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityShareCarConfigBinding} from
     * {@link LayoutInflater} and optionally attaches to {@link ViewGroup} parent.
     *
     * @param inflater The inflater to inflate the views with.
     * @param parent The parent to which the attach the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of {@link ActivityShareCarConfigBinding}.
     */
    @NonNull
    public static ActivityShareCarConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always false so the layout itself is returned. Attaching, if requested, is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_share_car_config, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} to a new instance of {@link
     * ActivityShareCarConfigBinding}.
     *
     * @param rootView The view to be used as the root for the binding. The
     *     binding does not take ownership of this root.
     * @return A new instance of {@link ActivityShareCarConfigBinding}.
     */
    @NonNull
    public static ActivityShareCarConfigBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so the error can name the missing view.
        int id;
        // Each id is set before its lookup, so a break leaves id on the first view not found.
        // Lookups after a miss are skipped.
        missingId: {
            id = R.id.billing_mode;
            TextView billingMode = ViewBindings.findChildViewById(rootView, id);
            if (billingMode == null) {
                break missingId;
            }

            id = R.id.car_id;
            TextView carId = ViewBindings.findChildViewById(rootView, id);
            if (carId == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.expired;
            // findChildViewById returns whatever view carries the id. If that view is not a
            // Switch, this assignment throws ClassCastException rather than the missing-view
            // error.
            Switch expired = ViewBindings.findChildViewById(rootView, id);
            if (expired == null) {
                break missingId;
            }

            id = R.id.ic_precautions_setting;
            ImageView icPrecautionsSetting = ViewBindings.findChildViewById(rootView, id);
            if (icPrecautionsSetting == null) {
                break missingId;
            }

            id = R.id.ic_system_setting;
            ImageView icSystemSetting = ViewBindings.findChildViewById(rootView, id);
            if (icSystemSetting == null) {
                break missingId;
            }

            id = R.id.ll_parameter_setting;
            // Typed as RoundLinearLayout from the roundview library. The same type rule applies:
            // another view class under this id fails with ClassCastException.
            RoundLinearLayout llParameterSetting = ViewBindings.findChildViewById(rootView, id);
            if (llParameterSetting == null) {
                break missingId;
            }

            id = R.id.ll_precautions_setting;
            RoundLinearLayout llPrecautionsSetting = ViewBindings.findChildViewById(rootView, id);
            if (llPrecautionsSetting == null) {
                break missingId;
            }

            id = R.id.rbt_add;
            RoundButton rbtAdd = ViewBindings.findChildViewById(rootView, id);
            if (rbtAdd == null) {
                break missingId;
            }

            id = R.id.share_introduce;
            TextView shareIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (shareIntroduce == null) {
                break missingId;
            }

            id = R.id.share_pwd;
            TextView sharePwd = ViewBindings.findChildViewById(rootView, id);
            if (sharePwd == null) {
                break missingId;
            }

            id = R.id.specify_user;
            TextView specifyUser = ViewBindings.findChildViewById(rootView, id);
            if (specifyUser == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            // title_bar is the last lookup, so every direct view above has been found before the
            // include is checked.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Binding the include can throw its own missing-view error, which names an id from the
            // title bar layout rather than one from this method.
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            // There are fifteen arguments in constructor order. Many neighbours are TextView, such
            // as shareIntroduce, sharePwd, specifyUser and startTime, so a swap compiles but
            // silently binds the wrong views.
            return new ActivityShareCarConfigBinding((LinearLayout) rootView, billingMode, carId,
                    endTime, expired, icPrecautionsSetting, icSystemSetting, llParameterSetting,
                    llPrecautionsSetting, rbtAdd, shareIntroduce, sharePwd, specifyUser, startTime,
                    binding_titleBar);
        }
        // id holds the failed lookup. Its resource name is what appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent required view fails with NullPointerException, never a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
