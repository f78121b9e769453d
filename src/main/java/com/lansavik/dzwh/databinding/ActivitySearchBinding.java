package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.view.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * {@link ViewBinding} implementation for the layout file
 * {@code activity_search.xml}.
 */
@SuppressWarnings({"WeakerAccess", "Convert2Diamond"})
public final class ActivitySearchBinding implements ViewBinding {
    // The view handed to bind, kept as-is and returned by getRoot. The binding holds references to
    // the root's children but never removes or reparents any of them.
    private final LinearLayout rootView;

    public final LinearLayout llSearchHistory;

    public final MagicIndicator miIncome;

    public final EditText searchEtInput;

    public final ImageView searchIvBack;

    public final ImageView searchIvClearHistory;

    public final ImageView searchIvSearch;

    public final RelativeLayout searchLayoutClearInput;

    public final RelativeLayout searchLayoutContent;

    public final FlowLayout searchLayoutFlowHistory;

    public final LinearLayout searchLayoutSearchResult;

    public final TextView searchTvSearch;

    public final TextView tvSearchErr;

    public final ViewPager vpIncome;

    // Private so that instances come only from inflate or bind, which find every view first, so no
    // field is ever null.
    private ActivitySearchBinding(LinearLayout rootView, LinearLayout llSearchHistory,
            MagicIndicator miIncome, EditText searchEtInput, ImageView searchIvBack,
            ImageView searchIvClearHistory, ImageView searchIvSearch,
            RelativeLayout searchLayoutClearInput, RelativeLayout searchLayoutContent,
            FlowLayout searchLayoutFlowHistory, LinearLayout searchLayoutSearchResult,
            TextView searchTvSearch, TextView tvSearchErr, ViewPager vpIncome) {
        this.rootView = rootView;
        this.llSearchHistory = llSearchHistory;
        this.miIncome = miIncome;
        this.searchEtInput = searchEtInput;
        this.searchIvBack = searchIvBack;
        this.searchIvClearHistory = searchIvClearHistory;
        this.searchIvSearch = searchIvSearch;
        this.searchLayoutClearInput = searchLayoutClearInput;
        this.searchLayoutContent = searchLayoutContent;
        this.searchLayoutFlowHistory = searchLayoutFlowHistory;
        this.searchLayoutSearchResult = searchLayoutSearchResult;
        this.searchTvSearch = searchTvSearch;
        this.tvSearchErr = tvSearchErr;
        this.vpIncome = vpIncome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivitySearchBinding} from {@link
     * LayoutInflater}.
     *
     * @param inflater The inflater to inflate the views with.
     * @return A new instance of {@link ActivitySearchBinding}.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivitySearchBinding} from {@link
     * LayoutInflater} and optionally attaches to {@link ViewGroup} parent.
     *
     * @param inflater The inflater to inflate the views with.
     * @param parent The parent to which the attach the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of {@link ActivitySearchBinding}.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always false so that the inflated layout itself is returned rather than the
        // parent. The parent is passed only so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    /**
     * Binds the provided {@code View} to a new instance of {@link
     * ActivitySearchBinding}.
     *
     * @param rootView The view to be used as the root for the binding. The
     *     binding does not take ownership of this root.
     * @return A new instance of {@link ActivitySearchBinding}.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so the error can name the missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the first view that was
        // not found. Views after it are not checked, and only one missing id is ever reported.
        missingId: {
            id = R.id.ll_search_history;
            // findChildViewById searches the descendants of rootView, not rootView itself. A root
            // that is not a ViewGroup finds nothing and fails on this first id.
            LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.mi_income;
            MagicIndicator miIncome = ViewBindings.findChildViewById(rootView, id);
            if (miIncome == null) {
                break missingId;
            }

            id = R.id.search_et_input;
            EditText searchEtInput = ViewBindings.findChildViewById(rootView, id);
            if (searchEtInput == null) {
                break missingId;
            }

            id = R.id.search_iv_back;
            ImageView searchIvBack = ViewBindings.findChildViewById(rootView, id);
            if (searchIvBack == null) {
                break missingId;
            }

            id = R.id.search_iv_clear_history;
            ImageView searchIvClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (searchIvClearHistory == null) {
                break missingId;
            }

            id = R.id.search_iv_search;
            ImageView searchIvSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchIvSearch == null) {
                break missingId;
            }

            id = R.id.search_layout_clear_input;
            RelativeLayout searchLayoutClearInput = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutClearInput == null) {
                break missingId;
            }

            id = R.id.search_layout_content;
            RelativeLayout searchLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutContent == null) {
                break missingId;
            }

            id = R.id.search_layout_flow_history;
            FlowLayout searchLayoutFlowHistory = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutFlowHistory == null) {
                break missingId;
            }

            id = R.id.search_layout_search_result;
            LinearLayout searchLayoutSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutSearchResult == null) {
                break missingId;
            }

            id = R.id.search_tv_search;
            TextView searchTvSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchTvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_err;
            TextView tvSearchErr = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchErr == null) {
                break missingId;
            }

            id = R.id.vp_income;
            ViewPager vpIncome = ViewBindings.findChildViewById(rootView, id);
            if (vpIncome == null) {
                break missingId;
            }

            // The cast runs only after every child was found. A root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ActivitySearchBinding((LinearLayout) rootView, llSearchHistory, miIncome,
                    searchEtInput, searchIvBack, searchIvClearHistory, searchIvSearch,
                    searchLayoutClearInput, searchLayoutContent, searchLayoutFlowHistory,
                    searchLayoutSearchResult, searchTvSearch, tvSearchErr, vpIncome);
        }
        // Reached only through a break, with id still holding the failed lookup. The numeric id is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent required view fails with NullPointerException, so a caller catching another
        // exception type will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
