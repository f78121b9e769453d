/*
 * Wraps activity_zone, a LinearLayout-rooted screen. bind() looks up three RoundImageViews, three
 * money and three nickname TextViews, a RecyclerView, a SmartRefreshLayout and an llEmpty
 * container, plus two included layouts (the empty view and the title bar), each wrapped in its own
 * binding. The lookups run in a fixed order; the first null aborts with a NullPointerException
 * naming that id, so a returned binding has all fourteen fields non-null. inflate() only builds
 * the tree, optionally attaches it, and delegates to bind().
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundImageView;
import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  /**
   * A nested binding for the included empty layout. llEmpty is a separate view found under its own
   * id, so the two are distinct objects.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rtvMoney1;

  @NonNull
  public final TextView rtvMoney2;

  @NonNull
  public final TextView rtvMoney3;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvNickname3;

  /**
   * Arguments are positional and many neighbours share a type: three RoundImageViews, three money
   * TextViews and three nickname TextViews. Swapping img1 with img2, or rtvMoney1 with
   * tvNickname1, would compile and bind the wrong view.
   */
  private ActivityZoneBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img1,
      @NonNull RoundImageView img2, @NonNull RoundImageView img3,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rtvMoney1, @NonNull TextView rtvMoney2, @NonNull TextView rtvMoney3,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvNickname1,
      @NonNull TextView tvNickname2, @NonNull TextView tvNickname3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rtvMoney1 = rtvMoney1;
    this.rtvMoney2 = rtvMoney2;
    this.rtvMoney3 = rtvMoney3;
    this.titleBar = titleBar;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields LayoutParams, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out on the first null leaves id on the
    // missing view. For example, if img_2 and tv_nickname_3 are both absent, the message names
    // img_2.
    missingId: {
      id = R.id.img_1;
      // The generic lookup returns the declared type. A view with this id that is not a
      // RoundImageView throws ClassCastException at this assignment instead of giving null.
      RoundImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      RoundImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      RoundImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty layout is bound as soon as its view is found, before the remaining lookups. A
      // later failure discards this nested binding along with the unfinished outer one.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.rtv_money_1;
      TextView rtvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvMoney1 == null) {
        break missingId;
      }

      id = R.id.rtv_money_2;
      TextView rtvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvMoney2 == null) {
        break missingId;
      }

      id = R.id.rtv_money_3;
      TextView rtvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvMoney3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is also bound mid-sequence, so CommonTitleBarBinding.bind runs before the
      // three nickname lookups, whether or not they succeed.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_nickname_1;
      TextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.tv_nickname_2;
      TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname_3;
      TextView tvNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityZoneBinding((LinearLayout) rootView, img1, img2, img3, binding_layoutEmpty,
          llEmpty, recyclerView, refreshLayout, rtvMoney1, rtvMoney2, rtvMoney3, binding_titleBar,
          tvNickname1, tvNickname2, tvNickname3);
    }
    // id still holds the failed lookup; getResourceName gives its resource name so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
