/*
 * Gives typed access to the dialog_device_config layout, whose children include two EditText
 * fields and their labels. inflate builds the tree and passes the root to bind, which resolves ten
 * required children and hands them with the root to the private constructor. getRoot returns the
 * root as a RoundRelativeLayout. Any missing ID makes bind throw a NullPointerException naming it,
 * so an instance never holds a null field.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.csdn.roundview.RoundRelativeLayout;
import com.lansavik.dzwh.R;

public final class DialogDeviceConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type is why bind casts the root to RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundButton cancel;

  /**
   * etIp and etPort are typed as EditText, so the views under those IDs must be EditText or a
   * subclass.
   */
  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  /**
   * Bound as a TextView, so the view with the ID line must be a TextView here, even though other
   * layouts accept any View for that ID.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final RoundLinearLayout llIp;

  @NonNull
  public final RoundLinearLayout llPort;

  @NonNull
  public final RoundButton sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvPort;

  private DialogDeviceConfigBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundButton cancel, @NonNull EditText etIp, @NonNull EditText etPort,
      @NonNull TextView line, @NonNull RoundLinearLayout llIp, @NonNull RoundLinearLayout llPort,
      @NonNull RoundButton sure, @NonNull TextView title, @NonNull TextView tvIp,
      @NonNull TextView tvPort) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etIp = etIp;
    this.etPort = etPort;
    this.line = line;
    this.llIp = llIp;
    this.llPort = llPort;
    this.sure = sure;
    this.title = title;
    this.tvIp = tvIp;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what gets returned; the parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_device_config, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup exits the block with id still naming the ID just tried; checks run in the
    // written order, so only the earliest missing view is reported.
    missingId: {
      id = R.id.cancel;
      RoundButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.line;
      // The cast to TextView happens at this assignment, so a non-TextView under this ID throws
      // ClassCastException instead of breaking out.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_ip;
      RoundLinearLayout llIp = ViewBindings.findChildViewById(rootView, id);
      if (llIp == null) {
        break missingId;
      }

      id = R.id.ll_port;
      RoundLinearLayout llPort = ViewBindings.findChildViewById(rootView, id);
      if (llPort == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      // All ten children were found; the root cast throws ClassCastException unless it is a
      // RoundRelativeLayout.
      return new DialogDeviceConfigBinding((RoundRelativeLayout) rootView, cancel, etIp, etPort,
          line, llIp, llPort, sure, title, tvIp, tvPort);
    }
    // getResourceName yields the package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
