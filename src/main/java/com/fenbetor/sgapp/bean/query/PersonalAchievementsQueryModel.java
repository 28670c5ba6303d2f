/*
 * Stores one person's exam result as annotated strings carrying their header names: name, ID
 * number, admission number, score and training type. Values come in through the single constructor
 * and can be changed with the setters; nothing is validated.
 */
package com.fenbetor.sgapp.bean.query;

public class PersonalAchievementsQueryModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "姓名")
    private String name;
    @QueryBasicModelAnnotation(headername = "身份证号")
    private String idCard;
    @QueryBasicModelAnnotation(headername = "准考证号")
    private String examNum;
    @QueryBasicModelAnnotation(headername = "成绩")
    private String score;
    @QueryBasicModelAnnotation(headername = "培训类型")
    private String trainType;

    /**
     * Training type comes first and score last, an order that matches neither the field list nor
     * alphabetical order. Callers must follow this signature exactly.
     */
    public PersonalAchievementsQueryModel(String trainType, String examNum, String idCard, String name, String score) {
        this.trainType = trainType;
        this.examNum = examNum;
        this.idCard = idCard;
        this.name = name;
        this.score = score;
    }

    public String getExamNum() {
        return examNum;
    }

    public void setExamNum(String examNum) {
        this.examNum = examNum;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }
}
