/*
 * Fills the four view fields of a PaymentPopupWindow from an inflated layout, which is what
 * ButterKnife.bind uses when called with that window, and clears them again in unbind. Each lookup
 * goes through findRequiredView, so a layout missing any of the four ids fails at bind time with
 * the quoted field name in the message. castView converts each found view to the field's declared
 * type.
 */
package com.fenbetor.sgapp.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class PaymentPopupWindow$$ViewBinder<T extends PaymentPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_head_left_popup_window_payment, "field 'btnHeadLeftPopupWindowPayment'");
        target.btnHeadLeftPopupWindowPayment = finder.castView(view, R.id.btn_head_left_popup_window_payment, "field 'btnHeadLeftPopupWindowPayment'");
        view = finder.findRequiredView(source, R.id.tv_order_info_popup_window_payment, "field 'tvOrderInfoPopupWindowPayment'");
        target.tvOrderInfoPopupWindowPayment = finder.castView(view, R.id.tv_order_info_popup_window_payment, "field 'tvOrderInfoPopupWindowPayment'");
        view = finder.findRequiredView(source, R.id.tv_price_popup_window_payment, "field 'tvPricePopupWindowPayment'");
        target.tvPricePopupWindowPayment = finder.castView(view, R.id.tv_price_popup_window_payment, "field 'tvPricePopupWindowPayment'");
        view = finder.findRequiredView(source, R.id.btn_popup_window_payment, "field 'btnPopupWindowPayment'");
        target.btnPopupWindowPayment = finder.castView(view, R.id.btn_popup_window_payment, "field 'btnPopupWindowPayment'");
    }

    /**
     * Sets every bound field back to null so the window stops holding references to the views.
     */
    @Override public void unbind(T target) {
        target.btnHeadLeftPopupWindowPayment = null;
        target.tvOrderInfoPopupWindowPayment = null;
        target.tvPricePopupWindowPayment = null;
        target.btnPopupWindowPayment = null;
    }
}
