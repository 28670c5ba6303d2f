/*
 * Checks the news tab's three pager pages, the article screen an article row opens, and the tab
 * after its fragment view is rebuilt. page selects a pager page, idles the looper so the page
 * fragment has a view, and waits for its list to load. row joins an article row's title and date,
 * with one space between them, for exact comparison.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.fenbetor.sgapp.ui.activity.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab: three portal lists and the article screen (issue 7). */
public class NewsTabJobsTest extends AppTestSupport {

    /** The list of the page that the pager shows, once it has its articles. */
    private static RecyclerView page(NewsFragment news, int index) {
        // The page is set without a smooth scroll, and the looper is idled so the page's fragment
        // has made its view before pageList is read.
        news.getVp().setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        // The list is the page fragment's root view itself. The wait for a non-empty adapter
        // covers articles that load later.
        final RecyclerView list = (RecyclerView) news.pageList.get(index).getView();
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String row(RecyclerView list, int position) {
        View row = item(list, position);
        return ((TextView) row.findViewById(R.id.tv_news_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_news_date)).getText();
    }

    @Test
    public void threePortalListsOpenTheirArticles() {
        MainActivity main = startMain();
        click(main, R.id.ll_study);
        NewsFragment news = (NewsFragment) main.getPresenter().getFragment(3);
        ViewPager pager = news.getVp();
        assertEquals("政策法规", pager.getAdapter().getPageTitle(0));
        assertEquals("新闻资讯", pager.getAdapter().getPageTitle(1));
        assertEquals("办事指南", pager.getAdapter().getPageTitle(2));

        RecyclerView regulations = page(news, 0);
        assertEquals(3, regulations.getAdapter().getItemCount());
        assertEquals("关于调整城乡居民基本养老保险基础养老金的通知 2026-11-18", row(regulations, 0));
        assertEquals("我市社保业务全面实现网上办理 2026-11-21", row(page(news, 1), 0));
        RecyclerView guide = page(news, 2);
        assertEquals("社保卡挂失与补办指南 2026-10-22", row(guide, 1));

        // The second guide row opens the article screen, whose title and WebView url come from
        // that row.
        item(guide, 1).performClick();
        NewsDetailActivity article = next(main, NewsDetailActivity.class);
        assertEquals("社保卡挂失与补办指南", text(article, R.id.tv_top_title));
        assertEquals("http://www.portal.example/portal/article?id=g2",
                shadowOf((WebView) article.findViewById(R.id.wv_web_view)).getLastLoadedUrl());

        news.getView().findViewById(R.id.btn_head_right).performClick();
        assertEquals("搜索", ShadowToast.getTextOfLatestToast());

        // a view made again, as after a detach, shows the lists again
        main.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        assertEquals("政策法规", news.getVp().getAdapter().getPageTitle(0));
        assertEquals(3, page(news, 0).getAdapter().getItemCount());
    }
}
