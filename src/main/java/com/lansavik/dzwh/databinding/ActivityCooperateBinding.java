/*
 * Wraps the activity_cooperate layout in a typed object whose fields point straight at its
 * required child views. inflate builds the view tree and hands its root to bind, which finds each
 * child by id, wraps title_bar in its own CommonTitleBarBinding and passes everything to the
 * private constructor. A missing child stops the lookup and raises an exception naming its id.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class ActivityCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText alEdtPhone;

  @NonNull
  public final AppCompatEditText etNick;

  @NonNull
  public final RoundButton rbtResult;

  @NonNull
  public final RoundLinearLayout rlNick;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText alEdtPhone, @NonNull AppCompatEditText etNick,
      @NonNull RoundButton rbtResult, @NonNull RoundLinearLayout rlNick,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.alEdtPhone = alEdtPhone;
    this.etNick = etNick;
    this.rbtResult = rbtResult;
    this.rlNick = rlNick;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the parent supply layout parameters while the call
    // still returns the layout's own root; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id at the
    // first missing child in lookup order, and no later child is searched.
    missingId: {
      id = R.id.al_edt_phone;
      AppCompatEditText alEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPhone == null) {
        break missingId;
      }

      id = R.id.et_nick;
      AppCompatEditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.rbt_result;
      RoundButton rbtResult = ViewBindings.findChildViewById(rootView, id);
      if (rbtResult == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RoundLinearLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayout; otherwise bind fails here with
      // ClassCastException even when all children were found.
      return new ActivityCooperateBinding((LinearLayout) rootView, alEdtPhone, etNick, rbtResult,
          rlNick, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.lansavik.dzwh:id/et_nick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
