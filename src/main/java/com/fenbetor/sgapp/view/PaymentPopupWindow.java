/*
 * Shows an order name and its price in a full-width popup with a close control and a pay button.
 * The constructor stores the name, the price and the context, then builds the whole window in
 * initView. The pay button hands the stored price to the listener given through
 * setOnButtonClickListener, and the close control only dismisses. On dismiss, ScreenUtils sets the
 * Activity window's background alpha back to 1.0.
 */
package com.fenbetor.sgapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.utils.ScreenUtils;

/**
 * 支付金额窗口
 */
public class PaymentPopupWindow extends PopupWindow {

    /**
     * 订单内容
     */
    @Bind(R.id.tv_order_info_popup_window_payment)
    TextView tvOrderInfoPopupWindowPayment;
    /**
     * 价格
     */
    @Bind(R.id.tv_price_popup_window_payment)
    TextView tvPricePopupWindowPayment;
    /**
     * 付款
     */
    @Bind(R.id.btn_popup_window_payment)
    Button btnPopupWindowPayment;
    /**
     * 左上角取消
     */
    @Bind(R.id.btn_head_left_popup_window_payment)
    FrameLayout btnHeadLeftPopupWindowPayment;

    /**
     * Must be an Activity, because the dismiss listener casts it to one.
     */
    private Context context;
    private float price;
    private String orderName;

    /**
     * 按钮点击回调接口
     */
    OnButtonClickListener onButtonClickListener;


    public PaymentPopupWindow(Context context, String orderName, float price) {
        this.context = context;
        this.orderName = orderName;
        this.price = price;
        // The layout is built once here; name and price are fixed for the life of the window.
        initView();
    }

    private void initView() {
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_popup_window_payment, null);
        // Fills the @Bind fields from rootView; every listener and text call below relies on this
        // running first.
        ButterKnife.bind(this, rootView);

        btnHeadLeftPopupWindowPayment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        tvOrderInfoPopupWindowPayment.setText(orderName);
        // Formats the float with %s, so 10f shows as "10.0元" and 12.5f as "12.5元".
        tvPricePopupWindowPayment.setText(String.format("%s元", price));
        btnPopupWindowPayment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time, so it may be set after construction;
                        // the popup stays open after the callback.
                        onButtonClickListener.onClick(price);
                    }
                }
        );

        setOnDismissListener(
                new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs on every dismissal, whether it comes from the close control, an
                        // outside touch or a caller.
                        ScreenUtils.setWindowBackgroundAlpha((Activity) context, 1.0f);// 设置添加屏幕的背景透明度

                    }
                });

        // Focusable plus outside-touchable, together with the background drawable set below, lets
        // a touch outside the popup dismiss it, which then runs the alpha reset above.
        setTouchable(true); // 设置popupwindow可点击
        setFocusable(true); // 设置popupwindow获取焦点
        setOutsideTouchable(true); // 设置popupwindow外部可点击
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高
        setAnimationStyle(R.style.pop_add_ainm); // 设置动画
        ColorDrawable dw = new ColorDrawable(
                context.getResources().getColor(R.color.black_transparent));
        setBackgroundDrawable(dw);
        // The inflated root becomes the popup content only after all its views are configured.
        setContentView(rootView);
    }

    /**
     * 设置支付按钮点击回调接口
     *
     * @param onButtonClickListener
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * 支付按钮点击接口
     */
    public interface OnButtonClickListener {
        void onClick(float price);
    }


}
