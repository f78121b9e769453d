/*
 * Binds the activity_home layout, whose RelativeLayout root holds eight required children:
 * amLlBottomBar, three RelativeLayouts, three TextViews and amVpMain. inflate creates the tree and
 * delegates to bind, which looks up the children in a fixed order and builds the object only when
 * every one is present. None of the children is wrapped in a nested binding; each field is the
 * view itself.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.view.CustomViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amLlBottomBar;

  @NonNull
  public final RelativeLayout amRlHighlightMoment;

  @NonNull
  public final RelativeLayout amRlMe;

  @NonNull
  public final RelativeLayout amRlSquare;

  @NonNull
  public final TextView amTvHighlightMoment;

  @NonNull
  public final TextView amTvMe;

  @NonNull
  public final TextView amTvSquare;

  /**
   * Typed as CustomViewPager, so the view found under am_vp_main must be that class or a subclass;
   * the generic result of findChildViewById is cast when it is assigned.
   */
  @NonNull
  public final CustomViewPager amVpMain;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amLlBottomBar, @NonNull RelativeLayout amRlHighlightMoment,
      @NonNull RelativeLayout amRlMe, @NonNull RelativeLayout amRlSquare,
      @NonNull TextView amTvHighlightMoment, @NonNull TextView amTvMe, @NonNull TextView amTvSquare,
      @NonNull CustomViewPager amVpMain) {
    this.rootView = rootView;
    this.amLlBottomBar = amLlBottomBar;
    this.amRlHighlightMoment = amRlHighlightMoment;
    this.amRlMe = amRlMe;
    this.amRlSquare = amRlSquare;
    this.amTvHighlightMoment = amTvHighlightMoment;
    this.amTvMe = amTvMe;
    this.amTvSquare = amTvSquare;
    this.amVpMain = amVpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the third argument false keeps the returned
    // view as this layout's root so bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: store the id, search the root's descendants,
    // break on null. Because id is overwritten before each search, after a break it holds exactly
    // the child that was missing.
    missingId: {
      id = R.id.am_ll_bottom_bar;
      LinearLayout amLlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (amLlBottomBar == null) {
        break missingId;
      }

      id = R.id.am_rl_highlight_moment;
      RelativeLayout amRlHighlightMoment = ViewBindings.findChildViewById(rootView, id);
      if (amRlHighlightMoment == null) {
        break missingId;
      }

      id = R.id.am_rl_me;
      RelativeLayout amRlMe = ViewBindings.findChildViewById(rootView, id);
      if (amRlMe == null) {
        break missingId;
      }

      id = R.id.am_rl_square;
      RelativeLayout amRlSquare = ViewBindings.findChildViewById(rootView, id);
      if (amRlSquare == null) {
        break missingId;
      }

      id = R.id.am_tv_highlight_moment;
      TextView amTvHighlightMoment = ViewBindings.findChildViewById(rootView, id);
      if (amTvHighlightMoment == null) {
        break missingId;
      }

      id = R.id.am_tv_me;
      TextView amTvMe = ViewBindings.findChildViewById(rootView, id);
      if (amTvMe == null) {
        break missingId;
      }

      id = R.id.am_tv_square;
      TextView amTvSquare = ViewBindings.findChildViewById(rootView, id);
      if (amTvSquare == null) {
        break missingId;
      }

      id = R.id.am_vp_main;
      CustomViewPager amVpMain = ViewBindings.findChildViewById(rootView, id);
      if (amVpMain == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, amLlBottomBar, amRlHighlightMoment,
          amRlMe, amRlSquare, amTvHighlightMoment, amTvMe, amTvSquare, amVpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
