/*
 * Holds the latest version fields as text. Nothing here compares version, so any update check must
 * parse or compare it itself.
 */
package com.lansavik.dzwh.bean;

/**
 * Latest app version (C.VERSION_SELECT_BY_TYPE).
 */
public class VersionVo {

    private String version;
    private String downUrl;
    private String intro;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
