/*
 * A key/value pair shown as one row of a dialog list.
 */
package com.fenbetor.sgapp.bean;

public class DialogRecyclerViewModel {

    private String key;
    private String value;

    public DialogRecyclerViewModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
