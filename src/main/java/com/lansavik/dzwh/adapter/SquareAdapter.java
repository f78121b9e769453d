/*
 * Builds a mixed feed in a RecyclerView from SquareVo rows, where each row's info type picks its
 * layout. Type 1 is an ad banner, type 2 is a horizontal menu with a search button, and any other
 * value is a zone card. getItemViewType reads the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it by holder class. Menu items and zone cards open other
 * activities when clicked.
 */
package com.lansavik.dzwh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.activity.CooperateActivity;
import com.lansavik.dzwh.activity.RankingActivity;
import com.lansavik.dzwh.activity.SearchActivity;
import com.lansavik.dzwh.activity.ShoppingActivity;
import com.lansavik.dzwh.activity.TutorialActivity;
import com.lansavik.dzwh.activity.ZoneActivity;
import com.lansavik.dzwh.base.BaseAdapter;
import com.lansavik.dzwh.base.BaseViewHolder;
import com.lansavik.dzwh.bean.AdVo;
import com.lansavik.dzwh.bean.MeStringVo;
import com.lansavik.dzwh.bean.SquareVo;
import com.lansavik.dzwh.databinding.ItemBannerBinding;
import com.lansavik.dzwh.databinding.ItemLableBinding;
import com.lansavik.dzwh.databinding.ItemMenuBinding;
import com.lansavik.dzwh.databinding.ItemSquareCarBinding;
import com.lansavik.dzwh.view.DensityUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SquareAdapter extends RecyclerView.Adapter {
    private List<SquareVo> mList = new ArrayList<>();
    private Context mContext;

    public SquareAdapter(Context context) {
        mContext = context;
    }

    public void addList(List<SquareVo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateList(List<SquareVo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 and 2 are matched, so for example 0 and 3 both become zone cards.
        if (viewType == 1) {
            return new BannerVH(ItemBannerBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }else if (viewType == 2) {
            return new LabelVH(ItemLableBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
        return new CarVH(ItemSquareCarBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Passes the row's info type to RecyclerView as its view type, so only rows of the same
        // type share reused holders.
        return mList.get(position).getInfoType();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches test the holder class, which onCreateViewHolder chose from the same info type.
        if (holder instanceof CarVH) {
            CarVH temp = (CarVH) holder;
            SquareVo vo = mList.get(position);
            // The cover is centre-cropped, with the logo mipmap shown while it loads.
            Glide.with(mContext)
                    .load(vo.getPicture())
                    .centerCrop()
                    .placeholder(R.mipmap.logo)
                    .into(temp.binding.cover);
            temp.binding.zoneName.setText(vo.getName());
            temp.binding.synopsis.setText(vo.getLabel());
            // The whole card is clickable, and it sends the zone's name and id to ZoneActivity.
            temp.itemView.setOnClickListener(view -> {
                ZoneActivity.start(mContext, vo.getName(), vo.getId());
            });
        }else if (holder instanceof BannerVH) {
            BannerVH temp = (BannerVH) holder;
            // Each bind builds a new banner adapter from this row's ad list, replacing the one a
            // reused holder had.
            List<AdVo> bannerList = mList.get(position).getAdVos();
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<AdVo>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, AdVo vo, int position, int size) {
                    Glide.with(SquareAdapter.this.mContext)
                            .load(vo.getPicture())
                            .centerCrop()
                            .placeholder(R.mipmap.logo)
                            .into(holder.imageView);
                }
            };

            // setAdapter, setOnBannerListener and setIndicator are chained on the same banner. The
            // indicator uses ic_squre_normal for the other pages and ic_squre_select for the
            // current one.
            temp.binding.banner.setAdapter(bannerImageAdapter).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                }
            }).setIndicator(new DrawableIndicator(mContext,
                    R.mipmap.ic_squre_normal, R.mipmap.ic_squre_select));
        }  else if (holder instanceof LabelVH) {
            LabelVH temp = (LabelVH) holder;
            // A new horizontal layout manager and menu adapter are set on every bind, built from
            // this row's menu list.
            temp.binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false));
            temp.binding.recyclerView.setAdapter(new BaseAdapter<MeStringVo, ItemMenuBinding>(mContext, mList.get(position).getMenuVos()) {
                @Override
                protected ItemMenuBinding onBindingView(ViewGroup parent) {
                    return ItemMenuBinding.inflate(LayoutInflater.from(mContext), parent, false);
                }

                @Override
                protected void onBindingData(BaseViewHolder<ItemMenuBinding> holder, MeStringVo vo, int position) {
                    ItemMenuBinding itemBind = holder.getViewBinding();
                    Glide.with(mContext)
                            .load(vo.getPicture())
                            .override(DensityUtil.dip2px(mContext, 32))
                            .into(itemBind.icon);
                    itemBind.name.setText(vo.getName());
                    holder.itemView.setOnClickListener(view -> {
                        // Menu ids "1" to "4" open the ranking, tutorial (with "1"), shopping and
                        // cooperate screens, and any other id does nothing.
                        switch (vo.getId()) {
                            case "1":
                                RankingActivity.start(mContext);
                                break;
                            case "2":
                                TutorialActivity.start(mContext, "1");
                                break;
                            case "3":
                                ShoppingActivity.start(mContext);
                                break;
                            case "4":
                                CooperateActivity.start(mContext);
                                break;
                        }
                    });
                }
            });
            // The search button is part of the menu layout, so only type 2 rows open
            // SearchActivity.
            temp.binding.search.setOnClickListener(view -> {
                SearchActivity.start(mContext);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class CarVH extends RecyclerView.ViewHolder {
        ItemSquareCarBinding binding;

        public CarVH(@NonNull ItemSquareCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class LabelVH extends RecyclerView.ViewHolder {
        ItemLableBinding binding;

        public LabelVH(@NonNull ItemLableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BannerVH extends RecyclerView.ViewHolder {
        ItemBannerBinding binding;

        public BannerVH(@NonNull ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
