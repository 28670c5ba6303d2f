/*
 * Connects the activity's six annotated view fields to the views in its inflated layout, and
 * releases them again. bind runs after the layout is set: it finds each view by id and casts it to
 * the field's declared type. unbind clears the same fields so the activity stops holding views
 * after teardown.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryPersonalInterestsActivity$$ViewBinder<T extends QueryPersonalInterestsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails with
   * an error naming the field from the quoted description instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_item_personal_interests_list_head, "field 'ivBackItemPersonalInterestsListHead'");
    // castView converts the found view to the field's type, ImageView here, so a view of another
    // type under this id fails at bind time.
    target.ivBackItemPersonalInterestsListHead = finder.castView(view, R.id.iv_back_item_personal_interests_list_head, "field 'ivBackItemPersonalInterestsListHead'");
    view = finder.findRequiredView(source, R.id.tv_name_item_personal_interests_list_head, "field 'tvNameItemPersonalInterestsListHead'");
    target.tvNameItemPersonalInterestsListHead = finder.castView(view, R.id.tv_name_item_personal_interests_list_head, "field 'tvNameItemPersonalInterestsListHead'");
    view = finder.findRequiredView(source, R.id.tv_id_card_item_personal_interests_list_head, "field 'tvIdCardItemPersonalInterestsListHead'");
    target.tvIdCardItemPersonalInterestsListHead = finder.castView(view, R.id.tv_id_card_item_personal_interests_list_head, "field 'tvIdCardItemPersonalInterestsListHead'");
    view = finder.findRequiredView(source, R.id.tv_social_card_item_personal_interests_list_head, "field 'tvSocialCardItemPersonalInterestsListHead'");
    target.tvSocialCardItemPersonalInterestsListHead = finder.castView(view, R.id.tv_social_card_item_personal_interests_list_head, "field 'tvSocialCardItemPersonalInterestsListHead'");
    // The list field is declared as the custom XExpandableListView, so the layout element with
    // this id must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.elv_query_personal_interests_list, "field 'elvQueryPersonalInterestsList'");
    target.elvQueryPersonalInterestsList = finder.castView(view, R.id.elv_query_personal_interests_list, "field 'elvQueryPersonalInterestsList'");
    view = finder.findRequiredView(source, R.id.iv_not_query_personal_interests_list, "field 'ivNotQueryPersonalInterestsList'");
    target.ivNotQueryPersonalInterestsList = finder.castView(view, R.id.iv_not_query_personal_interests_list, "field 'ivNotQueryPersonalInterestsList'");
  }

  /**
   * Nulls exactly the six fields assigned in bind, so a field added to one method must also be
   * added to the other.
   */
  @Override public void unbind(T target) {
    target.ivBackItemPersonalInterestsListHead = null;
    target.tvNameItemPersonalInterestsListHead = null;
    target.tvIdCardItemPersonalInterestsListHead = null;
    target.tvSocialCardItemPersonalInterestsListHead = null;
    target.elvQueryPersonalInterestsList = null;
    target.ivNotQueryPersonalInterestsList = null;
  }
}
