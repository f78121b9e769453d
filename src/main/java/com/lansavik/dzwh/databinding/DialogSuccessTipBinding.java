/*
 * Gives typed access to the dialog_success_tip layout: a RoundLinearLayout root with a result
 * image and a result text view. The inflate methods inflate the layout and pass the root to bind,
 * which looks up both children by ID in order. It returns an instance only when both exist and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class DialogSuccessTipBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResult;

  private DialogSuccessTipBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; addView does the attaching
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_success_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // iv_result is checked before tv_result; when both are absent only iv_result appears in the
      // message.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundLinearLayout.
      return new DialogSuccessTipBinding((RoundLinearLayout) rootView, ivResult, tvResult);
    }
    // Resolved through the root's Resources so the message carries the entry name, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
