/*
 * Puts the views of a NewsFragment layout into its eight fields and clears them again. bind looks
 * up each id in source, fails with the quoted field description if an id is absent, and casts each
 * view to its field's type. unbind sets the same eight fields to null. The list must match
 * NewsFragment's @Bind fields one to one, and those fields must stay non-private.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.fenbetor.sgapp.R;

public class NewsFragment$$ViewBinder<T extends com.fenbetor.sgapp.ui.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'");
    target.ivHeadRight = finder.castView(view, R.id.iv_head_right, "field 'ivHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_right, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    // The views under page_tab and vp must be a PagerSlidingTabStrip and a ViewPager, or the cast
    // reports pageTab or vp.
    view = finder.findRequiredView(source, R.id.page_tab, "field 'pageTab'");
    target.pageTab = finder.castView(view, R.id.page_tab, "field 'pageTab'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, NewsFragment.getVp returns null until the next bind.
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.pageTab = null;
    target.vp = null;
  }
}
