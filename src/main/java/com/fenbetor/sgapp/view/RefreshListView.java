/*
 * List view that calls onRefresh when a finger lifts more than 100 pixels below where it touched
 * down while the first item is visible. It calls onLoadMore when scrolling stops with the last
 * item visible. One loading flag blocks both triggers until onRefreshComplete clears it, so at
 * most one request runs at a time.
 */
package com.fenbetor.sgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 列表在顶部时下拉刷新，滑到底部时加载更多，完成后调用 onRefreshComplete
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Raw pixels measured from the touch-down position, not dp.
     */
    private static final int PULL_DISTANCE = 100;

    private OnRefreshListener onRefreshListener;
    private boolean loading;
    private float downY;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * @param success 本次加载是否成功
     */
    public void onRefreshComplete(boolean success) {
        // success does not affect anything here; any completion re-enables both triggers.
        loading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Saved so that the matching ACTION_UP can measure how far the finger moved down; for
            // example, down at 50 and up at 180 gives 130, which triggers.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > PULL_DISTANCE
                && getFirstVisiblePosition() == 0 && !loading && onRefreshListener != null) {
            // Set before the callback, so a listener that calls onRefreshComplete synchronously
            // inside onRefresh is not overwritten afterwards.
            loading = true;
            onRefreshListener.onRefresh();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On an empty list getLastVisiblePosition is -1, which equals getCount() - 1, so the
        // getCount() > 0 check is what keeps an empty list from loading more.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && getCount() > 0 && !loading && onRefreshListener != null) {
            loading = true;
            onRefreshListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
