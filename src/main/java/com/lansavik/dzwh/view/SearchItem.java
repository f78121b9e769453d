/*
 * Inflates the chip layout into this LinearLayout itself and keeps its text view, which setContent
 * fills.
 */
package com.lansavik.dzwh.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.dzwh.R;

/**
 * One keyword chip of the search history (layout item_search).
 */
public class SearchItem extends LinearLayout {
    private TextView tvContent;

    public SearchItem(Context context) {
        super(context);
        // attachToRoot true makes the inflated views children of this view, which findViewById
        // below relies on.
        LayoutInflater.from(context).inflate(R.layout.item_search, this, true);
        tvContent = findViewById(R.id.item_search_tv_content);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
