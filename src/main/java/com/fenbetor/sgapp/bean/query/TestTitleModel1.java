/*
 * Titled sample record with two annotated String fields, name and password, that inherits its
 * title and click Intent from QueryBasicTitleModel.
 */
package com.fenbetor.sgapp.bean.query;

/**
 * 带标题的示例记录
 */
public class TestTitleModel1 extends QueryBasicTitleModel {
    @QueryBasicModelAnnotation(headername = "姓名")
    private String name;
    @QueryBasicModelAnnotation(headername = "密码")
    private String password;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
