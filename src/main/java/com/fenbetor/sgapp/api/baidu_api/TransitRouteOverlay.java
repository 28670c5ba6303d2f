/*
 * Draws a transit route, set with setData before addToMap, as start and end markers plus one
 * polyline in this overlay's own color.
 */
package com.fenbetor.sgapp.api.baidu_api;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.TransitRouteLine;

import java.util.List;

/**
 * 在地图上显示一条公交路线
 */
public class TransitRouteOverlay extends OverlayManager {

    private TransitRouteLine mRouteLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return routeOverlayOptions(mRouteLine, 0xAA009688);
    }
}
