/*
 * Wraps the dialog_bottom_gallery layout: a RoundLinearLayout root with three TextViews for
 * camera, gallery and cancel. inflate creates the layout and hands it to bind. bind looks up
 * tv_camera, tv_cancel and tv_gallery in that order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class DialogBottomGalleryBinding implements ViewBinding {
@NonNull
private final RoundLinearLayout rootView;

@NonNull
public final TextView tvCamera;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvGallery;

/**
 * Private, so instances come only from bind, after every field has been found non-null.
 */
private DialogBottomGalleryBinding(@NonNull RoundLinearLayout rootView,
    @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
  this.rootView = rootView;
  this.tvCamera = tvCamera;
  this.tvCancel = tvCancel;
  this.tvGallery = tvGallery;
}

@Override
@NonNull
public RoundLinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogBottomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogBottomGalleryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only for layout params; the view is added by hand below so that bind
  // receives the layout root.
  View root = inflater.inflate(R.layout.dialog_bottom_gallery, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogBottomGalleryBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    // Lookups run in alphabetical order of id, so a missing tv_gallery is reported only after
    // tv_camera and tv_cancel have been found.
    id = R.id.tv_camera;
    TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
    if (tvCamera == null) {
      break missingId;
    }

    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      break missingId;
    }

    id = R.id.tv_gallery;
    TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
    if (tvGallery == null) {
      break missingId;
    }

    // The cast requires the layout root to be a RoundLinearLayout, the type that getRoot returns.
    return new DialogBottomGalleryBinding((RoundLinearLayout) rootView, tvCamera, tvCancel,
        tvGallery);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
