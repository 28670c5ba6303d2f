/*
 * Holds one payment channel offered for an order, with every value kept as a string. parse fills
 * it from one element of the "channels" array that OrderResult reads. The isCheck flag is outside
 * the JSON mapping: parse never touches it, so it changes only through setCheck and keeps its
 * value across repeated parse calls.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 通道列表
 */

public class OrderChannel implements Serializable {

    private String channelId;
    private String channelName;
    private String channelImg;
    private String serialId;
    private String platform;
    /**
     * Defaults to false, and parse reads no JSON key for it.
     */
    private boolean isCheck = false; //记录用户纯选择的通道

    /**
     * Held exactly as received, like percent; any summing or display formatting is left to
     * callers.
     */
    private String chargeTotal;
    /**
     * Kept as the raw string from the response, with no numeric check or conversion.
     */
    private String percent; //百分比
    private String channelNote;

    public OrderChannel() {}

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelImg() {
        return channelImg;
    }

    public void setChannelImg(String channelImg) {
        this.channelImg = channelImg;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getChargeTotal() {
        return chargeTotal;
    }

    public void setChargeTotal(String chargeTotal) {
        this.chargeTotal = chargeTotal;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getChannelNote() {
        return channelNote;
    }

    public void setChannelNote(String channelNote) {
        this.channelNote = channelNote;
    }

    @Override
    public String toString() {
        return "OrderChannel{" +
                "channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelImg='" + channelImg + '\'' +
                ", serialId='" + serialId + '\'' +
                ", platform='" + platform + '\'' +
                ", isCheck=" + isCheck +
                ", chargeTotal='" + chargeTotal + '\'' +
                ", percent='" + percent + '\'' +
                ", channelNote='" + channelNote + '\'' +
                '}';
    }

    /**
     * Each key is read with optString, so a missing key stores an empty string instead of null,
     * and a number such as 12.5 is stored as "12.5". A null argument leaves every field unchanged.
     */
    public void parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.setChannelId(jsonObject.optString("channelId"));
            this.setChannelName(jsonObject.optString("channelName"));
            this.setChannelImg(jsonObject.optString("channelImg"));
            this.setSerialId(jsonObject.optString("serialId"));
            this.setPlatform(jsonObject.optString("platform"));
            this.setChargeTotal(jsonObject.optString("chargeTotal"));
            this.setPercent(jsonObject.optString("percent"));
            this.setChannelNote(jsonObject.optString("channelNote"));
        }
    }
}
