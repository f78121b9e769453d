/*
 * Feeds ShortVo notices to a banner from the youth banner library, which calls onCreateHolder and
 * onBindView for each page. Each page inflates item_notice and shows the notice's name and
 * content.
 */
package com.lansavik.dzwh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.R;
import com.lansavik.dzwh.bean.ShortVo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NoticeAdapter extends BannerAdapter<ShortVo, NoticeAdapter.NoticeHolder> {
    private Context mContext;

    public NoticeAdapter(List<ShortVo> notices, Context context) {
        super(notices);
        mContext = context;
    }

    @Override
    public NoticeHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not with the context passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new NoticeHolder(view);
    }

    @Override
    public void onBindView(NoticeHolder holder, ShortVo vo, int position, int size) {
        holder.tvTitle.setText(vo.getName());
        holder.tvContent.setText(vo.getContent());
    }

    class NoticeHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;

        /**
         * Finds both text views once per holder, so onBindView only has to set text.
         */
        public NoticeHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
