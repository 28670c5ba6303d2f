/*
 * Lists the collected items stored in the local database as rows in a scroll view, and lets the
 * user pick rows to delete. initData rebuilds datas and the row views together from one query, so
 * the row at child index i matches datas.get(i). The select-all, delete and choose-mode code all
 * rely on that pairing. Choose mode is entered through toEditCollect or a long press, and left
 * through onChooseComplete or after a delete; the owning fragment is told each time. A local
 * broadcast receiver, registered in initVariables and removed in release, reloads the list when a
 * collection change is announced.
 */
package com.fenbetor.sgapp.ui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.page.BasePage;
import com.fenbetor.sgapp.bean.CollectModel;
import com.fenbetor.sgapp.bean.DaoSession;
import com.fenbetor.sgapp.bean.Item;
import com.fenbetor.sgapp.bean.ItemDao;
import com.fenbetor.sgapp.cache.ImageCacheManager;
import com.fenbetor.sgapp.presenter.MainPresenter;
import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.fenbetor.sgapp.ui.fragment.CollectFragment;
import com.fenbetor.sgapp.utils.Const;
import com.fenbetor.sgapp.utils.DBManager;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CollectBussinessPage_ extends BasePage implements View.OnClickListener {
	/**
	 * Models kept in the same order as the rows in llContentCollect. Each model's check flag
	 * decides what a delete removes.
	 */
	private List<CollectModel> datas;

	private MainPresenter mainPresenter;
	/**
	 * Fragment taken from the presenter at index 4. It is told whenever choose mode is shown or
	 * hidden.
	 */
	private CollectFragment collectFragment;

	@Bind(R.id.ll_delete_collect)
	LinearLayout bottom_delete;

	@Bind(R.id.tv_delete_collect)
	TextView tv_delete_collect;

	@Bind(R.id.tv_all_check)
	TextView tv_all_check;

	@Bind(R.id.sv_collect)
	ScrollView scrollView;

	@Bind(R.id.ll_content_collect)
	LinearLayout llContentCollect;

	private final CollectionBroadcastReceiver collectionReceiver = new CollectionBroadcastReceiver();

	/**
	 * True while the check boxes are visible. It decides whether a row tap toggles the box or
	 * opens the item.
	 */
	private boolean isShowChoose;
	/**
	 * Picks which action the select-all button performs next. It is cleared whenever choose mode
	 * is hidden.
	 */
	private boolean isAllChoose;
	/**
	 * Set when the last load found at least one item, and cleared when a delete empties the list.
	 * toEditCollect checks it before entering choose mode.
	 */
	private boolean hasOneCollectAtLeast;

	public CollectBussinessPage_(Context context) {
		super(context);
		// The context must be a MainActivity, or this cast throws.
		this.mainPresenter = ((MainActivity) context).getPresenter();
		collectFragment = (CollectFragment) mainPresenter.getFragment(4);
	}

	@Override
	protected void initVariables(Bundle bundle) {
		datas = new ArrayList<>();

		isShowChoose = false;
		isAllChoose = false;
		hasOneCollectAtLeast = false;

		// reload the list whenever the collection changes
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("change_collection_action");
		// Only intents with this action sent through the app-local manager reach
		// collectionReceiver; release must unregister it.
		localBroadcastManager.registerReceiver(collectionReceiver, intentFilter);

	}

	@Override
	protected View initView(LayoutInflater inflater) {
		View v=inflater.inflate(R.layout.page_collect_bussiness_,null);

		// Fills the @Bind fields from v. The listener calls below need them set.
		ButterKnife.bind(this, v);

		// All three route to this page's onClick, which switches on the clicked view's id.
		bottom_delete.setOnClickListener(this);
		tv_delete_collect.setOnClickListener(this);
		tv_all_check.setOnClickListener(this);


		return v;
	}

	@Override
	public void initData() {
		// Clears the old models and rows first, so a reload from the receiver does not duplicate
		// them. The flag is then recomputed from the query.
		datas.clear();
		llContentCollect.removeAllViews();
		hasOneCollectAtLeast = false;
		List<Item> items = queryItemList();

		if (items!=null){

			if (items.size() > 0){
				hasOneCollectAtLeast = true;
			}

			for (Item item : items) {

				// Each model starts unchecked, so a reload drops any earlier selection.
				final CollectModel collectModel = new CollectModel(item.getId(),item.getName(),item.getImg(), Const.intent(item.getName()),false);
				datas.add(collectModel);

				// The container is passed only for layout params; attach is false because addView
				// below adds the row.
				final LinearLayout itemView= (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_page_business,llContentCollect,false);
				ImageView iconView= (ImageView) itemView.findViewById(R.id.iv_item_collect);
				TextView nameView= (TextView) itemView.findViewById(R.id.tv_title_item_collect);
				final ImageView ivCheck= (ImageView) itemView.findViewById(R.id.iv_checked_item_collect);

				// Flips the model's flag and swaps the drawable to match. Row taps in choose mode
				// reuse this through performClick.
				ivCheck.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						collectModel.setIsCheck(!collectModel.getIsCheck());
						ivCheck.setImageResource(collectModel.getIsCheck()? R.drawable.collect_checked:R.drawable.collect_unchecked);
					}
				});

				ImageCacheManager.loadImage(collectModel.getResId(), iconView);
				nameView.setText(collectModel.getName());

				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isShowChoose)
							ivCheck.performClick(); // in choose mode a tap toggles the check box
						else
							collectModel.startAty(getContext());  // otherwise open the collected item
					}
				});

				itemView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						// enter choose mode and check the pressed item
						showChooseView();
						// showChooseView has already set isShowChoose, so this click toggles the
						// check box. A long press on a row that is already checked unchecks it.
						itemView.performClick();
						return true;
					}
				});

				// Rows are appended in query order, which keeps child index i equal to index i in
				// datas.
				llContentCollect.addView(itemView);

			}
		}
	}

	/**
	 * Stops the reloads once the page is discarded with its fragment's view.
	 */
	public void release() {
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(collectionReceiver);
	}

	/**
	 * Reads every stored Item with no filter or ordering. The rows follow the order the query
	 * returns.
	 */
	public List<Item> queryItemList(){
		DBManager instance = DBManager.getInstance(getContext());
		DaoSession daoSession = instance.getDaoSessionReadable();
		ItemDao itemDao = daoSession.getItemDao();

		QueryBuilder<Item> qb = itemDao.queryBuilder();
		return qb.list();
	}

	/**
	 * Shows the delete bar and every row's check box, and resets the select-all label to its first
	 * text.
	 */
	private void showChooseView(){

		collectFragment.showChoose();

		bottom_delete.setVisibility(View.VISIBLE);
		tv_all_check.setText("\u5168\u9009");
		for (int i = 0; i < llContentCollect.getChildCount(); i++) {
			ImageView checkView = (ImageView) ((LinearLayout) llContentCollect.getChildAt(i)).findViewById(R.id.iv_checked_item_collect);
			checkView.setVisibility(View.VISIBLE);
		}
		isShowChoose = true;
	}

	/**
	 * Hides the bar and the check boxes and clears both mode flags. The check flags in datas are
	 * left unchanged.
	 */
	private void hiddenChooseView(){

		collectFragment.hideChoose();

		bottom_delete.setVisibility(View.GONE);
		for (int i = 0; i < llContentCollect.getChildCount(); i++) {
			ImageView ivCheck = (ImageView) ((LinearLayout) llContentCollect.getChildAt(i)).findViewById(R.id.iv_checked_item_collect);
			ivCheck.setVisibility(View.GONE);
		}
		isShowChoose = false;
		isAllChoose=false;
	}

	/**
	 * Removes each checked item from the database, from datas and from the row container in a
	 * single pass.
	 */
	public void onChooseDelete() {

		hiddenChooseView();

		// Example: with rows 1 and 2 of four checked, row 1 is removed at i = 1 and i drops back
		// to 0. The loop then raises i to 1, finds the old row 2 there, and removes it too.
		for (int i = 0; i < datas.size(); i++) {
			CollectModel model = datas.get(i);
			if (model.getIsCheck()){
				datas.remove(model);
				DBManager instance = DBManager.getInstance(getContext());
				DaoSession daoSession = instance.getDaoSessionWritable();
				ItemDao itemDao = daoSession.getItemDao();

				// The key is the id copied from the stored Item when the model was built.
				itemDao.deleteByKey(model.getId());

				llContentCollect.removeViewAt(i);
				// step back, the next item moved into this index
				i--;
			}
		}

		// Once nothing is left, toEditCollect refuses to enter choose mode until a reload finds
		// items.
		if(datas.size()==0)
			hasOneCollectAtLeast=false;

	}

	/**
	 * Unchecks everything before hiding the boxes, so leaving choose mode discards the selection.
	 */
	public void onChooseComplete(){
		onAllUnCheck();

		hiddenChooseView();

	}

	public void toEditCollect() {

		// choose mode is only available when something is collected
		if(hasOneCollectAtLeast){
			showChooseView();
		}else{
			// The fragment is still told to hide choose mode, and a toast explains why the page
			// did not enter it.
			collectFragment.hideChoose();
			ToastUtils.showSingleToast(getContext(),"\u6ca1\u6709\u6536\u85cf\u7684\u9879\u76ee\uff0c\u4e0d\u80fd\u8fdb\u5165\u7f16\u8f91\u72b6\u6001");
		}

	}

	/**
	 * Checks row i and datas.get(i) together by index. It relies on both having the same order and
	 * length.
	 */
	public void onAllChecked() {
		for (int i = 0; i < llContentCollect.getChildCount(); i++) {
			View itemView = llContentCollect.getChildAt(i);
			if (itemView!=null){
				ImageView ivCheck = (ImageView) itemView.findViewById(R.id.iv_checked_item_collect);
				ivCheck.setImageResource(R.drawable.collect_checked);
				datas.get(i).setIsCheck(true);
			}

		}
	}

	/**
	 * Reverse of onAllChecked. onChooseComplete also uses it to drop the selection.
	 */
	public void onAllUnCheck() {
		for (int i = 0; i < llContentCollect.getChildCount(); i++) {
			View itemView = llContentCollect.getChildAt(i);
			if (itemView!=null){
				ImageView ivCheck = (ImageView) itemView.findViewById(R.id.iv_checked_item_collect);
				ivCheck.setImageResource(R.drawable.collect_unchecked);
				datas.get(i).setIsCheck(false);
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			// The confirmation dialog appears only if at least one model is checked. Its positive
			// button runs onChooseDelete.
			case R.id.tv_delete_collect:
				boolean hasOneChooseAtLeast=false;

				for (CollectModel collectModel : datas) {
					if(collectModel.getIsCheck())
						hasOneChooseAtLeast=true;
				}

				if(hasOneChooseAtLeast){
					new AlertDialog.Builder(getContext()).setTitle("\u63d0\u793a")
							.setMessage("\u786e\u5b9a\u8981\u5220\u9664\u6240\u9009\u7684\u6536\u85cf\u5417\uff1f").setNegativeButton("\u53d6\u6d88",null)
							.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									onChooseDelete();
								}
							}).create().show();
				}else
					ToastUtils.showSingleToast(getContext(),"\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u9879\u8fdb\u884c\u5220\u9664\u64cd\u4f5c");
				break;
			// Each tap alternates between checking and unchecking all rows. The label is switched
			// to name the other action.
			case R.id.tv_all_check:
				if(!isAllChoose){
					tv_all_check.setText("\u5168\u4e0d\u9009");
					onAllChecked();
				}else{
					tv_all_check.setText("\u5168\u9009");
					onAllUnCheck();
				}
				isAllChoose=!isAllChoose;
				break;
			default:
				break;
		}
	}

	/**
	 * Each matching local broadcast triggers a full rebuild through initData.
	 */
	class CollectionBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			initData();
		}
	}
}
