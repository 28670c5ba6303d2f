/*
 * Connects each @Bind field of ServiceExamQueryActivity to its view. bind looks up eight header
 * views by id in the source and stores each one, cast to its field type, on the target; unbind
 * sets the same eight fields back to null. The activity calls ButterKnife.bind(this) after
 * setContentView, so the lookups find the inflated layout, and the fields hold views only until
 * unbind.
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
 * T is bounded to the activity so the binder can assign its package-private fields.
 */
public class ServiceExamQueryActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.ServiceExamQueryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a missing id throws at once with the quoted field name in
        // the message.
        view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
        // castView gives the view as the field's type; a view of another class under this id fails
        // here.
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
    }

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
    }
}
