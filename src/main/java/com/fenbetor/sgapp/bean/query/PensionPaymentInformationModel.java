/*
 * Holds one pension payout as annotated strings with their header names: the month, the paying
 * bank, the account and the amount. Instances are built whole through the constructor, and the
 * setters allow single values to change.
 */
package com.fenbetor.sgapp.bean.query;

public class PensionPaymentInformationModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "发放年月")
    private String paymentTime;
    @QueryBasicModelAnnotation(headername = "支付银行")
    private String payBank;
    @QueryBasicModelAnnotation(headername = "支付账号")
    private String payAccount;
    @QueryBasicModelAnnotation(headername = "待遇金额")
    private String money;

    /**
     * The parameter order (amount, account, bank, month) is the reverse of the field order.
     * Because all four are strings, a mix-up is not caught at compile time.
     */
    public PensionPaymentInformationModel(String money, String payAccount, String payBank, String paymentTime) {
        this.money = money;
        this.payAccount = payAccount;
        this.payBank = payBank;
        this.paymentTime = paymentTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
}
