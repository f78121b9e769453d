/*
 * Wraps activity_web_page: a LinearLayout root holding a ProgressBar, a WebView and the included
 * title bar. bind() checks them in the order aw_progress, aw_web, title_bar and throws with the
 * name of the first id that is missing. Otherwise it returns an object whose fields are all
 * non-null, and inflate() reaches it only through bind().
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar awProgress;

  @NonNull
  public final WebView awWeb;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityWebPageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar awProgress,
      @NonNull WebView awWeb, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.awProgress = awProgress;
    this.awWeb = awWeb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached here. Attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    int id;
    // Order decides only which id is reported. For example, if aw_progress and title_bar are both
    // missing, the message names aw_progress.
    missingId: {
      id = R.id.aw_progress;
      ProgressBar awProgress = ViewBindings.findChildViewById(rootView, id);
      if (awProgress == null) {
        break missingId;
      }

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
      // The nested binding is built before the outer object, so titleBar is never left unset.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The cast requires a LinearLayout root, and the arguments are positional in constructor
      // order.
      return new ActivityWebPageBinding((LinearLayout) rootView, awProgress, awWeb,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
