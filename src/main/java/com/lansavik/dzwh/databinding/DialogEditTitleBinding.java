/*
 * Gives typed access to the dialog_edit_title layout. inflate builds the tree and passes the root
 * to bind, which resolves nine required children and gives them, with the root, to the private
 * constructor. getRoot returns the root as a RoundRelativeLayout. If any required ID is absent,
 * bind throws a NullPointerException naming it before an instance exists.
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

public final class DialogEditTitleBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot; bind casts the given root to RoundRelativeLayout to fill it.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etNick;

  @NonNull
  public final ImageView ivClose;

  /**
   * line and line1 are typed as plain View, so those IDs may hold any view class.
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
  public final TextView tvTitle;

  private DialogEditTitleBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull View line1, @NonNull RoundButton rbtCancel, @NonNull RoundButton rbtConfirm,
      @NonNull RoundLinearLayout rlNick, @NonNull TextView tvInputNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivClose = ivClose;
    this.line = line;
    this.line1 = line1;
    this.rbtCancel = rbtCancel;
    this.rbtConfirm = rbtConfirm;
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
  public static DialogEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.dialog_edit_title, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On the first null lookup the block is left with id set to that ID; lookups run in the
    // written order, so only the earliest missing view is named.
    missingId: {
      id = R.id.et_nick;
      // The generic lookup is cast to AppCompatEditText at this assignment, so another view class
      // under et_nick throws ClassCastException.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException
      // unless the root is a RoundRelativeLayout.
      return new DialogEditTitleBinding((RoundRelativeLayout) rootView, etNick, ivClose, line,
          line1, rbtCancel, rbtConfirm, rlNick, tvInputNum, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, and the exception
    // below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
