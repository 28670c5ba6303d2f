/*
 * Exercises the pay library's cashier, from the residents' insurance screen through the WeChat,
 * Alipay and web bank channels to the success and failure screens. Charges come from getChargeNo,
 * and each cashier is built from an intent carrying chargeNo. The cashier helper waits until three
 * channel rows and the third row's icon are shown. Outcomes reported to PayMan are caught with
 * RespRecorder, which the tests install through setPayResule. One test pins the default time zone,
 * and restoreZone puts back the zone read when the test instance was made.
 */
package com.fenbetor.ylzpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.ui.activity.ResidentsMedicalInsuranceActivity;
import com.fenbetor.ylzpay.bean.Order;
import com.fenbetor.ylzpay.utils.ImageLoad;
import com.fenbetor.ylzpay.utils.MD5;
import com.fenbetor.ylzpay.utils.MResource;
import com.fenbetor.ylzpay.utils.PayMan;
import com.fenbetor.ylzpay.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Residents' medical-insurance payment, the cashier and its result screens (issue 10). */
public class PaymentJobsTest extends AppTestSupport {

    /**
     * Read when the test instance is created, so that the zone pinned inside a test can be
     * restored afterwards.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static int id(String name) {
        // Library views are looked up by resource name through MResource, not through the app's R
        // class.
        return MResource.getIdByName(RuntimeEnvironment.getApplication(), name);
    }

    private static String newCharge() {
        // The one-slot array lets the callback made by handler pass the Result back. await polls
        // until the slot is filled, and a JSON error while reading chargeNo fails the test.
        Result[] result = new Result[1];
        BaseApi.getChargeNo("1", handler(result));
        await(() -> result[0] != null);
        try {
            return result[0].resultBody.getString("chargeNo");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The cashier of a charge, once it shows the charge and its channels' icons. */
    private static YlzpayActivity cashier(Intent intent) {
        YlzpayActivity cashier = Robolectric.buildActivity(YlzpayActivity.class, intent).setup().get();
        ListView channels = cashier.findViewById(id("ylz_pay_listview"));
        // Rows alone are not enough. The wait lasts until the third row's icon has a drawable,
        // since the icons show up after their rows.
        await(() -> channels.getChildCount() == 3 && ((ImageView) channels.getChildAt(2).findViewById(id("item_pay_icon"))).getDrawable() != null);
        return cashier;
    }

    private static Intent cashierIntent(String chargeNo) {
        return new Intent(RuntimeEnvironment.getApplication(), YlzpayActivity.class).putExtra("chargeNo", chargeNo);
    }

    @Test
    public void residentsInsuranceIsPaidAtTheCashier() {
        startMain();
        ResidentsMedicalInsuranceActivity residents = Robolectric.buildActivity(ResidentsMedicalInsuranceActivity.class).setup().get();
        click(residents, R.id.tv_medical_type2);
        assertEquals(View.VISIBLE, residents.findViewById(R.id.ll_medical_type2).getVisibility());
        click(residents, R.id.btn_query_pay_note);
        assertEquals(View.VISIBLE, residents.findViewById(R.id.ll_query_note_detail).getVisibility());
        // After the type and the notes have been opened, the first medical type is chosen again
        // before querying and paying.
        click(residents, R.id.tv_medical_type1);
        click(residents, R.id.btn_query_pay);
        click(residents, R.id.btn_goto_pay);
        View pay = findPopupButton(residents);
        pay.performClick();
        await(() -> shadowOf(residents).peekNextStartedActivity() != null);
        YlzpayActivity cashier = cashier(shadowOf(residents).getNextStartedActivity());
        assertEquals("社保缴费", text(cashier, id("ylz_pay_order_title")));
        assertEquals("¥ 0.01", text(cashier, id("ylz_pay_order_total")));
        assertEquals("确认支付 ¥ 0.01", text(cashier, id("ylz_pay_submit")));
        ListView channels = cashier.findViewById(id("ylz_pay_listview"));
        assertTrue(shownText(channels).contains("微信支付"));

        click(cashier, id("ylz_pay_submit"));
        await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(cashier).getNextStartedActivity();
        // The started component is compared by its name in the app package. The pay library's
        // entry screen is then run with that same intent, which carries no error code extra, and
        // that leads to the failure screen and the cancel toast.
        assertEquals("com.fenbetor.sgapp.wxapi.WXPayEntryActivity", wechat.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, wechat).setup();
        next(cashier, FailureActivity.class);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    private static View findPopupButton(ResidentsMedicalInsuranceActivity residents) {
        try {
            // The popup is held in a private field, so it is read by reflection. Reflection errors
            // become an AssertionError.
            java.lang.reflect.Field field = ResidentsMedicalInsuranceActivity.class.getDeclaredField("paymentPopupWindow");
            field.setAccessible(true);
            View content = ((android.widget.PopupWindow) field.get(residents)).getContentView();
            assertEquals("居民医保缴费", ((TextView) content.findViewById(R.id.tv_order_info_popup_window_payment)).getText().toString());
            return content.findViewById(R.id.btn_popup_window_payment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPaidWechatPaymentShowsTheSuccessScreen() {
        startMain();
        // Pin the clock's zone so that it is afternoon there: a 12-hour clock would show it wrong.
        int hour = Integer.parseInt(new SimpleDateFormat("H").format(new Date()));
        // For example, hour 9 gives (14 - 9 + 36) % 24 - 12 = 5, so the zone is GMT+05:00, and 9 +
        // 5 = 14 if the starting zone was GMT. Adding 36 keeps the left side positive for any hour
        // up to 23, and the result lies between -12 and 11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (14 - hour + 36) % 24 - 12)));
        YlzpayActivity cashier = cashier(cashierIntent(newCharge()));
        click(cashier, id("ylz_pay_submit"));
        await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(cashier).getNextStartedActivity();
        // The test plays WeChat answering that the user paid.
        wechat.putExtra("_wxapi_baseresp_errcode", 0);
        Robolectric.buildActivity(WXPayEntryActivity.class, wechat).setup();
        SuccessActivity success = next(cashier, SuccessActivity.class);
        assertTrue(success.getIntent().getSerializableExtra("order") instanceof Order);
        String shown = shownText(success.getWindow().getDecorView());
        assertTrue(shown, shown.contains("支付成功！") && shown.contains("¥ 0.01") && shown.contains("微信支付"));
        assertTrue(shown, shown.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        // Besides the current minute, a 24-hour afternoon hour from 13 to 15 must appear somewhere
        // in the shown text.
        assertTrue(shown, shown.matches("(?s).*\\d{4}-\\d{2}-\\d{2} 1[3-5]:\\d{2}.*"));
        button(success.getWindow().getDecorView(), "返回商户").performClick();
        assertTrue(success.isFinishing());
    }

    /** The button that shows the given word. */
    private static View button(View view, String word) {
        // Depth-first search that returns the first Button whose text equals the word, or null
        // when none is found.
        if (view instanceof android.widget.Button && word.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = button(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void unpaidAlipayShowsTheFailureScreen() {
        startMain();
        YlzpayActivity cashier = cashier(cashierIntent(newCharge()));
        ListView channels = cashier.findViewById(id("ylz_pay_listview"));
        // Tapping the second row's layout must move the adapter's checked position to 1 before
        // paying.
        channels.getChildAt(1).findViewById(id("item_pay_layout")).performClick();
        assertEquals(1, ((com.fenbetor.ylzpay.widget.PayAdapter) channels.getAdapter()).getCheckPos());
        click(cashier, id("ylz_pay_submit"));
        await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        FailureActivity failure = next(cashier, FailureActivity.class);
        assertTrue(shownText(failure.getWindow().getDecorView()).contains("支付失败，请重新支付"));
        button(failure.getWindow().getDecorView(), "重新支付").performClick();
        assertTrue(failure.isFinishing());
    }

    @Test
    public void theWebChannelOpensTheBankPage() {
        startMain();
        YlzpayActivity cashier = cashier(cashierIntent(newCharge()));
        ListView channels = cashier.findViewById(id("ylz_pay_listview"));
        channels.getChildAt(2).findViewById(id("item_pay_layout")).performClick();
        click(cashier, id("ylz_pay_submit"));
        await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent web = shadowOf(cashier).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("data").contains("银联在线支付"));

        // The recorder must be installed before the bank screen is built so that it can catch what
        // PayMan reports.
        RespRecorder recorder = new RespRecorder();
        PayMan.getInstance().setPayResule(recorder);
        WebActivity bank = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // the form is shown whole, its non-ASCII text included, and its scripts reach no local files
        assertTrue(shadowOf(bank.mWebview).getLastLoadDataWithBaseURL().data.contains("金额：¥ 0.01"));
        assertFalse(bank.mWebview.getSettings().getAllowUniversalAccessFromFileURLs());
        assertFalse(bank.mWebview.getSettings().getAllowFileAccessFromFileURLs());
        // the bank's return page tells nothing of the outcome: the cashier reads the order again
        shadowOf(bank.mWebview).getWebViewClient().shouldOverrideUrlLoading(bank.mWebview, "http://merchant.example/frontCall");
        assertTrue(bank.isFinishing());
        assertFalse(cashier.isFinishing());
        assertEquals(0, recorder.code);
    }

    @Test
    public void anIconAskedForNoMoreIsNotShown() throws Exception {
        WebActivity screen = Robolectric.buildActivity(WebActivity.class).setup().get();
        ImageView view = new ImageView(screen);
        screen.setContentView(view);
        // The nanoTime query makes the url new on every run, so the image has to be fetched and
        // written to the cache.
        String url = com.fenbetor.ylzpay.utils.Url.BASE_URL + "/cashier/img/WX_APP.png?" + System.nanoTime();
        ImageLoad images = new ImageLoad(screen);
        images.display(view, url);
        // The second display, with an empty url, is made before the first download finishes. The
        // view must end up with the ylz drawable, not the fetched image.
        images.display(view, "");
        java.lang.reflect.Field cache = ImageLoad.class.getDeclaredField("CACHE_PATH");
        cache.setAccessible(true);
        // The cache file is named by the MD5 of the url in the private CACHE_PATH directory. Its
        // existence marks the download as done, and the sleep and looper idle let any pending
        // display reach the view.
        java.io.File cached = new java.io.File((String) cache.get(null), MD5.getMD5(url));
        await(cached::exists);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(MResource.getDrawableByName(screen, "ylz"), shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anUnknownChargeShowsTheErrorDialog() {
        startMain();
        RespRecorder recorder = new RespRecorder();
        PayMan.getInstance().setPayResule(recorder);
        // CN0000 is taken as a charge the server does not know. The cashier must show the
        // one-button dialog, report 6008 to the recorder, and finish when the button is tapped.
        YlzpayActivity cashier = Robolectric.buildActivity(YlzpayActivity.class, cashierIntent("CN0000")).setup().get();
        await(() -> errorDialog() != null);
        assertEquals("订单不存在", ((TextView) errorDialog().findViewById(id("one_btn_msg"))).getText().toString());
        assertEquals(6008, recorder.code);
        errorDialog().findViewById(id("one_btn_submit")).performClick();
        assertTrue(cashier.isFinishing());
    }

    private static Dialog errorDialog() {
        // Only a dialog still showing that has the one-button message view counts. null lets await
        // keep polling.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id("one_btn_msg")) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Fails if PayMan passes a null response. Otherwise it keeps the last error code, which stays
     * 0 until payResp is called.
     */
    private static class RespRecorder implements PayMan.PayResuleListener {
        int code;

        @Override
        public void payResp(com.fenbetor.ylzpay.bean.RespBean respBean) {
            assertNotNull(respBean);
            code = respBean.getErrCode();
        }
    }
}
