package com.lansavik.dzwh.weight;

import android.view.View;

/**
 * Reports the knob position of a RockerView while it is dragged.
 */
public interface RockerViewInterface {
    /**
     * @param rv          the rocker
     * @param withRatio   horizontal offset from the centre, -1 (left) .. 1 (right)
     * @param heightRatio vertical offset from the centre, -1 (up) .. 1 (down)
     * @param angleDegree direction of the offset, 0..360 counter-clockwise from the right
     */
    void onRockerChanged(View rv, float withRatio, float heightRatio, float angleDegree);
}
