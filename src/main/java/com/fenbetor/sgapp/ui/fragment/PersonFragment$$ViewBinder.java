/*
 * Copies views from the inflated layout into the fields of a PersonFragment and later clears them.
 * bind looks up each id with findRequiredView, whose string argument names the field in the error
 * ButterKnife raises when the view is absent, then casts the view to the field's type with
 * castView. The two fields declared as plain View take the found view directly. unbind sets all
 * eleven fields to null, so the fragment must not touch them afterwards.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * T is bounded by PersonFragment, so the same binder also serves any subclass that inherits these
 * fields.
 */
public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind in initView; every id below must exist in
   * it or binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_login_register, "field 'ivLoginRegister'");
    target.ivLoginRegister = finder.castView(view, R.id.iv_login_register, "field 'ivLoginRegister'");
    view = finder.findRequiredView(source, R.id.login_tip, "field 'loginTip'");
    target.loginTip = finder.castView(view, R.id.login_tip, "field 'loginTip'");
    view = finder.findRequiredView(source, R.id.rl_login_register, "field 'rlLoginRegister'");
    target.rlLoginRegister = finder.castView(view, R.id.rl_login_register, "field 'rlLoginRegister'");
    view = finder.findRequiredView(source, R.id.show_idCard, "field 'showIdCard'");
    target.showIdCard = finder.castView(view, R.id.show_idCard, "field 'showIdCard'");
    view = finder.findRequiredView(source, R.id.logout, "field 'logout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    view = finder.findRequiredView(source, R.id.ps_family_phone, "field 'psFamilyPhone'");
    target.psFamilyPhone = finder.castView(view, R.id.ps_family_phone, "field 'psFamilyPhone'");
    view = finder.findRequiredView(source, R.id.modify_pwd, "field 'modify_pwd'");
    target.modify_pwd = finder.castView(view, R.id.modify_pwd, "field 'modify_pwd'");
    // No castView here because modify_pwdView is declared as View, so any view type found under
    // this id fits.
    view = finder.findRequiredView(source, R.id.modify_pwdView, "field 'modify_pwdView'");
    target.modify_pwdView = view;
    view = finder.findRequiredView(source, R.id.real_name_confirm, "field 'real_name_confirm'");
    target.real_name_confirm = finder.castView(view, R.id.real_name_confirm, "field 'real_name_confirm'");
    view = finder.findRequiredView(source, R.id.real_name_confirmView, "field 'real_name_confirmView'");
    target.real_name_confirmView = view;
    view = finder.findRequiredView(source, R.id.ll_customer_service, "field 'customer_service'");
    target.customer_service = finder.castView(view, R.id.ll_customer_service, "field 'customer_service'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.ivLoginRegister = null;
    target.loginTip = null;
    target.rlLoginRegister = null;
    target.showIdCard = null;
    target.logout = null;
    target.psFamilyPhone = null;
    target.modify_pwd = null;
    target.modify_pwdView = null;
    target.real_name_confirm = null;
    target.real_name_confirmView = null;
    target.customer_service = null;
  }
}
