/*
 * Binds the single RecyclerView field of GuidePage by id from the inflated view. A missing view
 * fails with the field's name in the message. unbind nulls the field.
 */
package com.fenbetor.sgapp.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class GuidePage$$ViewBinder<T extends GuidePage> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
  }
}
