/*
 * Turns Volley JSON replies, Volley errors and local exceptions into one Result and passes it to
 * the abstract onResponse. listener() reads the reply's resultCode and branches on it, clearing
 * the access token or user info for some codes. errorListener() picks a message by network state,
 * and exceptionListener() reports client-side failures. Subclasses implement onResponse and may
 * override decrypt, which is applied to resultBody before it is parsed as JSON.
 */
package com.fenbetor.sgapp.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.AppHelper;

import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

public abstract class ResponseHandler {

    private static final String TAG = ResponseHandler.class.getName();

    /**
     * Keys read from the server's JSON reply. resultCode selects the branch in listener();
     * resultMsg and resultBody fill the Result.
     */
    public static final String RESULT_BODY = "resultBody";
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_MSG = "resultMsg";

    /**
     * 当获取数据成功后回调方法
     *
     * @param result
     */
    public abstract void onResponse(@NonNull final Result result);

    /**
     * 解密方法
     *
     * @param string 要解密的字符串
     * @return 解密后的字符串
     */
    public String decrypt(String string) {
        // By default the body text passes through unchanged. listener() parses whatever this
        // returns with new JSONObject, so an override must return JSON object text or the reply
        // ends in the 511 path.
        return string;
    }

    /**
     * 获取数据成功的处理
     *
     * @return
     */
    public final Response.Listener<JSONObject> listener() {
        // Each call builds a new listener bound to this handler, and every branch below ends by
        // calling onResponse with the built Result.
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                Log.d(TAG, "SUCCESS RESPONSE:" + response.toString());
                final Result result = new Result();
                try {
                    // A reply with no resultCode counts as a server error, e.g. code 500 with
                    // message "服务器异常，错误码：500".
                    if (!response.has(RESULT_CODE)) {
                        Log.e(TAG, "res:" + response.toString());
                        result.resultCode = Result.RESULT_SERVER_ERROR_CODE;
                        result.resultMsg = String.format(Result.RESULT_SERVER_ERROR_MSG, result.resultCode);
                        ResponseHandler.this.onResponse(result);
                    } else {
                        // getInt throws JSONException when the value is not numeric, which lands
                        // in the catch below and gives code 511.
                        result.resultCode = response.getInt(RESULT_CODE);
                        // Codes 1, 0 and 1001 share one path, so a server fail (0) still gets its
                        // message and body filled.
                        switch (result.resultCode) {
                            case Result.RESULT_SERVER_SUCCESS_CODE:
                            case Result.RESULT_SERVER_FAIL_CODE:
                            case Result.SUCCESS:
                            {
                                if (response.has(RESULT_MSG)) {
                                    result.resultMsg = response.getString(RESULT_MSG);
                                }
                                // The body is parsed only when it exists, is non-empty and is not
                                // the literal text "null"; otherwise resultBody stays null.
                                if (response.has(RESULT_BODY) && !StringUtils.isEmpty(response.getString(RESULT_BODY)) && !"null".equals(response.getString(RESULT_BODY))) {
                                    result.resultBody = new JSONObject(decrypt(response.getString(RESULT_BODY)));
                                }
                                ResponseHandler.this.onResponse(result);
                            }
                            break;
                            // For code 2, resultMsg must be present, because getString throws when
                            // the key is missing and the reply then reports 511.
                            case 2: { //结果码存在异常，获取resultMsg返回信息
                                Log.e(TAG, "res:" + response.toString());
                                result.resultMsg = response.getString(RESULT_MSG);
                                result.resultCode = response.getInt(RESULT_CODE);
                                ResponseHandler.this.onResponse(result);
                            }
                            break;
                            // Clears the stored token and starts renewal before notifying, so the
                            // caller still sees code 11 with the fixed expiry message.
                            case Result.RESULT_SERVER_ACCESS_TOKEN_ERROR_CODE: { //接入凭据过期，清除并重新获取
                                result.resultMsg = Result.RESULT_SERVER_ACCESS_TOKEN_ERROR_MSG;
                                AppContext.getInstance().setAccessToken(null);
                                BaseApi.renewAccessToken(null);
                                ResponseHandler.this.onResponse(result);
                            }
                            break;
                            // User info is cleared only when the app thinks it is logged in. The
                            // callback gets code 13 either way.
                            case Result.RESULT_SERVER_NOT_LOGGED_ON_CODE: { //尚未登录，清除本地用户信息
                                result.resultMsg = Result.RESULT_SERVER_NOT_LOGGED_ON_MSG;
                                AppContext context = AppContext.getInstance();
                                if (context.isLogin()) {
                                    AppContext.getInstance().cleanUserInfo();
                                }
                                ResponseHandler.this.onResponse(result);
                            }
                            break;
                            // Any other code, e.g. 404, 401 or 1002, is replaced by 500, so the
                            // server's own code is not passed on.
                            default: { //结果码存在异常，错误码为500
                                Log.e(TAG, "res:" + response.toString());
                                result.resultCode = Result.RESULT_SERVER_ERROR_CODE;
                                result.resultMsg = String.format(Result.RESULT_SERVER_ERROR_MSG, result.resultCode);
                                ResponseHandler.this.onResponse(result);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the try block ends here, including one thrown by onResponse
                    // itself, which is then called again with code 511.
                    e.printStackTrace();
                    result.resultCode = Result.RESULT_SERVER_RESPONSE_ERROR_CODE;
                    result.resultMsg = String.format(Result.RESULT_SERVER_ERROR_MSG, result.resultCode);
                    ResponseHandler.this.onResponse(result);
                }
            }
        };
    }

    /**
     * 获取数据失败的处理
     *
     * @return
     */
    public final Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                // Volley errors are reported as client errors (-1), and the message depends on
                // whether the device has a network.
                Log.w(TAG, error.getMessage(), error);

                Result result;
                // 判断网络是否正常
                if (AppHelper.checkNetwork()) { // 网络正常，则服务器异常
                    result = new Result();
                    result.resultCode = Result.RESULT_CLIENT_ERROR_CODE;
                    result.resultMsg = String.format(Result.RESULT_SERVER_ERROR_MSG, Result.RESULT_SERVER_RESPONSE_ERROR_CODE);
                } else { // 无网络
                    // With no network, the code is -1 and the message asks the user to check the
                    // network settings.
                    result = new Result(Result.RESULT_CLIENT_ERROR_CODE,
                            "网络无法连接,请检查网络设置");
                }
                onResponse(result);
            }
        };

    }

    /**
     * 应用方法处理异常的解析
     *
     * @param e
     */
    public void exceptionListener(Exception e) {
        // Code -1 with message "服务器异常，错误码：-1", sent through the same onResponse as server replies.
        Log.e(TAG, e.getMessage(), e);
        final Result result = new Result();
        result.resultCode = Result.RESULT_CLIENT_ERROR_CODE;
        result.resultMsg = String.format(Result.RESULT_SERVER_ERROR_MSG, Result.RESULT_CLIENT_ERROR_CODE);
        onResponse(result);
    }

}
