/*
 * Shows four query rows under a fixed header title and opens QueryDetailActivity for the row the
 * user taps. initViews sets the layout, binds the views and makes the back button and all four
 * rows report to onClick. onClick tells the rows apart by view id and passes a different "title"
 * extra for each one. The back button finishes the activity. initVariables and initData have
 * nothing to prepare.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;

public class SocialInsuranceDetailActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.ll_personal_payment_information_social_insurance_detail)
    LinearLayout llPersonalPaymentInformationSocialInsuranceDetail;
    @Bind(R.id.ll_personal_account_social_insurance_detail)
    LinearLayout llPersonalAccountSocialInsuranceDetail;
    @Bind(R.id.ll_retirement_information_social_insurance_detail)
    LinearLayout llRetirementInformationSocialInsuranceDetail;
    @Bind(R.id.ll_pension_payments_situation_social_insurance_detail)
    LinearLayout llPensionPaymentsSituationSocialInsuranceDetail;

    /**
     * This screen needs no state before its views are built.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_social_insurance_detail);
        ButterKnife.bind(this);

        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        tvTopTitle.setText("养老保险");

        // All four rows share this one listener; onClick picks the action from the id of the view
        // that was clicked.
        llPersonalPaymentInformationSocialInsuranceDetail.setOnClickListener(this);
        llPersonalAccountSocialInsuranceDetail.setOnClickListener(this);
        llRetirementInformationSocialInsuranceDetail.setOnClickListener(this);
        llPensionPaymentsSituationSocialInsuranceDetail.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Each row starts the same QueryDetailActivity and differs only in the "title" extra it
        // passes, so the receiving screen has to rely on that string to know which query was
        // chosen. Adding a row means adding an id here and a setOnClickListener call in initViews.
        switch (view.getId()){
            case R.id.ll_personal_payment_information_social_insurance_detail:
                startActivity(new Intent(SocialInsuranceDetailActivity.this, QueryDetailActivity.class).putExtra("title", "个人缴费信息"));
                break;
            case R.id.ll_personal_account_social_insurance_detail:
                startActivity(new Intent(SocialInsuranceDetailActivity.this, QueryDetailActivity.class).putExtra("title", "个人账户"));
                break;
            case R.id.ll_retirement_information_social_insurance_detail:
                startActivity(new Intent(SocialInsuranceDetailActivity.this, QueryDetailActivity.class).putExtra("title", "离退休信息"));
                break;
            case R.id.ll_pension_payments_situation_social_insurance_detail:
                startActivity(new Intent(SocialInsuranceDetailActivity.this, QueryDetailActivity.class).putExtra("title", "养老金发放情况"));
                break;
            // The back button closes this screen and returns to the one that started it.
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
