// Stand-in for XRecyclerView (not served by any registry): a RecyclerView with pull-to-refresh and load-more, written from its callers.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps the adapter with a refresh header (position 0) and a load-more footer (last position), so
 * an item's adapter position is its data index plus one. Pulling down further than PULL_DISTANCE
 * while at the top calls onRefresh; coming to rest with the last item shown calls onLoadMore.
 * Each call waits for refreshComplete / loadMoreComplete before the next.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = -100;
    private static final int TYPE_FOOTER = -101;
    private static final float PULL_DISTANCE = 150;

    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        refreshing = false;
        showStatus(true);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        showStatus(false);
    }

    /** Shows or hides the refresh header or the load-more footer after the current layout pass. */
    private void showStatus(final boolean header) {
        post(new Runnable() {
            @Override
            public void run() {
                if (wrapAdapter != null) {
                    wrapAdapter.notifyItemChanged(header ? 0 : wrapAdapter.getItemCount() - 1);
                }
            }
        });
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                break;
            // Refresh starts only when the finger lifts after a long enough downward pull at the
            // top. Nothing moves while dragging, whereas the library pulls its refresh header down
            // with the finger.
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && e.getY() - downY > PULL_DISTANCE && atTop()
                        && pullRefreshEnabled && !refreshing && loadingListener != null) {
                    refreshing = true;
                    showStatus(true);
                    loadingListener.onRefresh();
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The first item, or the refresh header, shows at the top. */
    private boolean atTop() {
        if (getChildCount() == 0) {
            return true;
        }
        android.view.View first = getChildAt(0);
        return getChildAdapterPosition(first) <= 1 && first.getTop() >= getPaddingTop();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || loadingMore || refreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && layoutManager.getItemCount() > 2
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
            loadingMore = true;
            showStatus(false);
            loadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                // The header and footer are plain text rows with fixed wording and no arrow or
                // progress animation, unlike the library's own animated refresh header and loading
                // footer views.
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, 24, 0, 24);
                view.setText(viewType == TYPE_HEADER ? "正在刷新..." : "正在加载...");
                return new ViewHolder(view) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                boolean shown = type == TYPE_HEADER ? refreshing : loadingMore;
                holder.itemView.setVisibility(shown ? VISIBLE : GONE);
                holder.itemView.getLayoutParams().height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            } else {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
