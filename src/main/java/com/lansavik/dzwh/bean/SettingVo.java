package com.lansavik.dzwh.bean;

/**
 * A play-screen menu item: type and label, and whether it is switched on.
 */
public class SettingVo {

    private int type;
    private String function;
    private boolean check;

    public SettingVo(int type, String function) {
        this.type = type;
        this.function = function;
    }

    public int getType() {
        return type;
    }

    public String getFunction() {
        return function;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
