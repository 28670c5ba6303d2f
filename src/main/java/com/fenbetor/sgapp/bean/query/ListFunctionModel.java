/*
 * One query function entry whose only displayed field is its title, labelled "功能" through the
 * header annotation.
 */
package com.fenbetor.sgapp.bean.query;

/**
 * 个人考试查询的一项功能
 */
public class ListFunctionModel extends QueryBasicModel {
    @QueryBasicModelAnnotation(headername = "功能")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
