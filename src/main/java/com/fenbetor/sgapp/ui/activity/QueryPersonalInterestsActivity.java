/*
 * Shows a person's social insurance summary as a header plus an expandable list of titled groups
 * of label/value rows. initVariables creates the datas list and an adapter over it, initViews
 * inflates and binds the layout and registers listeners, and initData fills the header and the
 * list. The adapter must exist before initViews sets it, and the views must be bound before
 * initData writes to them. Refresh and load-more callbacks set isReFresh and pageNum and rerun
 * initData, while group clicks and expansions update flags on the list's model objects.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.query.QueryPersonalInterestsPensionModel;
import com.fenbetor.sgapp.ui.adapter.QueryPersonalInterestsAdapter;
import com.fenbetor.sgapp.view.XExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QueryPersonalInterestsActivity extends BaseActivity implements View.OnClickListener,XExpandableListView.OnLoadMoreListener,XExpandableListView.OnRefreshListener, ExpandableListView.OnGroupClickListener,ExpandableListView.OnGroupExpandListener{

    @Bind(R.id.iv_back_item_personal_interests_list_head)
    ImageView ivBackItemPersonalInterestsListHead;
    @Bind(R.id.tv_name_item_personal_interests_list_head)
    TextView tvNameItemPersonalInterestsListHead;
    @Bind(R.id.tv_id_card_item_personal_interests_list_head)
    TextView tvIdCardItemPersonalInterestsListHead;
    @Bind(R.id.tv_social_card_item_personal_interests_list_head)
    TextView tvSocialCardItemPersonalInterestsListHead;
    @Bind(R.id.elv_query_personal_interests_list)
    XExpandableListView elvQueryPersonalInterestsList;
    @Bind(R.id.iv_not_query_personal_interests_list)
    ImageView ivNotQueryPersonalInterestsList;

    /**
     * Built over the same datas instance that initData mutates, so changes show after
     * notifyDataSetChanged without giving the adapter a new list.
     */
    private QueryPersonalInterestsAdapter adapter;

    /**
     * 页码
     */
    int pageNum;
    /**
     * 每页数量
     */
    int pageSize;
    /**
     * 是否刷新
     */
    boolean isReFresh;
    /**
     * 是否正在加载
     */
    boolean isLoding;

    List<QueryPersonalInterestsPensionModel> datas;

    private LinearLayoutManager linearLayoutManager;

    /**
     *  初始化变量
     * @param savedInstanceState
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // isReFresh starts true, so the first initData clears and builds the list and ends in the
        // refresh-complete branch.
        pageNum = 1;
        pageSize = 5;
        isReFresh = true;
        isLoding = false;

        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        adapter = new QueryPersonalInterestsAdapter(this,datas);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_personal_interests_list);
        ButterKnife.bind(this);
        ivBackItemPersonalInterestsListHead.setOnClickListener(this);
        elvQueryPersonalInterestsList.setAdapter(adapter);
        elvQueryPersonalInterestsList.setonRefreshListener(this);
        elvQueryPersonalInterestsList.setOnGroupExpandListener(this);
        elvQueryPersonalInterestsList.setOnGroupClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        tvNameItemPersonalInterestsListHead.setText("姓名:李*华");
        tvIdCardItemPersonalInterestsListHead.setText("身份证号：110101190001010000");
        tvSocialCardItemPersonalInterestsListHead.setText("社保个人编号：110101190001010000");

        // On refresh the list is emptied so the size check below rebuilds it; on load more the
        // existing groups are kept.
        if(isReFresh){
            datas.clear();
        }

        // Groups are added only into an empty list. For example, with 7 groups present and
        // isReFresh false, this check fails and only onLoadMoreComplete and the adapter notify
        // run, so the list is unchanged.
        if(datas.size() < 1){
            // LinkedHashMap keeps insertion order, so the rows appear in the order they are put
            // here.
            Map<String,String> personMap = new LinkedHashMap<>();
            personMap.put("养老保险上年累计存储额","￥4541.40");
            personMap.put("养老保险当年划拨金额","￥4858.56");
            personMap.put("养老保险当年个人账号支出金额","￥0.00");
            personMap.put("养老保险当年记账利息","￥52.56");
            personMap.put("养老保险至年末账户累计存储额","￥9543.36");
            personMap.put("医疗保险上年累计存储额","￥537.42");
            personMap.put("医疗保险当年当年划拨金额","￥1550.40");
            personMap.put("医疗保险当年个人账号支出金额","￥0.00");
            personMap.put("医疗保险当年记账利息","￥22.97");
            personMap.put("医疗保险至年末账户累计存储额","￥2110.79");

            Map<String,String> workMap = new LinkedHashMap<>();
            workMap.put("年度养老保险个人缴费总额","￥4848.12");
            workMap.put("年度养老保险单位缴费总额","￥7591.50");
            workMap.put("年度医疗保险个人缴费总额","￥1214.64");
            workMap.put("年度医疗保险单位缴费总额","￥4555.33");
            workMap.put("年度生育保险单位缴费总额","￥165.95");
            workMap.put("年度工伤保险单位缴费总额","￥321.02");
            workMap.put("年度失业保险个人缴费总额","￥885.73");
            workMap.put("年度失业保险单位缴费总额","￥485.88");

            Map<String,String> medicalcareMap = new LinkedHashMap<>();
            medicalcareMap.put("本次住院次数","3");
            medicalcareMap.put("医疗费总额","￥7541.50");
            medicalcareMap.put("门诊费用","￥1214.64");
            medicalcareMap.put("住院费用","￥4555.33");
            medicalcareMap.put("门诊大病费用","￥1655.95");
            medicalcareMap.put("基本医疗保险个人账户支付金额","￥2321.02");
            medicalcareMap.put("基本医疗保险统筹基金支付金额","￥6220.73");

            // This single empty map instance is shared by the last four groups, so any entry put
            // into it would appear in all four.
            Map<String,String> map = new LinkedHashMap<>();

            // Only this first group is created with the true flag and an Intent for the detail
            // activity; the other six get false and null.
            datas.add(new QueryPersonalInterestsPensionModel(workMap,"职工缴费信息",true,new Intent(QueryPersonalInterestsActivity.this, QueryPersonalInterestsListDetailActivity.class)));
            datas.add(new QueryPersonalInterestsPensionModel(personMap,"个人账户情况",false,null));
            datas.add(new QueryPersonalInterestsPensionModel(medicalcareMap,"医疗费用发生和支付情况",false,null));
            datas.add(new QueryPersonalInterestsPensionModel(map,"养老金领取情况",false,null));
            datas.add(new QueryPersonalInterestsPensionModel(map,"失业保险待遇享受情况",false,null));
            datas.add(new QueryPersonalInterestsPensionModel(map,"医疗费用发生和支付情况",false,null));
            datas.add(new QueryPersonalInterestsPensionModel(map,"生育保险待遇享受情况",false,null));
        }

        // Ends whichever list indicator started this load, chosen by the same isReFresh flag as
        // the clear step.
        if(isReFresh){
            elvQueryPersonalInterestsList.onRefreshComplete();
        }else{
            elvQueryPersonalInterestsList.onLoadMoreComplete();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // A refresh requested while isLoding is true is ignored and leaves pageNum and the list
        // unchanged.
        if (!isLoding){
            isReFresh = true;
            pageNum = 1;
            initData();
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        // Each call advances pageNum by one, for example from 1 to 2 on the first load after a
        // refresh.
        isReFresh = false;
        pageNum ++;
        initData();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Toggles the clicked group's isOpen flag before the list reacts; returning false lets
        // ExpandableListView still run its default expand or collapse.
        datas.get(groupPosition).setIsOpen(!datas.get(groupPosition).getIsOpen());
        adapter.notifyDataSetChanged();
        return false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Clears the hidden flag of the group each time it expands.
        datas.get(groupPosition).setIsHide(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_item_personal_interests_list_head:
                // The back image is the only view given this listener, so this closes the screen.
                finish();
                break;
        }
    }
}
