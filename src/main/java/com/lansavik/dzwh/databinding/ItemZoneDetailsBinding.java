/*
 * Gives typed access to the views of the item_zone_details layout, rooted at a
 * RoundRelativeLayout. An inflate call creates the tree and forwards its root to bind. bind
 * resolves eight required children one after another and returns an immutable instance holding
 * them. The first child it cannot find aborts the lookup, and bind throws a NullPointerException
 * naming that id.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundRelativeLayout;
import com.lansavik.dzwh.R;

public final class ItemZoneDetailsBinding implements ViewBinding {
  /**
   * Exposed only by getRoot, so callers get the root already typed as RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView carElectricity;

  @NonNull
  public final TextView carVoltage;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView maxSpeedPerHour;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundButton selectCar;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ItemZoneDetailsBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView carElectricity, @NonNull TextView carVoltage, @NonNull RoundImageView cover,
      @NonNull TextView label, @NonNull TextView maxSpeedPerHour, @NonNull TextView name,
      @NonNull RoundButton selectCar, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.carElectricity = carElectricity;
    this.carVoltage = carVoltage;
    this.cover = cover;
    this.label = label;
    this.maxSpeedPerHour = maxSpeedPerHour;
    this.name = name;
    this.selectCar = selectCar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root, which bind
    // casts. The addView branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order: carElectricity first, tvState last. Only the first absent view
    // is ever reported.
    missingId: {
      id = R.id.car_electricity;
      TextView carElectricity = ViewBindings.findChildViewById(rootView, id);
      if (carElectricity == null) {
        break missingId;
      }

      id = R.id.car_voltage;
      TextView carVoltage = ViewBindings.findChildViewById(rootView, id);
      if (carVoltage == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.max_speed_per_hour;
      TextView maxSpeedPerHour = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedPerHour == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_car;
      RoundButton selectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectCar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RoundRelativeLayout.
      return new ItemZoneDetailsBinding((RoundRelativeLayout) rootView, carElectricity, carVoltage,
          cover, label, maxSpeedPerHour, name, selectCar, tvState);
    }
    // For instance, with every view but tvState present, id ends as R.id.tv_state and
    // getResourceName turns it into the readable name placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
