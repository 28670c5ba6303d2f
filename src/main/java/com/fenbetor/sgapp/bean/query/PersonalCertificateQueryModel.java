/*
 * Describes one issued certificate as annotated strings, each with its header name: serial number,
 * issue time, type, holder name, issuing body and score. The fields are declared in alphabetical
 * order, and the constructor takes them in that same order, so each argument maps directly to the
 * field at the same position. Values are stored as given, without checks.
 */
package com.fenbetor.sgapp.bean.query;

public class PersonalCertificateQueryModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "证书序列号")
    private String certificateNum;
    @QueryBasicModelAnnotation(headername = "颁发证书时间")
    private String certificateTime;
    @QueryBasicModelAnnotation(headername = "证书类型")
    private String certificateType;
    @QueryBasicModelAnnotation(headername = "姓名")
    private String name;
    @QueryBasicModelAnnotation(headername = "颁发机构")
    private String organization;
    /**
     * The score is text, so a certificate that has no score can simply hold null here.
     */
    @QueryBasicModelAnnotation(headername = "成绩")
    private String score;

    /**
     * Every argument is a String, so the compiler cannot catch two values passed in swapped
     * positions.
     */
    public PersonalCertificateQueryModel(String certificateNum, String certificateTime, String certificateType, String name, String organization, String score) {
        this.certificateNum = certificateNum;
        this.certificateTime = certificateTime;
        this.certificateType = certificateType;
        this.name = name;
        this.organization = organization;
        this.score = score;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public String getCertificateTime() {
        return certificateTime;
    }

    public void setCertificateTime(String certificateTime) {
        this.certificateTime = certificateTime;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
