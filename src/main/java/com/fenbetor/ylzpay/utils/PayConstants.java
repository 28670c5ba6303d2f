/*
 * Static holder read and written across the payment flow; wx_appid stays null until something
 * assigns it.
 */
package com.fenbetor.ylzpay.utils;

public class PayConstants {
	/**
	 * 微信支付的appid，发起支付时设置，接收支付结果时使用
	 */
	public static String wx_appid;
}
