package com.lansavik.dzwh.bean;

/**
 * One row of the highlights list: a video (infoType 0) from C.HIGHLIGHT_LIST, or the invite row
 * (1) or reward row (2) built on the page.
 */
public class TallLightVo {

    private int infoType;
    private String title;
    private String video;
    private String firstFrameByVideo;

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getFirstFrameByVideo() {
        return firstFrameByVideo;
    }

    public void setFirstFrameByVideo(String firstFrameByVideo) {
        this.firstFrameByVideo = firstFrameByVideo;
    }
}
