/*
 * One chat entry with a direction (INCOME or OUTCOME) and a time; one constructor fills msg for a
 * text entry, the other fills text, seconds and file path for a voice entry, leaving the other
 * kind's fields null or zero.
 */
package com.fenbetor.sgapp.customerAudio;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天记录的一条：文字消息(msg)或语音消息(text为"isAudio"，time为秒数，filePath为录音文件)。
 * 整个列表以Hawk保存为历史记录。
 */
public class Recorder {

    public enum Type {
        INCOME, OUTCOME
    }

    private String msg;
    private String text;
    /**
     * Package-private and without a getter, so only code in this package reads the voice length.
     */
    float time;
    private String filePath;
    private Date chatTime;
    private Type type;

    public Recorder() {
    }

    public Recorder(String msg, Date chatTime, Type type) {
        this.msg = msg;
        this.chatTime = chatTime;
        this.type = type;
    }

    public Recorder(String text, float time, String filePath, Date chatTime, Type type) {
        this.text = text;
        this.time = time;
        this.filePath = filePath;
        this.chatTime = chatTime;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getText() {
        return text;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setChatTime(Date chatTime) {
        this.chatTime = chatTime;
    }

    public String getDateStr() {
        // Builds a new formatter on each call and returns an empty string when no time is set.
        return chatTime == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(chatTime);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
