/*
 * Gives typed access to the views of the activity_change_password layout, whose root is a
 * RelativeLayout. inflate builds the tree from the layout and hands its root to bind, and bind can
 * also be called on a tree inflated elsewhere from that layout. bind resolves twelve required
 * children in a fixed order and wraps title_bar in a CommonTitleBarBinding. It throws a
 * NullPointerException naming the first id it cannot find, so each field of an instance is
 * non-null.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton alBtnVerify;

  /**
   * alEdtPhone is bound as an AppCompatTextView rather than an edit text, so only TextView methods
   * are available on it here.
   */
  @NonNull
  public final AppCompatTextView alEdtPhone;

  @NonNull
  public final AppCompatEditText alEdtPwd1;

  @NonNull
  public final AppCompatEditText alEdtPwd2;

  @NonNull
  public final AppCompatEditText alEdtVerify;

  @NonNull
  public final RoundLinearLayout alLlVerify;

  @NonNull
  public final TextView alTvRegion;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RoundButton rbtCancelAccount;

  @NonNull
  public final RoundButton rbtResult;

  /**
   * Binding for the included title bar. Its views are accessed through this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout top;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton alBtnVerify, @NonNull AppCompatTextView alEdtPhone,
      @NonNull AppCompatEditText alEdtPwd1, @NonNull AppCompatEditText alEdtPwd2,
      @NonNull AppCompatEditText alEdtVerify, @NonNull RoundLinearLayout alLlVerify,
      @NonNull TextView alTvRegion, @NonNull LinearLayout bottom,
      @NonNull RoundButton rbtCancelAccount, @NonNull RoundButton rbtResult,
      @NonNull CommonTitleBarBinding titleBar, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.alBtnVerify = alBtnVerify;
    this.alEdtPhone = alEdtPhone;
    this.alEdtPwd1 = alEdtPwd1;
    this.alEdtPwd2 = alEdtPwd2;
    this.alEdtVerify = alEdtVerify;
    this.alLlVerify = alLlVerify;
    this.alTvRegion = alTvRegion;
    this.bottom = bottom;
    this.rbtCancelAccount = rbtCancelAccount;
    this.rbtResult = rbtResult;
    this.titleBar = titleBar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root. Attachment then
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first records its id, so a break out of this block leaves id naming the absent
    // view. The error path below then reports it, and any lookups after it never run.
    missingId: {
      id = R.id.al_btn_verify;
      AppCompatButton alBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (alBtnVerify == null) {
        break missingId;
      }

      id = R.id.al_edt_phone;
      AppCompatTextView alEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPhone == null) {
        break missingId;
      }

      id = R.id.al_edt_pwd1;
      // The declared local type decides what the found view is cast to. If the view under this id
      // has another type, a ClassCastException is thrown rather than the missing-view error.
      AppCompatEditText alEdtPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPwd1 == null) {
        break missingId;
      }

      id = R.id.al_edt_pwd2;
      AppCompatEditText alEdtPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPwd2 == null) {
        break missingId;
      }

      id = R.id.al_edt_verify;
      AppCompatEditText alEdtVerify = ViewBindings.findChildViewById(rootView, id);
      if (alEdtVerify == null) {
        break missingId;
      }

      id = R.id.al_ll_verify;
      RoundLinearLayout alLlVerify = ViewBindings.findChildViewById(rootView, id);
      if (alLlVerify == null) {
        break missingId;
      }

      id = R.id.al_tv_region;
      TextView alTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (alTvRegion == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.rbt_cancel_account;
      RoundButton rbtCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbtCancelAccount == null) {
        break missingId;
      }

      id = R.id.rbt_result;
      RoundButton rbtResult = ViewBindings.findChildViewById(rootView, id);
      if (rbtResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the include root's presence is checked in this method. CommonTitleBarBinding.bind
      // resolves the title bar's inner views.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Casting rootView requires the layout's top
      // view to be a RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, alBtnVerify, alEdtPhone,
          alEdtPwd1, alEdtPwd2, alEdtVerify, alLlVerify, alTvRegion, bottom, rbtCancelAccount,
          rbtResult, binding_titleBar, top);
    }
    // For example, if al_edt_pwd2 is absent, id holds R.id.al_edt_pwd2 when the block is left, and
    // the message ends with "id/al_edt_pwd2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
