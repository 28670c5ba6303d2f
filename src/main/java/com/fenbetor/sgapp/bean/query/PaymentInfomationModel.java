/*
 * Represents one contribution period as four annotated strings whose header names are readable at
 * runtime: the period, the base, the personal amount and the employer amount. It adds only a full
 * constructor and accessors to QueryBasicModel.
 */
package com.fenbetor.sgapp.bean.query;

public class PaymentInfomationModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "缴费所属期")
    private String paymentTime;
    @QueryBasicModelAnnotation(headername = "缴费基数")
    private String paymentBaseNum;
    @QueryBasicModelAnnotation(headername = "个人缴费金额")
    private String personPaymentMoney;
    @QueryBasicModelAnnotation(headername = "单位缴费金额")
    private String companyPaymentMoney;

    /**
     * The arguments are in alphabetical order (company amount, base, period, personal amount), not
     * field order. Swapping the two money values would still compile and would silently store each
     * in the other's field.
     */
    public PaymentInfomationModel(String companyPaymentMoney, String paymentBaseNum, String paymentTime, String personPaymentMoney) {
        this.companyPaymentMoney = companyPaymentMoney;
        this.paymentBaseNum = paymentBaseNum;
        this.paymentTime = paymentTime;
        this.personPaymentMoney = personPaymentMoney;
    }

    public String getCompanyPaymentMoney() {
        return companyPaymentMoney;
    }

    public void setCompanyPaymentMoney(String companyPaymentMoney) {
        this.companyPaymentMoney = companyPaymentMoney;
    }

    public String getPaymentBaseNum() {
        return paymentBaseNum;
    }

    public void setPaymentBaseNum(String paymentBaseNum) {
        this.paymentBaseNum = paymentBaseNum;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPersonPaymentMoney() {
        return personPaymentMoney;
    }

    public void setPersonPaymentMoney(String personPaymentMoney) {
        this.personPaymentMoney = personPaymentMoney;
    }
}
