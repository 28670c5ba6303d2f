/*
 * Shows the news screen: a header with a right-hand button, and a tab strip over a ViewPager
 * holding three pages. initView inflates and binds the layout and sets up the header. initData
 * builds the titles, the pages and the adapter once for each view. onDestroyView unbinds the views
 * and drops the adapter, so the next view builds them again. The right header button only shows a
 * toast.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.fragment.BaseFragment;
import com.fenbetor.sgapp.base.ui.page.BasePage;
import com.fenbetor.sgapp.base.ui.page.PageFactory;
import com.fenbetor.sgapp.base.ui.page.ViewPagerAdapter;
import com.fenbetor.sgapp.ui.page.GuidePage;
import com.fenbetor.sgapp.ui.page.InformationPage;
import com.fenbetor.sgapp.ui.page.RegulationsPage;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯页
 */
public class NewsFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.page_tab)
    PagerSlidingTabStrip pageTab;
    @Bind(R.id.vp)
    ViewPager vp;

    List<String> titles;
    List<String> titleList;
    List<BasePage> pageList;
    ViewPagerAdapter adapter;



    @Override
    protected void initVariables(Bundle savedInstanceState) {

        // Empty lists to start with; initData replaces both with new ones.
        titleList = new ArrayList<>();
        pageList = new ArrayList<>();


    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_news, null);
        ButterKnife.bind(this, rootView);

        tvTopTitle.setText("资讯");
        btnHeadRight.setVisibility(View.VISIBLE);
        ivHeadRight.setImageResource(R.mipmap.ic_search_text);
        btnHeadRight.setOnClickListener(this);


        return rootView;
    }
    public List<String> getTitles(){
        // Makes a new list on every call and keeps it in titles; the three titles are listed in
        // the same order as the pages from getPages.
        titles = new ArrayList<>();
        titles.add(getString(R.string.policies_regulations));
        titles.add(getString(R.string.news_information));
        titles.add(getString(R.string.service_guide));
        return titles;
    }
    public List<BasePage> getPages(){
        // Creates new page objects on every call, each built with the current activity.
        List<BasePage> pages = new ArrayList<>();
        pages.add(new RegulationsPage(getActivity()));
        pages.add(new InformationPage(getActivity()));
        pages.add(new GuidePage(getActivity()));
        return pages;
    }

    @Override
    public void initData() {
        // Setup runs only while adapter is null, once for each view. Later calls leave the
        // existing pages and pager untouched.
        if(adapter==null){
            ToastUtils.showProgressToast(getActivity(), "数据加载中..", true);
            titleList = getTitles();
            pageList = getPages();
            adapter = new ViewPagerAdapter(new PageFactory(pageList, titleList));
            // setViewPager reads the pager's adapter, so the pager must get its adapter before the
            // tab strip is attached.
            vp.setAdapter(adapter);
            pageTab.setViewPager(vp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A new view gets its pager set up again in initData.
        adapter = null;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head_right:
                Toast.makeText(getActivity(), "搜索", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
    public ViewPager getVp(){
        // Null before the views are bound and again after onDestroyView unbinds them.
        return vp;
    }
}
