/*
 * Holds typed references to the views of the fragment_sqare layout, whose root is a
 * RoundRelativeLayout from the roundview library rather than a platform layout. inflate creates
 * the view tree and passes its root to bind. bind resolves ten children in sequence, builds the
 * nested empty-state binding along the way, and constructs the binding only when every lookup
 * succeeds. If any ID is absent, it throws a NullPointerException naming that resource, so a
 * returned instance never has a null field.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundRelativeLayout;
import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 广场页面数据绑定。
 */
public final class FragmentSqareBinding implements ViewBinding {
    /**
     * The field is typed as RoundRelativeLayout, so the cast in bind succeeds only when the layout
     * root is that class or a subclass of it.
     */
    private final RoundRelativeLayout rootView;

    public final TextView electricNum;

    public final RoundImageView icAvatar;

    /**
     * Holds the LayoutEmptyBinding built from the view under layout_empty, so it is a binding
     * object rather than a View.
     */
    public final LayoutEmptyBinding layoutEmpty;

    public final LinearLayout llEmpty;

    public final ImageView message;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlTop;

    public final TextView tvBattery;

    public final TextView userName;

    private FragmentSqareBinding(RoundRelativeLayout rootView, TextView electricNum,
            RoundImageView icAvatar, LayoutEmptyBinding layoutEmpty, LinearLayout llEmpty,
            ImageView message, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            RelativeLayout rlTop, TextView tvBattery, TextView userName) {
        this.rootView = rootView;
        this.electricNum = electricNum;
        this.icAvatar = icAvatar;
        this.layoutEmpty = layoutEmpty;
        this.llEmpty = llEmpty;
        this.message = message;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlTop = rlTop;
        this.tvBattery = tvBattery;
        this.userName = userName;
    }

    @Override
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSqareBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSqareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sqare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSqareBinding bind(View rootView) {
        int id;
        // The lookups run in a fixed order, and each one assigns id first. If ic_avatar and rl_top
        // are both absent, for example, the break happens at ic_avatar, the later IDs are never
        // checked, and only ic_avatar appears in the message.
        missingId: {
            id = R.id.electric_num;
            TextView electricNum = ViewBindings.findChildViewById(rootView, id);
            if (electricNum == null) {
                break missingId;
            }

            id = R.id.ic_avatar;
            RoundImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
            if (icAvatar == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // Only a null result breaks out here. The returned View then goes to
            // LayoutEmptyBinding.bind, so the nested binding exists before ll_empty is looked up.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            LayoutEmptyBinding bindingLayoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.message;
            ImageView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new FragmentSqareBinding((RoundRelativeLayout) rootView, electricNum, icAvatar,
                    bindingLayoutEmpty, llEmpty, message, recyclerView, refreshLayout, rlTop,
                    tvBattery, userName);
        }
        // getResourceName converts the numeric ID into a package:type/entry string, so the message
        // names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
