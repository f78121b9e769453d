/*
 * Shows CarVo rows in a RecyclerView, one car card per row. updateList replaces the rows and
 * addList appends to them. Each bind writes the car's image, name, number, state, battery and
 * voltage into a reused card. The config button opens CarConfigActivity for that car. The drive
 * button either shows a toast or hands the car's number, password flag and id to the Callback set
 * through setClickListener.
 */
package com.lansavik.dzwh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.CarConfigActivity;
import com.lansavik.dzwh.bean.CarVo;
import com.lansavik.dzwh.databinding.ItemCarBinding;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends RecyclerView.Adapter {
    private List<CarVo> mList = new ArrayList<>();
    private Context mContext;

    private int type;//type 1 hides the config button
    /**
     * Receives the car picked by the drive button; isPassword is passed on unchanged from
     * CarVo.getIsPassword.
     */
    public interface Callback {
        void go(String carNo, int isPassword, String id);
    }

    /**
     * May stay null, and then the drive button does nothing even for drivable cars.
     */
    private Callback mCallback;

    public void setClickListener(Callback callback) {
        mCallback = callback;
    }

    public CarAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    /**
     * Appends to the rows already shown and redraws every row; a null list makes addAll throw
     * NullPointerException.
     */
    public void addList(List<CarVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so an empty list empties the view.
     */
    public void updateList(List<CarVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarVH(ItemCarBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarVH) {
            CarVH temp = (CarVH) holder;
            CarVo vo = mList.get(position);
            temp.binding.carConfig.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            Glide.with(mContext)
                    .load(vo.getCarImage())
                    .centerCrop()
                    .into(temp.binding.cover);
            temp.binding.carName.setText(vo.getCarName());
            temp.binding.carNo.setText(mContext.getResources().getString(R.string.tip104)+" "+vo.getCarNo());
            // Holders are reused and only status 2 writes a name, so the name is cleared first;
            // otherwise a card could keep the previous car's name.
            temp.binding.carPlayUserName.setText("");
            // Statuses 1 and 2 each get their own text and colour, and any other value, such as 0
            // or 3, gets the third style.
            if (vo.getStatus() == 1) {
                temp.binding.carState.setText(mContext.getResources().getString(R.string.tip105));
                temp.binding.carState.setTextColor(mContext.getResources().getColor(R.color.co_00c19e));
            } else if (vo.getStatus() == 2) {
                temp.binding.carState.setText(mContext.getResources().getString(R.string.tip106));
                temp.binding.carState.setTextColor(mContext.getResources().getColor(R.color.co_f18230));
                temp.binding.carPlayUserName.setText(vo.getPlayUserName()+mContext.getResources().getString(R.string.tip107));
                temp.binding.carPlayUserName.setSelected(true);
            } else {
                temp.binding.carState.setText(mContext.getResources().getString(R.string.tip108));
                temp.binding.carState.setTextColor(mContext.getResources().getColor(R.color.co_ff3b3b));
            }
            temp.binding.carElectricity.setText(vo.getCarBattery()+"%");
            temp.binding.carVoltage.setText(vo.getVoltage()+ "v");
            // Listeners are set on every bind so they capture this row's vo and not the one the
            // holder showed before; ""+ turns a null car number into the text "null".
            temp.binding.carConfig.setOnClickListener(view -> {
                CarConfigActivity.start(mContext, false, ""+vo.getCarNo());
            });
            temp.binding.carDrive.setOnClickListener(view -> {
                // Only statuses 1 and 2 reach the callback, for example status 3 shows the toast
                // instead.
                if (vo.getStatus() != 1 && vo.getStatus() != 2) {
                    Toaster.show(mContext.getResources().getString(R.string.tip109));
                } else {
                    if (mCallback != null) {
                        mCallback.go(vo.getCarNo(), vo.getIsPassword(), vo.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class CarVH extends RecyclerView.ViewHolder {
        ItemCarBinding binding;

        public CarVH(@NonNull ItemCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
