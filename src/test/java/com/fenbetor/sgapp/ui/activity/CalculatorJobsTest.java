/*
 * Drives the social-insurance and overtime calculators through their input fields and buttons. It
 * checks the formatted results and the toasts raised for missing input. The worked figures pin the
 * rates for a social base of 5000 and a housing-fund base of 4000: personal pension 400.00 (8%),
 * company pension 700.00 (14%), company unemployment 42.50 (0.85%) and company housing fund 200.00
 * (5% of 4000).
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The two calculators, started as the host starts any activity (issue 8). */
public class CalculatorJobsTest extends AppTestSupport {

    @Test
    public void socialInsuranceAmountsAndTotals() {
        SocialCalculatorActivity calculator = Robolectric.buildActivity(SocialCalculatorActivity.class).setup().get();
        // The result table stays invisible until a calculation succeeds, which the later test also
        // checks after failed attempts.
        assertEquals(View.INVISIBLE, calculator.findViewById(R.id.tl_calculate_result).getVisibility());
        type(calculator, R.id.et_social_radix, "5000");
        type(calculator, R.id.et_house_radix, "4000");
        click(calculator, R.id.btn_calculate);
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.tl_calculate_result).getVisibility());
        assertEquals("400.00", text(calculator, R.id.gr_yl_amount));
        assertEquals("700.00", text(calculator, R.id.gs_yl_amount));
        assertEquals("42.50", text(calculator, R.id.gs_syu_amount));
        assertEquals("200.00", text(calculator, R.id.gs_gjj_amount));
        assertEquals("725.00", text(calculator, R.id.gr_total_amount));
        assertEquals("1367.50", text(calculator, R.id.gs_total_amount));

        // A base typed with a leading dot is accepted: .5 at the 8% personal pension rate gives
        // 0.5 × 0.08 = 0.04, shown with two decimals.
        type(calculator, R.id.et_social_radix, ".5");
        click(calculator, R.id.btn_calculate);
        assertEquals("0.04", text(calculator, R.id.gr_yl_amount));
    }

    @Test
    public void socialInsuranceNeedsBothBases() {
        SocialCalculatorActivity calculator = Robolectric.buildActivity(SocialCalculatorActivity.class).setup().get();
        click(calculator, R.id.btn_calculate);
        // The bases are checked in order: the social base first, then the housing-fund base.
        assertEquals("社保基数不能为空", ShadowToast.getTextOfLatestToast());
        type(calculator, R.id.et_social_radix, "5000");
        click(calculator, R.id.btn_calculate);
        assertEquals("公积金基数不能为空", ShadowToast.getTextOfLatestToast());
        // A base of only spaces gets the same toast as an empty one, so blank input counts as
        // missing.
        type(calculator, R.id.et_house_radix, "  ");
        click(calculator, R.id.btn_calculate);
        assertEquals("公积金基数不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, calculator.findViewById(R.id.tl_calculate_result).getVisibility());
    }

    @Test
    public void overtimePayAddsUpUntilCleared() {
        EWorkCalculatorActivity calculator = Robolectric.buildActivity(EWorkCalculatorActivity.class).setup().get();
        click(calculator, R.id.btn_add_ework);
        assertEquals("基本工资不能为空", ShadowToast.getTextOfLatestToast());
        type(calculator, R.id.et_base_wages, "4350");
        click(calculator, R.id.btn_add_ework);
        assertEquals("加班天数不能为空", ShadowToast.getTextOfLatestToast());

        // The day-type spinner starts on the weekend type, which the first addition uses.
        assertEquals("双休日", text(calculator, R.id.spinner_type_ework_calculator));
        type(calculator, R.id.et_ework_days, "2");
        click(calculator, R.id.btn_add_ework);
        assertEquals("800.00", text(calculator, R.id.et_ework_wages));
        // Each successful addition shows the running total and empties the days field for the next
        // entry.
        assertEquals("", text(calculator, R.id.et_ework_days));

        click(calculator, R.id.spinner_type_ework_calculator);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        assertEquals("春节", text(calculator, R.id.spinner_type_ework_calculator));
        type(calculator, R.id.et_ework_days, "5");
        click(calculator, R.id.btn_add_ework);
        // The second addition adds onto the first: the total grows from 800.00 to 3400.00 instead
        // of being replaced.
        assertEquals("3400.00", text(calculator, R.id.et_ework_wages));

        click(calculator, R.id.btn_calculate_clean);
        assertEquals("", text(calculator, R.id.et_ework_wages));
        type(calculator, R.id.et_base_wages, "4350");
        type(calculator, R.id.et_ework_days, "1");
        click(calculator, R.id.btn_add_ework);
        // Clearing resets the total, so one more day afterwards shows 600.00 on its own rather
        // than adding onto 3400.00.
        assertEquals("600.00", text(calculator, R.id.et_ework_wages));
    }
}
