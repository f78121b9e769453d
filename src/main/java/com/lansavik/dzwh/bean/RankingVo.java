/*
 * Holds one ranking entry as four strings, which its accessors pass through unchanged, for both
 * ranking lists.
 */
package com.lansavik.dzwh.bean;

/**
 * One ranking entry (C.SELECT_LIST_BY_TYPE_LIST, C.SELECT_LIST_BY_PREFECTURE_ID_LIST).
 */
public class RankingVo {

    private String userId;
    private String avatar;
    private String name;
    /**
     * number is text, so ordering entries by it needs numeric parsing; a plain string comparison
     * would put "10" before "9".
     */
    private String number;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
