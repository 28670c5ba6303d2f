/*
 * Row holder that caches child views by id in a SparseArray, so findViewById runs once per found
 * id. Also offers chainable setters for text, images and a top drawable on a TextView.
 */
package com.fenbetor.sgapp.base.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.sgapp.R;

/**
 * 适配器ViewHolder
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    /**
     * Only stored and read here; nothing in this class acts on it.
     */
    private boolean hasAnimation ;//是否有添加动画？

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public BaseViewHolder setTvText(int viewId, CharSequence text) {
        TextView textView = retrieveView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setTvImgTop(int viewId, Drawable drawable) {
        TextView textView = retrieveView(viewId);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size. Padding comes from the textview_drawable_padding dimension.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawablePadding(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.textview_drawable_padding));
        textView.setCompoundDrawables(null, drawable, null, null);
        return this;
    }

    public BaseViewHolder setImg(int viewId, int id) {
        ImageView imageView = retrieveView(viewId);
        imageView.setImageResource(id);
        return this;
    }

    /**
     * @param viewId
     * @return
     */
    public <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public boolean getHasAnimation() {
        return hasAnimation;
    }
}
