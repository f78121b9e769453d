package com.lansavik.dzwh.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * RecyclerView adapter over the caller's own list: the list is kept, not copied, so the caller
 * changes it and calls notifyDataSetChanged. Subclasses make a row's binding and fill it.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseViewHolder<VB>> {

    private final List<T> list;

    public BaseAdapter(Context context, List<T> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(onBindingView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<VB> holder, int position) {
        onBindingData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void onBindingData(BaseViewHolder<VB> holder, T data, int position);

    protected abstract VB onBindingView(ViewGroup parent);
}
