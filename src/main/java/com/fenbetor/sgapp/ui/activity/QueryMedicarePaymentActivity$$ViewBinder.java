/*
 * Links the view fields of QueryMedicarePaymentActivity to views in its layout and releases them
 * again. bind runs a find-then-cast pair for each of the fifteen fields, and unbind nulls the same
 * fifteen fields. The two methods must stay in step, so a field added to one needs a matching line
 * in the other.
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

public class QueryMedicarePaymentActivity$$ViewBinder<T extends QueryMedicarePaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView searches source for the id and throws when nothing matches, using the quoted
   * text to name the field in the message. castView then converts the plain View to the field's
   * declared type, for example FrameLayout for btnHeadLeft, and fails if the layout holds a
   * different class. Because target is assigned field by field, a failure part-way leaves the
   * earlier fields set and the later ones null.
   */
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
    // The start and end date rows each bind both the clickable LinearLayout and the TextView that
    // shows the chosen month.
    view = finder.findRequiredView(source, R.id.tv_start_time_query_medicare_payment, "field 'tvStartTimeQueryMedicarePayment'");
    target.tvStartTimeQueryMedicarePayment = finder.castView(view, R.id.tv_start_time_query_medicare_payment, "field 'tvStartTimeQueryMedicarePayment'");
    view = finder.findRequiredView(source, R.id.ll_start_query_medicare_payment, "field 'llStartQueryMedicarePayment'");
    target.llStartQueryMedicarePayment = finder.castView(view, R.id.ll_start_query_medicare_payment, "field 'llStartQueryMedicarePayment'");
    view = finder.findRequiredView(source, R.id.tv_end_query_medicare_payment, "field 'tvEndQueryMedicarePayment'");
    target.tvEndQueryMedicarePayment = finder.castView(view, R.id.tv_end_query_medicare_payment, "field 'tvEndQueryMedicarePayment'");
    view = finder.findRequiredView(source, R.id.ll_end_time_query_medicare_payment, "field 'llEndTimeQueryMedicarePayment'");
    target.llEndTimeQueryMedicarePayment = finder.castView(view, R.id.ll_end_time_query_medicare_payment, "field 'llEndTimeQueryMedicarePayment'");
    view = finder.findRequiredView(source, R.id.btn_query_medicare_payment, "field 'btnQueryMedicarePayment'");
    target.btnQueryMedicarePayment = finder.castView(view, R.id.btn_query_medicare_payment, "field 'btnQueryMedicarePayment'");
    view = finder.findRequiredView(source, R.id.ll_condition_query_detail, "field 'llConditionQueryDetail'");
    target.llConditionQueryDetail = finder.castView(view, R.id.ll_condition_query_detail, "field 'llConditionQueryDetail'");
    // xrecyclerview is cast to XRecyclerView, the type the activity needs for its refresh and
    // load-more callbacks.
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'");
    target.xrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'xrecyclerview'");
  }

  /**
   * Only the references are dropped; the views stay in the hierarchy. Any later access through
   * these fields, such as a click handler calling setText, would throw NullPointerException.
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
    target.tvStartTimeQueryMedicarePayment = null;
    target.llStartQueryMedicarePayment = null;
    target.tvEndQueryMedicarePayment = null;
    target.llEndTimeQueryMedicarePayment = null;
    target.btnQueryMedicarePayment = null;
    target.llConditionQueryDetail = null;
    target.xrecyclerview = null;
  }
}
