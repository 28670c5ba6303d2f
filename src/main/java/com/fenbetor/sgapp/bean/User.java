/*
 * Holds a login account's username, password and bound ID card number as plain strings with
 * getters and setters; UserInfoActivity shows the username and treats a null or empty idCard as
 * not bound.
 */
package com.fenbetor.sgapp.bean;

/**
 * 登录用户。密码以明文保存在本机，用于亲情账号之间切换登录。
 */
public class User {

    private String username;
    private String password;
    private String idCard;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
