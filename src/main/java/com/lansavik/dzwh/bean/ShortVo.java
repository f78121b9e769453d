package com.lansavik.dzwh.bean;

/**
 * Small reply item: a notice or message (id, name, content, createTime), an article (name,
 * content), a setting value (content) or an uploaded file (url).
 */
public class ShortVo {

    private String id;
    private String name;
    private String content;
    private String createTime;
    private String url;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
