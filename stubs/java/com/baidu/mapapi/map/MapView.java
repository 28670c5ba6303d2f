// Stand-in for the Baidu Map SDK (not served by any registry): the map is a renderer, so this keeps what is added to it and draws it plainly.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

/**
 * Draws the map plainly: a background, route lines, markers, the device's position, and the info
 * window as a child view at its point. A tap hits the nearest marker or reports a map click.
 */
public class MapView extends FrameLayout {

    private static final float HIT_RADIUS = 40;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SDKInitializer.getContext();
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 240, 226));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, whereas the real MapView.onResume resumes the map's rendering; this stub has no
     * rendering to resume.
     */
    public void onResume() {
    }

    /**
     * Empty here, unlike the real MapView.onPause, which pauses the map's rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    PointF toScreen(LatLng point) {
        LatLng center = map.status.target != null ? map.status.target : point;
        double scale = 256 * Math.pow(2, map.status.zoom) / 360;
        return new PointF((float) (getWidth() / 2 + (point.longitude - center.longitude) * scale),
                (float) (getHeight() / 2 - (point.latitude - center.latitude) * scale));
    }

    LatLng fromScreen(float x, float y) {
        LatLng center = map.status.target != null ? map.status.target : new LatLng(0, 0);
        double scale = 256 * Math.pow(2, map.status.zoom) / 360;
        return new LatLng(center.latitude - (y - getHeight() / 2) / scale, center.longitude + (x - getWidth() / 2) / scale);
    }

    void showInfoWindow(InfoWindow window) {
        PointF p = toScreen(window.position);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, (int) p.x - 100);
        params.topMargin = Math.max(0, (int) p.y + window.yOffset - 60);
        addView(window.view, params);
    }

    /**
     * Unlike the real map, this draws no base map tiles: only the flat background, the polylines,
     * the markers over them and the location dot.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                for (int i = 1; i < line.points.size(); i++) {
                    PointF a = toScreen(line.points.get(i - 1)), b = toScreen(line.points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            }
        }
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                PointF p = toScreen(marker.position);
                if (marker.icon != null && marker.icon.bitmap != null) {
                    canvas.drawBitmap(marker.icon.bitmap, p.x - marker.icon.bitmap.getWidth() / 2f,
                            p.y - marker.icon.bitmap.getHeight(), null);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y, 12, paint);
                }
            }
        }
        if (map.myLocationEnabled && map.locationData != null) {
            paint.setColor(Color.BLUE);
            PointF p = toScreen(new LatLng(map.locationData.latitude, map.locationData.longitude));
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }

    /**
     * Handles only taps, unlike the real map, which also pans and zooms under drags and pinches; a
     * drag here still counts as a tap where the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Marker hit = null;
            float best = HIT_RADIUS;
            for (Overlay overlay : map.overlays) {
                if (overlay instanceof Marker) {
                    PointF p = toScreen(((Marker) overlay).position);
                    float d = (float) Math.hypot(p.x - event.getX(), p.y - event.getY());
                    if (d <= best) {
                        best = d;
                        hit = (Marker) overlay;
                    }
                }
            }
            if (hit != null && map.onMarkerClickListener != null) {
                map.onMarkerClickListener.onMarkerClick(hit);
            } else if (hit == null && map.onMapClickListener != null) {
                map.onMapClickListener.onMapClick(fromScreen(event.getX(), event.getY()));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
