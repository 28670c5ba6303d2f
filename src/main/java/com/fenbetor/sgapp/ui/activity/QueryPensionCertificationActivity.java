/*
 * Shows a certification summary: a name, status and year in three text views, and a list of
 * label-value rows built from a map and added to a container that is then made visible. initViews
 * must run first so that the bound fields exist before initData uses them.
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

public class QueryPensionCertificationActivity extends BaseActivity implements View.OnClickListener{


    @Bind(R.id.iv_back_medicare_info)
    ImageView ivBackMedicareInfo;
    @Bind(R.id.tv_name_medicare_info)
    TextView tvNameMedicareInfo;
    @Bind(R.id.tv_social_card_medicare_info)
    TextView tvSocialCardMedicareInfo;
    @Bind(R.id.tv_avaliable_money_medicare_info)
    TextView tvAvaliableMoneyMedicareInfo;
    @Bind(R.id.ll_content_query_pension_certification)
    LinearLayout llContentQueryPensionCertification;
    /**
     * Nothing to prepare; this screen keeps no state of its own.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_pension_certification);
        ButterKnife.bind(this);
        ivBackMedicareInfo.setOnClickListener(this);
    }



    @Override
    protected void initData() {
        // LinkedHashMap keeps insertion order, so the rows appear in the order they are put.
        final Map<String,String> map=new LinkedHashMap<>();
        map.put("身份证","110101199001011234");
        map.put("认证时间","2016年12月");
        // All view changes are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // i counts rows so the last one can be spotted: with two entries, i is 0 then 1,
                // and 1 equals size-1.
                int i=0;
                for (Map.Entry<String,String> entry:map.entrySet()){
                    // Inflated against the container for layout parameters but not attached, so
                    // addView below controls insertion; each call appends to any rows already
                    // present.
                    View view = LayoutInflater.from(QueryPensionCertificationActivity.this).inflate(R.layout.item_medicare_info, llContentQueryPensionCertification,false);
                    ((TextView)view.findViewById(R.id.tv_item_medicare_info)).setText(entry.getKey()+"："+entry.getValue());
                    // the last row has no divider
                    if(i==map.size()-1){
                        view.findViewById(R.id.view_item_medicare_info).setVisibility(View.GONE);
                    }
                    i++;
                    llContentQueryPensionCertification.addView(view);
                }
                tvSocialCardMedicareInfo.setText("认证状态：已认证");
                tvAvaliableMoneyMedicareInfo.setText("认证年度：2016");
                tvNameMedicareInfo.setText("姓名：张*三");
                llContentQueryPensionCertification.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Only the back icon is registered with this listener, so it is the one case handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back_medicare_info:
                finish();
                break;
        }
    }
}
