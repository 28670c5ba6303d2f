/*
 * Drives the resident medical insurance screen: two header tabs switch between two option panels
 * and their detail scroll areas, two query buttons reveal detail panels, and two spinners record
 * the chosen period and payment year. Tab and button clicks all go through onClick, which only
 * toggles colors and visibility. The pay button opens a payment popup created once and reused;
 * confirming it asks the server for a charge number, hands that to PayMan.pay, and reports
 * failures or the payment message with toasts. onCreate must set the layout and bind views before
 * init, since init uses every bound field.
 */
package com.fenbetor.sgapp.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.utils.ProgressDialogUtils;
import com.fenbetor.sgapp.utils.ScreenUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.PaymentPopupWindow;
import com.fenbetor.ylzpay.bean.RespBean;
import com.fenbetor.ylzpay.utils.PayMan;

import java.util.Arrays;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;

/**
 * 居民医保
 */
public class ResidentsMedicalInsuranceActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = ResidentsMedicalInsuranceActivity.class.getSimpleName();
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_medical_type1)
    TextView tv_medical_type1;
    @Bind(R.id.tv_medical_type2)
    TextView tv_medical_type2;

    @Bind(R.id.ll_medical_type1)
    LinearLayout ll_medical_type1;
    @Bind(R.id.ll_medical_type2)
    LinearLayout ll_medical_type2;

    @Bind(R.id.spinner_type1)
    NiceSpinner spinner1;
    @Bind(R.id.spinner_type2)
    NiceSpinner spinner2;

    @Bind(R.id.btn_query_pay)
    Button btn_query_pay;
    @Bind(R.id.btn_query_pay_note)
    Button btn_query_pay_note;
    @Bind(R.id.ll_query_medical_detail)
    LinearLayout ll_query_medical_detail;
    @Bind(R.id.ll_query_note_detail)
    LinearLayout ll_query_note_detail;

    @Bind(R.id.btn_goto_pay)
    Button btn_goto_pay;

    @Bind(R.id.detail_scroll)
    ScrollView detail_scroll;
    @Bind(R.id.detail_note_scroll)
    ScrollView detail_note_scroll;

    /**
     * Created on the first pay click and kept afterwards, so its title, price and confirm listener
     * are set only once.
     */
    PaymentPopupWindow paymentPopupWindow;

    /**
     * The spinners are built from these arrays in order, so a selected position from
     * onItemSelected indexes straight back into them.
     */
    private String[] array1, array2;

    /**
     * Hold the text of the current spinner selections, starting at each array's first entry.
     */
    private String currentType1, currentType2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both steps must come before init; without the binding every view field is null and init
        // throws.
        setContentView(R.layout.activity_residents_medical_insurance);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        tvTopTitle.setText("居民医保");
        // Marks the first tab as selected, using the same color onClick gives a selected tab.
        tv_medical_type1.setTextColor(getResources().getColor(R.color.option_orange));
        tv_medical_type1.setOnClickListener(this);
        tv_medical_type2.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);

        btn_query_pay.setOnClickListener(this);
        btn_query_pay_note.setOnClickListener(this);
        btn_goto_pay.setOnClickListener(this);

        array1 = new String[]{"本年度", "下年度"};
        // Index 0 is a prompt rather than a year; selecting it stores the prompt text in
        // currentType2 the same way a year would be stored.
        array2 = new String[]{"请选择缴费年份", "2011年", "2012年", "2013年", "2014年", "2015年", "2016年", "2017年"};
        currentType1 = array1[0];
        currentType2 = array2[0];

        spinner1.attachDataSource(Arrays.asList(array1));
        spinner1.setOnItemSelectedListener(this);
        spinner2.attachDataSource(Arrays.asList(array2));
        spinner2.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views not matched by a case fall through and do nothing.
        switch (view.getId()) {
            // Selecting tab one hides tab two's note panel and scroll area but leaves
            // ll_query_medical_detail as it was, so a detail shown by an earlier query stays
            // visible.
            case R.id.tv_medical_type1:
                tv_medical_type1.setTextColor(getResources().getColor(R.color.option_orange));
                tv_medical_type2.setTextColor(getResources().getColor(R.color.title_color));
                ll_medical_type1.setVisibility(View.VISIBLE);
                ll_medical_type2.setVisibility(View.GONE);
                ll_query_note_detail.setVisibility(View.GONE);
                detail_note_scroll.setVisibility(View.GONE);
                detail_scroll.setVisibility(View.VISIBLE);
                break;
            // Mirrors the first tab: the medical detail panel is hidden, while the note panel
            // keeps whatever visibility it had.
            case R.id.tv_medical_type2:
                tv_medical_type2.setTextColor(getResources().getColor(R.color.option_orange));
                tv_medical_type1.setTextColor(getResources().getColor(R.color.title_color));
                ll_medical_type2.setVisibility(View.VISIBLE);
                ll_medical_type1.setVisibility(View.GONE);

                ll_query_medical_detail.setVisibility(View.GONE);
                detail_scroll.setVisibility(View.GONE);
                detail_note_scroll.setVisibility(View.VISIBLE);
                break;
            // Switches the detail area to the medical scroll view and reveals the payment detail
            // inside it.
            case R.id.btn_query_pay:
                detail_note_scroll.setVisibility(View.GONE);
                detail_scroll.setVisibility(View.VISIBLE);
                ll_query_medical_detail.setVisibility(View.VISIBLE);
                break;
            // Same as the query above, but for the note scroll view and its panel.
            case R.id.btn_query_pay_note:
                detail_scroll.setVisibility(View.GONE);
                detail_note_scroll.setVisibility(View.VISIBLE);
                ll_query_note_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_goto_pay:
                // 0.01f is the price handed to the popup; the confirm callback below receives the
                // price back from it.
                if (paymentPopupWindow == null) {
                    paymentPopupWindow = new PaymentPopupWindow(this, "居民医保缴费", 0.01f);
                    paymentPopupWindow.setOnButtonClickListener(new PaymentPopupWindow.OnButtonClickListener() {
                        @Override
                        public void onClick(final float price) {
                            // The popup is closed before the request starts so only the progress
                            // dialog stays on screen.
                            paymentPopupWindow.dismiss();
                            final ProgressDialog progressDialog = ProgressDialogUtils.showProgressDialog(ResidentsMedicalInsuranceActivity.this, null, "正在生成订单..");
                            // The price is scaled by 100 and cast to int, which truncates toward
                            // zero: 0.01f * 100 evaluates to 1.0f, so the server receives "1".
                            BaseApi.getChargeNo(String.valueOf((int) (price * 100)), new ResponseHandler() {
                                @Override
                                public void onResponse(@NonNull Result result) {
                                    // Dismissed first, so the progress dialog closes for every
                                    // response, success or not.
                                    progressDialog.dismiss();
                                    // Paying needs both a body and the server success code; any
                                    // other result only shows the generic failure toast.
                                    if (result.resultBody != null && result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                                        try {
                                            // getString throws JSONException when the body has no
                                            // chargeNo, which the catch below turns into a toast
                                            // carrying the exception message.
                                            String chargeNo = result.resultBody.getString("chargeNo");
                                            PayMan.pay(ResidentsMedicalInsuranceActivity.this, chargeNo, true, new PayMan.PayResuleListener() {
                                                @Override
                                                public void payResp(RespBean respBean) {
                                                    // A null response bean is shown as a payment
                                                    // failure; otherwise the bean's message is logged
                                                    // and toasted whether it reports success or not.
                                                    if (respBean != null) {
                                                        Log.v("pay", respBean.getMessage());
                                                        ToastUtils.showSingleToast(ResidentsMedicalInsuranceActivity.this, respBean.getMessage());
                                                    } else {
                                                        ToastUtils.showSingleToast(ResidentsMedicalInsuranceActivity.this, "支付失败");
                                                    }
                                                }
                                            });
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtils.showSingleToast(ResidentsMedicalInsuranceActivity.this, "生成失败：" + e.getMessage());
                                        }
                                    } else {
                                        ToastUtils.showSingleToast(ResidentsMedicalInsuranceActivity.this, "生成失败");
                                    }
                                }
                            });
                        }
                    });
                }
                // The popup is shown at the bottom of the window on every click, including reuse,
                // and the window background is then dimmed to 0.3 alpha.
                paymentPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                ScreenUtils.setWindowBackgroundAlpha(this, 0.3f);
                break;
            case R.id.btn_head_left:
                // The header's left button behaves like the system back button.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the parent's id picks which array and which
        // current value the position updates.
        switch (parent.getId()) {
            case R.id.spinner_type1:
                currentType1 = array1[position];
                break;
            case R.id.spinner_type2:
                currentType2 = array2[position];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
