/*
 * Shows a ranking list in a RecyclerView with an avatar, nickname, rank number and score line per
 * row. The type string given to the constructor picks the label put in front of each score.
 * updateList or addList supply the RankingVo rows.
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
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.bean.RankingVo;
import com.lansavik.dzwh.databinding.ItemRankingBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter {
    private List<RankingVo> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Must not be null, because switching on a null String throws NullPointerException in
     * onBindViewHolder.
     */
    private String type;

    public RankingAdapter(Context context, String type) {
        mContext = context;
        this.type = type;
    }

    public void addList(List<RankingVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateList(List<RankingVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemRankingBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoVH) {
            VoVH temp = (VoVH) holder;
            RankingVo vo = mList.get(position);
            // The divider shows on every row except the first, and is set both ways because
            // holders are reused.
            temp.binding.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The logo mipmap shows while the avatar loads.
            Glide.with(mContext)
                    .load(vo.getAvatar())
                    .centerCrop()
                    .placeholder(R.mipmap.logo)
                    .into(temp.binding.cover);
            // A type outside "1" to "4" matches no case, so tvMoney keeps whatever text a reused
            // holder had.
            switch (type) {
                //1 充值榜, 2 驾驶榜, 3 共享榜, 4 在线榜
                case "1":
                    temp.binding.tvMoney.setText("充值"+vo.getNumber());
                    break;
                case "2":
                    temp.binding.tvMoney.setText("驾驶"+vo.getNumber());
                    break;
                case "3":
                    temp.binding.tvMoney.setText("共享"+vo.getNumber());
                    break;
                case "4":
                    temp.binding.tvMoney.setText("在线"+vo.getNumber());
                    break;
            }
            temp.binding.tvNickname.setText(vo.getName());
            // Shown ranks start at 4, not 1: position 0 shows 4 and position 5 shows 9.
            temp.binding.ranking.setText((position + 4)+"");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class VoVH extends RecyclerView.ViewHolder {
        ItemRankingBinding binding;

        public VoVH(@NonNull ItemRankingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
