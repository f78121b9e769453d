/*
 * Holds typed references to the views of the fragment_me layout, whose root is a RelativeLayout.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * up ten child views by ID, checking each for null before moving on, and only then calls the
 * private constructor. An instance therefore exists only when every field is non-null, and getRoot
 * returns the same root object that bind received.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundTextView;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.header.HeaderRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的页面数据绑定。
 */
public final class FragmentMeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView electricNum;

    public final TextView giftElectricNum;

    public final HeaderRecyclerView rcyMe;

    public final SmartRefreshLayout refreshLayout;

    public final RoundImageView ricHead;

    public final RoundImageView rivElectricity;

    public final RelativeLayout rlElectricity;

    public final RoundTextView rtvRecharge;

    public final TextView userName;

    public final TextView userNo;

    private FragmentMeBinding(RelativeLayout rootView, TextView electricNum, TextView giftElectricNum,
            HeaderRecyclerView rcyMe, SmartRefreshLayout refreshLayout,
            RoundImageView ricHead, RoundImageView rivElectricity,
            RelativeLayout rlElectricity, RoundTextView rtvRecharge, TextView userName,
            TextView userNo) {
        this.rootView = rootView;
        this.electricNum = electricNum;
        this.giftElectricNum = giftElectricNum;
        this.rcyMe = rcyMe;
        this.refreshLayout = refreshLayout;
        this.ricHead = ricHead;
        this.rivElectricity = rivElectricity;
        this.rlElectricity = rlElectricity;
        this.rtvRecharge = rtvRecharge;
        this.userName = userName;
        this.userNo = userNo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        // Without a parent the inflater has no ViewGroup from which to generate layout parameters.
        // The layout_ attributes on the root element are therefore dropped, and the root has no
        // layout parameters until it is added to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // Attachment is done here with addView rather than by the inflater, because an attaching
        // inflate returns the parent instead of the new root. This way bind always receives the
        // inflated root. A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMeBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with a break.
        // id is assigned before every lookup, so it always names the view being sought at the
        // moment of the jump. For example, if rcy_me and user_no are both absent, the break
        // happens at rcy_me and user_no is never searched.
        missingId: {
            id = R.id.electric_num;
            TextView electricNum = ViewBindings.findChildViewById(rootView, id);
            if (electricNum == null) {
                break missingId;
            }

            id = R.id.gift_electric_num;
            TextView giftElectricNum = ViewBindings.findChildViewById(rootView, id);
            if (giftElectricNum == null) {
                break missingId;
            }

            id = R.id.rcy_me;
            HeaderRecyclerView rcyMe = ViewBindings.findChildViewById(rootView, id);
            if (rcyMe == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.ric_head;
            RoundImageView ricHead = ViewBindings.findChildViewById(rootView, id);
            if (ricHead == null) {
                break missingId;
            }

            id = R.id.riv_electricity;
            RoundImageView rivElectricity = ViewBindings.findChildViewById(rootView, id);
            if (rivElectricity == null) {
                break missingId;
            }

            id = R.id.rl_electricity;
            RelativeLayout rlElectricity = ViewBindings.findChildViewById(rootView, id);
            if (rlElectricity == null) {
                break missingId;
            }

            id = R.id.rtv_recharge;
            RoundTextView rtvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (rtvRecharge == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_no;
            TextView userNo = ViewBindings.findChildViewById(rootView, id);
            if (userNo == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout. A view of another
            // class fails here with ClassCastException, even though every lookup succeeded.
            return new FragmentMeBinding((RelativeLayout) rootView, electricNum, giftElectricNum,
                    rcyMe, refreshLayout, ricHead, rivElectricity, rlElectricity, rtvRecharge,
                    userName, userNo);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so the exception
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
