/*
 * Shows driving records in a RecyclerView. updateList replaces the DrivingRecordVo rows and
 * addList appends to them. Each bind copies the order number, car id, place, car name and start
 * and end times into one inflated row.
 */
package com.lansavik.dzwh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.bean.DrivingRecordVo;
import com.lansavik.dzwh.databinding.ItemDrivingRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class DrivingRecordAdapter extends RecyclerView.Adapter {
    private List<DrivingRecordVo> mList = new ArrayList<>();
    private Context mContext;

    public DrivingRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends and redraws every row; passing null makes addAll throw NullPointerException.
     */
    public void addList(List<DrivingRecordVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so handing the same records over again shows them once, not twice.
     */
    public void updateList(List<DrivingRecordVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemDrivingRecordBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only VoVH, so any other holder type is left untouched.
        if (holder instanceof VoVH) {
            VoVH temp = (VoVH) holder;
            DrivingRecordVo vo = mList.get(position);
            temp.binding.orderId.setText(vo.getOrderNumber());
            temp.binding.carId.setText(vo.getCarId());
            temp.binding.placeName.setText(vo.getPlaceName());
            temp.binding.carName.setText(vo.getCarName());
            temp.binding.createTime.setText(vo.getCreateTime());
            temp.binding.endTime.setText(vo.getEndTime());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return mList.size();
    }


    class VoVH extends RecyclerView.ViewHolder {
        ItemDrivingRecordBinding binding;

        public VoVH(@NonNull ItemDrivingRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
