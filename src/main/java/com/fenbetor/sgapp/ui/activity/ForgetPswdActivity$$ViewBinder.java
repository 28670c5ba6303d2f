/*
 * Connects the fifteen view fields of a ForgetPswdActivity to the views of its layout and releases
 * them again. bind looks each view up in source by resource id with findRequiredView, which fails
 * with the quoted field text in its message when the id is not found. castView then converts the
 * view to the field's declared type before it is stored on target. unbind sets the same fields
 * back to null so the activity no longer holds its views.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * The type bound on T lets bind and unbind assign the activity's package-private fields directly,
 * so those fields must keep their names and must not become private.
 */
public class ForgetPswdActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.ForgetPswdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view only until castView turns it into the field's type; every
    // pair of lines repeats this for the next id.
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
    // The id and the field name differ here (btn_getForcode feeds btnGetcode), so a rename of
    // either must keep this pair matched.
    view = finder.findRequiredView(source, R.id.btn_getForcode, "field 'btnGetcode'");
    target.btnGetcode = finder.castView(view, R.id.btn_getForcode, "field 'btnGetcode'");
    view = finder.findRequiredView(source, R.id.btn_find_password, "field 'btnFindPassword'");
    target.btnFindPassword = finder.castView(view, R.id.btn_find_password, "field 'btnFindPassword'");
    view = finder.findRequiredView(source, R.id.et_telephone_forget, "field 'etTelephoneForget'");
    target.etTelephoneForget = finder.castView(view, R.id.et_telephone_forget, "field 'etTelephoneForget'");
    view = finder.findRequiredView(source, R.id.et_codes_forget, "field 'etCodesForget'");
    target.etCodesForget = finder.castView(view, R.id.et_codes_forget, "field 'etCodesForget'");
    view = finder.findRequiredView(source, R.id.et_pswd_forget, "field 'etPswdForget'");
    target.etPswdForget = finder.castView(view, R.id.et_pswd_forget, "field 'etPswdForget'");
    view = finder.findRequiredView(source, R.id.et_pswd_again_forget, "field 'etPswdAgainForget'");
    target.etPswdAgainForget = finder.castView(view, R.id.et_pswd_again_forget, "field 'etPswdAgainForget'");
    view = finder.findRequiredView(source, R.id.et_fog_login_name, "field 'etLoginName'");
    target.etLoginName = finder.castView(view, R.id.et_fog_login_name, "field 'etLoginName'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.tvHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.btnGetcode = null;
    target.btnFindPassword = null;
    target.etTelephoneForget = null;
    target.etCodesForget = null;
    target.etPswdForget = null;
    target.etPswdAgainForget = null;
    target.etLoginName = null;
  }
}
