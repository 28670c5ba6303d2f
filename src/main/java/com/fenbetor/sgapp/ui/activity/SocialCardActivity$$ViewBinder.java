/*
 * Finds the seven views that SocialCardActivity uses by their R.id in the source, casts each to
 * its field's type and assigns it to the activity; unbind sets the same fields back to null. It
 * runs from ButterKnife.bind in SocialCardActivity.initViews after the layout is inflated. A
 * missing id stops binding with an error naming the field.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * Typed to T so subclasses of SocialCardActivity can use the same binder; it keeps no state of its
 * own.
 */
public class SocialCardActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.SocialCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup requires the view to exist before the cast; the quoted string only labels error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.rl_lock_social_card, "field 'rlLockSocialCard'");
    target.rlLockSocialCard = finder.castView(view, R.id.rl_lock_social_card, "field 'rlLockSocialCard'");
    view = finder.findRequiredView(source, R.id.rl_remove_lock_social_card, "field 'rlRemoveLockSocialCard'");
    target.rlRemoveLockSocialCard = finder.castView(view, R.id.rl_remove_lock_social_card, "field 'rlRemoveLockSocialCard'");
    // The image and status text bound here are the ones the activity spins and reads as its
    // current state.
    view = finder.findRequiredView(source, R.id.iv_pb_social_card, "field 'ivPbSocialCard'");
    target.ivPbSocialCard = finder.castView(view, R.id.iv_pb_social_card, "field 'ivPbSocialCard'");
    view = finder.findRequiredView(source, R.id.tv_status_social_card, "field 'tvStatusSocialCard'");
    target.tvStatusSocialCard = finder.castView(view, R.id.tv_status_social_card, "field 'tvStatusSocialCard'");
  }

  /**
   * Clears each reference set in bind so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.rlLockSocialCard = null;
    target.rlRemoveLockSocialCard = null;
    target.ivPbSocialCard = null;
    target.tvStatusSocialCard = null;
  }
}
