/*
 * Binds the activity_result layout, rooted in a LinearLayout, to an ImageView, a RoundButton, two
 * TextViews and a nested title-bar binding. inflate builds the tree and calls bind. bind looks up
 * each ID in alphabetical order of name and stops at the first absent view to throw a
 * NullPointerException naming it. It never returns a partly filled binding.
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

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  /**
   * Uses the same rbt_result ID constant as the publish layout. R.id values are app-wide, so one
   * constant serves both layouts, and each bind searches only its own root.
   */
  @NonNull
  public final RoundButton rbtResult;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  /**
   * tvExplain and tvResult are distinct TextViews, found by the IDs tv_explain and tv_result.
   */
  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvResult;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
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
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment, if requested, is done by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title-bar view is wrapped in its binding before tv_explain is checked.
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

      // The cast requires a LinearLayout root, the type getRoot declares.
      return new ActivityResultBinding((LinearLayout) rootView, ivResult, rbtResult,
          binding_titleBar, tvExplain, tvResult);
    }
    // The ID left in id is the one whose lookup returned null; getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
