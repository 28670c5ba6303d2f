/*
 * The base for route overlays on a Baidu map. Subclasses supply OverlayOptions through
 * getOverlayOptions. addToMap turns these into Overlay objects and tracks them in mOverlayList, so
 * removeFromMap and zoomToSpan can work on exactly what was added. routeOverlayOptions builds the
 * shared marker-and-polyline layout for any route line.
 */
package com.fenbetor.sgapp.api.baidu_api;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.fenbetor.sgapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组地图覆盖物：加入地图、移除，并缩放地图以显示全部标记。也作为这些标记的点击监听。
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    /**
     * Package-private so subclasses in this package can reach the map.
     */
    BaiduMap mBaiduMap;
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        // Clears earlier overlays first, so calling addToMap again replaces the drawing instead of
        // stacking duplicates.
        removeFromMap();
        for (OverlayOptions options : getOverlayOptions()) {
            mOverlayList.add(mBaiduMap.addOverlay(options));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    /**
     * Only Marker overlays count toward the bounds; polylines are ignored. With no markers, for
     * example before addToMap, the map view is left unchanged.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                hasMarker = true;
            }
        }
        if (hasMarker) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the click, so the map's default marker handling still
        // runs.
        return false;
    }

    /**
     * 起点图标，返回null时用默认图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 终点图标，返回null时用默认图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * 路线的起点、终点标记和经过各路段的折线
     */
    List<OverlayOptions> routeOverlayOptions(RouteLine<? extends RouteStep> routeLine, int color) {
        List<OverlayOptions> options = new ArrayList<>();
        if (routeLine == null) {
            return options;
        }
        BitmapDescriptor start = getStartMarker();
        BitmapDescriptor terminal = getTerminalMarker();
        options.add(new MarkerOptions().position(routeLine.getStarting().getLocation())
                .icon(start != null ? start : BitmapDescriptorFactory.fromResource(R.drawable.icon_st)));
        options.add(new MarkerOptions().position(routeLine.getTerminal().getLocation())
                .icon(terminal != null ? terminal : BitmapDescriptorFactory.fromResource(R.drawable.icon_en)));
        List<LatLng> points = new ArrayList<>();
        for (RouteStep step : routeLine.getAllStep()) {
            for (LatLng point : step.getWayPoints()) {
                // Skips a point equal to the one before it, because consecutive steps share their
                // joining point. For example, steps [A,B] and [B,C] give [A,B,C].
                if (points.isEmpty() || !points.get(points.size() - 1).equals(point)) {
                    points.add(point);
                }
            }
        }
        // A polyline needs at least two points, so a route that collapses to a single point gets
        // markers only.
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).color(color).width(10));
        }
        return options;
    }
}
