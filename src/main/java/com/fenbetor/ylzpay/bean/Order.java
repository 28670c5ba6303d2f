/*
 * Turns an order lookup response into a status string and an OrderResult, and accepts either raw
 * JSON text or an already parsed JSONObject. The nested "result" object is handed to
 * OrderResult.parse, so one call builds the whole order tree. Errors are printed and swallowed
 * rather than thrown.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 支付订单数据结构
 */

public class Order implements Serializable{

    private String status; //获取订单的结果 0成功，非0失败
    private OrderResult result; //返回的订单

    public Order() {}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OrderResult getResult() {
        return result;
    }

    public void setResult(OrderResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Order{" +
                "status='" + status + '\'' +
                ", result=" + result +
                '}';
    }

    public void parse(Object orderObj) {
        try {
            if (orderObj != null) {
                JSONObject jsonObject = null;
                if (orderObj instanceof String) {
                    jsonObject = new JSONObject((String) orderObj);
                } else if (orderObj instanceof JSONObject) {
                    jsonObject = (JSONObject)orderObj;
                }
                if (jsonObject != null) {
                    this.setStatus(jsonObject.optString("status"));

                    OrderResult orderResult = new OrderResult();
                    // The result is attached even when "result" is absent. In that case
                    // optJSONObject returns null, and OrderResult.parse leaves only an empty
                    // chargeDetails list.
                    this.setResult(orderResult);

                    orderResult.parse(jsonObject.optJSONObject("result"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
