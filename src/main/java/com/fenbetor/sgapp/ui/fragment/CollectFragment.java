/*
 * Shows a favourites screen: a pager holding one collect page under a header whose right button
 * switches that page between browsing and editing. initVariables builds the page list and pager
 * adapter, and it must run before initView, which binds the views, attaches that adapter and
 * labels the button. The button's text is the mode state. onClick reads it to pick the page call,
 * and showChoose and hideChoose set the same two labels, so a change started elsewhere stays in
 * step with the button.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.fragment.BaseFragment;
import com.fenbetor.sgapp.base.ui.page.BasePage;
import com.fenbetor.sgapp.base.ui.page.PageFactory;
import com.fenbetor.sgapp.base.ui.page.ViewPagerAdapter;
import com.fenbetor.sgapp.ui.page.CollectBussinessPage_;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tv_head_left1)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left1)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title1)
    TextView tvTopTitle;
    @Bind(R.id.tv_head_right1)
    TextView tvHeadRight;
    @Bind(R.id.btn_head_right1)
    FrameLayout btnHeadRight;
    @Bind(R.id.vp)
    ViewPager vp;
    ViewPagerAdapter adapter;
    List<BasePage> pageList;
    private boolean isEdit;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        pageList = getPageList();
        adapter = new ViewPagerAdapter(new PageFactory(pageList));
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with no parent, so layout params declared on the layout's root are not applied
        // here.
        View contentView = inflater.inflate(R.layout.fragment_apply, null);
        ButterKnife.bind(this, contentView);
        tvTopTitle.setText("我的收藏");
        vp.setAdapter(adapter);

        tvHeadRight.setText("编辑");
        tvHeadRight.setVisibility(View.VISIBLE);
        btnHeadRight.setOnClickListener(this);
        isEdit=true;
        return contentView;
    }

    @Override
    public void initData() {
    }

    List<BasePage> getPageList() {
        List<BasePage> fragmentList = new ArrayList<>();
        // Only one page is added, which is why onDestroyView and onClick can treat index 0 as that
        // page.
        fragmentList.add(new CollectBussinessPage_(getActivity()));//业务办理
        return fragmentList;
    }
    List<String> getTitleList() {
        List<String> fragmentList = new ArrayList<>();
        fragmentList.add("业务办理");//业务办理
        fragmentList.add("新闻资讯");/*新闻资讯*/
        return fragmentList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A new view builds new pages, so this one's stop listening.
        ((CollectBussinessPage_) pageList.get(0)).release();
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        //当前显示的页面
        CollectBussinessPage_ currentPage = (CollectBussinessPage_) pageList.get(0);
        switch (v.getId()) {
            case R.id.btn_head_right1:
                // The label decides the action: 编辑 enters edit mode, 完成 completes the choice, and
                // any other text makes the click do nothing.
                if ("编辑".equals(tvHeadRight.getText().toString())) {
                    tvHeadRight.setText("完成");
                    currentPage.toEditCollect();
                } else if ("完成".equals(tvHeadRight.getText().toString())) {
                    tvHeadRight.setText("编辑");
                    currentPage.onChooseComplete();
                }
                break;
        }
    }

    public void showChoose() {
        tvHeadRight.setText("完成");
        // Unlike hideChoose, this also forces the right button visible and retitles the header for
        // choosing.
        btnHeadRight.setVisibility(View.VISIBLE);
        tvTopTitle.setText("选择/取消收藏");
    }

    public void hideChoose() {
        // Restores the labels initView set, while the button's visibility is left as it is.
        tvHeadRight.setText("编辑");
        tvTopTitle.setText("我的收藏");
    }

}
