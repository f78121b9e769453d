/*
 * Wraps the activity_withdrawal layout, whose root is a RelativeLayout. bind() makes seventeen id
 * lookups in a fixed order and wraps the title bar view in a CommonTitleBarBinding partway
 * through, after rl_money and before tv_explain. The first lookup that returns null stops the
 * sequence, no binding is built, and a NullPointerException names that id. Callers reach every
 * view through the public final fields; inflate() only creates the view tree, optionally attaches
 * it, and calls bind().
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.lansavik.dzwh.R;

/**
 * Binding for R.layout.activity_withdrawal. All sixteen view fields and the title-bar binding
 * are non-null, because bind() builds the object only after every lookup succeeds.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindAccount;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView cbZfb;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView ivTip;

  /**
   * Typed as plain View, so any widget with this id is accepted and only View methods are
   * available without a cast. The same holds for line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final RoundButton rbtSure;

  @NonNull
  public final RelativeLayout rlMoney;

  /**
   * This is the one field not taken straight from findChildViewById. It is a nested binding
   * wrapped around the found view.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWithdrawAllFunds;

  /**
   * Parameters follow the alphabetical field order, with titleBar between rlMoney and tvExplain.
   * Calls are positional and several neighbours share a type, such as the three trailing TextViews
   * or llWx, llZfb and paymentMethod, so a swap would compile and bind the wrong view.
   */
  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindAccount, @NonNull ImageView cbWx, @NonNull ImageView cbZfb,
      @NonNull EditText etWithdrawMoney, @NonNull TextView explain, @NonNull ImageView ivTip,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull LinearLayout paymentMethod,
      @NonNull RoundButton rbtSure, @NonNull RelativeLayout rlMoney,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvExplain,
      @NonNull TextView tvSymbol, @NonNull TextView tvWithdrawAllFunds) {
    this.rootView = rootView;
    this.bindAccount = bindAccount;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.etWithdrawMoney = etWithdrawMoney;
    this.explain = explain;
    this.ivTip = ivTip;
    this.line = line;
    this.line1 = line1;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.paymentMethod = paymentMethod;
    this.rbtSure = rbtSure;
    this.rlMoney = rlMoney;
    this.titleBar = titleBar;
    this.tvExplain = tvExplain;
    this.tvSymbol = tvSymbol;
    this.tvWithdrawAllFunds = tvWithdrawAllFunds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for which id gets reported. For example, if cb_wx and rbt_sure are
    // both absent, the message names cb_wx because it is checked first.
    missingId: {
      id = R.id.bind_account;
      // findChildViewById is generic and returns the declared type. If the view with this id is
      // not a TextView, the assignment throws ClassCastException rather than returning null.
      TextView bindAccount = ViewBindings.findChildViewById(rootView, id);
      if (bindAccount == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      ImageView cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cb_zfb;
      ImageView cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money;
      EditText etWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.payment_method;
      LinearLayout paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.rbt_sure;
      RoundButton rbtSure = ViewBindings.findChildViewById(rootView, id);
      if (rbtSure == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the title bar here means CommonTitleBarBinding.bind runs before the last three
      // lookups. If tv_explain, tv_symbol or tv_withdraw_all_funds is missing, this nested binding
      // is dropped and the exception is thrown.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all_funds;
      TextView tvWithdrawAllFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAllFunds == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root must be a RelativeLayout for
      // the cast, and the arguments must follow the constructor order exactly.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, bindAccount, cbWx, cbZfb,
          etWithdrawMoney, explain, ivTip, line, line1, llWx, llZfb, paymentMethod, rbtSure,
          rlMoney, binding_titleBar, tvExplain, tvSymbol, tvWithdrawAllFunds);
    }
    // At this point id holds the first lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
