/*
 * Gives typed access to the views of the layout_empty layout, rooted at a LinearLayout. inflate
 * creates the tree and passes its root to bind. bind finds two ImageViews and two TextViews by id
 * and returns them, with the root, in an instance that never changes. A missing child makes bind
 * throw with that child's resource name.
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

import com.lansavik.dzwh.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvEmptyOperation;

  /**
   * Private constructor; bind is the only caller, and it supplies views it has already found.
   */
  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNoNet, @NonNull TextView tvEmptyMsg, @NonNull TextView tvEmptyOperation) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivNoNet = ivNoNet;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptyOperation = tvEmptyOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root stays detached and gets no container layout parameters.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return this layout's root, not parent. That is the
    // view bind needs. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Leaving by break keeps id on the view that was not found. For example, if ivNoNet is absent,
    // id stays R.id.iv_no_net and the two text lookups never run.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_no_net;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_operation;
      TextView tvEmptyOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOperation == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivEmpty, ivNoNet, tvEmptyMsg,
          tvEmptyOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
