/*
 * Runs the password change screen: it collects the old password and the new one twice, checks them
 * locally and sends a change request. onCreate sets the layout, binds the widgets, fills the
 * header and registers this activity as click listener for the submit and back buttons. onClick
 * validates the inputs, shows a loading dialog and calls BaseApi.modifyPwd. The response handler
 * hides the dialog and then either opens the login screen or shows the server's message.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

public class ModifyPwdActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    @Bind(R.id.btn_modify_password)
    Button btnModifyPwd;
    @Bind(R.id.et_oldPwd)
    ClearEditText etOldPwd;
    @Bind(R.id.et_newPwd)
    ClearEditText etNewPwd;
    @Bind(R.id.et_newPwd_again)
    ClearEditText etNewPwdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, and bind before any field is used,
        // or the fields are not yet set.
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        tvTopTitle.setText("修改密码");
        ivHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setVisibility(View.VISIBLE);

        btnModifyPwd.setOnClickListener(this);
        btnHeadLeft.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_left:
                //返回键
                onBackPressed();
                break;
            case R.id.btn_modify_password:
                //修改密码
                String oldPwd = etOldPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String newPwdAgain = etNewPwdAgain.getText().toString().trim();
                // Checks run in the order old, new, match and stop at the first failure; an empty
                // confirmation is caught by the match check, e.g. new "abc" with confirmation ""
                // fails there.
                if (TextUtils.isEmpty(oldPwd)) {
                    etOldPwd.setError("原密码不能为空");
                    ToastUtils.showToast(this, "原密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    etNewPwd.setError("密码不能为空");
                    ToastUtils.showToast(this, "密码不能为空");
                    return;
                }

                if (!newPwd.equals(newPwdAgain)) {
                    etNewPwd.setError("两次密码不一样");
                    ToastUtils.showToast(this, "两次密码不一样");
                    return;
                }
                AppContext.showLoadingDialog(getSupportFragmentManager(), "正在修改");
                // Only the old and new passwords are sent; the confirmation is used just for the
                // local check.
                BaseApi.modifyPwd(oldPwd, newPwd, new ResponseHandler() {
                    @Override
                    public void onResponse(@NonNull Result result) {
                        AppContext.hideLoadingDialog();
                        // The dialog is hidden before the branch, so it closes on both success and
                        // failure; on success the user is sent to LoginActivity and this screen is
                        // finished.
                        if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                            ToastUtils.showToast(ModifyPwdActivity.this, "密码修改成功,请重新登入！");
                            startActivity(new Intent(ModifyPwdActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            ToastUtils.showToast(ModifyPwdActivity.this, result.resultMsg);
                        }
                    }
                });
                break;
        }
    }
}
