/*
 * Fills the view fields of a CivilExamsActivity from its layout and later clears them. bind finds
 * each of the eight views by id in the given source and casts it to its field's type. The field
 * name passed with each id lets a failed lookup or cast report which field it was. unbind nulls
 * the same eight fields, so a field must be added to both methods.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 * T is bounded by CivilExamsActivity so both methods can write its package-private fields from
 * this same package.
 */
public class CivilExamsActivity$$ViewBinder<T extends CivilExamsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when the id is missing, so no bound
   * field is left null.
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
    view = finder.findRequiredView(source, R.id.ll_agree_exam, "field 'llAgreeExam'");
    target.llAgreeExam = finder.castView(view, R.id.ll_agree_exam, "field 'llAgreeExam'");
    view = finder.findRequiredView(source, R.id.ll_civil_exam_pay, "field 'llCivilExamPay'");
    target.llCivilExamPay = finder.castView(view, R.id.ll_civil_exam_pay, "field 'llCivilExamPay'");
    view = finder.findRequiredView(source, R.id.ll_civil_exam_sign_up_civil_exams, "field 'llCivilExamSignUpCivilExams'");
    target.llCivilExamSignUpCivilExams = finder.castView(view, R.id.ll_civil_exam_sign_up_civil_exams, "field 'llCivilExamSignUpCivilExams'");
    view = finder.findRequiredView(source, R.id.ll_civil_exam_score_query_civil_exams, "field 'llCivilExamScoreQueryCivilExams'");
    target.llCivilExamScoreQueryCivilExams = finder.castView(view, R.id.ll_civil_exam_score_query_civil_exams, "field 'llCivilExamScoreQueryCivilExams'");
  }

  /**
   * Every field set in bind is cleared here, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.tvHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.llAgreeExam = null;
    target.llCivilExamPay = null;
    target.llCivilExamSignUpCivilExams = null;
    target.llCivilExamScoreQueryCivilExams = null;
  }
}
