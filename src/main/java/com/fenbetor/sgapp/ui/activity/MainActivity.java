/*
 * Hosts a bottom bar of five tabs and hands the work of showing the page for each tab to a
 * MainPresenter. Setup creates the presenter, inflates activity_main, binds the views, gives each
 * tab container a fixed page number, opens page 1 and starts the push service. switchPage keeps
 * the tab look in step with the presenter: it repaints every tab as normal, then marks the chosen
 * one and asks the presenter to switch. The back key first clears a chosen item in the page 2
 * fragment; only when there is none does it exit, and only on a second press within one second.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.android.pushservice.PushManager;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.presenter.MainPresenter;
import com.fenbetor.sgapp.ui.fragment.SortFragment;

/**
 * 主activity，承载五个fragment的显示
 */
public class MainActivity extends BaseActivity {

    @Bind(R.id.iv_main)
    ImageView ivMain;
    @Bind(R.id.tv_main)
    TextView tvMain;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.ll_kepu)
    LinearLayout llKepu;
    @Bind(R.id.iv_news)
    ImageView ivNews;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.ll_study)
    LinearLayout llStudy;
    @Bind(R.id.iv_collect)
    ImageView ivApply;
    @Bind(R.id.tv_collect)
    TextView tvApply;
    @Bind(R.id.ll_zone)
    LinearLayout llZone;
    @Bind(R.id.iv_person)
    ImageView ivPerson;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.ll_person)
    LinearLayout llPerson;
    @Bind(R.id.content)
    FrameLayout content;

    /**
     * Set once in initVariables; switchPage, onBackPressed and getPresenter all call it, so it
     * must exist before any tab is shown.
     */
    private MainPresenter presenter;

    /**
     * Starts at 0, so the first back press is always far more than a second after it and only
     * shows the toast.
     */
    private long lastClickBackTime;// 最后一次点击后退键时间

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        presenter = new MainPresenter(this);
    }

    @Override
    protected void initViews() {
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in this content view.
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        setOnClickListener();

        // Opens page 1 at startup. presenter.switchPage runs here, so presenter has to be created
        // already.
        switchPage(1);

        // Registers this app with the push service using the application context rather than the
        // activity context.
        PushManager.startWork(getApplicationContext(),
                0,
                "YOUR_BAIDU_PUSH_API_KEY");

    }

    /**
     * Maps the five tab containers to page numbers 1 to 5. llStudy opens page 3, which lights the
     * news icons, and llZone opens page 4, which lights the apply icons.
     */
    private void setOnClickListener(){
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPage(1);
            }
        });

        llKepu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPage(2);
            }
        });

        llStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPage(3);
            }
        });

        llZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPage(4);
            }
        });

        llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPage(5);
            }
        });
    }

    @Override
    protected void initData() {

    }


    //双击后退键退出程序
    @Override
    public void onBackPressed() {
        //如果处于sort页面的二级页面，则返回sort一级页面，否则一秒内按两次后退键退出程序
        if (!((SortFragment)presenter.getFragment(2)).isItemChoose()){
            // Example: a first press at 5000 ms stores 5000 and shows the toast. A press at 5600
            // gives a gap of 600, which is under 1000, so the activity exits. A press at 6200
            // instead gives 1200, so 6200 is stored and the toast shows again.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickBackTime < 1000) {
                super.onBackPressed();
            } else {
                lastClickBackTime = currentTime;
                Toast.makeText(this, "再点一次退出应用", Toast.LENGTH_SHORT).show();
            }
        }else {
            ((SortFragment)presenter.getFragment(2)).setItemChoose(false);
        }
    }

    /**
     * 切换页面
     * @param pageID 页面的ID
     */
    public void switchPage(int pageID) {
        // Every tab is reset to its normal icon and tab_title_color first, so the tab that was
        // selected before loses its highlight without this method tracking it.
        ivMain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_main_normal));
        tvMain.setTextColor(getResources().getColor(R.color.tab_title_color));

        ivSort.setImageDrawable(getResources().getDrawable(R.mipmap.ic_sort_normal));
        tvSort.setTextColor(getResources().getColor(R.color.tab_title_color));

        ivNews.setImageDrawable(getResources().getDrawable(R.mipmap.ic_news_normal));
        tvNews.setTextColor(getResources().getColor(R.color.tab_title_color));
        ivApply.setImageDrawable(getResources().getDrawable(R.mipmap.ic_apply_normal));
        tvApply.setTextColor(getResources().getColor(R.color.tab_title_color));
        ivPerson.setImageDrawable(getResources().getDrawable(R.mipmap.ic_person_normal));
        tvPerson.setTextColor(getResources().getColor(R.color.tab_title_color));

        // Only ids 1 to 5 are handled. Any other value leaves all tabs in the normal look and does
        // not call the presenter.
        switch (pageID) {

            case 1:
                ivMain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_main_press));
                tvMain.setTextColor(getResources().getColor(R.color.bottom_text_color));
                presenter.switchPage(1);
                break;

            case 2:
                ivSort.setImageDrawable(getResources().getDrawable(R.mipmap.ic_sort_press));
                tvSort.setTextColor(getResources().getColor(R.color.bottom_text_color));
                presenter.switchPage(2);
                break;

            case 3:
                ivNews.setImageDrawable(getResources().getDrawable(R.mipmap.ic_news_press));
                tvNews.setTextColor(getResources().getColor(R.color.bottom_text_color));
                presenter.switchPage(3);
                break;

            case 4:
                ivApply.setImageDrawable(getResources().getDrawable(R.mipmap.ic_apply_press));
                tvApply.setTextColor(getResources().getColor(R.color.bottom_text_color));
                presenter.switchPage(4);
                break;

            case 5:
                ivPerson.setImageDrawable(getResources().getDrawable(R.mipmap.ic_person_press));
                tvPerson.setTextColor(getResources().getColor(R.color.bottom_text_color));
                presenter.switchPage(5);
                break;

        }
    }

    /**
     * Gives other code access to the same presenter the activity uses, so page switches made
     * through it act on this screen.
     */
    public MainPresenter getPresenter(){
        return presenter;
    }

}
