/*
 * Shows a grid of service entries that the user filters with two spinners and can add to a stored
 * collection list. A fixed catalogue is built once into sortModels. initDatas() copies the entries
 * matching the current spinner choices into datas, which the grid adapter displays. A long press
 * marks one item and sets isChoose, so the next tap saves that entry through the item DAO and
 * broadcasts a change instead of opening it. Views come from ButterKnife in initView() and are
 * released in onDestroyView().
 */
package com.fenbetor.sgapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.soltetra.anychat.ui.AnyChatLoginActivity;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.fragment.BaseFragment;
import com.fenbetor.sgapp.bean.DaoSession;
import com.fenbetor.sgapp.bean.Item;
import com.fenbetor.sgapp.bean.ItemDao;
import com.fenbetor.sgapp.bean.SortModel;
import com.fenbetor.sgapp.ui.activity.BaseInfoChangeActivity;
import com.fenbetor.sgapp.ui.activity.CivilExamsActivity;
import com.fenbetor.sgapp.ui.activity.ExamAttentionActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailShowInfoActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailWithIntentActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailWithTitleActivity;
import com.fenbetor.sgapp.ui.activity.WebViewActivity;
import com.fenbetor.sgapp.ui.adapter.CollectionAdapter_;
import com.fenbetor.sgapp.utils.Const;
import com.fenbetor.sgapp.utils.DBManager;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.angmarch.views.NiceSpinner;

public class SortFragment extends BaseFragment implements View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener, CollectionAdapter_.onItemClickListener {
    private static final String TAG = SortFragment.class.getSimpleName();
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    /**
     * The filtered subset of sortModels that the adapter shows; cleared and refilled in place so
     * the adapter keeps the same list reference.
     */
    List<SortModel>  datas;
    @Bind(R.id.sort_grid_view)
    GridView          mGridView;
    CollectionAdapter_ adapter;
    GridLayoutManager  gridLayoutManager;
    @Bind(R.id.spinner_type_1)
    NiceSpinner spinner1;
    @Bind(R.id.spinner_type_2)
    NiceSpinner spinner2;
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;

    /**
     * Spinner labels; the first entry of each array is the "match everything" value that every
     * catalogue entry carries as its type3 or type4.
     */
    String[] array1 = {"全业务类别", "社会保险", "人事人才", "劳动就业", "综合类"};
    String[] array2 = {"全部"    , "查询类", "申办类", "综合类"};
    /**
     * LinkedHashSet keeps insertion order, so the grid lists entries in the order initSet() adds
     * them.
     */
    public Set<SortModel> sortModels = new LinkedHashSet<>();
    /**
     * The selected spinner labels that initDatas() filters on; they start at the first entries,
     * which show the whole catalogue.
     */
    String currentType1;
    String currentType2;

    /**
     * Marker image of the item last long-pressed; null until the first long press, and then only
     * this one marker is kept visible.
     */
    private ImageView selectItem;

    /**
     * Resets the filter to both "all" labels and clears selection mode before the catalogue is
     * built.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        datas = new ArrayList<>();
        currentType1 = array1[0];
        currentType2 = array2[0];

        isChoose = false;
        initSet();
    }

    /**
     * Each entry passes a name, icon, intent and four type labels: type1 is the business category,
     * type2 the kind, and type3/type4 are the catch-all labels used for "all". Some entries pass a
     * null intent. Intents built here capture getActivity() at this point.
     */
    private void initSet() {
        sortModels.add(new SortModel("基本信息变更", R.mipmap.ic_baseinfochange_nobg, new Intent(getActivity(), BaseInfoChangeActivity.class), "社会保险", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("职业技能鉴定", R.mipmap.ic_skilltest_nobg, Const.generateIntent("职业技能鉴定", "type2", QueryDetailWithTitleActivity.class),"劳动就业", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("人事考试", R.mipmap.ic_personneltest_nobg, Const.generateIntent("人事考试", "type1", ExamAttentionActivity.class),"人事人才", "申办类", "全业务类别", "全部"));
        sortModels.add(new SortModel("求职登记", R.mipmap.ic_jobregister_nobg, Const.generateIntent("求职登记", "type2", QueryDetailWithIntentActivity.class),"劳动就业", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("创业培训", R.mipmap.ic_enterprise_training_nobg, null,"劳动就业", "申办类", "全业务类别", "全部"));
        sortModels.add(new SortModel("个人成绩查询", R.mipmap.ic_personal_score_nobg, Const.generateIntent("个人成绩查询", "grcjcx", QueryDetailActivity.class), "劳动就业", "查询类","全业务类别", "全部"));
        sortModels.add(new SortModel("个人证书查询", R.mipmap.ic_personal_certificate_nobg, Const.generateIntent("个人证书查询", "grzscx", QueryDetailActivity.class),"劳动就业", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("待遇资格认证", R.mipmap.ic_qualification_treat_nobg, null, "社会保险", "申办类", "全业务类别", "全部"));
        sortModels.add(new SortModel("生存认证", R.mipmap.ic_treatmentauthenticate_nobg, new Intent(getActivity(), AnyChatLoginActivity.class),"社会保险", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("外国人专区", R.mipmap.ic_foreigner_nobg, null, "劳动就业", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("港澳台专区", R.mipmap.ic_hongkong_nobg, null, "劳动就业", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("生育产前登记", R.mipmap.ic_birth_registration_nobg, null, "社会保险", "申办类",  "全业务类别", "全部"));
        sortModels.add(new SortModel("工商备案登记", R.mipmap.ic_injury_record_nobg, null, "社会保险", "申办类", "全业务类别", "全部"));
        sortModels.add(new SortModel("失业人员登记", R.mipmap.ic_registered_unemployed_nobg, null, "社会保险", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("在线缴费", R.mipmap.ic_online_pay_nobg, Const.startWebView("http://payment.example/QueryOrder", "居民医保缴费", WebViewActivity.class), "综合类", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("快速预约", R.mipmap.ic_fast_appointment_nobg, Const.startWebView("file:///android_asset/phone/html/index.html", "在线预约", WebViewActivity.class), "综合类", "申办类","全业务类别", "全部"));
        sortModels.add(new SortModel("账户信息", R.mipmap.ic_account_balance_nobg, Const.generateIntent("账户信息", "zhxx", QueryDetailShowInfoActivity.class),"社会保险", "查询类","全业务类别", "全部"));
        sortModels.add(new SortModel("缴费信息查询", R.mipmap.ic_pay_detail_nobg, Const.generateIntent("缴费信息查询", "jfxxcx", QueryDetailActivity.class),"社会保险", "查询类","全业务类别", "全部"));
        sortModels.add(new SortModel("社保状态", R.mipmap.ic_social_security_nobg, null, "社会保险", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("档案所在地", R.mipmap.ic_file_location_nobg, null, "人事人才", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("办事进度", R.mipmap.ic_workprocess_nobg, null, "综合类", "综合类","全业务类别", "全部"));
        sortModels.add(new SortModel("药品目录查询", R.mipmap.ic_drug_directory_nobg, Const.generateIntent("药品目录查询", "ypmlcx", QueryDetailActivity.class),"社会保险", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("人社地图", R.mipmap.ic_rsmap_nobg, null, "综合类", "查询类","全业务类别", "全部"));
        sortModels.add(new SortModel("养老金发放信息查询", R.mipmap.ic_yanglao_benefit_nobg, Const.generateIntent("养老金发放信息查询", "yljffxxcx", QueryDetailActivity.class),"社会保险", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("失业金发放信息查询", R.mipmap.ic_unemployment_benefit_nobg, Const.generateIntent("失业金发放信息查询", "syjffxxcx", QueryDetailActivity.class),"社会保险", "查询类", "全业务类别", "全部"));
        sortModels.add(new SortModel("公务员考试", R.mipmap.ic_unemployment_benefit_nobg, new Intent(getActivity(), CivilExamsActivity.class),"人事人才", "综合类", "全业务类别", "全部"));
    }

    public SortFragment() {
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // The layout is inflated without a parent, then bound so the @Bind fields are usable in
        // the lines below.
        View            rootView       = inflater.inflate(R.layout.fragment_sort, null);
        ButterKnife.bind(this, rootView);
        tvTopTitle.setText("分类");
        // The adapter is given the datas list itself, so later changes to datas show up after
        // notifyDataSetChanged().
        adapter = new CollectionAdapter_(getActivity(), datas, R.layout.item_has_line_add);
        adapter.setOnItemClickListener(this);
        mGridView.setAdapter(adapter);
        // The spinners show array1 and array2 as they are, so a selected position indexes straight
        // back into these arrays in onItemSelected().
        spinner1.attachDataSource(Arrays.asList(array1));
        spinner1.setOnItemSelectedListener(this);
        spinner2.attachDataSource(Arrays.asList(array2));
        spinner2.setOnItemSelectedListener(this);
        return rootView;
    }

    @Override
    public void initData() {
        // Fills the grid only on the first call while datas is empty; later calls keep the current
        // filter result.
        if (datas.size() == 0)
            initDatas();
    }

    /**
     * Needs adapter from initView(), because it ends with notifyDataSetChanged().
     */
    private void initDatas() {
        datas.clear();
        // The four checks amount to (type1 or type3 equals currentType1) and (type2 or type4
        // equals currentType2). For example, with "社会保险" and "查询类", "账户信息" passes the first check,
        // while "基本信息变更" fails every check because its type2 is "申办类".
        for (SortModel model : sortModels) {
            if (model.getType1().equals(currentType1) && model.getType2().equals(currentType2)) {
                datas.add(model);
                continue;
            }
            if (model.getType3().equals(currentType1) && model.getType2().equals(currentType2)) {
                datas.add(model);
                continue;
            }
            if (model.getType1().equals(currentType1) && model.getType4().equals(currentType2)) {
                datas.add(model);
                continue;
            }
            if (model.getType3().equals(currentType1) && model.getType4().equals(currentType2)) {
                datas.add(model);
            }
        }
        // Called after the loop so the grid redraws once with the complete filtered list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, matching the bind in initView().
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(View v, SortModel model, int position) {
        if (isChoose) {
            selectItem.setVisibility(View.GONE);
            Item item = new Item();
            // Builds the id from the first 16 of the 32 hex digits of a dash-free UUID plus the
            // time as HHmmss, e.g. "140509" at 14:05:09, giving 22 characters.
            SimpleDateFormat format = new SimpleDateFormat("HHmmss", Locale.CHINA);
            item.setId(UUID.randomUUID().toString().replace("-", "").substring(0, 16) + format.format(new Date()));
            item.setName(model.getName());
            item.setImg(model.getResId());
            DBManager manager = DBManager.getInstance(getActivity());
            DaoSession daoSession = manager.getDaoSessionWritable();
            ItemDao itemDao = daoSession.getItemDao();
            try {
                // Duplicates are detected by name only: one stored row with the same name blocks
                // the insert.
                List<Item> items = itemDao.queryBuilder().where(ItemDao.Properties.Name.eq(model.getName())).list();
                if(items.size() > 0){
                    ToastUtils.showSingleToast(getActivity(),"该项已经收藏过了");
                    isChoose = false;
                }else {
                    // After the insert, a local broadcast with action "change_collection_action"
                    // tells listeners in this process that the collection changed.
                    itemDao.insert(item);
                    Intent intent = new Intent();
                    intent.setAction("change_collection_action");
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
                    broadcastManager.sendBroadcast(intent);
                    ToastUtils.showSingleToast(getActivity(),"收藏了");
                    isChoose = false;
                }
            } catch (Exception e) {
                Log.e(TAG, "数据库异常" , e);
                ToastUtils.showSingleToast(getContext(),e.getMessage());
            }
        }else {
            if (selectItem != null) {
                selectItem.setVisibility(View.GONE);
                isChoose = false;
            }
            // position indexes the filtered datas list, which is the list the adapter shows.
            datas.get(position).startAty(getActivity());
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {
        ImageView marker = (ImageView) view.findViewById(R.id.imageView_sort);
        if (selectItem == null) {
            selectItem = marker;
        } else {
            if (marker != selectItem) {
                selectItem.setVisibility(View.GONE);
                selectItem = marker;
            }
        }
        selectItem.setVisibility(View.VISIBLE);
        isChoose = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                Toast.makeText(getActivity(), "搜索", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() != 0) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * True after a long press until the next tap, a save or setItemChoose(false); it switches
     * onItemClick between saving and opening.
     */
    boolean isChoose;

    public boolean isItemChoose() {
        return isChoose;
    }

    /**
     * Lets outside code enter or leave selection mode and keeps the marker's visibility in step
     * with the flag.
     */
    public void setItemChoose(boolean choose) {
        isChoose = choose;
        if (selectItem != null)
            selectItem.setVisibility(choose ? View.VISIBLE :View.GONE );
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Tells the two spinners apart by view id, since both use this fragment as their listener.
        switch (parent.getId()) {
            case R.id.spinner_type_1:
                currentType1 = array1[position];
                break;
            case R.id.spinner_type_2:
                currentType2 = array2[position];
                break;
        }
        // Refilters on every selection, using the other spinner's current value unchanged.
        initDatas();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Skipped before initView() has created the adapter.
     */
    public void startAnimation() {
        if (adapter!= null) {
            Const.startAnimation(adapter.getItemViews(), 600);
        }
    }
}
