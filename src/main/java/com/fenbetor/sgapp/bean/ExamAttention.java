/*
 * Wraps a single text string, set either through the constructor or later through the setter.
 */
package com.fenbetor.sgapp.bean;

public class ExamAttention {
    private String text;

    public ExamAttention(String text) {
        this.text = text;
    }

    public ExamAttention() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
