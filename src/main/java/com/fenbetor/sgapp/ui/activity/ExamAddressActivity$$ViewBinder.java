/*
 * Connects the exam-address screen's layout views to the activity's fields and clears them again.
 * bind looks up 21 view ids in the given source in a fixed sequence and assigns each view to the
 * matching field on the target, casting it to the field's declared type where that type is
 * narrower than View; unbind sets the same 21 fields back to null. ButterKnife runs bind when the
 * activity calls ButterKnife.bind(this), so the layout must already be set and must contain every
 * id listed here.
 */
package com.fenbetor.sgapp.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.fenbetor.sgapp.R;

public class ExamAddressActivity$$ViewBinder<T extends ExamAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If any id is missing from source, findRequiredView fails at once and reports the quoted field
   * description, so fields after it stay unassigned; the description strings are used only in such
   * error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to the cast or assignment that follows.
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    // castView converts the found view to the field's type, here TextView; a view of a different
    // type under this id makes binding fail with the same field description.
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.view_line_walk_route_search, "field 'viewLineWalkRouteSearch'");
    // The divider fields are declared as plain View, so the found view is assigned directly
    // without castView.
    target.viewLineWalkRouteSearch = view;
    view = finder.findRequiredView(source, R.id.ll_walk_route_search, "field 'llWalkRouteSearch'");
    target.llWalkRouteSearch = finder.castView(view, R.id.ll_walk_route_search, "field 'llWalkRouteSearch'");
    view = finder.findRequiredView(source, R.id.view_line_bus_route_search, "field 'viewLineBusRouteSearch'");
    target.viewLineBusRouteSearch = view;
    view = finder.findRequiredView(source, R.id.ll_bus_route_search, "field 'llBusRouteSearch'");
    target.llBusRouteSearch = finder.castView(view, R.id.ll_bus_route_search, "field 'llBusRouteSearch'");
    view = finder.findRequiredView(source, R.id.view_line_car_route_search, "field 'viewLineCarRouteSearch'");
    target.viewLineCarRouteSearch = view;
    view = finder.findRequiredView(source, R.id.ll_car_route_search, "field 'llCarRouteSearch'");
    target.llCarRouteSearch = finder.castView(view, R.id.ll_car_route_search, "field 'llCarRouteSearch'");
    view = finder.findRequiredView(source, R.id.view_line_bicycle_route_search, "field 'viewLineBicycleRouteSearch'");
    target.viewLineBicycleRouteSearch = view;
    view = finder.findRequiredView(source, R.id.ll_bicycle_route_search, "field 'llBicycleRouteSearch'");
    target.llBicycleRouteSearch = finder.castView(view, R.id.ll_bicycle_route_search, "field 'llBicycleRouteSearch'");
    view = finder.findRequiredView(source, R.id.iv_walk_route_search, "field 'ivWalkRouteSearch'");
    target.ivWalkRouteSearch = finder.castView(view, R.id.iv_walk_route_search, "field 'ivWalkRouteSearch'");
    view = finder.findRequiredView(source, R.id.tv_walk_route_search, "field 'tvWalkRouteSearch'");
    target.tvWalkRouteSearch = finder.castView(view, R.id.tv_walk_route_search, "field 'tvWalkRouteSearch'");
    view = finder.findRequiredView(source, R.id.iv_bus_route_search, "field 'ivBusRouteSearch'");
    target.ivBusRouteSearch = finder.castView(view, R.id.iv_bus_route_search, "field 'ivBusRouteSearch'");
    view = finder.findRequiredView(source, R.id.tv_bus_route_search, "field 'tvBusRouteSearch'");
    target.tvBusRouteSearch = finder.castView(view, R.id.tv_bus_route_search, "field 'tvBusRouteSearch'");
    view = finder.findRequiredView(source, R.id.iv_car_route_search, "field 'ivCarRouteSearch'");
    target.ivCarRouteSearch = finder.castView(view, R.id.iv_car_route_search, "field 'ivCarRouteSearch'");
    view = finder.findRequiredView(source, R.id.tv_car_route_search, "field 'tvCarRouteSearch'");
    target.tvCarRouteSearch = finder.castView(view, R.id.tv_car_route_search, "field 'tvCarRouteSearch'");
    view = finder.findRequiredView(source, R.id.iv_bicycle_route_search, "field 'ivBicycleRouteSearch'");
    target.ivBicycleRouteSearch = finder.castView(view, R.id.iv_bicycle_route_search, "field 'ivBicycleRouteSearch'");
    view = finder.findRequiredView(source, R.id.tv_bicycle_route_search, "field 'tvBicycleRouteSearch'");
    target.tvBicycleRouteSearch = finder.castView(view, R.id.tv_bicycle_route_search, "field 'tvBicycleRouteSearch'");
    view = finder.findRequiredView(source, R.id.iv_change_location_route_search, "field 'ivChangeStEd'");
    // ivChangeStEd is declared as a plain View, so no cast is needed; the activity only attaches a
    // click listener to it.
    target.ivChangeStEd = view;
    view = finder.findRequiredView(source, R.id.fl_mapview_route_search, "field 'bottomSheetLayout'");
    // Because the field is a BottomSheetLayout, the layout element with id fl_mapview_route_search
    // must be that type, or the cast fails.
    target.bottomSheetLayout = finder.castView(view, R.id.fl_mapview_route_search, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.fab_route_search, "field 'floatingActionButton'");
    // The floating button is cast to the support library FloatingActionButton, so the layout must
    // use that class under fab_route_search.
    target.floatingActionButton = finder.castView(view, R.id.fab_route_search, "field 'floatingActionButton'");
  }

  /**
   * This step does no lookups and needs no source.
   */
  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, so the target no longer refers to the
    // views after unbinding.
    target.tvTopTitle = null;
    target.btnHeadLeft = null;
    target.viewLineWalkRouteSearch = null;
    target.llWalkRouteSearch = null;
    target.viewLineBusRouteSearch = null;
    target.llBusRouteSearch = null;
    target.viewLineCarRouteSearch = null;
    target.llCarRouteSearch = null;
    target.viewLineBicycleRouteSearch = null;
    target.llBicycleRouteSearch = null;
    target.ivWalkRouteSearch = null;
    target.tvWalkRouteSearch = null;
    target.ivBusRouteSearch = null;
    target.tvBusRouteSearch = null;
    target.ivCarRouteSearch = null;
    target.tvCarRouteSearch = null;
    target.ivBicycleRouteSearch = null;
    target.tvBicycleRouteSearch = null;
    target.ivChangeStEd = null;
    target.bottomSheetLayout = null;
    target.floatingActionButton = null;
  }
}
