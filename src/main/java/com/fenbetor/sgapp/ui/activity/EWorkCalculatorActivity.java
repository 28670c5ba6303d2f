/*
 * Computes overtime pay from a monthly base wage, a day count and an overtime type picked in a
 * spinner, and adds each result to a running total. onClick checks that the inputs are non-empty
 * before calling calculate. calculate parses them, maps the spinner text to a case code and
 * applies a multiplier. The total ework_wages persists across clicks, and within this class only
 * the clear button resets it.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.view.ClearEditText.ClearEditText;

import java.text.DecimalFormat;
import java.util.Arrays;

import org.angmarch.views.NiceSpinner;

//加班费计算器
public class EWorkCalculatorActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG=EWorkCalculatorActivity.class.getSimpleName();
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.btn_calculate_clean)
    Button btnCalculateClean;
    @Bind(R.id.btn_add_ework)
    Button btn_add_ework;

    @Bind(R.id.et_base_wages)
    ClearEditText et_base_wages;//基本工资

    @Bind(R.id.et_ework_days)
    ClearEditText et_ework_days;// 加班天数
    @Bind(R.id.et_ework_wages)
    ClearEditText et_ework_wages;//加班工资
    @Bind(R.id.spinner_type_ework_calculator)
    NiceSpinner spinner2;

    /**
     * calculate matches the selected text against these exact strings. A renamed entry falls to
     * the default case and adds nothing.
     */
    String[] array2={"双休日","节假日(非春节)","春节"};
    private float base_wages;
    private int ework_days=0;
    private float ework_wages=0;


    /**
     * Average working days per month; dividing the monthly base wage by this gives the daily wage.
     */
    private final float WORKDAYS_CERMONTH = 21.75f;
    private final float TWOTIMES = 2f;//双休日乘以2

    private final float HOLITIMES = 3f;//带薪法定假乘以3

    private  String ework_type;//加班类型，分三种

    /**
     * Case code: 0 for weekend, 1 for a holiday other than Spring Festival, 2 for Spring Festival,
     * -1 when the text matches no entry.
     */
    private int opt_times=0;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_ework_calculator);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        btnCalculateClean.setOnClickListener(this);


        spinner2.attachDataSource(Arrays.asList(array2));

        btn_add_ework.setOnClickListener(this);

        tvTopTitle.setText("加班费计算器");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadRight.setVisibility(View.VISIBLE);
        ivHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        btnHeadRight.setOnClickListener(this);

    }





    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_calculate_clean:
                // Zeroing the running total is what starts a new sum; clearing the text fields
                // alone would not.
                ework_wages=0;
                et_base_wages.setText("");
                et_ework_wages.setText("");
                et_ework_days.setText("");
                break;
            case R.id.btn_add_ework:

                // The checks stop at the first empty field, so one error is shown per click.
                // calculate is reached only when all three checks pass.
                if (TextUtils.isEmpty(et_base_wages.getText().toString())) {

                    et_base_wages.setError("基本工资不能为空");
                    Toast.makeText(this, "基本工资不能为空", Toast.LENGTH_SHORT).show();


                } else if (TextUtils.isEmpty(spinner2.getText().toString())){
                    spinner2.setError("加班类型不能为空");
                    Toast.makeText(this,"加班类型不能为空",Toast.LENGTH_SHORT).show();

                }else if (TextUtils.isEmpty(et_ework_days.getText().toString())) {
                    et_ework_days.setError("加班天数不能为空");
                    Toast.makeText(this,"加班天数不能为空",Toast.LENGTH_SHORT).show();
                } else {
                    String ework_wages_tmp = calculate();
                    et_ework_wages.setText(ework_wages_tmp);
                    // Emptying the days field lets the next batch be entered and added on top of
                    // the shown total.
                    et_ework_days.setText("");
                }

                break;

            case R.id.btn_head_left:
                onBackPressed();
                break;

            case R.id.btn_head_right:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    public String calculate() {

        String  base_wages_str = et_base_wages.getText().toString().trim();//基本工资
        // A wage typed as ".5" gets a leading zero and is parsed as "0.5".
        if (base_wages_str.charAt(0) == ".".charAt(0)) {

            base_wages_str = "0" + base_wages_str;
        }
        String  ework_days_str = et_ework_days.getText().toString().trim();//加班天数


        base_wages=Float.valueOf(base_wages_str);
        ework_days = Integer.valueOf(ework_days_str);

        ework_type= spinner2.getText().toString().trim();

        float add_ework_wages = 0.0f;//这次新增加班工资
        switch (ework_type) {
            case "双休日":
                opt_times=0;
                break;
            case "节假日(非春节)":
                opt_times=1;
                break;
            case "春节":
                opt_times=2;

                break;
            default:
                opt_times=-1;
                break;
        }
        switch (opt_times) {

            case 0://双休日

                // Example: a base of 4350 with 2 weekend days gives 4350 / 21.75 = 200 per day,
                // times 2 days times 2 = 800.
                add_ework_wages = (base_wages / WORKDAYS_CERMONTH) * ework_days * TWOTIMES;

                break;
            case 1://节假日(非春节)

                add_ework_wages = (base_wages / WORKDAYS_CERMONTH) * ework_days * HOLITIMES;

                break;
            case 2://春节
                // The first three Spring Festival days are paid at triple rate, and any further
                // days at double.
                if (ework_days<=3) {

                    add_ework_wages = (base_wages / WORKDAYS_CERMONTH) * ework_days * HOLITIMES;

                }else {
                    // The first term covers the three triple-rate days (3 × 3). Example: a base of
                    // 4350 with 5 days gives 200 × 3 × 3 = 1800, plus 200 × 2 × 2 = 800, for 2600.
                    add_ework_wages = (base_wages / WORKDAYS_CERMONTH) * HOLITIMES * HOLITIMES + (base_wages / WORKDAYS_CERMONTH) * (ework_days-3) * TWOTIMES;

                }
                break;
            default:
                break;
        }

        // Each call adds to the stored total, so two adds of 800 show 1600.00.
        ework_wages += add_ework_wages;
        // The pattern keeps at least one integer digit and two decimals, so 0.5 prints as 0.50.
        DecimalFormat format = new DecimalFormat("##0.00");
        return format.format(ework_wages);
    }
}
