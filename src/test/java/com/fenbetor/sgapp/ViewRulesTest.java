/*
 * Checks three view rules in Robolectric, using a QueryTreatmentActivity as the host. A
 * BaseAdapter row click must report the item and position that hold after a removal, not the ones
 * the row was bound with. An AgencyInfoAdapter row must accept a tap when no listener is set. The
 * date picker must pull the day back into range when the month changes to a shorter one. Each test
 * builds its own activity, so no state carries between them.
 */
package com.fenbetor.sgapp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.AgencyInfo;
import com.fenbetor.sgapp.ui.activity.QueryTreatmentActivity;
import com.fenbetor.sgapp.ui.adapter.AgencyInfoAdapter;
import com.fenbetor.sgapp.view.datepicker.DatePickerPopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The list and picker rules that the screens' jobs rest on. */
public class ViewRulesTest extends AppTestSupport {

    @Test
    public void aRowReportsTheItemItShowsAfterAnotherIsRemoved() {
        QueryTreatmentActivity activity = Robolectric.buildActivity(QueryTreatmentActivity.class).setup().get();
        final List<String> datas = new ArrayList<>(Arrays.asList("一", "二", "三"));
        // The adapter binds each string into the grid item's text view. It is given the same datas
        // list the test later edits, so removing from datas and notifying the adapter changes what
        // the rows show.
        BaseAdapter<String> adapter = new BaseAdapter<String>(activity, datas, R.layout.item_grid_demo) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position) {
                holder.setTvText(R.id.tv_item_grid, item);
            }
        };
        // A two-slot array lets the anonymous listener hand back the model and position, because
        // locals it captures must stay effectively final.
        final Object[] clicked = new Object[2];
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String model, int position) {
                clicked[0] = model;
                clicked[1] = position;
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Row 1 is reached before the removal, so the row clicked later was bound while "二" sat at
        // position 1. The asserts pass only if the click reports "二" at position 0, the values
        // after the removal.
        item(list, 1);
        datas.remove(0);
        adapter.notifyItemRemoved(0);
        item(list, 0).performClick();
        assertEquals("二", clicked[0]);
        assertEquals(0, clicked[1]);
    }

    @Test
    public void anAgencyRowWithoutAListenerIgnoresTaps() {
        QueryTreatmentActivity activity = Robolectric.buildActivity(QueryTreatmentActivity.class).setup().get();
        AgencyInfoAdapter adapter = new AgencyInfoAdapter(activity, new ArrayList<AgencyInfo>());
        ViewGroup parent = new FrameLayout(activity);
        // This test has no assertion: it passes as long as clicking a freshly created row with no
        // listener set throws nothing.
        adapter.onCreateViewHolder(parent, 0).itemView.performClick();
    }

    @Test
    public void theDayFollowsAShorterMonth() {
        QueryTreatmentActivity activity = Robolectric.buildActivity(QueryTreatmentActivity.class).setup().get();
        DatePickerPopupWindow picker = new DatePickerPopupWindow.Builder(activity)
                .setDefYear(2023).setDefMonth(1).setDefDay(31).build();
        final String[] picked = new String[1];
        picker.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
            @Override
            public void onDateSelectComplete(String year, String month, String day) {
                picked[0] = year + month + day;
            }
        });
        picker.showAtLocation(activity.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        ShadowLooper.idleMainLooper();
        View months = picker.getContentView().findViewById(R.id.wv_month_date_picker);
        // One wheel item's height is read from the first child of the wheel's inner container, so
        // scrolling by that amount moves the month wheel exactly one entry.
        int itemHeight = ((ViewGroup) ((ViewGroup) months).getChildAt(0)).getChildAt(0).getLayoutParams().height;
        // The default is the 31st of the first month, and one entry down selects the second month.
        // That month has 28 days in the default year, so the expected result shows the day pulled
        // back to 28.
        months.scrollTo(0, itemHeight);
        // Advancing the main looper by 200 ms lets any work posted by the scroll run before OK
        // reads the wheels.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        picker.getContentView().findViewById(R.id.tv_ok_date_picker).performClick();
        assertEquals("20230228", picked[0]);
    }
}
