/*
 * Attaches five views from NewsCenterActivity_'s layout to its fields and clears them again. bind
 * finds each id in source through the finder, which requires the view to be present, and casts it
 * to the field's type. unbind sets the same five fields back to null, so it undoes an earlier bind
 * on the same target.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.R;

public class NewsCenterActivity_$$ViewBinder<T extends NewsCenterActivity_> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field that each lookup and cast belongs to, so a failed lookup or
    // cast can report which field it was for.
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'");
    target.xrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'xrecyclerview'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.iv_msg_tip, "field 'ivMsgTip'");
    target.ivMsgTip = finder.castView(view, R.id.iv_msg_tip, "field 'ivMsgTip'");
  }

  /**
   * After unbind the fields are null, so any view access after this point on the target would
   * fail.
   */
  @Override public void unbind(T target) {
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.xrecyclerview = null;
    target.progressBar = null;
    target.ivMsgTip = null;
  }
}
