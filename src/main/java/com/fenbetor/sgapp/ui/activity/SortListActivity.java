/*
 * Lets the user pick an area. initData fetches the area list once, and each area's id and name
 * become a DialogRecyclerViewModel row; tapping a row returns the choice to the caller and closes
 * the screen. Refresh and load more are turned off, so the list is never reloaded here.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.DialogRecyclerViewModel;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在地区。Intent的"area"为当前地区；选中后以结果码0返回"areaName"和"id"。
 */
public class SortListActivity extends BaseActivity implements View.OnClickListener {

    List<DialogRecyclerViewModel> datas;
    BaseAdapter<DialogRecyclerViewModel> adapter;
    XRecyclerView xrecyclerview;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        adapter = new BaseAdapter<DialogRecyclerViewModel>(this, datas, R.layout.item_dialog_recycler_view) {
            @Override
            protected void convert(BaseViewHolder vh, DialogRecyclerViewModel model, int position) {
                // Each row shows only the model's value; the key is kept for the result.
                vh.setTvText(R.id.tv_item_dialog_recycler_view, model.getValue());
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<DialogRecyclerViewModel>() {
            @Override
            public void onItemClick(View view, DialogRecyclerViewModel model, int position) {
                Intent data = new Intent();
                data.putExtra("areaName", model.getValue());
                data.putExtra("id", model.getKey());
                // Result code 0 equals Activity.RESULT_CANCELED, the same code a plain back press
                // yields with null data, so a caller tells a choice apart by reading areaName and
                // id from non-null data rather than testing for RESULT_OK.
                setResult(0, data);
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_personal_interests_list_detail);
        ((TextView) findViewById(R.id.tv_top_title)).setText("当前：" + getIntent().getStringExtra("area"));
        FrameLayout btnHeadLeft = (FrameLayout) findViewById(R.id.btn_head_left);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        xrecyclerview = (XRecyclerView) findViewById(R.id.xrecyclerview);
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingMoreEnabled(false);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        BaseApi.getQueryArea(new ResponseHandler() {
            @Override
            public void onResponse(@NonNull Result result) {
                if (result.resultCode != Result.RESULT_SERVER_SUCCESS_CODE || result.resultBody == null) {
                    ToastUtils.showSingleToast(SortListActivity.this, result.resultMsg);
                    return;
                }
                try {
                    // Each entry must have "id" and "name"; getString throws JSONException
                    // otherwise.
                    JSONArray list = result.resultBody.getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject area = list.getJSONObject(i);
                        datas.add(new DialogRecyclerViewModel(area.getString("id"), area.getString("name")));
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    ToastUtils.showSingleToast(SortListActivity.this, e.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
