/*
 * Binds the five view fields of AnyChatAgentActivity to views found by id in the given source, and
 * clears them again. bind looks up each id as a required view and then casts it to the field's
 * declared type. unbind sets every one of those fields back to null, so the activity stops holding
 * the views.
 */
package com.soltetra.anychat.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class AnyChatAgentActivity$$ViewBinder<T extends AnyChatAgentActivity> implements ButterKnife.ViewBinder<T> {
    public AnyChatAgentActivity$$ViewBinder() {
    }

    /**
     * Each lookup and cast passes the field name as its description, so a missing or wrongly typed
     * view is reported against that field. The same local view variable is reused for all five
     * lookups.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.rv_agent, "field \'recyclerView\'");
        target.recyclerView = (RecyclerView)finder.castView(view, R.id.rv_agent, "field \'recyclerView\'");
        view = (View)finder.findRequiredView(source, R.id.btn_start, "field \'btnStart\'");
        target.btnStart = (Button)finder.castView(view, R.id.btn_start, "field \'btnStart\'");
        view = (View)finder.findRequiredView(source, R.id.iv_head_left, "field \'ivHeadLeft\'");
        target.ivHeadLeft = (ImageView)finder.castView(view, R.id.iv_head_left, "field \'ivHeadLeft\'");
        view = (View)finder.findRequiredView(source, R.id.btn_head_left, "field \'btnHeadLeft\'");
        target.btnHeadLeft = (FrameLayout)finder.castView(view, R.id.btn_head_left, "field \'btnHeadLeft\'");
        view = (View)finder.findRequiredView(source, R.id.tv_top_title, "field \'tvTopTitle\'");
        target.tvTopTitle = (TextView)finder.castView(view, R.id.tv_top_title, "field \'tvTopTitle\'");
    }

    /**
     * This clears exactly the fields that bind sets and touches nothing else on the target.
     */
    public void unbind(T target) {
        target.recyclerView = null;
        target.btnStart = null;
        target.ivHeadLeft = null;
        target.btnHeadLeft = null;
        target.tvTopTitle = null;
    }
}
