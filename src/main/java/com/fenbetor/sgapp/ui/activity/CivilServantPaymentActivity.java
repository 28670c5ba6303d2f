/*
 * Shows civil-service exam registration records as a paged list and lets the user pay the exam
 * fee. initVariables builds the list and an adapter that renders each record by reflection over
 * its annotated fields. initViews wires the layout. initData requests a page with querySignInfo,
 * parses it into models and refreshes the adapter on the UI thread. pageNum and isReFresh are
 * shared state that onRefresh and onLoadMore set before calling initData; the payment click opens
 * a price popup, requests a charge number and hands it to PayMan.
 */
package com.fenbetor.sgapp.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.CivilServantPaymentModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;
import com.fenbetor.sgapp.utils.GsonUtils;
import com.fenbetor.sgapp.utils.ProgressDialogUtils;
import com.fenbetor.sgapp.utils.ScreenUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.PaymentPopupWindow;
import com.fenbetor.ylzpay.bean.RespBean;
import com.fenbetor.ylzpay.utils.PayMan;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公务员报考缴费
 */
public class CivilServantPaymentActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.xrecyclerview)
    XRecyclerView xRecyclerView;
    @Bind(R.id.btn_civil_servant_payment)
    Button btnCivilServantPayment;

    /**
     * This one list instance is handed to the adapter. initData clears it on refresh and appends
     * each parsed page to it.
     */
    List<CivilServantPaymentModel> datas;
    BaseAdapter<CivilServantPaymentModel> adapter;
    LinearLayoutManager linearLayoutManager;

    ProgressDialog progressDialog;

    PaymentPopupWindow paymentPopupWindow;

    String idCard;
    /**
     * True when the next initData call should replace datas and end a refresh; false when it
     * should append a page and end a load-more.
     */
    boolean isReFresh;
    int pageNum;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        // Fixed value sent as the idCard argument of every querySignInfo call made here.
        idCard = "110101198001010117";
        isReFresh = true;
        pageNum = 1;
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new BaseAdapter<CivilServantPaymentModel>(this, datas, R.layout.item_civil_servant_payment) {
            @Override
            protected void convert(BaseViewHolder vh, CivilServantPaymentModel civilServantPaymentModel, int position) {
                LinearLayout llContent = (LinearLayout) vh.retrieveView(R.id.ll_content_item_civil_servant_payment);
                // A rebound holder drops the rows of the record it showed before.
                llContent.removeAllViews();
                // Child rows are inflated only while the container has fewer children than the
                // model has declared fields.
                if (llContent.getChildCount() < civilServantPaymentModel.getClass().getDeclaredFields().length) {
                    // Counts only the rows actually added; it is compared with the declared-field
                    // count below to pick the row that hides its divider.
                    int i = 0;
                    for (Field field : civilServantPaymentModel.getClass().getDeclaredFields()) {
                        if (field.getAnnotation(QueryBasicModelAnnotation.class) != null) {
                            try {
                                View view = LayoutInflater.from(CivilServantPaymentActivity.this).inflate(R.layout.item_civil_servant_payment_child, llContent, false);
                                TextView tvKey = (TextView) view.findViewById(R.id.tv_key_item_civil_servant_payment_child);
                                TextView tvValue = (TextView) view.findViewById(R.id.tv_value_item_civil_servant_payment_child);
                                // The getter name capitalises the field name's first letter; for
                                // example, field bfe611 gives getBfe611, the getter initData also
                                // uses.
                                String methodName = "get" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                                Method method = civilServantPaymentModel.getClass().getMethod(methodName);
                                tvKey.setText(field.getAnnotation(QueryBasicModelAnnotation.class).headername());
                                tvValue.setText(method.invoke(civilServantPaymentModel).toString());

                                // A textColor of 0 keeps the layout's color; any other value is
                                // used as a color resource id.
                                if (field.getAnnotation(QueryBasicModelAnnotation.class).textColor() != 0) {
                                    tvValue.setTextColor(getResources().getColor(field.getAnnotation(QueryBasicModelAnnotation.class).textColor()));
                                }
                                // Hides the divider on the row whose index equals the
                                // declared-field count minus 2. For example, with 6 declared
                                // fields the fifth added row (i = 4) loses its divider.
                                if (i == civilServantPaymentModel.getClass().getDeclaredFields().length - 2) {
                                    view.findViewById(R.id.view_item_civil_servant_payment_child).setVisibility(View.GONE);
                                }
                                i++;
                                llContent.addView(view);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_civil_servant_payment);
        // Must follow setContentView, since the generated binder looks each @Bind id up in this
        // layout.
        ButterKnife.bind(this);

        progressDialog = ProgressDialogUtils.showProgressDialog(this, null, "正在加载数据..");

        tvTopTitle.setText("公务员报考缴费");
        btnHeadLeft.setOnClickListener(this);
        // Both gestures are disabled here, though this activity is still registered below as their
        // listener.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        btnHeadLeft.setVisibility(View.VISIBLE);
        xRecyclerView.setLayoutManager(linearLayoutManager);

        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);
        btnCivilServantPayment.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Refresh mode drops the old rows so the new page replaces them; load-more keeps them so
        // the page is appended.
        if (isReFresh) {
            datas.clear();
        }
        BaseApi.querySignInfo(idCard, pageNum, new ResponseHandler() {
            @Override
            public void onResponse(@NonNull Result result) {
                // The dialog, button and adapter changes are posted with runOnUiThread; the
                // indicator calls and toasts in this callback are made directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
                // A missing body or any result code other than the server success code counts as
                // failure. The matching indicator is ended, a toast is shown, and datas is left
                // unchanged.
                if (result.resultBody == null || result.resultCode != Result.RESULT_SERVER_SUCCESS_CODE) {
                    if (isReFresh) {
                        xRecyclerView.refreshComplete();
                    } else {
                        xRecyclerView.loadMoreComplete();
                    }
                    ToastUtils.showSingleToast(CivilServantPaymentActivity.this, "请求失败");
                    return;
                }
                try {
                    // Each element of the list array is mapped by Gson into a
                    // CivilServantPaymentModel and appended in response order.
                    JSONArray jsonArray = result.resultBody.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CivilServantPaymentModel model = GsonUtils.changeJsonToBean(jsonObject.toString(), CivilServantPaymentModel.class);
                        datas.add(model);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The button becomes visible only when the first record's bfe611
                            // equals 报考未缴费; nothing in this class hides it again.
                            if (!datas.isEmpty() && datas.get(0).getBfe611().equals("报考未缴费")) {
                                btnCivilServantPayment.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isReFresh) {
                        xRecyclerView.refreshComplete();
                    } else {
                        xRecyclerView.loadMoreComplete();
                    }
                    ToastUtils.showSingleToast(CivilServantPaymentActivity.this, e.getMessage());
                }
            }
        });
        // These run right after the request is issued, not in its callback, so the indicator ends
        // and the adapter is notified before the response arrives.
        if (isReFresh) {
            xRecyclerView.refreshComplete();
        } else {
            xRecyclerView.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_civil_servant_payment://缴费
                // The popup and its listener are built once; later clicks only show it again.
                if (paymentPopupWindow == null) {
                    paymentPopupWindow = new PaymentPopupWindow(this, "公务员报考缴费", 0.01f);
                    paymentPopupWindow.setOnButtonClickListener(new PaymentPopupWindow.OnButtonClickListener() {
                        @Override
                        public void onClick(float price) {
                            paymentPopupWindow.dismiss();
                            // This is a local dialog for order creation, separate from the
                            // loading-dialog field, and it is dismissed as soon as getChargeNo
                            // responds.
                            final ProgressDialog progressDialog = ProgressDialogUtils.showProgressDialog(CivilServantPaymentActivity.this, null, "正在生成订单..");
                            // The popup's price of 0.01f times 100 gives 1.0f, which the int cast
                            // truncates to 1, so "1" is sent.
                            BaseApi.getChargeNo(String.valueOf((int) (price * 100)), new ResponseHandler() {//金额转换为分
                                @Override
                                public void onResponse(@NonNull Result result) {
                                    progressDialog.dismiss();
                                    if (result.resultBody == null || result.resultCode != Result.RESULT_SERVER_SUCCESS_CODE) {
                                        ToastUtils.showSingleToast(CivilServantPaymentActivity.this, "生成失败");
                                        return;
                                    }
                                    try {
                                        // A response without chargeNo throws JSONException and is
                                        // reported in the catch below. Otherwise the charge number
                                        // goes straight to PayMan.pay, whose listener reports the
                                        // outcome.
                                        String chargeNo = result.resultBody.getString("chargeNo");
                                        PayMan.pay(CivilServantPaymentActivity.this, chargeNo, true, new PayMan.PayResuleListener() {
                                            @Override
                                            public void payResp(RespBean respBean) {
                                                // A null response bean is shown as a payment
                                                // failure; otherwise its message is logged and
                                                // shown.
                                                if (respBean != null) {
                                                    Log.v("pay", respBean.getMessage());
                                                    ToastUtils.showSingleToast(CivilServantPaymentActivity.this, respBean.getMessage());
                                                } else {
                                                    ToastUtils.showSingleToast(CivilServantPaymentActivity.this, "支付失败");
                                                }
                                            }
                                        });
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtils.showSingleToast(CivilServantPaymentActivity.this, "生成失败：" + e.getMessage());
                                    }
                                }
                            });
                        }
                    });
                }
                paymentPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // Dims the activity window to 0.3 alpha behind the popup.
                ScreenUtils.setWindowBackgroundAlpha(this, 0.3f);
                break;
            case R.id.btn_head_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 in refresh mode so initData clears datas before loading.
        pageNum = 1;
        isReFresh = true;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances one page in append mode; for example, page 1 becomes 2 and its rows are added
        // after the existing ones.
        pageNum += 1;
        isReFresh = false;
        initData();
    }
}
