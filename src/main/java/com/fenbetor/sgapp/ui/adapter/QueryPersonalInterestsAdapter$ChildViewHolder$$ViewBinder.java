/*
 * Binds the single container of an expanded child row onto the child holder and clears it on
 * unbind; ButterKnife.bind locates this class by name, and findRequiredView fails, naming the
 * quoted field, when the row lacks that id.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryPersonalInterestsAdapter$ChildViewHolder$$ViewBinder<T extends QueryPersonalInterestsAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content_item_personal_account_list_child, "field 'llContentItemPersonalAccountListChild'");
    target.llContentItemPersonalAccountListChild = finder.castView(view, R.id.ll_content_item_personal_account_list_child, "field 'llContentItemPersonalAccountListChild'");
  }

  @Override public void unbind(T target) {
    target.llContentItemPersonalAccountListChild = null;
  }
}
