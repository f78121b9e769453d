/*
 * Holds one recharge package as text from the reply plus a current flag that is screen state, not
 * reply data.
 */
package com.lansavik.dzwh.bean;

/**
 * One recharge package (C.RECHARGE_SETTING_LIST); current marks the package picked on screen.
 */
public class RechargeVo {

    private String id;
    private String battery;
    private String money;
    private String label;
    /**
     * current defaults to false. setCurrent changes only this object, so keeping just one package
     * picked is up to the code that calls it.
     */
    private boolean current;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
