// Stand-in for the Alipay SDK (not served by any registry): billing is not rebuilt; Alipay always answers that the payment was not made.
package com.alipay.sdk.util;

public class H5PayResultModel {

    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    @Override
    public String toString() {
        return "resultCode=" + resultCode + ", returnUrl=" + returnUrl;
    }
}
