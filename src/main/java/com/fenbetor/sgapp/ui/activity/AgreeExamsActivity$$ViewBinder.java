/*
 * Copies eight views of AgreeExamsActivity, found by id in the inflated layout, into the
 * activity's package-private fields, and clears them again. bind looks each id up with
 * findRequiredView, which fails with the quoted field name when the layout lacks that view.
 * castView then converts the view to the field's declared type. unbind sets the same eight fields
 * to null, so the activity must not touch them after unbinding.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import com.fenbetor.sgapp.R;

public class AgreeExamsActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.AgreeExamsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair reuses the local view: it looks the id up, then casts and assigns the view before
   * the next lookup overwrites it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_exam_time1, "field 'llExamTime1'");
    target.llExamTime1 = finder.castView(view, R.id.ll_exam_time1, "field 'llExamTime1'");
    view = finder.findRequiredView(source, R.id.ll_exam_time2, "field 'llExamTime2'");
    target.llExamTime2 = finder.castView(view, R.id.ll_exam_time2, "field 'llExamTime2'");
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_right, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
  }

  /**
   * Clears exactly the fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.llExamTime1 = null;
    target.llExamTime2 = null;
    target.ivHeadLeft = null;
    target.tvHeadRight = null;
    target.btnHeadLeft = null;
    target.btnHeadRight = null;
    target.tvTopTitle = null;
    target.llAddress = null;
  }
}
