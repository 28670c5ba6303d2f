/*
 * Holds one row of personal pension-interest query data for a multi-type list: a string map of
 * values, a type name, whether more can be loaded, an Intent and two UI state flags. It keeps the
 * values and does no other work.
 */
package com.fenbetor.sgapp.bean.query;

import android.content.Intent;

import com.fenbetor.sgapp.base.ui.adapter.BaseMutiModel;

import java.util.Map;

public class QueryPersonalInterestsPensionModel extends BaseMutiModel {
    private boolean needMore;
    private String TypeName;
    /**
     * Package-private, unlike the other fields, so classes in the same package can read it
     * directly.
     */
    Map<String, String> map;
    private boolean isOpen;
    private boolean isHide;

    /**
     * Only the map, type name, more flag and Intent are set here, so isOpen and isHide start as
     * false until their setters are called.
     */
    public QueryPersonalInterestsPensionModel(Map<String, String> map,String TypeName,boolean needMore,Intent intent) {
        this.map=map;
        this.needMore=needMore;
        this.TypeName=TypeName;
        this.intent=intent;
    }

    /**
     * Protected, so subclasses can reach the Intent without the getter.
     */
    protected Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }


    public boolean getNeedMore() {
        return needMore;
    }

    public void setNeedMore(boolean needMore) {
        this.needMore = needMore;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
    public boolean getIsOpen() {
        return isOpen;
    }
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }
    public boolean getIsHide() {
        return isHide;
    }
}
