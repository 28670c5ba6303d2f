/*
 * Lets the user bind an ID card number, and shows either the entry form or the already-bound
 * details. onCreate binds the views and passes the hasBind flag from AppContext to initUserData,
 * which swaps between the two layouts and records the current one in isAlreadyAuthenticate.
 * Tapping confirm sends the trimmed number through BaseApi.bindSiCard behind a loading dialog, and
 * a success code switches to the bound layout. onActivityResult reads a returned intent's extras
 * and also switches to the bound layout when the type is "0" or "1" and a message is present.
 */
package com.fenbetor.sgapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.fenbetor.sgapp.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RealNameAuthenticateActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.et_idCard_authenticate)
    EditText etIdCard;
    @Bind(R.id.btn_check_authenticate)
    Button btnCheckAuthenticate;
    @Bind(R.id.ll_check_authenticate)
    LinearLayout llCheckAuthenticate;

    @Bind(R.id.tv_name_authenticate)
    TextView tvNameAuthenticate;
    @Bind(R.id.tv_card_id_authenticate)
    TextView tvCardIdAuthenticate;
    @Bind(R.id.tv_social_card_id_authenticate)
    TextView tvSocialCardIdAuthenticate;
    @Bind(R.id.ll_cardId_et)
    LinearLayout llCardId_et;
    /**
     * Set once the bound layout is shown, so later calls with true skip the setup; it is cleared
     * when the entry form is shown.
     */
    boolean isAlreadyAuthenticate;//判断是否已经实名认证，默认false

    /**
     * Holds the last trimmed input; the local idCard inside initUserData is a separate variable.
     */
    String idCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, since bind looks these views up in this
        // activity.
        setContentView(R.layout.activity_real_name_authenticate);
        ButterKnife.bind(this);
        tvTopTitle.setText("实名认证");
        btnHeadLeft.setVisibility(View.VISIBLE);
        //设置监听器
        btnHeadLeft.setOnClickListener(this);
        btnCheckAuthenticate.setOnClickListener(this);

        //判断用户是否已经绑定了身份证号，并相应做出对应的数据显示
        initUserData(AppContext.getInstance().hasBind());
    }

    /**
     * 根据用户数据的有无显示不同的界面，参数isAuthenticate为true表示已经实名认证了，否则没有实名认证
     *
     * @param isAuthenticate
     */
    public void initUserData(boolean isAuthenticate) {
        //用户实名认证了，展示不样的界面信息
        if (isAuthenticate) {
            if(!isAlreadyAuthenticate) {
                llCheckAuthenticate.setVisibility(View.VISIBLE);
                // The number shown comes from the user info in AppContext, not from the text the
                // user typed.
                String idCard = AppContext.getInstance().getUserInfo().getIdCard();
                tvCardIdAuthenticate.setText(idCard);
                btnCheckAuthenticate.setText("已认证");
                // The button is made unclickable after its listener was set, so the bound state
                // cannot trigger another bind request.
                btnCheckAuthenticate.setClickable(false);
                llCardId_et.setVisibility(View.GONE);
                isAlreadyAuthenticate = true;
            }
        } else {
            // The unbound branch shows the input row, hides the details block and relabels the
            // button to confirm binding.
            llCardId_et.setVisibility(View.VISIBLE);
            llCheckAuthenticate.setVisibility(View.GONE);
            btnCheckAuthenticate.setText("确认绑定");
            isAlreadyAuthenticate = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras are read only for a RESULT_OK result that carries an intent; anything else is
        // just logged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String type = bundle.getString("type");// 认证类型
            String message = bundle.getString("message");// 读取结果
            String result = bundle.getString("result");// 认证结果：成功或失败
            String name = bundle.getString("name");// 读取身份证文字信息-->姓名
            String matchlogid = bundle.getString("matchlogid");// 比对记录号（编号）
            // These default to "0" and are overwritten only for request code 0, the one case that
            // reads match fields.
            String ismatch = "0";
            String score = "0";
            String cardno = "0";
            switch (requestCode) {
                case 0:
                    ismatch = bundle.getString("ismatch");// 比对结果
                    score = bundle.getString("score");// 比对成功的分值
                    cardno = bundle.getString("cardno");// 读取身份证文字信息-->身份证号
                    break;

                default:
                    break;
            }
            // Today's date is formatted as yyyy.MM.dd in the China locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            // Success needs a non-empty type equal to "0" or "1" plus a non-empty message; for
            // example, type "2" shows the failure toast.
            if (!TextUtils.isEmpty(type) && (type.equals("0") || type.equals("1")) && !TextUtils.isEmpty(message)) {
                initUserData(true);
            } else {
                Toast.makeText(this, "认证失败", Toast.LENGTH_SHORT).show();
            }
            // Runs after either outcome, with the formatted date, score, match record number and
            // type.
            personAuthenticate(simpleDateFormat.format(new Date()), score, matchlogid, type);
        } else {
            Log.v("AuthenticateActivity", "没有认证信息");
        }
    }

    private void personAuthenticate(String time, String score, String authenticateId, String type) {
        if (!TextUtils.isEmpty(type) && (type.equals("0") || type.equals("1"))) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_left:
                this.onBackPressed();
                break;
            case R.id.btn_check_authenticate:
                //用户开始确认
                idCard = etIdCard.getText().toString().trim();
                // An empty number sets an error on the field, shows a toast and sends no request.
                if (TextUtils.isEmpty(idCard)) {
                    etIdCard.setError("身份证号不能为空");
                    ToastUtils.showToast(this, "请输入身份证号");
                    return;
                }
                //将数据传递到服务器进行绑定
                AppContext.showLoadingDialog(getSupportFragmentManager(), "正在绑定");
                BaseApi.bindSiCard(idCard, new ResponseHandler() {
                    @Override
                    public void onResponse(@NonNull Result result) {
                        AppContext.hideLoadingDialog();
                        // Only the server success code switches to the bound layout; any other
                        // code shows the server's result message instead.
                        if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {// 绑定成功！
                            ToastUtils.showToast(RealNameAuthenticateActivity.this, "绑定成功！");
                            //更新UI
                            initUserData(true);
                        } else {
                            ToastUtils.showToast(RealNameAuthenticateActivity.this, result.resultMsg);
                        }
                    }
                });
                break;
        }
    }
}
