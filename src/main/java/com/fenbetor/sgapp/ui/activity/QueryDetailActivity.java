/*
 * Shows one of several record queries, picked by the "type" intent extra, as a filter panel above
 * a pull-to-refresh XRecyclerView whose records are fixed values constructed in initData.
 * initVariables reads title and type and builds an adapter that turns each record into label/value
 * rows by reflection over its annotated fields. initViews binds the views, inserts the panel for
 * the type and wires clicks, and initData fills the shared datas list. onRefresh, onLoadMore and
 * the query button all re-enter initData, with isReFresh deciding whether the list is replaced or
 * extended. Month pickers and the insurance-type dialog are created on first tap and reused.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.DialogRecyclerViewModel;
import com.fenbetor.sgapp.bean.query.DrugDirectoryQueryModel;
import com.fenbetor.sgapp.bean.query.PaymentInfomationModel;
import com.fenbetor.sgapp.bean.query.PensionPaymentInformationModel;
import com.fenbetor.sgapp.bean.query.PersonalAchievementsQueryModel;
import com.fenbetor.sgapp.bean.query.PersonalCertificateQueryModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;
import com.fenbetor.sgapp.bean.query.UnemploymentPaymentInformationModel;
import com.fenbetor.sgapp.utils.AlertDialogUtils;
import com.fenbetor.sgapp.utils.ScreenUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.DialogRecyclerView;
import com.fenbetor.sgapp.view.datepicker.DatePickerPopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own refresh/load-more listener and its own click listener, so both header buttons,
 * the query button and every clickable row inflated in initViews arrive in the single onClick
 * switch keyed by view id.
 */
public class QueryDetailActivity extends BaseActivity implements XRecyclerView.LoadingListener, View.OnClickListener {

    /**
     * pageNum counts pages: onRefresh resets it to 1 and each onLoadMore adds one, so after two
     * load-mores it is 3.
     */
    int pageNum;
    int pageSize;
    /**
     * isReFresh decides what initData does with datas. When true it clears and refills the list
     * and ends the pull-to-refresh state; when false it appends a batch and ends the load-more
     * state. It starts true so the first fill replaces.
     */
    boolean isReFresh;

    LinearLayoutManager linearLayoutManager;
    BaseAdapter<QueryBasicModel> adapter;
    /**
     * The adapter is built over this list, and initData changes it in place before calling
     * notifyDataSetChanged on that adapter.
     */
    List<QueryBasicModel> datas;


    /**
     * These fields are filled by ButterKnife.bind in initViews and nulled by the binder's unbind,
     * so code that runs earlier sees null.
     */
    @Bind(R.id.btn_query_detail)
    Button btnQueryDetail;
    @Bind(R.id.recycleView)
    XRecyclerView recycleView;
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
    @Bind(R.id.ll_condition_query_detail)
    LinearLayout llConditionQueryDetail;

    //标题
    String title;
    //查询类型
    String type;

    /**
     * Must run before initViews, which reads title and type and hands linearLayoutManager and
     * adapter to the list; nothing here touches views.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        pageNum = 1;
        pageSize = 5;
        isReFresh = true;

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        datas = new ArrayList<>();
        // Every record, whatever its concrete class, is shown through the one item layout, and its
        // fields become the rows of an inner LinearLayout.
        adapter = new BaseAdapter<QueryBasicModel>(this, datas, R.layout.item_query_detail) {
            @Override
            protected void convert(BaseViewHolder vh, QueryBasicModel item, int position) {
                // Item views are recycled, so rows added by an earlier bind are removed first.
                LinearLayout llContent = (LinearLayout) vh.retrieveView(R.id.ll_content_item_query_detail);
                llContent.removeAllViews();

                generateView(item, llContent);
            }

            /**
             * 根据对象生成view
             */
            private <T> void generateView(T t, LinearLayout llContent) {
                // convert has just removed all children, so the count is 0 here and the loop runs
                // whenever the record's class declares at least one field; a record with six
                // declared fields gives 0 < 6.
                if(llContent.getChildCount() < t.getClass().getDeclaredFields().length){
                    for (Field field : t.getClass().getDeclaredFields()
                            ) {
                        // Only fields carrying QueryBasicModelAnnotation become rows.
                        // getDeclaredFields lists the record class's own fields, not inherited
                        // ones, and the Java reflection contract does not fix their order, so the
                        // row order follows whatever order it returns.
                        if(field.getAnnotation(QueryBasicModelAnnotation.class) == null)
                            continue;

                        // Inflating with attachToRoot false keeps the container's layout params
                        // but adds nothing yet. The row is added only after both texts are set, so
                        // a failed getter lookup or call leaves no half-filled row behind.
                        try {
                            //加载layout
                            View view = LayoutInflater.from(QueryDetailActivity.this).inflate(R.layout.item_query_detail_show_info, llContent, false);
                            TextView tvKey = (TextView) view.findViewById(R.id.tv_key_item_query_detail_show_info);
                            TextView tvValue = (TextView) view.findViewById(R.id.tv_value_item_query_detail_show_info);
                            // Builds the bean-style getter name by upper-casing the first letter:
                            // a field named payTime is read through getPayTime. getMethod finds
                            // only public methods, so the getter must be public.
                            String getterName = "get" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                            Method method = t.getClass().getMethod(getterName);

                            // The label text comes from the annotation's headername, and the value
                            // from the getter's result converted with toString.
                            tvKey.setText(field.getAnnotation(QueryBasicModelAnnotation.class).headername());
                            tvValue.setText(method.invoke(t).toString());
                            llContent.addView(view);
                        } catch (NoSuchMethodException e) {
                            // Each failure is printed and the loop moves on to the next field, so
                            // one field without a usable getter drops only its own row.
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        };

        //得到上一个页面传过来的参数bundles
        title = getIntent().getExtras().getString("title","");
        // Both extras fall back to an empty string when absent; such a type matches no case and
        // takes the default branch in initViews and in initData.
        type = getIntent().getExtras().getString("type","");
    }

    /**
     * Depends on initVariables having set title, type, linearLayoutManager and adapter, and
     * initData later relies on the views bound here.
     */
    @Override
    protected void initViews() {
        // The content view has to be set before ButterKnife.bind, because binding looks up each
        // @Bind id in it.
        setContentView(R.layout.activity_query_detail);
        ButterKnife.bind(this);
        //设置标题
        tvTopTitle.setText(title);
        //显示左上角返回图标
        btnHeadLeft.setVisibility(View.VISIBLE);
        //点击事件
        btnHeadLeft.setOnClickListener(this);
        btnQueryDetail.setOnClickListener(this);
        //recycleview
        recycleView.setLoadingListener(this);
        // The layout manager and adapter come from initVariables; the adapter already wraps datas,
        // so filling datas later is enough to show rows.
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);

        // Exactly one filter panel is inflated per type and inserted at index 0, ahead of any
        // children llConditionQueryDetail already has. The ids of its clickable rows are the ones
        // onClick switches on.
        switch (type){
            case "yljffxxcx":
                //养老缴费信息查询
                View pensionLayoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_pension_payment, llConditionQueryDetail, false);
                // The range defaults to one year ending in the current month. With the yyyy年MM月
                // pattern, if now is month 03 of year Y the end reads Y年03月, and after
                // Calendar.add subtracts a year the start reads (Y-1)年03月.
                Calendar pensionCalendar = Calendar.getInstance();
                SimpleDateFormat sdfPension = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                pensionCalendar.setTime(new Date());
                ((TextView)pensionLayoutView.findViewById(R.id.tv_end_time_item_condition_pension_payment)).setText(sdfPension.format(pensionCalendar.getTime()));
                pensionCalendar.add(Calendar.YEAR, -1);
                ((TextView)pensionLayoutView.findViewById(R.id.tv_start_time_item_condition_pension_payment)).setText(sdfPension.format(pensionCalendar.getTime()));
                //设置点击事件
                pensionLayoutView.findViewById(R.id.ll_start_time_item_condition_pension_payment).setOnClickListener(this);
                pensionLayoutView.findViewById(R.id.ll_end_time_item_condition_pension_payment).setOnClickListener(this);
                llConditionQueryDetail.addView(pensionLayoutView,0);
                break;
            // Same one-year default range as the pension panel, using the unemployment panel's
            // ids.
            case "syjffxxcx":
                //失业缴费信息查询
                View unemploymentLayoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_unemployment_payment, llConditionQueryDetail, false);
                Calendar unemploymentCalendar = Calendar.getInstance();
                SimpleDateFormat sdfUnemployment = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                unemploymentCalendar.setTime(new Date());
                ((TextView)unemploymentLayoutView.findViewById(R.id.tv_end_time_item_condition_unemployment_payment)).setText(sdfUnemployment.format(unemploymentCalendar.getTime()));
                unemploymentCalendar.add(Calendar.YEAR, -1);
                ((TextView)unemploymentLayoutView.findViewById(R.id.tv_start_time_item_condition_unemployment_payment)).setText(sdfUnemployment.format(unemploymentCalendar.getTime()));
                //设置点击事件
                unemploymentLayoutView.findViewById(R.id.ll_start_time_item_condition_unemployment_payment).setOnClickListener(this);
                unemploymentLayoutView.findViewById(R.id.ll_end_time_item_condition_unemployment_payment).setOnClickListener(this);
                llConditionQueryDetail.addView(unemploymentLayoutView,0);
                break;
            case "jfxxcx":
                //缴费信息查询
                View layoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_payment_infomation, llConditionQueryDetail, false);
                Calendar defCalendar = Calendar.getInstance();
                SimpleDateFormat defSdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                defCalendar.setTime(new Date());
                ((TextView)layoutView.findViewById(R.id.tv_end_time_item_condition_payment_information)).setText(defSdf.format(defCalendar.getTime()));
                defCalendar.add(Calendar.YEAR,-1);
                ((TextView)layoutView.findViewById(R.id.tv_start_time_item_condition_payment_information)).setText(defSdf.format(defCalendar.getTime()));
                ((TextView)layoutView.findViewById(R.id.tv_social_type_item_condition_payment_information)).setText("养老保险");
                // This type fixes the insurance type to 养老保险 and hides its row (GONE) so it cannot
                // be changed. The row still gets a click listener below, but a gone view receives
                // no taps.
                layoutView.findViewById(R.id.ll_social_type_item_condition_payment_information).setVisibility(View.GONE);
                //设置点击事件
                layoutView.findViewById(R.id.ll_start_time_item_condition_payment_information).setOnClickListener(this);
                layoutView.findViewById(R.id.ll_end_time_item_condition_payment_information).setOnClickListener(this);
                layoutView.findViewById(R.id.ll_social_type_item_condition_payment_information).setOnClickListener(this);
                llConditionQueryDetail.addView(layoutView,0);
                break;
            // The drug directory panel starts with an empty name field and gets no listeners here.
            case "ypmlcx":
                //药品目录查询
                View drugDirectoryLayoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_drug_directory, llConditionQueryDetail, false);
                ((EditText)drugDirectoryLayoutView.findViewById(R.id.et_name_item_condition_drug_directory)).setText("");
                llConditionQueryDetail.addView(drugDirectoryLayoutView,0);
                break;
            // The achievement and certificate panels are inflated as they are, with no defaults or
            // listeners set here.
            case "grcjcx":
                //个人成绩查询
                View personalAchievementsQueryLayoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_personal_achievements_query, llConditionQueryDetail, false);
                llConditionQueryDetail.addView(personalAchievementsQueryLayoutView,0);
                break;
            case "grzscx":
                //个人证书查询
                View personalCertificateQueryLayoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_personal_certificate_query, llConditionQueryDetail, false);
                llConditionQueryDetail.addView(personalCertificateQueryLayoutView,0);
                break;
            // Any other type, including a missing one, gets the payment panel with the one-year
            // range and the insurance type preset to 养老保险. That row is left visible, so tapping it
            // opens the type picker.
            default:
                //缴费信息查询
                View defLayoutView = LayoutInflater.from(this).inflate(R.layout.item_condition_payment_infomation, llConditionQueryDetail, false);
                Calendar defCal = Calendar.getInstance();
                SimpleDateFormat defSimpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                defCal.setTime(new Date());
                ((TextView)defLayoutView.findViewById(R.id.tv_end_time_item_condition_payment_information)).setText(defSimpleDateFormat.format(defCal.getTime()));
                defCal.add(Calendar.YEAR, -1);
                ((TextView)defLayoutView.findViewById(R.id.tv_start_time_item_condition_payment_information)).setText(defSimpleDateFormat.format(defCal.getTime()));
                ((TextView)defLayoutView.findViewById(R.id.tv_social_type_item_condition_payment_information)).setText("养老保险");
                //设置点击事件
                defLayoutView.findViewById(R.id.ll_start_time_item_condition_payment_information).setOnClickListener(this);
                defLayoutView.findViewById(R.id.ll_end_time_item_condition_payment_information).setOnClickListener(this);
                defLayoutView.findViewById(R.id.ll_social_type_item_condition_payment_information).setOnClickListener(this);
                defLayoutView.findViewById(R.id.ll_social_type_item_condition_payment_information).setOnClickListener(this);
                llConditionQueryDetail.addView(defLayoutView,0);
                break;
            }
    }

    /**
     * Called after initViews, since it touches btnHeadRight and recycleView; onRefresh, onLoadMore
     * and the query button also call it. Each call adds a fixed batch for the current type: 10
     * records for most types and 9 for the drug directory.
     */
    @Override
    protected void initData() {
        // Only a refresh clears the list; a load-more keeps existing records and appends the new
        // batch, so after one refresh and two load-mores a pension list holds 30 records.
        if(isReFresh)
            datas.clear();


        switch (type){
            // For both payment histories the header's right button is made INVISIBLE, which hides
            // it but keeps its space in the header.
            case "yljffxxcx":
                // 养老缴费信息查询
                btnHeadRight.setVisibility(View.INVISIBLE);
                for (int i = 0; i < 10; i++) {
                    datas.add(new PensionPaymentInformationModel("￥2125.00","6214835920364123","招商银行","2016年10月"));
                }
                break;
            case "syjffxxcx":
                //失业缴费信息查询
                btnHeadRight.setVisibility(View.INVISIBLE);
                for (int i = 0; i < 10; i++) {
                    datas.add(new UnemploymentPaymentInformationModel("示例单位","￥1025.00","2016年10月"));
                }
                break;
            case "ypmlcx":
                // 药品目录查询
                datas.add(new DrugDirectoryQueryModel("硬胶囊","是","氨咖黄敏","￥18.00","甲类","276毫克/10粒"));
                datas.add(new DrugDirectoryQueryModel("片剂","是","利巴韦林","￥12.00","甲类","0.1克/24片"));
                datas.add(new DrugDirectoryQueryModel("片剂","是","妇乐颗粒","￥184.00","乙类","6克/12袋"));
                datas.add(new DrugDirectoryQueryModel("硬胶囊","是","氨咖黄敏","￥18.00","甲类","276毫克/10粒"));
                datas.add(new DrugDirectoryQueryModel("片剂","是","利巴韦林","￥12.00","甲类","0.1克/24片"));
                datas.add(new DrugDirectoryQueryModel("片剂","是","妇乐颗粒","￥184.00","乙类","6克/12袋"));
                datas.add(new DrugDirectoryQueryModel("硬胶囊","是","氨咖黄敏","￥18.00","甲类","276毫克/10粒"));
                datas.add(new DrugDirectoryQueryModel("片剂","是","利巴韦林","￥12.00","甲类","0.1克/24片"));
                datas.add(new DrugDirectoryQueryModel("片剂","是","妇乐颗粒","￥184.00","乙类","6克/12袋"));
                break;
            case "jfxxcx":
                //缴费信息查询
                Calendar calendar = Calendar.getInstance();
                // calendar is created on every call, so a load-more repeats the same ten months
                // rather than continuing further back.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月",Locale.CHINA);
                calendar.setTime(new Date());
                for (int i = 0; i < 10; i++) {
                    // The month is moved back before each format, so the 10 records cover the ten
                    // months before the current one, newest first. Calendar.add crosses year
                    // boundaries: from month 03 the records run 02, 01, then 12 down to 05 of the
                    // previous year.
                    calendar.add(Calendar.MONTH,-1);
                    String time = simpleDateFormat.format(calendar.getTime());
                    datas.add(new PaymentInfomationModel("￥685.00","￥5863.00",time,"￥301.00"));
                }
                break;
            case "grcjcx":
                // 个人成绩查询
                for (int i = 0; i < 10; i++) {
                    datas.add(new PersonalAchievementsQueryModel("职前培训","5411461231654","440101198207256000","张三","92"));
                }
                break;
            case "grzscx":
                //个人证书查询
                for (int i = 0; i < 10; i++) {
                    datas.add(new PersonalCertificateQueryModel("61526525646541","2012年2月19日","专项能力职业资格证书","张三","广东省职业技能鉴定中心","80"));
                }
                break;
            default:
                // 缴费信息
                for (int i = 0; i < 10; i++) {
                    datas.add(new PaymentInfomationModel("￥685.00","￥5863.00","2016年10月","￥301.00"));
                }
                break;
        }
        // Ends whichever indicator started this call: the pull-to-refresh one for a refresh, the
        // load-more one otherwise.
        if (isReFresh)
            recycleView.refreshComplete();
        else {
            recycleView.loadMoreComplete();
        }
        // Tells the adapter the shared list changed so rows are rebound; this runs for both
        // refresh and load-more.
        adapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh and the query button: start from page 1 and replace the list.
     */
    @Override
    public void onRefresh() {
        isReFresh = true;
        pageNum = 1;
        initData();
    }

    /**
     * Reaching the end of the list: advance the page and append another batch.
     */
    @Override
    public void onLoadMore() {
        isReFresh = false;
        pageNum++;
        initData();
    }

    /**
     * Both pickers are built on first tap and reused afterwards. Only one panel is inserted per
     * activity, and each panel has one start row and one end row, so a single start picker and a
     * single end picker are enough. Their select listeners keep writing to the row that was tapped
     * when they were built.
     */
    DatePickerPopupWindow startDatePickerPopupWindow;
    DatePickerPopupWindow endDatePickerPopupWindow;
    /**
     * Built on the first tap of the insurance-type row and reshown on later taps.
     */
    AlertDialog socialTypeDialog;

    /**
     * Clicks are dispatched by view id, and ids with no case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_query_detail:
                //查询按钮
                ToastUtils.showSingleToast(this,"点击了确定");
                // A query starts again from the first page and replaces the list, also after a
                // load-more.
                onRefresh();
                break;
            // The header's left button is made visible in initViews and closes the screen.
            case R.id.btn_head_left:
                //左上角返回按钮
                finish();
                break;
            // Start-month row of the unemployment panel; the pension and payment start rows below
            // follow the same steps with their own label ids.
            case R.id.ll_start_time_item_condition_unemployment_payment:
                //失业开始时间
                if (startDatePickerPopupWindow == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    // The start picker opens with last year as its default year, matching the
                    // one-year default range, and days are hidden because the filter works by
                    // month.
                    startDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false)
                            .setDefYear(calendar.get(Calendar.YEAR) - 1).build();
                    startDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Undoes the 0.3 dimming applied when the picker is shown, however the
                            // popup is closed.
                            ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 1.0f);
                        }
                    });
                    // view is the tapped row, captured when the picker is built. The chosen year
                    // and month are written as year年month月 into the label found under that row, so
                    // the label must sit inside the row in the layout.
                    startDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryDetailActivity.this, year + month);
                            ((TextView)view.findViewById(R.id.tv_start_time_item_condition_unemployment_payment)).setText(year + "年" + month + "月");
                        }
                    });
                }
                // The picker is shown at the bottom of the window, then the window behind it is
                // dimmed to 30% opacity until the dismiss listener restores 1.0.
                startDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 0.3f);
                break;
            case R.id.ll_end_time_item_condition_unemployment_payment:
                //失业结束时间
                if (endDatePickerPopupWindow == null) {
                    // Unlike the start picker, the end picker gets no default year, so it opens at
                    // whatever default the picker itself uses.
                    endDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false).build();
                    endDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 1.0f);
                        }
                    });
                    endDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryDetailActivity.this, year + month);
                            ((TextView)view.findViewById(R.id.tv_end_time_item_condition_unemployment_payment)).setText(year + "年" + month + "月");
                        }
                    });
                }
                endDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 0.3f);
                break;
            // Pension start row: the same lazy picker as the unemployment start row, writing into
            // the pension panel's start label.
            case R.id.ll_start_time_item_condition_pension_payment:
                //养老开始时间
                if (startDatePickerPopupWindow == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    startDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false)
                            .setDefYear(calendar.get(Calendar.YEAR) - 1).build();
                    startDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 1.0f);
                        }
                    });
                    startDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryDetailActivity.this, year + month);
                            ((TextView)view.findViewById(R.id.tv_start_time_item_condition_pension_payment)).setText(year + "年" + month + "月");
                        }
                    });
                }
                startDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 0.3f);
                break;
            // Pension end row, mirroring the unemployment end row.
            case R.id.ll_end_time_item_condition_pension_payment:
                //养老结束时间
                if (endDatePickerPopupWindow == null) {
                    endDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false).build();
                    endDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 1.0f);
                        }
                    });
                    endDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryDetailActivity.this, year + month);
                            ((TextView)view.findViewById(R.id.tv_end_time_item_condition_pension_payment)).setText(year + "年" + month + "月");
                        }
                    });
                }
                endDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 0.3f);
                break;
            // Payment information start row, shared by the jfxxcx panel and the default panel,
            // which use the same layout.
            case R.id.ll_start_time_item_condition_payment_information:
                //开始时间
                if (startDatePickerPopupWindow == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    startDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false)
                            .setDefYear(calendar.get(Calendar.YEAR) - 1).build();
                    startDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 1.0f);
                        }
                    });
                    startDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryDetailActivity.this, year + month);
                            ((TextView)view.findViewById(R.id.tv_start_time_item_condition_payment_information)).setText(year + "年" + month + "月");
                        }
                    });
                }
                startDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 0.3f);
                break;
            // Payment information end row, following the same steps as the other end rows.
            case R.id.ll_end_time_item_condition_payment_information:
                //结束时间
                if (endDatePickerPopupWindow == null) {
                    endDatePickerPopupWindow = new DatePickerPopupWindow.Builder(this).setShowDay(false).build();
                    endDatePickerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 1.0f);
                        }
                    });
                    endDatePickerPopupWindow.setOnDateSelectCompleteListener(new DatePickerPopupWindow.onDateSelectCompleteListener() {
                        @Override
                        public void onDateSelectComplete(String year, String month, String day) {
                            ToastUtils.showSingleToast(QueryDetailActivity.this, year + month);
                            ((TextView)view.findViewById(R.id.tv_end_time_item_condition_payment_information)).setText(year + "年" + month + "月");
                        }
                    });
                }
                endDatePickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(QueryDetailActivity.this, 0.3f);
                break;
            // Only the default payment panel leaves this row visible; the jfxxcx panel hides it.
            case R.id.ll_social_type_item_condition_payment_information:
                // 选择保险类型
                if (socialTypeDialog == null) {
                    // The dialog's list is filled through initDatas with five insurance types
                    // whose key and value are the same text.
                    DialogRecyclerView dialogRecyclerView = new DialogRecyclerView(this) {
                        @Override
                        public void initDatas() {
                            datas.add(new DialogRecyclerViewModel("养老保险","养老保险"));
                            datas.add(new DialogRecyclerViewModel("工伤保险","工伤保险"));
                            datas.add(new DialogRecyclerViewModel("生育保险","生育保险"));
                            datas.add(new DialogRecyclerViewModel("医疗保险","医疗保险"));
                            datas.add(new DialogRecyclerViewModel("失业保险","失业保险"));
                        }
                    };
                    dialogRecyclerView.setTitle("保险类型");
                    // Picking an item copies its value into the type label under the tapped row
                    // and closes the dialog.
                    dialogRecyclerView.setOnItemClickListener(new DialogRecyclerView.onItemClickListener() {
                        @Override
                        public void onItemClick(String selectItemKey, String selectItemValue) {
                            ((TextView)view.findViewById(R.id.tv_social_type_item_condition_payment_information)).setText(selectItemValue);
                            // socialTypeDialog is read when an item is picked, which happens after
                            // the assignment below, so it is set by then.
                            socialTypeDialog.dismiss();
                        }
                    });
                    // The dialog returned by AlertDialogUtils.showDialog is kept, so later taps
                    // reshow it through show() instead of rebuilding the list.
                    socialTypeDialog = AlertDialogUtils.showDialog(this, dialogRecyclerView.getView());
                } else {
                    socialTypeDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
