/*
 * Connects each @Bind field of ServiceExamApplyActivity to its view. bind looks up thirteen views
 * by id in the source and stores each one, cast to the field's type, on the target; unbind sets
 * the same thirteen fields back to null. ButterKnife.bind(this) in the activity's initViews
 * reaches this binder, and it runs after setContentView, because every lookup here needs the
 * inflated layout. The fields hold views only between bind and unbind.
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
 * T is bounded to the activity, so this binder can write its package-private view fields directly.
 */
public class ServiceExamApplyActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.ServiceExamApplyActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each pair of lines overwrites it before the cast.
        View view;
        // The quoted text names the field so that a failed lookup reports which field had no view.
        view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
        // castView returns the view as the field's declared type, such as ImageView here, so a
        // view of another class with this id fails at bind time rather than later.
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
        view = finder.findRequiredView(source, R.id.ll_apply_position_code, "field 'llApplyPositionCode'");
        target.llApplyPositionCode = finder.castView(view, R.id.ll_apply_position_code, "field 'llApplyPositionCode'");
        view = finder.findRequiredView(source, R.id.tv_apply_department, "field 'tvApplyDepartment'");
        target.tvApplyDepartment = finder.castView(view, R.id.tv_apply_department, "field 'tvApplyDepartment'");
        view = finder.findRequiredView(source, R.id.tv_apply_position_name, "field 'tvApplyPositionName'");
        target.tvApplyPositionName = finder.castView(view, R.id.tv_apply_position_name, "field 'tvApplyPositionName'");
        view = finder.findRequiredView(source, R.id.tv_apply_position_code, "field 'tvApplyPositionCode'");
        target.tvApplyPositionCode = finder.castView(view, R.id.tv_apply_position_code, "field 'tvApplyPositionCode'");
        // The id ends in addr while the field is tvApplyPositionAdd; the description quotes the
        // field name, not the id.
        view = finder.findRequiredView(source, R.id.tv_apply_position_addr, "field 'tvApplyPositionAdd'");
        target.tvApplyPositionAdd = finder.castView(view, R.id.tv_apply_position_addr, "field 'tvApplyPositionAdd'");
    }

    /**
     * Clears exactly the fields bind assigned, so the target stops holding these views; reading
     * any of them after this returns null.
     */
    @Override
    public void unbind(T target) {
        target.ivHeadLeft = null;
        target.tvHeadLeft = null;
        target.btnHeadLeft = null;
        target.tvTopTitle = null;
        target.ivHeadRight = null;
        target.tvHeadRight = null;
        target.btnHeadRight = null;
        target.llHeadBaner = null;
        target.llApplyPositionCode = null;
        target.tvApplyDepartment = null;
        target.tvApplyPositionName = null;
        target.tvApplyPositionCode = null;
        target.tvApplyPositionAdd = null;
    }
}
