/*
 * Wraps the activity_tutorial layout, whose root is a LinearLayout. bind() looks up the WebView
 * and then the included title bar, builds the holder only when both exist, and otherwise throws
 * with the missing id's name. inflate() only inflates, optionally attaches, and delegates to
 * bind().
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView awWeb;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull WebView awWeb,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.awWeb = awWeb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies LayoutParams,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aw_web then title_bar, and id tracks the current one. If both are absent, the
    // message names aw_web because it is checked first.
    missingId: {
      id = R.id.aw_web;
      WebView awWeb = ViewBindings.findChildViewById(rootView, id);
      if (awWeb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTutorialBinding((LinearLayout) rootView, awWeb, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
