// Stand-in for the WeChat payment SDK (not served by any registry): billing is not rebuilt; WeChat always answers that the payment was not made.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;
    public String openId;
}
