/*
 * A ViewPager page that is not a Fragment. getView builds the view once, on first request, and
 * caches it, so setup runs only then and later calls reuse the same View.
 */
package com.fenbetor.sgapp.base.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * ViewPager中的一页。视图在第一次取用时才创建：初始化变量、创建视图、加载数据，
 * 此时子类的字段已经初始化完毕。
 */
public abstract class BasePage {

    private final Context context;
    /**
     * Null when the one-argument constructor is used; passed to initVariables as it stands.
     */
    private final Bundle bundle;
    private View view;

    public BasePage(Context context) {
        this(context, null);
    }

    public BasePage(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        if (view == null) {
            initVariables(bundle);
            view = initView(LayoutInflater.from(context));
            initData();
        }
        // Later calls return the same View without rerunning the setup steps.
        return view;
    }

    protected abstract void initVariables(Bundle bundle);

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();
}
