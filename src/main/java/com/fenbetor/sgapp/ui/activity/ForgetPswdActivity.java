/*
 * Runs a password reset screen: the user asks for an SMS code for a phone number, waits out a
 * 60-second resend countdown, then submits login name, phone, code and a repeated new password.
 * Every click goes through onClick, which sends requests through BaseApi and handles each reply in
 * a ResponseHandler callback. The timer and timerTask fields are shared by three places. The
 * code-request reply rebuilds and schedules them, the countdown task cancels and nulls them when
 * it reaches zero, and onDestroy cancels a timer still running.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPswdActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.btn_getForcode)
    Button btnGetcode;
    @Bind(R.id.btn_find_password)
    Button btnFindPassword;
    @Bind(R.id.et_telephone_forget)
    EditText etTelephoneForget;
    @Bind(R.id.et_codes_forget)
    ClearEditText etCodesForget;
    @Bind(R.id.et_pswd_forget)
    ClearEditText etPswdForget;
    @Bind(R.id.et_pswd_again_forget)
    ClearEditText etPswdAgainForget;
    @Bind(R.id.et_fog_login_name)
    ClearEditText etLoginName;

    /**
     * Trimmed phone number from the last click of either button; each click reads it afresh from
     * the field.
     */
    private String telephone;

    Timer timer;
    TimerTask timerTask;


    /**
     * Builds a timer and task that stay unscheduled; a successful code request replaces them
     * before scheduling.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {

        initTimer();

    }

    @Override
    protected void initViews() {
        // The layout has to be inflated before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(R.layout.activity_forgetpswd);
        ButterKnife.bind(this);
        btnFindPassword.setOnClickListener(this);

        tvTopTitle.setText("忘记密码");

        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("登录");
        ivHeadLeft.setVisibility(View.VISIBLE);

        // All clickable views share this activity as listener, and onClick tells them apart by id.
        btnHeadLeft.setOnClickListener(this);
        btnHeadRight.setOnClickListener(this);
        btnGetcode.setOnClickListener(this);

    }

    /**
     * A TimerTask can be scheduled only once. So the countdown ends by cancelling and nulling both
     * timer and task, and each successful send rebuilds them here.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            // Seconds left, kept per task instance so each rebuilt task starts again from 60.
            // Ticks at 0 s, 1 s and onward show 60 down to 1; the tick at 60 s finds time at 0 and
            // restores the button.
            int time = 60;

            @Override
            public void run() {
                // TimerTask.run executes on the timer's own thread, so the button is changed on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnGetcode.setText("等待" + time + "秒后重发");
                        if (time == 0) {
                            btnGetcode.setText("获取验证码");
                            btnGetcode.setTextColor(getResources().getColor(R.color.white));
                            btnGetcode.setBackgroundResource(R.drawable.bg_btn_code_normal);
                            btnGetcode.setClickable(true);

                            // Cancelling from inside the task stops further ticks. The nulled
                            // references show that no countdown runs.
                            timerTask.cancel();
                            timer.cancel();
                            timer.purge();
                            timer = null;
                            timerTask = null;

                        }
                        // Decremented after the label is set, which is why the first tick, fired
                        // at once, shows 60.
                        time--;
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {


    }

    /**
     * Cancels a countdown still running so no later tick touches the button of a destroyed screen;
     * timer is null once a countdown has finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both header buttons only go back to the previous screen.
            case R.id.btn_head_left:
            case R.id.btn_head_right:
                onBackPressed();
                break;

            case R.id.btn_getForcode: {
                // Only emptiness is checked; any non-empty trimmed text is sent as the phone
                // number.
                telephone = etTelephoneForget.getText().toString().trim();
                if (TextUtils.isEmpty(telephone)) {
                    etTelephoneForget.setError("手机号不能为空");
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                BaseApi.sendForCaptcha(telephone, new ResponseHandler() {
                    @Override
                    public void onResponse(@NonNull Result result) {
                        // Any result code other than the server success constant counts as failure
                        // and only shows the server's message, leaving the button clickable.
                        if(result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE){

                            btnGetcode.setTextColor(getResources().getColor(R.color.text_color_code_select));
                            btnGetcode.setBackgroundResource(R.drawable.bg_btn_code_select);

                            btnGetcode.setText("等待60秒后重发");
                            // Blocking clicks keeps a second request from being sent until the
                            // task restores clickability at zero.
                            btnGetcode.setClickable(false);
                            ToastUtils.showToast(ForgetPswdActivity.this, "验证码已发送至手机！");
                            // A task can be scheduled once, so every successful send starts the
                            // countdown again on a new timer, stopping one still running.
                            if(timer != null)
                                timer.cancel();
                            initTimer();
                            // Delay 0 and period 1000 ms: the first tick runs at once and one
                            // follows each second.
                            timer.schedule(timerTask, 0, 1000);

                        }else{
                            ToastUtils.showToast(ForgetPswdActivity.this, result.resultMsg);
                        }
                    }
                });

                break;

            }

            case R.id.btn_find_password:{

                // The phone is read again here, so it need not match the number the code was sent
                // to.
                telephone = etTelephoneForget.getText().toString().trim();
                String verifyCode = etCodesForget.getText().toString().trim();
                String pwd = etPswdForget.getText().toString().trim();
                String rePwd = etPswdAgainForget.getText().toString().trim();

                String loginName = etLoginName.getText().toString().trim();

                // Checks run in the order login name, phone, code, password, match; the first
                // failure marks its field, shows a toast and returns without a request.
                if(TextUtils.isEmpty(loginName)){
                    etLoginName.setError("用户名不能为空");
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(telephone)){
                    etTelephoneForget.setError("手机号不能为空");
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(verifyCode)){
                    etCodesForget.setError("验证码不能为空");
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(pwd)){
                    etPswdForget.setError("密码不能为空");
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The repeat field is never checked for emptiness on its own: with pwd "abc" and
                // rePwd "", equals fails and the mismatch error is shown on the first password
                // field.
                if(!pwd.toString().equals(rePwd)){
                    etPswdForget.setError("两次密码不一样");
                    Toast.makeText(this, "两次密码不一样", Toast.LENGTH_SHORT).show();
                    return;
                }

                // On success the screen closes with finish, returning to whatever opened it; on
                // failure it stays open with the inputs kept.
                BaseApi.registerWithCaptcha(loginName, telephone, verifyCode, pwd, new ResponseHandler() {
                    @Override
                    public void onResponse(@NonNull Result result) {
                        if(result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE){

                            ToastUtils.showToast(ForgetPswdActivity.this, "密码已重置！");

                            finish();
                        }else{
                            ToastUtils.showToast(ForgetPswdActivity.this, result.resultMsg);
                        }
                    }
                });

                break;
            }

        }
    }
}
