/*
 * Plain bean with an id, a name and a queue length, read and written through getters and setters.
 * No values are checked, so the queue length can be any int.
 */
package com.soltetra.anychat.model;

/**
 * 营业厅中的业务队列及其排队人数（坐席端）
 */
public class AgentModel {

    private int id;
    private String name;
    private int quequeLength;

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

    public int getQuequeLength() {
        return quequeLength;
    }

    public void setQuequeLength(int quequeLength) {
        this.quequeLength = quequeLength;
    }
}
