/*
 * Shows a grid of the halls the SDK reports and lets the user enter one. Halls arrive through
 * OnAnyChatObjectEvent: event 1 adds each new id of object type 4 to datas, and event 2 refreshes
 * the grid. Tapping an item sends a control request. Event 402 then opens the customer or agent
 * screen, chosen by the user type stored at login. onResume points the SDK's callbacks at this
 * screen. The back key, the header button, a closed link and onDestroy all end the session through
 * destroyCurActivity.
 */
package com.soltetra.anychat.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.soltetra.anychat.AnyChatBaseEvent;
import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatObjectEvent;
import com.soltetra.anychat.common.ConfigEntity;
import com.soltetra.anychat.model.MenuModel;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.application.SGApplication;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 功能菜单页面
 */
public class AnyChatMenuActivity extends BaseActivity implements AnyChatBaseEvent, AnyChatObjectEvent, View.OnClickListener {
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.rv_menu)
    RecyclerView recyclerView;
    /**
     * Renders datas. Items are added in the object event handler, and the grid is only redrawn
     * when event 2 arrives.
     */
    BaseAdapter<MenuModel> adapter;
    List<MenuModel> datas;
    GridLayoutManager gridLayoutManager;
    /**
     * Holds the hall ids already added, so the same event arriving twice does not add a second
     * item.
     */
    Set<Integer> idSet;

    /**
     * Icons are picked by hall id and repeat every four ids.
     */
    int[] arrFuncIcons = {
            R.mipmap.ic_item_menu_anychat_01,
            R.mipmap.ic_item_menu_anychat_02,
            R.mipmap.ic_item_menu_anychat_03,
            R.mipmap.ic_item_menu_anychat_04
    };
    ProgressDialog progressDialog;

    AnyChatCoreSDK anychat;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        idSet = new HashSet<>();
        // Three columns, scrolling vertically.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        datas = new ArrayList<>();
        adapter = new BaseAdapter<MenuModel>(this, datas, R.layout.item_menu) {
            @Override
            protected void convert(BaseViewHolder vh, MenuModel menuModel, int position) {
                vh.setTvText(R.id.tv_item_menu, menuModel.getName());
                vh.setImg(R.id.iv_item_menu, menuModel.getIcon());
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<MenuModel>() {
            @Override
            public void onItemClick(View v, MenuModel menuModel, int position) {
                // The dialog stays open until event 402 arrives. The chosen id is stored in
                // SGApplication before the enter request is sent.
                progressDialog = ProgressDialogUtils.showProgressDialog(AnyChatMenuActivity.this, progressDialog, "正在进入营业厅...");
                SGApplication.getInstance(AnyChatMenuActivity.this).setCurrentAreaId(menuModel.getId());
                AnyChatCoreSDK.ObjectControl(4, menuModel.getId(), 401,
                        0, 0, 0, 0, "");
            }
        });
        // Runs in initVariables, before any views exist. It uses only static SDK calls, so it does
        // not need the instance that InitSDK creates.
        ApplyVideoConfig();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);
        ivHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        tvTopTitle.setText("营业大厅");
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nothing is loaded here. The SDK handlers are set in onResume, and the halls arrive through
     * object events.
     */
    @Override
    protected void initData() {

    }

    private void InitSDK() {
        if (anychat == null) {
            anychat = AnyChatCoreSDK.getInstance(this);
        }
        anychat.SetBaseEvent(this);
        anychat.SetObjectEvent(this);
    }

    /**
     * 视频配置参数
     */
    private void ApplyVideoConfig() {
        // A new ConfigEntity is made on each call, so its field values are what get applied.
        // Option 98 replaces the value the login screen set.
        ConfigEntity configEntity = new ConfigEntity();//视频配置
        AnyChatCoreSDK.SetSDKOptionInt(35,
                configEntity.configMode);
        AnyChatCoreSDK.SetSDKOptionInt(40,
                configEntity.enableP2P);
        AnyChatCoreSDK.SetSDKOptionInt(92,
                configEntity.videoOverlay);
        AnyChatCoreSDK.SetSDKOptionInt(3, configEntity.enableAEC);
        AnyChatCoreSDK.SetSDKOptionInt(18,
                configEntity.useHWCodec);
        AnyChatCoreSDK.SetSDKOptionInt(94,
                configEntity.videorotatemode);
        AnyChatCoreSDK.SetSDKOptionInt(96,
                configEntity.fixcolordeviation);
        AnyChatCoreSDK.SetSDKOptionInt(84, configEntity.videoShowGPURender);
        AnyChatCoreSDK.SetSDKOptionInt(98, configEntity.videoAutoRotation);

    }

    /**
     * 离开当前界面并且注销
     */
    private void destroyCurActivity() {
        // Logs out, leaves the room, then finishes the screen. Every exit path in this screen goes
        // through here.
        anychat.Logout();
        anychat.LeaveRoom(-1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyCurActivity();
    }

    @Override
    public void onBackPressed() {
        // super is not called. destroyCurActivity finishes the screen itself, after ending the
        // session.
        destroyCurActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        InitSDK();
        anychat.SetBaseEvent(this);       // SDK所有基本事件通知
        anychat.SetObjectEvent(this);
    }

    /**
     * Sdk回调实现
     *
     * @param bSuccess
     */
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
        // A closed link ends the session and leaves the screen.
        destroyCurActivity();
    }

    @Override
    public void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId, int dwEventType, int dwParam1, int dwParam2, int dwParam3, int dwParam4, String strParam) {
        switch (dwEventType) {
            case 1:

                Log.e("AnyChatMenuActivity", "加载了一个营业厅");
                if (dwObjectType == 4) {
                    // Example: two type-1 events for id 7 add one item. The second is skipped
                    // because 7 is already in idSet.
                    if (!idSet.contains(dwObjectId)) {
                        idSet.add(dwObjectId);
                        String name = AnyChatCoreSDK.ObjectGetStringValue(4, dwObjectId, 8);
                        MenuModel menuModel = new MenuModel();
                        menuModel.setName(name);
                        menuModel.setId(dwObjectId);
                        // The index is Math.abs(id) % 4. Id 6 gives index 2 (the third icon), and
                        // id -5 gives 5 % 4 = 1 (the second icon).
                        menuModel.setIcon(arrFuncIcons[Math.abs(dwObjectId) % arrFuncIcons.length]);
                        datas.add(menuModel);
                    }


                }
                break;
            case 2:
                Log.e("AnyChatMenuActivity", "加载营业厅完毕");
                // Only here is the grid told about items added under event 1.
                adapter.notifyDataSetChanged();
                break;
            case 402:
                Log.e("AnyChatMenuActivity", "进入营业厅");
                // Type 0 opens AnyChatYeWuActivity and type 2 opens AnyChatAgentActivity. Any
                // other type starts nothing, but the dialog is still closed.
                if (SGApplication.getInstance(this).getUserType() == 0) {
                    Intent in = new Intent();
                    in.setClass(this, AnyChatYeWuActivity.class);
                    startActivity(in);
                } else if (SGApplication.getInstance(this).getUserType() == 2) {
                    Intent in = new Intent();
                    in.setClass(this, AnyChatAgentActivity.class);
                    startActivity(in);
                }
                ProgressDialogUtils.dissmissProgressDialog(progressDialog);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the session before the event is passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            destroyCurActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The header back button ends the session and leaves, like the back key.
            case R.id.btn_head_left:
                destroyCurActivity();
                break;
        }
    }
}
