/*
 * Holds one survival-authentication record as three plain strings: status, time and channel. The
 * constructor sets all three together, and each can later be changed on its own through its
 * setter.
 */
package com.fenbetor.sgapp.bean;

/**
 * 生存认证信息实体类
 */
public class AuthenticateModel {

    //认证状态
    private String authenticateStatus;
    //认证时间
    private String authenticateTime;
    //认证渠道
    private String authenticateAccept;


    /**
     * There is no no-argument constructor, so every instance must be built with all three values.
     * None of them is checked, so nulls and any text format are stored as given.
     */
    public AuthenticateModel(String authenticateStatus, String authenticateTime, String authenticateAccept) {
        this.authenticateStatus = authenticateStatus;
        this.authenticateTime = authenticateTime;
        this.authenticateAccept = authenticateAccept;
    }

    public String getAuthenticateStatus() {
        return authenticateStatus;
    }

    public void setAuthenticateStatus(String authenticateStatus) {
        this.authenticateStatus = authenticateStatus;
    }

    public String getAuthenticateTime() {
        return authenticateTime;
    }

    public void setAuthenticateTime(String authenticateTime) {
        this.authenticateTime = authenticateTime;
    }

    public String getAuthenticateAccept() {
        return authenticateAccept;
    }

    public void setAuthenticateAccept(String authenticateAccept) {
        this.authenticateAccept = authenticateAccept;
    }
}
