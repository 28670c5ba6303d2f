/*
 * Binds the fourteen view fields of QueryTreatmentActivity to views found by resource id in the
 * given source, and clears those fields again on unbind. For each field, findRequiredView looks up
 * the id and raises an error naming the quoted field if that view is missing. castView then
 * converts the view to the field's declared type. The layout must already be set on the source
 * before bind runs, because every lookup goes against its current view hierarchy.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryTreatmentActivity$$ViewBinder<T extends QueryTreatmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in turn, reusing the one local view variable. The quoted field text only
   * appears in error messages; the lookup itself goes by the resource id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'");
    target.ivHeadRight = finder.castView(view, R.id.iv_head_right, "field 'ivHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_right, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    view = finder.findRequiredView(source, R.id.tv_start_time_query_treatment, "field 'tvStartTimeQueryTreatment'");
    target.tvStartTimeQueryTreatment = finder.castView(view, R.id.tv_start_time_query_treatment, "field 'tvStartTimeQueryTreatment'");
    view = finder.findRequiredView(source, R.id.ll_start_query_treatment, "field 'llStartQueryTreatment'");
    target.llStartQueryTreatment = finder.castView(view, R.id.ll_start_query_treatment, "field 'llStartQueryTreatment'");
    view = finder.findRequiredView(source, R.id.tv_end_query_treatment, "field 'tvEndQueryTreatment'");
    target.tvEndQueryTreatment = finder.castView(view, R.id.tv_end_query_treatment, "field 'tvEndQueryTreatment'");
    view = finder.findRequiredView(source, R.id.ll_end_time_query_treatment, "field 'llEndTimeQueryTreatment'");
    target.llEndTimeQueryTreatment = finder.castView(view, R.id.ll_end_time_query_treatment, "field 'llEndTimeQueryTreatment'");
    view = finder.findRequiredView(source, R.id.btn_query_treatment, "field 'btnQueryTreatment'");
    target.btnQueryTreatment = finder.castView(view, R.id.btn_query_treatment, "field 'btnQueryTreatment'");
    // This field is cast to XRecyclerView, and the activity later calls setLayoutManager,
    // setLoadingListener and setAdapter on it.
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'");
    target.xrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'xrecyclerview'");
  }

  /**
   * Nulls the same fourteen fields that bind assigns, so the target stops holding its views; a
   * field added to bind belongs in this list too.
   */
  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.tvHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.tvStartTimeQueryTreatment = null;
    target.llStartQueryTreatment = null;
    target.tvEndQueryTreatment = null;
    target.llEndTimeQueryTreatment = null;
    target.btnQueryTreatment = null;
    target.xrecyclerview = null;
  }
}
