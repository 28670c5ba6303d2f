/*
 * Connects the view fields of ServicesAgencyActivity to the views of its inflated layout, and
 * later clears them. bind goes through a fixed list of view IDs in order. For each ID it asks the
 * Butter Knife finder for the view, which must exist, casts it to the field's declared type where
 * needed, and stores it on the target. unbind sets the same twenty-one fields back to null.
 * ButterKnife.bind(this), called in the activity's onCreate right after setContentView, reaches
 * this binder, so every bound field read later in onCreate is already filled.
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

public class ServicesAgencyActivity$$ViewBinder<T extends ServicesAgencyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity itself. The quoted text such as
   * "field 'tvTopTitle'" only names the field in the error the finder raises when an ID is absent.
   * A layout that drops any of these IDs therefore fails inside bind, before onCreate continues.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair reuses the local view: it is found by ID, then castView checks it against the
    // field type. A layout view of another class fails here with the same field text, not at a
    // later use.
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.view_line_walk_route_search, "field 'viewLineWalkRouteSearch'");
    // The four underline views and ivChangeStEd are declared as plain View, so they are stored
    // without a cast.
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
    target.ivChangeStEd = view;
    // fl_mapview_route_search must be a BottomSheetLayout in the layout, because the activity
    // later opens the route step list in it.
    view = finder.findRequiredView(source, R.id.fl_mapview_route_search, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.fl_mapview_route_search, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.fab_route_search, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.fab_route_search, "field 'floatingActionButton'");
  }

  /**
   * Only the references held by the target are cleared; the views themselves are left untouched.
   * No code in ServicesAgencyActivity calls ButterKnife.unbind, so the fields keep their views for
   * the activity's whole life.
   */
  @Override public void unbind(T target) {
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
