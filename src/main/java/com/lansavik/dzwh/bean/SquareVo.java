/*
 * infoType picks the kind of row in a mixed list. A place card uses id, name, picture and label,
 * the banner row uses adVos, and the menu row uses menuVos. Fields of the other kinds stay null,
 * so a reader should check infoType before using them.
 */
package com.lansavik.dzwh.bean;

import java.util.List;

/**
 * One row of the square list: a place card (infoType 0) from C.PREFECTURE_LIST, or the banner row
 * (1) or menu row (2) built on the page.
 */
public class SquareVo {

    /**
     * Defaults to 0, the place-card kind, when setInfoType is never called.
     */
    private int infoType;
    private String id;
    private String name;
    private String picture;
    private String label;
    /**
     * The setters keep the given lists by reference without copying, so later changes to those
     * lists show through the getters.
     */
    private List<AdVo> adVos;
    private List<MeStringVo> menuVos;

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<AdVo> getAdVos() {
        return adVos;
    }

    public void setAdVos(List<AdVo> adVos) {
        this.adVos = adVos;
    }

    public List<MeStringVo> getMenuVos() {
        return menuVos;
    }

    public void setMenuVos(List<MeStringVo> menuVos) {
        this.menuVos = menuVos;
    }
}
