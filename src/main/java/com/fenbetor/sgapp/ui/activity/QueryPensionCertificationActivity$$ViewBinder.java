/*
 * Binds the five view fields of QueryPensionCertificationActivity by id and nulls them again on
 * unbind. Each lookup throws if its id is missing from the layout, and each cast fails if the view
 * has another type.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryPensionCertificationActivity$$ViewBinder<T extends QueryPensionCertificationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A failure part-way leaves the earlier fields assigned and the later ones null.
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
    // llContentQueryPensionCertification is the container the activity later fills with inflated
    // rows.
    view = finder.findRequiredView(source, R.id.ll_content_query_pension_certification, "field 'llContentQueryPensionCertification'");
    target.llContentQueryPensionCertification = finder.castView(view, R.id.ll_content_query_pension_certification, "field 'llContentQueryPensionCertification'");
  }

  /**
   * Drops the same five references that bind set, leaving the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.ivBackMedicareInfo = null;
    target.tvNameMedicareInfo = null;
    target.tvSocialCardMedicareInfo = null;
    target.tvAvaliableMoneyMedicareInfo = null;
    target.llContentQueryPensionCertification = null;
  }
}
