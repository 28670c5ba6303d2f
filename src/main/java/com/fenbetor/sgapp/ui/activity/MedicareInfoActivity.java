/*
 * Shows a medicare card info screen filled from fixed sample values. initViews sets the layout,
 * binds the widget fields and hooks up the back button. initData builds an ordered map of
 * label/value pairs; on the UI thread it inflates one row per pair into the content container,
 * sets three summary text views and makes the container visible. onClick closes the screen when
 * the back button is tapped.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 医保卡信息页面
 */
public class MedicareInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_back_medicare_info)
    ImageView ivBackMedicareInfo;  //返回键
    @Bind(R.id.tv_name_medicare_info)
    TextView tvNameMedicareInfo;  //姓名
    @Bind(R.id.tv_social_card_medicare_info)
    TextView tvSocialCardMedicareInfo;  //医保账户余额
    @Bind(R.id.tv_avaliable_money_medicare_info)
    TextView tvAvaliableMoneyMedicareInfo;  //社保卡状态
    @Bind(R.id.ll_content_medicare_info)
    LinearLayout llContentMedicareInfo;  //存放数据的容器

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it
        // and fails on a missing one.
        setContentView(R.layout.activity_medicare_info);
        ButterKnife.bind(this);

        //返回键监听
        ivBackMedicareInfo.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        //模拟数据
        final Map<String,String> map = new LinkedHashMap<>();
        map.put("社会保险号","123456789012345678");
        map.put("缴费工资", "￥10");
        map.put("所属分中心", "韶关市医管中心");
        map.put("结转年度","2015");
        map.put("投保日期", "1985-06-13");
        map.put("IC卡状态","有效");
        map.put("单位名称", "韶关市林场");

        //动态添加信息
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //生成具体信息条
                int count = 0;
                for (Map.Entry<String,String>entry:map.entrySet()){
                    // attachToRoot is false, so the row gets the container's layout params without
                    // being added; addView below adds it once.
                    View rootView = LayoutInflater.from(MedicareInfoActivity.this).inflate(R.layout.item_medicare_info,llContentMedicareInfo,false);
                    TextView tv_entry = (TextView) rootView.findViewById(R.id.tv_item_medicare_info);
                    tv_entry.setText(entry.getKey()+"："+entry.getValue());
                    // Only the last row hides its view_item_medicare_info view: with seven
                    // entries, count reaches 6 on the last one, which equals size minus 1.
                    if (count == map.size()-1){
                        View view = rootView.findViewById(R.id.view_item_medicare_info);
                        view.setVisibility(View.GONE);
                    }
                    count++;
                    llContentMedicareInfo.addView(rootView);
                }
                //医保账户余额
                tvSocialCardMedicareInfo.setText("医保账户余额：953元");
                //社保卡状态
                tvAvaliableMoneyMedicareInfo.setText("社保卡状态：有效");
                //姓名
                tvNameMedicareInfo.setText("姓名:张*三");
                //恢复显示
                llContentMedicareInfo.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button id is handled; any other id does nothing.
        switch (view.getId()){
            //返回键
            case R.id.iv_back_medicare_info:
                finish();
                break;
        }
    }
}
