/*
 * Page for collected news. It inflates a layout holding a RecyclerView, binds that view to
 * recycleView, and builds an adapter over the datas list that draws each entry with the
 * item_newlist layout. initVariables prepares a vertical layout manager alongside the adapter.
 * initData leaves datas untouched.
 */
package com.fenbetor.sgapp.ui.page;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class CollectNewsPage extends BasePage {

    LinearLayoutManager linearLayoutManager;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    BaseAdapter<NewsModel> adapter;
    List<NewsModel> datas;

    public CollectNewsPage(Context context) {
        super(context);
    }

    /**
     * This constructor also passes the bundle on to BasePage; the other one passes only the
     * context.
     */
    public CollectNewsPage(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected void initVariables(Bundle bundle) {
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Every row gets the same fixed title and date text, whatever its NewsModel holds.
        adapter = new BaseAdapter<NewsModel>(getContext(), datas, R.layout.item_newlist) {
            @Override
            protected void convert(BaseViewHolder vh, NewsModel newsModel, int position) {
                vh.setTvText(R.id.tv_news_title, "title");
                vh.setTvText(R.id.tv_news_date, "2015-05-06");
            }
        };
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.page_collect_news, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {

    }
}
