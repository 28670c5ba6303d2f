/*
 * Civil service exam menu screen. onCreate sets the layout, binds the views, sets the title and
 * routes clicks from the back button and four menu rows to onClick. onClick chooses by view id:
 * each row starts its own activity, and back closes this one.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

/**
 *      公务员考试 界面
 */

public class CivilExamsActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.ll_civil_exam_sign_up_civil_exams)
    LinearLayout llCivilExamSignUpCivilExams;
    @Bind(R.id.ll_civil_exam_score_query_civil_exams)
    LinearLayout llCivilExamScoreQueryCivilExams;
    @Bind(R.id.ll_agree_exam)
    LinearLayout llAgreeExam;
    @Bind(R.id.ll_civil_exam_pay)
    LinearLayout llCivilExamPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_civil_exams);
        ButterKnife.bind(this);

        tvTopTitle.setText("公务员考试");

        btnHeadLeft.setOnClickListener(this);

        llAgreeExam.setOnClickListener(this);
        llCivilExamScoreQueryCivilExams.setOnClickListener(this);
        llCivilExamSignUpCivilExams.setOnClickListener(this);
        llCivilExamPay.setOnClickListener(this);

        btnHeadLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each row opens its screen with a plain Intent that carries no extras, and this screen
        // stays on the back stack beneath it.
        switch (v.getId()) {
            case R.id.ll_civil_exam_sign_up_civil_exams:
                startActivity(new Intent(this, ServiceExamApplyActivity.class));
                break;
            case R.id.ll_agree_exam:
                startActivity(new Intent(this, ExamAttentionActivity.class));
                break;
            case R.id.ll_civil_exam_pay:
                startActivity(new Intent(this,CivilServantPaymentActivity.class));
                break;
            case R.id.ll_civil_exam_score_query_civil_exams:
                startActivity(new Intent(this, ServiceExamQueryActivity.class));
                break;
            case R.id.btn_head_left:
                finish();
                break;
            default:
                break;
        }
    }
}
