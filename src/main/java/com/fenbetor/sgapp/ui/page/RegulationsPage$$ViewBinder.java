/*
 * Looks up the view with id recycleView in the source, casts it, stores it in the target's
 * recycleView field, and clears that field on unbind; a missing view makes findRequiredView fail.
 */
package com.fenbetor.sgapp.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class RegulationsPage$$ViewBinder<T extends RegulationsPage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
  }
}
