/*
 * Serializable holder for one order line, a goods name and a price, both kept as strings. The
 * parse method fills them from a JSONObject.
 */
package com.fenbetor.ylzpay.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 订单明细：商品名称和价格
 */
public class OrderChargeDetail implements Serializable {

    private String goodsName;
    private String price;

    public OrderChargeDetail() {}

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void parse(JSONObject jsonObject) {
        // A null object leaves both fields unchanged. optString returns a default instead of
        // throwing when a key is missing.
        if (jsonObject != null) {
            this.goodsName = jsonObject.optString("goodsName");
            this.price = jsonObject.optString("price");
        }
    }
}
