package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

/**
 * Typed handles to the views of one driving record row (item_driving_record).
 */
public final class ItemDrivingRecordBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView carId;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView placeName;

  private ItemDrivingRecordBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView carId,
      @NonNull TextView carName, @NonNull TextView createTime, @NonNull TextView endTime,
      @NonNull TextView orderId, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.carId = carId;
    this.carName = carName;
    this.createTime = createTime;
    this.endTime = endTime;
    this.orderId = orderId;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped; the caller supplies layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case and attached by hand below, so the root still gets
    // layout params derived from the parent.
    View root = inflater.inflate(R.layout.item_driving_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.car_id;
      TextView carId = ViewBindings.findChildViewById(rootView, id);
      if (carId == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // rootView must be the RoundLinearLayout root of item_driving_record; another root type fails this cast
      // with ClassCastException.
      return new ItemDrivingRecordBinding((RoundLinearLayout) rootView, carId, carName, createTime,
          endTime, orderId, placeName);
    }
    // Only a break reaches here, leaving id at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
