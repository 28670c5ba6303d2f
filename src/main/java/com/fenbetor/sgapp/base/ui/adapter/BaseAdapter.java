/*
 * RecyclerView adapter that inflates one layout for every row and hands each row's binding to
 * subclasses through convert. onBindViewHolder stores the row's item as the item view's tag. The
 * row view is its own click and long-click target: both handlers read that tag and look up the
 * item's index in datas, then pass both to optional callbacks. Each created holder is also kept in
 * a list that callers can read.
 */
package com.fenbetor.sgapp.base.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单适配器
 */

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    int layoutId;
    List<T> datas;
    LayoutInflater layoutInflater;
    private onItemLongClickListener onItemLongClickListener;
    onItemClickListener onItemClickListener;
    /**
     * A holder is added here each time one is created, and this class never removes one.
     */
    List<BaseViewHolder> baseViewHolderList;//manage view
    Context context;
    /**
     * When false, each position gets its own view type, so holders are not reused across
     * positions.
     */
    boolean isRecycler;

    public BaseAdapter(Context context, List<T> datas, int layoutId) {
        // Defaults to normal view reuse.
        this(context, datas, layoutId, true);
    }

    /**
     * @param context
     * @param datas
     * @param layoutId   item的布局id
     * @param isRecycler 是否重用View,为false时每个位置使用单独的viewType
     */
    public BaseAdapter(Context context, List<T> datas, int layoutId, boolean isRecycler) {
        this.context = context;
        // The list is kept by reference, so later changes to the caller's list show up in
        // getItemCount and in click lookups.
        this.datas = datas;
        this.layoutId = layoutId;
        this.layoutInflater = LayoutInflater.from(context);
        this.isRecycler = isRecycler;
        baseViewHolderList = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layoutId is used whatever the viewType, so isRecycler only changes reuse, not
        // layout.
        View itemView = layoutInflater.inflate(layoutId, parent, false);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        BaseViewHolder holder = new BaseViewHolder(itemView);

        // Each newly made holder is recorded so that getBaseViewHolderList can expose every row
        // view created.
        if (baseViewHolderList.indexOf(holder) == -1) {
            baseViewHolderList.add(holder);
        }
        return holder;
    }

    /**
     * 将设置item的数据工作交给子管理
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // onClick and onLongClick read the shown item back and look up its current position, which
        // stays right when rows are inserted or removed without a rebind.
        holder.itemView.setTag(datas.get(position));
        convert(holder, datas.get(position), position);
    }

    /**
     * 设置各item的数据
     *
     * @param holder
     * @param item
     */
    protected abstract void convert(BaseViewHolder holder, T item, int position);

    public List<BaseViewHolder> getBaseViewHolderList() {
        return baseViewHolderList;
    }


    @Override
    public int getItemViewType(int position) {
        // With reuse off, position 0 gets type 0, position 5 gets type 5, and so on, so
        // RecyclerView only reuses a holder for the same position.
        return isRecycler ? super.getItemViewType(position) : position;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public interface onItemClickListener<T> {
        void onItemClick(View view, T model, int position);
    }

    public void setOnItemClickListener(onItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemLongClickListener<T> {
        void onItemLongClick(View view, T model, int position);
    }

    public void setOnItemLongClickListener(onItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // indexOf relies on equals: with equal duplicates the first index is reported, and an
            // item no longer in datas gives -1.
            onItemClickListener.onItemClick(v, (T) v.getTag(), datas.indexOf(v.getTag()));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(v, (T) v.getTag(), datas.indexOf(v.getTag()));
        }
        // Returns true even with no listener set, so the long press is always consumed.
        return true;
    }

}
