/*
 * Binds the car-list screen, whose root is a LinearLayout. bind resolves ten ids; for layout_empty
 * and title_bar it wraps the found view in its own binding via LayoutEmptyBinding.bind or
 * CommonTitleBarBinding.bind. inflate loads R.layout.activity_me_car and delegates to bind, and
 * getRoot returns the bound LinearLayout. Any missing id ends binding with a NullPointerException
 * naming that resource.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCar;

  /**
   * Holds the binding built from the view at R.id.layout_empty rather than that view itself.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Separate from layoutEmpty: ll_empty is looked up directly in this layout as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIvSearch;

  @NonNull
  public final RelativeLayout searchLayoutClearInput;

  @NonNull
  public final TextView searchTvSearch;

  /**
   * Like layoutEmpty, this is a nested binding built from the view at R.id.title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityMeCarBinding(@NonNull LinearLayout rootView, @NonNull TextView addCar,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchEtInput, @NonNull ImageView searchIvSearch,
      @NonNull RelativeLayout searchLayoutClearInput, @NonNull TextView searchTvSearch,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEtInput = searchEtInput;
    this.searchIvSearch = searchIvSearch;
    this.searchLayoutClearInput = searchLayoutClearInput;
    this.searchTvSearch = searchTvSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent. addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_me_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_car;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View, since it is only passed on to LayoutEmptyBinding.bind and not
      // stored.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before ll_empty and the later ids are looked up, so anything it
      // throws surfaces first and the outer missing-id message is never built.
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

      id = R.id.search_et_input;
      EditText searchEtInput = ViewBindings.findChildViewById(rootView, id);
      if (searchEtInput == null) {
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

      id = R.id.search_tv_search;
      TextView searchTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTvSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is the last lookup, so its nested bind runs only once all other views here were
      // found.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The cast needs the bound root to be a LinearLayout; the two nested bindings are stored,
      // not the raw views found for them.
      return new ActivityMeCarBinding((LinearLayout) rootView, addCar, binding_layoutEmpty, llEmpty,
          recyclerView, refreshLayout, searchEtInput, searchIvSearch, searchLayoutClearInput,
          searchTvSearch, binding_titleBar);
    }
    // Example: if every view through search_tv_search exists but title_bar does not, id holds
    // R.id.title_bar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
