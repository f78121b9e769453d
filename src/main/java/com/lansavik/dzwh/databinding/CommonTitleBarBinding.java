/*
 * Wraps the common_title_bar layout: a RelativeLayout root holding two ImageViews and a title
 * TextView. It can be used on its own through inflate or bind. It is also nested in other
 * bindings, such as ActivityZoneDetailsBinding, whose bind hands it the included title bar view.
 * bind resolves the children in order and throws on the first one missing.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class CommonTitleBarBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivRight;

/**
 * Refers to the root itself, not to a child, so it is always present and is the same object
 * getRoot returns.
 */
@NonNull
public final RelativeLayout rlBg;

@NonNull
public final TextView tvTitle;

private CommonTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
    @NonNull ImageView ivRight, @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.ivBack = ivBack;
  this.ivRight = ivRight;
  this.rlBg = rlBg;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params; the view is attached by hand below so that inflate
  // returns the new root for bind.
  View root = inflater.inflate(R.layout.common_title_bar, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CommonTitleBarBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.iv_right;
    ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
    if (ivRight == null) {
      break missingId;
    }

    // Taken from the root rather than looked up, because findChildViewById searches only below the
    // root. This step cannot fail for a missing id, only with ClassCastException if the root is
    // another class.
    RelativeLayout rlBg = (RelativeLayout) rootView;

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    return new CommonTitleBarBinding((RelativeLayout) rootView, ivBack, ivRight, rlBg, tvTitle);
  }
  // The message names the id that failed, e.g. tv_title when the title text is absent after both
  // icons were found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
