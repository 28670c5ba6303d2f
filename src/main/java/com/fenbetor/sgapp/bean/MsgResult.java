/*
 * A message with a type, title and text, all set through setters. Each field can be null until it
 * is set.
 */
package com.fenbetor.sgapp.bean;

/**
 * 消息中心的一条消息（旧版）：普通消息只有内容，业务消息有标题和内容
 */
public class MsgResult {

    /**
     * Values are used as given; any mapping to display behavior happens outside this class.
     */
    public enum Type {
        COMMON, BUSINESST, BUSINESS, EXAMSIGNUP
    }

    private Type type;
    private String title;
    private String text;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
