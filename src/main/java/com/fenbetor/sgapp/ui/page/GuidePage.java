/*
 * Shows a list of guide articles scraped from a portal web page, and opens a detail screen for the
 * tapped one. initView binds the RecyclerView and builds an adapter over datas; each row shows a
 * fixed icon with the item's date and title. initData fetches and parses the page on a background
 * thread and pairs titles with dates by position. It then hands the finished list to the UI
 * thread, which appends it to datas, refreshes the adapter and dismisses the progress toast.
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

public class GuidePage extends BasePage {

    LinearLayoutManager layoutManager;


    BaseAdapter<NewsModel> adapter;
    List<NewsModel> datas;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Holds the last page fetched by initData. It is written on the worker thread.
     */
    Document doc = null;
    private String type;

    public GuidePage(Context context) {
        super(context);
    }

    public GuidePage(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected void initVariables(Bundle bundle) {
        datas = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.demopage, null);
        ButterKnife.bind(this, view);

        adapter = new BaseAdapter<NewsModel>(getContext(), datas, R.layout.item_newlist) {
            @Override
            protected void convert(BaseViewHolder vh, NewsModel newsModel, int position) {
                vh.setImg(R.id.iv_news_pic, R.mipmap.ic_guide);
                vh.setTvText(R.id.tv_news_date, newsModel.getDate());
                vh.setTvText(R.id.tv_news_title, newsModel.getTitle());
            }
        };

        // Starts the detail screen with the tapped row's url and title as the "url" and "title"
        // extras.
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<NewsModel>() {
            @Override
            public void onItemClick(View v, NewsModel m, int position) {
                Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                intent.putExtra("url", datas.get(position).getUrl());
                intent.putExtra("title", datas.get(position).getTitle());
                getContext().startActivity(intent);
            }
        });

        // The adapter and layout manager are attached after binding, so recycleView is set by
        // then.
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData() {
        // Network I/O runs off the main thread, which Android does not allow to do network work.
        // The rows are read here, and datas is filled and the adapter notified on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks until the page arrives or the 50000 ms timeout runs out. A failed
                    // fetch raises IOException, which is handled below.
                    doc = Jsoup.connect("http://www.portal.example/portal/site/site/portal/sgrsportal/lmfjxs.portal?categoryId=2UMCO66C4AXL8A0DM3T3G4QTH74K97AM").timeout(50000).get();
                    // Titles and dates sit in cells of two different classes. They are gathered
                    // into separate lists and joined later by position.
                    Elements titleCells = doc.getElementsByClass("row-sgsb-01-titlelist-01");
                    Elements dateCells = doc.getElementsByClass("row1-sgsb-01-titlelist-01");
                    List<String> titles = new ArrayList<>();
                    List<String> dates = new ArrayList<>();
                    List<String> urls = new ArrayList<>();
                    // titles and their links
                    for (Element e :
                            titleCells) {
                        if (!StringUtil.isBlank(e.text())) {
                            // tagName with an argument renames this cell and returns the same
                            // element. So the check is on the cell's own child nodes: only cells
                            // with exactly five are kept.
                            if (e.tagName("href").childNodes().size() == 5) {
                                titles.add(e.text());
                                // The url is the href of the cell's second child element, appended
                                // to the site's base address. urls therefore grows in step with
                                // titles.
                                urls.add("http://www.portal.example" + e.tagName("href").children().get(1).attr("href"));
                            }
                        }
                    }
                    int index = 0;
                    // publish dates; the 13th dated cell is skipped
                    for (Element e :
                            dateCells) {
                        // Only cells whose text contains a dash count. index numbers them from 1,
                        // so with 14 such cells the 14th lands at position 12 in dates.
                        if (e.text().contains("-")) {
                            if (++index == 13) {
                                continue;
                            } else
                                dates.add(e.text());
                        }
                    }

                    // Takes the shorter of titles and dates, so every index below end exists in
                    // both, and in urls as well. For 20 titles and 19 dates, end is 19 and the
                    // last title is dropped.
                    int end = 0;
                    if (titles.size() > dates.size()) {
                        end = dates.size();
                    } else {
                        end = titles.size();
                    }

                    final List<NewsModel> loaded = new ArrayList<>();
                    // The i-th title, i-th date and i-th url form one item.
                    for (int i = 0; i < end; i++) {
                        loaded.add(new NewsModel(titles.get(i), dates.get(i), urls.get(i)));
                    }
                    ((Activity) (getContext())).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is changed on the UI thread, where it is drawn.
                            datas.addAll(loaded);
                            adapter.notifyDataSetChanged();
                            ToastUtils.dismissProgressToast();
                        }
                    });
                } catch (IOException e) {
                    // On failure nothing is added to datas, but the progress toast is still
                    // dismissed on the UI thread.
                    e.printStackTrace();
                    ((Activity) (getContext())).runOnUiThread(new Runnable() {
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
