/*
 * Binds the activity_invite layout and exposes seventeen required children as public final fields:
 * text views, image views, linear layouts, round buttons, a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout and one nested LayoutEmptyBinding. inflate creates the view tree and passes the
 * root to bind, which checks the children in a fixed order and builds the object only when every
 * one is found. Unlike the other fields, layoutEmpty is a binding built from the layout_empty
 * child rather than a view.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The RelativeLayout root is kept private and returned by getRoot; it is also the tree that
   * every lookup in bind searches.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final TextView inviteTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivRectangle;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds a nested binding for layout_empty; llEmpty, looked up next, is a distinct view with its
   * own id.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llInviteWarRecord;

  @NonNull
  public final RoundButton rbtMeQr;

  @NonNull
  public final RoundButton rbtShareBottom;

  @NonNull
  public final RoundButton rbtShareTop;

  @NonNull
  public final RoundButton rbtWarRecord;

  /**
   * recyclerView and refreshLayout are looked up as two separate ids; bind does not check how they
   * are placed relative to each other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Parameter order matches the field order and the order in which bind looks children up, so
   * adding a child means updating the field, parameter, assignment and lookup consistently.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView inviteNum,
      @NonNull TextView inviteTip, @NonNull ImageView ivBack, @NonNull ImageView ivQr,
      @NonNull ImageView ivRectangle, @NonNull ImageView ivRight,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llInviteWarRecord,
      @NonNull RoundButton rbtMeQr, @NonNull RoundButton rbtShareBottom,
      @NonNull RoundButton rbtShareTop, @NonNull RoundButton rbtWarRecord,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.inviteNum = inviteNum;
    this.inviteTip = inviteTip;
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.ivRectangle = ivRectangle;
    this.ivRight = ivRight;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.llInvite = llInvite;
    this.llInviteWarRecord = llInviteWarRecord;
    this.rbtMeQr = rbtMeQr;
    this.rbtShareBottom = rbtShareBottom;
    this.rbtShareTop = rbtShareTop;
    this.rbtWarRecord = rbtWarRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns this layout's own root, which bind needs;
    // attaching happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its search, so a break leaves id at the child that failed; with
    // seventeen children checked in sequence, a missing rl_bg is reported only after the other
    // sixteen were found.
    missingId: {
      id = R.id.invite_num;
      TextView inviteNum = ViewBindings.findChildViewById(rootView, id);
      if (inviteNum == null) {
        break missingId;
      }

      id = R.id.invite_tip;
      TextView inviteTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteTip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_rectangle;
      ImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // layout_empty is searched as a plain View because only its binding is stored; the wrapping
      // happens right after the null check.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // LayoutEmptyBinding.bind is called mid-sequence, so it runs before llEmpty and the later
      // children have been checked.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_invite_war_record;
      LinearLayout llInviteWarRecord = ViewBindings.findChildViewById(rootView, id);
      if (llInviteWarRecord == null) {
        break missingId;
      }

      id = R.id.rbt_me_qr;
      RoundButton rbtMeQr = ViewBindings.findChildViewById(rootView, id);
      if (rbtMeQr == null) {
        break missingId;
      }

      id = R.id.rbt_share_bottom;
      RoundButton rbtShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbtShareBottom == null) {
        break missingId;
      }

      id = R.id.rbt_share_top;
      RoundButton rbtShareTop = ViewBindings.findChildViewById(rootView, id);
      if (rbtShareTop == null) {
        break missingId;
      }

      id = R.id.rbt_war_record;
      RoundButton rbtWarRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbtWarRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // All seventeen children are non-null at this point; the cast to RelativeLayout fails with
      // ClassCastException if the layout's root is some other type.
      return new ActivityInviteBinding((RelativeLayout) rootView, inviteNum, inviteTip, ivBack,
          ivQr, ivRectangle, ivRight, binding_layoutEmpty, llEmpty, llInvite, llInviteWarRecord,
          rbtMeQr, rbtShareBottom, rbtShareTop, rbtWarRecord, recyclerView, refreshLayout, rlBg);
    }
    // getResourceName maps the id that failed back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.lansavik.dzwh:id/rl_bg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
