/*
 * Renders a vertical list of order charge rows, each a horizontal line with the goods name on the
 * left and the price on the right. setOrderChargeDetail copies the given items into the view's own
 * list. Both it and setShowAll then rebuild every child through refreshList. Unless show-all is
 * on, at most mShowNum rows are built.
 */
package com.fenbetor.ylzpay.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbetor.ylzpay.bean.OrderChargeDetail;
import com.fenbetor.ylzpay.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */

public class OrderListView extends LinearLayout {

    /**
     * The view's own list; later changes to the caller's list are not shown until
     * setOrderChargeDetail is called again.
     */
    private List<OrderChargeDetail> mOrderChargeDetails = new ArrayList<>();
    private boolean mShowAll = false;
    /**
     * Row cap used while mShowAll is false; this class has no setter for it, so it stays 4.
     */
    private int mShowNum = 4;
    private Context mContext;

    public OrderListView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public OrderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * 初始化设计
     */
    private void initView() {
        this.setOrientation(VERTICAL);
    }

    /**
     * 设置订单详情
     */
    @SuppressWarnings("unused")
    public void setOrderChargeDetail(List<OrderChargeDetail> orderChargeDetails) {
        // A null argument makes addAll throw NullPointerException after the old items have already
        // been cleared.
        mOrderChargeDetails.clear();
        mOrderChargeDetails.addAll(orderChargeDetails);
        refreshList();
    }


    private void refreshList() {
        // Rebuilds from scratch, so each call discards every previous row.
        this.removeAllViews();
        int showCount = 0;
        if (mShowAll) {
            showCount = mOrderChargeDetails.size();
        } else {
            // showCount is the smaller of the cap and the size: with 6 items and a cap of 4 it is
            // 4, and with 2 items it is 2.
            if (mShowNum > mOrderChargeDetails.size()) {
                showCount = mOrderChargeDetails.size();
            } else {
                showCount = mShowNum;
            }
        }
        for (int i = 0; i < showCount; i++) {
            OrderChargeDetail orderChargeDetail = mOrderChargeDetails.get(i);
            // Null entries are skipped but still use up one of the showCount slots, so fewer rows
            // than showCount can appear.
            if (orderChargeDetail != null) {
                LinearLayout layout = new LinearLayout(mContext);
                layout.setLayoutParams(
                        new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT));
                layout.setOrientation(HORIZONTAL);

                if (!TextUtils.isEmpty(orderChargeDetail.getGoodsName())) {
                    TextView textView = new TextView(mContext);
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#808080"));
                    textView.setText(orderChargeDetail.getGoodsName());
                    LayoutParams layoutParams = new LayoutParams(
                            0,
                            LayoutParams.WRAP_CONTENT);
                    // Zero width with weight 1 lets the name take all the space the price leaves,
                    // which pushes the price to the right edge.
                    layoutParams.weight = 1;

                    layout.addView(textView, layoutParams);
                }

                if (!TextUtils.isEmpty(orderChargeDetail.getPrice())) {
                    TextView textView = new TextView(mContext);
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#808080"));
                    // The price string is shown as given with a "¥ " prefix, so "12.50" becomes "¥
                    // 12.50"; no number formatting is applied.
                    textView.setText("¥ " + orderChargeDetail.getPrice());
                    LayoutParams layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);

                    layout.addView(textView, layoutParams);
                }

                // The spacing test uses the list index, so if entry 0 is null, the first visible
                // row still gets the 8dp top padding.
                if (i != 0) {
                    layout.setPadding(0, DensityUtil.dip2px(mContext, 8), 0, 0);
                }
                this.addView(layout);
            }
        }
        this.postInvalidate();
    }

    public boolean isShowAll() {
        return mShowAll;
    }

    public void setShowAll(boolean showAll) {
        // Toggling rebuilds the rows right away.
        mShowAll = showAll;
        refreshList();
    }

    public int getShowNum() {
        return mShowNum;
    }

}
