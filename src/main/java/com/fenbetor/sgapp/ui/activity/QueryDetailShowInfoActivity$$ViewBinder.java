/*
 * Attaches nine views from QueryDetailShowInfoActivity's layout to its fields: a left and a right
 * header side, each with an image, a text and a frame, plus the title text, the banner layout and
 * the content container. bind requires every id to be present in source and casts it to the
 * field's type. unbind sets all nine fields back to null.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class QueryDetailShowInfoActivity$$ViewBinder<T extends QueryDetailShowInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The activity's generateView adds its rows to this LinearLayout. If the layout lacks it, bind
    // fails here, before any row can be built.
    view = finder.findRequiredView(source, R.id.ll_content_query_detail_show_info, "field 'llContentQueryDetailShowInfo'");
    target.llContentQueryDetailShowInfo = finder.castView(view, R.id.ll_content_query_detail_show_info, "field 'llContentQueryDetailShowInfo'");
  }

  /**
   * Every field bound above is cleared here, so no view access may follow unbind.
   */
  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.tvHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.llContentQueryDetailShowInfo = null;
  }
}
