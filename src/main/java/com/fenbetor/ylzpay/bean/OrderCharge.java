/*
 * Carries the core record of one charge as a flat set of string fields, built by OrderResult from
 * the "charge" object of an order response. parse copies each field from the JSON key of the same
 * name, and toString lists all thirty fields in declaration order. No value is converted or
 * checked: amounts, counts, times and the status code all stay strings, so any comparison or
 * arithmetic has to parse them first.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 支付基本信息
 */

public class OrderCharge implements Serializable{

    /**
     * Stored as sent; nothing here requires it to be present, so after parse a missing key reads
     * as an empty string, not null.
     */
    private String chargeNo; //充值订单号
    private String merchChargeNo;//外部系统单据编号
    private String chargeName; //充值名称
    /**
     * The amount stays text, so "10.00" is stored verbatim and must be converted before it is
     * compared with refundedAmt or refundingAmt.
     */
    private String chargeAmt;//充值金额
    private String chargeTime; //充值时间
    /**
     * The one-letter code is copied without being checked against the listed values, so an
     * unexpected letter passes through unchanged.
     */
    private String chargeStat; //S-支付成功、W-待支付、R-退款、C-关闭、P-支付处理中
    private String merchCode; //商户号
    private String appId; //应用号
    private String channelId; //支付通道号
    /**
     * Also a string, like refundingAmt; this class computes no remaining refundable amount from
     * the three amount fields.
     */
    private String refundedAmt; //已退款金额
    private String refundingAmt;//退款中金额
    /**
     * The count is kept as text, so "3" and "03" would compare as different strings.
     */
    private String refundCount;//退款总笔数
    /**
     * transTime and transDate are stored separately and never combined here; transDateStr is a
     * third value, read from its own key.
     */
    private String transTime;//交易时间
    private String transDate;//交易日期
    private String channelNo;//实际交易通道编号
    /**
     * reserve1 to reserve3 are copied from the keys of the same names and given no further meaning
     * in this class.
     */
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String webUrl;
    private String externalNo; //外部处理流水号
    /**
     * Kept as a string, not parsed, so reading appGroupId means building a JSONObject from it. If
     * the response sends a nested object here, optString stores that object's JSON text.
     */
    private String externalInfo; //外部信息，JSON格式:{"appGroupId":"xxx"}
    private String chargeSource; //充值来源
    private String appName; //应用名称
    private String channelName; //通道名称
    /**
     * Text like refundCount, read from its own key rather than derived from the detail list.
     */
    private String totalCnt; //总笔数
    private String transDateStr;
    private String percent;
    /**
     * Filled from the "appSecret" key like the other fields, and included in the toString output.
     */
    private String appSecret;
    private String optional;
    /**
     * Stored as one string; if the response sends an array, optString holds the array's JSON text
     * instead.
     */
    private String opChannels;



    public OrderCharge() {}

    public String getChargeNo() {
        return chargeNo;
    }

    public void setChargeNo(String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public String getMerchChargeNo() {
        return merchChargeNo;
    }

    public void setMerchChargeNo(String merchChargeNo) {
        this.merchChargeNo = merchChargeNo;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(String chargeAmt) {
        this.chargeAmt = chargeAmt;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public String getChargeStat() {
        return chargeStat;
    }

    public void setChargeStat(String chargeStat) {
        this.chargeStat = chargeStat;
    }

    public String getMerchCode() {
        return merchCode;
    }

    public void setMerchCode(String merchCode) {
        this.merchCode = merchCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRefundedAmt() {
        return refundedAmt;
    }

    public void setRefundedAmt(String refundedAmt) {
        this.refundedAmt = refundedAmt;
    }

    public String getRefundingAmt() {
        return refundingAmt;
    }

    public void setRefundingAmt(String refundingAmt) {
        this.refundingAmt = refundingAmt;
    }

    public String getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(String refundCount) {
        this.refundCount = refundCount;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getExternalNo() {
        return externalNo;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }

    public String getExternalInfo() {
        return externalInfo;
    }

    public void setExternalInfo(String externalInfo) {
        this.externalInfo = externalInfo;
    }

    public String getChargeSource() {
        return chargeSource;
    }

    public void setChargeSource(String chargeSource) {
        this.chargeSource = chargeSource;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(String totalCnt) {
        this.totalCnt = totalCnt;
    }

    public String getTransDateStr() {
        return transDateStr;
    }

    public void setTransDateStr(String transDateStr) {
        this.transDateStr = transDateStr;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public String getOpChannels() {
        return opChannels;
    }

    public void setOpChannels(String opChannels) {
        this.opChannels = opChannels;
    }

    @Override
    public String toString() {
        // Null fields print as null, while fields that parse filled from missing keys print as
        // empty quotes, which tells an unparsed instance apart from a parsed one.
        return "OrderCharge{" +
                "chargeNo='" + chargeNo + '\'' +
                ", merchChargeNo='" + merchChargeNo + '\'' +
                ", chargeName='" + chargeName + '\'' +
                ", chargeAmt='" + chargeAmt + '\'' +
                ", chargeTime='" + chargeTime + '\'' +
                ", chargeStat='" + chargeStat + '\'' +
                ", merchCode='" + merchCode + '\'' +
                ", appId='" + appId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", refundedAmt='" + refundedAmt + '\'' +
                ", refundingAmt='" + refundingAmt + '\'' +
                ", refundCount='" + refundCount + '\'' +
                ", transTime='" + transTime + '\'' +
                ", transDate='" + transDate + '\'' +
                ", channelNo='" + channelNo + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", reserve3='" + reserve3 + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", externalNo='" + externalNo + '\'' +
                ", externalInfo='" + externalInfo + '\'' +
                ", chargeSource='" + chargeSource + '\'' +
                ", appName='" + appName + '\'' +
                ", channelName='" + channelName + '\'' +
                ", totalCnt='" + totalCnt + '\'' +
                ", transDateStr='" + transDateStr + '\'' +
                ", percent='" + percent + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", optional='" + optional + '\'' +
                ", opChannels='" + opChannels + '\'' +
                '}';
    }

    /**
     * Copies thirty keys one to one. A null argument leaves the object as it was. When one
     * instance is reused, every field is overwritten, because each setter runs whether or not its
     * key exists.
     */
    public void parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.setChargeNo(jsonObject.optString("chargeNo"));
            this.setMerchChargeNo(jsonObject.optString("merchChargeNo"));
            this.setChargeName(jsonObject.optString("chargeName"));
            this.setChargeAmt(jsonObject.optString("chargeAmt"));
            this.setChargeTime(jsonObject.optString("chargeTime"));
            this.setChargeStat(jsonObject.optString("chargeStat"));
            this.setMerchCode(jsonObject.optString("merchCode"));
            this.setAppId(jsonObject.optString("appId"));
            this.setChannelId(jsonObject.optString("channelId"));
            this.setRefundedAmt(jsonObject.optString("refundedAmt"));
            this.setRefundingAmt(jsonObject.optString("refundingAmt"));
            this.setRefundCount(jsonObject.optString("refundCount"));
            this.setTransTime(jsonObject.optString("transTime"));
            this.setTransDate(jsonObject.optString("transDate"));
            this.setChannelNo(jsonObject.optString("channelNo"));
            this.setReserve1(jsonObject.optString("reserve1"));
            this.setReserve2(jsonObject.optString("reserve2"));
            this.setReserve3(jsonObject.optString("reserve3"));
            this.setWebUrl(jsonObject.optString("webUrl"));
            this.setExternalNo(jsonObject.optString("externalNo"));
            this.setExternalInfo(jsonObject.optString("externalInfo"));
            this.setChargeSource(jsonObject.optString("chargeSource"));
            this.setAppName(jsonObject.optString("appName"));
            this.setChannelName(jsonObject.optString("channelName"));
            this.setTotalCnt(jsonObject.optString("totalCnt"));
            this.setTransDateStr(jsonObject.optString("transDateStr"));
            this.setPercent(jsonObject.optString("percent"));
            this.setAppSecret(jsonObject.optString("appSecret"));
            this.setOptional(jsonObject.optString("optional"));
            this.setOpChannels(jsonObject.optString("opChannels"));
        }
    }
}
