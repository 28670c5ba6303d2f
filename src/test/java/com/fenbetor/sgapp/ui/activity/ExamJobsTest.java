/*
 * Walks the civil-service exam screens. It covers the hub's four entries and the admission-ticket
 * page's alarm, screenshot and address actions with their runtime-permission prompts. It also
 * covers the position-code search dialog, and the sign-up records with the fee payment handed to
 * the cashier activity. Permission answers are played by granting the permissions on the shadow
 * application and then calling onRequestPermissionsResult directly, so the page sees both a
 * granted state and the callback. Each action is told apart by its request code: 8 for the alarm,
 * 9 for the screenshot and 7 for the address.
 */
package com.fenbetor.sgapp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.AlarmClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.ylzpay.activity.YlzpayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The civil-service exams (issue 9). */
public class ExamJobsTest extends AppTestSupport {

    private static final String SET_ALARM = "com.android.alarm.permission.SET_ALARM";

    @Test
    public void theHubOpensItsFourScreens() {
        // Each tile click is followed at once by a check of the activity it started, in tile
        // order.
        CivilExamsActivity hub = Robolectric.buildActivity(CivilExamsActivity.class).setup().get();
        click(hub, R.id.ll_civil_exam_sign_up_civil_exams);
        next(hub, ServiceExamApplyActivity.class);
        click(hub, R.id.ll_civil_exam_score_query_civil_exams);
        assertEquals("公务员成绩查询", text(next(hub, ServiceExamQueryActivity.class), R.id.tv_top_title));
        click(hub, R.id.ll_agree_exam);
        next(hub, ExamAttentionActivity.class);
        click(hub, R.id.ll_civil_exam_pay);
        next(hub, CivilServantPaymentActivity.class);
    }

    /** Plays the user's answer to the last permission request. */
    private static int grantLastRequest(AgreeExamsActivity page) {
        // The callback is driven by hand, and granting on the shadow application also lets later
        // permission checks succeed.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Returning the request code lets callers assert which action raised the prompt.
        return request.requestCode;
    }

    /**
     * Native graphics mode makes drawing into a bitmap produce real pixels, so the saved
     * screenshot file has content.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void admissionPageSetsAlarmsAndSavesAScreenshot() {
        ExamAttentionActivity rules = Robolectric.buildActivity(ExamAttentionActivity.class).setup().get();
        // Before agreeing, row 1 of the rules list must mention the admission ticket.
        assertTrue(shownText(item((RecyclerView) rules.findViewById(R.id.recycleView), 1)).contains("准考证"));
        click(rules, R.id.btn_agree);
        AgreeExamsActivity page = next(rules, AgreeExamsActivity.class);

        click(page, R.id.ll_exam_time1);
        // The first tap already starts the system set-alarm action and also leaves a permission
        // request behind.
        assertEquals(AlarmClock.ACTION_SET_ALARM, shadowOf(page).getNextStartedActivity().getAction());
        // the first request is refused, the next one granted
        ShadowActivity.PermissionsRequest refused = shadowOf(page).getLastRequestedPermission();
        // A refusal shows a toast, and tapping again while still refused shows a different toast
        // and asks again. The second request, code 8, is granted and starts the alarm intent once
        // more.
        page.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限未开启", ShadowToast.getTextOfLatestToast());
        click(page, R.id.ll_exam_time1);
        assertEquals("权限未开启无法设置闹钟提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(8, grantLastRequest(page));
        assertEquals(AlarmClock.ACTION_SET_ALARM, shadowOf(page).getNextStartedActivity().getAction());

        click(page, R.id.btn_head_right);
        assertEquals(9, grantLastRequest(page));
        // The screenshot goes to a fixed relative path under the external storage directory, and
        // the toast names the full path.
        File saved = new File(Environment.getExternalStorageDirectory(), "ybt/准考证截图.png");
        assertEquals("截图已保存在: " + saved.getPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);

        click(page, R.id.btn_head_right);
        // The second head-right tap asks with code 7 and leads to the exam-address screen, which
        // the address row also opens.
        assertEquals(7, grantLastRequest(page));
        next(page, ExamAddressActivity.class);
        click(page, R.id.ll_address);
        next(page, ExamAddressActivity.class);
    }

    @Test
    public void aPositionCodeIsLookedUp() {
        ServiceExamApplyActivity apply = Robolectric.buildActivity(ServiceExamApplyActivity.class).setup().get();
        click(apply, R.id.ll_apply_position_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_search)).setText("99999999");
        // An unknown code leaves the position name blank. A known one fills the dialog and copies
        // the department, code and exam area into the page behind it.
        dialog.findViewById(R.id.btn_search).performClick();
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_position_name)).getText().toString());
        ((TextView) dialog.findViewById(R.id.et_search)).setText("10013002");
        dialog.findViewById(R.id.btn_search).performClick();
        assertEquals("综合管理岗", ((TextView) dialog.findViewById(R.id.tv_position_name)).getText().toString());
        assertEquals("市人力资源和社会保障局", text(apply, R.id.tv_apply_department));
        assertEquals("10013002", text(apply, R.id.tv_apply_position_code));
        assertEquals("武江考区", text(apply, R.id.tv_apply_position_addr));
        // Confirming closes the dialog.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void signUpRecordsAndTheExamFee() {
        startMain();
        CivilServantPaymentActivity payment = Robolectric.buildActivity(CivilServantPaymentActivity.class).setup().get();
        RecyclerView records = payment.findViewById(R.id.xrecyclerview);
        // The records arrive asynchronously, so the test waits for all five before reading rows.
        await(() -> records.getAdapter().getItemCount() == 5);
        // Adapter position 1 holds the first record, because position 0 is taken by a row that is
        // not a record.
        String first = shownText(item(records, 1));
        assertTrue(first, first.contains("报考未缴费") && first.contains("市档案局") && first.contains("考生姓名"));
        // Rebinding the row at position 3 must show its own record, not one left over from another
        // row.
        assertRebindShowsItsOwnItem(records, 3);
        assertEquals(View.VISIBLE, payment.findViewById(R.id.btn_civil_servant_payment).getVisibility());

        click(payment, R.id.btn_civil_servant_payment);
        // The popup is read through the activity's own field instead of a view lookup.
        View popup = payment.paymentPopupWindow.getContentView();
        assertEquals("0.01元", ((TextView) popup.findViewById(R.id.tv_price_popup_window_payment)).getText().toString());
        popup.findViewById(R.id.btn_popup_window_payment).performClick();
        // The cashier is started asynchronously after the pay tap, so the test waits before taking
        // the intent.
        await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(payment).getNextStartedActivity();
        assertEquals(YlzpayActivity.class.getName(), cashier.getComponent().getClassName());
        assertNotNull(cashier.getStringExtra("chargeNo"));
        // The cashier intent must carry a charge number and ask for dialog mode.
        assertTrue(cashier.getBooleanExtra("useDialog", false));
    }
}
