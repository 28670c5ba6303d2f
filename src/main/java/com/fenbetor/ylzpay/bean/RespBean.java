/*
 * Reports the outcome of a payment operation to callers as a code, a message and a success flag,
 * along with the raw data and two extra strings. It has no parsing or logic. Whoever fills it must
 * set errCode and success so they agree, since neither is derived from the other.
 */
package com.fenbetor.ylzpay.bean;

/**
 * 返回的结果参数
 */

public class RespBean {
    /***9000：操作成功；6001：操作取消；6002：网络连接错误；4000：系统错误；8000：正在处理中*/
    public static final int ERR_OK = 9000; //操作成功
    public static final int ERR_USER_CANCEL = 6001; //操作取消
    public static final int ERR_NET_ERROR = 6002; //网络连接错误
    public static final int ERR_FAILURE = 4000; //系统错误
    public static final int ERR_DOING = 8000; //正在处理中

    /**
     * Codes 6003 to 6008 share the 600x range with the cancel and network codes, so a range check
     * alone cannot tell them apart.
     */
    public static final int ERR_AUTH_DENIED = 6003; //权限过期
    public static final int ERR_NO_RESULT = 6004; //获取是否订单超时未返回
    public static final int ERR_LACK_PARAM = 6005; //缺少支付参数
    public static final int errcode_unknown = 6006; //支付失败
    public static final int ERR_NO_CHARGENO = 6007; //缺少支付
    public static final int ERR_YLZ_ERR = 6008; //结果回调错误

    /**
     * 9999 is not among the codes listed in the comment above the ERR_ constants, so a check
     * against only those misses it.
     */
    public static final int HAS_RESULT = 9999; //获取是否有结果返回



    private int errCode; //返回码
    private String message; //提示
    private boolean success; //是否操作成功
    /**
     * Typed as Object so any original payload can be attached; callers must know its type to read
     * it.
     */
    private Object sources; //原始数据信息
    private String openid;
    private String method;

    public RespBean() {}

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getSources() {
        return sources;
    }

    public void setSources(Object sources) {
        this.sources = sources;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
