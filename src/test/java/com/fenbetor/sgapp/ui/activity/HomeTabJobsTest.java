/*
 * Covers the home tab of MainActivity and the screens it leads to. These include the query tiles,
 * the pull-to-refresh and load-more lists, the month-picker wheels and the banner. They also
 * include city picking, the message centre, online booking, online declaring and processing,
 * social-card loss reporting, and picking basic information from dialog lists. Tests drive the
 * real views and check either the activity started next or the data and text the screen ends up
 * showing. Lists with a header row are read from adapter position 1 for their first item, and the
 * load-more lists count two rows beyond their data.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.query.QueryMedicarePaymentModel;
import com.fenbetor.sgapp.view.datepicker.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs (issue 5). */
public class HomeTabJobsTest extends AppTestSupport {

    private static void tapTile(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.grid_view);
        // The grid's own item-click path is used, passing the tile's child view, with the position
        // also serving as its id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void queryTilesOpenTheirScreens() {
        MainActivity main = startMain();
        // The array index is the tile position, and a null entry marks a tile that is skipped.
        // Tile 7 is checked separately because it starts nothing.
        Class<?>[] targets = {MedicareInfoActivity.class, QueryInsuredInformationActivity.class,
                QueryPersonalInterestsActivity.class, QueryTreatmentActivity.class, null,
                QueryPensionCertificationActivity.class, QueryMedicarePaymentActivity.class};
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] != null) {
                tapTile(main, i);
                next(main, targets[i].asSubclass(android.app.Activity.class));
            }
        }
        tapTile(main, 7);
        assertNull(shadowOf(main).getNextStartedActivity());

        MedicareInfoActivity info = Robolectric.buildActivity(MedicareInfoActivity.class).setup().get();
        // The medicare info screen is built on its own to check the account details it shows.
        assertTrue(shownText(info.findViewById(R.id.ll_content_medicare_info)).contains("社会保险号：123456789012345678"));
        assertEquals("医保账户余额：953元", text(info, R.id.tv_social_card_medicare_info));
    }

    @Test
    public void insuredInformationRefreshesWhenPulled() {
        QueryInsuredInformationActivity insured = Robolectric.buildActivity(QueryInsuredInformationActivity.class).setup().get();
        RecyclerView list = insured.findViewById(R.id.xrecyclerview);
        assertEquals(5, insured.datas.size());
        assertTrue(shownText(item(list, 1)).contains("企业员工基本养老保险"));
        // The data is emptied by hand, so the later size of 5 can only come from the refresh that
        // the downward drag triggers.
        insured.datas.clear();
        drag(list, 400);
        assertEquals(5, insured.datas.size());
    }

    @Test
    public void personalInterestsOpenTheBillDetail() {
        QueryPersonalInterestsActivity interests = Robolectric.buildActivity(QueryPersonalInterestsActivity.class).setup().get();
        ExpandableListView groups = interests.findViewById(R.id.elv_query_personal_interests_list);
        // Running the looper lets the expandable list lay out its groups before they are read.
        ShadowLooper.idleMainLooper();
        View first = groups.getChildAt(0);
        View more = first.findViewById(R.id.tv_more_item_personal_account_list_type);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Only the first group shows the "more" link; the second keeps it gone.
        assertEquals(View.GONE, groups.getChildAt(1).findViewById(R.id.tv_more_item_personal_account_list_type).getVisibility());
        groups.performItemClick(first, 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(groups.isGroupExpanded(0));
        assertTrue(shownText(groups).contains("年度养老保险个人缴费总额"));

        more.performClick();
        QueryPersonalInterestsListDetailActivity detail = next(interests, QueryPersonalInterestsListDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.xrecyclerview);
        // The adapter count is two above the data, so this means six records. A long upward drag
        // loads a second page of six, making 12.
        assertEquals(6, list.getAdapter().getItemCount() - 2);
        drag(list, -5000);
        await(() -> list.getAdapter().getItemCount() - 2 == 12);
    }

    @Test
    public void treatmentMonthsArePickedOnWheels() {
        QueryTreatmentActivity treatment = Robolectric.buildActivity(QueryTreatmentActivity.class).setup().get();
        click(treatment, R.id.ll_start_query_treatment);
        View picker = treatment.startDatePickerPopupWindow.getContentView();
        assertTrue(treatment.startDatePickerPopupWindow.isShowing());
        WheelView years = picker.findViewById(R.id.wv_year_date_picker);
        WheelView months = picker.findViewById(R.id.wv_month_date_picker);
        // The day wheel is hidden, so this picker chooses only a year and a month.
        assertEquals(View.GONE, picker.findViewById(R.id.wv_day_date_picker).getVisibility());
        int itemHeight = ((ViewGroup) years.getChildAt(0)).getChildAt(0).getLayoutParams().height;
        // The year wheel starts at 1900, so year y sits y − 1900 item heights down, and the target
        // here is three years before the current one. Moving the month wheel two entries lands on
        // the third month, shown as 03.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        years.scrollTo(0, (year - 2 - 1900) * itemHeight);
        months.scrollTo(0, 2 * itemHeight);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        picker.findViewById(R.id.tv_ok_date_picker).performClick();
        assertEquals((year - 2) + "年03月", text(treatment, R.id.tv_start_time_query_treatment));

        // Clearing the data first shows that the query button reloads the five rows.
        treatment.datas.clear();
        click(treatment, R.id.btn_query_treatment);
        assertEquals(5, treatment.datas.size());
    }

    @Test
    public void medicarePaymentRowsShowEachFieldInItsPlace() {
        QueryMedicarePaymentActivity payment = Robolectric.buildActivity(QueryMedicarePaymentActivity.class).setup().get();
        click(payment, R.id.ll_end_time_query_medicare_payment);
        // Confirming without scrolling keeps the default, which must still format as four digits,
        // 年, two digits and 月.
        payment.endDatePickerPopupWindow.getContentView().findViewById(R.id.tv_ok_date_picker).performClick();
        assertTrue(text(payment, R.id.tv_end_query_medicare_payment).matches("\\d{4}年\\d{2}月"));

        View row = View.inflate(payment, R.layout.item_query_medicarepayment, null);
        // The row is bound directly through the holder with nine distinct field values, so a swap
        // between neighbouring fields would show. The fifth and sixth values must land in the two
        // views asserted below.
        payment.normalItemDataHolder.bindData(new BaseViewHolder(row), new QueryMedicarePaymentModel("2016年12月", "1", "2", "3", "4",
                "5", "6", "7", "8", "9", null, payment, payment.normalItemDataHolder, R.layout.item_query_medicarepayment), 0);
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_pensionAssignedCoordinate_item_query_medicarepayment)).getText().toString());
        assertEquals("6", ((TextView) row.findViewById(R.id.tv_UnitsAssignedPensionAccount_item_query_medicarepayment)).getText().toString());
    }

    @Test
    public void bannerShowsTwoLocalImages() {
        MainActivity main = startMain();
        BGABanner banner = main.findViewById(R.id.banner_guide_content);
        // The banner must hold two pages, and its first image view must have a drawable set.
        assertEquals(2, banner.getItemCount());
        ImageView page = (ImageView) banner.getItemImageView(0);
        assertNotNull(page.getDrawable());
    }

    @Test
    public void cityPickerChangesTheHeaderLabel() {
        MainActivity main = startMain();
        assertEquals("广州市", text(main, R.id.tv_head_left));
        click(main, R.id.btn_head_left);
        // The request is peeked rather than taken, so next() can still find the started
        // SortListActivity, and the same intent can later carry the result back.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SortListActivity areas = next(main, SortListActivity.class);
        assertEquals("广州市", request.getStringExtra("area"));
        RecyclerView list = areas.findViewById(R.id.xrecyclerview);
        await(() -> list.getAdapter().getItemCount() > 2);
        View shaoguan = item(list, 2);
        assertEquals("韶关市", ((TextView) shaoguan.findViewById(R.id.tv_item_dialog_recycler_view)).getText().toString());
        shaoguan.performClick();
        // Picking a city finishes with result code 0 and the area code in the id extra. The main
        // screen relabels its header only after receiveResult delivers that result.
        assertEquals(0, shadowOf(areas).getResultCode());
        assertEquals("440200", shadowOf(areas).getResultIntent().getStringExtra("id"));
        shadowOf(main).receiveResult(request, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("韶关市", text(main, R.id.tv_head_left));
    }

    @Test
    public void messageCentreListsThePersonsMessages() {
        MainActivity main = startMain();
        click(main, R.id.btn_head_right);
        // Without a login, the message button only shows a toast and starts nothing.
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        registerAndLogin(newTelephone(), newIdCard(), "abc123");
        click(main, R.id.btn_head_right);
        NewsCenterActivity_ messages = next(main, NewsCenterActivity_.class);
        RecyclerView list = messages.findViewById(R.id.xrecyclerview);
        // A new registration yields three messages, the first being the registration notice.
        await(() -> messages.datas.size() == 3);
        assertEquals("注册成功", messages.datas.get(0).getTitle());
        assertTrue(shownText(item(list, 1)).contains("欢迎使用社保通"));
        // A long upward drag asks for more and gets the end-of-list toast. The downward drag
        // refreshes and the count stays at three, so a refresh replaces the list rather than
        // appending to it.
        drag(list, -5000);
        awaitToast("没有更多信息了");
        drag(list, 400);
        await(() -> messages.datas.size() == 3);

        // The com.push broadcast makes the main screen open the message centre.
        main.sendBroadcast(new Intent("com.push"));
        ShadowLooper.idleMainLooper();
        next(main, NewsCenterActivity_.class);
    }

    @Test
    public void onlineBookingOpensTheBookingPage() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.ll_book_online);
        WebViewActivity booking = next(main, WebViewActivity.class);
        assertEquals("在线预约", text(booking, R.id.tv_top_title));
        String url = shadowOf((WebView) booking.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        // The booking page is the bundled HTML under android_asset, and the next line checks that
        // the asset exists in the test build.
        assertEquals("file:///android_asset/phone/html/index.html", url);
        assertNotNull(booking.getAssets().open("phone/html/index.html"));
    }

    @Test
    public void declareAndProcessOnline() {
        MainActivity main = startMain();
        click(main, R.id.ll_declare_online);
        DeclareOnLineActivity declare = next(main, DeclareOnLineActivity.class);
        RecyclerView rows = declare.findViewById(R.id.recycleView);
        item(rows, 1).performClick();
        // Row 1 of the declare list starts nothing, while row 0 opens the medical insurance form.
        assertNull(shadowOf(declare).getNextStartedActivity());
        item(rows, 0).performClick();
        next(declare, ResidentsMedicalInsuranceActivity.class);

        click(main, R.id.ll_process_online);
        ProcessOnLineActivity process = next(main, ProcessOnLineActivity.class);
        RecyclerView items = process.findViewById(R.id.recycleView);
        item(items, 0).performClick();
        next(process, SocialCardActivity.class);
        item(items, 1).performClick();
        // Row 1 of the processing list sends a logged-out user to login; after registering, the
        // same row opens the face check.
        next(process, LoginActivity.class);
        registerAndLogin(newTelephone(), newIdCard(), "abc123");
        item(items, 1).performClick();
        next(process, AuthenticateActivity.class);
    }

    @Test
    public void socialCardIsReportedLostAndUnblocked() {
        SocialCardActivity card = Robolectric.buildActivity(SocialCardActivity.class).setup().get();
        // Unblocking is refused while the card is valid. Reporting it lost, once confirmed,
        // changes the status asynchronously, and after that only unblocking is allowed, which
        // turns it back to valid.
        click(card, R.id.rl_remove_lock_social_card);
        assertEquals("当前状态无法解挂", ShadowToast.getTextOfLatestToast());
        click(card, R.id.rl_lock_social_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(card, R.id.tv_status_social_card).equals("挂失"));
        click(card, R.id.rl_lock_social_card);
        assertEquals("当前状态无法挂失", ShadowToast.getTextOfLatestToast());
        click(card, R.id.rl_remove_lock_social_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(card, R.id.tv_status_social_card).equals("有效"));
    }

    @Test
    public void basicInformationIsPickedFromLists() {
        BaseInfoChangeActivity change = Robolectric.buildActivity(BaseInfoChangeActivity.class).setup().get();
        click(change, R.id.ll_address_base_info_change);
        RecyclerView addresses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_recycler_view);
        item(addresses, 1).performClick();
        // Picking row 1 of the address dialog shows entry 1 of the array resource, so the dialog
        // rows follow the array's order.
        assertEquals(change.getResources().getStringArray(R.array.array)[1], text(change, R.id.tv_address_base_info_change));
        click(change, R.id.ll_medicare_organization_base_info_change);
        RecyclerView hospitals = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_recycler_view);
        item(hospitals, 0).performClick();
        assertEquals(change.getResources().getStringArray(R.array.medicare_organization)[0],
                text(change, R.id.tv_medicare_organization_base_info_change));
    }
}
