/*
 * Plain bean with an id, a name and an icon stored as an int, accessed through getters and setters
 * without any checks.
 */
package com.soltetra.anychat.model;

/**
 * 营业厅
 */
public class MenuModel {

    private int id;
    private String name;
    private int icon;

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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
