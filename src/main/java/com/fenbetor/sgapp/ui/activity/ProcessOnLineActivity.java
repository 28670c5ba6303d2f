/*
 * Lists online service entries and opens the matching screen when one is tapped. initVariables
 * builds an adapter whose rows show each model's name and whose click handler calls the tapped
 * model's startAty. initViews binds the views and attaches the adapter. initData adds two fixed
 * entries, each built with an Intent for its target activity, and notifies the adapter.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.ProcessOnLineModel;

import java.util.ArrayList;
import java.util.List;

public class ProcessOnLineActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;


    List<ProcessOnLineModel> datas;
    LinearLayoutManager linearLayoutManager;
    BaseAdapter<ProcessOnLineModel> adapter;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new BaseAdapter<ProcessOnLineModel>(this, datas, R.layout.item_process_on_line) {
            @Override
            protected void convert(BaseViewHolder vh, ProcessOnLineModel processOnLineModel, int position) {
                // Only the last row hides its separator view. With the two entries from initData,
                // only position 1 does this, and position 0 keeps the view as the layout sets it.
                if (position == ProcessOnLineActivity.this.datas.size() - 1) {
                    vh.retrieveView(R.id.view_item_process_on_line).setVisibility(View.GONE);
                }
                vh.setTvText(R.id.tv_name_item_process_on_line, processOnLineModel.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<ProcessOnLineModel>() {
            @Override
            public void onItemClick(View v, ProcessOnLineModel processOnLineModel, int position) {
                // Work is handed to the tapped model, which was built in initData with the Intent
                // for its screen.
                processOnLineModel.startAty();
            }
        });
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_process_on_line);
        ButterKnife.bind(this);

        tvTopTitle.setText("在线办理");
        btnHeadLeft.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);

        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // Rows appear in the order they are added here. Each entry gets this activity and an
        // explicit Intent for its target class.
        datas.add(new ProcessOnLineModel(this, new Intent(this, SocialCardActivity.class), "社保卡挂失与解挂"));
        datas.add(new ProcessOnLineModel(this, new Intent(this, AuthenticateActivity.class), "资格认证", true));
        // The adapter is notified once, after both entries are in the shared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
