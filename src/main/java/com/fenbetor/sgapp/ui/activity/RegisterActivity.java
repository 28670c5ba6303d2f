/*
 * Registration screen that collects a phone number, an ID number, a password and its confirmation,
 * checks them locally, and submits them through BaseApi.register. initViews inflates the layout,
 * binds the views and makes this activity the click listener for the register button and both
 * header buttons. It also installs two focus listeners that warn about a bad password as soon as a
 * field loses focus. onClick repeats all checks before sending, shows a loading dialog during the
 * request, and closes the screen on a success result code.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

/**
 * 用户注册类
 * 注册需要身份证号码 手机号 密码
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = RegisterActivity.class.getSimpleName();

    @Bind(R.id.iv_head_left) ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left) TextView tvHeadLeft;
    @Bind(R.id.btn_head_left) FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title) TextView tvTopTitle;
    @Bind(R.id.iv_head_right) ImageView ivHeadRight;
    @Bind(R.id.tv_head_right) TextView tvHeadRight;
    @Bind(R.id.btn_head_right) FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner) LinearLayout llHeadBaner;
    @Bind(R.id.btn_register) Button btnRegister;
    @Bind(R.id.et_idNumber) ClearEditText etIdNumber;
    @Bind(R.id.et_paswd_register) ClearEditText etPaswdRegister;  //用户密码
    @Bind(R.id.et_repaswd_register) ClearEditText etPwdConfirm; //用户确认密码
    @Bind(R.id.et_phone_number) ClearEditText etPhoneNumber;

    private String telephone;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // setContentView must come before ButterKnife.bind, because binding looks up every field's
        // ID in the inflated layout and fails on a missing view; the listener setup below relies
        // on those fields being non-null.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        btnRegister.setOnClickListener(this);
        etPaswdRegister.setOnFocusChangeListener(new pwdEditOnFocusListener());
        etPwdConfirm.setOnFocusChangeListener(new rePwdEditOnFocusListener());
        btnHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);

        btnHeadRight.setVisibility(View.VISIBLE);
        btnHeadRight.setOnClickListener(this);
        // The right header button reads as login, but onClick handles it the same way as the back
        // button.
        tvHeadRight.setText("登录");
        tvTopTitle.setText("注册");
        tvHeadRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_register:
                // All four inputs are trimmed, so leading or trailing spaces neither count toward
                // the password length nor reach the server.
                String regPwd = etPaswdRegister.getText().toString().trim();
                String regIdNumber = etIdNumber.getText().toString().trim();
                String regPwdConfirm = etPwdConfirm.getText().toString().trim();
                String regPhoneNumber = etPhoneNumber.getText().toString().trim();
                // Checks run in a fixed order: phone present, ID present, password present,
                // password rule, then confirmation match. The first failure marks its field, shows
                // a toast and returns, so each tap shows only one error and sends no request.
                if(TextUtils.isEmpty(regPhoneNumber)){
                    etPhoneNumber.setError("手机号不能为空");
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(regIdNumber)){
                    etIdNumber.setError("身份证号不能为空");
                    Toast.makeText(this,"身份证号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(regPwd)){
                    etPaswdRegister.setError("密码不能为空");
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!regPwd.matches(PASSWORD_RULE)){
                    etPaswdRegister.setError("请输入6-16位数字+字母的密码");
                    Toast.makeText(this,"请输入6-16位数字+字母的密码",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both sides are already trimmed, so a confirmation that differs only by
                // surrounding spaces passes.
                if(!regPwd.toString().equals(regPwdConfirm)){
                    etPwdConfirm.setError("两次密码不一致");
                    Toast.makeText(this,"两次密码不一致",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog is shown before the call and hidden first thing in onResponse,
                // whichever way the result turns out.
                AppContext.showLoadingDialog(getSupportFragmentManager(), "正在注册");

                BaseApi.register(regIdNumber,regPhoneNumber,regPwd,new ResponseHandler() {
                    @Override
                    public void onResponse(@NonNull Result result){
                        AppContext.hideLoadingDialog();
                        // Only the server success code closes the screen; any other code keeps the
                        // form filled in and shows the server's resultMsg.
                        if(result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE){
                            ToastUtils.showToast(getApplicationContext(),"注册成功！");
                            finish();
                        } else{
                            ToastUtils.showToast(RegisterActivity.this,result.resultMsg);
                        }
                    }
                });
                break;

            // Both header buttons only go back; neither one starts another screen.
            case R.id.btn_head_left:
                onBackPressed();
                break;

            case R.id.btn_head_right:
                onBackPressed();
                break;
        }

    }
    /**
     * 设置正则表达式：6-16位，须同时含字母和数字
     */
    static final String PASSWORD_RULE = "^(?![^a-zA-Z]+$)(?!\\D+$).{6,16}$";

    /**
     * 密码的焦点监听事件
     */
    class  pwdEditOnFocusListener implements View.OnFocusChangeListener{

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // 先获取输入框编辑的内容
            String text = etPaswdRegister.getText().toString().trim();
            // 失去焦点时校验
            if(!hasFocus) {
                // An empty field is skipped on blur, so tabbing through without typing raises no
                // error; onClick catches the empty case later. With PASSWORD_RULE, abc123 passes,
                // 123456 fails the first lookahead (no letter), abcdef fails the second (no
                // digit), and ab1 fails the 6 to 16 length. Other characters are accepted once at
                // least one letter and one digit are present.
                if (!"".equals(text) && !text.matches(PASSWORD_RULE)) {// 如果内容不符合正则表达式的内容
                    // 设置自定义的提示信息
                    etPaswdRegister.setError("请输入6-16位数字+字母的密码");
                    ToastUtils.showToast(RegisterActivity.this,"请输入6-16位数字+字母的密码");
                }
            }
        }
    }

    /**
     * 密码确认的 焦点监听事件
     */
    class rePwdEditOnFocusListener	implements View.OnFocusChangeListener{

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // 先获取密码输入框编辑的内容
            String pwd = etPaswdRegister.getText().toString().trim();
            // 获取重复密码输入框编辑的内容
            String repwd = etPwdConfirm.getText().toString().trim();
            // 失去焦点时校验
            if(!hasFocus) {
                // Unlike the password check, an empty confirmation is not skipped. If the password
                // has text and the confirmation is empty, leaving the confirmation field already
                // shows the mismatch, while two empty fields count as equal.
                if (!repwd.equals(pwd)) { // 如果和密码内容比较不一致
                    // 设置自定义的提示信息
                    etPwdConfirm.setError("两次密码不一致");
                    ToastUtils.showToast(RegisterActivity.this,"两次密码不一致");
                }
            }
        }
    }
}
