/*
 * Shows the current user's messages as a paged list that pull-to-refresh reloads and load-more
 * extends. initVariables builds the list, adapter and item binder, and initViews binds the views
 * and registers this activity as the list's loading and click listener. initViews has to run
 * before initData, because initData uses the bound views. onRefresh and onLoadMore set isReFresh
 * and cpage and then call initData. The response callback reads both values to decide whether rows
 * replace or extend the list and which completion call the list gets.
 */
package com.fenbetor.sgapp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.base.ui.adapter.BaseMutiAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.base.ui.adapter.DataHolder;
import com.fenbetor.sgapp.bean.MsgModel;
import com.fenbetor.sgapp.utils.GsonUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsCenterActivity_ extends BaseActivity implements XRecyclerView.LoadingListener, View.OnClickListener {

    private static final String TAG_LOG = NewsCenterActivity_.class.getSimpleName();

    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.iv_msg_tip)
    ImageView ivMsgTip;

    /**
     * The adapter shares this list. The response callback appends parsed messages to it, and a
     * refresh clears it before the request goes out.
     */
    List<MsgModel> datas;
    LinearLayoutManager linearLayoutManager;
    BaseMutiAdapter<MsgModel> adapter;

    /**
     * cpage is the 1-based page number sent to getMsgs, and rows is the page size, fixed at 10.
     */
    private int cpage;
    private int rows;

    /**
     * True for a pull-to-refresh or the first load, false for a load-more. The response callback
     * reads whatever value it holds when the callback runs.
     */
    boolean isReFresh;
    /**
     * 配置最新的新闻消息持有者
     */
    DataHolder<MsgModel> msgResultDataHolder;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new BaseMutiAdapter<>(this, datas);

        cpage = 1;
        rows = 10;
        // The first initData therefore acts as a refresh: it clears the list and shows the
        // progress bar.
        isReFresh = true;
        // Every parsed message gets this holder, which fills the item's title and content text
        // views from the model.
        msgResultDataHolder = new DataHolder<MsgModel>() {
            @Override
            public void bindData(BaseViewHolder vh, MsgModel msgResult, int position) {
                vh.setTvText(R.id.tv_news_common_title, msgResult.getTitle());
                vh.setTvText(R.id.tv_news_list, msgResult.getContent());
            }
        };
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_news_center_);
        ButterKnife.bind(this);
        tvTopTitle.setText("消息中心");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // The toast does not stop the request below from being sent.
        if (!AppContext.getInstance().isLogin()) {
            ToastUtils.showToast(this, "请登录");
        }

        if (isReFresh) {

            progressBar.setVisibility(View.VISIBLE);

            //进行刷新的时候，先清空原本的数据
            datas.clear();
            // The adapter is notified right after the clear, so the list stops showing rows whose
            // entries were removed.
            adapter.notifyDataSetChanged();

            ivMsgTip.setVisibility(View.GONE);
        }

        // The user's id-card value goes to getMsgs as the social id for the message query.
        String socialId = AppContext.getInstance().getUserInfo().getIdCard();
        BaseApi.getMsgs(cpage, rows, socialId, new ResponseHandler() {
            @Override
            public void onResponse(@NonNull Result result) {
                if (result.resultCode == Result.SUCCESS) {

                    try {

                        JSONArray jsonArray = result.resultBody.getJSONArray("list");
                        // Gson turns each array entry into a MsgModel, which is then tagged with
                        // the holder and item layout and appended. After a refresh the list was
                        // already cleared, so these rows replace it; on a load-more they are added
                        // to the end.
                        if (jsonArray.length() != 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Log.i(TAG_LOG, "json: " + jsonObject);
                                MsgModel msgResult =
                                        GsonUtils.changeJsonToBean(jsonObject.toString(), MsgModel.class);
                                msgResult.setDataHolder(msgResultDataHolder);
                                msgResult.setLayoutId(R.layout.item_news_main);
                                datas.add(msgResult);
                            }
                        }

                        // List and view updates are posted to the UI thread, because this callback
                        // may run on another thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                ivMsgTip.setVisibility(View.GONE);
                                if (isReFresh) {
                                    xrecyclerview.refreshComplete();
                                    // An empty first page shows the empty tip. An empty later page
                                    // only shows a toast. For example, with 10 rows per page and
                                    // 23 messages, pages 1 to 3 return 10, 10 and 3 rows, and page
                                    // 4 comes back empty.
                                    if (jsonArray.length() == 0) {
                                        ivMsgTip.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    xrecyclerview.loadMoreComplete();
                                    if (jsonArray.length() == 0) {
                                        ToastUtils.showSingleToast(NewsCenterActivity_.this, "没有更多信息了");
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } catch (JSONException e) {

                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        // When parsing fails during a load-more, cpage steps back so the next
                        // load-more asks for the same page again.
                        if (isReFresh) {
                            xrecyclerview.refreshComplete();
                        } else {
                            xrecyclerview.loadMoreComplete();
                            cpage--;
                        }
                        ToastUtils.showSingleToast(NewsCenterActivity_.this, e.getMessage());

                    }

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            progressBar.setVisibility(View.GONE);
                            // A non-success result shows the empty tip, since a refresh cleared
                            // the list before the request.
                            ivMsgTip.setVisibility(View.VISIBLE);
                            if (isReFresh) {
                                xrecyclerview.refreshComplete();
                            } else {
                                xrecyclerview.loadMoreComplete();
                                // On a failed load-more, the rows already shown stay in place, so
                                // the empty tip set just above is hidden again, and the page is
                                // asked for again on the next load-more.
                                ivMsgTip.setVisibility(View.GONE);
                                cpage--;
                                ToastUtils.showSingleToast(NewsCenterActivity_.this, "没有更多消息了");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        isReFresh = true;
        // A refresh restarts at page 1, and initData then clears the list.
        cpage = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        isReFresh = false;
        // The page number is advanced before the request and moved back when the page fails.
        cpage++;
        initData();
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
