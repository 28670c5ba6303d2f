/*
 * Fills the view fields of a BaseInfoChangeActivity from its layout and later clears them. bind
 * looks up each view by id in the given source, then casts it to the type of the matching field.
 * The text passed with each id names the field, so a lookup or cast that fails can report which
 * field it was. unbind sets the same twelve fields back to null, so the two methods must list the
 * same fields.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * T is bounded by BaseInfoChangeActivity so bind and unbind can write that activity's
 * package-private fields directly, since both classes sit in the same package.
 */
public class BaseInfoChangeActivity$$ViewBinder<T extends BaseInfoChangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps: findRequiredView finds the view in source, and castView
   * converts it to the field's type. A missing id makes the lookup fail with a message naming the
   * field, so it never leaves the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each found view is copied into its
    // field right away.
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
    // The fields before this point are the shared header bar: left and right image, text and
    // button, the title, and the bar itself.
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    // The two clickable rows and the two text views below them are the widgets the activity uses
    // to pick and show an address and a medical organization.
    view = finder.findRequiredView(source, R.id.ll_address_base_info_change, "field 'llAddressBaseInfoChange'");
    target.llAddressBaseInfoChange = finder.castView(view, R.id.ll_address_base_info_change, "field 'llAddressBaseInfoChange'");
    view = finder.findRequiredView(source, R.id.ll_medicare_organization_base_info_change, "field 'llMedicareOrganizationBaseInfoChange'");
    target.llMedicareOrganizationBaseInfoChange = finder.castView(view, R.id.ll_medicare_organization_base_info_change, "field 'llMedicareOrganizationBaseInfoChange'");
    view = finder.findRequiredView(source, R.id.tv_address_base_info_change, "field 'tvAddressBaseInfoChange'");
    target.tvAddressBaseInfoChange = finder.castView(view, R.id.tv_address_base_info_change, "field 'tvAddressBaseInfoChange'");
    view = finder.findRequiredView(source, R.id.tv_medicare_organization_base_info_change, "field 'tvMedicareOrganizationBaseInfoChange'");
    target.tvMedicareOrganizationBaseInfoChange = finder.castView(view, R.id.tv_medicare_organization_base_info_change, "field 'tvMedicareOrganizationBaseInfoChange'");
  }

  /**
   * Every field bound above is set to null here, so the activity keeps no reference to its old
   * views. A field added to bind needs a matching line here.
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
    target.llAddressBaseInfoChange = null;
    target.llMedicareOrganizationBaseInfoChange = null;
    target.tvAddressBaseInfoChange = null;
    target.tvMedicareOrganizationBaseInfoChange = null;
  }
}
