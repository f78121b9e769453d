/*
 * Binds the activity_payment layout, whose root is a RelativeLayout, to twelve public final
 * fields. Most are plain widgets; the title bar is held as a nested binding. inflate creates the
 * tree and delegates to bind. bind looks up each child in alphabetical order of ID name and stops
 * at the first absent one, so the reported ID is the alphabetically earliest missing one. An
 * instance exists only if every lookup succeeded. After construction the references never change,
 * so the binding can be kept for the life of the view tree it was built from.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView cbZfb;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same applies to
   * line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * A RoundButton from the roundview library, so the layout element with this ID must be that
   * class.
   */
  @NonNull
  public final RoundButton lppBtnPay;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout paymentMethod;

  /**
   * Declared as a LinearLayout, so the layout element with ID rl_money must be a LinearLayout for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout rlMoney;

  @NonNull
  public final TextView time;

  /**
   * A nested binding for the shared title-bar layout rather than a view.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbWx,
      @NonNull ImageView cbZfb, @NonNull View line, @NonNull View line1, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull RoundButton lppBtnPay, @NonNull TextView money,
      @NonNull LinearLayout paymentMethod, @NonNull LinearLayout rlMoney, @NonNull TextView time,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.line = line;
    this.line1 = line1;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.lppBtnPay = lppBtnPay;
    this.money = money;
    this.paymentMethod = paymentMethod;
    this.rlMoney = rlMoney;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, happens through the explicit
    // addView below. attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cb_wx;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // layout element of a different class throws ClassCastException instead of breaking out.
      ImageView cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cb_zfb;
      ImageView cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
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

      id = R.id.lpp_btn_pay;
      // If several views were missing, only this first failing ID would be reported, because the
      // break skips every later lookup.
      RoundButton lppBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (lppBtnPay == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.payment_method;
      LinearLayout paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.rl_money;
      LinearLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title-bar binding is built only after title_bar is found, and it is the last step
      // before construction.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The cast assumes a RelativeLayout root, which matches the type getRoot returns.
      return new ActivityPaymentBinding((RelativeLayout) rootView, cbWx, cbZfb, line, line1, llWx,
          llZfb, lppBtnPay, money, paymentMethod, rlMoney, time, binding_titleBar);
    }
    // getResourceName turns the numeric ID left in id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
