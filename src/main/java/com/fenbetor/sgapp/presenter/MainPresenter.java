/*
 * Manages the main screen's five tab fragments through the activity's fragment manager. switchPage
 * shows the chosen page and hides the rest in one transaction, and pages 1 and 2 also replay their
 * animation. Page IDs run from 1 to 5 and index the fragments array after subtracting one.
 */
package com.fenbetor.sgapp.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.presenter.BasePresenter;
import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.fenbetor.sgapp.ui.fragment.CollectFragment;
import com.fenbetor.sgapp.ui.fragment.MainFragment;
import com.fenbetor.sgapp.ui.fragment.NewsFragment;
import com.fenbetor.sgapp.ui.fragment.PersonFragment;
import com.fenbetor.sgapp.ui.fragment.SortFragment;

/**
 * 主页的五个标签页：1 首页，2 分类，3 资讯，4 收藏，5 我的。
 * 五个fragment一开始就创建，切换时只显示/隐藏，保留各页的状态。
 */
public class MainPresenter extends BasePresenter {

    private final MainActivity activity;
    private final Fragment[] fragments;

    public MainPresenter(MainActivity activity) {
        this.activity = activity;
        fragments = new Fragment[]{new MainFragment(), new SortFragment(), new NewsFragment(),
                new CollectFragment(), new PersonFragment()};
    }

    public Fragment getFragment(int pageID) {
        // Page 0 or 6 falls outside the array and throws ArrayIndexOutOfBoundsException.
        return fragments[pageID - 1];
    }

    public void switchPage(int pageID) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == pageID - 1) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // A fragment is added to R.id.content on its first selection; later selections
                    // only show it.
                    transaction.add(R.id.content, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // commit only schedules the transaction, so startAnimation runs before it is applied; the
        // casts rely on the order of the array built in the constructor.
        if (pageID == 1) {
            ((MainFragment) fragments[0]).startAnimation();
        } else if (pageID == 2) {
            ((SortFragment) fragments[1]).startAnimation();
        }
    }
}
