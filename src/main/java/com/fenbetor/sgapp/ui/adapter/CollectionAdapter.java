/*
 * Fills a RecyclerView with SortModel entries, each row inflated from the layout id given to the
 * constructor and shown through a BaseViewHolder as a name text and an image resource. Every
 * holder created is recorded in holderList and its row view in itemViews. A holder's first bind
 * calls Const.startAnimation on all row views gathered so far. Taps and long taps go to an
 * optional listener, which must be set before rows are bound for those rows to report to it.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.SortModel;
import com.fenbetor.sgapp.utils.Const;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    Context context;
    List<SortModel> datas;
    int layoutId;
    LayoutInflater layoutInflater;
    onItemClickListener onItemClickListener;
    List<View> itemViews;
    List<BaseViewHolder> holderList;


    public CollectionAdapter(Context context, List<SortModel> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        layoutInflater = LayoutInflater.from(context);
        itemViews = new ArrayList<>();
        holderList = new ArrayList<>();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(layoutId, parent, false);
        if (!itemViews.contains(view)) {
            itemViews.add(view);
        }
        final BaseViewHolder holder = new BaseViewHolder(view);
        // Marks the new holder as not yet animated, so its first onBindViewHolder makes the
        // animation call once and later rebinds of the same holder skip it.
        holder.setHasAnimation(false);
        holderList.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read from the holder at tap time rather than captured at bind,
                    // so after a later layout pass it follows the row; a row bound at 3 with one
                    // item inserted above it reports 4.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, datas.get(holder.getLayoutPosition()), pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
        if (!holder.getHasAnimation()) {
            Const.startAnimation(itemViews, 600);
            holder.setHasAnimation(true);
        }
        holder.setTvText(R.id.tv_item_grid, datas.get(position).getName());
        holder.setImg(R.id.iv_item_grid, datas.get(position).getResId());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(CollectionAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<View> getItemViews() {
        return itemViews;
    }

    public interface onItemClickListener {
        void onItemClick(View view, SortModel model, int position);

        void onItemLongClick(View view, int position);
    }
}
