/*
 * Shows a list of titled query models chosen by the "type" extra, under the "title" extra in the
 * header. Each row shows the model's title plus one line per annotated field, with values read
 * through getters by reflection. initVariables creates the list, the adapter and the layout
 * manager, and initViews uses them, so initVariables has to run first. initData fills the list for
 * the current type, and onRefresh and onLoadMore rerun it after setting isReFresh and pageNum. The
 * intent activity opens this screen with type "type2".
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.fenbetor.sgapp.bean.query.QueryBasicModel;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;
import com.fenbetor.sgapp.bean.query.QueryBasicTitleModel;
import com.fenbetor.sgapp.bean.query.TestTitleModel1;
import com.fenbetor.sgapp.bean.query.TestTitleModel2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class QueryDetailWithTitleActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {

    private String type;
    private String title;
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
    XRecyclerView xRecyclerView;


    /**
     * initData clears and appends to this same list, then notifies the adapter.
     */
    List<QueryBasicTitleModel> datas;
    /**
     * Declared with a wildcard, this field can only be used for calls that do not take an element,
     * such as notifyDataSetChanged.
     */
    BaseAdapter<? extends QueryBasicModel> adapter;
    int pageNum;
    /**
     * When true, initData clears the list first and ends with refreshComplete. When false, it
     * appends and ends with loadMoreComplete.
     */
    boolean isReFresh;
    LinearLayoutManager linearLayoutManager;
    int pageSize;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        pageNum = 1;
        isReFresh = true;
        pageSize = 5;
        // The launching intent must carry an extras bundle. A missing key yields an empty string.
        title = getIntent().getExtras().getString("title", "");
        type = getIntent().getExtras().getString("type", "");
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        datas = new ArrayList<>();
        adapter = new BaseAdapter<QueryBasicTitleModel>(this, datas, R.layout.item_query_detail_with_title, false) {
            @Override
            protected void convert(BaseViewHolder vh, QueryBasicTitleModel model, int position) {
                LinearLayout llContent = vh.retrieveView(R.id.ll_content_item_query_detail_with_title);
                // The title goes into its own TextView. The reflected rows below are added to the
                // separate ll_content container.
                vh.setTvText(R.id.tv_title_item_query_detail_with_title, model.getTitle());
                // A recycled item view drops the rows of the model it showed before.
                llContent.removeAllViews();
                generateView(model, llContent);

            }

            /**
             * 通过反射属性上的注解，动态的添加View
             */
            private <T> void generateView(T t, LinearLayout llContent) {
                // Rows are built only while the container has fewer children than the runtime
                // class's declared-field count minus one. Inherited fields are not counted.
                // Because convert empties the container first, the check passes whenever the model
                // declares at least two fields. For example, with three declared fields the test
                // is 0 < 2. With one declared field it is 0 < 0, and no rows are built.
                if (llContent.getChildCount() < t.getClass().getDeclaredFields().length-1) {
                    for (Field field : t.getClass().getDeclaredFields()
                            ) {
                        if (field.getAnnotation(QueryBasicModelAnnotation.class) != null) {
                            try {
                                TextView textView = new TextView(QueryDetailWithTitleActivity.this);
                                String methodName = "get" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                                // A field without a public getter, whether declared on the class
                                // or inherited, raises NoSuchMethodException. That field is
                                // skipped and the loop continues.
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
    }

    @Override
    protected void initViews() {
        // The content view has to exist before ButterKnife.bind looks up the header and list
        // views.
        setContentView(R.layout.activity_query_detail_with_title);
        ButterKnife.bind(this);
        tvTopTitle.setText(title);
        btnHeadLeft.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setVisibility(View.VISIBLE);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        if (isReFresh) {
            datas.clear();
        }
        // "type1" adds ten TestTitleModel1 items (name, password, title), and "type2" adds ten
        // TestTitleModel2 items (name, age, sex, title), all numbered 0 to 9. Any other type adds
        // nothing. Each load more appends the same ten items again.
        switch (type) {
            case "type1":
                for (int i = 0; i < 10; i++) {
                    TestTitleModel1 model = new TestTitleModel1();
                    model.setName("name" + i);
                    model.setPassword("password" + i);
                    model.setTitle("title" + i);
                    datas.add(model);
                }
                break;
            case "type2":
                for (int i = 0; i < 10; i++) {
                    TestTitleModel2 model2 = new TestTitleModel2();
                    model2.setName("name" + i);
                    model2.setAge("age" + i);
                    model2.setSex("sex" + i);
                    model2.setTitle("title" + i);
                    datas.add(model2);
                }
                break;
        }
        // Ends whichever XRecyclerView indicator started this call, even when no items were added.
        if (isReFresh) {
            xRecyclerView.refreshComplete();
        } else {
            xRecyclerView.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Only the left header button is handled. No click listener is set on the right button on
        // this screen.
        switch (v.getId()) {
            case R.id.btn_head_left:
                finish();
                break;
        }
    }

    /**
     * Resets to page 1, and initData rebuilds the list from empty.
     */
    @Override
    public void onRefresh() {
        isReFresh = true;
        pageNum = 1;
        initData();
    }

    /**
     * Advances the page, and initData appends one more batch for the current type.
     */
    @Override
    public void onLoadMore() {
        isReFresh = false;
        pageNum += 1;
        initData();
    }
}
