/*
 * Shows a pull-to-refresh, load-more list of treatment payment rows, with month pickers for a
 * start and an end of the query range. initViews uses the layout manager and adapter that
 * initVariables creates, and initData uses the bound recycler view, so these three must run in
 * that order. XRecyclerView calls onRefresh and onLoadMore, which set isReFresh and pageNum and
 * then reuse initData. initData edits the shared datas list and then tells the adapter to redraw.
 * The pickers are built on first tap, and the window stays dimmed while one is showing.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.fenbetor.sgapp.bean.query.QueryTreatmentModel;
import com.fenbetor.sgapp.utils.ScreenUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.datepicker.DatePickerPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QueryTreatmentActivity extends BaseActivity implements XRecyclerView.LoadingListener, View.OnClickListener {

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
    /**
     * 选择查询起始时间
     */

    @Bind(R.id.tv_start_time_query_treatment)
    TextView tvStartTimeQueryTreatment;
    @Bind(R.id.ll_start_query_treatment)
    LinearLayout llStartQueryTreatment;
    @Bind(R.id.tv_end_query_treatment)
    TextView tvEndQueryTreatment;
    @Bind(R.id.ll_end_time_query_treatment)
    LinearLayout llEndTimeQueryTreatment;
    @Bind(R.id.btn_query_treatment)
    Button btnQueryTreatment;
    @Bind(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    /**
     * Each picker is built on the first tap of its row and then reused, so its listeners are
     * attached only once.
     */
    DatePickerPopupWindow startDatePickerPopupWindow;
    DatePickerPopupWindow endDatePickerPopupWindow;
    private LinearLayoutManager linearLayoutManager;
    BaseMutiAdapter<BaseMutiModel> adapter;
    List<BaseMutiModel> datas;
    /**
     * Starts at 1, goes back to 1 on every refresh, and goes up by one on every load-more.
     */
    int pageNum;
    int pageSize;
    /**
     * onRefresh does nothing while this is true.
     */
    boolean isLoding;
    /**
     * Decides whether initData clears the list and ends a refresh, or keeps the rows and ends a
     * load-more.
     */
    boolean isReFresh;
    /**
     * One holder shared by every row model; it fills a row's four text views from that row's
     * model.
     */
    DataHolder<QueryTreatmentModel> normalItemDataHolder;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        //初始化数据
        pageNum = 1;
        // Page size of five rows, matching the five rows initData adds at a time.
        pageSize = 5;
        isReFresh = true;
        isLoding = false;
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new BaseMutiAdapter<BaseMutiModel>(this, datas);
        normalItemDataHolder = new DataHolder<QueryTreatmentModel>() {
            @Override
            public void bindData(BaseViewHolder vh, QueryTreatmentModel queryTreatmentModel, int position) {
                // Money, account, institution and time go into the item layout's four text views
                // by id, so the item layout must contain all four ids.
                vh.setTvText(R.id.tv_money_item_query_treatment, queryTreatmentModel.getTreatmentMoney());
                vh.setTvText(R.id.tv_account_item_query_treatment, queryTreatmentModel.getTreatmentAccount());
                vh.setTvText(R.id.tv_mechanism_item_query_treatment, queryTreatmentModel.getTreatmentMechanism());
                vh.setTvText(R.id.tv_time_item_query_treatment, queryTreatmentModel.getTreatmentTime());
            }
        };
    }

    @Override
    protected void initViews() {
        // The layout is set before ButterKnife.bind, since bind looks these views up in the
        // activity's hierarchy.
        setContentView(R.layout.activity_query_treatment);
        ButterKnife.bind(this);
        tvTopTitle.setText("待遇发放查询");
        btnHeadLeft.setVisibility(View.VISIBLE);
        //设置监听器
        btnHeadLeft.setOnClickListener(this);
        llStartQueryTreatment.setOnClickListener(this);
        llEndTimeQueryTreatment.setOnClickListener(this);
        btnQueryTreatment.setOnClickListener(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        // Registering this activity is what makes XRecyclerView call onRefresh and onLoadMore.
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A refresh replaces the rows, while a load-more keeps the ones already shown.
        if (isReFresh)//清空数据
            datas.clear();
        // Rows are only added when fewer than five exist. After a refresh the list is empty, so
        // five rows are added. A load-more that starts with five rows adds none and just ends the
        // loading state.
        if (datas.size() < 5) {//加载虚假数据
            datas.add(new QueryTreatmentModel("￥3000", "140*****9292", "2016年12月", "工行", normalItemDataHolder, R.layout.item_query_treatment));
            datas.add(new QueryTreatmentModel("￥3000", "140*****9292", "2016年12月", "工行", normalItemDataHolder, R.layout.item_query_treatment));
            datas.add(new QueryTreatmentModel("￥3000", "140*****9292", "2016年12月", "工行", normalItemDataHolder, R.layout.item_query_treatment));
            datas.add(new QueryTreatmentModel("￥3000", "140*****9292", "2016年12月", "工行", normalItemDataHolder, R.layout.item_query_treatment));
            datas.add(new QueryTreatmentModel("￥3000", "140*****9292", "2016年12月", "工行", normalItemDataHolder, R.layout.item_query_treatment));
        }
        // Ends whichever indicator started this load. The first call comes with isReFresh true, so
        // it ends a refresh.
        if (isReFresh)
            xrecyclerview.refreshComplete();
        else xrecyclerview.loadMoreComplete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A refresh is skipped while a load-more is in progress, so the two loads don't run over
        // each other.
        if (!isLoding) {//不在加载更多数据才执行刷新数据操作
            isReFresh = true;
            pageNum = 1;
            initData();
        }
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefresh, this has no guard; it always appends and moves to the next page.
        isReFresh = false;
        pageNum++;
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //查询起始时间
            case R.id.ll_start_query_treatment:
                if (startDatePickerPopupWindow == null) {
                    //初始化查询起始时间，默认为去年
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    startDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false).setDefYear(calendar.get(Calendar.YEAR) - 1).build();
                    startDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Undoes the 0.3 dimming applied when the popup was shown, whichever
                            // way the popup closes.
                            ScreenUtils.setWindowBackgroundAlpha(QueryTreatmentActivity.this, 1.0f);
                        }
                    });
                    startDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryTreatmentActivity.this, year + month);
                            // The start label shows the year and month joined with the Chinese
                            // year and month characters.
                            tvStartTimeQueryTreatment.setText(year + "年" + month + "月");
                        }
                    });
                }
                // The popup is anchored to the bottom of the decor view, and the window behind it
                // is dimmed; the dismiss listener restores full alpha.
                startDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(this, 0.3f);
                break;
            //查询终止时间
            case R.id.ll_end_time_query_treatment:
                if (endDatePickerPopupWindow == null) {
                    // No default year is set for the end picker, so it opens on the picker's own
                    // default.
                    endDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false).build();
                    endDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryTreatmentActivity.this, 1.0f);
                        }
                    });
                    endDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryTreatmentActivity.this, year + month);
                            tvEndQueryTreatment.setText(year + "年" + month + "月");
                        }
                    });
                }
                endDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(this, 0.3f);
                break;
            //确定按钮
            case R.id.btn_query_treatment:
                ToastUtils.showSingleToast(this, "点击了确定");
                // Reloads the list using whatever isReFresh value the last refresh or load-more
                // left.
                initData();
                break;
            case R.id.btn_head_left:
                // The back button in the header closes this activity.
                finish();
                break;
        }
    }

}
