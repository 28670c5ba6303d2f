/*
 * Shows a fixed list of online declaration entries in a RecyclerView, and each entry opens its own
 * screen when tapped. initVariables creates the empty list, the layout manager and an adapter over
 * that same list. initViews binds the views and attaches the manager and adapter, so it needs
 * those objects to exist already. initData then adds the three entries and notifies the adapter.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.DeclareOnLineModel;

import java.util.ArrayList;
import java.util.List;

public class DeclareOnLineActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.recycleView)
    RecyclerView recyclerView;
    BaseAdapter<DeclareOnLineModel> adapter;
    List<DeclareOnLineModel> datas;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        // The divider view is hidden only for the row at the last position; with the three entries
        // from initData, that is position 2.
        adapter = new BaseAdapter<DeclareOnLineModel>(this, datas, R.layout.item_declare_on_line) {
            @Override
            protected void convert(BaseViewHolder vh, DeclareOnLineModel model, int position) {
                if (position == datas.size() - 1) {
                    vh.retrieveView(R.id.view_item_declare_on_line).setVisibility(View.GONE);
                }
                vh.setTvText(R.id.tv_name_item_declare_on_line, model.getName());
            }
        };
        // A tap calls the model's startAty, so what opens depends on how each DeclareOnLineModel
        // was built.
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<DeclareOnLineModel>() {
            @Override
            public void onItemClick(View v, DeclareOnLineModel model, int position) {
                model.startAty();
            }
        });
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_declare_on_line);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        tvTopTitle.setText("在线申报");
    }

    @Override
    protected void initData() {
        // Only the first entry is given an Intent, to ResidentsMedicalInsuranceActivity; the other
        // two use the constructor that takes no Intent.
        datas.add(new DeclareOnLineModel(this, new Intent(this, ResidentsMedicalInsuranceActivity.class), "居民医保缴费"));
        datas.add(new DeclareOnLineModel(this, "失业保险待遇申领"));
        datas.add(new DeclareOnLineModel(this, "生育保险待遇申领"));
        adapter.notifyDataSetChanged();
    }

    /**
     * The header back button is the only view handled here, and it closes the screen with finish.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
