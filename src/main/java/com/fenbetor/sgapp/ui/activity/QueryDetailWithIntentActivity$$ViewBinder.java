/*
 * Copies nine views from a QueryDetailWithIntentActivity's inflated layout into that activity's
 * fields, and clears them again. bind looks up each view by resource id through ButterKnife's
 * Finder and casts it to the field's type, one field at a time. The quoted field description is
 * what the Finder reports when a lookup or cast fails. unbind nulls the same nine fields, so it
 * has to follow bind on the same target.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.R;

/**
 * T may be the activity or a subclass of it. The fields are assigned directly, so they cannot be
 * private in the activity.
 */
public class QueryDetailWithIntentActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.QueryDetailWithIntentActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each value is only needed until the next castView
        // call stores it in a field.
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
        // The resource id xrecyclerview goes to the field of the same name. The header views above
        // all come from the shared ll_head_baner header block.
        view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'");
        target.xrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'xrecyclerview'");
    }

    /**
     * Nulls every field that bind assigned, leaving the activity without references to its old
     * views. Any use of these fields after this call and before the next bind throws a
     * NullPointerException.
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
        target.xrecyclerview = null;
    }
}
