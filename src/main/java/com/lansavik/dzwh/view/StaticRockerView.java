package com.lansavik.dzwh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fixed rocker. The app uses only its direction types.
 */
public class StaticRockerView extends View {

    public enum DirectionMode {
        DIRECTION_2_HORIZONTAL,
        DIRECTION_2_VERTICAL,
        DIRECTION_4_ROTATE_0,
        DIRECTION_4_ROTATE_45,
        DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    public StaticRockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
