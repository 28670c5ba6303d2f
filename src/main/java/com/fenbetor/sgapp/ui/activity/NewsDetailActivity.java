package com.fenbetor.sgapp.ui.activity;

/**
 * 资讯文章：以网页显示，Intent的"url"为文章地址，"title"为标题
 */
public class NewsDetailActivity extends WebViewActivity {
}
