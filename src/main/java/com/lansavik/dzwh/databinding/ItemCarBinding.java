/*
 * Gives typed access to the nine required child views of an item_car card, so adapter code can
 * reach them without doing its own lookups. Both inflate overloads build the card detached and
 * pass its root to bind. bind looks up each id in turn and returns a binding only when every view
 * is found; otherwise it throws, naming the first missing id. The fields are set once in the
 * private constructor, so a binding never holds a null view.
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
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

/**
 * Typed handles to the views of one car card (item_car).
 */
public final class ItemCarBinding implements ViewBinding {
  /**
   * Private; callers reach the card root through getRoot(), which returns it typed as
   * RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Each public view field is final and is set once from the lookups in bind.
   */
  @NonNull
  public final RoundButton carConfig;

  @NonNull
  public final RoundButton carDrive;

  @NonNull
  public final TextView carElectricity;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView carPlayUserName;

  @NonNull
  public final TextView carState;

  @NonNull
  public final TextView carVoltage;

  @NonNull
  public final RoundImageView cover;

  /**
   * Private, so bindings come only from bind, which has already checked each view for null.
   */
  private ItemCarBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundButton carConfig,
      @NonNull RoundButton carDrive, @NonNull TextView carElectricity, @NonNull TextView carName,
      @NonNull TextView carNo, @NonNull TextView carPlayUserName, @NonNull TextView carState,
      @NonNull TextView carVoltage, @NonNull RoundImageView cover) {
    this.rootView = rootView;
    this.carConfig = carConfig;
    this.carDrive = carDrive;
    this.carElectricity = carElectricity;
    this.carName = carName;
    this.carNo = carNo;
    this.carPlayUserName = carPlayUserName;
    this.carState = carState;
    this.carVoltage = carVoltage;
    this.cover = cover;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped; the caller supplies layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case and attached by hand below, so the root still gets
    // layout params derived from the parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first missing view, so id then holds that view's
    // id for the message below. Views are checked in the order listed: a layout lacking both
    // car_name and cover reports car_name.
    missingId: {
      id = R.id.car_config;
      RoundButton carConfig = ViewBindings.findChildViewById(rootView, id);
      if (carConfig == null) {
        break missingId;
      }

      id = R.id.car_drive;
      RoundButton carDrive = ViewBindings.findChildViewById(rootView, id);
      if (carDrive == null) {
        break missingId;
      }

      id = R.id.car_electricity;
      TextView carElectricity = ViewBindings.findChildViewById(rootView, id);
      if (carElectricity == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_no;
      TextView carNo = ViewBindings.findChildViewById(rootView, id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.car_play_user_name;
      TextView carPlayUserName = ViewBindings.findChildViewById(rootView, id);
      if (carPlayUserName == null) {
        break missingId;
      }

      id = R.id.car_state;
      TextView carState = ViewBindings.findChildViewById(rootView, id);
      if (carState == null) {
        break missingId;
      }

      id = R.id.car_voltage;
      TextView carVoltage = ViewBindings.findChildViewById(rootView, id);
      if (carVoltage == null) {
        break missingId;
      }

      // cover is the last check; passing it means all nine views exist.
      id = R.id.cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // rootView must be the RoundLinearLayout root of item_car; another root type fails this cast
      // with ClassCastException.
      return new ItemCarBinding((RoundLinearLayout) rootView, carConfig, carDrive, carElectricity,
          carName, carNo, carPlayUserName, carState, carVoltage, cover);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
