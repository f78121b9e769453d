/*
 * One class serves two replies: the invite setting fields (inviteEle through shareLogo) and the
 * per-friend fields (avatar, phone, firstLoginTime). Setters store values unchanged and getters
 * return them, so any field a reply does not fill remains null.
 */
package com.lansavik.dzwh.bean;

/**
 * Invite settings (C.SELECT_INVITE_CONFIG) and one invited friend (C.MY_INVITE_LIST).
 */
public class InviteFriendVo {

    private String inviteEle;
    /**
     * inviteQrcode and the share fields are plain strings. Nothing here checks that a link or
     * image value is well formed, so code that loads them must cope with null or unusable text.
     */
    private String inviteQrcode;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareLogo;
    /**
     * The friend fields begin here; firstLoginTime is kept as text, not as a parsed date.
     */
    private String avatar;
    private String phone;
    private String firstLoginTime;

    public String getInviteEle() {
        return inviteEle;
    }

    public void setInviteEle(String inviteEle) {
        this.inviteEle = inviteEle;
    }

    public String getInviteQrcode() {
        return inviteQrcode;
    }

    public void setInviteQrcode(String inviteQrcode) {
        this.inviteQrcode = inviteQrcode;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public void setShareLogo(String shareLogo) {
        this.shareLogo = shareLogo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstLoginTime() {
        return firstLoginTime;
    }

    public void setFirstLoginTime(String firstLoginTime) {
        this.firstLoginTime = firstLoginTime;
    }
}
