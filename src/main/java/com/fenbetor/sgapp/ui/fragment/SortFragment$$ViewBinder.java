/*
 * A ButterKnife view binder that wires ten header, spinner and grid widgets from an inflated
 * layout into the matching package-visible fields of a SortFragment. bind() must run before the
 * fragment touches those fields. unbind() clears every field it set, so the two methods must stay
 * in step whenever a binding is added or removed.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

import org.angmarch.views.NiceSpinner;

public class SortFragment$$ViewBinder<T extends SortFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks the id up in source, failing through findRequiredView if the layout lacks it,
   * then casts the view to the field's declared type. The quoted field name is only used in the
   * error message, so it should match the field it describes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'");
    target.ivHeadRight = finder.castView(view, R.id.iv_head_right, "field 'ivHeadRight'");
    view = finder.findRequiredView(source, R.id.btn_head_right, "field 'btnHeadRight'");
    target.btnHeadRight = finder.castView(view, R.id.btn_head_right, "field 'btnHeadRight'");
    view = finder.findRequiredView(source, R.id.ll_head_baner, "field 'llHeadBaner'");
    target.llHeadBaner = finder.castView(view, R.id.ll_head_baner, "field 'llHeadBaner'");
    view = finder.findRequiredView(source, R.id.spinner_type_1, "field 'spinner1'");
    target.spinner1 = finder.castView(view, R.id.spinner_type_1, "field 'spinner1'");
    view = finder.findRequiredView(source, R.id.spinner_type_2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner_type_2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.sort_grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.sort_grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
  }

  /**
   * Nulls exactly the ten fields bind() assigned, so the fragment holds no stale views after its
   * view hierarchy is destroyed.
   */
  @Override public void unbind(T target) {
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.mGridView = null;
    target.tvHeadLeft = null;
  }
}
