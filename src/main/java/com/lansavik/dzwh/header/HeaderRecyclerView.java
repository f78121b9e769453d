/*
 * A RecyclerView subclass that adds no behaviour of its own; its one constructor takes XML
 * attributes, so it is built from a layout.
 */
package com.lansavik.dzwh.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the "me" page's list.
 */
public class HeaderRecyclerView extends RecyclerView {

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
