/*
 * Wraps a row's view binding so BaseAdapter subclasses reach the row's views through
 * getViewBinding().
 */
package com.lansavik.dzwh.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder over a row's binding; itemView is the binding's root.
 */
public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    private final VB viewBinding;

    public BaseViewHolder(@NonNull VB viewBinding) {
        // The binding's root becomes itemView, the view RecyclerView attaches and recycles.
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public VB getViewBinding() {
        return viewBinding;
    }
}
