/*
 * Describes one drug-catalogue entry with six annotated string fields, each tagged with its header
 * name. The only constructor takes every value, so instances are always built whole, and the
 * setters allow later changes.
 */
package com.fenbetor.sgapp.bean.query;

public class DrugDirectoryQueryModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "名称")
    private String name;
    @QueryBasicModelAnnotation(headername = "规格")
    private String specification;
    @QueryBasicModelAnnotation(headername = "药品类别")
    private String drugCategory;
    @QueryBasicModelAnnotation(headername = "单价")
    private String price;
    /**
     * The self-pay ratio and the price are plain strings, so no numeric form or range is enforced.
     */
    @QueryBasicModelAnnotation(headername = "自付比例")
    private String selfPayPercent;
    /**
     * Kept as text rather than a boolean, so whatever marker the caller passes is stored
     * unchanged.
     */
    @QueryBasicModelAnnotation(headername = "是否医保")
    private String isMedicare;

    /**
     * The parameters are in alphabetical order, which differs from the field declaration order.
     * Callers must follow this signature, with category first and specification last, or the
     * values end up in the wrong fields.
     */
    public DrugDirectoryQueryModel(String drugCategory, String isMedicare, String name, String price, String selfPayPercent, String specification) {
        this.drugCategory = drugCategory;
        this.isMedicare = isMedicare;
        this.name = name;
        this.price = price;
        this.selfPayPercent = selfPayPercent;
        this.specification = specification;
    }

    public String getDrugCategory() {
        return drugCategory;
    }

    public void setDrugCategory(String drugCategory) {
        this.drugCategory = drugCategory;
    }

    public String getIsMedicare() {
        return isMedicare;
    }

    public void setIsMedicare(String isMedicare) {
        this.isMedicare = isMedicare;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSelfPayPercent() {
        return selfPayPercent;
    }

    public void setSelfPayPercent(String selfPayPercent) {
        this.selfPayPercent = selfPayPercent;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
