/*
 * Shows or hides the soft keyboard through the InputMethodManager taken from a view's context.
 */
package com.lansavik.dzwh.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    /**
     * Focuses the field and shows the keyboard after delayMillis.
     */
    public static void showKeyboard(EditText editText, int delayMillis) {
        // The work is posted to the field's own message queue and runs after delayMillis.
        // SHOW_IMPLICIT is a request the system may decline.
        editText.postDelayed(() -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, delayMillis);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token picks the window; a view that is not attached has no token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
