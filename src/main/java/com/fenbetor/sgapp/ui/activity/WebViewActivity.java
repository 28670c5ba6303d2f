/*
 * Loads the Intent's "url" into a WebView under the Intent's title; the system back key steps back
 * through page history before closing, while the header button closes at once.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;

/**
 * 网页：Intent的"url"为地址，"title"为标题
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    WebView webView;
    String url;
    String title;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_top_title)).setText(title);
        FrameLayout btnHeadLeft = (FrameLayout) findViewById(R.id.btn_head_left);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.wv_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // webView is created in initViews, so this needs initViews to have run first.
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
