/*
 * Gives typed access to the dialog_result layout: a LinearLayout root with a result image, a
 * RoundButton, an included title bar and explanation and result text views. inflate creates the
 * tree and calls bind, which looks up each child by ID in turn and fails on the first missing one.
 * The included title bar is not stored as a raw view but handed to CommonTitleBarBinding.bind, so
 * titleBar holds a nested binding that is built before the remaining children are checked.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.lansavik.dzwh.R;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RoundButton rbtResult;

  /**
   * Holds the nested binding for the included title bar rather than the included view itself.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvResult;

  private DialogResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
      @NonNull RoundButton rbtResult, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvExplain, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rbtResult = rbtResult;
    this.titleBar = titleBar;
    this.tvExplain = tvExplain;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus addView yields the layout root as the result; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Checks run as iv_result, rbt_result, title_bar, tv_explain, tv_result, and each ID is
      // stored first so a break reports the lookup that failed.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rbt_result;
      RoundButton rbtResult = ViewBindings.findChildViewById(rootView, id);
      if (rbtResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of an included layout and is wrapped in
      // its own binding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs between the title_bar and tv_explain checks; if tv_explain is then missing, this
      // nested binding is dropped and the thrown message names tv_explain.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogResultBinding((LinearLayout) rootView, ivResult, rbtResult, binding_titleBar,
          tvExplain, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
