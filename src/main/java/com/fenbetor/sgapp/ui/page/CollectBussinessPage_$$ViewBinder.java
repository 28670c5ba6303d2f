/*
 * Binds the five view fields of CollectBussinessPage_ from an inflated layout and clears them
 * again. bind looks up each view by id in source and casts it to the field's type. The quoted
 * label only names the field in the error raised when a required view is missing. unbind nulls the
 * same fields.
 */
package com.fenbetor.sgapp.ui.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class CollectBussinessPage_$$ViewBinder<T extends CollectBussinessPage_> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_delete_collect, "field 'bottom_delete'");
    target.bottom_delete = finder.castView(view, R.id.ll_delete_collect, "field 'bottom_delete'");
    view = finder.findRequiredView(source, R.id.tv_delete_collect, "field 'tv_delete_collect'");
    target.tv_delete_collect = finder.castView(view, R.id.tv_delete_collect, "field 'tv_delete_collect'");
    view = finder.findRequiredView(source, R.id.tv_all_check, "field 'tv_all_check'");
    target.tv_all_check = finder.castView(view, R.id.tv_all_check, "field 'tv_all_check'");
    view = finder.findRequiredView(source, R.id.sv_collect, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.sv_collect, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_content_collect, "field 'llContentCollect'");
    target.llContentCollect = finder.castView(view, R.id.ll_content_collect, "field 'llContentCollect'");
  }

  /**
   * Nulls every field that bind set, so bind has to run again before the page touches these views.
   */
  @Override public void unbind(T target) {
    target.bottom_delete = null;
    target.tv_delete_collect = null;
    target.tv_all_check = null;
    target.scrollView = null;
    target.llContentCollect = null;
  }
}
