/*
 * Shows a screen of monthly contribution bills in a pull-to-refresh, load-more list, filled with
 * fixed sample entries. initVariables builds the list, the adapter and the row binder before
 * initViews binds the views and attaches the layout manager, listener and adapter, since initViews
 * uses those objects. initData fills datas, the list the adapter was built with, and then notifies
 * the adapter. onRefresh and onLoadMore set isReFresh and pageNum and then call initData, which
 * reads isReFresh to decide whether to clear the list and which spinner to stop.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenbetor.sgapp.bean.query.QueryMedicarePaymentModel;

import java.util.ArrayList;
import java.util.List;

public class QueryPersonalInterestsListDetailActivity extends BaseActivity implements XRecyclerView.LoadingListener,
        View.OnClickListener {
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
    @Bind(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    /**
     * A vertical, non-reversed layout for the list.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reset to 1 on refresh and advanced by one on each load-more.
     */
    int pageNum;
    int pageSize;
    /**
     * True means the next initData replaces the list and ends the refresh animation; false means
     * it appends and ends the load-more animation.
     */
    boolean isReFresh;
    /**
     * onRefresh does nothing while this is true.
     */
    boolean isLoding;
    /**
     * initData changes this list in place and then calls notifyDataSetChanged on the adapter built
     * over it.
     */
    List<BaseMutiModel> datas;
    BaseMutiAdapter<BaseMutiModel> adapter;
    /**
     * Fills a row's ten text views from one model; every sample item carries this binder along
     * with the row layout.
     */
    DataHolder<QueryMedicarePaymentModel> normalItemDataHolder;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // isReFresh starts true, so the first initData clears the list and calls refreshComplete.
        pageNum = 1;
        pageSize = 5;
        isReFresh = true;
        isLoding = false;
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new BaseMutiAdapter<>(this, datas);
        normalItemDataHolder = new DataHolder<QueryMedicarePaymentModel>() {
            @Override
            public void bindData(BaseViewHolder vh, QueryMedicarePaymentModel queryMedicarePaymentModel, int position) {
                vh.setTvText(R.id.tv_paymentTime_item_query_medicarepayment, queryMedicarePaymentModel.getPaymentTime());
                vh.setTvText(R.id.tv_paymentWages_item_query_medicarepayment, queryMedicarePaymentModel.getPaymentWages());
                vh.setTvText(R.id.tv_pensionIndividualContributions_item_query_medicarepayment, queryMedicarePaymentModel.getPensionIndividualContributions());
                vh.setTvText(R.id.tv_medicalInsuranceIndividualPayment_item_query_medicarepayment, queryMedicarePaymentModel.getMedicalInsuranceIndividualPayment());
                vh.setTvText(R.id.tv_individualPaymentUnemployment_item_query_medicarepayment, queryMedicarePaymentModel.getIndividualPaymentUnemployment());
                vh.setTvText(R.id.tv_pensionAssignedCoordinate_item_query_medicarepayment, queryMedicarePaymentModel.getPensionAssignedCoordinate());
                vh.setTvText(R.id.tv_UnitsAssignedPensionAccount_item_query_medicarepayment, queryMedicarePaymentModel.getUnitsAssignedPensionAccount());
                vh.setTvText(R.id.tv_institutionPayment_item_query_medicarepayment, queryMedicarePaymentModel.getInstitutionPayment());
                vh.setTvText(R.id.tv_injuryPayment_item_query_medicarepayment, queryMedicarePaymentModel.getInjuryPayment());
                vh.setTvText(R.id.tv_birthPayment_item_query_medicarepayment, queryMedicarePaymentModel.getBirthPayment());
            }
        };
    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, or the ids would not resolve and the
        // required lookups would fail.
        setContentView(R.layout.activity_query_personal_interests_list_detail);
        ButterKnife.bind(this);
        tvTopTitle.setText("个人权益账单详情");
        btnHeadLeft.setVisibility(View.VISIBLE);
        // Back-button clicks are routed to onClick, which finishes the activity.
        btnHeadLeft.setOnClickListener(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A refresh discards earlier items so the list starts again from the first batch.
        if (isReFresh) {
            datas.clear();
        }

        // Fixed sample bills; another batch is added only while fewer than nine are listed
        if (datas.size() < 9) {
            // Each batch adds six items. Refresh: the list is cleared to 0, 0 < 9, so it ends at
            // 6. First load-more: 6 < 9, so it grows to 12. Any later load-more: 12 is not below
            // 9, so nothing is added and the list stays at 12.
            datas.add(new QueryMedicarePaymentModel("2016年12月", "￥3000", "￥240", "￥60", "￥420", "￥240", "￥240", "￥60", "￥30", "￥30", null, getApplicationContext(), normalItemDataHolder, R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年11月", "￥3000", "￥240", "￥60", "￥420", "￥240", "￥240", "￥60", "￥30", "￥30", null, getApplicationContext(), normalItemDataHolder, R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年10月", "￥3000", "￥240", "￥60", "￥420", "￥240", "￥240", "￥60", "￥30", "￥30", null, getApplicationContext(), normalItemDataHolder, R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年9月", "￥3000", "￥240", "￥60", "￥420", "￥240", "￥240", "￥60", "￥30", "￥30", null, getApplicationContext(), normalItemDataHolder, R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年8月", "￥3000", "￥240", "￥60", "￥420", "￥240", "￥240", "￥60", "￥30", "￥30", null, getApplicationContext(), normalItemDataHolder, R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年7月", "￥3000", "￥240", "￥60", "￥420", "￥240", "￥240", "￥60", "￥30", "￥30", null, getApplicationContext(), normalItemDataHolder, R.layout.item_query_medicarepayment));
        }


        // Stops whichever indicator matches the action that led to this call, so the list's
        // refreshing or loading state is released.
        if (isReFresh) {
            xrecyclerview.refreshComplete();
        } else {
            xrecyclerview.loadMoreComplete();
        }

        // Runs even when no batch was added, so the adapter always reflects the current list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while isLoding is set; otherwise it resets the page counter and
        // switches to replace mode.
        if (!isLoding) {
            isReFresh = true;
            pageNum = 1;
            initData();
        }
    }

    @Override
    public void onLoadMore() {
        // Switches to append mode before initData. Unlike onRefresh, this has no isLoding check.
        isReFresh = false;
        ++pageNum;
        initData();
    }

    @Override
    public void onClick(View v) {
        // Only the back button's id is handled; clicks from any other view fall through and are
        // ignored.
        switch (v.getId()) {
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
