/*
 * Holds one place: text fields for identity and display plus three int counters.
 */
package com.lansavik.dzwh.bean;

/**
 * One place (C.SELECT_PREFECTURE_INFO).
 */
public class ZoneVo {

    private String id;
    private String name;
    private String avatar;
    private String label;
    /**
     * placeType is text, not an enum, so any test on it is a string comparison.
     */
    private String placeType;
    /**
     * The counters default to 0 when unset, and the class does not relate them to each other. For
     * example, drivingCar 5 with onlineCar 3 is stored just as given.
     */
    private int popularity;
    private int onlineCar;
    private int drivingCar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getOnlineCar() {
        return onlineCar;
    }

    public void setOnlineCar(int onlineCar) {
        this.onlineCar = onlineCar;
    }

    public int getDrivingCar() {
        return drivingCar;
    }

    public void setDrivingCar(int drivingCar) {
        this.drivingCar = drivingCar;
    }
}
