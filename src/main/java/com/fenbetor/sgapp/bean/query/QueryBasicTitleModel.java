/*
 * Adds a plain title to a query row; the title field itself carries no header annotation.
 */
package com.fenbetor.sgapp.bean.query;

/**
 * 带标题的查询结果，标题单独显示在各字段之上
 */
public class QueryBasicTitleModel extends QueryBasicModel {

    protected String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
