/*
 * One service entry with a display name, icon, optional target page and four optional type strings
 * for filtering.
 */
package com.fenbetor.sgapp.bean;

import android.content.Context;
import android.content.Intent;

/**
 * 业务入口：名称、图标、打开的页面，以及用于筛选的业务类别（type1/type3）和类型（type2/type4）
 */
public class SortModel {

    private String name;
    private int resId;
    private Intent intent;
    private String type1;
    private String type2;
    private String type3;
    private String type4;

    /**
     * Leaves all four type fields null, so filters that compare them will not match this entry.
     */
    public SortModel(String name, int resId, Intent intent) {
        this.name = name;
        this.resId = resId;
        this.intent = intent;
    }

    public SortModel(String name, int resId, Intent intent, String type1, String type2, String type3, String type4) {
        this(name, resId, intent);
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
    }

    /**
     * 没有页面的业务点击后不做任何事
     */
    public void startAty(Context context) {
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public String getType3() {
        return type3;
    }

    public String getType4() {
        return type4;
    }
}
