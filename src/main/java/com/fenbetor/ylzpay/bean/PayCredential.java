/*
 * Keeps the app payment credential for each of two channels exactly as the response gives it.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 支付凭证
 */

public class PayCredential implements Serializable {

    /**
     * Typed as Object because opt returns the raw value, which may be a JSONObject, a String or
     * another JSON type, so callers must check and cast.
     */
    private Object WX_APP; //微信
    private Object ALI_APP; //支付宝


    public PayCredential() {}

    public Object getWX_APP() {
        return WX_APP;
    }

    public void setWX_APP(Object WX_APP) {
        this.WX_APP = WX_APP;
    }

    public Object getALI_APP() {
        return ALI_APP;
    }

    public void setALI_APP(Object ALI_APP) {
        this.ALI_APP = ALI_APP;
    }

    @Override
    public String toString() {
        return "PayCredential{" +
                "WX_APP=" + WX_APP +
                ", ALI_APP=" + ALI_APP +
                '}';
    }

    /**
     * A missing key leaves null here, unlike the optString reads in the other beans.
     */
    public void parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.setWX_APP(jsonObject.opt("WX_APP"));
            this.setALI_APP(jsonObject.opt("ALI_APP"));
        }
    }
}
