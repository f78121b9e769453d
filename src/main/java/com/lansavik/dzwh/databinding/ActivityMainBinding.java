/*
 * Binds the main screen's layout. inflate loads R.layout.activity_main and hands the root to bind,
 * which looks up seven child views in a fixed order. bind constructs the holder only when all
 * seven are present; otherwise it throws with the first missing id's resource name. getRoot
 * returns the bound RelativeLayout for the caller to display.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansavik.dzwh.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amLlBottomBar;

  /**
   * amRlHome and amRlSetting share the RelativeLayout type with the root, but the root is never
   * looked up by id; it is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout amRlHome;

  @NonNull
  public final RelativeLayout amRlSetting;

  @NonNull
  public final TextView amTvHome;

  @NonNull
  public final TextView amTvSetting;

  @NonNull
  public final Button play;

  @NonNull
  public final Button setwifi;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amLlBottomBar, @NonNull RelativeLayout amRlHome,
      @NonNull RelativeLayout amRlSetting, @NonNull TextView amTvHome, @NonNull TextView amTvSetting,
      @NonNull Button play, @NonNull Button setwifi) {
    this.rootView = rootView;
    this.amLlBottomBar = amLlBottomBar;
    this.amRlHome = amRlHome;
    this.amRlSetting = amRlSetting;
    this.amTvHome = amTvHome;
    this.amTvSetting = amTvSetting;
    this.play = play;
    this.setwifi = setwifi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here. Attaching is a separate addView
    // step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.am_ll_bottom_bar;
      LinearLayout amLlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (amLlBottomBar == null) {
        break missingId;
      }

      id = R.id.am_rl_home;
      RelativeLayout amRlHome = ViewBindings.findChildViewById(rootView, id);
      if (amRlHome == null) {
        break missingId;
      }

      id = R.id.am_rl_setting;
      RelativeLayout amRlSetting = ViewBindings.findChildViewById(rootView, id);
      if (amRlSetting == null) {
        break missingId;
      }

      id = R.id.am_tv_home;
      TextView amTvHome = ViewBindings.findChildViewById(rootView, id);
      if (amTvHome == null) {
        break missingId;
      }

      id = R.id.am_tv_setting;
      TextView amTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (amTvSetting == null) {
        break missingId;
      }

      // play and setwifi are both Buttons, so an id mix-up between them would bind silently with
      // the fields swapped.
      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.setwifi;
      Button setwifi = ViewBindings.findChildViewById(rootView, id);
      if (setwifi == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other class fails
      // with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, amLlBottomBar, amRlHome,
          amRlSetting, amTvHome, amTvSetting, play, setwifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
