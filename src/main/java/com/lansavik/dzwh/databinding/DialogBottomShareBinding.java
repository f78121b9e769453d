/*
 * Builds a typed view holder for the dialog_bottom_share layout. inflate creates the view tree and
 * passes its root to bind, which looks up fifteen required children under that root and hands
 * them, with the root, to the private constructor. The finished instance holds fixed references
 * and exposes the root through getRoot for the caller to attach or display. A layout missing any
 * required ID fails in bind with a NullPointerException naming that ID, so no instance ever
 * carries a null field.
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

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

/**
 * Instances are created only by bind, because the constructor is private; every field is final and
 * set once there.
 */
public final class DialogBottomShareBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot typed as LinearLayout, which is why bind
   * casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteEle;

  @NonNull
  public final TextView inviteTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu1;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivMenu3;

  @NonNull
  public final ImageView ivQr;

  /**
   * Typed as the roundview RoundLinearLayout, so the view with ID ll_invite_picture must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RoundLinearLayout llInvitePicture;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; bind has already checked each child for null before calling it.
   */
  private DialogBottomShareBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteEle,
      @NonNull TextView inviteTip, @NonNull ImageView ivClose, @NonNull ImageView ivMenu1,
      @NonNull ImageView ivMenu2, @NonNull ImageView ivMenu3, @NonNull ImageView ivQr,
      @NonNull RoundLinearLayout llInvitePicture, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull LinearLayout llMenu3, @NonNull TextView tvMenu1,
      @NonNull TextView tvMenu2, @NonNull TextView tvMenu3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inviteEle = inviteEle;
    this.inviteTip = inviteTip;
    this.ivClose = ivClose;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.ivMenu3 = ivMenu3;
    this.ivQr = ivQr;
    this.llInvitePicture = llInvitePicture;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root itself, not
    // the parent; the parent, when given, still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves the labeled block with id still set to the ID just tried, and the
    // code after the block reports it. The checks run in the written order, so when several views
    // are missing only the earliest in that order is named.
    missingId: {
      id = R.id.invite_ele;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of another class under invite_ele throws ClassCastException rather than yielding null.
      TextView inviteEle = ViewBindings.findChildViewById(rootView, id);
      if (inviteEle == null) {
        break missingId;
      }

      id = R.id.invite_tip;
      TextView inviteTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_menu1;
      ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
        break missingId;
      }

      id = R.id.iv_menu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_menu3;
      ImageView ivMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu3 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_invite_picture;
      RoundLinearLayout llInvitePicture = ViewBindings.findChildViewById(rootView, id);
      if (llInvitePicture == null) {
        break missingId;
      }

      id = R.id.ll_menu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_menu3;
      LinearLayout llMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_menu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new DialogBottomShareBinding((LinearLayout) rootView, inviteEle, inviteTip, ivClose,
          ivMenu1, ivMenu2, ivMenu3, ivQr, llInvitePicture, llMenu1, llMenu2, llMenu3, tvMenu1,
          tvMenu2, tvMenu3, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows the
    // readable ID rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception also surfaces from inflate when the
    // layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
