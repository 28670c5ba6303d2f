/*
 * Lists nearby agencies of the Intent's type. initData starts a location client, and the first fix
 * stores latitude and longitude and loads page 1; pull-to-refresh and load-more then reload using
 * the same position. Each page of 10 is parsed from the response "list" into AgencyInfo rows that
 * get an icon by type, and a tap on a row or on its location button opens ServicesAgencyActivity
 * with the agency as JSON. isReFresh and pageNum are shared between the paging callbacks and the
 * response handler.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.AgencyInfo;
import com.fenbetor.sgapp.ui.adapter.AgencyInfoAdapter;
import com.fenbetor.sgapp.utils.GsonUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的办事机构、定点医院或定点药店（Intent的"type"：services、fixMedical、drugStore），
 * 按与本机位置的距离由近到远，点击打开机构地图和路线。
 */
public class AgencyMapListActivity extends BaseActivity implements XRecyclerView.LoadingListener,
        BDLocationListener, AgencyInfoAdapter.onItemClickListener, View.OnClickListener {

    private static final int PAGE_SIZE = 10;

    String title;
    String type;
    int pageNum;
    /**
     * True when the pending response should replace the list, false when it should be appended.
     */
    boolean isReFresh;
    /**
     * Both stay 0.0 until the first fix, so a refresh pulled before it queries with those values.
     */
    double latitude;
    double longitude;
    List<AgencyInfo> datas;
    AgencyInfoAdapter adapter;
    XRecyclerView xrecyclerview;
    LocationClient locationClient;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        pageNum = 1;
        isReFresh = true;
        datas = new ArrayList<>();
        adapter = new AgencyInfoAdapter(this, datas);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_personal_interests_list_detail);
        ((TextView) findViewById(R.id.tv_top_title)).setText(title);
        FrameLayout btnHeadLeft = (FrameLayout) findViewById(R.id.btn_head_left);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        xrecyclerview = (XRecyclerView) findViewById(R.id.xrecyclerview);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setAdapter(adapter);
        xrecyclerview.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        // 先定位，再按本机位置查询
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for latitude and longitude in Baidu's coordinate system, the same values
        // later handed to the map screen through LatLng.
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The client is stopped after the first fix, so the list is loaded from that position and
        // not reloaded on later moves.
        locationClient.stop();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        loadAgencies();
    }

    private void loadAgencies() {
        BaseApi.getQueryOrg(type, pageNum, PAGE_SIZE, latitude, longitude, new ResponseHandler() {
            @Override
            public void onResponse(@NonNull Result result) {
                // The refresh or load-more spinner is finished before the result is checked, so it
                // stops on errors too.
                if (isReFresh) {
                    xrecyclerview.refreshComplete();
                    // A refresh clears the old rows before new ones are added, so page 1 replaces
                    // the list rather than extending it.
                    datas.clear();
                } else {
                    xrecyclerview.loadMoreComplete();
                }
                if (result.resultCode != Result.RESULT_SERVER_SUCCESS_CODE || result.resultBody == null) {
                    ToastUtils.showSingleToast(AgencyMapListActivity.this, result.resultMsg);
                    return;
                }
                try {
                    JSONArray list = result.resultBody.getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        AgencyInfo agencyInfo = GsonUtils.changeJsonToBean(list.getJSONObject(i).toString(), AgencyInfo.class);
                        // Each row's icon comes from the list type, not from the server data.
                        agencyInfo.setImage(getIcon());
                        datas.add(agencyInfo);
                    }
                    // An empty page reports "没有更多了" only when loading more; an empty refresh
                    // simply shows no rows.
                    if (list.length() == 0 && !isReFresh) {
                        ToastUtils.showSingleToast(AgencyMapListActivity.this, "没有更多了");
                    }
                } catch (JSONException e) {
                    ToastUtils.showSingleToast(AgencyMapListActivity.this, e.getMessage());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * type must not be null, because a switch on a null String throws NullPointerException; for
     * example "drugStore" gives the drug icon, while "services" or any unknown type falls to the
     * map icon.
     */
    private int getIcon() {
        switch (type) {
            case "fixMedical":
                return R.mipmap.ic_insurance_info_query;
            case "drugStore":
                return R.mipmap.ic_drug_directory_nobg;
            default:
                return R.mipmap.ic_rsmap_nobg;
        }
    }

    @Override
    public void onRefresh() {
        isReFresh = true;
        pageNum = 1;
        loadAgencies();
    }

    @Override
    public void onLoadMore() {
        isReFresh = false;
        // pageNum is advanced before the request, so the first load more asks for page 2.
        pageNum++;
        loadAgencies();
    }

    @Override
    public void onItemClick(View view, Object obj, int position) {
        openAgency((AgencyInfo) obj);
    }

    @Override
    public void onLocationClick(View view, Object obj, int position) {
        openAgency((AgencyInfo) obj);
    }

    private void openAgency(AgencyInfo agencyInfo) {
        Gson gson = new Gson();
        Intent intent = new Intent(this, ServicesAgencyActivity.class);
        // The target position and the whole agency travel as JSON strings under "targetLatLng" and
        // "datas".
        intent.putExtra("targetLatLng", gson.toJson(new LatLng(agencyInfo.getLatitude(), agencyInfo.getLongitude())));
        intent.putExtra("datas", gson.toJson(agencyInfo));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates as well when the activity closes before the first fix arrives.
        locationClient.stop();
        super.onDestroy();
    }
}
