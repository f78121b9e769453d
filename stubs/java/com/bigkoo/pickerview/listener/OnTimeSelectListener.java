// Stand-in for the Android-PickerView library (not served by any registry): the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v: the view passed to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
