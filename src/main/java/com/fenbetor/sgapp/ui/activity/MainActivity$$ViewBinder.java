/*
 * Fills the view fields of MainActivity from a layout and later clears them. bind looks up each of
 * sixteen ids on source through the finder, then casts the found view to the field's declared
 * type. unbind sets the same sixteen fields back to null so the activity no longer holds its
 * views. The two methods must stay in step: a field added to bind but not to unbind keeps its view
 * after unbinding.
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
 * The type parameter lets the same binder serve MainActivity or any subclass of it, since every
 * assignment goes through target.
 */
public class MainActivity$$ViewBinder<T extends com.fenbetor.sgapp.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found under source, and the quoted field text
    // goes into that error. So every id listed here must exist in the inflated layout, or binding
    // stops at the first one that is missing.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // castView converts the found view to the type of the field it is assigned to and fails with
    // the same field text if the view is of another class.
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain'");
    target.ivMain = finder.castView(view, R.id.iv_main, "field 'ivMain'");
    view = finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'");
    target.tvMain = finder.castView(view, R.id.tv_main, "field 'tvMain'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view = finder.findRequiredView(source, R.id.ll_kepu, "field 'llKepu'");
    target.llKepu = finder.castView(view, R.id.ll_kepu, "field 'llKepu'");
    view = finder.findRequiredView(source, R.id.iv_news, "field 'ivNews'");
    target.ivNews = finder.castView(view, R.id.iv_news, "field 'ivNews'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.ll_study, "field 'llStudy'");
    target.llStudy = finder.castView(view, R.id.ll_study, "field 'llStudy'");
    // The ids iv_collect and tv_collect fill the fields ivApply and tvApply, and the message text
    // follows the field name, not the id.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivApply'");
    target.ivApply = finder.castView(view, R.id.iv_collect, "field 'ivApply'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvApply'");
    target.tvApply = finder.castView(view, R.id.tv_collect, "field 'tvApply'");
    view = finder.findRequiredView(source, R.id.ll_zone, "field 'llZone'");
    target.llZone = finder.castView(view, R.id.ll_zone, "field 'llZone'");
    view = finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'");
    target.ivPerson = finder.castView(view, R.id.iv_person, "field 'ivPerson'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
    target.llPerson = finder.castView(view, R.id.ll_person, "field 'llPerson'");
  }

  /**
   * Sets each bound field back to null in the order bind filled them. Any field touched in bind
   * must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.ivMain = null;
    target.tvMain = null;
    target.llMain = null;
    target.ivSort = null;
    target.tvSort = null;
    target.llKepu = null;
    target.ivNews = null;
    target.tvNews = null;
    target.llStudy = null;
    target.ivApply = null;
    target.tvApply = null;
    target.llZone = null;
    target.ivPerson = null;
    target.tvPerson = null;
    target.llPerson = null;
  }
}
