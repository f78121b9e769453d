/*
 * Holds the three views of the activity_ranking layout: a MagicIndicator, a ViewPager and the
 * title bar, held as a nested binding, under a RelativeLayout root. inflate builds the tree and
 * calls bind. bind finds each ID in alphabetical order of name and either constructs the immutable
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansavik.dzwh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Tab indicator from the magicindicator library.
   */
  @NonNull
  public final MagicIndicator miIncome;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  /**
   * A ViewPager from androidx.viewpager.
   */
  @NonNull
  public final ViewPager vpIncome;

  private ActivityRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator miIncome, @NonNull CommonTitleBarBinding titleBar,
      @NonNull ViewPager vpIncome) {
    this.rootView = rootView;
    this.miIncome = miIncome;
    this.titleBar = titleBar;
    this.vpIncome = vpIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a requested attachment happens via addView, which fails if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mi_income;
      MagicIndicator miIncome = ViewBindings.findChildViewById(rootView, id);
      if (miIncome == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is converted to its binding before vp_income is checked, so a missing
      // vp_income is reported only after that conversion has run.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.vp_income;
      ViewPager vpIncome = ViewBindings.findChildViewById(rootView, id);
      if (vpIncome == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivityRankingBinding((RelativeLayout) rootView, miIncome, binding_titleBar,
          vpIncome);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
