/*
 * Shows the social service entries as a three-column grid and opens a screen for the entry the
 * user taps. initVariables builds the grid layout manager, the list and an adapter over that list.
 * initViews sets the layout, binds the header and the grid, and attaches both. initData then fills
 * the list. initViews uses objects created in initVariables, and initData refreshes the adapter
 * that initViews attached, so the three methods must run in that order. The header's left button
 * closes the screen.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.soltetra.anychat.ui.AnyChatLoginActivity;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.SortModel;

import java.util.ArrayList;
import java.util.List;

public class SocialInsuranceActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * This list is passed to the adapter when the adapter is created. initData adds entries here
     * and then tells that adapter the data changed.
     */
    List<SortModel> datas;
    GridLayoutManager gridLayoutManager;
    BaseAdapter<SortModel> adapter;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Three columns, vertical, not reversed. The eleven entries from initData fill rows of 3,
        // 3, 3 and 2.
        gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        datas = new ArrayList<>();
        adapter = new BaseAdapter<SortModel>(this,datas,R.layout.item_grid_demo) {
            @Override
            protected void convert(BaseViewHolder vh, SortModel collectModel, int position) {
                // Each cell shows the model's name, plus a drawable loaded from its resId.
                // getResId must name an existing drawable, or getDrawable throws
                // Resources.NotFoundException while the cell is bound.
                vh.setTvText(R.id.tv_item_grid,collectModel.getName());
                vh.setTvImgTop(R.id.tv_item_grid,SocialInsuranceActivity.this.getResources().getDrawable(collectModel.getResId()));
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<SortModel>() {
            @Override
            public void onItemClick(View v, SortModel model, int position) {
                // An item with its own screen opens it; the others open the detail screen.
                Intent i = model.getIntent() != null ? model.getIntent() : new Intent(SocialInsuranceActivity.this, SocialInsuranceDetailActivity.class);
                SocialInsuranceActivity.this.startActivity(i);
            }
        });
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_social_insurance);
        // This must follow setContentView so the header and grid ids exist in the view tree;
        // otherwise the required lookups fail.
        ButterKnife.bind(this);
        tvTopTitle.setText("人社查询");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        // The layout manager and the adapter come from initVariables. If either were still null
        // here, the grid would show nothing.
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Two entries carry their own Intent: the first and the fifth. The other nine pass null
        // and fall back to the detail screen in the click listener.
        datas.add(new SortModel("远程视频", R.mipmap.ic_baseinfochange_nobg, new Intent(this,AnyChatLoginActivity.class)));
        datas.add(new SortModel("技能鉴定", R.mipmap.ic_skilltest_nobg, null));
        datas.add(new SortModel("人事考试", R.mipmap.ic_personneltest_nobg,null));
        datas.add(new SortModel("求职登记", R.mipmap.ic_jobregister_nobg,null));
        datas.add(new SortModel("生存认证", R.mipmap.ic_treatmentauthenticate_nobg,new Intent(this,AuthenticateActivity.class)));
        datas.add(new SortModel("外国人专区", R.mipmap.ic_foreigner_nobg, null));
        datas.add(new SortModel("港澳台专区", R.mipmap.ic_hongkong_nobg, null));
        datas.add(new SortModel("快速预约", R.mipmap.ic_fast_appointment_nobg,null));
        datas.add(new SortModel("生育产权登记", R.mipmap.ic_birth_registration_nobg,null));
        datas.add(new SortModel("工伤备案", R.mipmap.ic_injury_record_nobg,null));
        datas.add(new SortModel("失业人员登记", R.mipmap.ic_registered_unemployed_nobg,null));
        // Needed because the rows were added after the adapter was attached. Without this call the
        // grid would stay empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the header's left button is handled; clicks from any other view are ignored.
        switch (view.getId()){
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
