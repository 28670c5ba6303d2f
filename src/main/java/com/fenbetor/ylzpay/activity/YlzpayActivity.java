/*
 * Runs a cashier screen for a single charge. It reads a charge number from the launching intent
 * and, on every resume, fetches the order on a background thread. It then shows either a detail
 * list or a simple amount layout, along with the payment channels to pick from. Submitting fetches
 * payment data for the checked channel, swaps in a refreshed PayMan and calls its callPay. Worker
 * threads report back only through mHandler messages, which retry a failed fetch and then show an
 * error dialog that closes the screen.
 */
package com.fenbetor.ylzpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetor.ylzpay.bean.Order;
import com.fenbetor.ylzpay.bean.OrderChannel;
import com.fenbetor.ylzpay.bean.OrderCharge;
import com.fenbetor.ylzpay.bean.OrderChargeDetail;
import com.fenbetor.ylzpay.bean.OrderResult;
import com.fenbetor.ylzpay.bean.RespBean;
import com.fenbetor.ylzpay.utils.ActivityManager;
import com.fenbetor.ylzpay.utils.MResource;
import com.fenbetor.ylzpay.utils.NetUtils;
import com.fenbetor.ylzpay.utils.PayMan;
import com.fenbetor.ylzpay.utils.PayWomen;
import com.fenbetor.ylzpay.utils.Url;
import com.fenbetor.ylzpay.widget.IProgressDialog;
import com.fenbetor.ylzpay.widget.OneBtnDialog;
import com.fenbetor.ylzpay.widget.OrderListView;
import com.fenbetor.ylzpay.widget.PayAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YlzpayActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Order codes come from getOrderInfo and pay-info codes come from getPayInfo; each pair
	 * carries one success code and one failure code.
	 */
	public static final int HANDLER_GET_ORDER_SUCCESS = 101;
	public static final int HANDLER_GET_ORDER_FAILURE = 102;
	public static final int HANDLER_GET_PAY_INFO_FAILURE = 201;
	public static final int HANDLER_GET_PAY_INFO_SUCCESS = 202;
	/**
	 * Number of automatic retries before an error is shown. With 1, the first failure bumps the
	 * counter to 1 and fetches again. A second failure sees 1 >= 1, shows the error and resets the
	 * counter to 0, as a shown order does.
	 */
	private static final int NET_ERR_TIME = 1;
	
	private Button mSubmit;
	private ListView mListView;
	private PayAdapter mAdapter;
	private String mChannelId;
	private TextView mOrderTitle;
	private TextView mOrderTotal;
	private View mOrderMoreLayout;
	private ImageView mOrderMoreImg;
	private OrderListView mOrderList;
	private TextView mPayMoney;
	private TextView mPayIntro;
	private OneBtnDialog oneBtnDialog;
	/**
	 * Read from the intent extra "useDialog", which defaults to true. It decides whether mProgress
	 * exists and is also passed on to callPay.
	 */
	private boolean mUseDialog = false;
	IProgressDialog mProgress;
	private String mChargeNo;
	/**
	 * Never reassigned: each order fetch parses into this same object on a worker thread, and the
	 * handler then reads it on the main thread.
	 */
	private Order mOrder = new Order();
	private View mEasyLayout;
	private View mListLayout;
	private View mProgressLayout;
	PayMan mPayMan;
	RelativeLayout mTopbar;
	
	/**
	 * The two counters are kept apart so order retries and pay retries never use up each other's
	 * allowance. Each is reset to 0 once its error is shown, and the order counter also resets
	 * when the order renders.
	 */
	private int mOrderInfoErrTime = 0;
	private int mPayInfoErrTime = 0;
	
	/**
	 * Built during field initialisation with the no-argument Handler constructor, so it binds to
	 * the looper of the thread that creates the activity. The UI and counter work in this switch
	 * therefore runs on the main thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Object obj = msg.obj;
			switch (msg.what) {
			case HANDLER_GET_ORDER_SUCCESS:
				if (mOrder != null && mOrder.getResult() != null 
					&& mOrder.getResult().getCharge() != null && mOrder.getResult().getCharge().getChargeStat() != null) {
					// Only "1" renders the order; "0" and "2" show a message whose OK button
					// finishes the screen. Any other stat value counts like a failed fetch and
					// goes through the same retry rule.
					switch (mOrder.getResult().getCharge().getChargeStat()) {
					case "0":
						showError("订单支付成功。");
						break;
					case "1":
						mOrderInfoErrTime = 0;
						setPayOrder();
						break;
					case "2":
						showError("订单支付失败。");
						break;
					default:
						if (mOrderInfoErrTime >= NET_ERR_TIME) {
							showError("获取订单失败。");
							mOrderInfoErrTime = 0;
						} else {
							mOrderInfoErrTime++;
							getOrderInfo();
						}
						break;
					}
					// Hidden after the switch even on the retry path; the new fetch thread shows
					// the progress dialog again.
					if (mProgress != null) {
						mProgress.hideProgressDialog();
					}
				} else {
					// Reached when the result, the charge or its stat is missing from a SUCCESS
					// response.
					if (mOrderInfoErrTime >= NET_ERR_TIME) {
						showError("获取订单失败。");
						mOrderInfoErrTime = 0;
						if (mProgress != null) {
							mProgress.hideProgressDialog();
						}
					} else {
						mOrderInfoErrTime++;
						getOrderInfo();
					}
				}
				break;
			case HANDLER_GET_ORDER_FAILURE:
				if (mOrderInfoErrTime >= NET_ERR_TIME) {
					// The object may be server text or, from the unknown-status branch of
					// getOrderInfo, an OrderResult; anything that is not a String falls back to
					// the fixed message.
					if (obj instanceof String) {
						showError((String)obj);
					} else {
						showError("获取订单失败。");
					}
					mOrderInfoErrTime = 0;
					if (mProgress != null) {
						mProgress.hideProgressDialog();
					}
				} else {
					mOrderInfoErrTime++;
					getOrderInfo();
				}
				break;
			case HANDLER_GET_PAY_INFO_SUCCESS:
				// mPayMan was already replaced by the refreshed PayMan instance in getPayInfo
				// before this message was sent.
				mPayMan.callPay(YlzpayActivity.this, mUseDialog);
				if (mProgress != null) {
					mProgress.hideProgressDialog();
				}
				break;
			case HANDLER_GET_PAY_INFO_FAILURE:
				if (mPayInfoErrTime >= NET_ERR_TIME) {
					if (obj instanceof String) {
						showError((String)obj);
					} else {
						showError("获取支付信息失败。");
					}
					mPayInfoErrTime = 0;
					if (mProgress != null) {
						mProgress.hideProgressDialog();
					}
				} else {
					mPayInfoErrTime++;
					// The retry reuses mChannelId, the channel saved by the last submit.
					getPayInfo(mChannelId);
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and all view ids are resolved by name through MResource at runtime rather
		// than through compiled resource constants.
		setContentView(MResource.getResourceByName(this, "layout", "activity_pay_ylz"));
		ActivityManager.addActivity("YlzpayActivity", this);
		initView();
		
		// The activity is handed to PayMan before the instance is fetched, and only then is the
		// result listener attached to that instance.
		PayMan.setYlzPayActivity(this);
		mPayMan = PayMan.getInstance();
		mPayMan.setPayResuleListener1(new PayMan.PayResuleListener() {
			
			@Override
			public void payResp(RespBean resp) {
				// When useMyResult is off this listener does nothing. When it is on, ERR_OK opens
				// SuccessActivity with the order and the pay method, HAS_RESULT just closes, and a
				// null response or any other code opens FailureActivity.
				if (PayWomen.useMyResult) {
					if (resp != null && PayWomen.isDebug) {
						Toast.makeText(YlzpayActivity.this, "error code:" 
								+ resp.getErrCode() + " " + resp.getMessage(), Toast.LENGTH_LONG).show();
					}
					if (resp != null && resp.getErrCode() == RespBean.ERR_OK) {
						Intent intent = new Intent(YlzpayActivity.this, SuccessActivity.class);
						intent.putExtra("order", mOrder);
						intent.putExtra("method", resp.getMethod());
						startActivity(intent);
						finish();
					} else if (resp != null && resp.getErrCode() == RespBean.HAS_RESULT) {
						finish();
					} else {
						Intent intent = new Intent(YlzpayActivity.this, FailureActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refetching on every resume means that returning from a payment flow re-reads the charge
		// stat and can show the paid or failed message.
		getOrderInfo();
	}
	
	private void initView() {
		mOrderTitle = (TextView) findViewById(MResource.getIdByName(this, "ylz_pay_order_title"));
		mOrderTotal = (TextView) findViewById(MResource.getIdByName(this, "ylz_pay_order_total"));
		mOrderMoreLayout = findViewById(MResource.getIdByName(this, "ylz_pay_order_more_layout"));
		mOrderMoreImg = (ImageView) findViewById(MResource.getIdByName(this, "ylz_pay_order_more_src"));
		mOrderList = (OrderListView) findViewById(MResource.getIdByName(this, "ylz_pay_order_list"));
		mPayMoney = (TextView) findViewById(MResource.getIdByName(this, "ylz_pay_money"));
		mPayIntro = (TextView) findViewById(MResource.getIdByName(this, "ylz_pay_intro"));
		mEasyLayout = findViewById(MResource.getIdByName(this, "ylz_pay_easy_layout"));
		mListLayout = findViewById(MResource.getIdByName(this, "ylz_pay_list_layout"));
		mProgressLayout = findViewById(MResource.getIdByName(this, "ylz_pay_progress_layout"));
		mListView = (ListView) findViewById(MResource.getIdByName(this, "ylz_pay_listview"));
		mSubmit = (Button) findViewById(MResource.getIdByName(this, "ylz_pay_submit"));
		mOrderMoreLayout.setOnClickListener(this);
		mSubmit.setOnClickListener(this);
		mUseDialog = getIntent().getBooleanExtra("useDialog", true);
		// The progress layout stays visible until setPayOrder swaps in the list or easy layout.
		mProgressLayout.setVisibility(View.VISIBLE);
		if (mUseDialog) {
			mProgress = new IProgressDialog(YlzpayActivity.this);
		} else {
			mProgress = null;
		}
		mChargeNo = getIntent().getStringExtra("chargeNo");
		// An empty charge number only raises the dialog; onResume still runs and fetches with that
		// value.
		if (TextUtils.isEmpty(mChargeNo)) {
			showError("请检查是否正确设置chargeNo!");
		}
		mTopbar = (RelativeLayout) findViewById(MResource.getIdByName(this, "ylz_pay_topbar"));
		// A custom colour applies to the top bar, the submit button and both amount texts only
		// when isDefine is set.
		if (PayWomen.isDefine) {
			mTopbar.setBackgroundColor(PayWomen.paymentColor);
			mSubmit.setBackgroundColor(PayWomen.paymentColor);
			mOrderTotal.setTextColor(PayWomen.paymentColor);
			mPayMoney.setTextColor(PayWomen.paymentColor);
		}
	}
	
	/**
	 * One dialog is reused across calls, with its message and OK handler replaced each time. Every
	 * call also reports a failed RespBean with ERR_YLZ_ERR and this message to PayMan's second
	 * listener, if one is set.
	 */
	private void showError(String msg) {
		if (oneBtnDialog == null) {
			oneBtnDialog = new OneBtnDialog(this);
		}
		oneBtnDialog.setMsg(msg);
		oneBtnDialog.showProgressDialog();
		oneBtnDialog.setCancelable(false);
		oneBtnDialog.setOnDialogClickListener(new OneBtnDialog.OnDialogClickListener() {
			@Override
			public void onEnterClick() {
				finish();
			}
		});
		PayMan.PayResuleListener l = PayMan.getInstance().getPayResuleListener2();
		if (l != null) {
			RespBean resp = new RespBean();
			resp.setSuccess(false);
			resp.setMessage(msg);
			resp.setErrCode(RespBean.ERR_YLZ_ERR);
			l.payResp(resp);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == mSubmit.getId()) {
			// The adapter stays null until an order with at least one channel has been rendered,
			// so an early tap ends in the error dialog.
			if (mAdapter != null) {
				OrderChannel item = mAdapter.getCheckItem();
				if (item != null && !TextUtils.isEmpty(item.getChannelId())) {
					mChannelId = item.getChannelId();
					getPayInfo(mChannelId);
				} else {
					showError("提交失败");
				}
			} else {
				showError("提交失败");
			}
		} else if (v.getId() == mOrderMoreLayout.getId()) {
			// Toggles the detail list between its short and full form and flips the arrow icon to
			// match.
			if (mOrderList.isShowAll()) {
				mOrderList.setShowAll(false);
				mOrderMoreImg.setImageResource(MResource.getDrawableByName(this, "arrow_gray_small_down"));
			} else {
				mOrderList.setShowAll(true);
				mOrderMoreImg.setImageResource(MResource.getDrawableByName(this, "arrow_gray_small_up"));
			}
		}
	}
	
	public void getOrderInfo() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (mProgress != null) {
						mProgress.showProgressDialog();
					}
					// A GET request to the cashier info path with the charge number and
					// platType=app appended as query parameters.
					String url = Url.BASE_URL + "/cashier/info" + "?chargeNo=" + mChargeNo + "&platType=app";
					String ret = NetUtils.get(url);
					if (TextUtils.isEmpty(ret)) {
						Message message = mHandler.obtainMessage();
						message.obj = "没有获取到订单信息";
						message.what = HANDLER_GET_ORDER_FAILURE;
						mHandler.sendMessage(message);
					} else {
						// Status SUCCESS leads to the success message; ERROR sends the response's
						// "result" text; any other status sends the parsed result object, which
						// the handler replaces with its fixed message.
						mOrder.parse(ret);
						if ("SUCCESS".equals(mOrder.getStatus())) {
							mHandler.sendEmptyMessage(HANDLER_GET_ORDER_SUCCESS);
						} else if ("ERROR".equals(mOrder.getStatus())) {
							JSONObject json = new JSONObject(ret);
							Message message = mHandler.obtainMessage();
							message.obj = json.optString("result");
							message.what = HANDLER_GET_ORDER_FAILURE;
							mHandler.sendMessage(message);
						} else {
							Message message = mHandler.obtainMessage();
							message.obj = mOrder.getResult();
							message.what = HANDLER_GET_ORDER_FAILURE;
							mHandler.sendMessage(message);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Message message = mHandler.obtainMessage();
					message.obj = "获取订单信息失败";
					message.what = HANDLER_GET_ORDER_FAILURE;
					mHandler.sendMessage(message);
				}
			}
		}).start();
	}
	
	public void getPayInfo(final String channelId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (mProgress != null) {
						mProgress.showProgressDialog();
					}
					String url = Url.BASE_URL + "/cashier/payConfirm";
					// Built as a query string with channelType=app and the channel chosen on
					// submit.
					String content = "chargeNo=" + mChargeNo + "&channelType=app&channelId=" + channelId;
					url = url + "?" + content;
					String ret = NetUtils.get(url);
					if (TextUtils.isEmpty(ret)) {
						Message message = mHandler.obtainMessage();
						message.obj = "没有获取到支付信息";
						message.what = HANDLER_GET_PAY_INFO_FAILURE;
						mHandler.sendMessage(message);
					} else {
						JSONObject json = new JSONObject(ret);
						// Only the "status" field is checked here; the full response body is what
						// PayMan.refreshData receives.
						if ("SUCCESS".equals(json.optString("status"))) {
							// Must happen before the success message, because the handler calls
							// callPay on mPayMan.
							mPayMan = PayMan.refreshData(ret);
							mHandler.sendEmptyMessage(HANDLER_GET_PAY_INFO_SUCCESS);
						} else {
							Message message = mHandler.obtainMessage();
							message.obj = json.optString("result");
							message.what = HANDLER_GET_PAY_INFO_FAILURE;
							mHandler.sendMessage(message);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Message message = mHandler.obtainMessage();
					message.obj = "没有获取到支付信息";
					message.what = HANDLER_GET_PAY_INFO_FAILURE;
					mHandler.sendMessage(message);
				}
			}
		}).start();
	}
	
	/**
	 * Does nothing unless the order has a result. A non-empty detail list picks the list layout;
	 * otherwise the easy layout shows the amount and name. Either choice hides the progress
	 * layout.
	 */
	private void setPayOrder() {
		if (mOrder != null) {
			OrderResult result = mOrder.getResult();
			if (result != null) {
				OrderCharge item = result.getCharge();
				if (item != null) {
					if (!TextUtils.isEmpty(item.getChargeName())) {
						mOrderTitle.setText(item.getChargeName());
					}
					if (!TextUtils.isEmpty(item.getChargeAmt())) {
						mOrderTotal.setText("¥ " + item.getChargeAmt());
					}
				}
				List<OrderChargeDetail> list = result.getChargeDetails();
				if (list != null && list.size() > 0) {
					// The expand toggle appears only when there are more details than the list
					// shows by default. For example, a show number of 3 with 5 details makes it
					// visible, while 3 details hide it.
					if (list.size() > mOrderList.getShowNum()) {
						mOrderMoreLayout.setVisibility(View.VISIBLE);
					} else {
						mOrderMoreLayout.setVisibility(View.GONE);
					}
					mOrderList.setOrderChargeDetail(list);
					mListLayout.setVisibility(View.VISIBLE);
					mEasyLayout.setVisibility(View.GONE);
					mProgressLayout.setVisibility(View.GONE);
				} else {
					mEasyLayout.setVisibility(View.VISIBLE);
					mListLayout.setVisibility(View.GONE);
					mProgressLayout.setVisibility(View.GONE);
					if (mPayMoney != null && result.getCharge() != null && result.getCharge().getChargeAmt() != null) {
						mPayMoney.setText("¥ " + result.getCharge().getChargeAmt());
					}
					if (mPayIntro != null && result.getCharge() != null && result.getCharge().getChargeName() != null) {
						mPayIntro.setText(result.getCharge().getChargeName());
					}
				}
				if (mSubmit != null && result.getCharge() != null && result.getCharge().getChargeAmt() != null) {
					mSubmit.setText("确认支付 ¥ " + result.getCharge().getChargeAmt());
				}
				List<OrderChannel> channels = result.getChannels();
				if (channels != null && channels.size() > 0) {
					// The previously checked position carries over between renders, and anything
					// out of range falls back to 0. For example, a saved position of 2 with a new
					// list of two channels gives 0.
					int pos = 0;
					if (mAdapter != null) {
						pos = mAdapter.getCheckPos();
					}
					if (pos < 0 || pos >= channels.size()) {
						pos = 0;
					}
					channels.get(pos).setCheck(true);
					// The adapter is created only on the first render with channels. Later renders
					// mark the check on the newly parsed list but keep the existing adapter.
					if (mAdapter == null) {
						mAdapter = new PayAdapter(this, channels);
						mListView.setAdapter(mAdapter);
					}
				}
			}
		}
	}

	// 返回activity
	public void goBack(View v) {
		finish();
	}

	// 支付成功，直接跳转
	public void success(View v) {
		// Unlike the success path in the result listener, this starts SuccessActivity without the
		// order or method extras and leaves this screen open.
		Intent intent = new Intent(this, SuccessActivity.class);
		startActivity(intent);
	}

	// 关闭收银台
	public void closeDesk() {
		// Ends the cashier screen without reporting any result to the listeners.
		finish();
	}
}
