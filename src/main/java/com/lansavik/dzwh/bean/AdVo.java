package com.lansavik.dzwh.bean;

/**
 * Banner of the square (C.BANNER).
 */
public class AdVo {

    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
