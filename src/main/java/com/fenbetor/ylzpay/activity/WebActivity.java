/*
 * Hosts a payment web page in a WebView built in code, loading either a URL or an HTML fragment
 * passed in the launching intent. Every link navigation goes through a custom client. When the
 * Alipay SDK can extract order info from a URL, the H5 payment runs on a background thread and its
 * result is posted back to the UI thread. That result becomes a RespBean, which is handed to the
 * listeners held by the PayMan singleton before the activity finishes. Other URLs load in place,
 * except ones containing "frontCall", which close the page. getLayout must run before
 * setCommonWebView, because it is what creates mWebview.
 */
package com.fenbetor.ylzpay.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ZoomButtonsController;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.fenbetor.ylzpay.bean.RespBean;
import com.fenbetor.ylzpay.utils.ActivityManager;
import com.fenbetor.ylzpay.utils.Log;
import com.fenbetor.ylzpay.utils.PayMan;

import java.lang.reflect.Field;

public class WebActivity extends Activity {

    /**
     * Assigned only inside getLayout; before that it is null, and setCommonWebView would then
     * return without configuring anything.
     */
    WebView mWebview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getLayout assigns mWebview as a side effect, so this call has to come before
		// setCommonWebView and both loads below.
		setContentView(getLayout());
        ActivityManager.addActivity("WebActivity", WebActivity.this);
        
        setCommonWebView(mWebview);

        String url=getIntent().getStringExtra("url");
        // Both extras may be present; then the data load is issued after the URL load.
        if(!TextUtils.isEmpty(url)){
        	mWebview.loadUrl(url);
        }
        
        String data=getIntent().getStringExtra("data");
        // The wrapper is built even when data is null, producing the literal text "null" in the
        // body, but the emptiness check below keeps it from being loaded.
        String dataPlus="<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">" +
        		"<html><body>" +data+
        		"</body></html>";
        if(!TextUtils.isEmpty(data)){
        	mWebview.loadDataWithBaseURL(null, dataPlus, "text/html", "UTF-8", null);
        }

	}
	
	/**
	 * The same RespBean instance goes to listener 1 and then listener 2, each only if non-null,
	 * and the activity closes afterwards whether or not anyone was notified.
	 */
	public void success(String method){
		PayMan payMan=PayMan.getInstance();

		RespBean respBean=new RespBean();
		respBean.setMethod(method);
		respBean.setErrCode(RespBean.ERR_OK);
		respBean.setMessage("支付成功！");
		respBean.setSuccess(true);
		if(payMan.getPayResuleListener1()!=null){
			payMan.getPayResuleListener1().payResp(respBean);
		}
		if(payMan.getPayResuleListener2()!=null){
			payMan.getPayResuleListener2().payResp(respBean);
		}
		finish();
	}
	
	/**
	 * Mirrors success but carries the caller's code and message; within this class it is reached
	 * only from dealAliPay.
	 */
	public void failure(String method,int errCode,String message){
		PayMan payMan=PayMan.getInstance();

		RespBean respBean=new RespBean();
		respBean.setMethod(method);
		respBean.setErrCode(errCode);
		respBean.setMessage(message);
		respBean.setSuccess(false);
		if(payMan.getPayResuleListener1()!=null){
			payMan.getPayResuleListener1().payResp(respBean);
		}
		if(payMan.getPayResuleListener2()!=null){
			payMan.getPayResuleListener2().payResp(respBean);
		}
		finish();
	}
	
	/**
	 * Does nothing for a null view, so it relies on getLayout having already created the WebView.
	 */
	public void setCommonWebView(WebView webView) {
    	if(webView==null){
    		return;
    	}
    	webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.d("webview load url:" + url);
                // fetchOrderInfoFromH5PayUrl yields non-empty order info only when the SDK
                // recognises the URL as an Alipay H5 payment link; otherwise the empty result
                // sends control to the else branch.
                final PayTask task = new PayTask(WebActivity.this);
                final String orderInfo = task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(orderInfo)) {
                    Log.d("ali wap deal ex:" + orderInfo);
                    // h5Pay blocks until the payment flow ends, so it runs off the UI thread.
                    // view.post then brings the result back, so dealAliPay, the listeners and
                    // finish all run on the UI thread.
                    new Thread(new Runnable(){
                        @Override
                        public void run() {
                            final H5PayResultModel result = task.h5Pay(orderInfo, false);
                            view.post(new Runnable(){
                                @Override
                                public void run() {
                                    Log.d("ali wap deal result:" + result);
                                    dealAliPay(result);
                                }
                            });
                        }
                    }).start();
                }else{
                	//银联支付
                	if(url!=null && url.contains("frontCall")){
                		// The bank's return page says nothing of the outcome: the cashier reads the
                		// order's state again when it resumes, and shows it.
                		finish();
                		return true;
                	}
                	
                    // Needed because returning true suppresses the default navigation; without
                    // this call, ordinary links would do nothing.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate fails validation
                handler.cancel();
            }
        });
        WebSettings webSettings = webView.getSettings();
        // From API 11 the on-screen zoom buttons can be hidden through settings; earlier platforms
        // fall back to the reflection helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        } else {
            setZoomControlGone(webView);
        }
        // Pages loaded from file URLs may not read other file URLs or content from any other
        // origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 默认的是true
            webSettings.setAllowContentAccess(true);
        }
        webSettings.setAppCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultFontSize(16);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // The strict comparison means API 17 and later, where setMediaPlaybackRequiresUserGesture
        // exists; media may then start without a tap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    // Hides the zoom buttons on old platforms by replacing WebView's private controller via reflection
    private static void setZoomControlGone(View view) {
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            // If the field is absent on this platform, NoSuchFieldException is caught and printed,
            // and the zoom buttons stay as they were.
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            // The replacement controller has its zoom controls hidden before it is injected, so
            // the WebView shows no buttons.
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
	/**
	 * Has the (View) signature that click handlers use; it closes the page without notifying any
	 * listener.
	 */
	public void goBack(View v){
		finish();
	}
	
    /**
     * Each branch ends in success or failure, so the activity always finishes after an Alipay
     * result. For example, code "6001" leads to failure with ERR_USER_CANCEL and "取消支付". An
     * unlisted code such as "5000" maps to errcode_unknown, and a null result or a null code maps
     * to ERR_NO_RESULT.
     */
    public void dealAliPay(final H5PayResultModel result) {
        if (result != null && result.getResultCode() != null) {
            String resultStatus = result.getResultCode();
            switch (resultStatus) {
                case "9000":
    				success("支付宝支付");
                    break;
                case "8000":
                	failure("支付宝支付",RespBean.ERR_DOING,"支付正在处理中");
                	
                    break;
                case "4000":
                	failure("支付宝支付",RespBean.ERR_FAILURE,"支付失败");
                    break;
                case "6001":
                	failure("支付宝支付",RespBean.ERR_USER_CANCEL,"取消支付");
                	
                    break;
                case "6002":
                	failure("支付宝支付",RespBean.ERR_NET_ERROR,"链接出错");
                    break;
                case "6004":
                	failure("支付宝支付",RespBean.ERR_NO_RESULT,"支付结果未知");
                	
                    break;
                default:
                	failure("支付宝支付",RespBean.errcode_unknown,"支付错误");
                	
                    break;
            }
        }else{
        	failure("支付宝支付",RespBean.ERR_NO_RESULT,"没有获取到返回结果");
        }
    }

	/**
	 * Builds a full-screen vertical LinearLayout holding a single WebView that fills it, and
	 * stores that WebView in mWebview for onCreate.
	 */
	public View getLayout(){
		LinearLayout.LayoutParams layoutParams;
		
		LinearLayout mainLayout=new LinearLayout(this);
		layoutParams=new LinearLayout.LayoutParams(0, 0);
		layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
		layoutParams.height=LinearLayout.LayoutParams.MATCH_PARENT;
		mainLayout.setLayoutParams(layoutParams);
		// The leading 00 in this #AARRGGBB value is the alpha, so the container is fully
		// transparent.
		mainLayout.setBackgroundColor(Color.parseColor("#00000000"));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		
		mWebview=new WebView(this);
		layoutParams=new LinearLayout.LayoutParams(0, 0);
		layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
		layoutParams.height=LinearLayout.LayoutParams.MATCH_PARENT;
		mWebview.setLayoutParams(layoutParams);	
		mainLayout.addView(mWebview);
		
		return mainLayout;
	}
}
