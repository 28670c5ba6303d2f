/*
 * A RecyclerView adapter where each item chooses its own layout. getItemViewType returns the
 * layout id, onCreateViewHolder inflates that id directly, and the item's DataHolder fills the
 * generic holder. The list is held by reference, so changes need the usual notify calls.
 */
package com.fenbetor.sgapp.base.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 多种布局适配器：每个数据项用自己的布局（viewType即布局id），由其DataHolder填充数据
 */
public class BaseMutiAdapter<T extends BaseMutiModel> extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<T> datas;
    private final LayoutInflater layoutInflater;

    public BaseMutiAdapter(Context context, List<T> datas) {
        this.datas = datas;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getLayoutId();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getItemViewType, so no mapping table is needed.
        return new BaseViewHolder(layoutInflater.inflate(viewType, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T model = datas.get(position);
        model.getDataHolder().bindData(holder, model, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
