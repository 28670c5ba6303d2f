/*
 * Connects every @Bind field of QueryDetailActivity to its view and later releases it. bind looks
 * up each id in the source through ButterKnife's Finder and casts the result to the field's type,
 * and unbind nulls the same eleven fields. ButterKnife.bind(this) in the activity's initViews
 * reaches bind, so those fields stay null until that call and must not be used earlier.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.R;

public class QueryDetailActivity$$ViewBinder<T extends QueryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the quoted field when the id is not in
    // the inflated layout, so a layout that drops one of these ids fails here instead of leaving a
    // null field. castView then casts to the declared type, for example R.id.btn_head_left to a
    // FrameLayout rather than a Button.
    view = finder.findRequiredView(source, R.id.btn_query_detail, "field 'btnQueryDetail'");
    target.btnQueryDetail = finder.castView(view, R.id.btn_query_detail, "field 'btnQueryDetail'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'");
    target.ivHeadRight = finder.castView(view, R.id.iv_head_right, "field 'ivHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_right, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    view = finder.findRequiredView(source, R.id.ll_condition_query_detail, "field 'llConditionQueryDetail'");
    target.llConditionQueryDetail = finder.castView(view, R.id.ll_condition_query_detail, "field 'llConditionQueryDetail'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the activity stop holding the view tree; the fields read null
    // until bind runs again.
    target.btnQueryDetail = null;
    target.recycleView = null;
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.tvHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.llConditionQueryDetail = null;
  }
}
