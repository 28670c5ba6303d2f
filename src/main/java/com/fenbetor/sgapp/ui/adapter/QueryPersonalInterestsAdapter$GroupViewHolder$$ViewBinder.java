/*
 * Fills the four view fields of a group holder from a group row and nulls them again on unbind.
 * ButterKnife.bind, called from the holder's constructor, locates this class by name, and bind
 * then runs each lookup in turn. findRequiredView fetches the view by id and fails, naming the
 * quoted field, if the row lacks it. castView then converts the view to the field's declared type.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryPersonalInterestsAdapter$GroupViewHolder$$ViewBinder<T extends QueryPersonalInterestsAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_typename_iitem_personal_account_list_type, "field 'tvTypenameIitemPersonalAccountListType'");
    target.tvTypenameIitemPersonalAccountListType = finder.castView(view, R.id.tv_typename_iitem_personal_account_list_type, "field 'tvTypenameIitemPersonalAccountListType'");
    view = finder.findRequiredView(source, R.id.tv_more_item_personal_account_list_type, "field 'tvMoreItemPersonalAccountListType'");
    target.tvMoreItemPersonalAccountListType = finder.castView(view, R.id.tv_more_item_personal_account_list_type, "field 'tvMoreItemPersonalAccountListType'");
    view = finder.findRequiredView(source, R.id.ll_content_item_personal_account_list_type, "field 'llContentItemPersonalAccountListType'");
    target.llContentItemPersonalAccountListType = finder.castView(view, R.id.ll_content_item_personal_account_list_type, "field 'llContentItemPersonalAccountListType'");
    view = finder.findRequiredView(source, R.id.ll_content_item_personal_account_list, "field 'llContentItemPersonalAccountList'");
    target.llContentItemPersonalAccountList = finder.castView(view, R.id.ll_content_item_personal_account_list, "field 'llContentItemPersonalAccountList'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views after unbinding, so
   * reading them afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.tvTypenameIitemPersonalAccountListType = null;
    target.tvMoreItemPersonalAccountListType = null;
    target.llContentItemPersonalAccountListType = null;
    target.llContentItemPersonalAccountList = null;
  }
}
