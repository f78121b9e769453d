/*
 * Gives typed access to the dialog_setting layout: a LinearLayout root holding two RecyclerViews,
 * recycle_setting and recycle_thoroughfare. Either inflate method inflates the layout and passes
 * the root to bind, or bind can be called on an existing root. bind finds both lists by ID and
 * returns an instance only if both exist; otherwise it throws with the first missing ID's name.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleSetting;

  @NonNull
  public final RecyclerView recycleThoroughfare;

  private DialogSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleSetting, @NonNull RecyclerView recycleThoroughfare) {
    this.rootView = rootView;
    this.recycleSetting = recycleSetting;
    this.recycleThoroughfare = recycleThoroughfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the result; when attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Each ID is stored before its lookup; with recycle_setting found and recycle_thoroughfare
      // absent, id ends as R.id.recycle_thoroughfare and the message names it.
      id = R.id.recycle_setting;
      RecyclerView recycleSetting = ViewBindings.findChildViewById(rootView, id);
      if (recycleSetting == null) {
        break missingId;
      }

      id = R.id.recycle_thoroughfare;
      RecyclerView recycleThoroughfare = ViewBindings.findChildViewById(rootView, id);
      if (recycleThoroughfare == null) {
        break missingId;
      }

      // Both lists are RecyclerViews, so distinct IDs are what keep them apart; the root must be a
      // LinearLayout or the cast throws.
      return new DialogSettingBinding((LinearLayout) rootView, recycleSetting, recycleThoroughfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
