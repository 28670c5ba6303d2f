/*
 * Binds a list of payment channels to rows that show a check mark, icon, name and note, and lets
 * the user pick one. Tapping a row clears the check flag on every channel, sets it on the tapped
 * one, records its position and calls notifyDataSetChanged so every row redraws its mark.
 * getCheckItem and getCheckPos then report the choice. The mark drawn on each row comes from that
 * channel's own flag, while getCheckItem reads mCheckPos, which starts at 0.
 */
package com.fenbetor.ylzpay.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.ylzpay.bean.OrderChannel;
import com.fenbetor.ylzpay.utils.ImageLoad;
import com.fenbetor.ylzpay.utils.MResource;
import com.fenbetor.ylzpay.utils.Url;

import java.util.List;

/**
 * 支付适配器
 */

public class PayAdapter extends BaseAdapter {

    Context mContext;
    List<OrderChannel> mDatas;
    private int mCheckPos = 0;//选中项
    /**
     * Static, so each new adapter replaces the loader used by all instances.
     */
    private static ImageLoad mImageLoad;

    public PayAdapter(Context context, List<OrderChannel> datas) {
        mContext = context;
        mDatas = datas;
        mImageLoad = new ImageLoad(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem then returns null for any position.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // New rows are inflated once and their views are cached in a ViewHolder on the tag;
            // recycled rows reuse that holder.
            convertView = LayoutInflater.from(mContext).inflate(MResource.getLayoutByName(mContext, "item_pay_method"), null);
            holder = new ViewHolder();
            holder.mCheck = convertView.findViewById(MResource.getIdByName(mContext, "item_pay_check"));
            holder.mIcon = convertView.findViewById(MResource.getIdByName(mContext, "item_pay_icon"));
            holder.mTitle = convertView.findViewById(MResource.getIdByName(mContext, "item_pay_title"));
            holder.mIntro = convertView.findViewById(MResource.getIdByName(mContext, "item_pay_desc"));
            holder.mLayout = convertView.findViewById(MResource.getIdByName(mContext, "item_pay_layout"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderChannel channel = mDatas.get(position);
        // The listener is set again on every bind, so a recycled row always selects the channel at
        // its current position.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OrderChannel channel : mDatas) {
                    channel.setCheck(false);
                }
                channel.setCheck(true);
                mCheckPos = position;
                // Redrawing every row is what moves the green mark from the old choice to the new
                // one.
                notifyDataSetChanged();
            }
        });
        if (channel != null) {
            if (channel.isCheck())
                holder.mCheck.setImageResource(MResource.getResourceByName(mContext, "drawable", "ylz_pay_check_green"));
            else
                holder.mCheck.setImageResource(MResource.getResourceByName(mContext, "drawable", "ylz_pay_check_grey"));
            if (!TextUtils.isEmpty(channel.getChannelName())) {
                holder.mTitle.setText(channel.getChannelName());
            } else
                holder.mTitle.setText("");
            if (!TextUtils.isEmpty(channel.getChannelNote())) {
                holder.mIntro.setText(channel.getChannelNote());
            } else {
                holder.mIntro.setText("");
            }
            // Only null falls back to the bundled icon; an empty path still loads Url.BASE_URL
            // with nothing appended.
            if (channel.getChannelImg() != null) {
                String url = Url.BASE_URL + channel.getChannelImg();
                mImageLoad.display(holder.mIcon, url);
            } else {
                holder.mIcon.setImageResource(MResource.getDrawableByName(mContext, "ylz"));
            }
        }
        return convertView;
    }

    /**
     * Throws if the list is null or has no item at mCheckPos, as with an empty list and the
     * default position 0.
     */
    public OrderChannel getCheckItem() {
        return mDatas.get(mCheckPos);
    }

    public int getCheckPos() {
        return mCheckPos;
    }

    class ViewHolder {
        private View mLayout;
        private ImageView mCheck;
        private ImageView mIcon;
        private TextView mTitle;
        private TextView mIntro;
    }
}
