package com.lansavik.dzwh.util;

import android.text.InputFilter;

/**
 * Caps the input at max characters.
 */
public class LengthFilter extends InputFilter.LengthFilter {

    public LengthFilter(int max) {
        super(max);
    }
}
