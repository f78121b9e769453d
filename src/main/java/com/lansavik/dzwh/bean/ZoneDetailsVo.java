/*
 * Holds one car's details as text plus an int status; the accessors pass values through with no
 * checks.
 */
package com.lansavik.dzwh.bean;

/**
 * One car of a place. status: 1 free, 2 being driven, else unavailable.
 */
public class ZoneDetailsVo {

    private String carNo;
    private String carName;
    private String carImage;
    /**
     * maxSpeed, carBattery and voltage stay strings as sent, so any threshold test needs parsing
     * first and must handle null.
     */
    private String maxSpeed;
    private String label;
    private String carBattery;
    private String voltage;
    /**
     * status defaults to 0 when unset, which falls under unavailable. Under the class rule, 1
     * means free and 2 means being driven, so a value such as 3 also counts as unavailable.
     */
    private int status;
    /**
     * playUserName is a plain string that stays null unless it is set.
     */
    private String playUserName;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCarBattery() {
        return carBattery;
    }

    public void setCarBattery(String carBattery) {
        this.carBattery = carBattery;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlayUserName() {
        return playUserName;
    }

    public void setPlayUserName(String playUserName) {
        this.playUserName = playUserName;
    }
}
