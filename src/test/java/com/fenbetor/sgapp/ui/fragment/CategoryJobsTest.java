/*
 * Covers the categories tab, the service screens it opens, and the favourites list built from it.
 * sortTab switches to the tab and returns its fragment. cell builds an entry's grid cell through
 * the grid adapter, so clicks on that cell reach the adapter's listeners. choose drives a
 * spinner's drop-down and then idles the main looper so the filter has run before datas is read.
 * Favourites are made with a long press and then a tap on a cell, and they are checked on the zone
 * tab.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.SortModel;
import com.fenbetor.sgapp.ui.activity.BaseInfoChangeActivity;
import com.fenbetor.sgapp.ui.activity.CivilExamsActivity;
import com.fenbetor.sgapp.ui.activity.ExamAttentionActivity;
import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailShowInfoActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailWithIntentActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailWithTitleActivity;
import com.fenbetor.sgapp.ui.activity.SocialInsuranceActivity;
import com.fenbetor.sgapp.ui.activity.SocialInsuranceDetailActivity;
import com.fenbetor.sgapp.ui.activity.WebViewActivity;
import com.soltetra.anychat.ui.AnyChatLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The categories tab and the favourites (issue 6). */
public class CategoryJobsTest extends AppTestSupport {

    /**
     * The fragment is fetched by index 2 from the presenter after the tab click, so the tab must
     * have been shown first.
     */
    private static SortFragment sortTab(MainActivity main) {
        click(main, R.id.ll_kepu);
        return (SortFragment) main.getPresenter().getFragment(2);
    }

    /** The grid cell of an entry, as the grid's adapter makes it. */
    private static View cell(SortFragment sort, String name) {
        // The cell is made fresh with no convertView and is never attached to the grid. Each call
        // returns a new view, matched by name against datas, and an AssertionError is thrown when
        // no entry has that name.
        GridView grid = sort.getView().findViewById(R.id.sort_grid_view);
        for (int i = 0; i < sort.datas.size(); i++) {
            if (sort.datas.get(i).getName().equals(name)) {
                return grid.getAdapter().getView(i, null, grid);
            }
        }
        throw new AssertionError("no entry " + name);
    }

    private static List<String> names(SortFragment sort) {
        List<String> names = new ArrayList<>();
        for (SortModel model : sort.datas) {
            names.add(model.getName());
        }
        return names;
    }

    /**
     * The list id check confirms that the latest popup belongs to this spinner and not to one
     * opened earlier. Idling the looper after the item click lets the selection reach the
     * fragment's list.
     */
    private static void choose(View spinner, int position) {
        spinner.performClick();
        ListPopupWindow dropDown = ShadowListPopupWindow.getLatestListPopupWindow();
        assertEquals(spinner.getId(), dropDown.getListView().getId());
        dropDown.performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void spinnersFilterTheServices() {
        MainActivity main = startMain();
        SortFragment sort = sortTab(main);
        // Twenty-six entries unfiltered. Choosing position 1 in the first spinner leaves twelve,
        // and position 1 in the second leaves the six named ones. Setting the first spinner back
        // to 0 brings the count back to twelve.
        assertEquals(26, sort.datas.size());
        choose(main.findViewById(R.id.spinner_type_1), 1);
        assertEquals("社会保险", text(main, R.id.spinner_type_1));
        assertEquals(12, sort.datas.size());
        choose(main.findViewById(R.id.spinner_type_2), 1);
        assertEquals(java.util.Arrays.asList("账户信息", "缴费信息查询", "社保状态", "药品目录查询", "养老金发放信息查询", "失业金发放信息查询"), names(sort));
        choose(main.findViewById(R.id.spinner_type_1), 0);
        assertEquals(12, sort.datas.size());
    }

    @Test
    public void servicesOpenTheirScreens() {
        MainActivity main = startMain();
        SortFragment sort = sortTab(main);
        // Each row holds an entry name, the activity its cell must start, and the expected "type"
        // extra. A null means the intent carries no such extra.
        Object[][] entries = {
                {"基本信息变更", BaseInfoChangeActivity.class, null},
                {"职业技能鉴定", QueryDetailWithTitleActivity.class, "type2"},
                {"人事考试", ExamAttentionActivity.class, "type1"},
                {"求职登记", QueryDetailWithIntentActivity.class, "type2"},
                {"个人成绩查询", QueryDetailActivity.class, "grcjcx"},
                {"账户信息", QueryDetailShowInfoActivity.class, "zhxx"},
                {"生存认证", AnyChatLoginActivity.class, null},
                {"快速预约", WebViewActivity.class, null},
                {"公务员考试", CivilExamsActivity.class, null},
        };
        // getNextStartedActivity removes the intent it returns, so each pass sees only the launch
        // from its own click.
        for (Object[] entry : entries) {
            cell(sort, (String) entry[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            assertEquals(entry[2], intent.getStringExtra("type"));
        }
        // This entry starts no screen at all, so the queue must be empty.
        cell(sort, "社保状态").performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void queryScreensShowTheirConditionsAndRows() {
        // Each pair is a query type code and a word its second row must contain. The code is
        // passed as both the title and the type.
        String[][] types = {{"grcjcx", "成绩"}, {"grzscx", "证书"}, {"jfxxcx", "缴费所属期"}, {"ypmlcx", "氨咖黄敏"},
                {"yljffxxcx", "招商银行"}, {"syjffxxcx", "示例单位"}};
        for (String[] type : types) {
            Intent intent = new Intent().putExtra("title", type[0]).putExtra("type", type[0]);
            QueryDetailActivity detail = Robolectric.buildActivity(QueryDetailActivity.class,
                    intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), QueryDetailActivity.class)).setup().get();
            RecyclerView rows = detail.findViewById(R.id.recycleView);
            // Each query screen builds exactly one condition view.
            assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_condition_query_detail)).getChildCount());
            assertTrue(type[0], shownText(item(rows, 1)).contains(type[1]));
            assertRebindShowsItsOwnItem(rows, 10);
            // a query after a load-more shows the first page again
            detail.onLoadMore();
            click(detail, R.id.btn_query_detail);
            assertTrue(type[0], rows.getAdapter().getItemCount() - 2 <= 10);
        }
        // An empty type opens the payment-information conditions. Tapping the insurance-type row
        // opens a dialog, and choosing position 3 there must write that type back into the
        // condition text.
        QueryDetailActivity pension = Robolectric.buildActivity(QueryDetailActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), QueryDetailActivity.class).putExtra("type", "")).setup().get();
        click(pension, R.id.ll_social_type_item_condition_payment_information);
        RecyclerView insuranceTypes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_recycler_view);
        item(insuranceTypes, 3).performClick();
        assertEquals("医疗保险", text(pension, R.id.tv_social_type_item_condition_payment_information));
    }

    @Test
    public void listScreensOpenTitlesAndFilters() {
        QueryDetailWithIntentActivity functions = Robolectric.buildActivity(QueryDetailWithIntentActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), QueryDetailWithIntentActivity.class)
                .putExtra("title", "人事考试").putExtra("type", "type1")).setup().get();
        RecyclerView rows = functions.findViewById(R.id.xrecyclerview);
        // The adapter total minus two gives the four function rows.
        assertEquals(4, rows.getAdapter().getItemCount() - 2);
        assertTrue(shownText(item(rows, 4)).contains("面试成绩查询"));
        assertRebindShowsItsOwnItem(rows, 4);

        QueryDetailWithIntentActivity seekers = Robolectric.buildActivity(QueryDetailWithIntentActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), QueryDetailWithIntentActivity.class)
                .putExtra("title", "求职登记").putExtra("type", "type2")).setup().get();
        RecyclerView list = seekers.findViewById(R.id.xrecyclerview);
        // The first seeker row opens the titled list, whose second row must contain the title
        // text.
        item(list, 1).performClick();
        QueryDetailWithTitleActivity titled = next(seekers, QueryDetailWithTitleActivity.class);
        assertTrue(shownText(item((RecyclerView) titled.findViewById(R.id.xrecyclerview), 1)).contains("title0"));
        assertRebindShowsItsOwnItem(list, 3);
        assertRebindShowsItsOwnItem((RecyclerView) titled.findViewById(R.id.xrecyclerview), 3);
        // The right header button opens the filter dialog, and its spinner starts on the first
        // filter value.
        click(seekers, R.id.btn_head_right);
        View filter = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_fillter_dialog);
        assertEquals("测试数据1", ((android.widget.TextView) filter).getText().toString());
    }

    @Test
    public void aLongPressThenATapCollectsTheService() {
        MainActivity main = startMain();
        SortFragment sort = sortTab(main);
        View cell = cell(sort, "账户信息");
        // A long press enters choose mode and shows the cell's check mark. A back press then
        // leaves choose mode without finishing the activity.
        cell.performLongClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.imageView_sort).getVisibility());
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertFalse(sort.isItemChoose());
        cell.performLongClick();
        // A tap while in choose mode collects the entry and shows a toast instead of starting its
        // screen. Doing the same again gives the already-collected toast, and no second favourite
        // is added.
        cell.performClick();
        assertEquals("收藏了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        cell.performLongClick();
        cell.performClick();
        assertEquals("该项已经收藏过了", ShadowToast.getTextOfLatestToast());

        click(main, R.id.ll_zone);
        ViewGroup favourites = main.findViewById(R.id.ll_content_collect);
        assertEquals(1, favourites.getChildCount());
        assertTrue(shownText(favourites).contains("账户信息"));
        favourites.getChildAt(0).performClick();
        assertEquals(QueryDetailShowInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a favourites view made again leaves the old page alone
        CollectFragment collect = (CollectFragment) main.getPresenter().getFragment(4);
        // Detaching and attaching the favourites fragment makes a new content view. The reference
        // held from before keeps one child, while the view found again by id shows both
        // favourites.
        main.getSupportFragmentManager().beginTransaction().detach(collect).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(collect).commitNow();
        click(main, R.id.ll_kepu);
        cell(sort, "公务员考试").performLongClick();
        cell(sort, "公务员考试").performClick();
        click(main, R.id.ll_zone);
        assertEquals(1, favourites.getChildCount());
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.ll_content_collect)).getChildCount());
    }

    @Test
    public void favouritesAreEditedAndDeleted() {
        MainActivity main = startMain();
        SortFragment sort = sortTab(main);
        // Three entries are collected, each by a long press and then a tap on a fresh cell.
        for (String name : new String[]{"账户信息", "公务员考试", "药品目录查询"}) {
            View cell = cell(sort, name);
            cell.performLongClick();
            cell.performClick();
        }
        click(main, R.id.ll_zone);
        ViewGroup favourites = main.findViewById(R.id.ll_content_collect);
        assertEquals(3, favourites.getChildCount());
        // The edit button switches the header text, shows the delete bar, and toggles select-all
        // by the check text.
        click(main, R.id.btn_head_right1);
        assertEquals("完成", text(main, R.id.tv_head_right1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_delete_collect).getVisibility());
        click(main, R.id.tv_all_check);
        assertEquals("全不选", text(main, R.id.tv_all_check));
        // The second tap on select-all clears the selection, so tapping the second favourite
        // selects only that one, the second entry collected.
        click(main, R.id.tv_all_check);
        favourites.getChildAt(1).performClick();
        click(main, R.id.tv_delete_collect);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, favourites.getChildCount());
        assertFalse(shownText(favourites).contains("公务员考试"));
        assertEquals("编辑", text(main, R.id.tv_head_right1));
        assertEquals(View.GONE, main.findViewById(R.id.ll_delete_collect).getVisibility());
    }

    @Test
    public void pensionRowsOpenTheirQueries() {
        // Row 0 of the grid starts the video login screen and row 1 starts the pension detail. The
        // personal-account row there opens a query screen titled with that account.
        SocialInsuranceActivity grid = Robolectric.buildActivity(SocialInsuranceActivity.class).setup().get();
        item((RecyclerView) grid.findViewById(R.id.recycleView), 0).performClick();
        next(grid, AnyChatLoginActivity.class);
        item((RecyclerView) grid.findViewById(R.id.recycleView), 1).performClick();
        SocialInsuranceDetailActivity pension = next(grid, SocialInsuranceDetailActivity.class);
        click(pension, R.id.ll_personal_account_social_insurance_detail);
        Activity query = next(pension, QueryDetailActivity.class);
        assertEquals("个人账户", text(query, R.id.tv_top_title));
    }
}
