/*
 * Centered list dialog in which each string becomes a row in a vertical RecyclerView. Tapping a
 * row passes that string to Callback and closes the dialog.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansavik.dzwh.base.BaseAdapter;
import com.lansavik.dzwh.base.BaseCenterDialog;
import com.lansavik.dzwh.base.BaseViewHolder;
import com.lansavik.dzwh.databinding.DialogSelectListBinding;
import com.lansavik.dzwh.databinding.ItemSelectListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectListDialog extends BaseCenterDialog<DialogSelectListBinding> {
    private Context mContext;
    private List<String> mList = new ArrayList<>();
    private Callback mCallback;

    public SelectListDialog(Context context, List<String> data, Callback callback) {
        super(context);
        mContext = context;
        mList = data;
        mCallback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getMain().setRadius(10f);

        mBinding.recSelect.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recSelect.setAdapter(new BaseAdapter<String, ItemSelectListBinding>(mContext, mList) {
            @Override
            protected void onBindingData(@NonNull BaseViewHolder<ItemSelectListBinding> holder, String item, int position) {
                holder.getViewBinding().function.setText(item);
                // The row's line view is hidden only on row 0. With three items, only rows 1 and 2
                // show it.
                holder.getViewBinding().line.setVisibility(position==0 ? View.GONE : View.VISIBLE);

                // The listener is set on every bind, so a recycled row always reports its current
                // item. Without a callback, the tap does nothing and the dialog stays open.
                holder.itemView.setOnClickListener(v -> {
                    if(mCallback != null) {
                        mCallback.go(item);

                        dismiss();
                    }
                });
            }

            @Override
            protected ItemSelectListBinding onBindingView(ViewGroup parent) {
                return ItemSelectListBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }


        });
    }

    @Override
    public DialogSelectListBinding getViewBinding() {
        return DialogSelectListBinding.inflate(LayoutInflater.from(mContext));
    }

    /**
     * Receives the exact string of the tapped row.
     */
    public interface Callback{
        void go(String data);
    }
}
