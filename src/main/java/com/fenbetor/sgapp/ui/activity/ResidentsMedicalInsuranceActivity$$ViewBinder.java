/*
 * Fills the activity's view fields by finding each layout id in the given source and casting it to
 * the field's type, and clears the same fields again on unbind. ButterKnife.bind(this) in the
 * activity's onCreate drives bind, so it must run after setContentView, while the views can be
 * found. Each lookup is required, so an id missing from the layout fails during binding with a
 * message naming the field, instead of leaving a null field for later code to trip over.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * Bounding T to the activity lets the binder assign the activity's package-private fields
 * directly, which works because both classes are in the same package.
 */
public class ResidentsMedicalInsuranceActivity$$ViewBinder<T extends ResidentsMedicalInsuranceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity bound with ButterKnife.bind(this), source is the activity itself and the
   * finder searches its content view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not present, and castView throws when the view is not
    // of the field's declared type; the quoted description is only used in those error messages.
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_medical_type1, "field 'tv_medical_type1'");
    target.tv_medical_type1 = finder.castView(view, R.id.tv_medical_type1, "field 'tv_medical_type1'");
    view = finder.findRequiredView(source, R.id.tv_medical_type2, "field 'tv_medical_type2'");
    target.tv_medical_type2 = finder.castView(view, R.id.tv_medical_type2, "field 'tv_medical_type2'");
    view = finder.findRequiredView(source, R.id.ll_medical_type1, "field 'll_medical_type1'");
    target.ll_medical_type1 = finder.castView(view, R.id.ll_medical_type1, "field 'll_medical_type1'");
    view = finder.findRequiredView(source, R.id.ll_medical_type2, "field 'll_medical_type2'");
    target.ll_medical_type2 = finder.castView(view, R.id.ll_medical_type2, "field 'll_medical_type2'");
    // The id and field names differ here (spinner_type1 binds to spinner1), and the description
    // string follows the field name.
    view = finder.findRequiredView(source, R.id.spinner_type1, "field 'spinner1'");
    target.spinner1 = finder.castView(view, R.id.spinner_type1, "field 'spinner1'");
    view = finder.findRequiredView(source, R.id.spinner_type2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner_type2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.btn_query_pay, "field 'btn_query_pay'");
    target.btn_query_pay = finder.castView(view, R.id.btn_query_pay, "field 'btn_query_pay'");
    view = finder.findRequiredView(source, R.id.btn_query_pay_note, "field 'btn_query_pay_note'");
    target.btn_query_pay_note = finder.castView(view, R.id.btn_query_pay_note, "field 'btn_query_pay_note'");
    view = finder.findRequiredView(source, R.id.ll_query_medical_detail, "field 'll_query_medical_detail'");
    target.ll_query_medical_detail = finder.castView(view, R.id.ll_query_medical_detail, "field 'll_query_medical_detail'");
    view = finder.findRequiredView(source, R.id.ll_query_note_detail, "field 'll_query_note_detail'");
    target.ll_query_note_detail = finder.castView(view, R.id.ll_query_note_detail, "field 'll_query_note_detail'");
    view = finder.findRequiredView(source, R.id.btn_goto_pay, "field 'btn_goto_pay'");
    target.btn_goto_pay = finder.castView(view, R.id.btn_goto_pay, "field 'btn_goto_pay'");
    view = finder.findRequiredView(source, R.id.detail_scroll, "field 'detail_scroll'");
    target.detail_scroll = finder.castView(view, R.id.detail_scroll, "field 'detail_scroll'");
    view = finder.findRequiredView(source, R.id.detail_note_scroll, "field 'detail_note_scroll'");
    target.detail_note_scroll = finder.castView(view, R.id.detail_note_scroll, "field 'detail_note_scroll'");
  }

  /**
   * Sets every field bound above back to null so the activity no longer holds its views; any field
   * read after this gets null.
   */
  @Override public void unbind(T target) {
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.tv_medical_type1 = null;
    target.tv_medical_type2 = null;
    target.ll_medical_type1 = null;
    target.ll_medical_type2 = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.btn_query_pay = null;
    target.btn_query_pay_note = null;
    target.ll_query_medical_detail = null;
    target.ll_query_note_detail = null;
    target.btn_goto_pay = null;
    target.detail_scroll = null;
    target.detail_note_scroll = null;
  }
}
