/*
 * Shows a titled detail screen of key-value rows that are built by reflection from a model object.
 * initVariables reads title and type from the launching Intent's extras, and initViews shows the
 * title. initData chooses a model by type and passes it to generateView, which inflates one row
 * for each field marked with QueryBasicModelAnnotation. Each row puts the annotation's headername
 * in the key and the getter's result in the value. Only type "zhxx" builds a model; any other type
 * leaves the container empty.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.query.AccountInfoModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class QueryDetailShowInfoActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.ll_content_query_detail_show_info)
    LinearLayout llContentQueryDetailShowInfo;

    String title; // activity标题
    String type; // 传递过来的数据具体是哪一个类别

    @Override
    protected void initVariables(Bundle savedInstanceState) {

        /**
         * 获取相关传递的数据
         */
        title = getIntent().getExtras().getString("title", "");
        // Both extras default to an empty string, and an empty type matches no case in initData.
        type = getIntent().getExtras().getString("type", "");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_query_detail_show_info);
        ButterKnife.bind(this);

        /**
         * 设置标题栏信息
         */
        tvTopTitle.setText(title);
        btnHeadLeft.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        switch (type) {

            /**
             * 账户信息查询
             */
            case "zhxx":

                // Builds the account model from constant values. Each annotated field on it
                // becomes one row.
                AccountInfoModel testModel = new AccountInfoModel();
                testModel.setName("张三");
                testModel.setSocialCardStauts("有效");
                testModel.setSocialId("440101198207256000");
                testModel.setWage("￥9652.00");
                testModel.setRemainMoney("￥6500.00");

                generateView(testModel, llContentQueryDetailShowInfo);

                break;
        }
    }

    /**
     * 根据数据源model生成对应的视图，且添加到相应的容器（llContent）当中
     *
     * @param t         : 数据源Model
     * @param llContent : 存放视图的容器
     * @param <T>       : 数据源Model泛型
     */
    private <T> void generateView(T t, LinearLayout llContent) {

        /**
         * 容器中的视图数少于model的字段数时才生成
         */
        if (llContent.getChildCount() < t.getClass().getDeclaredFields().length) {

            /**
             * 遍历model的所有属性
             */
            for (Field field : t.getClass().getDeclaredFields()) {

                /**
                 * 只有添加过注释的字段才需要绘制出来
                 */
                if (field.getAnnotation(QueryBasicModelAnnotation.class) != null) {

                    // The guard above counts all declared fields, annotated or not. For example, a
                    // model with 5 declared fields, all annotated, gets 5 rows, and a second call
                    // then sees 5 children and adds none.
                    try {
                        // The row is inflated without attaching so it picks up the container's
                        // layout params. It is added below only after both texts are set.
                        View view = LayoutInflater.from(this).inflate(R.layout.item_query_detail_show_info, llContent, false);
                        TextView tvKey = (TextView) view.findViewById(R.id.tv_key_item_query_detail_show_info);
                        TextView tvValue = (TextView) view.findViewById(R.id.tv_value_item_query_detail_show_info);

                        // The getter name comes from the field name, e.g. field socialId gives
                        // getSocialId. getMethod finds only public methods, so a non-public or
                        // differently named getter throws NoSuchMethodException and that row is
                        // skipped.
                        String methodName = "get" +
                                field.getName().substring(0, 1).toUpperCase() +
                                field.getName().substring(1);
                        Method method = t.getClass().getMethod(methodName);
                        /**
                         * 设置key和value
                         */
                        tvKey.setText(field.getAnnotation(QueryBasicModelAnnotation.class).headername());
                        // The value shown is the getter's return value converted with toString.
                        tvValue.setText(method.invoke(t).toString());


                        /**
                         * 添加到容器当中
                         */
                        llContent.addView(view);

                    } catch (NoSuchMethodException e) {
                        // A failing field is only logged, and rows for the other fields are still
                        // added.
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the header back button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_head_left:
                finish();
                break;
        }
    }
}
