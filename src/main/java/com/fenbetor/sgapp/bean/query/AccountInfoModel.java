/*
 * Holds an insured person's account summary as five annotated string fields: name, contribution
 * wage, insurance number, balance and card status. Each field carries its header name. With no
 * explicit constructor, the implicit one leaves all five null until the setters run.
 */
package com.fenbetor.sgapp.bean.query;

public class AccountInfoModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "姓名")
    private String name;
    @QueryBasicModelAnnotation(headername = "缴费工资")
    private String wage;
    @QueryBasicModelAnnotation(headername = "社会保险号")
    private String socialId;
    /**
     * The balance is kept as text, so its number format is whatever the caller supplies.
     */
    @QueryBasicModelAnnotation(headername = "账户余额")
    private String remainMoney;
    @QueryBasicModelAnnotation(headername = "社保卡状态")
    private String socialCardStauts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public void setRemainMoney(String remainMoney) {
        this.remainMoney = remainMoney;
    }

    public String getSocialCardStauts() {
        return socialCardStauts;
    }

    public void setSocialCardStauts(String socialCardStauts) {
        this.socialCardStauts = socialCardStauts;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }
}
