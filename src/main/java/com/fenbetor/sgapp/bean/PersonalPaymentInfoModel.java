/*
 * Describes one payment record as six display strings, each tagged with QueryBasicModelAnnotation
 * so that its header name stays with the field at runtime. It extends QueryBasicModel and adds
 * only getters and setters. Amounts, months and base values are kept as text and are never parsed
 * or checked here.
 */
package com.fenbetor.sgapp.bean;

import com.fenbetor.sgapp.bean.query.QueryBasicModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;

/**
 * 缴费信息
 */
public class PersonalPaymentInfoModel extends QueryBasicModel {
    /**
     * 个人缴费金额
     */
    @QueryBasicModelAnnotation(headername = "个人缴费金额")
    String personalCost;
    /**
     * 单位缴费金额
     */
    @QueryBasicModelAnnotation(headername = "单位缴费金额")
    String commanyCost;
    /**
     * 缴费性质
     */
    @QueryBasicModelAnnotation(headername = "缴费性质")
    String paymentKind;
    /**
     * 缴费年月
     */
    @QueryBasicModelAnnotation(headername = "缴费年月")
    String paymentTime;
    /**
     * The month count and the base are strings, so a value such as "12" is neither summed nor
     * validated in this class.
     */
    @QueryBasicModelAnnotation(headername = "缴费月数")
    String paymentMonthCount;
    @QueryBasicModelAnnotation(headername = "缴费基数")
    String paymentBaseNumber;

    /**
     * The fields are package-private with no initial values, so a new instance holds nulls until
     * the setters or same-package code fill them.
     */
    public PersonalPaymentInfoModel() {
    }

    public String getPersonalCost() {
        return personalCost;
    }

    public void setPersonalCost(String personalCost) {
        this.personalCost = personalCost;
    }

    public String getCommanyCost() {
        return commanyCost;
    }

    public void setCommanyCost(String commanyCost) {
        this.commanyCost = commanyCost;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentMonthCount() {
        return paymentMonthCount;
    }

    public void setPaymentMonthCount(String paymentMonthCount) {
        this.paymentMonthCount = paymentMonthCount;
    }

    public String getPaymentBaseNumber() {
        return paymentBaseNumber;
    }

    public void setPaymentBaseNumber(String paymentBaseNumber) {
        this.paymentBaseNumber = paymentBaseNumber;
    }
}
