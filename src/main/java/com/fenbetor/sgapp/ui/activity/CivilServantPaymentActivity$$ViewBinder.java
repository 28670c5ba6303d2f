/*
 * Fills CivilServantPaymentActivity's seven @Bind fields (header, list and payment button) from
 * its layout, and clears them again. bind needs the activity's content view already set so each id
 * resolves; unbind releases the references.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class CivilServantPaymentActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.CivilServantPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.xrecyclerview, "field 'xRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_civil_servant_payment, "field 'btnCivilServantPayment'");
    target.btnCivilServantPayment = finder.castView(view, R.id.btn_civil_servant_payment, "field 'btnCivilServantPayment'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.llHeadBaner = null;
    target.xRecyclerView = null;
    target.btnCivilServantPayment = null;
  }
}
