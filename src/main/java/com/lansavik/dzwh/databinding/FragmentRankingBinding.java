/*
 * Holds typed references to the views of the fragment_ranking layout under a RelativeLayout root.
 * These include img, imgIcon, rtvMoney and tvNickname views numbered 1 to 3, a list with its
 * refresh container, a nested empty-state binding and a button. The inflate overloads create the
 * view tree and delegate to bind, which resolves each child by ID and either constructs the
 * binding or throws. Every public field is final and set once in the private constructor, so a
 * caller holding an instance can read any field without a null check.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundTextView;
import com.lansavik.dzwh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 排行榜数据绑定。
 */
public final class FragmentRankingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The numbered views are separate fields, each bound from its own ID, such as img_1 or
     * tv_nickname_3. Code that fills them must address each index explicitly.
     */
    public final RoundImageView img1;

    public final RoundImageView img2;

    public final RoundImageView img3;

    public final ImageView imgIcon1;

    public final ImageView imgIcon2;

    public final ImageView imgIcon3;

    /**
     * This field holds the binding produced by LayoutEmptyBinding.bind for the view with ID
     * layout_empty; it is not a View.
     */
    public final LayoutEmptyBinding layoutEmpty;

    public final LinearLayout llEmpty;

    public final RoundButton meRanking;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final RoundTextView rtvMoney1;

    public final RoundTextView rtvMoney2;

    public final RoundTextView rtvMoney3;

    public final RelativeLayout top;

    public final TextView tvNickname1;

    public final TextView tvNickname2;

    public final TextView tvNickname3;

    private FragmentRankingBinding(RelativeLayout rootView, RoundImageView img1, RoundImageView img2,
            RoundImageView img3, ImageView imgIcon1, ImageView imgIcon2, ImageView imgIcon3,
            LayoutEmptyBinding layoutEmpty, LinearLayout llEmpty, RoundButton meRanking,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RoundTextView rtvMoney1,
            RoundTextView rtvMoney2, RoundTextView rtvMoney3, RelativeLayout top,
            TextView tvNickname1, TextView tvNickname2, TextView tvNickname3) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.layoutEmpty = layoutEmpty;
        this.llEmpty = llEmpty;
        this.meRanking = meRanking;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rtvMoney1 = rtvMoney1;
        this.rtvMoney2 = rtvMoney2;
        this.rtvMoney3 = rtvMoney3;
        this.top = top;
        this.tvNickname1 = tvNickname1;
        this.tvNickname2 = tvNickname2;
        this.tvNickname3 = tvNickname3;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind was given, typed as such so callers need no cast.
        return rootView;
    }

    public static FragmentRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is left to addView below, because an attaching inflate returns the parent
        // rather than the new root that bind expects.
        View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eighteen views are required. A missing one ends the lookups at once, and only that first ID
     * is reported.
     */
    public static FragmentRankingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_1;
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

            id = R.id.img_icon_1;
            ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon1 == null) {
                break missingId;
            }

            id = R.id.img_icon_2;
            ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon2 == null) {
                break missingId;
            }

            id = R.id.img_icon_3;
            ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon3 == null) {
                break missingId;
            }

            // This view is looked up as a plain View because the field stores its binding rather
            // than the view itself. The nested bind runs at once, so if a later lookup fails, this
            // nested binding is created and then discarded.
            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            LayoutEmptyBinding bindingLayoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.me_ranking;
            RoundButton meRanking = ViewBindings.findChildViewById(rootView, id);
            if (meRanking == null) {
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
            RoundTextView rtvMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (rtvMoney1 == null) {
                break missingId;
            }

            id = R.id.rtv_money_2;
            RoundTextView rtvMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (rtvMoney2 == null) {
                break missingId;
            }

            id = R.id.rtv_money_3;
            RoundTextView rtvMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (rtvMoney3 == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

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

            // The arguments follow the constructor's parameter order, which is alphabetical by
            // field name. Swapping two arguments of the same type, such as rtvMoney1 and
            // rtvMoney2, would still compile but would store the wrong views.
            return new FragmentRankingBinding((RelativeLayout) rootView, img1, img2, img3,
                    imgIcon1, imgIcon2, imgIcon3, bindingLayoutEmpty, llEmpty, meRanking,
                    recyclerView, refreshLayout, rtvMoney1, rtvMoney2, rtvMoney3, top, tvNickname1,
                    tvNickname2, tvNickname3);
        }
        // This line is reached only through a break, so id holds the ID whose lookup returned
        // null. If the top view is missing, for example, the message ends in a name of the form
        // package:id/top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
