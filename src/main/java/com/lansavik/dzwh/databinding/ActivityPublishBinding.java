/*
 * Wraps the activity_publish layout in an immutable holder of its views, including an edit field,
 * an image, a button and two included sub-layouts. inflate builds the tree and hands the root to
 * bind. bind resolves each ID in turn and converts included layouts into their own binding objects
 * as it goes. A missing ID ends the scan and becomes a NullPointerException message, so a caller
 * either gets every field set or no instance at all. The root is a RelativeLayout and is exposed
 * through getRoot.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText, so text input and hint handling come straight from that widget.
   */
  @NonNull
  public final AppCompatEditText etNick;

  /**
   * Binding of an included loading layout; it is separate from llLoading, which is a LinearLayout
   * found by its own ID.
   */
  @NonNull
  public final LoadingBindBinding ilLoading;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RoundButton rbtResult;

  @NonNull
  public final RoundLinearLayout rlNick;

  /**
   * Nested binding for the title bar, filled last in bind.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull LoadingBindBinding ilLoading,
      @NonNull ImageView ivVideoBg, @NonNull LinearLayout llLoading, @NonNull RoundButton rbtResult,
      @NonNull RoundLinearLayout rlNick, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ilLoading = ilLoading;
    this.ivVideoBg = ivVideoBg;
    this.llLoading = llLoading;
    this.rbtResult = rbtResult;
    this.rlNick = rlNick;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false yields correct layout params without adding
    // the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_nick;
      // The lookup walks the root's children for et_nick; the value is cast to the declared type,
      // and a mismatch throws ClassCastException.
      AppCompatEditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.il_loading;
      View ilLoading = ViewBindings.findChildViewById(rootView, id);
      if (ilLoading == null) {
        break missingId;
      }
      // Conversion happens immediately, so the included layout is bound before iv_video_bg is
      // checked.
      LoadingBindBinding binding_ilLoading = LoadingBindBinding.bind(ilLoading);

      id = R.id.iv_video_bg;
      ImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rbt_result;
      // rbt_result is an app-wide ID constant, so other layouts may use the same name without
      // clashing here.
      RoundButton rbtResult = ViewBindings.findChildViewById(rootView, id);
      if (rbtResult == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RoundLinearLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // Reaching this line proves every lookup above returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivityPublishBinding((RelativeLayout) rootView, etNick, binding_ilLoading,
          ivVideoBg, llLoading, rbtResult, rlNick, binding_titleBar);
    }
    // Only the single ID in id is named, even if later views would also have been absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
