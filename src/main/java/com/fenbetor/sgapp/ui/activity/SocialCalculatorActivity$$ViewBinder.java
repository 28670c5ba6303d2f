/*
 * Looks up each view that SocialCalculatorActivity needs by its R.id in the given source, casts it
 * to the field's declared type and stores it on the target activity; unbind sets the same
 * twenty-one fields back to null. ButterKnife.bind(this) in SocialCalculatorActivity.initViews
 * reaches bind after setContentView, so the layout must already be inflated when it runs. Each
 * field is set on its own, so the order of lookups does not change the result. The first id that
 * cannot be found stops binding with an error naming that field.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * Typed to T so the same binder also serves subclasses of SocialCalculatorActivity; it keeps no
 * state of its own, so one instance can bind any number of targets.
 */
public class SocialCalculatorActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.SocialCalculatorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides where the views are searched, using source as the root. Each pair of calls first
   * requires the id to exist and then casts the View to the field's type. The quoted description
   * is used only in error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    // The calculate button, the two input fields and the result table follow; the activity's
    // calculate() reads these inputs and fills the table.
    view = finder.findRequiredView(source, R.id.btn_calculate, "field 'btn_calculate'");
    target.btn_calculate = finder.castView(view, R.id.btn_calculate, "field 'btn_calculate'");
    view = finder.findRequiredView(source, R.id.et_house_radix, "field 'et_house_radix'");
    target.et_house_radix = finder.castView(view, R.id.et_house_radix, "field 'et_house_radix'");
    view = finder.findRequiredView(source, R.id.et_social_radix, "field 'et_social_radix'");
    target.et_social_radix = finder.castView(view, R.id.et_social_radix, "field 'et_social_radix'");
    view = finder.findRequiredView(source, R.id.tl_calculate_result, "field 'tl_calculate_result'");
    target.tl_calculate_result = finder.castView(view, R.id.tl_calculate_result, "field 'tl_calculate_result'");
    // The twelve amount cells come in gr_/gs_ pairs for each item, followed by the two totals.
    // Each is a TextView written only by SocialCalculatorActivity.calculate().
    view = finder.findRequiredView(source, R.id.gr_yl_amount, "field 'gr_yl_amount'");
    target.gr_yl_amount = finder.castView(view, R.id.gr_yl_amount, "field 'gr_yl_amount'");
    view = finder.findRequiredView(source, R.id.gr_sy_amount, "field 'gr_sy_amount'");
    target.gr_sy_amount = finder.castView(view, R.id.gr_sy_amount, "field 'gr_sy_amount'");
    view = finder.findRequiredView(source, R.id.gr_yil_amount, "field 'gr_yil_amount'");
    target.gr_yil_amount = finder.castView(view, R.id.gr_yil_amount, "field 'gr_yil_amount'");
    view = finder.findRequiredView(source, R.id.gr_syu_amount, "field 'gr_syu_amount'");
    target.gr_syu_amount = finder.castView(view, R.id.gr_syu_amount, "field 'gr_syu_amount'");
    view = finder.findRequiredView(source, R.id.gr_gs_amount, "field 'gr_gs_amount'");
    target.gr_gs_amount = finder.castView(view, R.id.gr_gs_amount, "field 'gr_gs_amount'");
    view = finder.findRequiredView(source, R.id.gr_gjj_amount, "field 'gr_gjj_amount'");
    target.gr_gjj_amount = finder.castView(view, R.id.gr_gjj_amount, "field 'gr_gjj_amount'");
    view = finder.findRequiredView(source, R.id.gs_yl_amount, "field 'gs_yl_amount'");
    target.gs_yl_amount = finder.castView(view, R.id.gs_yl_amount, "field 'gs_yl_amount'");
    view = finder.findRequiredView(source, R.id.gs_sy_amount, "field 'gs_sy_amount'");
    target.gs_sy_amount = finder.castView(view, R.id.gs_sy_amount, "field 'gs_sy_amount'");
    view = finder.findRequiredView(source, R.id.gs_yil_amount, "field 'gs_yil_amount'");
    target.gs_yil_amount = finder.castView(view, R.id.gs_yil_amount, "field 'gs_yil_amount'");
    view = finder.findRequiredView(source, R.id.gs_syu_amount, "field 'gs_syu_amount'");
    target.gs_syu_amount = finder.castView(view, R.id.gs_syu_amount, "field 'gs_syu_amount'");
    view = finder.findRequiredView(source, R.id.gs_gs_amount, "field 'gs_gs_amount'");
    target.gs_gs_amount = finder.castView(view, R.id.gs_gs_amount, "field 'gs_gs_amount'");
    view = finder.findRequiredView(source, R.id.gs_gjj_amount, "field 'gs_gjj_amount'");
    target.gs_gjj_amount = finder.castView(view, R.id.gs_gjj_amount, "field 'gs_gjj_amount'");
    view = finder.findRequiredView(source, R.id.gr_total_amount, "field 'gr_total_amount'");
    target.gr_total_amount = finder.castView(view, R.id.gr_total_amount, "field 'gr_total_amount'");
    view = finder.findRequiredView(source, R.id.gs_total_amount, "field 'gs_total_amount'");
    target.gs_total_amount = finder.castView(view, R.id.gs_total_amount, "field 'gs_total_amount'");
  }

  /**
   * Drops every reference that bind set, in the same order, so the activity stops holding the
   * views; it only assigns null and reads nothing, so it runs even if bind stopped early.
   */
  @Override public void unbind(T target) {
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.llHeadBaner = null;
    target.btn_calculate = null;
    target.et_house_radix = null;
    target.et_social_radix = null;
    target.tl_calculate_result = null;
    target.gr_yl_amount = null;
    target.gr_sy_amount = null;
    target.gr_yil_amount = null;
    target.gr_syu_amount = null;
    target.gr_gs_amount = null;
    target.gr_gjj_amount = null;
    target.gs_yl_amount = null;
    target.gs_sy_amount = null;
    target.gs_yil_amount = null;
    target.gs_syu_amount = null;
    target.gs_gs_amount = null;
    target.gs_gjj_amount = null;
    target.gr_total_amount = null;
    target.gs_total_amount = null;
  }
}
