/*
 * Shows three header texts and a pull-to-refresh, load-more list of insured items. initVariables
 * creates the list, layout manager, adapter and the row binder. initViews inflates the layout,
 * binds the fields and attaches the listeners, and it depends on the objects from initVariables,
 * so initVariables must run first. initData fills the header and the list. onRefresh and
 * onLoadMore both call back into initData, and isReFresh chooses whether the list is cleared and
 * which completion call ends the loading indicator.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseMutiAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseMutiModel;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.base.ui.adapter.DataHolder;
import com.fenbetor.sgapp.bean.query.InsuredInformationModel;

import java.util.ArrayList;
import java.util.List;

public class QueryInsuredInformationActivity extends BaseActivity implements XRecyclerView.LoadingListener,View.OnClickListener {

    @Bind(R.id.iv_back_medicare_info)
    ImageView ivBackMedicareInfo;
    @Bind(R.id.tv_name_medicare_info)
    TextView tvNameMedicareInfo;
    @Bind(R.id.tv_social_card_medicare_info)
    TextView tvSocialCardMedicareInfo;
    @Bind(R.id.tv_avaliable_money_medicare_info)
    TextView tvAvaliableMoneyMedicareInfo;
    @Bind(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    private LinearLayoutManager linearLayoutManager;
    int pageNum;
    int pageSize;
    /**
     * True selects the refresh path in initData: clear the list, then call refreshComplete. False
     * selects the load-more path, which keeps the list and calls loadMoreComplete.
     */
    boolean isReFresh;
    /**
     * Read by onRefresh, which skips the reload while this is true.
     */
    boolean isLoding;

    /**
     * The adapter is given this same list object. initData edits it in place, and the rows show
     * the change only after notifyDataSetChanged.
     */
    List<BaseMutiModel> datas;
     //定义默认数据的数据持有者
    DataHolder<InsuredInformationModel> normalItemDataHolder;
    BaseMutiAdapter<BaseMutiModel> adapter;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

        pageNum = 1;
        pageSize = 5;
        isReFresh = true;
        isLoding = false;

        datas = new ArrayList<>();
        //初始化设置布局管理器为线性布局
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        //初始化适配器
        adapter = new BaseMutiAdapter<>(QueryInsuredInformationActivity.this, datas);


        //绑定数据到视图中的处理
        normalItemDataHolder = new DataHolder<InsuredInformationModel>() {

            // Writes the model's five getter values into the row's TextViews by id. The adapter
            // uses this holder for every item that carries it.
            @Override
            public void bindData(BaseViewHolder vh, InsuredInformationModel insuredInformationModel, int position) {


                vh.setTvText(R.id.tv_insuranceType_item_query_insuredinformation, insuredInformationModel.getInsuranceType());
                vh.setTvText(R.id.tv_insuranceState_item_query_insuredinformation, insuredInformationModel.getInsuranceState());
                vh.setTvText(R.id.tv_insuredDate_item_query_insuredinformation, insuredInformationModel.getInsuredDate());
                vh.setTvText(R.id.tv_paymentMonths_item_query_insuredinformation, insuredInformationModel.getPaymentMonths());
                vh.setTvText(R.id.tv_interruptMonths_item_query_insuredinformation, insuredInformationModel.getInterruptMonths());

            }
        };
    }

    @Override
    protected void initViews() {

        setContentView(R.layout.activity_query_insured_information);
        ButterKnife.bind(QueryInsuredInformationActivity.this);

        ivBackMedicareInfo.setOnClickListener(this);

        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setAdapter(adapter);

    }

    @Override
    protected void initData() {

        tvSocialCardMedicareInfo.setText("当前状态：在职");
        tvAvaliableMoneyMedicareInfo.setText("社保卡状态：有效");
        tvNameMedicareInfo.setText("姓名:张*三");

        // Worked case: on a refresh the list is cleared to 0, so the size check below adds five
        // items and the list holds 5. On a load more nothing is cleared and the size is already 5,
        // so no items are added.
        if(isReFresh){
            datas.clear();
        }

        if(datas.size()<5){


            // Each item carries the row binder and the row layout, which tells the adapter how to
            // inflate and fill it.
            datas.add(new InsuredInformationModel("企业员工基本养老保险","参保缴费","102","2008年01月","10",getApplicationContext(),normalItemDataHolder,R.layout.item_query_insuredinformation));
            datas.add(new InsuredInformationModel("失业保险","参保缴费","102","2008年01月","10",getApplicationContext(),normalItemDataHolder,R.layout.item_query_insuredinformation));
            datas.add(new InsuredInformationModel("工伤保险","参保缴费","102","2008年01月","10",getApplicationContext(),normalItemDataHolder,R.layout.item_query_insuredinformation));
            datas.add(new InsuredInformationModel("生育保险","参保缴费","102","2008年01月","10",getApplicationContext(),normalItemDataHolder,R.layout.item_query_insuredinformation));
            datas.add(new InsuredInformationModel("医疗保险","参保缴费","102","2008年01月","10",getApplicationContext(),normalItemDataHolder,R.layout.item_query_insuredinformation));


        }

        // The completion call must match the gesture that started the load, or the header or
        // footer indicator keeps spinning.
        if(isReFresh){
            xrecyclerview.refreshComplete();
        }else{
            xrecyclerview.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {

        // Resets pageNum to 1, which marks a reload from the first page.
        if(!isLoding){
            isReFresh = true;
            pageNum = 1;
            initData();
        }

    }

    @Override
    public void onLoadMore() {

        // Advances pageNum by one, for example from 1 to 2, and takes the path that keeps the
        // existing items.
        isReFresh = false;
        pageNum+=1;

        initData();
    }

    @Override
    public void onClick(View view) {

        // Only the back icon is handled: finish closes this activity. Any other id is ignored.
        switch(view.getId()){

            case R.id.iv_back_medicare_info:
                finish();
                break;
            default:
                break;

        }

    }
}
