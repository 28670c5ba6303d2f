/*
 * Binds the five views of an agency list row to the matching fields of its view holder by resource
 * id, and clears those fields again on unbind. bind looks up each view as required and casts it to
 * the field's type. The quoted field name goes into the failure message if a view is absent.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class AgencyInfoAdapter$AgencyInfoAdapterItemViewHolder$$ViewBinder<T extends AgencyInfoAdapter.AgencyInfoAdapterItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_agency, "field 'image'");
    target.image = finder.castView(view, R.id.iv_item_agency, "field 'image'");
    view = finder.findRequiredView(source, R.id.service_name, "field 'title'");
    target.title = finder.castView(view, R.id.service_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.service_address, "field 'address'");
    target.address = finder.castView(view, R.id.service_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.service_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.service_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.ll_item_position, "field 'll_item_position'");
    target.ll_item_position = finder.castView(view, R.id.ll_item_position, "field 'll_item_position'");
  }

  /**
   * Nulls every field that bind set, so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.title = null;
    target.address = null;
    target.distance = null;
    target.ll_item_position = null;
  }
}
