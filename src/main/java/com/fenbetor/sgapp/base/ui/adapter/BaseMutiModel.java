/*
 * Data item for lists with several layouts: holds the column span, the layout id and the
 * DataHolder that binds it. Span and layout id are 0, and the holder is null, until set.
 */
package com.fenbetor.sgapp.base.ui.adapter;

/**
 * 多种布局数据实现类
 */

public class BaseMutiModel {

    protected int colSpan;//布局显示需占用列数
    protected DataHolder dataHolder;
    protected int layoutId;

    public void setColSpan(int colSpan) {
        this.colSpan = colSpan;
    }

    public int getColSpan() {
        return colSpan;
    }

    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
