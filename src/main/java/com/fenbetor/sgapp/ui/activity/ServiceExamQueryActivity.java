/*
 * Shows a page with a title and a back button. initViews sets the layout, binds the header views
 * and registers this activity as the click listener for both header buttons. onClick finishes on
 * back after hiding the keyboard, and shows a toast for the right button.
 */
package com.fenbetor.sgapp.ui.activity;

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
import com.fenbetor.sgapp.utils.SystemSoftKeyBoardUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

/**
 * 公务员成绩查询页面
 */
public class ServiceExamQueryActivity extends BaseActivity implements View.OnClickListener {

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

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, whose lookups need it.
        setContentView(R.layout.activity_servant_grade_query);
        ButterKnife.bind(this);
        tvTopTitle.setText("公务员成绩查询");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        // An invisible view receives no clicks, so the right-button case in onClick is not reached
        // while it stays invisible.
        btnHeadRight.setVisibility(View.INVISIBLE);
        tvHeadRight.setVisibility(View.VISIBLE);
        btnHeadRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_left:
                // The keyboard is hidden before finish so it does not linger over the previous
                // screen.
                SystemSoftKeyBoardUtils.hiddenSoftKeyBoard(ServiceExamQueryActivity.this, getWindow().getDecorView());
                finish();
                break;
            case R.id.btn_head_right:
                ToastUtils.showSingleToast(ServiceExamQueryActivity.this, "点击了保存");
                break;
            default:
                break;
        }
    }

}
