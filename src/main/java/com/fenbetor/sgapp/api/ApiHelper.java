/*
 * Sends JSON POST requests through a shared Volley queue. Each request carries the stored access
 * token as a header when one exists. The two post overloads build the URL and funnel into
 * postDirect. Responses go to the caller's ResponseHandler listeners.
 */
package com.fenbetor.sgapp.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenbetor.sgapp.AppContext;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 以 JSON POST 请求服务器，结果交给 ResponseHandler 处理。请求头带上接入凭据，
 * 服务器据此找到当前会话（如注销时没有请求参数）。
 */
public class ApiHelper {

    public static final String BASE_URL = "http://demo-server.example/gdsgapp";

    /**
     * Set once from AppContext.onCreate; postDirect needs it to be non-null.
     */
    private static RequestQueue requestQueue;

    public static void setRequestQueue(RequestQueue queue) {
        requestQueue = queue;
    }

    public static void post(String path, JSONObject params, ResponseHandler handler) {
        post(BASE_URL, path, params, handler);
    }

    public static void post(String baseUrl, String path, JSONObject params, ResponseHandler handler) {
        // Joined without a separator, so path must start with its own slash. For example, "/login"
        // is appended directly to the base URL.
        postDirect(baseUrl + path, params, handler);
    }

    public static void postDirect(String url, JSONObject params, ResponseHandler handler) {
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, params, handler.listener(), handler.errorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String accessToken = AppContext.getInstance().getAccessToken();
                if (accessToken != null) {
                    headers.put("accessToken", accessToken);
                }
                return headers;
            }
        });
    }
}
