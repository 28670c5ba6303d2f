/*
 * An activity built on BaseActivity whose three setup hooks are all empty, so it sets no layout
 * and loads nothing.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;

import com.fenbetor.sgapp.base.ui.activity.BaseActivity;

public class ShowInfoActivity extends BaseActivity {

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

    }


}
