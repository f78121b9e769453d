/*
 * Gives typed access to the fragment_highlight_moment layout: a RelativeLayout root with two
 * images, an included empty-state layout, a LinearLayout, a RecyclerView inside a
 * SmartRefreshLayout, a RoundTextView and a tip text view. The inflate methods inflate the layout
 * and call bind, which resolves eight children by ID in a fixed order and stops at the first one
 * it cannot find. The included empty-state view is wrapped in its own LayoutEmptyBinding, so that
 * field holds a nested binding rather than a raw view.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundTextView;
import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHighlightMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icTallTimeBg;

  @NonNull
  public final ImageView ivPublish;

  /**
   * Nested binding for the included empty-state layout; its views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * A separate view from layoutEmpty, found by its own ID ll_empty, and bound independently.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored separately from recyclerView; each is found by its own ID and neither is reached
   * through the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView topLine;

  @NonNull
  public final TextView tvTip;

  private FragmentHighlightMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icTallTimeBg, @NonNull ImageView ivPublish,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundTextView topLine, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.icTallTimeBg = icTallTimeBg;
    this.ivPublish = ivPublish;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLine = topLine;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root, for example as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root, while parent still shapes its
    // layout params; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_highlight_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the order ic_tall_time_bg, iv_publish, layout_empty, ll_empty,
      // recyclerView, refreshLayout, top_line, tv_tip, and each ID is stored before its lookup so
      // a break reports the one that failed.
      id = R.id.ic_tall_time_bg;
      ImageView icTallTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (icTallTimeBg == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View because it is the root of an included layout, wrapped in its own
      // binding below.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built before the remaining five checks; if one of them fails, for example ll_empty, this
      // nested binding is dropped and the message names ll_empty.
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
      // Located by its own ID like every other field, not derived from recyclerView, so both must
      // carry IDs in the layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      RoundTextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new FragmentHighlightMomentBinding((RelativeLayout) rootView, icTallTimeBg, ivPublish,
          binding_layoutEmpty, llEmpty, recyclerView, refreshLayout, topLine, tvTip);
    }
    // Only the first missing view is named; with both top_line and tv_tip absent, the message
    // reports top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
