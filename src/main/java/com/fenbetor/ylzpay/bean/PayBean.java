/*
 * Holds the payment data returned for one charge: the channel, two reference numbers, and the
 * forms a payment can take (direct link, QR code content, URL, HTML and per-app credentials).
 * parseFromJson copies the string keys and builds a PayCredential from the nested "credential"
 * object. PayBeanPro calls it with its own "result" object.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 返回支付信息
 */

public class PayBean implements Serializable {
    private String channel; //渠道标识
    private String directUrl; //直接URL
    /**
     * After parseFromJson with non-null input this is never null, even when "credential" is
     * absent.
     */
    private PayCredential credential; //充值凭证
    private String chargeNo; //支付单号
    /**
     * outChargeNo, qrcode, url and html are plain copies of the keys of the same names; nothing in
     * this class picks which form to use.
     */
    private String outChargeNo;
    private String qrcode;
    private String url;
    private String html;
    private String optional; //额外信息

    public PayBean() {}

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    public PayCredential getCredential() {
        return credential;
    }

    public void setCredential(PayCredential credential) {
        this.credential = credential;
    }

    public String getChargeNo() {
        return chargeNo;
    }

    public void setChargeNo(String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public String getOutChargeNo() {
        return outChargeNo;
    }

    public void setOutChargeNo(String outChargeNo) {
        this.outChargeNo = outChargeNo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    @Override
    public String toString() {
        return "PayBean{" +
                "channel='" + channel + '\'' +
                ", directUrl='" + directUrl + '\'' +
                ", credential=" + credential +
                ", chargeNo='" + chargeNo + '\'' +
                ", outChargeNo='" + outChargeNo + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", url='" + url + '\'' +
                ", html='" + html + '\'' +
                ", optional='" + optional + '\'' +
                '}';
    }

    /**
     * A null argument leaves every field untouched, credential included. Otherwise each string
     * field is overwritten, and a missing key becomes an empty string.
     */
    public void parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.setChannel(jsonObject.optString("channel"));
            this.setDirectUrl(jsonObject.optString("directUrl"));

            this.setChargeNo(jsonObject.optString("chargeNo"));
            this.setOutChargeNo(jsonObject.optString("outChargeNo"));
            this.setQrcode(jsonObject.optString("qrcode"));
            this.setUrl(jsonObject.optString("url"));
            this.setHtml(jsonObject.optString("html"));
            this.setOptional(jsonObject.optString("optional"));

            // A credential is always created. When "credential" is missing, its parseFromJson gets
            // null and both its fields stay null, so callers must test those fields, not the
            // credential.
            PayCredential credential = new PayCredential();
            credential.parseFromJson(jsonObject.optJSONObject("credential"));
            this.setCredential(credential);
        }
    }
}
