// Stand-in for the Alipay SDK (not served by any registry): billing is not rebuilt; Alipay always answers that the payment was not made.
package com.alipay.sdk.util;

public class H5PayResultModel {

    private final String resultCode;
    public H5PayResultModel(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultCode=" + resultCode;
    }
}
