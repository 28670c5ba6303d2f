/*
 * Robolectric checks of the launcher screen: each of the five bottom-bar items shows its own
 * fragment and no other, and two back presses in a row close the app.
 */
package com.fenbetor.sgapp;

import android.support.v4.app.Fragment;

import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.fenbetor.sgapp.ui.fragment.CollectFragment;
import com.fenbetor.sgapp.ui.fragment.MainFragment;
import com.fenbetor.sgapp.ui.fragment.NewsFragment;
import com.fenbetor.sgapp.ui.fragment.PersonFragment;
import com.fenbetor.sgapp.ui.fragment.SortFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: MainActivity with its five tabs, each opened by its bottom-bar item (issue 2). */
public class MainScreenTest extends AppTestSupport {

    @Test
    public void eachBottomBarItemOpensItsTab() {
        MainActivity main = startMain();
        assertEquals("首页", text(main, R.id.tv_top_title));
        int[] items = {R.id.ll_main, R.id.ll_kepu, R.id.ll_study, R.id.ll_zone, R.id.ll_person};
        Class<?>[] tabs = {MainFragment.class, SortFragment.class, NewsFragment.class, CollectFragment.class, PersonFragment.class};
        // Walks from the Me item back to home. After each click every fragment is checked, and
        // only the one matching the clicked item may be both added and visible.
        for (int i = items.length - 1; i >= 0; i--) {
            click(main, items[i]);
            for (int j = 0; j < tabs.length; j++) {
                // The presenter numbers its fragments from 1, so tab j is fragment j + 1; the Me
                // tab, index 4, is fragment 5.
                Fragment fragment = main.getPresenter().getFragment(j + 1);
                assertTrue(tabs[j].isInstance(fragment));
                assertEquals(tabs[j].getSimpleName(), i == j, fragment.isAdded() && fragment.isVisible());
            }
            // The second child of the clicked item is its label, which must take the bottom-bar
            // text color.
            assertEquals(main.getResources().getColor(R.color.bottom_text_color),
                    ((android.widget.TextView) ((android.view.ViewGroup) main.findViewById(items[i])).getChildAt(1)).getCurrentTextColor());
        }
    }

    @Test
    public void backTwiceWithinASecondExits() {
        MainActivity main = startMain();
        // The first back press only shows the hint toast and keeps the activity; the second,
        // straight after it, finishes it.
        main.onBackPressed();
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
