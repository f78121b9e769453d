/*
 * Wraps the custom_dialog_two_layout layout: a LinearLayout root with a message text, a title text
 * and a commit Button. inflate builds the layout and passes it to bind, which finds these three
 * views in order and fails on the first one missing. The button's id is read from another
 * package's R class instead of the app's own, so the layout must give the button that exact id for
 * bind to succeed.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class CustomDialogTwoLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvMsg;

@NonNull
public final TextView tvTitle;

/**
 * The field name follows the outside id it is bound to, versionchecklib_version_dialog_commit.
 */
@NonNull
public final Button versionchecklibVersionDialogCommit;

private CustomDialogTwoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
    @NonNull TextView tvTitle, @NonNull Button versionchecklibVersionDialogCommit) {
  this.rootView = rootView;
  this.tvMsg = tvMsg;
  this.tvTitle = tvTitle;
  this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater gets the parent for layout params but false for attaching, so it returns the new
  // root, which bind needs.
  View root = inflater.inflate(R.layout.custom_dialog_two_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomDialogTwoLayoutBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.tv_msg;
    TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvMsg == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // If this view is absent, the error message below is built from this id of the other package's
    // R class.
    id = com.allenliu.versionchecklib.R.id.versionchecklib_version_dialog_commit;
    Button versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
    if (versionchecklibVersionDialogCommit == null) {
      break missingId;
    }

    return new CustomDialogTwoLayoutBinding((LinearLayout) rootView, tvMsg, tvTitle,
        versionchecklibVersionDialogCommit);
  }
  // For example, if tv_msg is missing, the lookups of tv_title and the button never run, and the
  // message names tv_msg.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
