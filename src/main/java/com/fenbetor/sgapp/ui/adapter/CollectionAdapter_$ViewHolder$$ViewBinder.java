/*
 * Binds the text, image and RelativeLayout container of a grid item to the static ViewHolder of
 * the list adapter. Each is looked up as a required view by id and cast to its field type, and
 * unbind sets all three fields back to null.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class CollectionAdapter_$ViewHolder$$ViewBinder<T extends CollectionAdapter_.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_grid, "field 'tv_item_grid'");
    target.tv_item_grid = finder.castView(view, R.id.tv_item_grid, "field 'tv_item_grid'");
    view = finder.findRequiredView(source, R.id.iv_item_grid, "field 'iv_item_grid'");
    target.iv_item_grid = finder.castView(view, R.id.iv_item_grid, "field 'iv_item_grid'");
    view = finder.findRequiredView(source, R.id.rl_sort_item, "field 'rl_sort_item'");
    target.rl_sort_item = finder.castView(view, R.id.rl_sort_item, "field 'rl_sort_item'");
  }

  @Override public void unbind(T target) {
    target.tv_item_grid = null;
    target.iv_item_grid = null;
    target.rl_sort_item = null;
  }
}
