/*
 * Gives typed access to the views of the loading_bind layout, rooted at a RelativeLayout. inflate
 * builds the tree and passes the root to bind. bind looks up a ProgressBar and then a TextView by
 * id. It either returns a fixed-field instance holding both or throws naming the first id it could
 * not find.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class LoadingBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingText;

  /**
   * Only bind constructs instances, after both lookups have succeeded.
   */
  private LoadingBindBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects. Callers
    // passing true must give a non-null parent.
    View root = inflater.inflate(R.layout.loading_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // If loading is missing, the break leaves id at R.id.loading and loadingText is not looked up.
    // If only loadingText is missing, id is R.id.loading_text.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new LoadingBindBinding((RelativeLayout) rootView, loading, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
