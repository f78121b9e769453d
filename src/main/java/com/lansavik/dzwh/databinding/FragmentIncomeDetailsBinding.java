/*
 * Holds typed references to the views of the fragment_income_details layout, whose root is a
 * LinearLayout containing a nested empty-state layout, a list, a refresh container and a text
 * view. Either inflate overload creates the view tree and hands its root to bind. bind resolves
 * every child by ID in a fixed order and either returns a fully populated instance or throws. The
 * constructor is private, so bind is the only way to obtain an instance, and its fields never
 * change afterwards.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收益明细数据绑定。
 */
public final class FragmentIncomeDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is a nested binding for the included empty-state layout, not a View. bind builds it
     * from the view found under layout_empty.
     */
    public final LayoutEmptyBinding layoutEmpty;

    public final LinearLayout llEmpty;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView time;

    private FragmentIncomeDetailsBinding(LinearLayout rootView, LayoutEmptyBinding layoutEmpty,
            LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView time) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.time = time;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIncomeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIncomeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters for the
        // root, and attachment happens in the next step. parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_income_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIncomeDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_empty;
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

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new FragmentIncomeDetailsBinding((LinearLayout) rootView, bindingLayoutEmpty,
                    llEmpty, recyclerView, refreshLayout, time);
        }
        // Execution reaches this line only after a break, so id still holds the first ID whose
        // lookup returned null. For example, if both recyclerView and time are absent, only
        // recyclerView is named, because the lookup for time never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
