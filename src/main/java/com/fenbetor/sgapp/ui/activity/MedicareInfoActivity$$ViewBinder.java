/*
 * Wires the five widget fields of the medicare info screen to views found in a layout, and clears
 * them again. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same five fields back to null, so the
 * fields can only be read between the two calls.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class MedicareInfoActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.MedicareInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
   * and the quoted field text names the field in that error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_medicare_info, "field 'ivBackMedicareInfo'");
    target.ivBackMedicareInfo = finder.castView(view, R.id.iv_back_medicare_info, "field 'ivBackMedicareInfo'");
    view = finder.findRequiredView(source, R.id.tv_name_medicare_info, "field 'tvNameMedicareInfo'");
    target.tvNameMedicareInfo = finder.castView(view, R.id.tv_name_medicare_info, "field 'tvNameMedicareInfo'");
    view = finder.findRequiredView(source, R.id.tv_social_card_medicare_info, "field 'tvSocialCardMedicareInfo'");
    target.tvSocialCardMedicareInfo = finder.castView(view, R.id.tv_social_card_medicare_info, "field 'tvSocialCardMedicareInfo'");
    view = finder.findRequiredView(source, R.id.tv_avaliable_money_medicare_info, "field 'tvAvaliableMoneyMedicareInfo'");
    target.tvAvaliableMoneyMedicareInfo = finder.castView(view, R.id.tv_avaliable_money_medicare_info, "field 'tvAvaliableMoneyMedicareInfo'");
    view = finder.findRequiredView(source, R.id.ll_content_medicare_info, "field 'llContentMedicareInfo'");
    target.llContentMedicareInfo = finder.castView(view, R.id.ll_content_medicare_info, "field 'llContentMedicareInfo'");
  }

  /**
   * Nulling the fields lets the views be released along with the layout.
   */
  @Override public void unbind(T target) {
    target.ivBackMedicareInfo = null;
    target.tvNameMedicareInfo = null;
    target.tvSocialCardMedicareInfo = null;
    target.tvAvaliableMoneyMedicareInfo = null;
    target.llContentMedicareInfo = null;
  }
}
