// Stand-in for the Baidu Map search SDK (not served by any registry): routes and addresses are computed here from the two points given.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

/**
 * Reverse geocoding: the nearest known place within 1 km, otherwise the coordinates themselves.
 * Results arrive on the main thread.
 */
public class GeoCoder {

    /** Known places: name, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"示例市示例路1号", 23.143327, 113.279986},
            {"广州市越秀区府前路1号", 23.129163, 113.264435},
            {"广州市天河区天河路208号", 23.132210, 113.321620},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        if (point == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            double best = 1000;
            for (Object[] place : PLACES) {
                double d = point.distanceTo(new LatLng((Double) place[1], (Double) place[2]));
                if (d <= best) {
                    best = d;
                    result.address = (String) place[0];
                }
            }
            if (result.address == null) {
                result.address = String.format(Locale.CHINA, "北纬%.6f 东经%.6f", point.latitude, point.longitude);
            }
        }
        return listener != null && handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
