package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

/**
 * Typed handles to the views of one recharge package cell (item_recharge).
 */
public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout bg;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvV1Coin;

  private ItemRechargeBinding(@NonNull RelativeLayout rootView, @NonNull RoundLinearLayout bg,
      @NonNull TextView label, @NonNull TextView tvRmb, @NonNull TextView tvV1Coin) {
    this.rootView = rootView;
    this.bg = bg;
    this.label = label;
    this.tvRmb = tvRmb;
    this.tvV1Coin = tvV1Coin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped; the caller supplies layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case and attached by hand below, so the root still gets
    // layout params derived from the parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      RoundLinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_v1_coin;
      TextView tvV1Coin = ViewBindings.findChildViewById(rootView, id);
      if (tvV1Coin == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of item_recharge; another root type fails this cast
      // with ClassCastException.
      return new ItemRechargeBinding((RelativeLayout) rootView, bg, label, tvRmb, tvV1Coin);
    }
    // Only a break reaches here, leaving id at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
