/*
 * Titled skill appraisal record with annotated name, age and sex fields; the age header is
 * declared before sex here, while TestIntentModel2 declares sex before age.
 */
package com.fenbetor.sgapp.bean.query;

/**
 * 职业技能鉴定记录
 */
public class TestTitleModel2 extends QueryBasicTitleModel {
    @QueryBasicModelAnnotation(headername = "姓名")
    private String name;
    /**
     * Age is held as text, not as a number.
     */
    @QueryBasicModelAnnotation(headername = "年龄")
    private String age;
    @QueryBasicModelAnnotation(headername = "性别")
    private String sex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
