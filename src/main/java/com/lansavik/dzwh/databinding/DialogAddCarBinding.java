/*
 * Wraps the dialog_add_car layout, whose RoundRelativeLayout root holds ten views found by id.
 * They are an AppCompatEditText, an ImageView, two plain Views, two RoundButtons, a
 * RoundLinearLayout and three TextViews. inflate creates the layout and passes it to bind. bind
 * looks up the ten ids in a fixed order and builds the binding only once all are found; otherwise
 * it throws, naming the first missing id.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.csdn.roundview.RoundRelativeLayout;
import com.lansavik.dzwh.R;

public final class DialogAddCarBinding implements ViewBinding {
@NonNull
private final RoundRelativeLayout rootView;

/**
 * getText on an AppCompatEditText is marked nullable, so callers check the returned Editable
 * before reading it.
 */
@NonNull
public final AppCompatEditText etNick;

@NonNull
public final ImageView ivClose;

/**
 * Typed as plain View, so only generic View calls are available on it without a cast; line1 is the
 * same.
 */
@NonNull
public final View line;

@NonNull
public final View line1;

/**
 * Declared as TextView although rbtConfirm and rbtQr are RoundButton. The layout element with this
 * id must be a TextView or subclass, or the assignment in bind fails with ClassCastException.
 */
@NonNull
public final TextView rbtCancel;

@NonNull
public final RoundButton rbtConfirm;

@NonNull
public final RoundButton rbtQr;

@NonNull
public final RoundLinearLayout rlNick;

@NonNull
public final TextView tvInputNum;

@NonNull
public final TextView tvTitle;

private DialogAddCarBinding(@NonNull RoundRelativeLayout rootView,
    @NonNull AppCompatEditText etNick, @NonNull ImageView ivClose, @NonNull View line,
    @NonNull View line1, @NonNull TextView rbtCancel, @NonNull RoundButton rbtConfirm,
    @NonNull RoundButton rbtQr, @NonNull RoundLinearLayout rlNick, @NonNull TextView tvInputNum,
    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.etNick = etNick;
  this.ivClose = ivClose;
  this.line = line;
  this.line1 = line1;
  this.rbtCancel = rbtCancel;
  this.rbtConfirm = rbtConfirm;
  this.rbtQr = rbtQr;
  this.rlNick = rlNick;
  this.tvInputNum = tvInputNum;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public RoundRelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater returns the new root because attaching is left to the lines below, and that root
  // is what bind needs.
  View root = inflater.inflate(R.layout.dialog_add_car, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogAddCarBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    // Each step stores its id in id before searching, so a break always leaves id on the view that
    // was not found.
    id = R.id.et_nick;
    AppCompatEditText etNick = ViewBindings.findChildViewById(rootView, id);
    if (etNick == null) {
      break missingId;
    }

    id = R.id.iv_close;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      break missingId;
    }

    id = R.id.line1;
    View line1 = ViewBindings.findChildViewById(rootView, id);
    if (line1 == null) {
      break missingId;
    }

    id = R.id.rbt_cancel;
    TextView rbtCancel = ViewBindings.findChildViewById(rootView, id);
    if (rbtCancel == null) {
      break missingId;
    }

    id = R.id.rbt_confirm;
    RoundButton rbtConfirm = ViewBindings.findChildViewById(rootView, id);
    if (rbtConfirm == null) {
      break missingId;
    }

    id = R.id.rbt_qr;
    RoundButton rbtQr = ViewBindings.findChildViewById(rootView, id);
    if (rbtQr == null) {
      break missingId;
    }

    id = R.id.rl_nick;
    RoundLinearLayout rlNick = ViewBindings.findChildViewById(rootView, id);
    if (rlNick == null) {
      break missingId;
    }

    id = R.id.tv_input_num;
    TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
    if (tvInputNum == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The root is cast to RoundRelativeLayout, so a layout whose root is another class fails here
    // with ClassCastException even after all ten lookups have passed.
    return new DialogAddCarBinding((RoundRelativeLayout) rootView, etNick, ivClose, line, line1,
        rbtCancel, rbtConfirm, rbtQr, rlNick, tvInputNum, tvTitle);
  }
  // For example, if rl_nick is absent, the seven earlier lookups have passed, the two after it
  // never run, and the message ends with id/rl_nick.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
