/*
 * Gives typed access to the views of the activity_bind_account layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout and passes its root to bind. bind
 * can also be called directly on a tree already inflated from the same layout. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find, so
 * every public field is non-null once an instance exists. The title_bar child is exposed as its
 * own CommonTitleBarBinding rather than as a bare view.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView cbZfb;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * Nested binding for the title bar, so the title bar's inner views are reached through this
   * field instead of through fields on this class.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView wxType;

  @NonNull
  public final TextView zfbType;

  private ActivityBindAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbWx,
      @NonNull ImageView cbZfb, @NonNull View line1, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView wxType, @NonNull TextView zfbType) {
    this.rootView = rootView;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.line1 = line1;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.titleBar = titleBar;
    this.wxType = wxType;
    this.zfbType = zfbType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to be resolved
    // against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root is always the layout's
    // own top view and never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // was absent. Because the lookups run in a fixed order, only the first missing view is
    // reported.
    missingId: {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the include's root is checked here. Resolving its inner views is left to
      // CommonTitleBarBinding.bind.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.wx_type;
      TextView wxType = ViewBindings.findChildViewById(rootView, id);
      if (wxType == null) {
        break missingId;
      }

      id = R.id.zfb_type;
      TextView zfbType = ViewBindings.findChildViewById(rootView, id);
      if (zfbType == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityBindAccountBinding((LinearLayout) rootView, cbWx, cbZfb, line1, llWx,
          llZfb, binding_titleBar, wxType, zfbType);
    }
    // getResourceName turns the remembered id into its full resource name. For example, if cb_zfb
    // is absent, id holds R.id.cb_zfb and the message ends with "id/cb_zfb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
