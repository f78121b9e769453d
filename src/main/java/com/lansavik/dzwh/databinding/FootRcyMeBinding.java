/*
 * Wraps the foot_rcy_me layout, whose root is a RoundLinearLayout, and exposes only that root.
 * inflate creates the view from the layout and passes it to bind, which checks and casts the root;
 * no children are looked up.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class FootRcyMeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private FootRcyMeBinding(@NonNull RoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootRcyMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootRcyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.foot_rcy_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootRcyMeBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundLinearLayout.
    return new FootRcyMeBinding((RoundLinearLayout) rootView);
  }
}
