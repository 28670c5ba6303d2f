/*
 * Shows a three-column grid of service entries chosen by the type string in the launching intent,
 * under a title bar that closes the screen. onCreate reads title and type from the intent extras,
 * sets up the grid and adapter, then calls getPage. getPage fills datas for one of three known
 * types and notifies the adapter. A tap on an entry hands the matching SortModel to startAty.
 * Entries that open a screen carry an intent from generateIntent, whose title and type extras feed
 * the next screen in the same way this screen reads its own.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.SortModel;
import com.fenbetor.sgapp.ui.adapter.CollectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the back button and as the item listener for the grid adapter.
 */
public class MainSortActivity extends AppCompatActivity implements View
        .OnClickListener, CollectionAdapter.onItemClickListener {

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * datas is the list the grid shows and is the list onItemClick indexes by position, so both
     * must refer to the same entries.
     */
    CollectionAdapter adapter;
    List<SortModel> datas;
    GridLayoutManager gridLayoutManager;
    String title;  //标题
    /**
     * Chooses which set of entries getPage builds. Values other than the three known cases give an
     * empty grid.
     */
    String type;   //项目类型,作为按钮点击后显示界面的判定


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_sort);
        ButterKnife.bind(this);

        //从页面的intent中获取传递过来的参数
        title = getIntent().getExtras().getString("title", "");
        // getString with a default returns "" when the key is absent or holds null, so type is
        // never null in the switch below. The intent must still carry an extras bundle.
        type = getIntent().getExtras().getString("type", "");

        //设置标题并显示左上角返回按钮
        tvTopTitle.setText(title);
        // The back button is made visible here and finishes the activity in onClick.
        btnHeadLeft.setVisibility(View.VISIBLE);

        btnHeadLeft.setOnClickListener(this);

        //初始化回收视图
        datas = new ArrayList<>();
        // Three columns, vertical scrolling, not reversed.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // datas is still empty here; getPage fills it and then tells the adapter to refresh.
        adapter = new CollectionAdapter(this, datas, R.layout.item_add);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so notifyDataSetChanged in getPage reaches the grid.
        getPage();
    }

    //根据type生成服务项
    public void getPage() {

        // A switch on a String compares with equals. An empty type, from a missing extra, matches
        // no case.
        switch (type) {
            case "socialInsurance":   //社会保险

                datas.add(new
                        SortModel("\u57fa\u672c\u4fe1\u606f\u53d8\u66f4", R.mipmap.ic_baseinfochange_nobg, new Intent(this,
                        BaseInfoChangeActivity.class)));
                // Entries built with a null intent have no target screen; what a tap on them does
                // depends on SortModel.startAty.
                datas.add(new SortModel("\u5f85\u9047\u8d44\u683c\u8ba4\u8bc1", R.mipmap
                        .ic_qualification_treat_nobg, null));
                datas.add(new SortModel("\u751f\u5b58\u8ba4\u8bc1", R.mipmap
                        .ic_treatmentauthenticate_nobg, null));
                datas.add(new SortModel("\u751f\u80b2\u4ea7\u524d\u767b\u8bb0", R.mipmap.ic_birth_registration_nobg, null));
                datas.add(new SortModel("\u5de5\u5546\u5907\u6848\u767b\u8bb0", R.mipmap.ic_injury_record_nobg, null));
                datas.add(new SortModel("\u5931\u4e1a\u4eba\u5458\u767b\u8bb0", R.mipmap.ic_registered_unemployed_nobg,
                        null));
                datas.add(new SortModel("\u793e\u4fdd\u72b6\u6001", R.mipmap.ic_social_security_nobg, null));
                // The second argument to generateIntent becomes the type extra read by the target
                // activity, so the label and code must match what that screen expects.
                datas.add(new SortModel("\u8d26\u6237\u4fe1\u606f", R.mipmap.ic_account_balance_nobg,
                        generateIntent(
                        "\u8d26\u6237\u4fe1\u606f", "zhxx", QueryDetailShowInfoActivity.class)));
                datas.add(new SortModel("\u7f34\u8d39\u4fe1\u606f\u67e5\u8be2", R.mipmap.ic_pay_detail_nobg, generateIntent(
                        "\u7f34\u8d39\u4fe1\u606f\u67e5\u8be2",
                        "jfxxcx", QueryDetailActivity.class)));
                datas.add(new SortModel("\u517b\u8001\u91d1\u53d1\u653e\u4fe1\u606f\u67e5\u8be2", R.mipmap.ic_yanglao_benefit_nobg, generateIntent(
                        "\u517b\u8001\u91d1\u53d1\u653e\u4fe1\u606f\u67e5\u8be2",
                        "yljffxxcx", QueryDetailActivity.class)));
                datas.add(new SortModel("\u5931\u4e1a\u91d1\u53d1\u653e\u4fe1\u606f\u67e5\u8be2", R.mipmap.ic_unemployment_benefit_nobg,
                        generateIntent
                        ("\u5931\u4e1a\u91d1\u53d1\u653e\u4fe1\u606f\u67e5\u8be2",
                                "syjffxxcx", QueryDetailActivity.class)));
                datas.add(new SortModel("\u836f\u54c1\u76ee\u5f55\u67e5\u8be2", R.mipmap.ic_drug_directory_nobg, generateIntent
                        ("\u836f\u54c1\u76ee\u5f55\u67e5\u8be2",
                                "ypmlcx", QueryDetailActivity.class)));
                break;

            case "labourEmployment":  //劳动就业

                datas.add(new
                        SortModel("\u804c\u4e1a\u6280\u80fd\u9274\u5b9a", R.mipmap.ic_skilltest_nobg, generateIntent(
                        "\u804c\u4e1a\u6280\u80fd\u9274\u5b9a",
                        "type2", QueryDetailWithTitleActivity.class)));
                datas.add(new SortModel("\u6c42\u804c\u767b\u8bb0", R.mipmap.ic_jobregister_nobg,
                        generateIntent
                        ("\u6c42\u804c\u767b\u8bb0",
                                "type2", QueryDetailWithIntentActivity.class)));
                datas.add(new SortModel("\u521b\u4e1a\u57f9\u8bad", R.mipmap
                        .ic_enterprise_training_nobg, null));
                datas.add(new SortModel("\u4e2a\u4eba\u6210\u7ee9\u67e5\u8be2", R.mipmap.ic_personal_score_nobg, generateIntent
                        ("\u4e2a\u4eba\u6210\u7ee9\u67e5\u8be2",
                                "grcjcx", QueryDetailActivity.class)));
                datas.add(new SortModel("\u4e2a\u4eba\u8bc1\u4e66\u67e5\u8be2", R.mipmap.ic_personal_certificate_nobg,
                        generateIntent("\u4e2a\u4eba\u8bc1\u4e66\u67e5\u8be2",
                                "grzscx", QueryDetailActivity.class)));
                datas.add(new SortModel("\u5916\u56fd\u4eba\u4e13\u533a", R.mipmap.ic_foreigner_nobg, null));
                datas.add(new SortModel("\u6e2f\u6fb3\u53f0\u4e13\u533a", R.mipmap.ic_hongkong_nobg, null));
                break;

            case "personnelTalent":  //人事人才
                datas.add(new SortModel("\u4eba\u4e8b\u8003\u8bd5", R.mipmap.ic_personneltest_nobg,
                        generateIntent
                        ("\u4eba\u4e8b\u8003\u8bd5",
                                "type1", QueryDetailWithIntentActivity.class)));
                datas.add(new SortModel("\u6863\u6848\u6240\u5728\u5730", R.mipmap.ic_file_location_nobg, null));
                break;
        }

        // Called after every branch, and also when nothing was added, so the grid always reflects
        // the current contents of datas.
        adapter.notifyDataSetChanged();
    }

    /**
     * Packs title and type into a bundle under the same keys onCreate reads, and points the intent
     * at cls within this app.
     */
    private Intent generateIntent(String title, String type, Class cls) {
        Intent intent = new Intent();
        Bundle mbundle = new Bundle();
        mbundle.putString("title", title);
        mbundle.putString("type", type);
        intent.putExtras(mbundle);
        intent.setClass(this, cls);

        return intent;
    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled; other views routed here do nothing.
        switch (v.getId()) {
            case R.id.btn_head_left:
                this.finish();
                break;
        }
    }

    //recycleView的每个项的点击事件
    @Override
    public void onItemClick(View v, SortModel model, int position) {       //页面点击
        // Looks the entry up in datas by position instead of using the model argument, so position
        // must be an index into datas.
        datas.get(position).startAty(this);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
