/*
 * Gives typed access to the views of the dialog_car_share_pwd layout. inflate builds the tree and
 * calls bind, which resolves nine required children and passes them with the root to the private
 * constructor. getRoot returns the root, typed as RoundRelativeLayout, for the caller to show. If
 * any required ID is absent, bind throws before an instance exists, so every field is non-null.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogCarSharePwdBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; its declared type forces bind to cast the root to
   * RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etNick;

  /**
   * line and line1 are typed as plain View, so their IDs accept a view of any class without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RoundButton rbtCancel;

  @NonNull
  public final RoundButton rbtConfirm;

  @NonNull
  public final RoundLinearLayout rlNick;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogCarSharePwdBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull View line, @NonNull View line1,
      @NonNull RoundButton rbtCancel, @NonNull RoundButton rbtConfirm,
      @NonNull RoundLinearLayout rlNick, @NonNull TextView tvInputNum, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.line = line;
    this.line1 = line1;
    this.rbtCancel = rbtCancel;
    this.rbtConfirm = rbtConfirm;
    this.rlNick = rlNick;
    this.tvInputNum = tvInputNum;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarSharePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarSharePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root; attaching, if
    // asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.dialog_car_share_pwd, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarSharePwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found; only the first
    // missing one in this written order is reported.
    missingId: {
      id = R.id.et_nick;
      // The generic lookup is cast to AppCompatEditText here, so a different view class under
      // et_nick throws ClassCastException.
      AppCompatEditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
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
      RoundButton rbtCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbtCancel == null) {
        break missingId;
      }

      id = R.id.rbt_confirm;
      RoundButton rbtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbtConfirm == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children were found; the root cast throws ClassCastException unless the root is a
      // RoundRelativeLayout.
      return new DialogCarSharePwdBinding((RoundRelativeLayout) rootView, etNick, line, line1,
          rbtCancel, rbtConfirm, rlNick, tvInputNum, tvTip, tvTitle);
    }
    // The ID is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
