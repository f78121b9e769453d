package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.lansavik.dzwh.R;

/**
 * Handle to the root of the invite row in the highlights list (item_tall_invite). The layout has no
 * bound child views; the whole row is the tap target.
 */
public final class ItemTallInviteBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  private ItemTallInviteBinding(@NonNull RoundRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped; the caller supplies layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case and attached by hand below, so the root still gets
    // layout params derived from the parent.
    View root = inflater.inflate(R.layout.item_tall_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTallInviteBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so a null root is the only failure checked before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundRelativeLayout throws ClassCastException.
    return new ItemTallInviteBinding((RoundRelativeLayout) rootView);
  }
}
