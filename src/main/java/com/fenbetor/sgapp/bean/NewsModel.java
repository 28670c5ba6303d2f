/*
 * Holds one news entry as three strings that the constructor sets once and the getters only read
 * back; no value is checked, so null passes through.
 */
package com.fenbetor.sgapp.bean;

/**
 * 资讯列表的一条：标题、日期和文章地址
 */
public class NewsModel {

    private String title;
    private String date;
    private String url;

    public NewsModel(String title, String date, String url) {
        this.title = title;
        this.date = date;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }
}
