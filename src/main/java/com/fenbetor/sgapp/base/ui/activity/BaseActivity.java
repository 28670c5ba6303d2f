/*
 * A template Activity whose onCreate fixes the setup order. Variables come first so that views can
 * bind adapters to them, and data loads last into views that already exist.
 */
package com.fenbetor.sgapp.base.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 页面模板：先初始化变量（适配器等），再初始化视图，最后加载数据。
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables(savedInstanceState);
        initViews();
        initData();
    }

    protected abstract void initVariables(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initData();
}
