/*
 * Draws a driving route, set with setData before addToMap, as start and end markers plus one
 * polyline in this overlay's own color.
 */
package com.fenbetor.sgapp.api.baidu_api;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.List;

/**
 * 在地图上显示一条驾车路线
 */
public class DrivingRouteOverlay extends OverlayManager {

    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return routeOverlayOptions(mRouteLine, 0xAA3F51B5);
    }
}
