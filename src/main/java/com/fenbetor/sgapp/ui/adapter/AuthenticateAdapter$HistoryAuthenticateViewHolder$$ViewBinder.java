/*
 * Binds the date and result text views of a history authentication row to its holder's fields by
 * resource id, and fails with the quoted field name if either view is absent. unbind nulls both
 * fields so the holder releases those views.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class AuthenticateAdapter$HistoryAuthenticateViewHolder$$ViewBinder<T extends AuthenticateAdapter.HistoryAuthenticateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_authenicate, "field 'tvDateAuthenicate'");
    target.tvDateAuthenicate = finder.castView(view, R.id.tv_date_authenicate, "field 'tvDateAuthenicate'");
    view = finder.findRequiredView(source, R.id.tv_result_authenicate, "field 'tvResultAuthenicate'");
    target.tvResultAuthenicate = finder.castView(view, R.id.tv_result_authenicate, "field 'tvResultAuthenicate'");
  }

  @Override public void unbind(T target) {
    target.tvDateAuthenicate = null;
    target.tvResultAuthenicate = null;
  }
}
