/*
 * Holds CarVo rows for a RecyclerView and inflates one search-car item layout per row. updateList
 * replaces the rows and addList appends them; both call notifyDataSetChanged.
 */
package com.lansavik.dzwh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.bean.CarVo;
import com.lansavik.dzwh.databinding.ItemSearchCarBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchCarAdapter extends RecyclerView.Adapter {
    private List<CarVo> mList = new ArrayList<>();
    private Context mContext;

    public SearchCarAdapter(Context context) {
        mContext = context;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the appended ones.
     */
    public void addList(List<CarVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so passing an empty list empties the view.
     */
    public void updateList(List<CarVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemSearchCarBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoVH) {
            VoVH temp = (VoVH) holder;
            CarVo vo = mList.get(position);

        }
    }

    @Override
    public int getItemCount() {
        // The item count is the list size, so zero rows shows nothing.
        return mList.size();
    }


    class VoVH extends RecyclerView.ViewHolder {
        ItemSearchCarBinding binding;

        /**
         * Keeps the binding so item views can be reached without findViewById.
         */
        public VoVH(@NonNull ItemSearchCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
