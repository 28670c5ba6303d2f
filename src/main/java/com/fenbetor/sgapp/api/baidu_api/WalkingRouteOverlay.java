/*
 * Draws a walking route, set with setData before addToMap, as start and end markers plus one
 * polyline in this overlay's own color.
 */
package com.fenbetor.sgapp.api.baidu_api;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.List;

/**
 * 在地图上显示一条步行路线
 */
public class WalkingRouteOverlay extends OverlayManager {

    private WalkingRouteLine mRouteLine;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(WalkingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return routeOverlayOptions(mRouteLine, 0xAA8BC34A);
    }
}
