/*
 * Lists ZoneDetailsVo cars in a RecyclerView and styles each card by its status. Status 1 gets one
 * text, color and button label, status 2 shows the playing user's name scrolling as a marquee, and
 * any other value gets a third style. Rows arrive through addList or updateList, and
 * onBindViewHolder fills each card and wires its select button. A tap on that button reports the
 * car number through the Callback given to setClickListener, or shows a toast when the status is
 * not 1.
 */
package com.lansavik.dzwh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.bean.ZoneDetailsVo;
import com.lansavik.dzwh.databinding.ItemZoneDetailsBinding;
import com.lansavik.dzwh.view.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ZoneDetailsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ZoneDetailsVo> mList = new ArrayList<>();
    private Callback mCallback;

    public ZoneDetailsAdapter(Context context) {
        this.mContext = context;
    }

    public void setClickListener(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Appends rows and redraws the whole list; a null list makes addAll throw, and updateList is
     * the variant that clears first.
     */
    public void addList(List<ZoneDetailsVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateList(List<ZoneDetailsVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemZoneDetailsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoVH) {
            VoVH vh = (VoVH) holder;
            ZoneDetailsVo model = mList.get(position);

            Glide.with(mContext).load(model.getCarImage()).centerCrop().into(vh.binding.cover);
            vh.binding.name.setText(model.getCarName());

            vh.binding.maxSpeedPerHour.setText(mContext.getResources().getString(R.string.tip331) + " " + model.getMaxSpeed());
            vh.binding.label.setText(mContext.getResources().getString(R.string.tip332) + " " + model.getLabel());

            // Battery and voltage get a unit suffix, so values of 85 and 48 become "85%" and
            // "48v".
            vh.binding.carElectricity.setText(model.getCarBattery() + "%");

            vh.binding.carVoltage.setText(model.getVoltage() + "v");
            // Every branch sets the same full group of properties on tvState and selectCar because
            // holders are recycled. A branch that skipped one would leave behind, for example, a
            // running marquee or an orange button from an earlier row.
            if (model.getStatus() == 1) {
                // Right padding comes from DensityUtil.dip2px with 29 here and in the last branch,
                // but with 9 in the marquee branch.
                vh.binding.tvState.setPadding(0, 0, DensityUtil.dip2px(mContext, 29), 0);
                vh.binding.tvState.setText(mContext.getResources().getString(R.string.tip333));
                vh.binding.tvState.setTextColor(mContext.getResources().getColor(R.color.co_00c19e));
                vh.binding.selectCar.setText(mContext.getResources().getString(R.string.tip330));
                vh.binding.selectCar.setBackgroundColor(mContext.getResources().getColor(R.color.co_00c19e));

                vh.binding.tvState.setSingleLine();
                vh.binding.tvState.setEllipsize(TextUtils.TruncateAt.END);
                // A repeat limit of -1 makes a marquee repeat without end. It only takes effect in
                // the marquee branch, but every branch sets it so no branch relies on a value left
                // by a recycled view.
                vh.binding.tvState.setMarqueeRepeatLimit(-1);
                vh.binding.tvState.setHorizontallyScrolling(false);
                vh.binding.tvState.setSelected(false);
            } else if (model.getStatus() == 2) {
                // scrolls the user name as a marquee
                vh.binding.tvState.setPadding(0, 0, DensityUtil.dip2px(mContext, 9), 0);
                vh.binding.tvState.setText(model.getPlayUserName() + mContext.getResources().getString(R.string.tip334));
                vh.binding.tvState.setTextColor(mContext.getResources().getColor(R.color.co_f18230));
                vh.binding.selectCar.setText(mContext.getResources().getString(R.string.tip335));
                vh.binding.selectCar.setBackgroundColor(mContext.getResources().getColor(R.color.co_f18230));

                vh.binding.tvState.setSingleLine();
                vh.binding.tvState.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                vh.binding.tvState.setMarqueeRepeatLimit(-1);
                // A marquee only runs on a single-line view that is selected, so setSelected(true)
                // starts the scroll, and the other branches pass false to stop it.
                vh.binding.tvState.setHorizontallyScrolling(true);
                vh.binding.tvState.setSelected(true);
            } else {
                vh.binding.tvState.setPadding(0, 0, DensityUtil.dip2px(mContext, 29), 0);
                vh.binding.tvState.setText(mContext.getResources().getString(R.string.tip336));
                vh.binding.tvState.setTextColor(mContext.getResources().getColor(R.color.co_ff3b3b));
                vh.binding.selectCar.setText(mContext.getResources().getString(R.string.tip337));
                vh.binding.selectCar.setBackgroundColor(mContext.getResources().getColor(R.color.co_f18230));

                vh.binding.tvState.setSingleLine();
                vh.binding.tvState.setEllipsize(TextUtils.TruncateAt.END);
                vh.binding.tvState.setMarqueeRepeatLimit(-1);
                vh.binding.tvState.setHorizontallyScrolling(false);
                vh.binding.tvState.setSelected(false);
            }
            // The status is checked when the button is tapped, from the model captured at bind
            // time, so it matches the row this holder was last bound to.
            vh.binding.selectCar.setOnClickListener(v -> {
                // only status 1 may be selected
                if (model.getStatus() != 1) {
                    Toaster.show(mContext.getResources().getString(R.string.tip338));
                    return;
                }
                // If no callback has been set, a tap on a status-1 car does nothing.
                if (mCallback != null) {
                    mCallback.go(model.getCarNo());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class VoVH extends RecyclerView.ViewHolder {
        ItemZoneDetailsBinding binding;

        public VoVH(@NonNull ItemZoneDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void go(String carNo);
    }
}
