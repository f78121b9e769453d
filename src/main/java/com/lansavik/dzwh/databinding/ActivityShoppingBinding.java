package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

/**
 * {@link ViewBinding} implementation for the layout file
 * {@code activity_shopping.xml}.
 */
@SuppressWarnings({"WeakerAccess", "Convert2Diamond"})
public final class ActivityShoppingBinding implements ViewBinding {
    // The layout's root is a RelativeLayout, so bind casts to it and getRoot returns it.
    private final RelativeLayout rootView;

    public final ImageView ivShoppingNullBg;

    // This is a nested binding for the included title bar, not a view.
    public final CommonTitleBarBinding titleBar;

    private ActivityShoppingBinding(RelativeLayout rootView, ImageView ivShoppingNullBg,
            CommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.ivShoppingNullBg = ivShoppingNullBg;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivityShoppingBinding} from {@link
     * LayoutInflater}.
     *
     * @param inflater The inflater to inflate the views with.
     * @return A new instance of {@link ActivityShoppingBinding}.
     */
    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityShoppingBinding} from {@link
     * LayoutInflater} and optionally attaches to {@link ViewGroup} parent.
     *
     * @param inflater The inflater to inflate the views with.
     * @param parent The parent to which the attach the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of {@link ActivityShoppingBinding}.
     */
    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always false so the inflated layout itself is returned. Attaching happens
        // below only when requested.
        View root = inflater.inflate(R.layout.activity_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} to a new instance of {@link
     * ActivityShoppingBinding}.
     *
     * @param rootView The view to be used as the root for the binding. The
     *     binding does not take ownership of this root.
     * @return A new instance of {@link ActivityShoppingBinding}.
     */
    @NonNull
    public static ActivityShoppingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so the error can name the missing view.
        int id;
        // There are two required lookups. A break leaves id on whichever was not found first.
        missingId: {
            id = R.id.iv_shopping_null_bg;
            ImageView ivShoppingNullBg = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingNullBg == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // This can throw its own missing-view error, naming an id from the title bar layout.
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            // The cast runs after both lookups succeed. A root of another type fails with
            // ClassCastException here.
            return new ActivityShoppingBinding((RelativeLayout) rootView, ivShoppingNullBg,
                    binding_titleBar);
        }
        // Reached only through a break. id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
