/*
 * Builds a dialog body that callers place in their own dialog through getView: a title above a
 * vertical list of key/value rows inflated from a layout. The constructor first prepares the list,
 * the adapter and the layout manager. It then inflates the view and attaches them, and only after
 * that calls the subclass's initDatas, so a subclass fills datas once the adapter and the view
 * exist. A tap on a row reports that row's key and value to the listener set with
 * setOnItemClickListener.
 */
package com.fenbetor.sgapp.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.DialogRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 简易Dialog框 内部包含RecyclerView
 */
public abstract class DialogRecyclerView {

    /**
     * 数据源
     */
    public List<DialogRecyclerViewModel> datas;
    /**
     * 内容Adapter
     */
    private BaseAdapter<DialogRecyclerViewModel> adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    View view;
    private onItemClickListener onItemClickListener;
    /**
     * 标题
     */
    private TextView textView;

    public DialogRecyclerView(Context context) {
        // Order matters: initView attaches the adapter and layout manager built here, and
        // initDatas runs last so a subclass can add items after everything is in place.
        initVariables(context);
        initView(context);
        initDatas();
    }

    /**
     * 初始化变量
     *
     * @param context
     */
    private void initVariables(Context context) {
        datas = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context);
        // Each row shows the model's value, and only the row at the last position has its divider
        // line hidden; with three items, only position 2 loses it.
        adapter = new BaseAdapter<DialogRecyclerViewModel>(context, datas, R.layout.item_dialog_recycler_view) {
            @Override
            protected void convert(BaseViewHolder vh, final DialogRecyclerViewModel model, int pos) {
                vh.setTvText(R.id.tv_item_dialog_recycler_view, model.getValue());
                if (pos == getItemCount() - 1) {
                    vh.retrieveView(R.id.line_item_dialog_recycler_view).setVisibility(View.GONE);
                }
                // The handler keeps this row's model but reads the listener field at tap time. A
                // listener set after the rows are bound still gets the clicks, and with no
                // listener set a tap does nothing.
                vh.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(model.getKey(), model.getValue());
                                }
                            }
                        }
                );
            }
        };
    }

    /**
     * 初始化View
     *
     * @param context
     */
    private void initView(Context context) {
        // Inflated with a null parent, so no parent layout params apply until the caller adds the
        // view somewhere.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_recycler_view, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_dialog_recycler_view);
        textView = (TextView) view.findViewById(R.id.tv_title_dialog_recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        // Needs initView to have run, which the constructor guarantees before any caller can reach
        // this.
        textView.setText(title);
    }

    /**
     * 初始化数据
     */
    public abstract void initDatas();

    /**
     * 获取View
     * @return
     */
    public View getView() {
        return view;
    }

    /**
     * 设置监听
     * @param onItemClickListener
     */
    public void setOnItemClickListener(DialogRecyclerView.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 监听点击接口
     */
    public interface onItemClickListener{
        void onItemClick(String key,String value);
    }



}
