/*
 * Gives typed access to the views of the item_zone layout, whose root is a RoundLinearLayout. Both
 * inflate methods build the view tree from that layout and hand its root to bind, which looks up
 * nine required children by id in a fixed order. When every lookup succeeds, bind wraps them with
 * the root in a new instance whose fields never change. If any lookup fails, it stops at that id
 * and throws with its resource name.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundLinearLayout;
import com.csdn.roundview.RoundTextView;
import com.lansavik.dzwh.R;

public final class ItemZoneBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final TextView drivingCar;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineCar;

  @NonNull
  public final RoundTextView placeType;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final RoundButton selectCar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ItemZoneBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundImageView cover,
      @NonNull TextView drivingCar, @NonNull TextView label, @NonNull LinearLayout llName,
      @NonNull TextView name, @NonNull TextView onlineCar, @NonNull RoundTextView placeType,
      @NonNull TextView popularity, @NonNull RoundButton selectCar) {
    this.rootView = rootView;
    this.cover = cover;
    this.drivingCar = drivingCar;
    this.label = label;
    this.llName = llName;
    this.name = name;
    this.onlineCar = onlineCar;
    this.placeType = placeType;
    this.popularity = popularity;
    this.selectCar = selectCar;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached, so
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the inflater returns the layout's
    // own root instead of parent. Attaching by hand afterwards keeps bind working on that root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break at the first missing view leaves this block with id holding exactly that view's id,
    // so later lookups are skipped.
    missingId: {
      id = R.id.cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.driving_car;
      TextView drivingCar = ViewBindings.findChildViewById(rootView, id);
      if (drivingCar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_car;
      TextView onlineCar = ViewBindings.findChildViewById(rootView, id);
      if (onlineCar == null) {
        break missingId;
      }

      id = R.id.place_type;
      RoundTextView placeType = ViewBindings.findChildViewById(rootView, id);
      if (placeType == null) {
        break missingId;
      }

      id = R.id.popularity;
      TextView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.select_car;
      RoundButton selectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RoundLinearLayout.
      return new ItemZoneBinding((RoundLinearLayout) rootView, cover, drivingCar, label, llName,
          name, onlineCar, placeType, popularity, selectCar);
    }
    // Reached only after a break. If cover and drivingCar are found but label is not, id is
    // R.id.label and the message ends with that id's full name in the package:id/label form that
    // Resources produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
