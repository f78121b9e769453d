/*
 * Holds the signed-in user's profile; the accessors store and return values unchanged, with no
 * checks.
 */
package com.lansavik.dzwh.bean;

/**
 * The signed-in user (C.GET_INFO). The electric counts are decimal text.
 */
public class UserVo {

    private String avatar;
    private String userName;
    private String phone;
    /**
     * Both electric counts are decimal text, so a total or a balance check needs parsing first;
     * for example "12.5" plus "3" gives 15.5. A null or malformed value fails at that parse.
     */
    private String electricNum;
    private String giftElectricNum;
    private String inviteCode;
    /**
     * userType is the only numeric field and reads 0 when it is never set.
     */
    private int userType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getElectricNum() {
        return electricNum;
    }

    public void setElectricNum(String electricNum) {
        this.electricNum = electricNum;
    }

    public String getGiftElectricNum() {
        return giftElectricNum;
    }

    public void setGiftElectricNum(String giftElectricNum) {
        this.giftElectricNum = giftElectricNum;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
