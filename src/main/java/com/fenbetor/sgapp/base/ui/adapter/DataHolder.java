/*
 * Binds one kind of BaseMutiModel item into a row's holder.
 */
package com.fenbetor.sgapp.base.ui.adapter;

/**
 * 每一类item的确定
 */

public abstract class DataHolder<T extends BaseMutiModel> {

    public abstract void bindData(BaseViewHolder holder, T model, int position);
}
