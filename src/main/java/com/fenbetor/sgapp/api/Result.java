/*
 * Carries the outcome that ResponseHandler passes to callbacks: a numeric code, a message and an
 * optional JSON body. Also holds the code constants that handler branches on and the message
 * templates it formats, where %s takes the code.
 */
package com.fenbetor.sgapp.api;

import org.json.JSONObject;

public class Result {

    /**
     * ResponseHandler treats 1001 like server success (1). 1002 is not matched there and becomes
     * 500.
     */
    public static final int SUCCESS = 1001;//成功
    public static final int FAIL = 1002;//失败
    /** 服务器请求失败 */
    public static final int RESULT_SERVER_FAIL_CODE = 0;
    /** 接入凭证已过期的resultCode */
    public static final int RESULT_SERVER_ACCESS_TOKEN_ERROR_CODE = 11;
    /** 尚未登录的resultCode */
    public static final int RESULT_SERVER_NOT_LOGGED_ON_CODE = 13;
    /** 服务器请求失败,请求的资源未找到或者服务器被占用 */
    public static final int RESULT_SERVER_NOT_FOUND_CODE = 404;
    /** 服务器请求失败 */
    public static final int RESULT_SERVER_ERROR_CODE = 500;

    /**
     * 401 and 404 have no branch in ResponseHandler, so replies with these codes come out as 500.
     */
    public static final int RESULT_SERVER_UNAUTHORIZED_CODE = 401;

    /** 服务器请求成功 */
    public static final int RESULT_SERVER_SUCCESS_CODE = 1;
    /** 服务器解析异常 */
    public static final int RESULT_SERVER_RESPONSE_ERROR_CODE = 511;
    /** 服务器接入凭据(Access Token)过期 */
    public static final String RESULT_SERVER_ACCESS_TOKEN_ERROR_MSG = "接入凭据已过期，请稍后再试";
    /** 服务器尚未登录 */
    public static final String RESULT_SERVER_NOT_LOGGED_ON_MSG = "尚未登录，不能执行该操作";
    /** 服务器回应异常 */
    public static final String RESULT_SERVER_ERROR_MSG = "服务器异常，错误码：%s";
    /** 与服务器通信失败 */
    public static final String RESULT_MSG_SERVER_ERROR = "连接超时，请稍后再试...";
    /** 客户端错误 */
    public static final int RESULT_CLIENT_ERROR_CODE = -1;

    /** 请求结果码 */
    public int resultCode;
    /** 请求结果描述 */
    public String resultMsg;
    /** 请求结果内容 */
    public JSONObject resultBody;

    /**
     * Fields start as code 0, which equals RESULT_SERVER_FAIL_CODE, with message and body null
     * until set.
     */
    public Result() {

    }

    /**
     * resultBody stays null here; only the JSON reply path fills it.
     */
    public Result(final int arResultCode, final String arResultMsg) {
        resultCode = arResultCode;
        resultMsg = arResultMsg;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // A null body prints as "null".
        sb.append("resultCode:").append(resultCode).append(" resultMsg:").append(resultMsg).append(" resultBody:")
                .append(resultBody);
        return sb.toString();
    }

}
