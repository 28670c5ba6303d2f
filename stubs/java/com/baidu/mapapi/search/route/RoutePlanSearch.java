// Stand-in for the Baidu Map search SDK (not served by any registry): routes and addresses are computed here from the two points given.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Plans a route from its two points: first along the north-south line, then east-west, one step a
 * leg, with the distance and direction of each. A missing point gives RESULT_NOT_FOUND, points
 * under 10 m apart ST_EN_TOO_NEAR. Results arrive on the main thread.
 */
public class RoutePlanSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        plan(result, result.routeLines, new DrivingRouteLine(), option.from, option.to, "驾车", "行驶");
        return deliver(new Runnable() {
            public void run() {
                listener.onGetDrivingRouteResult(result);
            }
        });
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        // The city set on the option is never read here; the route is planned from the two points
        // alone.
        plan(result, result.routeLines, new TransitRouteLine(), option.from, option.to, "乘坐公交", "行驶");
        return deliver(new Runnable() {
            public void run() {
                listener.onGetTransitRouteResult(result);
            }
        });
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        plan(result, result.routeLines, new WalkingRouteLine(), option.from, option.to, "步行", "走");
        return deliver(new Runnable() {
            public void run() {
                listener.onGetWalkingRouteResult(result);
            }
        });
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        final BikingRouteResult result = new BikingRouteResult();
        plan(result, result.routeLines, new BikingRouteLine(), option.from, option.to, "骑行", "骑");
        return deliver(new Runnable() {
            public void run() {
                listener.onGetBikingRouteResult(result);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private boolean deliver(Runnable callback) {
        return listener != null && handler.post(callback);
    }

    /**
     * The route is an L shape worked out locally from the two points: at most one north-south step
     * and one east-west step, with no road data. The Baidu SDK instead asks its online service for
     * real routes.
     */
    private static <L extends RouteLine<?>> void plan(SearchResult result, java.util.List<L> lines, L line,
                                                      PlanNode from, PlanNode to, String mode, String verb) {
        if (from == null || to == null || from.location == null || to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return;
        }
        LatLng start = from.location;
        LatLng end = to.location;
        if (start.distanceTo(end) < 10) {
            result.error = SearchResult.ERRORNO.ST_EN_TOO_NEAR;
            return;
        }
        LatLng corner = new LatLng(end.latitude, start.longitude);
        line.setEnds(start, end);
        boolean first = true;
        boolean eastWest = corner.distanceTo(end) >= 1;
        if (start.distanceTo(corner) >= 1) {
            line.addStep("从起点" + mode + "向" + (end.latitude > start.latitude ? "北" : "南") + verb
                    + distance(start.distanceTo(corner)) + (eastWest ? "" : "，到达终点"), start, corner);
            first = false;
        }
        if (eastWest) {
            line.addStep((first ? "从起点" + mode : "转") + "向" + (end.longitude > start.longitude ? "东" : "西") + verb
                    + distance(corner.distanceTo(end)) + "，到达终点", corner, end);
        }
        lines.add(line);
    }

    private static String distance(double metres) {
        return metres < 1000 ? Math.round(metres) + "米" : String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000);
    }
}
