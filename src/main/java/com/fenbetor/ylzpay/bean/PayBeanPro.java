/*
 * Wraps a payment response as a status string and a PayBean parsed from the "result" object,
 * accepting JSON text or a parsed JSONObject.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户支付结果
 */

public class PayBeanPro implements Serializable {

    private PayBean result;//订单信息
    private String status; //获取订单的结果 0成功，非0失败

    public PayBeanPro() {}

    public PayBean getResult() {
        return result;
    }

    public void setResult(PayBean result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PayBeanPro{" +
                "result=" + result +
                ", status='" + status + '\'' +
                '}';
    }


    /**
     * Drops both values so the instance can be reused before another parseFromJson call.
     */
    public void clear() {
        this.result = null;
        this.status = null;
    }


    /**
     * Null or any other input type is ignored. Malformed text raises a JSONException, which is
     * printed, and the fields keep their earlier values.
     */
    public void parseFromJson(Object msgObj) {
        try {
            JSONObject msgJson = null;
            if (msgObj instanceof String) {
                msgJson = new JSONObject((String)msgObj);
            } else if (msgObj instanceof JSONObject) {
                msgJson = (JSONObject)msgObj;
            }
            if (msgJson != null) {
                this.status = msgJson.optString("status");

                // A fresh PayBean replaces result even when "result" is missing; in that case it
                // gets null, so all its fields stay null.
                PayBean payResult = new PayBean();
                JSONObject payBeanJson = msgJson.optJSONObject("result");
                payResult.parseFromJson(payBeanJson);

                this.result = payResult;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
