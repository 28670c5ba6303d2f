/*
 * The greenDAO entity for a favorited service. ItemDao maps it to the ITEM table by column
 * position.
 */
package com.fenbetor.sgapp.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 收藏的业务：名称和图标
 */
@Entity
public class Item {

    @Id
    private String id;
    private String name;
    /**
     * Stored in an INTEGER NOT NULL column; an unset value is 0.
     */
    private int img;

    public Item() {
    }

    public Item(String id, String name, int img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
