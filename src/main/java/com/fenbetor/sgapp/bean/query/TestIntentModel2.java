/*
 * Job registration record with five annotated String fields, each paired with a getter and setter;
 * only the default constructor exists, so every field starts null until it is set.
 */
package com.fenbetor.sgapp.bean.query;

/**
 * 求职登记记录
 */
public class TestIntentModel2 extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "姓名")
    private String name;
    @QueryBasicModelAnnotation(headername = "性别")
    private String sex;
    /**
     * Age is kept as text, so no numeric range is checked here.
     */
    @QueryBasicModelAnnotation(headername = "年龄")
    private String age;
    @QueryBasicModelAnnotation(headername = "身份证号")
    private String idCard;
    /**
     * The registration time is stored as already formatted text, not as a Date.
     */
    @QueryBasicModelAnnotation(headername = "登记时间")
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
