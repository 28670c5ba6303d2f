/*
 * Turns the WeChat SDK's payment callback into a RespBean for PayMan's listeners. The constructor
 * builds an API object with the app id that PayMan.payWx stored in PayConstants.wx_appid, then
 * passes it the hosting activity's intent at once. handlerIntent repeats that for the activity's
 * current intent. onResp closes PayMan's dialog and notifies the local OnRespListener. It then
 * maps the SDK error code into a RespBean sent to both PayMan listeners.
 */
package com.fenbetor.ylzpay.utils;

import android.app.Activity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.fenbetor.ylzpay.bean.RespBean;

public class WxPayEntry implements IWXAPIEventHandler {
	
	private IWXAPI mWxApi;
	
	private Activity mActivity ;
	
	private OnRespListener onRespListener ;
	
	public WxPayEntry(Activity activity ,OnRespListener onRespListener){
		this.onRespListener = onRespListener ;
		this.mActivity = activity ;
		// wx_appid is set by PayMan.payWx, so the app id matches the request that was sent.
		mWxApi = WXAPIFactory.createWXAPI(mActivity, PayConstants.wx_appid);
		mWxApi.handleIntent(activity.getIntent(), this);
	}
	public void handlerIntent(){
		mWxApi.handleIntent(mActivity.getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		
		PayMan mPayMan = PayMan.getInstance();
		mPayMan.dismissDialog();

		// This fires even when no PayMan listener is registered, since the early return comes
		// after it.
		if(onRespListener!=null){
			onRespListener.onResp();
		}
		
		if(mPayMan.getPayResuleListener1() == null && mPayMan.getPayResuleListener2()==null){
			return;
		}
		RespBean respBean = new RespBean();
		if(resp!=null){ //有返回值
            respBean.setMessage(resp.errStr);
            respBean.setSources(resp);
            respBean.setOpenid(resp.openId);
			// Each case overwrites the message taken from errStr; for example errCode -2 gives
			// ERR_USER_CANCEL with success false, and any code other than -4, -2 or 0 gives
			// errcode_unknown.
			switch (resp.errCode){
			case -4:
				respBean.setSuccess(false);
				respBean.setErrCode(RespBean.ERR_AUTH_DENIED);
				respBean.setMethod("微信支付");
				respBean.setMessage("授权失败");
				break;
			case -2:
				respBean.setSuccess(false);
				respBean.setErrCode(RespBean.ERR_USER_CANCEL);
				respBean.setMethod("微信支付");
				respBean.setMessage("取消成功");
				break;
			case 0:
				respBean.setSuccess(true);
				respBean.setErrCode(RespBean.ERR_OK);
				respBean.setMethod("微信支付");
				respBean.setMessage("支付成功");
				break;
			default:
				respBean.setSuccess(false);
				respBean.setErrCode(RespBean.errcode_unknown);
				respBean.setMethod("微信支付");
				respBean.setMessage("未知错误");
				break;
			}
		}else{//没有返回值
			respBean.setErrCode(RespBean.ERR_NO_RESULT);
			respBean.setMessage("没有获取到返回结果");
            respBean.setMethod("微信支付");
            respBean.setSources(null);
            respBean.setOpenid("");
            respBean.setSuccess(false);
		}
		if(mPayMan.getPayResuleListener1()!=null){
			mPayMan.getPayResuleListener1().payResp(respBean);
		}
		if(mPayMan.getPayResuleListener2() != null){
			mPayMan.getPayResuleListener2().payResp(respBean);
		}
	}
	
	/**
	 * Carries no data; it fires before the PayMan listeners are told the result.
	 */
	public interface OnRespListener{
		public void onResp();
	}

}
