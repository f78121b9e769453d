/*
 * Shows a mixed feed of TallLightVo rows in a RecyclerView, where each row's info type picks one
 * of three layouts: an invite card, a reward card with three tutorial buttons, or a video card for
 * every other type. Rows arrive through addList or updateList. getItemViewType reads the type from
 * the row, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on
 * the holder's class to fill it and wire its clicks. Share taps on video cards go to the Callback
 * given to setClickListener, while the other taps open activities directly.
 */
package com.lansavik.dzwh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.InviteActivity;
import com.lansavik.dzwh.activity.TutorialActivity;
import com.lansavik.dzwh.activity.VideoActivity;
import com.lansavik.dzwh.bean.TallLightVo;
import com.lansavik.dzwh.databinding.ItemTallCarBinding;
import com.lansavik.dzwh.databinding.ItemTallInviteBinding;
import com.lansavik.dzwh.databinding.ItemTallRewardBinding;

import java.util.ArrayList;
import java.util.List;

public class TallLightAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Backing rows, shared by both update methods; it starts empty, so getItemCount is 0 until
     * data arrives.
     */
    private List<TallLightVo> mList = new ArrayList<>();
    private Callback mCallback;

    public TallLightAdapter(Context context) {
        this.mContext = context;
    }

    public void setClickListener(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Appends to the current rows, and a null list makes addAll throw; notifyDataSetChanged
     * rebinds every visible row, not only the new ones.
     */
    public void addList(List<TallLightVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows, so passing an empty list clears the feed.
     */
    public void updateList(List<TallLightVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gives the invite card and 2 the reward card; any other value, including an
        // unknown one, falls back to the video card.
        if (viewType == 1) {
            return new TallInviteVH(ItemTallInviteBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else if (viewType == 2) {
            return new TallRewardVH(ItemTallRewardBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            return new TallCarVH(ItemTallCarBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }


    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getInfoType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from this row's type.
        // Listeners are set again on every bind because holders are recycled and must not keep an
        // earlier row's target.
        if (holder instanceof TallCarVH) {
            TallCarVH vh = (TallCarVH) holder;
            TallLightVo model = mList.get(position);
            Glide.with(mContext).load(model.getFirstFrameByVideo()).centerCrop().placeholder(R.mipmap.logo).into(vh.binding.cover);
            vh.binding.zoneName.setText(model.getTitle());
            // The share icon does nothing until setClickListener has supplied a callback.
            vh.binding.ivShape.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.goShare();
                }
            });
            vh.itemView.setOnClickListener(v -> VideoActivity.start(mContext, model.getVideo()));
        } else if (holder instanceof TallInviteVH) {
            TallInviteVH vh = (TallInviteVH) holder;
            vh.itemView.setOnClickListener(v -> InviteActivity.start(mContext));
        } else if (holder instanceof TallRewardVH) {
            TallRewardVH vh = (TallRewardVH) holder;
            vh.binding.rlHb.setOnClickListener(v -> TutorialActivity.start(mContext, "2"));
            vh.binding.rlDy.setOnClickListener(v -> TutorialActivity.start(mContext, "3"));
            vh.binding.rlSp.setOnClickListener(v -> TutorialActivity.start(mContext, "4"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TallCarVH extends RecyclerView.ViewHolder {
        ItemTallCarBinding binding;

        public TallCarVH(@NonNull ItemTallCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    class TallInviteVH extends RecyclerView.ViewHolder {
        ItemTallInviteBinding binding;

        public TallInviteVH(@NonNull ItemTallInviteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class TallRewardVH extends RecyclerView.ViewHolder {
        ItemTallRewardBinding binding;

        public TallRewardVH(@NonNull ItemTallRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void goShare();
    }
}
