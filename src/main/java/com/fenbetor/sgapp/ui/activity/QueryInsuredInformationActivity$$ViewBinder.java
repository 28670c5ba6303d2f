/*
 * Fills the activity's five view fields from its inflated layout and clears them again. bind looks
 * up each view by id and casts it to the field's declared type, and unbind sets the same fields
 * back to null; use of those fields is only sound between the two calls.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryInsuredInformationActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.QueryInsuredInformationActivity> implements ButterKnife.ViewBinder<T> {


  /**
   * Each findRequiredView call locates the id inside source, and castView converts the result to
   * the field's type. The quoted field description goes into the error ButterKnife raises when a
   * view is absent or of another type, so a layout without one of these ids fails here rather than
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_medicare_info, "field 'ivBackMedicareInfo'");
    target.ivBackMedicareInfo = finder.castView(view, R.id.iv_back_medicare_info, "field 'ivBackMedicareInfo'");
    view = finder.findRequiredView(source, R.id.tv_name_medicare_info, "field 'tvNameMedicareInfo'");
    target.tvNameMedicareInfo = finder.castView(view, R.id.tv_name_medicare_info, "field 'tvNameMedicareInfo'");
    view = finder.findRequiredView(source, R.id.tv_social_card_medicare_info, "field 'tvSocialCardMedicareInfo'");
    target.tvSocialCardMedicareInfo = finder.castView(view, R.id.tv_social_card_medicare_info, "field 'tvSocialCardMedicareInfo'");
    view = finder.findRequiredView(source, R.id.tv_avaliable_money_medicare_info, "field 'tvAvaliableMoneyMedicareInfo'");
    target.tvAvaliableMoneyMedicareInfo = finder.castView(view, R.id.tv_avaliable_money_medicare_info, "field 'tvAvaliableMoneyMedicareInfo'");
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'");
    target.xrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'xrecyclerview'");
  }

  /**
   * Clears exactly the five fields set in bind, so the activity stops holding references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.ivBackMedicareInfo = null;
    target.tvNameMedicareInfo = null;
    target.tvSocialCardMedicareInfo = null;
    target.tvAvaliableMoneyMedicareInfo = null;
    target.xrecyclerview = null;
  }
}
