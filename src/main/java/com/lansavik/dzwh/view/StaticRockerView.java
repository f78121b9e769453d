package com.lansavik.dzwh.view;

/**
 * Direction types of a fixed rocker, named by PlayActivity and JoystickActivity; no screen
 * shows such a rocker.
 */
public class StaticRockerView {

    public enum DirectionMode {
    }

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT
    }
}
