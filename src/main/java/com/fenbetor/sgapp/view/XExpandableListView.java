/*
 * Expandable list that calls onRefresh when a touch ends more than 100 pixels below where it began
 * while the first position is visible. The refreshing flag blocks repeat triggers until
 * onRefreshComplete clears it, and the touch is always passed on to normal list handling.
 */
package com.fenbetor.sgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * 可下拉刷新的分组列表：列表在顶部时下拉超过一定距离即刷新，完成后调用 onRefreshComplete
 */
public class XExpandableListView extends ExpandableListView {

    private static final int PULL_DISTANCE = 100;

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setonRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void onRefreshComplete() {
        // Must be called after each refresh; until then further pulls do nothing.
        refreshing = false;
    }

    /**
     * 本列表不自动加载更多，没有进行中的加载需要结束
     */
    public void onLoadMoreComplete() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Saved for the matching ACTION_UP; down at 50 and up at 140 moves only 90 pixels and
            // does not refresh.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > PULL_DISTANCE
                && getFirstVisiblePosition() == 0 && !refreshing && onRefreshListener != null) {
            // Set before the callback, so a synchronous onRefreshComplete inside onRefresh is not
            // overwritten.
            refreshing = true;
            onRefreshListener.onRefresh();
        }
        return super.onTouchEvent(ev);
    }
}
