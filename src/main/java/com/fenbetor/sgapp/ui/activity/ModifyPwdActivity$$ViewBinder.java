/*
 * Wires the seven widget fields of the password change screen, including three ClearEditText
 * inputs, to views found in a layout, and clears them again. bind finds each view by resource id
 * through the Finder, casts it to the field's declared type and stores it on the target. unbind
 * nulls the same seven fields, so they may only be read between the two calls.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

public class ModifyPwdActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.ModifyPwdActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    // The field name btnModifyPwd differs from its id btn_modify_password; the quoted text names
    // the field, and ButterKnife throws with it if the view is missing or of another type.
    view = finder.findRequiredView(source, R.id.btn_modify_password, "field 'btnModifyPwd'");
    target.btnModifyPwd = finder.castView(view, R.id.btn_modify_password, "field 'btnModifyPwd'");
    view = finder.findRequiredView(source, R.id.et_oldPwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.et_oldPwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.et_newPwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_newPwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_newPwd_again, "field 'etNewPwdAgain'");
    target.etNewPwdAgain = finder.castView(view, R.id.et_newPwd_again, "field 'etNewPwdAgain'");
  }

  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.btnModifyPwd = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
  }
}
