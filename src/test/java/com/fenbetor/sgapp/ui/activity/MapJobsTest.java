/*
 * Drives the agency list, the agency map and the exam address map through Robolectric and checks
 * what the route search shows. routeSteps reads the step titles out of the bottom sheet, and
 * hasRouteLine tells whether a route has been drawn on the map. Route answers arrive later than
 * the tap, so each test waits with await for a Polyline before it reads any steps. The opened map
 * must show its info window before the address can be tapped to open route planning.
 */
package com.fenbetor.sgapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Agencies near the device, the agency map with routes, and the exam address map (issue 11). */
public class MapJobsTest extends AppTestSupport {

    /**
     * Fails at once if the sheet is closed. The step list is taken as the sheet's last child, and
     * each adapter position is bound through item to read its title view.
     */
    private static List<String> routeSteps(Activity map) {
        BottomSheetLayout sheet = map.findViewById(R.id.fl_mapview_route_search);
        assertTrue(sheet.isSheetShowing());
        RecyclerView steps = (RecyclerView) sheet.getChildAt(sheet.getChildCount() - 1);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < steps.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(steps, i).findViewById(R.id.tv_title_item_route_search)).getText().toString());
        }
        return texts;
    }

    /**
     * True as soon as any overlay is a Polyline. Markers and other overlays are ignored, so a map
     * that shows only the agency marker counts as having no route.
     */
    private static boolean hasRouteLine(Activity map) {
        for (Overlay overlay : ((MapView) map.findViewById(R.id.bmapView)).getMap().getOverlays()) {
            if (overlay instanceof Polyline) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void agenciesNearTheDeviceOpenTheirMapAndRoutes() {
        MainActivity main = startMain();
        click(main, R.id.ll_organization);
        AgencyMapListActivity agencies = next(main, AgencyMapListActivity.class);
        assertEquals("办事机构", text(agencies, R.id.tv_top_title));
        RecyclerView list = agencies.findViewById(R.id.xrecyclerview);
        // The agencies load later than the screen, so the test waits until the adapter holds five
        // items before it reads any row.
        await(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(shownText(item(list, 1)).contains("越秀区社会保险服务中心"));
        assertTrue(shownText(item(list, 2)).contains("海珠区社保经办大厅"));

        item(list, 3).performClick();
        ServicesAgencyActivity map = next(agencies, ServicesAgencyActivity.class);
        MapView mapView = map.findViewById(R.id.bmapView);
        // The map view's child count reaching one is taken as the sign that the info window with
        // adrText has been added.
        await(() -> mapView.getChildCount() == 1);
        TextView address = mapView.findViewById(R.id.adrText);
        await(() -> address.getText().toString().equals("北纬23.132210 东经113.321620"));
        assertTrue(mapView.getMap().getOverlays().get(0) instanceof Marker);

        ((View) address.getParent()).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.routePlan).getVisibility());
        assertEquals("我的位置", text(map, R.id.start));
        assertEquals("广州市天河区天河路208号", text(map, R.id.end));

        // a second mode tapped before the first one's answer: each answer lists its own route
        map.findViewById(R.id.walk).performClick();
        click(map, R.id.drive);
        assertTrue(routeSteps(map).get(0).startsWith("从起点驾车向"));

        // The modes are run in order and bike comes last, which is why the check after the loop
        // expects a cycling step first. Each mode must end with the arrival step and leave the
        // floating button visible.
        for (int mode : new int[]{R.id.drive, R.id.transit, R.id.walk, R.id.bike}) {
            click(map, mode);
            await(() -> hasRouteLine(map));
            List<String> steps = routeSteps(map);
            assertTrue(steps.toString(), steps.get(steps.size() - 1).contains("到达终点"));
            assertEquals(View.VISIBLE, map.findViewById(R.id.fab_route_search).getVisibility());
        }
        assertTrue(routeSteps(map).get(0).startsWith("从起点骑行向"));
        // The floating button toggles the sheet: the first tap closes it and the second opens it
        // again.
        click(map, R.id.fab_route_search);
        assertFalse(((BottomSheetLayout) map.findViewById(R.id.fl_mapview_route_search)).isSheetShowing());
        click(map, R.id.fab_route_search);
        assertTrue(((BottomSheetLayout) map.findViewById(R.id.fl_mapview_route_search)).isSheetShowing());

        // Swapping the ends puts the agency address in the start field, so the walk that follows
        // runs the other way.
        click(map, R.id.iv_change_location_route_search);
        assertEquals("广州市天河区天河路208号", text(map, R.id.start));
        click(map, R.id.walk);
        await(() -> hasRouteLine(map));
        assertTrue(routeSteps(map).toString().contains("向西走"));
    }

    @Test
    public void aRouteToWhereTheDeviceIsFindsNothing() {
        startMain();
        // The target and its details are passed as JSON strings in the extras, both at the same
        // point.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ServicesAgencyActivity.class)
                .putExtra("targetLatLng", "{\"latitude\":23.1291,\"longitude\":113.2644}")
                .putExtra("datas", "{\"title\":\"此地\",\"address\":\"此地\",\"latitude\":23.1291,\"longitude\":113.2644}");
        ServicesAgencyActivity map = org.robolectric.Robolectric.buildActivity(ServicesAgencyActivity.class, intent).setup().get();
        await(() -> ((ViewGroup) map.findViewById(R.id.bmapView)).getChildCount() == 1);
        click(map, R.id.drive);
        // The drive search must end with the no-result toast and leave no route line on the map.
        awaitToast("抱歉，未找到结果");
        assertFalse(hasRouteLine(map));
    }

    @Test
    public void theExamAddressMapPlansEveryRoute() {
        startMain();
        ExamAddressActivity map = org.robolectric.Robolectric.buildActivity(ExamAddressActivity.class).setup().get();
        assertEquals("考试地址", text(map, R.id.tv_top_title));
        // The same tap order as the agency test: a walk tap still pending when bike is tapped, so
        // the bike answer must be the one shown.
        map.findViewById(R.id.walk).performClick();
        click(map, R.id.bike);
        await(() -> hasRouteLine(map));
        assertEquals(View.VISIBLE, map.findViewById(R.id.fab_route_search).getVisibility());
        assertTrue(routeSteps(map).get(0).startsWith("从起点骑行向北"));
        click(map, R.id.fab_route_search);
        assertFalse(((BottomSheetLayout) map.findViewById(R.id.fl_mapview_route_search)).isSheetShowing());
    }
}
