/*
 * Shows a list of AgencyInfo entries in a RecyclerView, one item_maplist row each, and forwards
 * two kinds of taps to an optional listener. onCreateViewHolder inflates the row, and the holder
 * binds its views and registers itself as the handler for taps on the whole row. onBindViewHolder
 * fills image, title, distance and address from the entry at that position, and puts a separate
 * handler on the location area. The constructor stores the list itself, so getItemCount and
 * binding both read whatever that list holds at the time.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.AgencyInfo;

import java.util.List;

public class AgencyInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<AgencyInfo> agencyInfos;
    private LayoutInflater mLayoutInflater;
    /**
     * May stay null. onItemClick and onLocationClick are sent only when it is set.
     */
    onItemClickListener onItemClickListener;
    public AgencyInfoAdapter(Context context,List<AgencyInfo> agencyInfos){
        mContext = context;
        this.agencyInfos = agencyInfos;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // while RecyclerView adds the row itself.
        return new AgencyInfoAdapterItemViewHolder(mLayoutInflater.inflate(R.layout.item_maplist,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AgencyInfo agencyInfo = agencyInfos.get(position);
        AgencyInfoAdapterItemViewHolder view = (AgencyInfoAdapterItemViewHolder)holder;
        view.image.setImageResource(agencyInfo.getImage());
        view.title.setText(agencyInfo.getTitle());
        view.distance.setText(agencyInfo.getDistance());
        view.address.setText(agencyInfo.getAddress());
        // The handler captures the bind-time position, so it reports that index until the row is
        // rebound. A tap on the location area goes to onLocationClick, not onItemClick.
        view.ll_item_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onLocationClick(v,agencyInfos.get(position),position);
                }
            }
        });
    }

    public void setOnItemClickListener(AgencyInfoAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return agencyInfos.size();
    }


    public class AgencyInfoAdapterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.iv_item_agency)
        ImageView image;
        @Bind(R.id.service_name)
        TextView title;
        @Bind(R.id.service_address)
        TextView address;
        @Bind(R.id.service_distance)
        TextView distance;
        @Bind(R.id.ll_item_position)
        LinearLayout ll_item_position;
        public AgencyInfoAdapterItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(v,agencyInfos.get(getAdapterPosition()-1), getAdapterPosition()-1);
            }
        }
    }

    /**
     * Callback pair for row taps, where obj is the AgencyInfo taken from the adapter's list.
     */
    public interface onItemClickListener{
        void onItemClick(View view, Object obj, int position);
        void onLocationClick(View view, Object obj, int position);
    }
}
