/*
 * Qualification check screen: it shows the user's identity, starts a face liveness check through
 * AuthenticateUtils, and lists check records in a pull-to-refresh list. initVariables builds the
 * list, adapter and layout manager that initViews attaches and initData clears, so it must run
 * first. A check result comes back through onActivityResult, which puts a pass or fail record at
 * the top of the list. A permission answer restarts the check when everything was granted, and
 * onRefresh and onLoadMore set the paging flags before calling initData again.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.AuthenticateModel;
import com.fenbetor.sgapp.ui.adapter.AuthenticateAdapter;
import com.fenbetor.sgapp.utils.AlertDialogUtils;
import com.fenbetor.sgapp.utils.AuthenticateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 人脸识别认证Activity
 */
public class AuthenticateActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @Bind(R.id.tv_top_title) TextView tvTopTitle;
    @Bind(R.id.btn_head_left) FrameLayout btnHeadLeft;
    @Bind(R.id.tv_name_authenticate) TextView tvNameAuthenticate;
    @Bind(R.id.tv_card_id_authenticate) TextView tvCardIdAuthenticate;
    @Bind(R.id.tv_social_card_id_authenticate) TextView tvSocialCardIdAuthenticate;
    @Bind(R.id.ll_check_authenticate) LinearLayout llCheckAuthenticate;
    @Bind(R.id.iv_authenticate) ImageView ivAuthenticate;
    @Bind(R.id.btn_check_authenticate) Button btnCheckAuthenticate;
    @Bind(R.id.tv_tip_authenticate) TextView tvTipAuthenticate;
    @Bind(R.id.rv_authenticate) XRecyclerView rvAuthenticate;
    @Bind(R.id.ll_history_record_authenticate) LinearLayout llHistoryRecordAutheticate;
    @Bind(R.id.pb_authenticate) ProgressBar pbAuthenticate;
    LinearLayoutManager linearLayoutManager; //recyclerview布局管理
    List<AuthenticateModel> datas;//存储人脸识别认证记录
    AuthenticateAdapter adapter;// 人脸识别认证记录适配器
    /**
     * Reset to 1 on each refresh and raised by one on each load-more.
     */
    int pageNum; // 人脸识别认证记录页码
    int pageSize;// 一页人脸识别认证记录个数
    String idCard;
    /**
     * Set true by initUserData after a pass; decides whether the check button asks for
     * confirmation first.
     */
    boolean isAlreadAuthenticate; // 用户是否已经进行了人脸识别
    boolean isReFresh; //是否下拉刷新
    /**
     * True only until the first refresh or load-more, so the last check is fetched only by the
     * first initData.
     */
    boolean isFirst;//是否是第一次请求信息


    @Override
    protected void initVariables(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        datas = new ArrayList<>();
        adapter = new AuthenticateAdapter(this, datas);
        pageSize = 10;
        isAlreadAuthenticate = false;
        // Starting with isReFresh true makes the first initData set page 1 and read idCard.
        isReFresh = true;
        isFirst = true;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_authenticate);
        ButterKnife.bind(this);
        tvTopTitle.setText("资格认证");
        rvAuthenticate.setLayoutManager(linearLayoutManager);
        rvAuthenticate.setAdapter(adapter);
        rvAuthenticate.setLoadingListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // A refresh restarts at page 1, empties the list and rereads idCard from the stored user;
        // a load-more only advances the page. Example: the first call gives page 1, two load-mores
        // reach page 3, and a pull refresh goes back to 1.
        if (isReFresh) {
            pageNum = 1;
            datas.clear();
            adapter.notifyDataSetChanged();
            idCard = AppContext.getInstance().getUserInfo().getIdCard();
        } else {
            pageNum++;
        }
        if (isFirst) {
            getLastAuthenticateInfo();
        }
        getHistoryAuthenicateInfoList();
    }

    private void getLastAuthenticateInfo() {
    }

    private void getAuthenticatePhoto() {
    }

    private void getHistoryAuthenicateInfoList() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data is read; a cancelled check or an empty result only logs.
        if (data != null && resultCode == RESULT_OK) {//如果认证成功或者认证不成功
            Bundle bundle = data.getExtras();
            String type = bundle.getString("type");
            String message = bundle.getString("message");
            String result = bundle.getString("result");
            String name = bundle.getString("name");
            String matchlogid = bundle.getString("matchlogid");
            String ismatch, cardno;
            // Stays "0" unless requestCode is CHECKFACE, the only case that reads score from the
            // extras.
            String score = "0";
            switch (requestCode) {
                case AuthenticateUtils.CHECKFACE:
                    ismatch = bundle.getString("ismatch");
                    score = bundle.getString("score");
                    cardno = bundle.getString("cardno");
                    break;
                default:
                    break;
            }
            // Record dates use a four-digit year, month and day joined by dots, in the China
            // locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            // Counts as a pass only when type is "0" or "1" and message is non-empty; any other
            // type, or a missing message, records a failure and shows a toast.
            if (!TextUtils.isEmpty(type) && (type.equals("0") || type.equals("1")) //type为0或者1代表人脸识别成功
                    && !TextUtils.isEmpty(message)) {
                getAuthenticatePhoto();
                initUserData(true);
                AuthenticateModel model = new AuthenticateModel("认证通过",
                        simpleDateFormat.format(new Date()), score);
                // Index 0 puts the newest record first; the adapter is told of the change after
                // either branch.
                datas.add(0, model);
            } else {//人脸考核失败
                AuthenticateModel model = new AuthenticateModel("认证不通过",
                        simpleDateFormat.format(new Date()), score);
                datas.add(0, model);
                Toast.makeText(this, "认证失败", Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();


        } else {
            Log.v("AuthenticateActivity", "没有认证信息");
        }
    }

    /**
     * 初始化数据
     *
     * @param isAuthenticate
     */
    private void initUserData(boolean isAuthenticate) {
        // The isAlreadAuthenticate guard makes a second pass leave the views as they are; the
        // false branch hides the identity block and restores the start label.
        if (isAuthenticate) {
            if(!isAlreadAuthenticate) {
                llCheckAuthenticate.setVisibility(View.VISIBLE);
                tvSocialCardIdAuthenticate.setText("A12345678");
                tvCardIdAuthenticate.setText("110101199001010000");
                tvNameAuthenticate.setText("张三");
                btnCheckAuthenticate.setText("重新认证");
                llHistoryRecordAutheticate.setVisibility(View.VISIBLE);
                isAlreadAuthenticate = true;
            }
        } else {
            llCheckAuthenticate.setVisibility(View.GONE);
            btnCheckAuthenticate.setText("开始认证");
            isAlreadAuthenticate = false;
        }
    }

    @OnClick({R.id.btn_head_left, R.id.btn_check_authenticate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_left:
                onBackPressed();
                break;
            case R.id.btn_check_authenticate://开始人脸认证
                // After a pass, the check is restarted only through a confirm dialog: the first
                // listener runs aliveCheck with the stored idCard, and the second does nothing.
                if (isAlreadAuthenticate) {//如果已经认证过了
                    AlertDialogUtils.showTipDialog(this, "已经认证过了，是否要重新认证？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AuthenticateUtils.aliveCheck(AuthenticateActivity.this, idCard);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    AuthenticateUtils.aliveCheck(this, idCard);
                }
                break;
        }
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The first denied entry shows the storage toast and ends the loop, so the toast appears
        // once. An empty result array keeps the flag true and starts the check.
        boolean isGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "存储权限被拒绝，请到设置中开启权限", Toast.LENGTH_SHORT).show();
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            AuthenticateUtils.aliveCheck(this, idCard);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // A pull-down resets to page 1 without refetching the last check; the list is told the
        // refresh is done as soon as initData returns.
        isReFresh = true;
        isFirst = false;
        initData();
        rvAuthenticate.refreshComplete();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // A load-more keeps the current records and asks for the next page; loading is marked
        // complete right after initData returns.
        isReFresh = false;
        isFirst = false;
        initData();
        rvAuthenticate.loadMoreComplete();
    }
}
