/*
 * Binds the joystick screen's layout to typed fields. inflate loads R.layout.activity_joystick and
 * passes its root to bind. bind looks up six child views by id and either builds the holder or
 * throws, naming the first id it could not find. The one-argument inflate forwards to the
 * three-argument form with no parent, and getRoot returns the view that was bound. Callers use
 * inflate for fresh views and bind for a view tree that already exists.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.view.SingleRockerView;
import com.lansavik.dzwh.weight.RockerRelativeLayout;
import com.lansavik.dzwh.weight.RockerView;

public final class ActivityJoystickBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final SingleRockerView rockerViewLeft;

  @NonNull
  public final RockerRelativeLayout rrlThrottleLeft;

  @NonNull
  public final RockerRelativeLayout rrlThrottleRight;

  @NonNull
  public final RockerView rvThrottleLeft;

  @NonNull
  public final RockerView rvThrottleRight;

  /**
   * Private, so instances come only from bind, which has already found every argument by id before
   * calling this.
   */
  private ActivityJoystickBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull SingleRockerView rockerViewLeft, @NonNull RockerRelativeLayout rrlThrottleLeft,
      @NonNull RockerRelativeLayout rrlThrottleRight, @NonNull RockerView rvThrottleLeft,
      @NonNull RockerView rvThrottleRight) {
    this.rootView = rootView;
    this.center = center;
    this.rockerViewLeft = rockerViewLeft;
    this.rrlThrottleLeft = rrlThrottleLeft;
    this.rrlThrottleRight = rrlThrottleRight;
    this.rvThrottleLeft = rvThrottleLeft;
    this.rvThrottleRight = rvThrottleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters.
    // Attaching, when asked, is a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoystickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.rockerView_left;
      SingleRockerView rockerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rrl_throttle_left;
      RockerRelativeLayout rrlThrottleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rrlThrottleLeft == null) {
        break missingId;
      }

      id = R.id.rrl_throttle_right;
      RockerRelativeLayout rrlThrottleRight = ViewBindings.findChildViewById(rootView, id);
      if (rrlThrottleRight == null) {
        break missingId;
      }

      id = R.id.rv_throttle_left;
      RockerView rvThrottleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvThrottleLeft == null) {
        break missingId;
      }

      id = R.id.rv_throttle_right;
      RockerView rvThrottleRight = ViewBindings.findChildViewById(rootView, id);
      if (rvThrottleRight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root class fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityJoystickBinding((RelativeLayout) rootView, center, rockerViewLeft,
          rrlThrottleLeft, rrlThrottleRight, rvThrottleLeft, rvThrottleRight);
    }
    // Example: if center is found but rockerView_left is not, id still holds R.id.rockerView_left
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
