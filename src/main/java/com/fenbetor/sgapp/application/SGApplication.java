/*
 * Extends AppContext with remote-video session fields kept only in memory. Unlike the Hawk-backed
 * user data, they reset to null or 0 whenever the process restarts. The static getInstance
 * retrieves the application from any context.
 */
package com.fenbetor.sgapp.application;

import android.content.Context;

import com.fenbetor.sgapp.AppContext;

/**
 * 应用的 Application，在 AppContext 之上保存远程视频（AnyChat）的会话状态：
 * 用户名、用户 ID、用户类型（0 客户，2 坐席）、当前营业厅和队列。
 */
public class SGApplication extends AppContext {

    private String selfUserName;
    private int userID;
    private int userType;
    private int currentAreaId;
    private int currentQueueId;

    public static SGApplication getInstance(Context context) {
        // The cast works only when the running Application is an SGApplication; otherwise it
        // throws ClassCastException.
        return (SGApplication) context.getApplicationContext();
    }

    public String getSelfUserName() {
        return selfUserName;
    }

    public void setSelfUserName(String selfUserName) {
        this.selfUserName = selfUserName;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCurrentAreaId() {
        return currentAreaId;
    }

    public void setCurrentAreaId(int currentAreaId) {
        this.currentAreaId = currentAreaId;
    }

    public int getCurrentQueueId() {
        return currentQueueId;
    }

    public void setCurrentQueueId(int currentQueueId) {
        this.currentQueueId = currentQueueId;
    }
}
