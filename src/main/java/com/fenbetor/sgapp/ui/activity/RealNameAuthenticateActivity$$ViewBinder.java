/*
 * Binds the nine view fields of RealNameAuthenticateActivity to views found by resource id in the
 * given source, and nulls them on unbind. For each field, findRequiredView raises an error naming
 * the quoted field if its id is missing, and castView converts the view to the field's type. The
 * source's layout must already be set before bind runs.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class RealNameAuthenticateActivity$$ViewBinder<T extends RealNameAuthenticateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    // The field name etIdCard differs from the id it is bound to; only the id decides which view
    // is found.
    view = finder.findRequiredView(source, R.id.et_idCard_authenticate, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_idCard_authenticate, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.btn_check_authenticate, "field 'btnCheckAuthenticate'");
    target.btnCheckAuthenticate = finder.castView(view, R.id.btn_check_authenticate, "field 'btnCheckAuthenticate'");
    view = finder.findRequiredView(source, R.id.ll_check_authenticate, "field 'llCheckAuthenticate'");
    target.llCheckAuthenticate = finder.castView(view, R.id.ll_check_authenticate, "field 'llCheckAuthenticate'");
    view = finder.findRequiredView(source, R.id.tv_name_authenticate, "field 'tvNameAuthenticate'");
    target.tvNameAuthenticate = finder.castView(view, R.id.tv_name_authenticate, "field 'tvNameAuthenticate'");
    view = finder.findRequiredView(source, R.id.tv_card_id_authenticate, "field 'tvCardIdAuthenticate'");
    target.tvCardIdAuthenticate = finder.castView(view, R.id.tv_card_id_authenticate, "field 'tvCardIdAuthenticate'");
    view = finder.findRequiredView(source, R.id.tv_social_card_id_authenticate, "field 'tvSocialCardIdAuthenticate'");
    target.tvSocialCardIdAuthenticate = finder.castView(view, R.id.tv_social_card_id_authenticate, "field 'tvSocialCardIdAuthenticate'");
    view = finder.findRequiredView(source, R.id.ll_cardId_et, "field 'llCardId_et'");
    target.llCardId_et = finder.castView(view, R.id.ll_cardId_et, "field 'llCardId_et'");
  }

  /**
   * Clears exactly the nine fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.tvTopTitle = null;
    target.btnHeadLeft = null;
    target.etIdCard = null;
    target.btnCheckAuthenticate = null;
    target.llCheckAuthenticate = null;
    target.tvNameAuthenticate = null;
    target.tvCardIdAuthenticate = null;
    target.tvSocialCardIdAuthenticate = null;
    target.llCardId_et = null;
  }
}
