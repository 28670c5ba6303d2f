/*
 * Connects the fifteen view fields of a LoginActivity to its layout and releases them. bind finds
 * each view in source by resource id with findRequiredView, which fails with the quoted field text
 * when the id is missing. It then casts the view to the field's type with castView and stores it
 * on target. unbind sets every one of those fields back to null.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * Assigns the activity's package-private fields directly, so they must stay non-private and keep
 * the names used here.
 */
public class LoginActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These header ids are the same ones the password reset binder requires, so both layouts must
    // contain these views.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'");
    target.ivHeadRight = finder.castView(view, R.id.iv_head_right, "field 'ivHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_right, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    // From here on the ids belong to the login form: user image, name and password inputs,
    // remember row and its icon, login button and forgot-password link.
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
    target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.iv_keep_pwd, "field 'ivKeepPwd'");
    target.ivKeepPwd = finder.castView(view, R.id.iv_keep_pwd, "field 'ivKeepPwd'");
    view = finder.findRequiredView(source, R.id.ll_keep_pwd, "field 'llKeepPwd'");
    target.llKeepPwd = finder.castView(view, R.id.ll_keep_pwd, "field 'llKeepPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword'");
    target.tvForgetpassword = finder.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.tvHeadRight = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.ivUserHead = null;
    target.etUsername = null;
    target.etPassword = null;
    target.ivKeepPwd = null;
    target.llKeepPwd = null;
    target.btnLogin = null;
    target.tvForgetpassword = null;
  }
}
