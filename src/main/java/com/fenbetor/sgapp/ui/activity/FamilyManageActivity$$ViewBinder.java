/*
 * Fills the view fields of FamilyManageActivity from a layout and clears them again. `bind` finds
 * each view by id through the ButterKnife Finder and casts it to the field's declared type.
 * `unbind` nulls the same fields. Several field names differ from their ids, so the pairs below
 * are the reference for which view each field holds.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * Bound to FamilyManageActivity so it can assign that activity's package-visible fields.
 */
public class FamilyManageActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.FamilyManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is a lookup followed by a cast. A missing id or a wrong view type stops binding at
   * that field, and the fields after it are left unset.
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
    // The id `tx_username` feeds the field `login_username`, and `tx_password` feeds
    // `login_password`. Both are TextViews in the activity.
    view = finder.findRequiredView(source, R.id.tx_username, "field 'login_username'");
    target.login_username = finder.castView(view, R.id.tx_username, "field 'login_username'");
    view = finder.findRequiredView(source, R.id.tx_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.tx_password, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.ll_add_person, "field 'll_add_person'");
    target.ll_add_person = finder.castView(view, R.id.ll_add_person, "field 'll_add_person'");
    view = finder.findRequiredView(source, R.id.ll_remove_person, "field 'll_remove_person'");
    target.ll_remove_person = finder.castView(view, R.id.ll_remove_person, "field 'll_remove_person'");
    // The id `tv_remove` feeds the field `remove_text`. The activity treats that label's text as
    // its delete-mode switch.
    view = finder.findRequiredView(source, R.id.tv_remove, "field 'remove_text'");
    target.remove_text = finder.castView(view, R.id.tv_remove, "field 'remove_text'");
    view = finder.findRequiredView(source, R.id.lv_family, "field 'lv_family'");
    target.lv_family = finder.castView(view, R.id.lv_family, "field 'lv_family'");
  }

  /**
   * Clears the same fourteen fields that `bind` set.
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
    target.login_username = null;
    target.login_password = null;
    target.ll_add_person = null;
    target.ll_remove_person = null;
    target.remove_text = null;
    target.lv_family = null;
  }
}
