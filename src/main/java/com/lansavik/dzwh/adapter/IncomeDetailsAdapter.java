/*
 * Lists income entries in a RecyclerView, styled by the type given to the constructor. updateList
 * replaces the IncomeVo rows and addList appends to them. Each bind hides the divider above the
 * first row, fills name and amount according to type, and always sets the time.
 */
package com.lansavik.dzwh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.bean.IncomeVo;
import com.lansavik.dzwh.databinding.ItemIncomeBinding;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter {
    private List<IncomeVo> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Read on every bind: 1 shows the payer's phone with the amount in co_f02325, 2 shows the
     * entry's content with the amount in co_333333, and other values set neither.
     */
    private int type;

    public IncomeDetailsAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    public void addList(List<IncomeVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateList(List<IncomeVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoVH(ItemIncomeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoVH) {
            VoVH temp = (VoVH) holder;
            IncomeVo vo = mList.get(position);
            // Set both ways because holders are reused: position 0 hides the line and positions 1
            // and up show it.
            temp.binding.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // With a type other than 1 or 2, a reused holder keeps the name, amount and colour
            // from its earlier row.
            if (type == 1) {
                temp.binding.tvName.setText(vo.getPlayUserPhone());
                temp.binding.tvMoney.setTextColor(mContext.getResources().getColor(R.color.co_f02325));
                temp.binding.tvMoney.setText(vo.getMoney());
            } else if (type == 2) {
                temp.binding.tvName.setText(vo.getContent());
                temp.binding.tvMoney.setTextColor(mContext.getResources().getColor(R.color.co_333333));
                temp.binding.tvMoney.setText(vo.getMoney());
            }
            temp.binding.tvTime.setText(vo.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class VoVH extends RecyclerView.ViewHolder {
        ItemIncomeBinding binding;

        public VoVH(@NonNull ItemIncomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
