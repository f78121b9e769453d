/*
 * Holds typed references to every view of the activity_zone_details layout that has an id, so
 * callers use fields instead of id lookups. An instance comes from inflate, which builds the
 * layout from resources and then delegates to bind, or from bind called directly on an
 * already-inflated view tree. bind resolves each id below the root in a fixed order and turns the
 * two included sub-layouts into their own binding objects. Only then does it build the immutable
 * instance, and the first id it cannot find stops the process with an exception.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundTextView;
import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only by bind, so every field refers to a view found in the same tree and
 * none is null.
 */
public final class ActivityZoneDetailsBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, which returns RelativeLayout because bind casts the
 * root to that class.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView label;

/**
 * Holds the binding of an included layout rather than a view; bind builds it with
 * LayoutEmptyBinding.bind on the view found under id layout_empty.
 */
@NonNull
public final LayoutEmptyBinding layoutEmpty;

@NonNull
public final LinearLayout llEmpty;

@NonNull
public final LinearLayout llMenu1;

@NonNull
public final LinearLayout llMenu2;

@NonNull
public final LinearLayout llMenu3;

@NonNull
public final TextView maxSpeedPerHour;

@NonNull
public final TextView name;

@NonNull
public final RoundImageView picture;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final TextView rulePlaying;

/**
 * Holds the binding of the included title bar, built by CommonTitleBarBinding.bind on the view
 * with id title_bar; its own fields reach the two icons and the title text.
 */
@NonNull
public final CommonTitleBarBinding titleBar;

@NonNull
public final RelativeLayout top;

@NonNull
public final RoundTextView tvMenu1;

@NonNull
public final RoundTextView tvMenu2;

@NonNull
public final RoundTextView tvMenu3;

private ActivityZoneDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
    @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LinearLayout llEmpty,
    @NonNull LinearLayout llMenu1, @NonNull LinearLayout llMenu2, @NonNull LinearLayout llMenu3,
    @NonNull TextView maxSpeedPerHour, @NonNull TextView name, @NonNull RoundImageView picture,
    @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
    @NonNull TextView rulePlaying, @NonNull CommonTitleBarBinding titleBar,
    @NonNull RelativeLayout top, @NonNull RoundTextView tvMenu1, @NonNull RoundTextView tvMenu2,
    @NonNull RoundTextView tvMenu3) {
  this.rootView = rootView;
  this.label = label;
  this.layoutEmpty = layoutEmpty;
  this.llEmpty = llEmpty;
  this.llMenu1 = llMenu1;
  this.llMenu2 = llMenu2;
  this.llMenu3 = llMenu3;
  this.maxSpeedPerHour = maxSpeedPerHour;
  this.name = name;
  this.picture = picture;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.rulePlaying = rulePlaying;
  this.titleBar = titleBar;
  this.top = top;
  this.tvMenu1 = tvMenu1;
  this.tvMenu2 = tvMenu2;
  this.tvMenu3 = tvMenu3;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root is not attached and gets no layout params from a
  // container; the caller adds it where it is needed.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false keeps the return value as the new root rather than the parent, which bind needs;
  // the parent is still used to build fitting layout params, and attaching is done on the next
  // lines.
  View root = inflater.inflate(R.layout.activity_zone_details, parent, false);
  // When attachToParent is true the parent must be non-null, and the root is added as its last
  // child.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityZoneDetailsBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      break missingId;
    }

    // The include's root view is found first and only then handed to the nested binding's bind,
    // which resolves the children inside the included layout.
    id = R.id.layout_empty;
    View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
    if (layoutEmpty == null) {
      break missingId;
    }
    LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

    id = R.id.ll_empty;
    LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
    if (llEmpty == null) {
      break missingId;
    }

    id = R.id.ll_menu1;
    LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
    if (llMenu1 == null) {
      break missingId;
    }

    id = R.id.ll_menu2;
    LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
    if (llMenu2 == null) {
      break missingId;
    }

    id = R.id.ll_menu3;
    LinearLayout llMenu3 = ViewBindings.findChildViewById(rootView, id);
    if (llMenu3 == null) {
      break missingId;
    }

    id = R.id.max_speed_per_hour;
    TextView maxSpeedPerHour = ViewBindings.findChildViewById(rootView, id);
    if (maxSpeedPerHour == null) {
      break missingId;
    }

    id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      break missingId;
    }

    id = R.id.picture;
    RoundImageView picture = ViewBindings.findChildViewById(rootView, id);
    if (picture == null) {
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

    id = R.id.rule_playing;
    TextView rulePlaying = ViewBindings.findChildViewById(rootView, id);
    if (rulePlaying == null) {
      break missingId;
    }

    id = R.id.title_bar;
    View titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }
    // If the included bar lacks iv_back, iv_right or tv_title, CommonTitleBarBinding.bind throws
    // its own NullPointerException, so the message names that inner id and not title_bar.
    CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

    id = R.id.top;
    RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
    if (top == null) {
      break missingId;
    }

    id = R.id.tv_menu1;
    RoundTextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
    if (tvMenu1 == null) {
      break missingId;
    }

    id = R.id.tv_menu2;
    RoundTextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
    if (tvMenu2 == null) {
      break missingId;
    }

    id = R.id.tv_menu3;
    RoundTextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
    if (tvMenu3 == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout; the two
    // includes are passed as their bindings, not as raw views.
    return new ActivityZoneDetailsBinding((RelativeLayout) rootView, label, binding_layoutEmpty,
        llEmpty, llMenu1, llMenu2, llMenu3, maxSpeedPerHour, name, picture, recyclerView,
        refreshLayout, rulePlaying, binding_titleBar, top, tvMenu1, tvMenu2, tvMenu3);
  }
  // Reached only by a break, so id still holds the id that was last looked up. For example, if
  // ll_menu2 is absent, id is R.id.ll_menu2 and getResourceName returns a name of the form
  // package:id/ll_menu2, which ends the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
