/*
 * Holds typed references to the four children of the fragment_search_car layout under a
 * RelativeLayout root: a nested empty-state binding, a LinearLayout, a list and a refresh
 * container. inflate builds the view tree and calls bind. bind checks layout_empty, ll_empty,
 * recyclerView and refreshLayout in that order and stops at the first one not found, throwing with
 * its resource name. Otherwise it returns an instance whose fields are all non-null.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 搜车页面数据绑定。
 */
public final class FragmentSearchCarBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * layoutEmpty and llEmpty come from different IDs, layout_empty and ll_empty. They also hold
     * different kinds of object: layoutEmpty is a nested binding and llEmpty is a LinearLayout.
     */
    public final LayoutEmptyBinding layoutEmpty;

    public final LinearLayout llEmpty;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private FragmentSearchCarBinding(RelativeLayout rootView, LayoutEmptyBinding layoutEmpty,
            LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind always receives the
        // inflated RelativeLayout itself. When attachToParent is true, a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_search_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchCarBinding bind(View rootView) {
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

            // The cast requires the root passed to bind to be a RelativeLayout; any other class
            // throws ClassCastException at this point.
            return new FragmentSearchCarBinding((RelativeLayout) rootView, bindingLayoutEmpty,
                    llEmpty, recyclerView, refreshLayout);
        }
        // id still holds the last ID assigned before the break, which is the one that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
