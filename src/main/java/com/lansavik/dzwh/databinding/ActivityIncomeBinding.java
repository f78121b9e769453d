/*
 * Binds the activity_income layout and exposes its fourteen required children through public final
 * fields. inflate produces the tree and passes it to bind; bind finds each child by id in a fixed
 * order, wraps title_bar in a CommonTitleBarBinding, and only then calls the private constructor
 * with all of them. The first child found missing ends the search and becomes the subject of the
 * thrown exception, so no partly filled binding is ever built.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundRelativeLayout;
import com.lansavik.dzwh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator miIncome;

  @NonNull
  public final RoundButton rbtWithdrawal;

  @NonNull
  public final RoundRelativeLayout rlIncome;

  /**
   * Nested binding for the title_bar child; it is created in the middle of bind, after rlIncome
   * and before the text views.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  /**
   * The nine TextView fields, tvDayMax through tvYesterdayMoney, each come from their own id and
   * are all required by bind.
   */
  @NonNull
  public final TextView tvDayMax;

  @NonNull
  public final TextView tvDayMaxMoney;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final TextView tvYesterdayMoney;

  @NonNull
  public final ViewPager vpIncome;

  private ActivityIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator miIncome, @NonNull RoundButton rbtWithdrawal,
      @NonNull RoundRelativeLayout rlIncome, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvDayMax, @NonNull TextView tvDayMaxMoney, @NonNull TextView tvToday,
      @NonNull TextView tvTodayMoney, @NonNull TextView tvTotal, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWithdrawal, @NonNull TextView tvYesterday,
      @NonNull TextView tvYesterdayMoney, @NonNull ViewPager vpIncome) {
    // The constructor only stores references; bind calls it after each looked-up view has passed
    // its null check.
    this.rootView = rootView;
    this.miIncome = miIncome;
    this.rbtWithdrawal = rbtWithdrawal;
    this.rlIncome = rlIncome;
    this.titleBar = titleBar;
    this.tvDayMax = tvDayMax;
    this.tvDayMaxMoney = tvDayMaxMoney;
    this.tvToday = tvToday;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdrawal = tvWithdrawal;
    this.tvYesterday = tvYesterday;
    this.tvYesterdayMoney = tvYesterdayMoney;
    this.vpIncome = vpIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is returned detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to the
    // parent's type; the explicit addView below then does the attaching, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id: with, say, both tv_today and vp_income absent, the
    // search breaks at tv_today and vp_income is never examined.
    missingId: {
      id = R.id.mi_income;
      MagicIndicator miIncome = ViewBindings.findChildViewById(rootView, id);
      if (miIncome == null) {
        break missingId;
      }

      id = R.id.rbt_withdrawal;
      RoundButton rbtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rbtWithdrawal == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RoundRelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is first found as a plain View and then handed to CommonTitleBarBinding.bind, so
      // the field holds the nested binding rather than the view.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_day_max;
      TextView tvDayMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMax == null) {
        break missingId;
      }

      id = R.id.tv_day_max_money;
      TextView tvDayMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMaxMoney == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView tvTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_money;
      TextView tvYesterdayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayMoney == null) {
        break missingId;
      }

      id = R.id.vp_income;
      ViewPager vpIncome = ViewBindings.findChildViewById(rootView, id);
      if (vpIncome == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; a different root type fails here after all
      // fourteen lookups have already succeeded.
      return new ActivityIncomeBinding((RelativeLayout) rootView, miIncome, rbtWithdrawal,
          rlIncome, binding_titleBar, tvDayMax, tvDayMaxMoney, tvToday, tvTodayMoney, tvTotal,
          tvTotalMoney, tvWithdrawal, tvYesterday, tvYesterdayMoney, vpIncome);
    }
    // getResourceName expands the numeric id into package:type/entry form, for example
    // com.lansavik.dzwh:id/tv_total, so the message names the missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
