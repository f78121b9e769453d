/*
 * Gives typed access to the dialog_carchoose layout. inflate builds the tree and bind resolves
 * three required TextView children under the root, passing them with the root to the private
 * constructor. If any of them is missing, bind throws a NullPointerException that names the ID.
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

public final class DialogCarchooseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RoundLinearLayout, so bind requires a root of that class.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvXsw;

  private DialogCarchooseBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvXm, @NonNull TextView tvXsw) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvXm = tvXm;
    this.tvXsw = tvXsw;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarchooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_carchoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarchooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On the first null lookup the block is left with id set to that ID; lookups run in the
    // written order.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xm;
      TextView tvXm = ViewBindings.findChildViewById(rootView, id);
      if (tvXm == null) {
        break missingId;
      }

      id = R.id.tv_xsw;
      TextView tvXsw = ViewBindings.findChildViewById(rootView, id);
      if (tvXsw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundLinearLayout.
      return new DialogCarchooseBinding((RoundLinearLayout) rootView, tvTitle, tvXm, tvXsw);
    }
    // getResourceName converts the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
