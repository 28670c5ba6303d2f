/*
 * Binds the activity's queue list, header icon, header back button and title fields to views found
 * by id in the source, and clears them again on unbind.
 */
package com.soltetra.anychat.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class AnyChatYeWuActivity$$ViewBinder<T extends com.soltetra.anychat.ui.AnyChatYeWuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up as a required view and then cast to the field's type; the quoted text
   * names the field in the error ButterKnife raises when the view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_yewu, "field 'rvYewu'");
    target.rvYewu = finder.castView(view, R.id.rv_yewu, "field 'rvYewu'");
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
  }

  /**
   * Nulls every bound field so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.rvYewu = null;
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
  }
}
