/*
 * Grid adapter pairing texts[i] with icons[i]; the item count comes from texts, and every inflated
 * cell is also kept in a list so callers can animate all created cells.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.sgapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页查询菜单：文字和图标一一对应
 */
public class MenuGridAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final String[] texts;
    /**
     * Must hold at least as many non-null entries as texts, since getView indexes and unboxes
     * icons[position].
     */
    private final Integer[] icons;
    private final List<View> viewList = new ArrayList<>();

    public MenuGridAdapter(Context context, String[] texts, Integer[] icons) {
        this.inflater = LayoutInflater.from(context);
        this.texts = texts;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_add, parent, false);
            // Only newly inflated views are recorded, so recycled ones are not added twice and the
            // list counts created cells, not items.
            viewList.add(convertView);
        }
        ((ImageView) convertView.findViewById(R.id.iv_item_grid)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.tv_item_grid)).setText(texts[position]);
        return convertView;
    }

    /**
     * 已创建的菜单项视图，用于播放出现动画
     */
    public List<View> getViewList() {
        return viewList;
    }
}
