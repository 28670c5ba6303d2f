/*
 * Puts the views of a MainFragment layout into the fragment's fields and clears them again. bind
 * looks up each of fifteen ids in source through the Finder and stores the found view in the
 * matching field of target. unbind sets the same fifteen fields to null so the fragment no longer
 * holds the views. Both methods must stay in step with the @Bind fields of MainFragment: a field
 * added to one list but not the other is either never filled or never released.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenbetor.sgapp.R;

/**
 * Writes the fragment's fields directly, so those fields must stay non-private and this class must
 * stay in the fragment's package.
 */
public class MainFragment$$ViewBinder<T extends com.fenbetor.sgapp.ui.fragment.MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view just long enough for it to be cast into its field.
    View view;
    // findRequiredView fails with an error that quotes the description, here ivHeadLeft, if the
    // layout has no view with this id; none of the fifteen lookups is optional.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    // castView turns the found view into the field's declared type, here ImageView, and reports
    // the same description if the view is of another type.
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
    // The view under this id must really be a BGABanner, or the cast reports bannerGuideContent.
    view = finder.findRequiredView(source, R.id.banner_guide_content, "field 'bannerGuideContent'");
    target.bannerGuideContent = finder.castView(view, R.id.banner_guide_content, "field 'bannerGuideContent'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'tvHeadLeft'");
    target.tvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'tvHeadLeft'");
    // The quoted name is mGridView, the field's own name, not the id's name grid_view.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.ll_book_online, "field 'llBookOnline'");
    target.llBookOnline = finder.castView(view, R.id.ll_book_online, "field 'llBookOnline'");
    view = finder.findRequiredView(source, R.id.ll_declare_online, "field 'llDeclareOnline'");
    target.llDeclareOnline = finder.castView(view, R.id.ll_declare_online, "field 'llDeclareOnline'");
    view = finder.findRequiredView(source, R.id.ll_process_online, "field 'llProcessOnline'");
    target.llProcessOnline = finder.castView(view, R.id.ll_process_online, "field 'llProcessOnline'");
    view = finder.findRequiredView(source, R.id.ll_organization, "field 'llOrganization'");
    target.llOrganization = finder.castView(view, R.id.ll_organization, "field 'llOrganization'");
    view = finder.findRequiredView(source, R.id.ll_hospital, "field 'llHospital'");
    target.llHospital = finder.castView(view, R.id.ll_hospital, "field 'llHospital'");
    view = finder.findRequiredView(source, R.id.ll_medicare_shop, "field 'llMedicareShop'");
    target.llMedicareShop = finder.castView(view, R.id.ll_medicare_shop, "field 'llMedicareShop'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind filled, in the same order; the views themselves are left as they
    // are.
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.ivHeadRight = null;
    target.btnHeadRight = null;
    target.llHeadBaner = null;
    target.bannerGuideContent = null;
    target.tvHeadLeft = null;
    target.mGridView = null;
    target.llBookOnline = null;
    target.llDeclareOnline = null;
    target.llProcessOnline = null;
    target.llOrganization = null;
    target.llHospital = null;
    target.llMedicareShop = null;
  }
}
