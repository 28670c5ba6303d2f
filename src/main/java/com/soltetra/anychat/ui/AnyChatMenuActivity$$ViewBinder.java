/*
 * Binds the menu screen's grid and header views to fields of an AnyChatMenuActivity, and clears
 * them again. bind finds each view by id in the source and casts it to its field's type. unbind
 * sets the same four fields to null.
 */
package com.soltetra.anychat.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

// Generated code from Butter Knife. Do not modify!
public class AnyChatMenuActivity$$ViewBinder<T extends com.soltetra.anychat.ui.AnyChatMenuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view missing from the source, or one of the wrong type, raises an error that names the
   * quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_menu, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_menu, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
  }
}
