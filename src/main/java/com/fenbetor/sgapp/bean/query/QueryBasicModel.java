/*
 * Base for query result rows that stores a Context and an Intent; startAty opens the Intent only
 * when both have been set, so a row missing either one does nothing on click.
 */
package com.fenbetor.sgapp.bean.query;

import android.content.Context;
import android.content.Intent;

/**
 * 查询结果的一项。子类用 QueryBasicModelAnnotation 标注要显示的字段，并提供对应的 public getter；
 * 有 intent 的项点击后打开它，没有则不做任何事。
 */
public class QueryBasicModel {

    protected Context context;
    protected Intent intent;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void startAty() {
        if (intent != null && context != null) {
            context.startActivity(intent);
        }
    }
}
