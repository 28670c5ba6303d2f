/*
 * Shows a scrolling list of monthly payment rows with pull-to-refresh and load-more, plus start
 * and end month pickers and a query button. initVariables creates the shared list, adapter, layout
 * manager and a DataHolder that fills each row, and initViews binds the views and wires them to
 * those objects. initData fills the list and tells the XRecyclerView which kind of load has
 * finished. onRefresh, onLoadMore and the query button all route through initData, with isReFresh
 * deciding whether the list is cleared first, while the two pickers are created on first use and
 * dim the window while shown.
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
import com.fenbetor.sgapp.bean.query.QueryMedicarePaymentModel;
import com.fenbetor.sgapp.utils.ScreenUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.datepicker.DatePickerPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QueryMedicarePaymentActivity extends BaseActivity implements XRecyclerView.LoadingListener, View.OnClickListener{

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
    @Bind(R.id.tv_start_time_query_medicare_payment)
    TextView tvStartTimeQueryMedicarePayment;
    @Bind(R.id.ll_start_query_medicare_payment)
    LinearLayout llStartQueryMedicarePayment;
    @Bind(R.id.tv_end_query_medicare_payment)
    TextView tvEndQueryMedicarePayment;
    @Bind(R.id.ll_end_time_query_medicare_payment)
    LinearLayout llEndTimeQueryMedicarePayment;
    @Bind(R.id.btn_query_medicare_payment)
    Button btnQueryMedicarePayment;
    @Bind(R.id.ll_condition_query_detail)
    LinearLayout llConditionQueryDetail;
    @Bind(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    private LinearLayoutManager linearLayoutManager;
    /**
     * adapter and datas share one list: initData mutates datas in place and then calls
     * notifyDataSetChanged, so datas must not be reassigned after the adapter is built.
     */
    BaseMutiAdapter<BaseMutiModel> adapter;
    List<BaseMutiModel> datas;
    /**
     * pageNum is set to 1 on refresh and incremented on each load-more; the rows initData produces
     * do not depend on it.
     */
    int pageNum;
    int pageSize;
    /**
     * isReFresh tells initData whether to clear the list and which completion call to make;
     * isLoding gates onRefresh only.
     */
    boolean isReFresh;
    boolean isLoding;
    /**
     * Each picker stays null until its row is first tapped, then is kept and reused.
     */
    DatePickerPopupWindow startDatePickerPopupWindow;
    DatePickerPopupWindow endDatePickerPopupWindow;

    /**
     * Binds a QueryMedicarePaymentModel to one row of item_query_medicarepayment; every row in the
     * list shares this single instance.
     */
    DataHolder<QueryMedicarePaymentModel> normalItemDataHolder;
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        //初始化页面的变量
        pageNum=1;
        pageSize=5;
        isReFresh=true;
        isLoding=false;
        datas=new ArrayList<>();
        linearLayoutManager=new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        adapter=new BaseMutiAdapter<>(this,datas);
        // Copies the ten string values of the model into the ten TextViews of the row layout by
        // id; the position argument is not used.
        normalItemDataHolder = new DataHolder<QueryMedicarePaymentModel>(){
            @Override
            public void bindData(BaseViewHolder vh, QueryMedicarePaymentModel queryMedicarePaymentModel, int position) {
                vh.setTvText(R.id.tv_paymentTime_item_query_medicarepayment,queryMedicarePaymentModel.getPaymentTime());
                vh.setTvText(R.id.tv_paymentWages_item_query_medicarepayment,queryMedicarePaymentModel.getPaymentWages());
                vh.setTvText(R.id.tv_pensionIndividualContributions_item_query_medicarepayment,queryMedicarePaymentModel.getPensionIndividualContributions());

                vh.setTvText(R.id.tv_medicalInsuranceIndividualPayment_item_query_medicarepayment,queryMedicarePaymentModel.getMedicalInsuranceIndividualPayment());
                vh.setTvText(R.id.tv_individualPaymentUnemployment_item_query_medicarepayment,queryMedicarePaymentModel.getIndividualPaymentUnemployment());
                vh.setTvText(R.id.tv_pensionAssignedCoordinate_item_query_medicarepayment,queryMedicarePaymentModel.getPensionAssignedCoordinate());

                vh.setTvText(R.id.tv_UnitsAssignedPensionAccount_item_query_medicarepayment,queryMedicarePaymentModel.getUnitsAssignedPensionAccount());
                vh.setTvText(R.id.tv_institutionPayment_item_query_medicarepayment,queryMedicarePaymentModel.getInstitutionPayment());
                vh.setTvText(R.id.tv_injuryPayment_item_query_medicarepayment,queryMedicarePaymentModel.getInjuryPayment());

                vh.setTvText(R.id.tv_birthPayment_item_query_medicarepayment,queryMedicarePaymentModel.getBirthPayment());
            }
        };
    }

    /**
     * Must run after initVariables, since the layout manager and adapter it attaches are created
     * there.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_medicare_payment);
        // Fills the @Bind fields through the companion ViewBinder; every field use below depends
        // on this call coming right after setContentView.
        ButterKnife.bind(this);
        tvTopTitle.setText("社保缴费查询");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        llStartQueryMedicarePayment.setOnClickListener(this);
        llEndTimeQueryMedicarePayment.setOnClickListener(this);
        btnQueryMedicarePayment.setOnClickListener(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setAdapter(adapter);
    }

    /**
     * Example: on refresh isReFresh is true, so the list is emptied, its size 0 is below 5, six
     * rows are added, and refreshComplete ends the refresh state. On load-more isReFresh is false,
     * the list already holds 6 rows, so the size check fails, nothing is added, and
     * loadMoreComplete ends the footer.
     */
    @Override
    protected void initData() {
        //数据请求
        if(isReFresh){
            datas.clear();
        }
        // The fixed batch of six rows is added only when fewer than five exist, so repeated
        // load-more never grows the list past six.
        if(datas.size()<5){
            // Each row takes ten display strings, a null, the application context, the shared
            // DataHolder and the row layout id.
            datas.add(new QueryMedicarePaymentModel("2016年12月","￥3000","￥240","￥60","￥420","￥240","￥240","￥60","￥30","￥30",null, getApplicationContext(),normalItemDataHolder,R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年11月","￥3000","￥240","￥60","￥420","￥240","￥240","￥60","￥30","￥30",null, getApplicationContext(),normalItemDataHolder,R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年10月","￥3000","￥240","￥60","￥420","￥240","￥240","￥60","￥30","￥30",null, getApplicationContext(),normalItemDataHolder,R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年9月","￥3000","￥240","￥60","￥420","￥240","￥240","￥60","￥30","￥30",null, getApplicationContext(),normalItemDataHolder,R.layout.item_query_medicarepayment));

            datas.add(new QueryMedicarePaymentModel("2016年8月","￥3000","￥240","￥60","￥420","￥240","￥240","￥60","￥30","￥30",null, getApplicationContext(),normalItemDataHolder,R.layout.item_query_medicarepayment));
            datas.add(new QueryMedicarePaymentModel("2016年7月","￥3000","￥240","￥60","￥420","￥240","￥240","￥60","￥30","￥30",null, getApplicationContext(),normalItemDataHolder,R.layout.item_query_medicarepayment));
        }
        if(isReFresh){
            xrecyclerview.refreshComplete();
        }else{
            xrecyclerview.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }
    //刷新
    @Override
    public void onRefresh() {
        // A refresh resets paging to the first page and is skipped while isLoding is true.
        if(!isLoding){
            isReFresh=true;
            pageNum=1;
            initData();
        }
    }
    //加载
    @Override
    public void onLoadMore() {
        isReFresh=false;
        pageNum++;
        initData();
    }
    /**
     * The final view parameter is captured by the picker callbacks below. Because each picker is
     * built only once, its callback keeps the view from the first click, which is the same row
     * layout each time.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.ll_start_query_medicare_payment:
                if(startDatePickerPopupWindow ==null){
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date());
                    // The start picker shows months only and defaults to the calendar year before
                    // the current one.
                    startDatePickerPopupWindow =new DatePickerPopupWindow.Builder(this)
                            .setShowDay(false)
                            .setDefYear(cal.get(Calendar.YEAR)-1)
                            .build();
                    // Dismissal restores full window opacity, undoing the 0.3 dimming applied when
                    // the picker opens.
                    startDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryMedicarePaymentActivity.this,1.0f);
                        }
                    });
                    startDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            // Toasts year and month joined together, then writes the formatted
                            // month into the text view inside the tapped row; for example, year
                            // "2016" and month "9" give 2016年9月.
                            ToastUtils.showSingleToast(QueryMedicarePaymentActivity.this,year+month);
                            ((TextView)view.findViewById(R.id.tv_start_time_query_medicare_payment)).setText(year+"年"+month+"月");
                        }
                    });
                }
                // Anchored to the decor view at the bottom with no offset; the alpha change that
                // follows dims the rest of the screen.
                startDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(this,0.3f);
                break;
            case R.id.ll_end_time_query_medicare_payment:
                if(endDatePickerPopupWindow ==null){
                    endDatePickerPopupWindow =new DatePickerPopupWindow.Builder(this)
                            .setShowDay(false)
                            .build();
                    endDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryMedicarePaymentActivity.this,1.0f);
                        }
                    });
                    endDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryMedicarePaymentActivity.this,year+month);
                            ((TextView)view.findViewById(R.id.tv_end_query_medicare_payment)).setText(year+"年"+month+"月");
                        }
                    });
                }
                endDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(this,0.3f);
                break;
            case R.id.btn_query_medicare_payment:
                ToastUtils.showSingleToast(this,"点击了确定");
                // Reloads with whatever value isReFresh was left at. After a load-more it is
                // false, so nothing is cleared and the current rows stay.
                initData();
                break;
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
