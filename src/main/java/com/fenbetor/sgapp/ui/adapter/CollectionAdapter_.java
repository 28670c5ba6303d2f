/*
 * Backs an AdapterView with SortModel entries, each row built from R.layout.item_has_line_add and
 * showing a name and an image resource. getView reuses a row when one is passed in, reading its
 * ViewHolder from the tag. Otherwise it inflates a new row, binds the holder and records the row
 * in itemViews. The shared hasAnimation and isLongClick flags decide when Const.startAnimation
 * runs over all recorded rows. Taps on each row's container go to an optional listener.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.SortModel;
import com.fenbetor.sgapp.utils.Const;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter_ extends BaseAdapter {
    private Context context;
    private List<SortModel> datas;
    private int layoutId;
    private LayoutInflater layoutInflater;
    private onItemClickListener onItemClickListener;
    private List<View> itemViews;
    private boolean hasAnimation;
    private boolean isLongClick;

    public CollectionAdapter_(Context context, List<SortModel> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        layoutInflater = LayoutInflater.from(context);
        itemViews = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, the same value getItemId gives.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        //判断convertView是否为空
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_has_line_add, null);
            ButterKnife.bind(holder, convertView);
            //通过setTag将ViewHolder和convertView绑定
            convertView.setTag(holder);
            itemViews.add(convertView);
            // Each newly inflated row clears hasAnimation, so the animation call below runs again
            // over every recorded row; after the fifth row is inflated, all five are animated.
            setHasAnimation(false);
        } else {
            //取出ViewHolder对象
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder itemHolder = holder;
        //设置数据
        if (onItemClickListener != null) {
            // Listeners are replaced on every getView call, so a reused row's handlers report the
            // position it was most recently bound to.
            holder.rl_sort_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemHolder.rl_sort_item, datas.get(position), position);
                }
            });
            holder.rl_sort_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(itemHolder.rl_sort_item, position);
                    // Set once and never cleared in this class, so after the first long tap the
                    // animation below stops running, even when new rows are inflated.
                    isLongClick = true;
                    return true;
                }
            });
        }
        if (!getHasAnimation() && !isLongClick) {
            Const.startAnimation(itemViews, 1200);
            setHasAnimation(true);
        }
        holder.tv_item_grid.setText(datas.get(position).getName());
        holder.iv_item_grid.setImageResource(datas.get(position).getResId());
        return convertView;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public boolean getHasAnimation() {
        return hasAnimation;
    }

    public void setOnItemClickListener(CollectionAdapter_.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<View> getItemViews() {
        return itemViews;
    }

    public static class ViewHolder {
        @Bind(R.id.iv_item_grid)
        ImageView iv_item_grid;
        @Bind(R.id.tv_item_grid)
        TextView tv_item_grid;
        @Bind(R.id.rl_sort_item)
        RelativeLayout rl_sort_item;

    }

    public interface onItemClickListener {
        void onItemClick(View view, SortModel model, int position);

        void onItemLongClick(View view, int position);
    }
}
