/*
 * Lists ZoneVo rows in a RecyclerView using one card layout, filled through addList or updateList
 * and bound by onBindViewHolder. Each card shows the zone's image, name, popularity, label and car
 * counts. Its select button opens ZoneDetailsActivity with that zone's id.
 */
package com.lansavik.dzwh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.ZoneDetailsActivity;
import com.lansavik.dzwh.bean.ZoneVo;
import com.lansavik.dzwh.databinding.ItemZoneBinding;

import java.util.ArrayList;
import java.util.List;

public class ZoneAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ZoneVo> mList = new ArrayList<>();

    public ZoneAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Appends rows and redraws the whole list; updateList clears first, so it is the one to use
     * for a refresh.
     */
    public void addList(List<ZoneVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateList(List<ZoneVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemZoneBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoVH) {
            VoVH vh = (VoVH) holder;
            ZoneVo model = mList.get(position);
            Glide.with(mContext).load(model.getAvatar()).centerCrop().into(vh.binding.cover);
            vh.binding.name.setText(model.getName());
            // The text is the tip16 string, a space, then the value, so a popularity of 120 ends
            // in " 120".
            vh.binding.popularity.setText(mContext.getResources().getString(R.string.tip16) + " " + model.getPopularity());
            vh.binding.label.setText(model.getLabel());
            // Appending "" turns the count into text; a bare int passed to setText would be read
            // as a string resource id.
            vh.binding.onlineCar.setText(model.getOnlineCar() + "");
            vh.binding.drivingCar.setText(model.getDrivingCar() + "");
            // The tag is hidden when the place type is null or empty and shown otherwise, so a
            // recycled card never keeps the visibility set for an earlier row.
            vh.binding.placeType.setVisibility(TextUtils.isEmpty(model.getPlaceType()) ? View.GONE : View.VISIBLE);
            vh.binding.placeType.setText(model.getPlaceType());
            vh.binding.selectCar.setOnClickListener(v -> ZoneDetailsActivity.start(mContext, model.getId()));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class VoVH extends RecyclerView.ViewHolder {
        ItemZoneBinding binding;

        public VoVH(@NonNull ItemZoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
