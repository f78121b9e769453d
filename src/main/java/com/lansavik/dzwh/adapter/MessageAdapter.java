/*
 * Lists ShortVo messages in a RecyclerView. Each row shows the message's name as the title, plus
 * its content and creation time. updateList replaces the rows and addList appends to them, and
 * both redraw every row.
 */
package com.lansavik.dzwh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.databinding.ItemMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private List<ShortVo> mList = new ArrayList<>();
    private Context mContext;

    public MessageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends without checking for items already shown, so a repeated item appears twice.
     */
    public void addList(List<ShortVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so an empty list leaves the view empty.
     */
    public void updateList(List<ShortVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemMessageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only VoVH, so other holder types are skipped.
        if (holder instanceof VoVH) {
            VoVH temp = (VoVH) holder;
            ShortVo vo = mList.get(position);
            temp.binding.title.setText(vo.getName());
            temp.binding.content.setText(vo.getContent());
            temp.binding.time.setText(vo.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class VoVH extends RecyclerView.ViewHolder {
        ItemMessageBinding binding;

        public VoVH(@NonNull ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
