/*
 * Shows a list of query models for the "type" and "title" extras of the launching intent. Each
 * row's text is built by reflection from the annotated fields of its model. initVariables creates
 * the list, the adapter and the layout manager, and initViews uses them, so initVariables has to
 * run first. initData fills the shared datas list for the current type and then notifies the
 * adapter. onRefresh and onLoadMore set isReFresh and pageNum and then call initData again. The
 * right header button opens a filter dialog, which is built once and reused on later taps.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.query.ListFunctionModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;
import com.fenbetor.sgapp.bean.query.TestIntentModel2;
import com.fenbetor.sgapp.utils.AlertDialogUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 描述: 列表进入查询详情
 */

public class QueryDetailWithIntentActivity extends BaseActivity implements View.OnClickListener,
        XRecyclerView.LoadingListener {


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
    @Bind(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;


    /**
     * initData clears and appends to this same list object and then calls notifyDataSetChanged.
     * The adapter is constructed over it, so reassigning the field would not change what the list
     * shows.
     */
    List<QueryBasicModel> datas;
    BaseAdapter<QueryBasicModel> adapter;
    /**
     * pageNum starts at 1 and is reset to 1 on refresh. Each load more adds 1 to it. pageSize is
     * fixed at 5.
     */
    int pageNum, pageSize;
    /**
     * When true, initData clears the list before filling it and ends with refreshComplete. When
     * false, it appends to the list and ends with loadMoreComplete.
     */
    boolean isReFresh;
    LinearLayoutManager linearLayoutManager;
    /**
     * Stays null until the first tap on the right header button and is reused after that.
     */
    AlertDialog filterDialog;
    String title;
    /**
     * Only "type1" and "type2" add rows in initData. Any other value, including the empty default,
     * leaves the list as it was.
     */
    String type;


    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        pageNum = 1;
        pageSize = 5;
        isReFresh = true;
        // The launching intent must carry an extras bundle. A missing "title" or "type" key falls
        // back to an empty string.
        title = getIntent().getExtras().getString("title", "");
        type = getIntent().getExtras().getString("type", "");
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new BaseAdapter<QueryBasicModel>(this, datas, R.layout.item_query_detail_with_intent, false) {
            @Override
            protected void convert(BaseViewHolder vh, QueryBasicModel queryBasicModel, int position) {
                LinearLayout llContent = vh.retrieveView(R.id.ll_content_item_query_detail_with_intent);
                // A rebound row drops the rows of the item it showed before.
                llContent.removeAllViews();
                generateView(queryBasicModel, llContent);

            }

            /**
             * 通过反射属性上的注解，动态的添加View
             */
            private <T> void generateView(T t, LinearLayout llContent) {
                // Rows are built only while the container has fewer children than the runtime
                // class declares fields. Inherited fields are not counted. convert empties the
                // container first.
                if (llContent.getChildCount() < t.getClass().getDeclaredFields().length) {
                    // Each annotated field becomes one row reading "headername:value". The value
                    // comes from the field's getter: for example, the field idCard maps to
                    // getIdCard(). A null return is appended as the text "null".
                    for (Field field : t.getClass().getDeclaredFields()
                            ) {
                        if (field.getAnnotation(QueryBasicModelAnnotation.class) != null) {
                            try {
                                TextView textView = new TextView(QueryDetailWithIntentActivity.this);
                                String methodName = "get" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                                // getMethod finds only public methods, including inherited ones. A
                                // field with no matching public getter throws
                                // NoSuchMethodException and gets no row.
                                Method method = t.getClass().getMethod(methodName);
                                StringBuilder text = new StringBuilder();
                                text.append(field.getAnnotation(QueryBasicModelAnnotation.class).headername());
                                text.append(":");
                                text.append(method.invoke(t));
                                textView.setText(text);
                                llContent.addView(textView);
                            } catch (NoSuchMethodException e) {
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
        };
        // The tapped model handles the tap itself. The type2 models receive their Intent and
        // Context in initData.
        adapter.setOnItemClickListener(new BaseAdapter.onItemClickListener<QueryBasicModel>() {
            @Override
            public void onItemClick(View view, QueryBasicModel queryBasicModel, int position) {
                queryBasicModel.startAty();
            }
        });
    }

    @Override
    protected void initViews() {
        // The content view has to be set before ButterKnife.bind, because the binder looks up
        // every field's view in it.
        setContentView(R.layout.activity_query_detail_with_intent);
        ButterKnife.bind(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        // Shows the filter button labelled "筛选". initData hides it again for type1.
        btnHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("筛选");
        btnHeadRight.setOnClickListener(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setAdapter(adapter);
        tvTopTitle.setText(title);
    }

    @Override
    protected void initData() {
        // On refresh, the list restarts from empty. On load more, the new items are appended after
        // the existing ones.
        if (isReFresh) {
            datas.clear();
        }
        switch (type) {
            case "type1":
                btnHeadRight.setVisibility(View.INVISIBLE);
                tvHeadRight.setVisibility(View.INVISIBLE);
                // Adds one ListFunctionModel per title. This branch never clears the list, so a
                // refresh gives 4 rows, and each load more after that adds the same 4 titles again
                // (8 after one load more).
                for (String function : new String[]{"报名情况查询", "准考证信息查询", "笔试成绩查询", "面试成绩查询"}) {
                    ListFunctionModel model = new ListFunctionModel();
                    model.setTitle(function);
                    model.setContext(QueryDetailWithIntentActivity.this);
                    datas.add(model);
                }
                break;
            case "type2":
                // Adds ten TestIntentModel2 items, numbered 0 to 9 in every text field. Each item
                // carries its own Intent to QueryDetailWithTitleActivity with type set to "type2",
                // so that screen builds its type2 list.
                for (int i = 0; i < 10; i++) {
                    TestIntentModel2 model2 = new TestIntentModel2();
                    model2.setName("我是名字" + i);
                    model2.setSex("我是性别" + i);
                    model2.setAge("我是年龄" + i);
                    model2.setIdCard("我是身份证" + i);
                    model2.setTime("我是时间" + i);
                    Intent intent = new Intent(QueryDetailWithIntentActivity.this, QueryDetailWithTitleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "从intentActivity传过来的");
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    model2.setIntent(intent);
                    model2.setContext(QueryDetailWithIntentActivity.this);
                    datas.add(model2);
                }
                break;
        }
        // Stops whichever XRecyclerView indicator triggered this call. Both paths end here, so a
        // type outside the switch still ends the refresh or load more.
        if (isReFresh) {
            xrecyclerview.refreshComplete();
        } else {
            xrecyclerview.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_left:
                finish();
                break;
            case R.id.btn_head_right:
                // On the first tap, this inflates the dialog layout, fills the spinner with three
                // entries and wires both buttons. The dialog returned by
                // AlertDialogUtils.showDialog is kept in filterDialog, so later taps only call
                // show() on it.
                if (null == filterDialog) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_fillter_dialog, null);
                    Button btnDate = (Button) view.findViewById(R.id.btn_date_fillter_dialog);
                    Button btnComplete = (Button) view.findViewById(R.id.btn_complete_fillter_dialog);
                    NiceSpinner spinnerData = (NiceSpinner) view.findViewById(R.id.spinner_fillter_dialog);
                    List<String> dataSet = Arrays.asList("测试数据1", "测试数据2", "测试数据3");
                    spinnerData.attachDataSource(dataSet);
                    btnDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showSingleToast(QueryDetailWithIntentActivity.this, "我被点了");
                        }
                    });
                    btnComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the field rather than a local variable. The field is assigned
                            // just below, before the dialog can receive any click.
                            filterDialog.dismiss();
                            ToastUtils.showSingleToast(QueryDetailWithIntentActivity.this, "点了确定");
                        }
                    });
                    filterDialog = AlertDialogUtils.showDialog(this, view);
                } else {
                    filterDialog.show();
                }
                break;
        }
    }

    /**
     * Restarts at page 1 and rebuilds the list from empty.
     */
    @Override
    public void onRefresh() {
        isReFresh = true;
        pageNum = 1;
        initData();
    }

    /**
     * Moves to the next page and appends one more batch for the current type.
     */
    @Override
    public void onLoadMore() {
        isReFresh = false;
        pageNum += 1;
        initData();
    }
}
