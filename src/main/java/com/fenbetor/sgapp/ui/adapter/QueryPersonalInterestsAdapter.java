/*
 * Feeds an expandable list in which each result model is one group row, and that group's single
 * child lists the model's key/value map as lines. Both row methods inflate only when no recycled
 * view is given and keep a holder in the view's tag. They rebind every field on each call, because
 * a recycled row still carries the state of the position it last showed. The models are shared
 * state: the adapter reads their type name, more flag, intent and map, and writes back the hide
 * flag once a child has faded in.
 */
package com.fenbetor.sgapp.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.query.QueryPersonalInterestsPensionModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryPersonalInterestsAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mLayoutInflater;
    private List<QueryPersonalInterestsPensionModel> datas;//查询结果的  数据集合
    private Context context;

    public QueryPersonalInterestsAdapter(Context context, List<QueryPersonalInterestsPensionModel> datas) {
        this.datas = datas;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPostion) {
        // There is always exactly one child per group, because the whole map is drawn inside that
        // one row; a group with an empty map still has its child.
        return 1;
    }

    @Override
    public QueryPersonalInterestsPensionModel getGroup(int groupPostion) {
        return datas.get(groupPostion);
    }

    @Override
    public Map<String, String> getChild(int groupPostion, int childPostion) {
        // The child is the group's whole map, matching the one-child count, so childPostion is
        // ignored.
        return datas.get(groupPostion).getMap();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, the group position alone tells children apart.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_personal_account_list_type, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTypenameIitemPersonalAccountListType.setText(datas.get(groupPosition).getTypeName());
        // The more link shows only when the model asks for it; GONE rather than INVISIBLE lets the
        // row reclaim its space.
        if (datas.get(groupPosition).getNeedMore()) {
            holder.tvMoreItemPersonalAccountListType.setVisibility(View.VISIBLE);
        } else {
            holder.tvMoreItemPersonalAccountListType.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled row opens the intent of the
        // position it now shows rather than the one it was built for.
        holder.tvMoreItemPersonalAccountListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(datas.get(groupPosition).getIntent());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_personal_account_list_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        LinearLayout llContentItemPersonalAccountListChild = holder.llContentItemPersonalAccountListChild;
        // Recycled child rows still hold an earlier group's lines, so clearing comes first;
        // otherwise a 3-entry map shown after a 2-entry one would give 5 lines.
        llContentItemPersonalAccountListChild.removeAllViews();
        // With an empty map nothing is added, and the container keeps whatever visibility it
        // already had.
        if (datas.get(groupPosition).getMap().size() != 0) {
            Iterator<Map.Entry<String, String>> entri = datas.get(groupPosition).getMap().entrySet().iterator();
            while (entri.hasNext()) {
                Map.Entry<String, String> kv = entri.next();
                // Inflating with the container as parent but attachToRoot false gives the line its
                // layout params, and addView then attaches it once.
                View view = mLayoutInflater.inflate(R.layout.item_personal_account_list_line, llContentItemPersonalAccountListChild, false);
                ((TextView) view.findViewById(R.id.tv_key_item_personal_account_list_line)).setText(kv.getKey());
                ((TextView) view.findViewById(R.id.tv_value_item_personal_account_list_line)).setText(kv.getValue());
                llContentItemPersonalAccountListChild.addView(view);
            }
            llContentItemPersonalAccountListChild.setVisibility(View.VISIBLE);
        }
        // The fade runs only while the model's isHide is false. That first bind fades the row from
        // alpha 0 to 1 over 600 ms and sets isHide to true, so later rebinds while scrolling or
        // re-expanding show the row at once.
        if (!datas.get(groupPosition).getIsHide()) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(convertView, "alpha", 0f, 1f);
            animator.setDuration(600);
            animator.start();
            datas.get(groupPosition).setIsHide(true);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's four views, which the generated binder fills when the holder is
     * constructed.
     */
    public class GroupViewHolder {
        @Bind(R.id.tv_typename_iitem_personal_account_list_type)
        TextView tvTypenameIitemPersonalAccountListType;
        @Bind(R.id.tv_more_item_personal_account_list_type)
        TextView tvMoreItemPersonalAccountListType;
        @Bind(R.id.ll_content_item_personal_account_list_type)
        LinearLayout llContentItemPersonalAccountListType;
        @Bind(R.id.ll_content_item_personal_account_list)
        LinearLayout llContentItemPersonalAccountList;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ChildViewHolder {
        @Bind(R.id.ll_content_item_personal_account_list_child)
        LinearLayout llContentItemPersonalAccountListChild;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
