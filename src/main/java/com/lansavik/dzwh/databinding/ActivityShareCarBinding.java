package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} implementation for the layout file
 * {@code activity_share_car.xml}.
 */
@SuppressWarnings({"WeakerAccess", "Convert2Diamond"})
public final class ActivityShareCarBinding implements ViewBinding {
    private final LinearLayout rootView;

    // This is a nested binding for the include under R.id.layout_empty, separate from the llEmpty
    // view.
    public final LayoutEmptyBinding layoutEmpty;

    public final LinearLayout llEmpty;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final CommonTitleBarBinding titleBar;

    private ActivityShareCarBinding(LinearLayout rootView, LayoutEmptyBinding layoutEmpty,
            LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            CommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivityShareCarBinding} from {@link
     * LayoutInflater}.
     *
     * @param inflater The inflater to inflate the views with.
     * @return A new instance of {@link ActivityShareCarBinding}.
     */
    @NonNull
    public static ActivityShareCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityShareCarBinding} from {@link
     * LayoutInflater} and optionally attaches to {@link ViewGroup} parent.
     *
     * @param inflater The inflater to inflate the views with.
     * @param parent The parent to which the attach the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of {@link ActivityShareCarBinding}.
     */
    @NonNull
    public static ActivityShareCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the inflated root is what gets bound. A
        // true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_share_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} to a new instance of {@link
     * ActivityShareCarBinding}.
     *
     * @param rootView The view to be used as the root for the binding. The
     *     binding does not take ownership of this root.
     * @return A new instance of {@link ActivityShareCarBinding}.
     */
    @NonNull
    public static ActivityShareCarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.layout_empty;
            // Looked up as a plain View because the id belongs to an included layout.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, before ll_empty and the rest are
            // searched. A view missing inside the empty layout is reported ahead of any later
            // missing view here, with an id from that layout.
            LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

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

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            // The cast to LinearLayout happens only after every lookup has succeeded.
            return new ActivityShareCarBinding((LinearLayout) rootView, binding_layoutEmpty, llEmpty,
                    recyclerView, refreshLayout, binding_titleBar);
        }
        // Reached only through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
