/*
 * Holds the text fields of one driving record. Each setter stores its argument unchanged and each
 * getter returns it, with no parsing, checks or defaults, so any field that is never set reads as
 * null.
 */
package com.lansavik.dzwh.bean;

/**
 * One driving record (C.ORDER_LIST).
 */
public class DrivingRecordVo {

    private String orderNumber;
    private String carId;
    private String placeName;
    private String carName;
    /**
     * createTime and endTime stay text, so sorting records or working out a duration means parsing
     * them first, and a null end must be handled there.
     */
    private String createTime;
    private String endTime;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
