/*
 * Binds the four view fields of DeclareOnLineActivity by id from source, each cast to its field's
 * type, and sets them back to null on unbind, so bind has to run before the activity uses any of
 * them.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class DeclareOnLineActivity$$ViewBinder<T extends DeclareOnLineActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view missing from source makes findRequiredView fail with the field's name; fields bound
   * before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycleView, "field 'recyclerView'");
  }

  /**
   * Sets exactly the four fields that bind filled back to null.
   */
  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.recyclerView = null;
  }
}
