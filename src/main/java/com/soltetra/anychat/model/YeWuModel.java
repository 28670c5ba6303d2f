/*
 * Plain data holder for one service-hall business queue on the client: an integer id, a name and a
 * description, each read and written through its own getter and setter.
 */
package com.soltetra.anychat.model;

/**
 * 营业厅中的业务队列（客户端）
 */
public class YeWuModel {

    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
