/*
 * Shows a list of messages in a pull-to-refresh list view. onCreate binds the views, wraps
 * msgContent in MsgAdapter and asks getDataFromServer for the first page. Pulling down resets
 * pageNum to 1 and pulling up raises it, and both go through getDataFromServer, which switches
 * between the list and an empty-state tip by login state. parseData turns a response body into
 * MsgResult rows, replacing msgContent for a first page and appending for a further page. A
 * broadcast receiver registered in onCreate and removed in onDestroy reloads on a user change.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.AppHelper;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.bean.MsgResult;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.RefreshListView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsCenterActivity extends AppCompatActivity implements View.OnClickListener{
	@Bind(R.id.lv_msg)
	RefreshListView lv_msg;
	@Bind(R.id.progress_bar)
	ProgressBar progressBar;
	@Bind(R.id.iv_head_left)
	ImageView ivHeadLeft;
	@Bind(R.id.tv_head_left)
	TextView tvHeadLeft;
	@Bind(R.id.btn_head_left)
	FrameLayout btnHeadLeft;
	@Bind(R.id.iv_msg_tip)
	ImageView ivMsgTip;
	@Bind(R.id.tv_top_title)
	TextView tvTopTitle;
	private ArrayList<String> msgList;
	private ArrayList<String> msgCreateTime;
	private Boolean refresh;
	private ArrayList<String> msgIsReaded;
	MsgAdapter adapter;
	private String createTime;
	private String msgs;
	private String moreMsgTime1;
	private String moreMsgTime;
	private static final String TAG_LOG = NewsCenterActivity.class.getSimpleName();
	private Serializable seri;
	/**
	 * The adapter reads this very list object, so parseData and getDataFromServer change it in
	 * place and must call notifyDataSetChanged afterwards for the rows to redraw.
	 */
	private List<MsgResult> msgContent;
	/**
	 * Page counter for loading: starts at 1, refresh puts it back to 1 and each load-more adds
	 * one, so opening and then pulling up twice leaves it at 3.
	 */
	int pageNum = 1;
	int pageSize = 5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_center);
		ButterKnife.bind(this);
		msgContent = new ArrayList<>();
		msgContent = new ArrayList<>();
		// The adapter keeps a reference to msgContent rather than a copy, so clearing or adding to
		// msgContent later changes what the adapter shows without building a new adapter.
		adapter = new MsgAdapter(NewsCenterActivity.this,msgContent);//初始化adapter
		msgIsReaded = new ArrayList<String>();
		msgCreateTime = new ArrayList<String>();

		// msgContent has just been created empty, so on this path the else branch runs: the
		// progress bar is shown and a first-page load is requested.
		if(msgContent!=null&&msgContent.size()!=0){
			lv_msg.setAdapter(adapter);
		}else{
			msgIsReaded = new ArrayList<String>();
			msgCreateTime = new ArrayList<String>();
			progressBar.setVisibility(View.VISIBLE);
			getDataFromServer(false);
		}
		lv_msg.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh goes back to page 1 and asks for a non-appending load, while load-more
				// advances the page first and asks for an appending one.
				pageNum = 1;
				getDataFromServer(false);
				Log.i(TAG_LOG,"访问服务器得到数据*********");
			}

			@Override
			public void onLoadMore() {
				pageNum++;
				getDataFromServer(true);
			}
		});
		// 创建IntentFilter
		IntentFilter filter = new IntentFilter("com.fenbetor.action.LOGOUT");
		// Both actions reach mReceiver, but it acts only on USER_CHANGE. The registration here is
		// paired with unregisterReceiver in onDestroy, and Android reports a leaked receiver if an
		// activity is destroyed while one is still registered.
		filter.addAction("com.fenbetor.action.USER_CHANGE");
		// 注册广播接收者  
		registerReceiver(mReceiver, filter);

		tvTopTitle.setText("消息中心");
		btnHeadLeft.setVisibility(View.VISIBLE);
		btnHeadLeft.setOnClickListener(this);
		// The network check only shows a toast; the first load above has already been requested
		// either way.
		if (!AppHelper.checkNetwork())
			ToastUtils.showSingleToast(this,"网络不给力，请检查网络设置");
	}

	@Override
	public void onClick(View v) {
		// Only the header's back button is wired to this listener, and it closes the activity.
		switch (v.getId()){
			case R.id.btn_head_left:
				finish();
				break;
		}
	}

	/**
	 * When logged in, it only makes the list visible. When logged out, it empties all three lists
	 * and refreshes the adapter so no old rows stay on screen, then hides the list and progress
	 * bar and shows the empty-state tip.
	 */
	private void getDataFromServer(final boolean isMore) {
		if(AppContext.getInstance().isLogin()){
			lv_msg.setVisibility(View.VISIBLE);
		}else{
			msgCreateTime.clear();
			msgContent.clear();
			msgIsReaded.clear();
			if(adapter!=null){
				adapter.notifyDataSetChanged();
			}
			lv_msg.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			ivMsgTip.setVisibility(View.VISIBLE);

		}

	}


	/**
	 * moreMsgTime1 is passed through Long.valueOf, so it must hold a decimal number string; a null
	 * or non-numeric value throws NumberFormatException before any request is made.
	 */
	private void getMoreDataFromServer() {

		Log.i(TAG_LOG, "**********moreMsgTime"
				+ moreMsgTime + "moreMsgTime1" + moreMsgTime1);

		BaseApi.getMoreMsgs(Long.valueOf(moreMsgTime1),new ResponseHandler() {

			@Override
			public void onResponse(@NonNull Result result) {
				if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
					Log.i(TAG_LOG, "从后台获取更多的消息：" + result.resultBody);
					//解析数据
					parseData(result.resultBody, true);
					lv_msg.onRefreshComplete(false);
				}else{
					Log.i(TAG_LOG, "从后台获取更多的消息失败");
					lv_msg.onRefreshComplete(false);
				}
			}
		});
	}

	/**
	 * Expects a JSON object whose queryList is an array of message objects, each with templateType
	 * and content. Any JSONException, such as a missing queryList or a missing field in one entry,
	 * stops parsing at that point and is only printed.
	 */
	private void parseData(Object object, boolean isMore) {
		try {
			JSONObject jsonObject = new JSONObject(object.toString());
			JSONArray jsonArray = jsonObject.getJSONArray("queryList");
			Log.i(TAG_LOG, "判断是否可以从后台获取消息或者更多的消息：" + jsonArray);
			// An empty page leaves the current rows as they are. Only a first-page load shows the
			// empty-state tip, and both cases hide the progress bar.
			if(jsonArray.length()==0){
				if(isMore){
					ToastUtils.showToast(NewsCenterActivity.this, "暂无更多消息");
				}else{
					ivMsgTip.setVisibility(View.VISIBLE);
					ToastUtils.showToast(NewsCenterActivity.this, "暂无消息");
				}
				progressBar.setVisibility(View.GONE);
			}else{
				String type = "";
				// First-page mode: the list is rebuilt from scratch, and any templateType other
				// than COMMON, BUSINESS or EXAMSIGNUP adds no row.
				if (isMore == false) {
					msgContent.clear();

					Log.i(TAG_LOG, "le "+ jsonArray.length());
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObjectSon = new JSONObject(jsonArray.getString(i));
						Log.i(TAG_LOG, "消息1：" + jsonObjectSon);
						type = jsonObjectSon.getString("templateType");
						Log.i(TAG_LOG, "消息type："+type);
						// Unwraps a JSON array sent as a quoted string. For example,
						// "[{\"forName\":\"A\",\"value\":\"1\"}]" with its quotes becomes
						// [{"forName":"A","value":"1"}]. This runs for every type; content shorter
						// than two characters is left as it is. Backslashes inside values are
						// removed too.
						String businessContent = jsonObjectSon.getString("content").replace("\\", "");
						if (businessContent.length() > 1)
							businessContent = businessContent.substring(1,businessContent.length()-1);
						String content = "";
						if("COMMON".equals(type)){
							// COMMON rows use the raw content string, not the unwrapped copy made
							// above.
							content = jsonObjectSon.getString("content");
							Log.i(TAG_LOG, "消息内容com："+ content);
							MsgResult msgResult = new MsgResult();
							msgResult.setType(MsgResult.Type.COMMON);
							msgResult.setText(content);
							msgContent.add(msgResult);
						}else if("BUSINESS".equals(type)){
							String title = jsonObjectSon.getString("title");
							MsgResult msgResult = new MsgResult();
							msgResult.setType(MsgResult.Type.BUSINESST);
							msgResult.setTitle(title);
							JSONArray jsonArraySon = new JSONArray(businessContent);
							// Only fields that have forName add a line, as "forName:value"
							// followed by a newline. For example, fields A=1 and B=2 give
							// "A:1\nB:2\n".
							for(int j = 0;j<jsonArraySon.length();j++){
								JSONObject field= jsonArraySon.getJSONObject(j);
								if(field.has("forName")){
									String forName = field.getString("forName");
									content += forName+":"+field.getString("value")+"\n";
								}
							}
							// One row holds the title with its text, so the message is added once.
							msgResult.setType(MsgResult.Type.BUSINESS);
							msgResult.setText(content);
							msgContent.add(msgResult);

						}else if("EXAMSIGNUP".equals(type)){
							JSONArray jsonArraySon = new JSONArray(businessContent);
							for(int j = 0;j<jsonArraySon.length();j++){
								JSONObject field= jsonArraySon.getJSONObject(j);
								if(field.has("forName")){
									String forName = field.getString("forName");
									content += forName+":"+field.getString("value")+"\n";
								}
							}
							MsgResult msgResult = new MsgResult();
							msgResult.setType(MsgResult.Type.EXAMSIGNUP);
							msgResult.setText(content);
							msgContent.add(msgResult);
						}
					}
					adapter.notifyDataSetChanged();
					// setAdapter comes after notifyDataSetChanged, so the list view is bound to
					// the refreshed adapter.
					lv_msg.setAdapter(adapter);
					Log.i(TAG_LOG, "此处显示不用刷新的数据");

					Log.i(TAG_LOG, "不刷新的数据：");
				} else {
					Log.i(TAG_LOG, "此处显示刷新获取更多消息的数据"+msgContent);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObjectSon = new JSONObject(jsonArray.getString(i));
						Log.i(TAG_LOG, "消息1：" + jsonObjectSon);
						type = jsonObjectSon.getString("templateType");
						String content = "";
						if("COMMON".equals(type)){
							content = jsonObjectSon.getString("content");
							MsgResult msgResult = new MsgResult();
							msgResult.setType(MsgResult.Type.COMMON);
							msgResult.setText(content);
							msgContent.add(msgResult);
						}else{
							String title = jsonObjectSon.getString("title");
							MsgResult msgResult = new MsgResult();
							msgResult.setType(MsgResult.Type.BUSINESST);
							msgResult.setTitle(title);
							String businessContent = jsonObjectSon.getString("content").replace("\\", "");
							if (businessContent.length() > 1)
								businessContent = businessContent.substring(1,businessContent.length()-1);
							JSONArray jsonArraySon = new JSONArray(businessContent);
							for(int j = 0;j<jsonArraySon.length();j++){
								JSONObject field = jsonArraySon.getJSONObject(j);
								content +=field.getString("value")+"\n";
							}
							msgResult.setType(MsgResult.Type.BUSINESS);
							msgResult.setText(content);
							msgContent.add(msgResult);
						}
						lv_msg.setAdapter(adapter);
					}
					adapter.notifyDataSetChanged();
					lv_msg.onRefreshComplete(true);
				}
				// Any non-empty page, whether first or further, hides the empty-state tip and the
				// progress bar.
				if (ivMsgTip.getVisibility() != View.GONE)
					ivMsgTip.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Draws two kinds of rows: COMMON messages are type 0, using item_news_main with text only,
	 * and all other types are type 1, using item_news_detail with a title and text.
	 */
	public class MsgAdapter extends BaseAdapter {
		private Context mContext;
		private List<MsgResult> mDatas;
		public MsgAdapter(Context context,List<MsgResult> datas) {
			mContext = context;
			mDatas = datas;
		}

		@Override
		public int getCount() {
			// A null list counts as empty, so the list view shows no rows instead of failing.
			return mDatas == null ? 0 :mDatas.size();
		}

		@Override
		public MsgResult getItem(int i) {
			return mDatas.get(i);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			ViewHolder1 viewHolder1 = null;
			Log.v("type",""+getItemViewType(position));
			// ListView only hands back a recycled view of the same view type, so the tag cast in
			// the else branch matches the holder set when that view was inflated. For that,
			// getViewTypeCount must cover both values that getItemViewType returns.
			if (convertView == null) {
				if(getItemViewType(position)==0){
					convertView = LayoutInflater.from(NewsCenterActivity.this).inflate(R.layout.item_news_main,null);
					viewHolder1 = new ViewHolder1();
					viewHolder1.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_news_list);
					convertView.setTag(viewHolder1);
				}else {
					convertView = LayoutInflater.from(NewsCenterActivity.this).inflate(R.layout.item_news_detail,null);
					viewHolder = new ViewHolder();
					viewHolder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_news_content);
					viewHolder.tv_msg_first = (TextView) convertView.findViewById(R.id.tv_news_first);
					convertView.setTag(viewHolder);
				}

			} else {
				if (getItemViewType(position) == 0) {
					viewHolder1 = (ViewHolder1) convertView.getTag();
				}else{
					viewHolder  =(ViewHolder) convertView.getTag();
				}
			}
			if(getItemViewType(position)==0){
				viewHolder1.tv_msg_content.setText(mDatas.get(position).getText());
			}else {
				viewHolder.tv_msg_content.setText(mDatas.get(position).getText());
				viewHolder.tv_msg_first.setText(mDatas.get(position).getTitle());
			}
			return convertView;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			MsgResult msgResult = mDatas.get(position);
			// Only COMMON maps to 0, so BUSINESS, BUSINESST and EXAMSIGNUP all map to 1 and use
			// the titled layout.
			return msgResult.getType()==MsgResult.Type.COMMON?0:1;
		}
	}

	/**
	 * Holder for type-1 rows: the title goes into tv_msg_first and the message text into
	 * tv_msg_content.
	 */
	public class ViewHolder {
		TextView tv_msg_content;
		TextView tv_msg_first;
		ImageView iv_msg;
	}
	/**
	 * Holder for type-0 (COMMON) rows, which show only the message text.
	 */
	public class ViewHolder1 {
		TextView tv_msg_content;
		ImageView iv_msg;
	}


	/**
	 * Formats the device's local time as year-month-day and 24-hour time. Each call builds its own
	 * SimpleDateFormat, so concurrent calls share no formatter state.
	 */
	public String getCurrentTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Date curDate = new Date(System.currentTimeMillis());

		return formatter.format(curDate);
	}

	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {  
		  
	    @Override
	    public void onReceive(Context context, Intent intent) {  
	          
	        // LOGOUT is also delivered here, but it matches no branch and has no effect.
	        if (intent.getAction().equals("com.fenbetor.action.USER_CHANGE")) {  
	            // 用户切换后重新加载消息
	        	pageNum = 1;
				getDataFromServer(false);
	        }  
	    }  
	};

	@Override  
	public void onDestroy() {
		// 在onDestroy生命周期中注销Brocast  
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}
}
