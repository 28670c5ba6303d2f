/*
 * Scrolling picker built as a ScrollView over a vertical LinearLayout of fixed-height TextViews.
 * offset blank rows above and below let the first and last items reach the middle row. setItems
 * rebuilds the rows and sizes the view to 2 * offset + 1 rows. Each scroll change reposts a settle
 * task that runs 100 ms after the last change, snaps to the nearest row and reports a changed
 * selection. Selected index i always corresponds to scrollY = i * itemHeight, and onDraw frames
 * the middle row with two lines.
 */
package com.fenbetor.sgapp.view.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下各留offset个空行，停止滚动时对齐到最近的一项并回调选中项
 */
public class WheelView extends ScrollView {

    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout container;
    private final Paint dividerPaint = new Paint();
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private boolean selectionPending;
    private int textColor = Color.BLACK;
    private OnWheelViewListener onWheelViewListener;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        // Row height in pixels, truncated; 40dp at density 2.75 gives 110.
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        dividerPaint.setColor(Color.GRAY);
        dividerPaint.setStrokeWidth(2);
        // ScrollView skips onDraw by default, and the divider lines are drawn there.
        setWillNotDraw(false);
    }

    public void setOffset(int offset) {
        // Takes effect only at the next setItems, since blank rows are added only there.
        this.offset = offset;
    }

    public void setItems(List<String> items) {
        // Copies the list, so later changes to the caller's list do not alter the wheel.
        this.items = new ArrayList<>(items);
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createItem(""));
        }
        for (String item : items) {
            container.addView(createItem(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createItem(""));
        }
        // Needs layout params already set on the view, as they are after inflation or after adding
        // it to a parent; offset 2 sizes the view to 5 rows.
        getLayoutParams().height = itemHeight * (offset * 2 + 1);
        // Keeps the previous selection if it is still in range. With an empty list min gives -1,
        // which setSeletion raises to 0.
        setSeletion(Math.min(selectedIndex, items.size() - 1));
    }

    private TextView createItem(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setText(text);
        return textView;
    }

    public void setSeletion(final int position) {
        // Negative positions clamp to 0; the upper bound is left to the caller and to settle.
        selectedIndex = Math.max(position, 0);
        selectionPending = true;
        // ScrollView clamps scrolling to its child's height, which is zero before layout, so the
        // pending flag makes onLayout repeat this scroll.
        scrollTo(0, selectedIndex * itemHeight);
    }

    /**
     * 布局之前无法滚动，布局完成后再滚到选中项
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectionPending) {
            selectionPending = false;
            // Runs once per setSeletion, so later layouts leave the user's scroll position alone.
            scrollTo(0, selectedIndex * itemHeight);
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        // Every child comes from createItem, so each one is a TextView and the cast holds.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(color);
        }
    }

    @Override
    protected void onScrollChanged(int l, final int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Removing the pending task first debounces, so during a fling only the last scroll change
        // schedules settle, 100 ms later.
        removeCallbacks(settle);
        postDelayed(settle, 100);
    }

    /**
     * 滚动停止后对齐到最近的一项，选中项变化时回调
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // With no items there is nothing to select or report.
            if (items.isEmpty()) {
                return;
            }
            // Rounds to the nearest row and clamps to real items; with itemHeight 110, scrollY 130
            // gives 1.18 and selects 1, while scrollY 170 gives 1.55 and selects 2.
            int index = Math.min(Math.max(Math.round(getScrollY() / (float) itemHeight), 0), items.size() - 1);
            if (getScrollY() != index * itemHeight) {
                // This snap fires onScrollChanged again and reposts settle, which then finds the
                // position aligned and does nothing more.
                scrollTo(0, index * itemHeight);
            }
            // setSeletion updates selectedIndex before it scrolls, so the settle that follows a
            // programmatic selection does not report it.
            if (index != selectedIndex) {
                selectedIndex = index;
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(index, items.get(index));
                }
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw works in scrolled coordinates, so adding scrollY keeps the lines fixed on screen,
        // offset rows from the top, around the middle row.
        int top = getScrollY() + itemHeight * offset;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, dividerPaint);
    }
}
