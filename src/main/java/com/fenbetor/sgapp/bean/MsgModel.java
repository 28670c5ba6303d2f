/*
 * One message-center entry, carrying a title and content and shown through BaseMutiAdapter's
 * per-item layout binding.
 */
package com.fenbetor.sgapp.bean;

import com.fenbetor.sgapp.base.ui.adapter.BaseMutiModel;

/**
 * 消息中心的一条消息
 */
public class MsgModel extends BaseMutiModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
