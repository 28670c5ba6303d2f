/*
 * Wires each view field of a RegisterActivity to its view in the inflated layout, and clears those
 * fields again. bind looks up every ID through the Finder, which fails when a view is absent, then
 * casts the view to the field's declared type. unbind sets the same thirteen fields back to null.
 * bind must run after the layout has been set, since every lookup searches source.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for ButterKnife.bind(this) on an activity, it
   * is the activity itself. The quoted field description only feeds the error message when a
   * lookup or cast fails.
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
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.et_idNumber, "field 'etIdNumber'");
    target.etIdNumber = finder.castView(view, R.id.et_idNumber, "field 'etIdNumber'");
    view = finder.findRequiredView(source, R.id.et_paswd_register, "field 'etPaswdRegister'");
    target.etPaswdRegister = finder.castView(view, R.id.et_paswd_register, "field 'etPaswdRegister'");
    // The confirm-password field is bound to et_repaswd_register even though the ID and the field
    // name differ, so renaming either one must keep this pair in step with RegisterActivity.
    view = finder.findRequiredView(source, R.id.et_repaswd_register, "field 'etPwdConfirm'");
    target.etPwdConfirm = finder.castView(view, R.id.et_repaswd_register, "field 'etPwdConfirm'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
  }

  /**
   * Nulls every field assigned in bind, so the target no longer refers to the views; any field
   * added to bind needs a matching line here.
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
    target.btnRegister = null;
    target.etIdNumber = null;
    target.etPaswdRegister = null;
    target.etPwdConfirm = null;
    target.etPhoneNumber = null;
  }
}
