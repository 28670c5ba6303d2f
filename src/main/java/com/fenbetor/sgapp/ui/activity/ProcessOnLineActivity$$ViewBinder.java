/*
 * Attaches the back button, title and list views from ProcessOnLineActivity's layout to its
 * fields. bind requires each of the three ids to be present in source and casts it to the field's
 * type. unbind sets those three fields back to null.
 */
package com.fenbetor.sgapp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class ProcessOnLineActivity$$ViewBinder<T extends ProcessOnLineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.recycleView = null;
  }
}
