/*
 * One class backs two menus. The three-argument constructor fills type, title and endStr for the
 * Me page, while square menu items get id, name and picture through setters. Fields a menu does
 * not use keep their defaults: null strings and a type of 0.
 */
package com.lansavik.dzwh.bean;

/**
 * A menu row: the Me page menu (type, title, endStr) and the square menu from C.MENU_SETTING_LIST
 * (id "1".."4", name, picture).
 */
public class MeStringVo {

    private int type;
    private String title;
    private String endStr;
    private String id;
    private String name;
    private String picture;

    /**
     * The no-argument form leaves every field at its default, so a square item reads type 0 unless
     * setType is called.
     */
    public MeStringVo() {
    }

    public MeStringVo(int type, String title, String endStr) {
        this.type = type;
        this.title = title;
        this.endStr = endStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEndStr() {
        return endStr;
    }

    public void setEndStr(String endStr) {
        this.endStr = endStr;
    }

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
