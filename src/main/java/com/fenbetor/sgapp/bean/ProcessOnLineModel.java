/*
 * One online-service entry. Opening it first checks login when the entry needs it, so a logged-out
 * user is sent to the login page instead.
 */
package com.fenbetor.sgapp.bean;

import android.content.Context;
import android.content.Intent;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.ui.activity.LoginActivity;
import com.fenbetor.sgapp.utils.ToastUtils;

/**
 * 在线办理的一项。needLogin的业务（如资格认证要用登录用户的身份证号）未登录时先去登录。
 */
public class ProcessOnLineModel {

    private Context context;
    private Intent intent;
    private String name;
    private boolean needLogin;

    public ProcessOnLineModel(Context context, Intent intent, String name) {
        this(context, intent, name, false);
    }

    public ProcessOnLineModel(Context context, Intent intent, String name, boolean needLogin) {
        this.context = context;
        this.intent = intent;
        this.name = name;
        this.needLogin = needLogin;
    }

    public void startAty() {
        // When redirected to login, the original intent is neither launched nor remembered, so the
        // user must tap the entry again after logging in.
        if (needLogin && !AppContext.getInstance().isLogin()) {
            ToastUtils.showToast(context, "请先登录");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        context.startActivity(intent);
    }

    public String getName() {
        return name;
    }
}
