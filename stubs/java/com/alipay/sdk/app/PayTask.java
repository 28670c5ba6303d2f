// Stand-in for the Alipay SDK (not served by any registry): billing is not rebuilt; Alipay always answers that the payment was not made.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order in Alipay. Here the payment never happens: every call answers 6001 (the user
 * backed out of the payment).
 */
public class PayTask {

    static final String USER_CANCEL = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", USER_CANCEL);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** The order of an Alipay H5 cashier page (a page on alipay.com), or null for any other page. */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getHost() != null && uri.getHost().endsWith("alipay.com") ? uri.getQuery() : null;
    }

    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        return new H5PayResultModel(USER_CANCEL);
    }
}
