/*
 * Shows a vertical list of regulation items scraped from a portal home page; tapping one opens the
 * detail screen with its link and title. initVariables creates the datas list and layout manager
 * that initView then hands to the adapter and the bound recycleView. initData fetches the page
 * with Jsoup on a background thread and pairs title cells with date cells by index. It posts the
 * result to the UI thread, which appends it to datas, refreshes the adapter and dismisses the
 * progress toast. A network failure only dismisses the toast.
 */
package com.fenbetor.sgapp.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.base.ui.page.BasePage;
import com.fenbetor.sgapp.bean.NewsModel;
import com.fenbetor.sgapp.ui.activity.NewsDetailActivity;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RegulationsPage extends BasePage {

    @Bind(R.id.recycleView)
    RecyclerView recycleView;

    Document doc = null;

    BaseAdapter<NewsModel> adapter;

    List<NewsModel> datas;

    private String type;

    public RegulationsPage(Context context) {
        super(context);
    }

    public RegulationsPage(Context context, Bundle bundle) {
        super(context, bundle);
    }

    LinearLayoutManager layoutManager;

    @Override
    protected void initVariables(Bundle bundle) {
        // Must exist before initView, because the adapter keeps this exact list and later sees the
        // items added in initData.
        datas = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.demopage, null);
        ButterKnife.bind(this, view);

        // Rows differ from the information page only in the fixed regulations icon.
        adapter = new BaseAdapter<NewsModel>(getContext(), datas, R.layout.item_newlist) {
            @Override
            protected void convert(BaseViewHolder vh, NewsModel newsModel, int position) {
                vh.setImg(R.id.iv_news_pic, R.mipmap.ic_regulations);
                vh.setTvText(R.id.tv_news_date, newsModel.getDate());
                vh.setTvText(R.id.tv_news_title, newsModel.getTitle());
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<NewsModel>() {
            @Override
            public void onItemClick(View v, NewsModel newsModel, int position) {
                Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                // The url and title come from datas at the tapped position and travel as intent
                // extras.
                intent.putExtra("url", datas.get(position).getUrl());
                intent.putExtra("title", datas.get(position).getTitle());
                getContext().startActivity(intent);
            }
        });
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData() {
        // Network access must stay off the main thread, where Android throws
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    doc = Jsoup.connect("http://www.e12345.gov.cn/portal/").timeout(50000).get();
                    // Titles and dates sit in separate element sets and are matched by index, so
                    // the i-th kept title gets the i-th kept date.
                    Elements texts = doc.getElementsByClass("txt-sgsb-01-titletab-01");
                    Elements dateCells = doc.getElementsByClass("date-sgsb-01-titletab-01");
                    List<String> textList = new ArrayList<>();
                    List<String> dateList = new ArrayList<>();
                    List<String> targetList = new ArrayList<>();
                    for (Element txt : texts
                            ) {
                        if (!StringUtil.isBlank(txt.text())) {
                            textList.add(txt.text());
                            // tagName("href") renames the element and returns it; the relative
                            // href of its first child node is appended to the site root to form
                            // the link.
                            targetList.add("http://www.e12345.gov.cn"+txt.tagName("href").childNode(0).attr("href"));
                        }
                    }
                    for (Element dateCell : dateCells
                            ) {
                        // Only cells whose text contains a hyphen count as dates; skipped cells
                        // move every later date one index earlier.
                        if (dateCell.text().contains("-"))
                            dateList.add(dateCell.text());

                    }
                    // Builds as many items as the shorter list; with 8 titles and 9 dates, 8 items
                    // are made.
                    int size = textList.size() > dateList.size() ? dateList.size() : textList.size();
                    final List<NewsModel> loaded = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        loaded.add(new NewsModel(textList.get(i), dateList.get(i), targetList.get(i)));
                    }
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is changed on the UI thread, where it is drawn.
                            datas.addAll(loaded);
                            adapter.notifyDataSetChanged();
                            ToastUtils.dismissProgressToast();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.dismissProgressToast();
                        }
                    });
                }
            }
        }).start();
    }
}
