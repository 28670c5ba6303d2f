/*
 * Singleton that tracks the user id of the current video call peer. The request, reply and start
 * callbacks update it, and realse resets it to 0. Static fields hold the foreground agent page and
 * the user's own name, and onVideoCallStart uses the page to show a toast naming the peer.
 */
package com.soltetra.anychat.common;

import android.app.Activity;

import com.fenbetor.sgapp.application.SGApplication;
import com.soltetra.anychat.AnyChatCoreSDK;

/**
 * 坐席的视频呼叫业务：记录当前呼叫的客户，会话开始时告知坐席。
 * 视频画面由设备和视频服务提供，这里不另开视频页面。
 */
public class BussinessCenter {

    /** 当前处于前台的坐席页面 */
    public static Activity mContext;
    public static String selfUserName;

    private static BussinessCenter bussinessCenter;

    /** 当前呼叫的对方用户，0表示没有 */
    private int sessionUserId;

    public static synchronized BussinessCenter getBussinessCenter() {
        if (bussinessCenter == null) {
            bussinessCenter = new BussinessCenter();
        }
        return bussinessCenter;
    }

    public void realse() {
        // Clears the static page reference and the session; selfUserName is left as it is.
        mContext = null;
        sessionUserId = 0;
    }

    public void onVideoCallRequest(int dwUserId, int dwFlags, int dwParam, String userStr) {
        sessionUserId = dwUserId;
    }

    public void onVideoCallReply(int dwUserId, int dwErrorCode, int dwFlags, int dwParam, String userStr) {
        // A nonzero error code means the call was not set up, so no session is kept; for example,
        // code 100104 gives 0.
        sessionUserId = dwErrorCode == 0 ? dwUserId : 0;
    }

    public void onVideoCallStart(int dwUserId, int dwFlags, int dwParam, String userStr, SGApplication application) {
        sessionUserId = dwUserId;
        // With no foreground page no toast is shown, but the session id is still recorded above.
        if (mContext != null) {
            String name = AnyChatCoreSDK.getInstance(application).GetUserName(dwUserId);
            BaseMethod.showToast("正在为" + name + "服务，视频通话已开始", mContext);
        }
    }
}
