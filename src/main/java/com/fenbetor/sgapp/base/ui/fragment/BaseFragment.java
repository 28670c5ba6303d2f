/*
 * A template Fragment that runs variable setup, view creation and data loading inside
 * onCreateView. All three therefore repeat each time the view is rebuilt, for example when the
 * fragment returns from the back stack.
 */
package com.fenbetor.sgapp.base.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment模板：初始化变量、创建视图、加载数据。
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initVariables(savedInstanceState);
        View view = initView(inflater);
        initData();
        return view;
    }

    protected abstract void initVariables(Bundle savedInstanceState);

    protected abstract View initView(LayoutInflater inflater);

    /**
     * Public so other code can trigger a reload.
     */
    public abstract void initData();
}
