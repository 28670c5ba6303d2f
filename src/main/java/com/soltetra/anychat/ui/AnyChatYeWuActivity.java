/*
 * Lists the queues reported by the AnyChat SDK, each row showing a name, a waiting count and a
 * button, and drives queue and area navigation through SDK object controls. initVariables builds
 * the list and adapter, initViews attaches them to the bound views, and initData fills the list
 * from the SDK's queue id list, keeping queueIds and datas in the same order. The activity
 * registers itself for SDK base and object events, which update a row's count or open the queue
 * screen.
 */
package com.soltetra.anychat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.soltetra.anychat.AnyChatBaseEvent;
import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatObjectEvent;
import com.soltetra.anychat.model.YeWuModel;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.application.SGApplication;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AnyChatYeWuActivity extends BaseActivity implements AnyChatBaseEvent,
		AnyChatObjectEvent,View.OnClickListener {
	@Bind(R.id.rv_yewu) RecyclerView rvYewu;
	@Bind(R.id.iv_head_left) ImageView ivHeadLeft;
	@Bind(R.id.btn_head_left) FrameLayout btnHeadLeft;
	@Bind(R.id.tv_top_title) TextView tvTopTitle;
	BaseAdapter<YeWuModel> adapter;
	List<YeWuModel> datas;
	LinearLayoutManager linearLayoutManager;
	AnyChatCoreSDK anychat;
	/**
	 * Queue ids from initData; dataUpdate and the 501 event read it by index in step with datas.
	 */
	int[] queueIds;


	@Override
	protected void initVariables(Bundle savedInstanceState) {

		// Creates the layout manager and adapter that initViews attaches, so this must run first;
		// datas is later changed in place by initData, dataUpdate and events.
		linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		datas =new ArrayList<YeWuModel>();
		adapter=new BaseAdapter<YeWuModel>(this,datas, R.layout.item_yewu) {
			@Override
			protected void convert(BaseViewHolder vh, YeWuModel yeWuModel, final int position) {
				vh.setTvText(R.id.yewu_name,yeWuModel.getName());
				vh.setTvText(R.id.yewu_tv,yeWuModel.getDescription());
				// The click reads datas at the position bound here, stores that queue's id as
				// current, then sends the enter control for it.
				vh.retrieveView(R.id.yewu_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//保存队列Id
						SGApplication.getInstance(AnyChatYeWuActivity.this).setCurrentQueueId(AnyChatYeWuActivity.this.datas.get(position).getId());
						// 5 = 队列对象, 501 = 进入队列
						AnyChatCoreSDK.ObjectControl(5, AnyChatYeWuActivity.this.datas.get(position).getId(), 501, 0, 0, 0, 0, "");

					}
				});
			}
		};
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_yewu);
		// bind must follow setContentView, since the fields are looked up in the layout it
		// inflates.
		ButterKnife.bind(this);
		btnHeadLeft.setVisibility(View.VISIBLE);
		btnHeadLeft.setOnClickListener(this);
		//获取当前区域的名字
		tvTopTitle.setText(AnyChatCoreSDK.ObjectGetStringValue(4,SGApplication.getInstance(this).getCurrentAreaId(), 8));
        rvYewu.setLayoutManager(linearLayoutManager);
        rvYewu.setAdapter(adapter);


	}

	@Override
	protected void initData() {
		//获取所有队列Id
		queueIds = AnyChatCoreSDK.ObjectGetIdList(5);

		// Each queue id becomes one row: string value 8 is its name and int value 504 its shown
		// waiting count; the adapter is not notified here.
		for (int j=0;j<queueIds.length;j++) {
			YeWuModel yeWuModel = new YeWuModel();
			String name = AnyChatCoreSDK.ObjectGetStringValue(5, queueIds[j], 8);
			int number = AnyChatCoreSDK.ObjectGetIntValue(5,queueIds[j], 504);
			yeWuModel.setName(name);
			yeWuModel.setDescription("当前排队人数："+number);
			yeWuModel.setId(queueIds[j]);
			datas.add(yeWuModel);

		}
	}

	
	/**
	 * Gets the SDK instance only once and registers this activity for base and object events.
	 */
	private void InitSDK() {
		if (anychat == null) {
			anychat = AnyChatCoreSDK.getInstance(this);

		}
		anychat.SetBaseEvent(this);
		anychat.SetObjectEvent(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		InitSDK();
		anychat.SetBaseEvent(AnyChatYeWuActivity.this);
		anychat.SetObjectEvent(AnyChatYeWuActivity.this);
	}

	@Override
	protected void onRestart() {
		// Re-registers the listeners and refreshes the counts before the screen returns; this
		// needs queueIds set by initData.
		if (anychat == null) {
			anychat=AnyChatCoreSDK.getInstance(this);
		}
		anychat.SetBaseEvent(this);
		anychat.SetObjectEvent(this);
		dataUpdate();
		super.onRestart();
	}


	/**
	 * Rebuilds every row from the stored queueIds, so counts are fresh, but queues added since
	 * initData are not listed; then redraws the list.
	 */
	private void dataUpdate() {
		datas.clear();
		for (int j=0;j<queueIds.length;j++) {
			YeWuModel yeWuModel = new YeWuModel();
			String name = AnyChatCoreSDK.ObjectGetStringValue(5, queueIds[j], 8);
			int number = AnyChatCoreSDK.ObjectGetIntValue(5,queueIds[j], 504);
			yeWuModel.setName(name);
			yeWuModel.setDescription("当前排队人数："+number);
			yeWuModel.setId(queueIds[j]);
			datas.add(yeWuModel);

		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * 重写返回键功能，离开当前区域
	 */
	@Override
	public void onBackPressed() {
		//返回上一层，上一层ID
		AnyChatCoreSDK.ObjectControl(
				4,
				SGApplication.getInstance(this).getCurrentAreaId(),
				402,
				0, 0, 0, 0,"");


		// The area control goes out before super lets the activity close.
		super.onBackPressed();
	}


	@Override
	public void OnAnyChatConnectMessage(boolean bSuccess) {
		
	}
	@Override
	public void OnAnyChatLoginMessage(int dwUserId, int dwErrorCode) {
		
	}
	@Override
	public void OnAnyChatEnterRoomMessage(int dwRoomId, int dwErrorCode) {
		
	}
	@Override
	public void OnAnyChatOnlineUserMessage(int dwUserNum, int dwRoomId) {
		
	}
	@Override
	public void OnAnyChatUserAtRoomMessage(int dwUserId, boolean bEnter) {
		
	}
	@Override
	public void OnAnyChatLinkCloseMessage(int dwErrorCode) {
		
	}

	@Override
	public void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId,
									 int dwEventType, int dwParam1, int dwParam2, int dwParam3,
									 int dwParam4, String strParam) {
		// Only event types 405, 501 and 502 act; all others are ignored.
		switch (dwEventType) {
			// Sends the same area control as going back, but leaves this screen open.
			case 405:
				//返回上一层，上一层ID
				AnyChatCoreSDK.ObjectControl(
						4,
						SGApplication.getInstance(this).getCurrentAreaId(),
						402,
						0, 0, 0, 0,"");
				break;

			case 501:
				for (int i=0;i<datas.size();i++) {
					int num = datas.get(i).getId();
					if (dwObjectId == num) {
						// i also indexes queueIds, which holds because datas was built in queueIds
						// order; only the first matching row is updated, and no match changes
						// nothing.
						int number = AnyChatCoreSDK.ObjectGetIntValue(5, queueIds[i], 504);
						datas.get(i).setDescription("当前排队人数："+number);
						adapter.notifyDataSetChanged();
						break;
					}
				}

				break;

			case 502:
				// Opens the queue screen without finishing this one.
				Intent in = new Intent();
				in.setClass(AnyChatYeWuActivity.this,AnyChatQueueActivity.class);
				startActivity( in );
				break;

			default:
				break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.btn_head_left:
				//返回上一层，上一层ID
				AnyChatCoreSDK.ObjectControl(
						4,
						SGApplication.getInstance(this).getCurrentAreaId(),
						402,
						0, 0, 0, 0,"");
				// finish is called instead of super.onBackPressed, so the area control is sent
				// once, from here.
				finish();
				break;
		}
	}
}
