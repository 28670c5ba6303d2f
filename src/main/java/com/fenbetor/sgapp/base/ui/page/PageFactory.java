/*
 * Pairs a list of pages with an optional list of titles, matched by index. A titles list, when
 * given, must be at least as long as pages.
 */
package com.fenbetor.sgapp.base.ui.page;

import java.util.List;

/**
 * 页面及其标题，按下标一一对应
 */
public class PageFactory {

    private final List<BasePage> pages;
    private final List<String> titles;

    public PageFactory(List<BasePage> pages) {
        this(pages, null);
    }

    public PageFactory(List<BasePage> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    public int getCount() {
        return pages.size();
    }

    public BasePage getPage(int position) {
        return pages.get(position);
    }

    public String getTitle(int position) {
        // Without titles every page reports a null title.
        return titles == null ? null : titles.get(position);
    }
}
