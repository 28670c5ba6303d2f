/*
 * One favorites entry. isCheck is mutable selection state for edit mode, and startAty opens the
 * entry's page when it has one.
 */
package com.fenbetor.sgapp.bean;

import android.content.Context;
import android.content.Intent;

/**
 * 收藏列表的一项，isCheck为编辑状态下是否选中
 */
public class CollectModel {

    private String id;
    private String name;
    private int resId;
    private Intent intent;
    private boolean isCheck;

    public CollectModel(String id, String name, int resId, Intent intent, boolean isCheck) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.intent = intent;
        this.isCheck = isCheck;
    }

    public void startAty(Context context) {
        // A null intent means the entry has no page, so the tap does nothing.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
