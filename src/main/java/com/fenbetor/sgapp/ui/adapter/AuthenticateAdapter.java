/*
 * Lists AuthenticateModel records in a RecyclerView, one item_history_authenticate_recyclerview
 * row per record, showing each record's time and status text. The constructor stores the list and
 * an inflater. onCreateViewHolder inflates a row, the holder binds its two text views, and
 * onBindViewHolder copies the record at the given index into them. No click handling is attached
 * to the rows.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.AuthenticateModel;

import java.util.List;

public class AuthenticateAdapter extends RecyclerView.Adapter<AuthenticateAdapter.HistoryAuthenticateViewHolder> {


    LayoutInflater mLayoutInflater;
    List<AuthenticateModel> datas;
    Context context;

    public AuthenticateAdapter(Context context, List<AuthenticateModel> datas) {
        mLayoutInflater = LayoutInflater.from(context);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public HistoryAuthenticateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_history_authenticate_recyclerview, null);
        return new HistoryAuthenticateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryAuthenticateViewHolder viewHolder, int i) {
        if (viewHolder instanceof HistoryAuthenticateViewHolder) {
            // i is below getItemCount, which is read from the same datas list, so the record
            // fetched here is one of those counted.
            AuthenticateModel authenticateModel = datas.get(i);
            viewHolder.tvDateAuthenicate.setText(authenticateModel.getAuthenticateTime());
            viewHolder.tvResultAuthenicate.setText(authenticateModel.getAuthenticateStatus());
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class HistoryAuthenticateViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_date_authenicate)
        TextView tvDateAuthenicate;
        @Bind(R.id.tv_result_authenicate)
        TextView tvResultAuthenicate;

        public HistoryAuthenticateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
