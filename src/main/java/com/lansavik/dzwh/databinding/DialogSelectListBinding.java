/*
 * Gives typed access to the dialog_select_list layout: a LinearLayout root holding a RecyclerView
 * and a title text view. The inflate methods inflate the layout and pass the root to bind, which
 * looks up the two children by ID and builds the instance only when both are present. A missing
 * child ends in a NullPointerException naming its resource.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class DialogSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSelect;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recSelect = recSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; attaching is done below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // rec_select is checked first; if it is missing, tv_title is never looked up and only
      // rec_select is reported.
      id = R.id.rec_select;
      RecyclerView recSelect = ViewBindings.findChildViewById(rootView, id);
      if (recSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new DialogSelectListBinding((LinearLayout) rootView, recSelect, tvTitle);
    }
    // The resource name replaces the bare integer ID so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
