/*
 * Cashier endpoints are built once from BASE_URL; later changes to BASE_URL do not reach them.
 */
package com.fenbetor.ylzpay.utils;

public class Url {
	public static String BASE_URL = "http://10.10.10.110:1301/onepay-web";
	
	public static final String ORDER_INFO = BASE_URL + "/cashier/info";
	public static final String PAY_INFO = BASE_URL + "/cashier/query";
}
