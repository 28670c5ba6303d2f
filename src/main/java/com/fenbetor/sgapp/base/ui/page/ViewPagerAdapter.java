/*
 * Adapts a PageFactory to PagerAdapter. Each page's cached View serves as both the inserted view
 * and the key object.
 */
package com.fenbetor.sgapp.base.ui.page;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 以BasePage为页面的ViewPager适配器，标题供标签栏显示
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final PageFactory factory;

    public ViewPagerAdapter(PageFactory factory) {
        this.factory = factory;
    }

    @Override
    public int getCount() {
        return factory.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the View itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // BasePage caches its view, so after destroyItem removes it, the same instance is added
        // again later.
        View view = factory.getPage(position).getView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return factory.getTitle(position);
    }
}
