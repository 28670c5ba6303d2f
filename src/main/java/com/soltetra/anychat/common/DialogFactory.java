/*
 * Builds non-cancelable AlertDialogs for video calls, choosing the text and buttons by dialog id.
 * Each button is wired either to an AnyChat call-control command or to finishing the activity. The
 * last requested id is stored in a static field that getCurrentDialogId reports. Dialogs are only
 * created here; callers show them.
 */
package com.soltetra.anychat.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.fenbetor.sgapp.application.SGApplication;
import com.soltetra.anychat.AnyChatCoreSDK;

/**
 * 视频呼叫的对话框：1 等待对方接听，2 对方发起呼叫，3 连接断开正在重连
 */
public class DialogFactory {

    public static final int DIALOG_CALL_WAIT = 1;
    public static final int DIALOG_CALL_RESQUEST = 2;
    public static final int DIALOG_NET_RECONNECT = 3;

    /** AnyChat视频呼叫控制：回复、结束 */
    private static final int VIDEOCALL_EVENT_REPLY = 2;
    private static final int VIDEOCALL_EVENT_FINISH = 4;
    /**
     * Error code sent with a reply to refuse an incoming call.
     */
    private static final int VIDEOCALL_ERROR_REJECT = 100104;

    /**
     * Overwritten on every getDialog call, even if the dialog is never shown, and never reset
     * here.
     */
    private static int currentDialogId;

    public static int getCurrentDialogId() {
        return currentDialogId;
    }

    public static Dialog getDialog(int dialogId, final int userId, final Activity activity, SGApplication application) {
        currentDialogId = dialogId;
        final AnyChatCoreSDK anychat = AnyChatCoreSDK.getInstance(application);
        // Not cancelable, so the back key and outside taps do not close it and one of the buttons
        // must be used.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false);
        switch (dialogId) {
            case DIALOG_CALL_WAIT:
                builder.setMessage("正在等待" + anychat.GetUserName(userId) + "接听...")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the finish command for this user, which ends the outgoing
                                // call while it is still waiting.
                                anychat.VideoCallControl(VIDEOCALL_EVENT_FINISH, userId, 0, 0, 0, "");
                            }
                        });
                break;
            case DIALOG_CALL_RESQUEST:
                builder.setMessage(anychat.GetUserName(userId) + "请求视频通话")
                        .setPositiveButton("接听", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A reply with error value 0 accepts the incoming call.
                                anychat.VideoCallControl(VIDEOCALL_EVENT_REPLY, userId, 0, 0, 0, "");
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The same reply command carrying the reject code declines the
                                // call.
                                anychat.VideoCallControl(VIDEOCALL_EVENT_REPLY, userId, VIDEOCALL_ERROR_REJECT, 0, 0, "");
                            }
                        });
                break;
            default:
                // Any id other than 1 or 2, not only 3, reaches this reconnect dialog.
                builder.setMessage("与服务器的连接已断开，正在重新连接...")
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Finishing the activity is the only action this dialog offers.
                                activity.finish();
                            }
                        });
                break;
        }
        return builder.create();
    }
}
