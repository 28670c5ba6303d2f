/*
 * Wires the calculator screen's views into the activity's fields and clears them again. bind looks
 * up each view by its resource id through the finder, casts it to the field's declared type and
 * stores it on the target. findRequiredView raises an error when the id is absent. unbind sets the
 * same fourteen fields back to null. bind must run before the activity touches any of these
 * fields.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

import org.angmarch.views.NiceSpinner;

public class EWorkCalculatorActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.EWorkCalculatorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the field in the error ButterKnife raises when the view is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    // castView takes its result type from the assignment, so btnHeadLeft comes back as the
    // FrameLayout the activity declares.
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
    view = finder.findRequiredView(source, R.id.btn_calculate_clean, "field 'btnCalculateClean'");
    target.btnCalculateClean = finder.castView(view, R.id.btn_calculate_clean, "field 'btnCalculateClean'");
    view = finder.findRequiredView(source, R.id.btn_add_ework, "field 'btn_add_ework'");
    target.btn_add_ework = finder.castView(view, R.id.btn_add_ework, "field 'btn_add_ework'");
    view = finder.findRequiredView(source, R.id.et_base_wages, "field 'et_base_wages'");
    target.et_base_wages = finder.castView(view, R.id.et_base_wages, "field 'et_base_wages'");
    view = finder.findRequiredView(source, R.id.et_ework_days, "field 'et_ework_days'");
    target.et_ework_days = finder.castView(view, R.id.et_ework_days, "field 'et_ework_days'");
    view = finder.findRequiredView(source, R.id.et_ework_wages, "field 'et_ework_wages'");
    target.et_ework_wages = finder.castView(view, R.id.et_ework_wages, "field 'et_ework_wages'");
    // The layout id and the field name differ here, and the message reports the field name
    // spinner2.
    view = finder.findRequiredView(source, R.id.spinner_type_ework_calculator, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner_type_ework_calculator, "field 'spinner2'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here. A field added to bind but not to this list
    // would keep its view reachable after unbinding.
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.tvHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.btnCalculateClean = null;
    target.btn_add_ework = null;
    target.et_base_wages = null;
    target.et_ework_days = null;
    target.et_ework_wages = null;
    target.spinner2 = null;
  }
}
