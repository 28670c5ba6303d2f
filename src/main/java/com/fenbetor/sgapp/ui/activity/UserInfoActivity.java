/*
 * Shows the current user's details as key/value rows: initViews finds the content container, and
 * initData reads AppContext's user and appends one inflated row per field, username first and ID
 * card second.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.User;

/**
 * 个人信息：当前登录用户的用户名和绑定的身份证号
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout llContent;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_detail_show_info);
        ((TextView) findViewById(R.id.tv_top_title)).setText("个人信息");
        FrameLayout btnHeadLeft = (FrameLayout) findViewById(R.id.btn_head_left);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        llContent = (LinearLayout) findViewById(R.id.ll_content_query_detail_show_info);
    }

    @Override
    protected void initData() {
        // user is dereferenced at once, so a logged-in user must be set before this screen opens.
        User user = AppContext.getInstance().getUserInfo();
        addRow("用户名", user.getUsername());
        // A null or empty ID card number shows "未绑定" instead of a blank value.
        addRow("身份证号", TextUtils.isEmpty(user.getIdCard()) ? "未绑定" : user.getIdCard());
    }

    private void addRow(String key, String value) {
        // Inflating with llContent as parent but without attaching keeps the container's layout
        // parameters; addView then appends the row after earlier ones.
        View view = LayoutInflater.from(this).inflate(R.layout.item_query_detail_show_info, llContent, false);
        ((TextView) view.findViewById(R.id.tv_key_item_query_detail_show_info)).setText(key);
        ((TextView) view.findViewById(R.id.tv_value_item_query_detail_show_info)).setText(value);
        llContent.addView(view);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
