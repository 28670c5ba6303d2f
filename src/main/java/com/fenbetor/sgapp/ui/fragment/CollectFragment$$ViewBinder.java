/*
 * Fills the fragment's header views and pager from its content view and nulls them on unbind,
 * reached through ButterKnife.bind and ButterKnife.unbind in the fragment. Each findRequiredView
 * call fails, naming the quoted field, when the inflated layout lacks that id, so the layout must
 * hold all six. castView gives each view the field's declared type.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class CollectFragment$$ViewBinder<T extends CollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_head_left1, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left1, "field 'tvHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left1, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left1, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title1, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title1, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_head_right1, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right1, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_right1, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right1, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  /**
   * Nulling every field lets the fragment drop its old views once its view is destroyed; touching
   * them after that meets null references.
   */
  @Override public void unbind(T target) {
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.tvHeadRight = null;
    target.btnHeadRight = null;
    target.vp = null;
  }
}
