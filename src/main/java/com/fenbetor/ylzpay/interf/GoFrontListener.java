/*
 * Declares a single callback method that receives the payment outcome as a boolean.
 */
package com.fenbetor.ylzpay.interf;

/**
 * 支付结果页返回商户时回调，success为是否支付成功
 */
public interface GoFrontListener {
    void goFront(boolean success);
}
