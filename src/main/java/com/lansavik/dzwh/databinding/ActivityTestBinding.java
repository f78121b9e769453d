/*
 * Wraps the activity_test layout: inflate() builds the view tree and bind() finds three
 * RoundButtons, a SurfaceViewRenderer and the included title bar by id, then passes them to the
 * private constructor. Both inflate overloads end in bind(), and bind() is the only way to get an
 * instance, so every public field is set once and is non-null.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.lansavik.dzwh.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbtDuijang;

  @NonNull
  public final RoundButton rbtResult;

  @NonNull
  public final RoundButton rbtYp;

  @NonNull
  public final SurfaceViewRenderer surfaceview;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull RoundButton rbtDuijang,
      @NonNull RoundButton rbtResult, @NonNull RoundButton rbtYp,
      @NonNull SurfaceViewRenderer surfaceview, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rbtDuijang = rbtDuijang;
    this.rbtResult = rbtResult;
    this.rbtYp = rbtYp;
    this.surfaceview = surfaceview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams, and
    // attachToRoot stays false. Any attaching happens in the addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out on the first null leaves id on the view
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.rbt_duijang;
      RoundButton rbtDuijang = ViewBindings.findChildViewById(rootView, id);
      if (rbtDuijang == null) {
        break missingId;
      }

      id = R.id.rbt_result;
      RoundButton rbtResult = ViewBindings.findChildViewById(rootView, id);
      if (rbtResult == null) {
        break missingId;
      }

      id = R.id.rbt_yp;
      RoundButton rbtYp = ViewBindings.findChildViewById(rootView, id);
      if (rbtYp == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceViewRenderer surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its View is wrapped in its own binding rather than
      // stored raw.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, rbtDuijang, rbtResult, rbtYp,
          surfaceview, binding_titleBar);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
