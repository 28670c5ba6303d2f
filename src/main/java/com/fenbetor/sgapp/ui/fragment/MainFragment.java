/*
 * Builds the home screen: a header with an area label and a right-hand button, an image banner, an
 * eight-entry menu grid and six shortcut rows, each opening its own screen. initVariables prepares
 * the grid adapter. initView inflates the layout, binds the views, attaches the listeners and
 * fills in the header and banner. onClick, onItemClick and onActivityResult then route what the
 * user does. A receiver that initView registers on the host activity posts to pushHandler, which
 * opens the news center only for a logged-in user, and onDestroy unregisters it.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.soltetra.anychat.ui.AnyChatLoginActivity;
import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.AppHelper;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.fragment.BaseFragment;
import com.fenbetor.sgapp.cache.ImageCacheManager;
import com.fenbetor.sgapp.ui.activity.AgencyMapListActivity;
import com.fenbetor.sgapp.ui.activity.DeclareOnLineActivity;
import com.fenbetor.sgapp.ui.activity.MedicareInfoActivity;
import com.fenbetor.sgapp.ui.activity.NewsCenterActivity_;
import com.fenbetor.sgapp.ui.activity.ProcessOnLineActivity;
import com.fenbetor.sgapp.ui.activity.QueryInsuredInformationActivity;
import com.fenbetor.sgapp.ui.activity.QueryMedicarePaymentActivity;
import com.fenbetor.sgapp.ui.activity.QueryPensionCertificationActivity;
import com.fenbetor.sgapp.ui.activity.QueryPersonalInterestsActivity;
import com.fenbetor.sgapp.ui.activity.QueryTreatmentActivity;
import com.fenbetor.sgapp.ui.activity.SortListActivity;
import com.fenbetor.sgapp.ui.activity.WebViewActivity;
import com.fenbetor.sgapp.ui.adapter.MenuGridAdapter;
import com.fenbetor.sgapp.utils.Const;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 首页fragment
 */
public class MainFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = MainFragment.class.getSimpleName();

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.grid_view)
    GridView mGridView;

    @Bind(R.id.ll_book_online)
    LinearLayout llBookOnline;
    @Bind(R.id.ll_declare_online)
    LinearLayout llDeclareOnline;
    @Bind(R.id.ll_process_online)
    LinearLayout llProcessOnline;
    @Bind(R.id.ll_organization)
    LinearLayout llOrganization;
    @Bind(R.id.ll_hospital)
    LinearLayout llHospital;
    @Bind(R.id.ll_medicare_shop)
    LinearLayout llMedicareShop;

    MenuGridAdapter adapter;
    /**
     * Banner images as resource ids; fillBannerItem unboxes each one back to an int before loading
     * it.
     */
    Integer[] images={R.mipmap.ic_banner,R.mipmap.demo_news1_};
    private ArrayList<String> getTexts=new ArrayList<>();
    private ArrayList<String> getIcons=new ArrayList<>();
    /**
     * texts and icons go to MenuGridAdapter together and hold eight entries each. The cases in
     * onItemClick follow the same order, so a new entry has to be added in the same place in both
     * arrays and in that switch.
     */
    private String[] texts = {"个人账户", "参保信息查询", "个人权益账单", "待遇发放查询", "远程洽谈", "养老资格认证查询", "社保缴费查询","更多查询"};
    private Integer[] icons = {R.mipmap.ic_personal_account,R.mipmap.ic_insurance_info_query, R.mipmap.ic_personal_right_bill,
            R.mipmap.ic_treament_distribution_query,R.mipmap.ic_remote_chat,R.mipmap.ic_pension_certification_query,R.mipmap.ic_social_insurance_payment_query,
            R.mipmap.ic_more};

    /**
     * Any broadcast with action "com.push" goes through pushHandler instead of starting the activity
     * directly from onReceive.
     */
    private BroadcastReceiver pushBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pushHandler.sendEmptyMessage(1);
        }
    };

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. handleMessage never reads msg.what, so the 1 sent by the receiver carries no
     * meaning.
     */
    private Handler pushHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A logged-out user gets no feedback here, unlike a tap on the right header button.
            if (AppContext.getInstance().isLogin()) {
                Intent intent = new Intent(getActivity(), NewsCenterActivity_.class);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void initVariables(Bundle savedInstanceState) {

      // initView hands this adapter to the grid and startAnimation reads it, so it has to exist
      // before either runs.
      adapter=new MenuGridAdapter(getActivity(),texts,icons);
        if (getTexts!=null){
            getTexts.clear();
            getIcons.clear();
        }
        // A missing network only shows a toast; setup goes on anyway.
        if (!AppHelper.checkNetwork()) {
            ToastUtils.showSingleToast(getActivity(), "网络不给力，请检查网络设置");
        }

    }

    @Override
    protected View initView(LayoutInflater inflater) {
            //注册
        IntentFilter filter = new IntentFilter("com.push");
        // Registered on the host activity rather than on the view, so it stays registered after
        // onDestroyView and is removed only in onDestroy.
        getActivity().registerReceiver(pushBroadcast, filter);



        // With a null root, the layout_ attributes on the layout's top element are not applied
        // here.
        View rootView = inflater.inflate(R.layout.fragment_main, null);
        // Every @Bind field is null until this call, so all the view setup below must come after
        // it.
        ButterKnife.bind(this, rootView);

        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);

        btnHeadRight.setVisibility(View.VISIBLE);

        llBookOnline.setOnClickListener(this);
        llDeclareOnline.setOnClickListener(this);
        llProcessOnline.setOnClickListener(this);
        llOrganization.setOnClickListener(this);
        llHospital.setOnClickListener(this);
        llMedicareShop.setOnClickListener(this);
        btnHeadLeft.setOnClickListener(this);

        btnHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same login check as pushHandler, but shows a toast when logged out.
                if (AppContext.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), NewsCenterActivity_.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showLongToast(getActivity(),"未登录");
                }



            }
        });

        tvTopTitle.setText("首页");

        // Each banner model is one of the Integer ids from images. The adapter casts it back to
        // int and loads it into the item view, which must be an ImageView.
        bannerGuideContent.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                ImageCacheManager.loadImage((int)model, (ImageView) view);
            }
        });
        // Arrays.asList wraps the images array as a fixed-size list backed by it.
        bannerGuideContent.setData(Arrays.asList(images),null);

        tvHeadLeft.setText("广州市");
        ivHeadRight.setImageResource(R.mipmap.ic_message);
        // The left side of the header shows the area text instead of an icon.
        ivHeadLeft.setVisibility(View.GONE);
        ivHeadRight.setVisibility(View.VISIBLE);
        tvHeadLeft.setVisibility(View.VISIBLE);

        return rootView;
    }

    @Override
    public void initData() {

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with the registerReceiver call in initView; it needs the fragment to still be
        // attached so that getActivity is non-null.
        getActivity().unregisterReceiver(pushBroadcast);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Handles the six shortcut rows and the left header button; the right header button has
        // its own listener.
        switch (view.getId()) {
            case R.id.ll_book_online:
              // Opens a page bundled in the app's assets, titled "在线预约", through the intent that
              // Const.startWebView builds.
              startActivity(new Intent(Const.startWebView("file:///android_asset/phone/html/index.html","在线预约", WebViewActivity.class)));
                break;
            case R.id.ll_declare_online:
                startActivity(new Intent(getActivity(), DeclareOnLineActivity.class));
                break;
            case R.id.ll_process_online:
                    startActivity(new Intent(getActivity(), ProcessOnLineActivity.class));
                break;
            case R.id.ll_organization:
                // These three rows open the same AgencyMapListActivity and differ only in the
                // title and key string passed to Const.generateIntent.
                startActivity(new Intent(Const.generateIntent("办事机构","services", AgencyMapListActivity.class)));
                break;
            case R.id.ll_hospital:
                startActivity(new Intent(Const.generateIntent("定点医院","fixMedical", AgencyMapListActivity.class)));
                break;
            case R.id.ll_medicare_shop:
                startActivity(new Intent(Const.generateIntent("定点药店","drugStore", AgencyMapListActivity.class)));
                break;
            case R.id.btn_head_left:
                getIcons.clear();
                getTexts.clear();
                // The area label's current text goes to SortListActivity as "area"; request code 1
                // is matched again in onActivityResult.
                Intent intent=new Intent(getActivity(),SortListActivity.class);
                intent.putExtra("area",tvHeadLeft.getText().toString());
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only result code 0 with non-null data changes the label, to the "areaName"
                // extra; any other result leaves the label as it was.
                if (resultCode == 0 && data != null) {
                    Bundle bundle=data.getExtras();
                    String area=bundle.getString("areaName");
                    bundle.getString("id");
                    tvHeadLeft.setText(area);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {


        // Positions match the order of texts: for example, position 3 is the fourth label,
        // "待遇发放查询", and opens QueryTreatmentActivity.
        switch (position){
            case 0:
                //个人账户

                startActivity(new Intent(getActivity(),MedicareInfoActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(),QueryInsuredInformationActivity.class));
                break;

            case 2:
                startActivity(new Intent(getActivity(),QueryPersonalInterestsActivity.class));
                break;
            case 3:
                //待遇发放查询
                startActivity(new Intent(getActivity(),QueryTreatmentActivity.class));
                break;
            case 4:
                //远程洽谈
                startActivity(new Intent(getActivity(),AnyChatLoginActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(),QueryPensionCertificationActivity.class));
                break;

            case 6:
                //社保查询缴费
                startActivity(new Intent(getActivity(),QueryMedicarePaymentActivity.class));

                break;
        }

    }
    /**
     * 控制View开始显示
     */
    public void startAnimation() {
        // Does nothing while adapter is null. Otherwise it passes each view in the adapter's list
        // to Const.startAnimation, together with its index and 300.
        if(adapter != null) {
            for(int i = 0; i < adapter.getViewList().size(); i++) {
                Const.startAnimation(adapter.getViewList().get(i), i,300);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields when the view goes away; pushBroadcast stays registered until
        // onDestroy.
        ButterKnife.unbind(this);
    }
}
