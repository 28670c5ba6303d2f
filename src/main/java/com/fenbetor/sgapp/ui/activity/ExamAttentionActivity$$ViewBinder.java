/*
 * Fills the four view fields of the activity from its inflated layout, each cast to the field's
 * type. unbind clears the same fields again. findRequiredView fails when an id is absent from the
 * layout, so every bound view must exist.
 */
package com.fenbetor.sgapp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class ExamAttentionActivity$$ViewBinder<T extends ExamAttentionActivity> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text argument names the target field, so a missing view or wrong type is reported
        // against that field.
        view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
        target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
        target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
        view = finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycleView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree'");
        target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
    }

    /**
     * Nulling the references means the activity no longer holds on to the views once unbinding has
     * run.
     */
    @Override public void unbind(T target) {
        target.btnHeadLeft = null;
        target.tvTopTitle = null;
        target.recyclerView = null;
        target.btnAgree = null;
    }
}
