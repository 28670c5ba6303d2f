/*
 * One online-declaration entry that opens its Activity, if any, from the context it was built
 * with.
 */
package com.fenbetor.sgapp.bean;

import android.content.Context;
import android.content.Intent;

/**
 * 在线申报的一项，没有页面的项点击后不做任何事
 */
public class DeclareOnLineModel {

    /**
     * Kept for startAty, which launches from this context.
     */
    private Context context;
    private Intent intent;
    private String name;

    public DeclareOnLineModel(Context context, Intent intent, String name) {
        this.context = context;
        this.intent = intent;
        this.name = name;
    }

    public DeclareOnLineModel(Context context, String name) {
        this(context, null, name);
    }

    public void startAty() {
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public String getName() {
        return name;
    }
}
