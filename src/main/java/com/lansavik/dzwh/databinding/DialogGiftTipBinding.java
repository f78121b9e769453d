/*
 * Gives typed access to the views of the dialog_gift_tip layout: a RoundLinearLayout root holding
 * a close RoundButton and the content, sure and title text views. Both inflate methods end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up each child by ID and
 * builds the instance only when all four are found; otherwise it throws. The fields are final, so
 * a binding stays tied to the views it was built from.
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
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class DialogGiftTipBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so code holding only the ViewBinding interface can
   * still get the view to show.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogGiftTipBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundButton close,
      @NonNull TextView content, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, while parent still supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a failed lookup leaves its own ID behind; with
      // close found but content absent, id ends as R.id.content.
      id = R.id.close;
      RoundButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RoundLinearLayout.
      return new DialogGiftTipBinding((RoundLinearLayout) rootView, close, content, sure, title);
    }
    // Converts the numeric ID into its resource name so the message names the view rather than
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
