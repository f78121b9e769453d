/*
 * Wraps the custom_download_layout layout: a LinearLayout root with a ContentLoadingProgressBar
 * and a progress TextView. inflate builds the layout and hands it to bind. bind finds both views
 * by id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class CustomDownloadLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * A ContentLoadingProgressBar, whose show and hide calls wait a minimum delay and a minimum
 * display time before they change its visibility.
 */
@NonNull
public final ContentLoadingProgressBar pb;

@NonNull
public final TextView tvProgress;

private CustomDownloadLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull ContentLoadingProgressBar pb, @NonNull TextView tvProgress) {
  this.rootView = rootView;
  this.pb = pb;
  this.tvProgress = tvProgress;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static CustomDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CustomDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done separately after inflating so that the returned view is the layout root and
  // not the parent.
  View root = inflater.inflate(R.layout.custom_download_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomDownloadLayoutBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.pb;
    ContentLoadingProgressBar pb = ViewBindings.findChildViewById(rootView, id);
    if (pb == null) {
      break missingId;
    }

    id = R.id.tv_progress;
    TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
    if (tvProgress == null) {
      break missingId;
    }

    // Reached only when both lookups succeeded; the cast fails with ClassCastException if the root
    // is not a LinearLayout.
    return new CustomDownloadLayoutBinding((LinearLayout) rootView, pb, tvProgress);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
