/*
 * Provides typed access to the activity_recharge layout: a RoundButton, an ImageView, a
 * RecyclerView, two TextViews and a nested title-bar binding under a RelativeLayout root. Both
 * inflate overloads create the tree and delegate to bind. bind checks each ID in alphabetical
 * order of its name, wraps the title bar in CommonTitleBarBinding, and returns an instance only
 * when all six children exist. Otherwise it throws with the name of the first absent ID.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.lansavik.dzwh.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton awBtnOk;

  /**
   * The field name bg1 comes from the layout ID bg_1; the underscore before the digit is dropped.
   */
  @NonNull
  public final ImageView bg1;

  /**
   * The list container; its adapter and layout manager are set by the caller, not by this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBalance;

  /**
   * Separate from tvBalance: both are TextViews with distinct IDs, tv_balance and tv_balance_key.
   */
  @NonNull
  public final TextView tvBalanceKey;

  private ActivityRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton awBtnOk, @NonNull ImageView bg1, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceKey) {
    this.rootView = rootView;
    this.awBtnOk = awBtnOk;
    this.bg1 = bg1;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBalanceKey = tvBalanceKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against it but leaves
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.aw_btn_ok;
      // The generic lookup casts to RoundButton on assignment, so a differently typed element with
      // this ID throws ClassCastException rather than breaking out.
      RoundButton awBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (awBtnOk == null) {
        break missingId;
      }

      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built right after title_bar is found and before tv_balance is looked up.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_key;
      TextView tvBalanceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceKey == null) {
        break missingId;
      }

      // The argument order must match the private constructor, where recyclerView comes before
      // binding_titleBar.
      return new ActivityRechargeBinding((RelativeLayout) rootView, awBtnOk, bg1, recyclerView,
          binding_titleBar, tvBalance, tvBalanceKey);
    }
    // id holds the failing ID; for example, if only tv_balance_key is absent, every earlier lookup
    // passed and that ID's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
