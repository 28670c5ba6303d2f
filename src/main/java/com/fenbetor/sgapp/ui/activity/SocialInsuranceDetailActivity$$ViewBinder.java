/*
 * Binds SocialInsuranceDetailActivity's twelve view fields to views looked up by id in a source,
 * and clears them in unbind. Eight are the header controls, which use the same ids and field names
 * as the list screen's binder. The other four are row containers that the activity makes
 * clickable. bind finds and then casts each view. unbind nulls all twelve fields, so the fields no
 * longer refer to the views. The activity reaches this class through its ButterKnife.bind(this)
 * call, made right after setContentView.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class SocialInsuranceDetailActivity$$ViewBinder<T extends SocialInsuranceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. A missing id stops binding at that field with an error naming it. A
   * view whose class does not match the field type fails in castView with the same description, so
   * layout changes show up here rather than when the activity first uses the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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
    // These four row ids are specific to the detail layout. If any of them were renamed or removed
    // in that layout, binding would fail here before the activity attached its click listeners.
    view = finder.findRequiredView(source, R.id.ll_personal_payment_information_social_insurance_detail, "field 'llPersonalPaymentInformationSocialInsuranceDetail'");
    target.llPersonalPaymentInformationSocialInsuranceDetail = finder.castView(view, R.id.ll_personal_payment_information_social_insurance_detail, "field 'llPersonalPaymentInformationSocialInsuranceDetail'");
    view = finder.findRequiredView(source, R.id.ll_personal_account_social_insurance_detail, "field 'llPersonalAccountSocialInsuranceDetail'");
    target.llPersonalAccountSocialInsuranceDetail = finder.castView(view, R.id.ll_personal_account_social_insurance_detail, "field 'llPersonalAccountSocialInsuranceDetail'");
    view = finder.findRequiredView(source, R.id.ll_retirement_information_social_insurance_detail, "field 'llRetirementInformationSocialInsuranceDetail'");
    target.llRetirementInformationSocialInsuranceDetail = finder.castView(view, R.id.ll_retirement_information_social_insurance_detail, "field 'llRetirementInformationSocialInsuranceDetail'");
    view = finder.findRequiredView(source, R.id.ll_pension_payments_situation_social_insurance_detail, "field 'llPensionPaymentsSituationSocialInsuranceDetail'");
    target.llPensionPaymentsSituationSocialInsuranceDetail = finder.castView(view, R.id.ll_pension_payments_situation_social_insurance_detail, "field 'llPensionPaymentsSituationSocialInsuranceDetail'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. A view field added to bind must also
   * be cleared here, or the activity keeps that view after unbinding.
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
    target.llPersonalPaymentInformationSocialInsuranceDetail = null;
    target.llPersonalAccountSocialInsuranceDetail = null;
    target.llRetirementInformationSocialInsuranceDetail = null;
    target.llPensionPaymentsSituationSocialInsuranceDetail = null;
  }
}
