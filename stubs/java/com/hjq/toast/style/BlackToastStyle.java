// Stand-in for the Toaster library (not served by any registry): white text on a dark rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BlackToastStyle implements IToastStyle {

    protected int getTextColor() {
        return 0xEEFFFFFF;
    }

    protected int getBackgroundColor() {
        return 0xB3000000;
    }

    @Override
    public View createView(Context context, CharSequence text) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setText(text);
        view.setTextSize(14);
        view.setTextColor(getTextColor());
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (24 * dp), (int) (13 * dp), (int) (24 * dp), (int) (13 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(getBackgroundColor());
        background.setCornerRadius(10 * dp);
        view.setBackground(background);
        return view;
    }
}
