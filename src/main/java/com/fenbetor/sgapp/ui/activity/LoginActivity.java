/*
 * Runs the login screen. onClick checks that username and password are not empty and hands them to
 * attemptLogin. That method shows a loading dialog and calls BaseApi.login; on a success code it
 * saves the username in the userInfo preferences, sets result LOGIN_OK and closes. The header's
 * right button opens RegisterActivity, the forgot-password text opens ForgetPswdActivity, and the
 * remember row flips isNeedRemember and its check icon.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.iv_user_head)
    ImageView ivUserHead;
    @Bind(R.id.et_username)
    ClearEditText etUsername;
    @Bind(R.id.et_password)
    ClearEditText etPassword;
    @Bind(R.id.iv_keep_pwd)
    ImageView ivKeepPwd;
    @Bind(R.id.ll_keep_pwd)
    LinearLayout llKeepPwd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_forgetpassword)
    TextView tvForgetpassword;

    /**
     * Starts false; each tap on the remember row flips it after swapping the icon.
     */
    boolean isNeedRemember = false;

    private String login_username;
    private String login_password;

    private SharedPreferences sharedPreferences;

    /**
     * Result code set on success so an activity that opened this screen for a result can tell a
     * login happened.
     */
    public static final int LOGIN_OK = 1;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        tvTopTitle.setText("登录");
        btnLogin.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        llKeepPwd.setOnClickListener(this);
        btnHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("注册");
        btnHeadRight.setOnClickListener(this);
        tvForgetpassword.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Parameters are final because the anonymous handler reads them; userName is the value saved
     * on success.
     */
    private void attemptLogin(final String userName, final String mPassword) {
        AppContext.showLoadingDialog(getSupportFragmentManager(), "正在登录");
        BaseApi.login(userName, mPassword, new ResponseHandler() {
            @Override
            public void onResponse(Result result) {
                // Hidden before the result is checked, so the dialog closes on failure as well as
                // success.
                AppContext.hideLoadingDialog();
                if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    sharedPreferences = getSharedPreferences("userInfo", MODE_APPEND);
                    // Only the username is stored, under the key username; commit writes it before
                    // the call returns.
                    sharedPreferences.edit().putString("username", userName).commit();
                    ToastUtils.showToast(LoginActivity.this, "登录成功！");
                    // setResult must come before finish for the caller to receive LOGIN_OK.
                    setResult(LOGIN_OK);
                    finish();

                } else {
                    // On failure the screen stays open and shows the server's message.
                    ToastUtils.showToast(LoginActivity.this, result.resultMsg);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_head_left:
                onBackPressed();
                break;
            case R.id.btn_head_right:
                // Opens registration on top of this screen without finishing it.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.btn_login: {
                // Trimming means a password with leading or trailing spaces is sent without them.
                login_username = etUsername.getText().toString().trim();
                login_password = etPassword.getText().toString().trim();

                // An empty username is reported before the password is looked at; either empty
                // field stops the request.
                if (TextUtils.isEmpty(login_username)) {
                    etUsername.setError("用户名不能为空！");
                    Toast.makeText(this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(login_password)) {
                    etPassword.setError("密码不能为空！");
                    Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                attemptLogin(login_username, login_password);
                break;
            }
            case R.id.ll_keep_pwd: {
                // The icon follows the old value: false shows the selected icon, then the flag
                // becomes true.
                if (!isNeedRemember)
                    ivKeepPwd.setImageResource(R.mipmap.ic_check_select);
                else
                    ivKeepPwd.setImageResource(R.mipmap.ic_check_normal);
                isNeedRemember = !isNeedRemember;
                break;
            }
            case R.id.tv_forgetpassword:
                startActivity(new Intent(LoginActivity.this, ForgetPswdActivity.class));
                break;
        }
    }
}
