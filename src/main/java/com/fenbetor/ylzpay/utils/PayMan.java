/*
 * Launches a payment and reports its outcome. Static pay() opens YlzpayActivity with a charge
 * number. refreshData loads a JSON response into the shared static PayBeanPro. callPay then reads
 * the channel from that data and picks a path: a WeChat SDK request, an Alipay call on a
 * background thread, or WebActivity with HTML or a URL. Each outcome becomes a RespBean sent to
 * both static listeners. Alipay results come back through mAliRespHandler, and WeChat results
 * through WxPayEntry.onResp.
 */
package com.fenbetor.ylzpay.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.fenbetor.ylzpay.activity.WebActivity;
import com.fenbetor.ylzpay.activity.YlzpayActivity;
import com.fenbetor.ylzpay.bean.PayBean;
import com.fenbetor.ylzpay.bean.PayBeanPro;
import com.fenbetor.ylzpay.bean.PayCredential;
import com.fenbetor.ylzpay.bean.RespBean;
import com.fenbetor.ylzpay.interf.GoFrontListener;
import com.fenbetor.ylzpay.widget.IProgressDialog;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Members are mostly static, so state is shared across the whole process, not per instance.
 */
public class PayMan {
	/**
	 * Created lazily by getInstance; refreshData returns this field as it stands.
	 */
	private static PayMan mInstance;
	
	/**
	 * Message codes posted from the Alipay worker thread to mAliRespHandler.
	 */
	public static final int HANDLER_ALI_PAY_RESULT = 101;
	public static final int HANDLER_ALI_PAY_LACK_PARAM = 102;
	/**
	 * Parsed charge data shared by every pay path; refreshData refills it and callPay reads it.
	 */
	private static final PayBeanPro payBeanPro = new PayBeanPro();
	
	/**
	 * Null when callPay runs with isShowDialog false, which is why every show, dismiss and timer
	 * step checks it first.
	 */
	private IProgressDialog mDialog ;
	
	/**
	 * Only setPayResuleListener1 sets this one, while mPayResuleListener2 is also replaced by pay
	 * and callPay whenever they get a non-null listener; results go to both, listener 1 first.
	 */
	public static PayMan.PayResuleListener mPayResuleListener1;
	
	public static PayMan.PayResuleListener mPayResuleListener2;
	
	/**
	 * Set by setYlzPayActivity; closeDesk forwards to it.
	 */
	public static YlzpayActivity mYlzPayActivity;
	
	private static GoFrontListener mGoFrontListener;
	
	private PayMan() {
		
	}

	public static PayMan getInstance() {
		if (null == mInstance) {
			mInstance = new PayMan();
		}
		return mInstance;
	}
	
	/**
	 * Clears before parsing, so the new response replaces the earlier one. Returns mInstance,
	 * which is null until getInstance has run.
	 */
	public static PayMan refreshData(String res) {
		payBeanPro.clear();
		payBeanPro.parseFromJson(res);
		return mInstance;
	}
	/**
	 * Set false by callPay and back to true by its timer 2000 ms later.
	 */
	private static boolean mCanPay = true;
	
	/**
	 * 支付宝支付
	 * @param activity
	 */
	private void payAli(final Activity activity) {
		
		// Each missing piece posts HANDLER_ALI_PAY_LACK_PARAM and stops: no result, no credential,
		// a non-String ALI_APP value, or an empty order string.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayBean payBean = payBeanPro.getResult();
				if (null == payBean) {
					Message msg = mAliRespHandler.obtainMessage();
					msg.what = HANDLER_ALI_PAY_LACK_PARAM;
					mAliRespHandler.sendMessage(msg);
					return ;
				}
				
				PayCredential credential = payBean.getCredential();
				if (null == credential) {
					Message msg = mAliRespHandler.obtainMessage();
					msg.what = HANDLER_ALI_PAY_LACK_PARAM;
					mAliRespHandler.sendMessage(msg);
					return ;
				}
				
				Object obj = credential.getALI_APP();
				if (null == obj || !(obj instanceof String)) {
					Message msg = mAliRespHandler.obtainMessage();
					msg.what = HANDLER_ALI_PAY_LACK_PARAM;
					mAliRespHandler.sendMessage(msg);
					return ;
				}
				
				String orderInfo = (String) obj;
				
				if (TextUtils.isEmpty(orderInfo)) {
					Message msg = mAliRespHandler.obtainMessage();
					msg.what = HANDLER_ALI_PAY_LACK_PARAM;
					mAliRespHandler.sendMessage(msg);
					return ;
				}
				
				// payV2 blocks until the Alipay flow returns, which is why this runs on the thread
				// started below rather than the caller's.
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				Map<String, String> result = alipay.payV2(orderInfo, false);

				PayLogs.d(result.toString());
				Message msg = mAliRespHandler.obtainMessage();
				// The result map travels in obj; the handler reads its "resultStatus" and "result"
				// keys.
				msg.obj = result;
				msg.what = HANDLER_ALI_PAY_RESULT;
				mAliRespHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付
		Thread payThread = new Thread(payRunnable);
		// Returns at once; the dialog stays up until mAliRespHandler dismisses it.
		payThread.start();
	}
	/**
	 * 银联支付
	 * @param activity
	 */
	private  void payBank(Activity activity) {
		// If there is no HTML, WebActivity still starts, just without the "data" extra.
		Intent intent = new Intent(activity, WebActivity.class);
		if (null != payBeanPro && null != payBeanPro.getResult() && null != payBeanPro.getResult().getHtml()) {
			intent.putExtra("data", payBeanPro.getResult().getHtml());
		}
		activity.startActivity(intent);
	}
	/**
	 * 默认支付
	 * @param activity
	 */
	private  void payDefault(Activity activity) {
		// Same as payBank, but passes the direct URL under "url".
		Intent intent = new Intent(activity, WebActivity.class);
		if (null != payBeanPro && null != payBeanPro.getResult() && null != payBeanPro.getResult().getDirectUrl()) {
			intent.putExtra("url", payBeanPro.getResult().getDirectUrl());
		}
		activity.startActivity(intent);
	}
	/**
	 * 微信支付
	 * @param context
	 */
	private void payWx(Context context) {
		// Each failed check reports ERR_LACK_PARAM to both listeners and returns before any SDK
		// call.
		PayBean payBean = payBeanPro.getResult();
		if (null == payBean) {
			if(mPayResuleListener1!=null){
	            mPayResuleListener1.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","微信支付"));
			}
			if(mPayResuleListener2!=null){
	            mPayResuleListener2.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","微信支付"));
			}
			return ;
		}
		
		PayCredential credential = payBean.getCredential();
		if (null == credential) {
			if(mPayResuleListener1!=null){
	            mPayResuleListener1.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","微信支付"));
			}
			if(mPayResuleListener2!=null){
	            mPayResuleListener2.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","微信支付"));
			}
			return ;
		}
		
		Object obj = credential.getWX_APP();
		if (null == obj || !(obj instanceof JSONObject)) {
			if(mPayResuleListener1!=null){
	            mPayResuleListener1.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","微信支付"));
			}
			if(mPayResuleListener2!=null){
	            mPayResuleListener2.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","微信支付"));
			}
			return ;
		}
		
		JSONObject wechatMap = (JSONObject)obj ;
		// Stored so WxPayEntry can create its API object with the same app id when the result
		// comes back.
		PayConstants.wx_appid = wechatMap.optString("appid");
		IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, wechatMap.optString("appid"), false);
		mWxApi.registerApp(wechatMap.optString("appid"));
		
		PayReq request = new PayReq();
		// optString yields an empty string for a missing key, so absent fields go out as "" rather
		// than null.
		request.appId = wechatMap.optString("appid");
		request.partnerId = wechatMap.optString("partnerid");
		request.prepayId = wechatMap.optString("prepayid");
		request.packageValue = wechatMap.optString("package");
		request.nonceStr = wechatMap.optString("nonceStr");
		request.timeStamp = wechatMap.optString("timeStamp");
		request.sign = wechatMap.optString("sign");
		// Returns without a result; the outcome arrives later in WxPayEntry.onResp.
		mWxApi.sendReq(request);
	}
	
	public void setPayResuleListener1(PayMan.PayResuleListener listener) {
		mPayResuleListener1 = listener ;
	}
	
	public void setPayResule(PayMan.PayResuleListener listener) {
		mPayResuleListener2 = listener ;
	}
	
	public PayMan.PayResuleListener getPayResuleListener1() {
		return mPayResuleListener1 ;
	}
	
	public PayMan.PayResuleListener getPayResuleListener2() {
		return mPayResuleListener2 ;
	}
	
	/**
	 * Defaults to showing the dialog and to no new listener.
	 */
	public static void pay(Activity activity, String chargeNo) {
		pay(activity, chargeNo, true);
	}
	
	public static void pay(Activity activity, String chargeNo, boolean isShowDialog) {
		pay(activity, chargeNo, isShowDialog, null);
	}
	
	/**
	 * A null listener keeps whatever mPayResuleListener2 already holds.
	 */
	public static void pay(Activity activity, String chargeNo, boolean isShowDialog, PayMan.PayResuleListener payResuleListener) {
		Intent intent = new Intent(activity, YlzpayActivity.class);
		intent.putExtra("useDialog", isShowDialog);
		intent.putExtra("chargeNo", chargeNo);
		if (null != payResuleListener) {
			mPayResuleListener2 = payResuleListener;
		}
		activity.startActivity(intent);
	}
	
	/**
	 * 
	 * @param activity 上下文
	 * @param isShowDialog 是否使用等待框
	 */
	public void callPay(Activity activity, boolean isShowDialog) {
		callPay(activity, isShowDialog, null);
	}
	/**
	 * 
	 * @param activity 上下文
	 * @param isShowDialog 是否使用等待框
	 * @param payResuleListener 支付结果
	 */
	public void callPay(Activity activity, boolean isShowDialog, PayResuleListener payResuleListener) {
		// Only a non-null listener replaces mPayResuleListener2, so an earlier one survives a call
		// that passes null.
		if (null != payResuleListener) {
			mPayResuleListener2 = payResuleListener;
		}
		mCanPay = false;
		// One-shot timer: after 2000 ms it cancels itself, re-enables mCanPay and makes the dialog
		// cancelable, so the dialog cannot be dismissed during the first two seconds.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
            @Override
            public void run() {
            	timer.cancel();
            	mCanPay = true;
            	if (null != mDialog) {
            		mDialog.setCancelable(true);
            	}
            }
        }, 2000);
		// The dialog is built before showDislog, or cleared so that show and dismiss do nothing.
		if (isShowDialog) {
			initDialog(activity);
		} else {
			mDialog = null;
		}
		showDislog(activity);
		if (null != payBeanPro.getResult() && null != payBeanPro.getResult().getChannel()) {
			String channel = payBeanPro.getResult().getChannel();
			// Maps the channel string to a branch; for example "ALI_WAP" gives 4, so payDefault
			// opens the direct URL and the dialog closes at once.
			int payType = 0;
			switch (channel) {
				case "UP_WAP":
					payType = 3;
					break;
				case "UP_WEB":
					payType = 2;
					break;
				case "WX_APP":
					payType = 0;
					break;
				case "WX_WAP":
					payType = 5;
					break;
				case "ALI_APP":
					payType = 1;
					break;
				case "ALI_WAP":
					payType = 4;
					break;
				default:
					payType = -1;
			}
			// The WeChat and Alipay branches keep the dialog open until their results arrive,
			// while the web branches dismiss it right after starting WebActivity.
			switch (payType) {
			case 0:
				payWx(activity);
				break;
			case 1:
				payAli(activity);
				break;
				case 2:
					payBank(activity);
					dismissDialog();
					break;
				case 3:
					payBank(activity);
					dismissDialog();
					break;
				case 4:
					payDefault(activity);
					dismissDialog();
					break;
				case 5:
					payDefault(activity);
					dismissDialog();
					break;
			// An unknown channel falls back to the direct URL, then to the HTML, and otherwise
			// reports ERR_LACK_PARAM with an empty method name.
			default:
				 if (null != payBeanPro.getResult() && !TextUtils.isEmpty(payBeanPro.getResult().getDirectUrl())) {	//默认支付
					 payDefault(activity);
					 dismissDialog();
				} else if(null != payBeanPro.getResult() && !TextUtils.isEmpty(payBeanPro.getResult().getHtml())) {
					payBank(activity);
					 dismissDialog();
				} else {
					dismissDialog();
					if(mPayResuleListener1!=null){
			            mPayResuleListener1.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全",""));
					}
					if(mPayResuleListener2!=null){
			            mPayResuleListener2.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全",""));
					}
				}
			}
		} else {
			// With no channel, only the direct URL is tried, not the HTML.
			if (null != payBeanPro.getResult() && !TextUtils.isEmpty(payBeanPro.getResult().getDirectUrl())) {	//默认支付
				payDefault(activity);
				 dismissDialog();
			} else {
				dismissDialog();
				if(mPayResuleListener1!=null){
		            mPayResuleListener1.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全",""));
				}
				if(mPayResuleListener2!=null){
		            mPayResuleListener2.payResp(getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全",""));
				}
			}
		}
	}
	
	/**
	 * Builds a failed RespBean with no sources and an empty openid.
	 */
	private RespBean getErrRespBean(int errCode, String msg, String method) {
		RespBean respBean = new RespBean();
		respBean.setErrCode(errCode);
		respBean.setMessage(msg);
		respBean.setSources(null);
		respBean.setOpenid("");
		respBean.setSuccess(false);
		respBean.setMethod(method);
		return respBean;
	}
	
	/**
	 * The dialog starts non-cancelable; the callPay timer lifts that after 2000 ms.
	 */
	public void initDialog(Context context) {
		mDialog = new IProgressDialog(context);
		mDialog.setCancelable(false);
	}
	
	/**
	 * Created with no Looper argument, so messages run on the thread that constructed PayMan.
	 * Every message dismisses the dialog first, whatever its code.
	 */
	@SuppressLint("HandlerLeak")
	Handler mAliRespHandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			Object obj = msg.obj ;
			dismissDialog();
			switch (msg.what) {
			case HANDLER_ALI_PAY_RESULT:
				// Nothing is built unless at least one listener is set.
				if(mPayResuleListener1!=null || mPayResuleListener2!=null){
					RespBean respBean = new RespBean() ;
					if(obj!=null && obj instanceof Map<?, ?>){
						Map<String,String> map = (Map<String,String>)obj;
						respBean.setSources(map.get("result"));
						// Maps resultStatus to error codes; for example "6001" gives
						// ERR_USER_CANCEL with success false, and an unlisted code gives
						// errcode_unknown.
						String code = map.get("resultStatus");
						if(code!=null){
							if(code.equals("9000")){
								respBean.setErrCode(RespBean.ERR_OK);
								respBean.setMessage("支付成功");
								respBean.setMethod("支付宝支付");
								respBean.setSuccess(true);
							}else{
								if(code.equals("8000")){
									respBean.setErrCode(RespBean.ERR_DOING);
									respBean.setMessage("支付正在处理中");
									respBean.setMethod("支付宝支付");
									respBean.setSuccess(false);
								}else{
									if(code.equals("4000")){
										respBean.setErrCode(RespBean.ERR_FAILURE);
										respBean.setMessage("支付失败");
										respBean.setMethod("支付宝支付");
										respBean.setSuccess(false);
									}else{
										if(code.equals("6001")){
											respBean.setErrCode(RespBean.ERR_USER_CANCEL);
											respBean.setMessage("取消支付");
											respBean.setMethod("支付宝支付");
											respBean.setSuccess(false);
										}else{
											if(code.equals("6002")){
												respBean.setErrCode(RespBean.ERR_NET_ERROR);
												respBean.setMessage("链接出错");
												respBean.setMethod("支付宝支付");
												respBean.setSuccess(false);
											}else{
												if(code.equals("6004")){
													respBean.setErrCode(RespBean.ERR_NO_RESULT);
													respBean.setMessage("支付结果未知");
													respBean.setMethod("支付宝支付");
													respBean.setSuccess(false);
												}else{
													respBean.setErrCode(RespBean.errcode_unknown);
													respBean.setMessage("支付错误");
													respBean.setMethod("支付宝支付");
													respBean.setSuccess(false);
												}
											}
										}
									}
								}
							}
						}else{
				        	//没有返回状态码
				        	respBean.setErrCode(RespBean.ERR_NO_RESULT);
				        	respBean.setMessage("没有获取到返回结果");
				            respBean.setMethod("支付宝支付");
				            respBean.setSuccess(false);
						}
					}else{
						//没有返回结果
						respBean = PayMan.this.getErrRespBean(RespBean.ERR_NO_RESULT, "没有返回数据", "支付宝支付");
					}
					if(mPayResuleListener1!=null){
			            mPayResuleListener1.payResp(respBean);
					}
					if(mPayResuleListener2 != null){
						mPayResuleListener2.payResp(respBean);
					}
				}
				break;
			// Builds a separate RespBean for each listener.
			case HANDLER_ALI_PAY_LACK_PARAM:
				if(mPayResuleListener1!=null){
		            RespBean respBean = PayMan.this.getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","支付宝支付");
		            mPayResuleListener1.payResp(respBean);
				}
				if(mPayResuleListener2!=null){
		            RespBean respBean = PayMan.this.getErrRespBean(RespBean.ERR_LACK_PARAM,"参数不全","支付宝支付");
		            mPayResuleListener2.payResp(respBean);
				}
				break;
			default:
				break;
			}
		};
	};
	
	
	
	/**
	 * Shows only when a dialog exists, is not already showing and the activity is non-null.
	 */
	public void showDislog(Activity activity) {
		if(mDialog!=null && !mDialog.isShowing() && activity!=null){
			mDialog.showProgressDialog();
		}
	}

	public void dismissDialog() {
		if(mDialog!=null){
			mDialog.hideProgressDialog();
		}
	}
	/**
	 * Receives each RespBean from the Alipay handler, payWx, callPay and WxPayEntry.
	 */
	public interface  PayResuleListener{
		/**
		 * 支付结果回调
		 * @param respBean
		 */
		void payResp(RespBean respBean);
	}
	
	public static void setYlzPayActivity(YlzpayActivity activity) {
		mYlzPayActivity = activity;
	}
	
	/**
	 * Does nothing until setYlzPayActivity has registered an activity.
	 */
	public static void closeDesk() {
		if (null != mYlzPayActivity) {
			mYlzPayActivity.closeDesk();
		}
	}
	
	public static GoFrontListener getGoFrontListener() {
		return mGoFrontListener;
	}

	public static void setGoFrontListener(GoFrontListener goFrontListener) {
		PayMan.mGoFrontListener = goFrontListener;
	}
	
	/**
	 * Stored in PayWomen's static field, so it applies process-wide.
	 */
	public static void setPackageName(String packageName) {
		PayWomen.packageName = packageName;
	}
}
