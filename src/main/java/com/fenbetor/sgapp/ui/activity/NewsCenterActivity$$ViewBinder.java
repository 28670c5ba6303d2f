/*
 * Binds seven views of the NewsCenterActivity layout to that activity's fields by resource id, and
 * clears them again. bind looks up each id in source through the finder and casts the view to the
 * field's type. A required view that is missing makes the lookup fail rather than leave a null
 * field. unbind sets the same seven fields to null, so the activity no longer holds the views.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.view.RefreshListView;

public class NewsCenterActivity$$ViewBinder<T extends NewsCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument names the field in the error that is raised when the id is missing or the
    // view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.lv_msg, "field 'lv_msg'");
    target.lv_msg = finder.castView(view, R.id.lv_msg, "field 'lv_msg'");
    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    view = (View) finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = (View) finder.findRequiredView(source, R.id.iv_msg_tip, "field 'ivMsgTip'");
    target.ivMsgTip = finder.castView(view, R.id.iv_msg_tip, "field 'ivMsgTip'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
  }

  /**
   * Must mirror bind field for field, so that each field assigned there is cleared here.
   */
  @Override public void unbind(T target) {
    target.lv_msg = null;
    target.progressBar = null;
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.ivMsgTip = null;
    target.tvTopTitle = null;
  }
}
