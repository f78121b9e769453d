/*
 * Wraps the base_dialog layout, whose root is a RoundFrameLayout and has no child views looked up
 * by id. inflate builds the layout and passes it to bind, which only checks for null and casts, so
 * the binding never fails for a missing child.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.lansavik.dzwh.R;

public final class BaseDialogBinding implements ViewBinding {
@NonNull
private final RoundFrameLayout rootView;

/**
 * This is the same object as the root, because bind stores the one cast view in both fields.
 */
@NonNull
public final RoundFrameLayout main;

private BaseDialogBinding(@NonNull RoundFrameLayout rootView, @NonNull RoundFrameLayout main) {
  this.rootView = rootView;
  this.main = main;
}

@Override
@NonNull
public RoundFrameLayout getRoot() {
  return rootView;
}

@NonNull
public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.base_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static BaseDialogBinding bind(@NonNull View rootView) {
  // With no id lookups, a null root is the only failure reported here; a root of another class
  // fails in the cast below with ClassCastException.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  RoundFrameLayout main = (RoundFrameLayout) rootView;

  return new BaseDialogBinding((RoundFrameLayout) rootView, main);
}
}
