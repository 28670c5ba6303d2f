/*
 * Shows the queues read from the SDK's object store as a list, with each queue's name and length,
 * and lets the user send a request with the start button. initVariables builds the list and
 * adapter and registers this activity for SDK base, video-call and object events. initData reads
 * the queue id list once into queueIds, and dataUpdate rebuilds the rows from those ids on every
 * resume. Object events keep queue lengths current and may open a video call, while video-call
 * events move through request, reply and start, each replacing the one shared dialog. The back key
 * and the header button both ask for confirmation before sending the leave control.
 */
package com.soltetra.anychat.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.soltetra.anychat.AnyChatBaseEvent;
import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatObjectEvent;
import com.soltetra.anychat.AnyChatVideoCallEvent;
import com.soltetra.anychat.common.BaseMethod;
import com.soltetra.anychat.common.BussinessCenter;
import com.soltetra.anychat.common.DialogFactory;
import com.soltetra.anychat.model.AgentModel;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.application.SGApplication;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class AnyChatAgentActivity extends BaseActivity implements AnyChatBaseEvent, AnyChatVideoCallEvent, AnyChatObjectEvent, View.OnClickListener {

    /**
     * Obtained lazily in initSDK; the event handlers and the 602 object event call through it, so
     * initSDK must have run first.
     */
    AnyChatCoreSDK anychat;
    /**
     * The single dialog slot shared by the link-close and video-call handlers; each handler
     * dismisses a showing dialog before storing a new one here.
     */
    Dialog dialog;

    @Bind(R.id.rv_agent)
    RecyclerView recyclerView;

    @Bind(R.id.btn_start)
    Button btnStart;
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    LinearLayoutManager layoutManager;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    List<AgentModel> datas;
    BaseAdapter<AgentModel> adapter;
    /**
     * Filled once by initData; dataUpdate reuses these ids and does not fetch the id list again.
     */
    int[] queueIds;


    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Each row shows the queue name and its length, with the length prefixed by a fixed label.
        adapter = new BaseAdapter<AgentModel>(this, datas, R.layout.item_agent) {

            @Override
            protected void convert(BaseViewHolder vh, AgentModel agentModel, int position) {
                vh.setTvText(R.id.tv_current_yewu_name, agentModel.getName());
                vh.setTvText(R.id.tv_current_queue_length, "当前业务队列长度:" + agentModel.getQuequeLength());
            }
        };

        // Listener registration happens here, before the views exist.
        initSDK();
    }


    @Override
    protected void initViews() {
        // setContentView must come before ButterKnife.bind, because the required-view lookups
        // search the inflated layout.
        setContentView(R.layout.activity_agent);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        btnStart.setOnClickListener(this);

        tvTopTitle.setText("队列信息");
        btnHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Example: if the list is [11, 12], two rows are added in that order, each named from
        // value key 8 with its length from key 504.
        queueIds = AnyChatCoreSDK.ObjectGetIdList(5);
        for (int i = 0; i < queueIds.length; i++) {
            String name = AnyChatCoreSDK.ObjectGetStringValue(5, queueIds[i], 8);
            int number = AnyChatCoreSDK.ObjectGetIntValue(5, queueIds[i], 504);
            AgentModel model = new AgentModel();
            model.setId(queueIds[i]);
            model.setName(name);
            model.setQuequeLength(number);
            datas.add(model);
        }
        adapter.notifyDataSetChanged();
    }


    private void initSDK() {
        if (anychat == null) {
            anychat = AnyChatCoreSDK.getInstance(this);
        }
        anychat.SetBaseEvent(this);
        anychat.SetVideoCallEvent(this);
        anychat.SetObjectEvent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared BussinessCenter context is pointed back at this activity on every resume.
        BussinessCenter.mContext = this;
        initSDK();
        // This relies on queueIds having already been set by initData.
        dataUpdate();

        anychat.SetBaseEvent(this);
        anychat.SetObjectEvent(this);
    }

    private void alertDialog() {
        new AlertDialog.Builder(this).setMessage("您确定退出当前营业厅吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only the positive button sends this control, using the current area id. The
                // button does not finish the activity itself; in the shown code the screen closes
                // on the 405 object event or on a failed link.
                AnyChatCoreSDK.ObjectControl(4,
                        SGApplication.getInstance(AnyChatAgentActivity.this).getCurrentAreaId(),
                        402,
                        0, 0, 0, 0, "");

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // The cancel button has no action of its own; the dialog just closes.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();

    }


    /**
     * Rebuilds the rows from the stored ids, so a queue that appears after initData does not show
     * up here.
     */
    private void dataUpdate() {
        datas.clear();
        for (int i = 0; i < queueIds.length; i++) {
            String name = AnyChatCoreSDK.ObjectGetStringValue(5, queueIds[i], 8);
            int number = AnyChatCoreSDK.ObjectGetIntValue(5, queueIds[i], 504);
            AgentModel model = new AgentModel();
            model.setId(queueIds[i]);
            model.setName(name);
            model.setQuequeLength(number);
            datas.add(model);
            // The adapter is notified after each row, so n queues give n notifications. If
            // queueIds is empty, the rows are cleared but no notification is sent.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared BussinessCenter when this screen is destroyed.
        BussinessCenter.getBussinessCenter().realse();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down event of the back key is taken, so one press opens one confirmation
        // dialog.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            alertDialog();
            // The dialog decides; the back key does not also close the screen.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void OnAnyChatConnectMessage(boolean bSuccess) {
        // The dialog closes whatever bSuccess is, but only when the current dialog is the
        // reconnect one; any other dialog is left showing.
        if (dialog != null && dialog.isShowing()
                && DialogFactory.getCurrentDialogId() == DialogFactory.DIALOG_NET_RECONNECT) {
            dialog.dismiss();
        }

    }


    @Override
    public void OnAnyChatLoginMessage(int dwUserId, int dwErrorCode) {
        if (dwErrorCode == 0) {
            // Stores the logged-in user's name in the shared BussinessCenter before showing the
            // toast.
            BussinessCenter.selfUserName = anychat.GetUserName(dwUserId);
            BaseMethod.showToast(anychat.GetUserName(dwUserId) + "login", AnyChatAgentActivity.this);
        } else {
            BaseMethod.showToast(getString(R.string.str_login_failed) + "(ErrorCode:"
                            + dwErrorCode + ")",
                    AnyChatAgentActivity.this);
        }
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
        // Error code 0 replaces any showing dialog with the reconnect dialog, created with
        // argument 3. Any other code sends the user to the login screen with extra INTENT=52 and
        // finishes this screen.
        if (dwErrorCode == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            dialog = DialogFactory.getDialog(DialogFactory.DIALOG_NET_RECONNECT, 3,
                    AnyChatAgentActivity.this, SGApplication.getInstance(AnyChatAgentActivity.this));
            dialog.show();
        } else {
            BaseMethod.showToast(getString(R.string.str_serverlink_close),
                    AnyChatAgentActivity.this);
            Intent intent = new Intent();
            intent.putExtra("INTENT", 52);
            // With CLEAR_TOP, if the login activity is already in the task, the activities above
            // it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(AnyChatAgentActivity.this, AnyChatLoginActivity.class);
            startActivity(intent);
            finish();
        }

        Log.i("ANYCHAT", "OnAnyChatLinkCloseMessage:" + dwErrorCode);
    }


    @Override
    public void OnAnyChatVideoCallEvent(int dwEventType, int dwUserId, int dwErrorCode,
                                        int dwFlags, int dwParam, String userStr) {
        // Only event types 1, 2 and 3 are handled, and each hands its arguments to
        // BussinessCenter; any other type is ignored.
        switch (dwEventType) {
            case 1:
                // Type 1 shows the request dialog keyed by the calling user's id, replacing any
                // dialog already showing.
                BussinessCenter.getBussinessCenter().onVideoCallRequest(dwUserId, dwFlags, dwParam, userStr);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = DialogFactory.getDialog(DialogFactory.DIALOG_CALL_RESQUEST, dwUserId,
                        AnyChatAgentActivity.this, SGApplication.getInstance(AnyChatAgentActivity.this));
                dialog.show();
                break;
            case 2:
                BussinessCenter.getBussinessCenter().onVideoCallReply(dwUserId, dwErrorCode,
                        dwFlags, dwParam, userStr);
                // A reply code of 0 switches to the wait dialog; any other code just closes the
                // current dialog.
                if (dwErrorCode == 0) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = DialogFactory.getDialog(DialogFactory.DIALOG_CALL_WAIT, dwUserId,
                            AnyChatAgentActivity.this, SGApplication.getInstance(AnyChatAgentActivity.this));
                    dialog.show();
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            case 3:
                Log.e("queueactivity", "会话开始回调");
                // The dialog is closed before BussinessCenter is told that the call has started.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                BussinessCenter.getBussinessCenter().onVideoCallStart(dwUserId, dwFlags,
                        dwParam, userStr, SGApplication.getInstance(AnyChatAgentActivity.this));
                break;
        }
    }

    @Override
    public void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId, int dwEventType,
                                     int dwParam1, int dwParam2, int dwParam3, int dwParam4,
                                     String strParam) {
        // Dispatches on the event type only; dwObjectType is not checked.
        switch (dwEventType) {
            case 402:
                Log.e("AnyChatAgentActivity", "进入营业厅");
                break;

            case 501:
                // Every row whose id equals dwObjectId has its length re-read from key 504.
                // Example: with row ids [11, 12], an event for 12 updates only the second row.
                for (int i = 0; i < datas.size(); i++) {
                    int currentQueueId = datas.get(i).getId();
                    if (dwObjectId == currentQueueId) {
                        int queueLength = AnyChatCoreSDK.ObjectGetIntValue(5, dwObjectId, 504);
                        datas.get(i).setQuequeLength(queueLength);
                        adapter.notifyDataSetChanged();
                    }
                }

                break;

            case 602:
                // Acts only when the user type is 2 and dwParam1 is this user's id, then calls
                // VideoCallControl with code 1 toward the user in dwParam2.
                if (SGApplication.getInstance(this).getUserType() == 2 && dwParam1 == SGApplication.getInstance(this).getUserID()) {
                    anychat.VideoCallControl(1, dwParam2, 0, 0, 0, "");
                }
                break;


            case 603:
                BaseMethod.showToast("暂时无人排队中...", this);
                break;

            case 405:
                // Finishes the activity, then calls System.gc.
                finish();
                System.gc();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isGranted = true;
        // Stops at the first denied permission and shows its name in a toast. If grantResults is
        // empty, isGranted stays true.
        for (int i = 0; i < grantResults.length; i++) {
            int result = grantResults[i];
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                Toast.makeText(this, "权限" + permissions[i] + "被拒绝，请到设置中开启权限", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        if (isGranted) {
            // Replays the start click. judgePermission then finds the permissions held, so the
            // request is sent once, now.
            btnStart.performClick();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * True when the camera and microphone may be used; otherwise asks for them and returns false.
     */
    private boolean judgePermission() {
        // When no runtime check is needed, this returns true without checking anything.
        if (PermissionUtils.isNeedCheckPermission()) {
            if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA) || !PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                // Both permissions are requested even when only one of them is missing.
                PermissionUtils.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // The start request waits for the camera and microphone; a grant replays this click.
                if (judgePermission()) {
                    // Sends control 6 for this user's id with code 602, the same code the object
                    // event handler reacts to.
                    AnyChatCoreSDK.ObjectControl(6,
                            SGApplication.getInstance(this).getUserID(),
                            602, 0, 0, 0, 0, "");
                }
                break;

            case R.id.btn_head_left:
                // The header back button goes through the same confirmation as the hardware back
                // key.
                alertDialog();
                break;

        }
    }

}
