/*
 * Gathers an order's charge record, its per-item details and its offered channels from the
 * "result" object, passing each element to the parse method of its own type. Both lists are
 * rebuilt on a parse call, while charge is replaced only when the JSON carries one.
 */
package com.fenbetor.ylzpay.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 返回的订单信息
 */

public class OrderResult implements Serializable {

    private List<OrderChargeDetail> chargeDetails;
    private OrderCharge charge;
    private List<OrderChannel> channels;

    public OrderResult() {}

    public List<OrderChargeDetail> getChargeDetails() {
        return chargeDetails;
    }

    public void setChargeDetails(List<OrderChargeDetail> chargeDetails) {
        this.chargeDetails = chargeDetails;
    }

    public OrderCharge getCharge() {
        return charge;
    }

    public void setCharge(OrderCharge charge) {
        this.charge = charge;
    }

    public List<OrderChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<OrderChannel> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "OrderResult{" +
                "chargeDetails=" + chargeDetails +
                ", charge=" + charge +
                ", channels=" + channels +
                '}';
    }

    public void parse(JSONObject jsonObject) {
        // Reset before the null check, so even a null argument leaves an empty list rather than
        // null or old entries.
        this.chargeDetails = new ArrayList<>();
        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray("chargeDetails");
            if (jsonArray != null) {
                for (int i=0; i<jsonArray.length(); i++) {
                    // optJSONObject yields null for an entry that is not an object, such as a
                    // number in the array, and that entry is skipped.
                    JSONObject object = jsonArray.optJSONObject(i);
                    if (object != null) {
                        OrderChargeDetail chargeDetail = new OrderChargeDetail();
                        chargeDetail.parse(object);
                        this.chargeDetails.add(chargeDetail);
                    }
                }
            }

            JSONObject objectCharge = jsonObject.optJSONObject("charge");
            // With no "charge" object, the previous charge is kept; on a fresh instance that is
            // null.
            if (objectCharge != null) {
                OrderCharge orderCharge = new OrderCharge();
                orderCharge.parse(objectCharge);
                this.setCharge(orderCharge);
            }

            // Unlike chargeDetails, this list is recreated only for non-null input, so a null
            // argument leaves channels as it was.
            this.channels = new ArrayList<>();
            JSONArray channelArray = jsonObject.optJSONArray("channels");
            if (channelArray != null) {
                for (int i=0; i<channelArray.length(); i++) {
                    JSONObject object = channelArray.optJSONObject(i);
                    if (object != null) {
                        OrderChannel orderChannel = new OrderChannel();
                        orderChannel.parse(object);
                        this.channels.add(orderChannel);
                    }
                }
            }
        }
    }
}
