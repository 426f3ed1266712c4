/*
 * Holder of a share request: link, title, text, and separate image and poster addresses. Values
 * are kept as given, and none of them is required.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * What a web page asks to share: link, title, text, and an image or poster.
 */
public class WebShareBean implements Serializable {
    private String url;
    private String title;
    private String content;
    private String image;
    /**
     * image and poster are separate fields that may both be set; the bean leaves the choice
     * between them to the code that shares.
     */
    private String poster;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getPoster() { return poster; }
    public void setPoster(String poster) { this.poster = poster; }
}
