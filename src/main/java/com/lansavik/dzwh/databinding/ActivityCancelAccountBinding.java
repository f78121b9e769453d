/*
 * Gives typed access to the views of the activity_cancel_account layout, whose root is a
 * RelativeLayout. inflate creates the tree from that layout and passes its root to bind, which can
 * also wrap a tree inflated elsewhere from the same layout. bind looks up ten required children in
 * a fixed order and throws a NullPointerException naming the first absent one, so every field is
 * non-null in any instance. The title_bar child becomes a nested CommonTitleBarBinding.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton alBtnVerify;

  /**
   * alEdtPhone is typed as an AppCompatTextView, so only TextView methods are available on it
   * through this field.
   */
  @NonNull
  public final AppCompatTextView alEdtPhone;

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
   * Nested binding for the title bar. Its inner views are reached through it.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout top;

  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton alBtnVerify, @NonNull AppCompatTextView alEdtPhone,
      @NonNull AppCompatEditText alEdtVerify, @NonNull RoundLinearLayout alLlVerify,
      @NonNull TextView alTvRegion, @NonNull LinearLayout bottom,
      @NonNull RoundButton rbtCancelAccount, @NonNull RoundButton rbtResult,
      @NonNull CommonTitleBarBinding titleBar, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.alBtnVerify = alBtnVerify;
    this.alEdtPhone = alEdtPhone;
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
    // Returns the RelativeLayout passed to bind, that is, the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches with addView afterwards, so the
    // returned view is the layout's root, not the parent. A null parent with attachToParent true
    // cannot be added to.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a break exits this block, id identifies the
    // missing view. Later lookups are skipped, so at most one missing view is reported per call.
    missingId: {
      id = R.id.al_btn_verify;
      AppCompatButton alBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (alBtnVerify == null) {
        break missingId;
      }

      id = R.id.al_edt_phone;
      // The local's declared type sets the cast applied to the found view. A view of another type
      // under this id throws a ClassCastException instead of the missing-view error.
      AppCompatTextView alEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPhone == null) {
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
      // This checks only that the include root exists. Its inner views are resolved by
      // CommonTitleBarBinding.bind.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's top view to be
      // a RelativeLayout.
      return new ActivityCancelAccountBinding((RelativeLayout) rootView, alBtnVerify, alEdtPhone,
          alEdtVerify, alLlVerify, alTvRegion, bottom, rbtCancelAccount, rbtResult, binding_titleBar,
          top);
    }
    // The stored id is turned into its resource name for the message. For example, if only top is
    // absent, id holds R.id.top and the message ends with "id/top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
