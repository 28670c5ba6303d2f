/*
 * Unemployment payment row whose three annotated fields are set only through the constructor and
 * read through getters, with no setters.
 */
package com.fenbetor.sgapp.bean.query;

/**
 * 失业金发放信息
 */
public class UnemploymentPaymentInformationModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "单位名称")
    private String unit;
    @QueryBasicModelAnnotation(headername = "发放金额")
    private String money;
    @QueryBasicModelAnnotation(headername = "发放年月")
    private String time;

    /**
     * All three parameters are Strings, so passing them out of order, such as money before unit,
     * still compiles.
     */
    public UnemploymentPaymentInformationModel(String unit, String money, String time) {
        this.unit = unit;
        this.money = money;
        this.time = time;
    }

    public String getUnit() {
        return unit;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
