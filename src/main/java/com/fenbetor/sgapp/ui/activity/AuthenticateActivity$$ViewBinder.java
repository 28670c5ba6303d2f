/*
 * Copies twelve views of AuthenticateActivity, found by id in the inflated layout, into its
 * package-private fields and clears them again. bind looks each id up with findRequiredView, which
 * fails naming the quoted field when the layout lacks that view, and castView converts it to the
 * field's type. The header back button and the check button also get a listener forwarding to the
 * activity's onClick, which switches on the view id to tell them apart. unbind nulls only the
 * fields.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenbetor.sgapp.R;

public class AuthenticateActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.AuthenticateActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft' and method 'onClick'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    // The listener is attached to view right after its lookup, before view is reassigned.
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap leads to a single onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // target is final so the anonymous listener can capture it; the clicked view is passed on
        // so onClick can read its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_authenticate, "field 'tvNameAuthenticate'");
    target.tvNameAuthenticate = finder.castView(view, R.id.tv_name_authenticate, "field 'tvNameAuthenticate'");
    view = finder.findRequiredView(source, R.id.tv_card_id_authenticate, "field 'tvCardIdAuthenticate'");
    target.tvCardIdAuthenticate = finder.castView(view, R.id.tv_card_id_authenticate, "field 'tvCardIdAuthenticate'");
    view = finder.findRequiredView(source, R.id.tv_social_card_id_authenticate, "field 'tvSocialCardIdAuthenticate'");
    target.tvSocialCardIdAuthenticate = finder.castView(view, R.id.tv_social_card_id_authenticate, "field 'tvSocialCardIdAuthenticate'");
    view = finder.findRequiredView(source, R.id.ll_check_authenticate, "field 'llCheckAuthenticate'");
    target.llCheckAuthenticate = finder.castView(view, R.id.ll_check_authenticate, "field 'llCheckAuthenticate'");
    view = finder.findRequiredView(source, R.id.iv_authenticate, "field 'ivAuthenticate'");
    target.ivAuthenticate = finder.castView(view, R.id.iv_authenticate, "field 'ivAuthenticate'");
    view = finder.findRequiredView(source, R.id.btn_check_authenticate, "field 'btnCheckAuthenticate' and method 'onClick'");
    target.btnCheckAuthenticate = finder.castView(view, R.id.btn_check_authenticate, "field 'btnCheckAuthenticate'");
    // Same forwarding as for the back button; both buttons end up in the one onClick method of the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip_authenticate, "field 'tvTipAuthenticate'");
    target.tvTipAuthenticate = finder.castView(view, R.id.tv_tip_authenticate, "field 'tvTipAuthenticate'");
    view = finder.findRequiredView(source, R.id.rv_authenticate, "field 'rvAuthenticate'");
    target.rvAuthenticate = finder.castView(view, R.id.rv_authenticate, "field 'rvAuthenticate'");
    view = finder.findRequiredView(source, R.id.ll_history_record_authenticate, "field 'llHistoryRecordAutheticate'");
    target.llHistoryRecordAutheticate = finder.castView(view, R.id.ll_history_record_authenticate, "field 'llHistoryRecordAutheticate'");
    view = finder.findRequiredView(source, R.id.pb_authenticate, "field 'pbAuthenticate'");
    target.pbAuthenticate = finder.castView(view, R.id.pb_authenticate, "field 'pbAuthenticate'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views and still refer to
   * the activity.
   */
  @Override public void unbind(T target) {
    target.tvTopTitle = null;
    target.btnHeadLeft = null;
    target.tvNameAuthenticate = null;
    target.tvCardIdAuthenticate = null;
    target.tvSocialCardIdAuthenticate = null;
    target.llCheckAuthenticate = null;
    target.ivAuthenticate = null;
    target.btnCheckAuthenticate = null;
    target.tvTipAuthenticate = null;
    target.rvAuthenticate = null;
    target.llHistoryRecordAutheticate = null;
    target.pbAuthenticate = null;
  }
}
