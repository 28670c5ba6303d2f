/*
 * Shows a form with a social base and a housing base, and on a tap of the calculate button fills a
 * table of per-item amounts and two totals computed from fixed rates. initViews inflates the
 * layout, binds the views through ButterKnife and makes onClick the listener for the calculate
 * button and the back area. onClick checks that both inputs hold non-blank text before calling
 * calculate, which parses them, multiplies them by the rate fields and then reveals the result
 * table. Apart from the views, the only shared state is the rate fields, which never change.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

import java.text.DecimalFormat;

/**
 * 社保计算器
 */
public class SocialCalculatorActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "SocialCalculatorActivity";
    /**
     * These view fields are filled by SocialCalculatorActivity$$ViewBinder when initViews calls
     * ButterKnife.bind; they are null until then, so no code may touch them earlier.
     */
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.btn_calculate)
    Button btn_calculate;
    @Bind(R.id.et_house_radix)
    ClearEditText et_house_radix;
    @Bind(R.id.et_social_radix)
    ClearEditText et_social_radix;
    @Bind(R.id.tl_calculate_result)
    TableLayout tl_calculate_result;
    @Bind(R.id.gr_yl_amount)
    TextView gr_yl_amount;
    @Bind(R.id.gr_sy_amount)
    TextView gr_sy_amount;
    @Bind(R.id.gr_yil_amount)
    TextView gr_yil_amount;
    @Bind(R.id.gr_syu_amount)
    TextView gr_syu_amount;
    @Bind(R.id.gr_gs_amount)
    TextView gr_gs_amount;
    @Bind(R.id.gr_gjj_amount)
    TextView gr_gjj_amount;
    @Bind(R.id.gs_yl_amount)
    TextView gs_yl_amount;
    @Bind(R.id.gs_sy_amount)
    TextView gs_sy_amount;
    @Bind(R.id.gs_yil_amount)
    TextView gs_yil_amount;
    @Bind(R.id.gs_syu_amount)
    TextView gs_syu_amount;
    @Bind(R.id.gs_gs_amount)
    TextView gs_gs_amount;
    @Bind(R.id.gs_gjj_amount)
    TextView gs_gjj_amount;
    @Bind(R.id.gr_total_amount)
    TextView gr_total_amount;
    @Bind(R.id.gs_total_amount)
    TextView gs_total_amount;
    /**
     * Rates are fractions of a base, in gr_/gs_ pairs, and each pair feeds one pair of cells and
     * both totals in calculate. The first ten rates apply to the social base and the gjj pair to
     * the housing base. A zero rate still prints as 0.00.
     */
    private final float gr_yl_pct = 0.08f;
    private final float gs_yl_pct = 0.14f;
    private final float gr_yil_pct = 0.02f;
    private final float gs_yil_pct = 0.08f;
    private final float gr_sy_pct = 0.005f;
    private final float gs_sy_pct = 0f;
    private final float gr_gs_pct = 0f;
    private final float gs_gs_pct = 0.005f;
    private final float gr_syu_pct = 0f;
    private final float gs_syu_pct = 0.0085f;
    private final float gr_gjj_pct = 0.05f;
    private final float gs_gjj_pct = 0.05f;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // setContentView must come before ButterKnife.bind, because bind searches the inflated
        // layout and fails on any missing id.
        setContentView(R.layout.activity_social_calculator);
        ButterKnife.bind(this);
        btn_calculate.setOnClickListener(this);
        tvTopTitle.setText("社保计算器");
        // INVISIBLE keeps the table's space in the layout but hides it until the first calculate
        // shows it. Nothing hides it again, so later results simply overwrite the cells.
        tl_calculate_result.setVisibility(View.INVISIBLE);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // One listener serves both clickable views, and the view id chooses the branch.
        switch (v.getId()) {
            case R.id.btn_calculate:
                // calculate() reads charAt(0) of both trimmed fields, so it is reached only once
                // both hold more than spaces. The social base is checked first, so at most one
                // error shows per tap.
                if (!TextUtils.isEmpty(et_social_radix.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(et_house_radix.getText().toString().trim())) {
                        calculate();
                    } else {
                        et_house_radix.setError("公积金基数不能为空");
                        Toast.makeText(this, "公积金基数不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    et_social_radix.setError("社保基数不能为空");
                    Toast.makeText(this, "社保基数不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // The back area behaves like the system back key.
            case R.id.btn_head_left: {
                onBackPressed();
            }
            break;
        }
    }

    /**
     * Expects both fields to hold non-blank text, which onClick checks first; an empty string
     * would make charAt(0) throw StringIndexOutOfBoundsException.
     */
    public void calculate() {
        String social_radix = et_social_radix.getText().toString().trim();
        // Input that begins with a dot gets a leading zero before parsing, so ".5" becomes "0.5".
        if (social_radix.charAt(0) == ".".charAt(0)) {
            social_radix = "0" + social_radix;
        }

        String house_radix = et_house_radix.getText().toString().trim();
        if (house_radix.charAt(0) == ".".charAt(0)) {
            house_radix = "0" + house_radix;
        }


        // Float.valueOf throws NumberFormatException for text it cannot parse, and nothing in this
        // method catches it.
        Float social_radix_f = Float.valueOf(social_radix);
        Float house_radix_f = Float.valueOf(house_radix);
        // "##0.00" prints at least one integer digit and exactly two decimals, rounding in
        // DecimalFormat's default HALF_EVEN mode. For example, 42.5 prints as 42.50 and 0 as 0.00.
        DecimalFormat fnum = new DecimalFormat("##0.00");
        // Each cell is its base times one rate. With a social base of 5000, gr_yl shows 400.00,
        // gs_yl shows 700.00 and gs_syu shows 42.50; with a housing base of 3000, both gjj cells
        // show 150.00.
        gr_yl_amount.setText(fnum.format(social_radix_f * gr_yl_pct));
        gs_yl_amount.setText(fnum.format(social_radix_f * gs_yl_pct));
        gr_yil_amount.setText(fnum.format(social_radix_f * gr_yil_pct));
        gs_yil_amount.setText(fnum.format(social_radix_f * gs_yil_pct));
        gr_sy_amount.setText(fnum.format(social_radix_f * gr_sy_pct));
        gs_sy_amount.setText(fnum.format(social_radix_f * gs_sy_pct));
        gr_gs_amount.setText(fnum.format(social_radix_f * gr_gs_pct));
        gs_gs_amount.setText(fnum.format(social_radix_f * gs_gs_pct));
        gr_syu_amount.setText(fnum.format(social_radix_f * gr_syu_pct));
        gs_syu_amount.setText(fnum.format(social_radix_f * gs_syu_pct));
        gr_gjj_amount.setText(fnum.format(house_radix_f * gr_gjj_pct));
        gs_gjj_amount.setText(fnum.format(house_radix_f * gs_gjj_pct));
        // Each total adds its five social-base rates before multiplying and then adds the housing
        // part. With bases 5000 and 3000, gr gives 5000 × 0.105 + 150 = 675.00 and gs gives 5000 ×
        // 0.2335 + 150 = 1317.50. A total is rounded only once, so it can differ in the last digit
        // from the sum of the rounded cells.
        float gr_total_f = social_radix_f * (gr_yl_pct + gr_yil_pct + gr_sy_pct + gr_gs_pct + gr_syu_pct) + house_radix_f * gr_gjj_pct;
        float gs_total_f = social_radix_f * (gs_yl_pct + gs_yil_pct + gs_sy_pct + gs_gs_pct + gs_syu_pct) + house_radix_f * gs_gjj_pct;
        gr_total_amount.setText(fnum.format(gr_total_f));
        gs_total_amount.setText(fnum.format(gs_total_f));
        // The table is shown only after every cell is set, so it never appears half filled.
        tl_calculate_result.setVisibility(View.VISIBLE);
    }
}
