/*
 * Shows one service agency as a marker on a Baidu map and plans walking, transit, driving or
 * cycling routes between the user and that agency. onCreate reads the target point and agency
 * details from the intent, starts a repeating location client and starts a reverse geocode of the
 * target. The first location fix and the geocode answer each build and show an address popup;
 * tapping the popup opens the start/end route form. A mode button calls searchButtonProcess, which
 * sends a RoutePlanSearch request. The matching result callback stores the result for that mode,
 * draws its first route line as an overlay and fills a bottom-sheet list of step instructions.
 * myLatlng, endLatlng, the swapped pair and changeLatlng are shared between the swap button, the
 * location listener and the search.
 */
package com.fenbetor.sgapp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.baidu_api.BikingRouteOverlay;
import com.fenbetor.sgapp.api.baidu_api.DrivingRouteOverlay;
import com.fenbetor.sgapp.api.baidu_api.OverlayManager;
import com.fenbetor.sgapp.api.baidu_api.TransitRouteOverlay;
import com.fenbetor.sgapp.api.baidu_api.WalkingRouteOverlay;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.AgencyInfo;
import com.fenbetor.sgapp.utils.GsonUtils;

import java.util.List;

/**
 * 展示服务机构位置，并进行驾车、公交、步行、骑行的路径规划
 */
public class ServicesAgencyActivity extends Activity implements
        BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener,OnGetGeoCoderResultListener,View.OnClickListener,View.OnTouchListener {

    /**
     * These fields are package-private so ServicesAgencyActivity$$ViewBinder, in the same package,
     * can assign them during ButterKnife.bind. They stay null until that call in onCreate.
     */
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.view_line_walk_route_search)
    View viewLineWalkRouteSearch;
    @Bind(R.id.ll_walk_route_search)
    LinearLayout llWalkRouteSearch;
    @Bind(R.id.view_line_bus_route_search)
    View viewLineBusRouteSearch;
    @Bind(R.id.ll_bus_route_search)
    LinearLayout llBusRouteSearch;
    @Bind(R.id.view_line_car_route_search)
    View viewLineCarRouteSearch;
    @Bind(R.id.ll_car_route_search)
    LinearLayout llCarRouteSearch;
    @Bind(R.id.view_line_bicycle_route_search)
    View viewLineBicycleRouteSearch;
    @Bind(R.id.ll_bicycle_route_search)
    LinearLayout llBicycleRouteSearch;
    @Bind(R.id.iv_walk_route_search)
    ImageView ivWalkRouteSearch;
    @Bind(R.id.tv_walk_route_search)
    TextView tvWalkRouteSearch;
    @Bind(R.id.iv_bus_route_search)
    ImageView ivBusRouteSearch;
    @Bind(R.id.tv_bus_route_search)
    TextView tvBusRouteSearch;
    @Bind(R.id.iv_car_route_search)
    ImageView ivCarRouteSearch;
    @Bind(R.id.tv_car_route_search)
    TextView tvCarRouteSearch;
    @Bind(R.id.iv_bicycle_route_search)
    ImageView ivBicycleRouteSearch;
    @Bind(R.id.tv_bicycle_route_search)
    TextView tvBicycleRouteSearch;
    /**
     * Tapping this view swaps the start and end fields and the points behind them; see onClick.
     */
    @Bind(R.id.iv_change_location_route_search)
    View ivChangeStEd;
    /**
     * Holds the route step list as a sheet. crateRouteSearchList opens it, and the floating button
     * toggles it afterwards.
     */
    @Bind(R.id.fl_mapview_route_search)
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.fab_route_search)
    FloatingActionButton floatingActionButton;
    /**
     * Lives inside routeDetailView and is set only when crateRouteSearchList inflates that view on
     * the first successful search.
     */
    RecyclerView rvDetailRouteSearch;
    /**
     * There is one adapter per travel mode. Each is rebuilt on every successful result of its mode
     * and then attached to the same RecyclerView.
     */
    BaseAdapter<TransitRouteLine.TransitStep> busBaseAdapter;
    BaseAdapter<DrivingRouteLine.DrivingStep> carBaseAdapter;
    BaseAdapter<WalkingRouteLine.WalkingStep> walkBaseAdapter;
    BaseAdapter<BikingRouteLine.BikingStep> bikeBaseAdapter;

    /**
     * Handles the swap view, the floating button and the back button; onCreate registers this
     * activity as the click listener for all three.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change_location_route_search:
                // Swap: the texts of the two fields trade places. Example: a start of "我的位置" and
                // an end holding the agency address become a start holding the address and an end
                // of "我的位置".
                String startText=editSt.getText().toString();
                String endText=editEn.getText().toString();
                editSt.setText(endText);
                editEn.setText(startText);
                // If editSt was focusable, editSt stays focusable and editEn becomes unfocusable.
                // Otherwise editSt becomes unfocusable and editEn focusable.
                if(editSt.isFocusable()){
                    editSt.setFocusable(true);
                    editEn.setFocusable(false);
                }else {
                    editSt.setFocusable(false);
                    editEn.setFocusable(true);
                }
                // This literal must match the one getPopup writes into editSt. If the start reads
                // it after the swap, the points keep their normal order and changeLatlng is false.
                // Otherwise the start takes endLatlng and the end takes myLatlng. Example: one
                // swap from the prefilled form puts the address first, so changeLatlng becomes
                // true; a second swap sets it back to false. The pair is copied at swap time, so
                // later location fixes update myLatlng but not after_myLatlng.
                if(editSt.getText().toString().equals("我的位置")){
                    after_myLatlng=myLatlng;
                    after_endLatlng=endLatlng;
                    changeLatlng=false;
                }else {
                    after_myLatlng=endLatlng;
                    after_endLatlng=myLatlng;
                    changeLatlng=true;
                }
                Log.i("替换后的经纬度",",qidian :"+after_myLatlng+"  zhongidan:"+after_endLatlng);
                break;
            case R.id.fab_route_search:
                // routeDetailView stays null until the first successful route result, so before
                // that the button does nothing. Afterwards it closes the sheet if it is open and
                // reopens the step list otherwise.
                if (routeDetailView != null) {
                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                    } else {
                        bottomSheetLayout.showWithSheetView(routeDetailView);
                    }
                }
                break;
            case R.id.btn_head_left:
                finish();
                break;
        }

    }

    /**
     * Both buttons are looked up in onCreate and hidden there and again at each new search. Each
     * successful route result makes them visible.
     */
    Button mBtnPre = null;// 上一个节点
    Button mBtnNext = null;// 下一个节点
    /**
     * Every successful result resets nodeIndex to -1. route holds the first route line of that
     * result, and routeOverlay holds the overlay drawn for it.
     */
    int nodeIndex = -1;
    RouteLine route = null;
    OverlayManager routeOverlay = null;
    /**
     * Read by the four overlay subclasses. While it is false, their start and terminal marker
     * getters return null.
     */
    boolean useDefaultIcon = false;
    /**
     * Turns false in onCreate once the reverse geocode of endLatlng has started. getPopup builds
     * the info window only after that.
     */
    private boolean isFirst=true;

    MapView mMapView = null; // 地图View
    BaiduMap mBaidumap = null;
    // 搜索相关
    RoutePlanSearch mSearch = null; // 搜索模块
    /**
     * Its answers arrive in onGetReverseGeoCodeResult; onDestroy releases it.
     */
    GeoCoder geoSearch=null;//反地理编码
    /**
     * Started in onCreate and stopped in onDestroy; each fix is delivered to myListener.
     */
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    //定位
    boolean isFirstLoc = true;// 是否首次定位
    /**
     * Sent only with transit searches, which need a city; the other three modes do not pass it.
     */
    private String city = "广州";
    /**
     * routePlan is looked up only when the popup is tapped. editSt and editEn are looked up in
     * onCreate.
     */
    private LinearLayout routePlan;
    private EditText editSt;
    private EditText editEn;

    //定位的经纬度和目标的经纬度
    private double latitude;
    /**
     * latitude and longitude hold the most recent fix and are rewritten on every location
     * callback.
     */
    private double longitude;
    /**
     * Starts as the agency's own coordinates taken from the intent data. Every location fix then
     * replaces it with the user's position, so an unswapped search starts from the latest fix.
     */
    LatLng myLatlng;
    /**
     * Target point parsed from the "targetLatLng" extra. It is used for the marker, the popup
     * anchor, the first camera target and the route end.
     */
    LatLng endLatlng;
    //起终点互换后的经纬度
    LatLng after_myLatlng;
    /**
     * Copies taken when the swap view is tapped; searchButtonProcess reads them only while
     * changeLatlng is true.
     */
    LatLng after_endLatlng;

    /**
     * Both nodes are rebuilt on every search from whichever pair changeLatlng selects.
     */
    private PlanNode stNode;
    private PlanNode enNode;
    //弹出窗
    private View pop;
    /**
     * pop is inflated once in onCreate, and adrText is its address label. mInfoWindow is rebuilt
     * around pop on each getPopup call.
     */
    private TextView adrText;
    private InfoWindow mInfoWindow;
    //起终点是否已互换
    boolean changeLatlng=false;
    /**
     * Parsed from the "datas" extra. It supplies the marker title, the initial myLatlng and the
     * end-field text.
     */
    private AgencyInfo agencyInfo;
    private List<AgencyInfo> mapInfoList;
    //路线类型
    final int BUS = 0;
    /**
     * Mode codes 0 to 3 shared by searchButtonProcess, changeTab and crateRouteSearchList; each
     * result callback passes its own code.
     */
    final int CAR = 1;
    final int WALK = 2;
    final int BICYCLE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_services_agency);
        // Must run right after setContentView, because every @Bind field used below stays null
        // until this call.
        ButterKnife.bind(this);
        //初始化标题栏
        tvTopTitle.setText("服务机构");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        ivChangeStEd.setOnClickListener(this);
        floatingActionButton.setOnClickListener(this);
        // 初始化地图
        mMapView = (MapView) findViewById(R.id.bmapView);
        // The map, the node buttons and the edit fields have no @Bind field, so they are looked up
        // directly by ID.
        mBaidumap = mMapView.getMap();
        //开启定位图层
        mBaidumap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient=new LocationClient(this);
        // The listener is registered before start(), so even the first fix reaches myListener.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span this large makes the client report repeatedly, so onReceiveLocation runs
        // again and again and keeps myLatlng current.
        option.setScanSpan(3000);//定位间隔
        mLocClient.setLocOption(option);
        mLocClient.start();
        mBtnPre = (Button) findViewById(R.id.pre);
        mBtnNext = (Button) findViewById(R.id.next);
        editSt = (EditText) findViewById(R.id.start);
        editEn = (EditText) findViewById(R.id.end);
        // Only editEn gets this touch listener, so the start case in onTouch is not reached
        // through anything this class registers.
        editEn.setOnTouchListener(this);

        // Both fields start unfocusable, so a tap does not open the keyboard until onTouch makes
        // that field focusable.
        editSt.setFocusable(false);
        editEn.setFocusable(false);
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        //地图点击事件处理
        mBaidumap.setOnMapClickListener(this);
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // Every route answer, failures included, comes back through this activity's
        // on...RouteResult callbacks.
        mSearch.setOnGetRoutePlanResultListener(this);
        //反地理编码
        geoSearch=GeoCoder.newInstance();
        geoSearch.setOnGetGeoCodeResultListener(this);

        //获取目标位置和机构信息
        endLatlng = GsonUtils.changeJsonToBean(getIntent().getStringExtra("targetLatLng"),LatLng.class);
        // endLatlng and agencyInfo both come from JSON intent extras and are used right away for
        // the marker, so both extras must be present.
        agencyInfo = GsonUtils.changeJsonToBean(getIntent().getStringExtra("datas"),AgencyInfo.class);

        //目标标记
        MarkerOptions markerOptions = new MarkerOptions()
                .position(endLatlng)
                .icon(bd)
                .title(agencyInfo.getAddress());
        // bd is a field initializer, so it already exists here even though it is declared later in
        // the class. The marker stays on the map until searchButtonProcess clears it.
        mBaidumap.addOverlay(markerOptions);

        mBaidumap.hideInfoWindow();//去除上一个标记的弹出窗
        myLatlng=new LatLng(agencyInfo.getLatitude(),agencyInfo.getLongitude());
        // Inflated once with no parent; every InfoWindow built in getPopup reuses this same view.
        pop = getLayoutInflater().inflate(R.layout.item_map_popup,null);
        adrText = (TextView) pop.findViewById(R.id.adrText);

        //弹出窗的地址
        if(endLatlng != null&&(isFirst||"".equals(adrText.getText()))){
            // A non-null endLatlng with isFirst still true makes this branch run once. Clearing
            // isFirst here is what later lets getPopup build the window.
            isFirst=false;
            geoSearch.reverseGeoCode(new ReverseGeoCodeOption().location(endLatlng));
        }
        //覆盖物的点击事件
        mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // This listener shows the popup for any marker tap. A later route result replaces
                // it with the route overlay as the marker listener.
                getPopup();
                mBaidumap.showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    /**
     * Builds a new InfoWindow around pop at endLatlng and attaches the popup's click handler, but
     * only once the reverse geocode has started; otherwise mInfoWindow keeps its previous value.
     * Callers show mInfoWindow right after this call. It runs from the marker click, the first
     * location fix and the geocode answer, so whichever of these comes last rebuilds the window
     * with the current address text.
     */
    public void getPopup(){
        if(!isFirst){
            Log.v("getPopup","getPopup");
            //设置自定义的弹出窗口
            mInfoWindow = new InfoWindow(pop, endLatlng, -47);
            pop.setOnClickListener(new View.OnClickListener() {//为弹出窗添加监听事件
                @Override
                public void onClick(View v) {
                    mBaidumap.hideInfoWindow();//取消弹出窗口
                    //弹出路径规划
                    routePlan=(LinearLayout)findViewById(R.id.routePlan);
                    routePlan.setVisibility(View.VISIBLE);
                    editSt.setText("我的位置");
                    editEn.setText(agencyInfo.getAddress());

                }
            });
        }
    }
    /**
     * Receives fixes from mLocClient on each scan and feeds both the map's location dot and
     * myLatlng.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            //Receive Location
            latitude = location.getLatitude();
            longitude=location.getLongitude();
            //我的经纬度
            myLatlng = new LatLng(latitude,longitude);
            // Only the map update is skipped here; myLatlng has already been replaced by this fix.
            if (location == null || mMapView == null){
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()//定位数据建造器
                    .accuracy(location.getRadius())//精度从BDLocation拿到
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();

            // Moves the location dot, which the map draws only because setMyLocationEnabled(true)
            // was called in onCreate.
            mBaidumap.setMyLocationData(locData);//BaiduMap获取设置定位数据
            // Only the first fix moves the camera. It centres on endLatlng rather than on the
            // user, at zoom 12, and shows the popup if getPopup could build it.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();//地图状态建造器
                builder.target(endLatlng).zoom(12.0f);
                // 地图放大比例

                getPopup();
                mBaidumap.showInfoWindow(mInfoWindow);
                //给地图设置状态
                mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }
        }
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
    //目标标记图标
    BitmapDescriptor bd = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_gcoding);
    /**
     * 发起路线规划搜索
     *
     * @param v 点击的出行方式按钮
     */
    public void searchButtonProcess(View v) {
        // 重置浏览节点的路线数据
        route = null;
        // Clears the previous route by hiding the node buttons and removing every overlay,
        // including the target marker added in onCreate.
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        mBaidumap.clear();
        BitmapDescriptorFactory.fromResource(R.drawable.icon_st).recycle();
        BitmapDescriptorFactory.fromResource(R.drawable.icon_en).recycle();
        //定位的经纬度转为点node
        if (changeLatlng){
            stNode=PlanNode.withLocation(after_myLatlng);//查询定位的位置信息，转变成stNode节点便于查询
            enNode=PlanNode.withLocation(after_endLatlng);


            Log.i("替换后的起点终点:  ",after_myLatlng+"  "+after_endLatlng);
        }else {
            stNode=PlanNode.withLocation(myLatlng);//查询定位的位置信息，转变成stNode节点便于查询
            enNode=PlanNode.withLocation(endLatlng);

        }
        // Only views with the IDs drive, transit, walk or bike start a search. Any other ID leaves
        // the tabs as they are and sends nothing, though the map has already been cleared.
        if (v.getId() == R.id.drive) {
            // currentType must be set before the search starts. Each result callback passes its
            // own type to crateRouteSearchList, which picks the stored result for that type.
            currentType = CAR;
            changeTab(currentType);

            mSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));//驾车线路规划


        } else if (v.getId() == R.id.transit) {
            currentType = BUS;
            changeTab(currentType);

            // Transit is the only mode that also sends the city.
            mSearch.transitSearch((new TransitRoutePlanOption())
                    .from(stNode).city(city).to(enNode));

        } else if (v.getId() == R.id.walk) {
            currentType = WALK;
            changeTab(currentType);

            mSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode).to(enNode));

        }
        else if (v.getId() == R.id.bike) {
            currentType = BICYCLE;
            changeTab(currentType);

            mSearch.bikingSearch((new BikingRoutePlanOption()).from(stNode)
                    .to(enNode));
        }
    }

    /**
     * Holds the last mode chosen in searchButtonProcess; the result callbacks pass their own code
     * instead of reading this field.
     */
    int currentType;
    /**
     * First resets all four tabs to the normal look: underline hidden, black text, normal icon.
     * Then it highlights the chosen tab with its underline, orange text and pressed icon, and
     * shows the floating button with that mode's icon. Example: WALK (2) shows
     * viewLineWalkRouteSearch and sets ic_walk_fab. A value outside 0 to 3 leaves every tab reset
     * and the button unchanged.
     */
    private void changeTab(int type) {
        viewLineBusRouteSearch.setVisibility(View.INVISIBLE);
        tvBusRouteSearch.setTextColor(getResources().getColor(R.color.black));
        ivBusRouteSearch.setImageResource(R.mipmap.ic_bus_normal);
        viewLineCarRouteSearch.setVisibility(View.INVISIBLE);
        tvCarRouteSearch.setTextColor(getResources().getColor(R.color.black));
        ivCarRouteSearch.setImageResource(R.mipmap.ic_car_normal);
        viewLineWalkRouteSearch.setVisibility(View.INVISIBLE);
        tvWalkRouteSearch.setTextColor(getResources().getColor(R.color.black));
        ivWalkRouteSearch.setImageResource(R.mipmap.ic_walk_normal);
        viewLineBicycleRouteSearch.setVisibility(View.INVISIBLE);
        tvBicycleRouteSearch.setTextColor(getResources().getColor(R.color.black));
        ivBicycleRouteSearch.setImageResource(R.mipmap.ic_bicycle_normal);
        switch (type) {
            case BUS:
                viewLineBusRouteSearch.setVisibility(View.VISIBLE);
                tvBusRouteSearch.setTextColor(getResources().getColor(
                        R.color.orange_back));
                ivBusRouteSearch.setImageResource(R.mipmap.ic_bus_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_bus_fab);

                break;
            case CAR:
                viewLineCarRouteSearch.setVisibility(View.VISIBLE);
                tvCarRouteSearch.setTextColor(getResources().getColor(
                        R.color.orange_back));
                ivCarRouteSearch.setImageResource(R.mipmap.ic_car_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_car_fab);
                break;
            case WALK:
                viewLineWalkRouteSearch.setVisibility(View.VISIBLE);
                tvWalkRouteSearch.setTextColor(getResources().getColor(
                        R.color.orange_back));
                ivWalkRouteSearch.setImageResource(R.mipmap.ic_walk_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_walk_fab);
                break;
            case BICYCLE:
                viewLineBicycleRouteSearch.setVisibility(View.VISIBLE);
                tvBicycleRouteSearch.setTextColor(getResources().getColor(
                        R.color.orange_back));
                ivBicycleRouteSearch.setImageResource(R.mipmap.ic_bicycle_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton
                        .setImageResource(R.mipmap.ic_bicycle_fab);
                break;
        }

    }


    /**
     * Any failure shows the toast. An ambiguous address then returns, and any other error passes
     * both checks and leaves the map cleared. On success the result is stored before
     * crateRouteSearchList reads it, and only the first route line is listed and drawn.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mWalkRouteResult = result;
            crateRouteSearchList(WALK);
            nodeIndex = -1;

            mBtnPre.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            route = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaidumap);
            // Replaces the popup listener set in onCreate, so marker taps now go to the route
            // overlay.
            mBaidumap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            // The line is drawn first, and then the camera zooms to fit all of it.
            overlay.zoomToSpan();
        }

    }

    /**
     * Supplies the start and end marker icons for the walking overlay; the transit, driving and
     * cycling subclasses below repeat the same pattern.
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    /**
     * Same flow as the walking callback. On an ambiguous address it also asks the result for its
     * address suggestions before returning without drawing.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义，通过以下接口获取建议查询信息
            result.getSuggestAddrInfo();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBusRouteResult = result;
            crateRouteSearchList(BUS);

            nodeIndex = -1;

            mBtnPre.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            route = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    /**
     * Required by the listener interface. This activity never starts a mass transit search, so the
     * method stays empty.
     */
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    /**
     * Latest successful result for each mode. Each adapter's convert reads its field whenever a
     * row is bound, and each callback sets the field just before building that adapter, so the
     * list and the field match.
     */
    DrivingRouteResult mDriveRouteResult;
    TransitRouteResult mBusRouteResult;
    WalkingRouteResult mWalkRouteResult;
    BikingRouteResult mBikeRouteResult;

    /**
     * Same flow as the walking callback, for driving routes.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mDriveRouteResult = result;
            crateRouteSearchList(CAR);

            nodeIndex = -1;
            mBtnPre.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            route = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
            routeOverlay = overlay;
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    /**
     * Same flow as the walking callback, for cycling routes.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBikeRouteResult = result;
            crateRouteSearchList(BICYCLE);
            nodeIndex = -1;
            mBtnPre.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            route = result.getRouteLines().get(0);

            BikingRouteOverlay overlay = new MyBikingRouteOverlay(mBaidumap);
            routeOverlay = overlay;
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }

    }

    // 定制RouteOverly
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_en);
            }
            return null;
        }

    }

    /**
     * Supplies the cycling overlay's end icons, returning null for both while useDefaultIcon is
     * false.
     */
    private class MyBikingRouteOverlay extends BikingRouteOverlay {

        public MyBikingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    /**
     * Any tap on the map closes the popup; reopening it needs a marker tap.
     */
    @Override
    public void onMapClick(LatLng point) {
        mBaidumap.hideInfoWindow();//点击隐藏窗口信息
    }

    /**
     * Returning false reports that this activity did not handle the POI tap.
     */
    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

    /**
     * Pause and resume are forwarded to the MapView alongside the activity's own lifecycle, as the
     * Baidu map SDK expects.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        //退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaidumap.setMyLocationEnabled(false);
        // The location client is stopped first, so no later fix calls setMyLocationData. Then both
        // search objects are released, then the MapView, and finally the activity itself.
        mSearch.destroy();
        geoSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
    /**
     * 反地理编码
     * @param reverseGeoCodeResult 反地理编码结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        //获取目标坐标的地址
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            // On failure the popup keeps an empty address and is not shown from this callback.
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }else{
            // Fills the popup address, then builds and shows the window: the answer may come
            // before the first fix.
            adrText.setText(reverseGeoCodeResult.getAddress());
            getPopup();
            mBaidumap.showInfoWindow(mInfoWindow);
            Log.i("地址:  ",reverseGeoCodeResult.getAddress());

        }
    }
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    /**
     * Makes the touched field focusable and focused so it can be edited. Returning false lets the
     * EditText still handle the touch itself, for example to place the cursor.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()){
            case R.id.start:
                editSt.setFocusable(true);
                editSt.setFocusableInTouchMode(true);
                editSt.requestFocus();
                break;
            case R.id.end:
                editEn.setFocusable(true);
                editEn.setFocusableInTouchMode(true);
                editEn.requestFocus();
                break;
        }
        return false;
    }

    /**
     * Inflates the sheet content once, on the first successful result. It then builds a new
     * adapter over the steps of the first route line for the given mode and opens the bottom sheet
     * with the list. The stored result field for that mode must already be set. A code outside the
     * four modes leaves the previous adapter in place.
     */
    private void crateRouteSearchList(int currentType){
        if(routeDetailView == null){
            // Inflated against bottomSheetLayout with attachToRoot false, so it gets that parent's
            // layout params without being added to it; the sheet adds it when shown.
            routeDetailView = LayoutInflater.from(this).inflate(R.layout.recycleview, bottomSheetLayout, false);
            rvDetailRouteSearch = (RecyclerView) routeDetailView.findViewById(R.id.recycleView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvDetailRouteSearch.setLayoutManager(linearLayoutManager);
        }
        if(currentType == BUS){
            //公交
            busBaseAdapter = new BaseAdapter<TransitRouteLine.TransitStep>(this, mBusRouteResult.getRouteLines().get(0).getAllStep(), R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh, TransitRouteLine.TransitStep transitStep, int position) {
                    // The instruction is set only when indexOf finds the step in the current
                    // result's step list; the position argument is not used.
                    int po = mBusRouteResult.getRouteLines().get(0).getAllStep().indexOf(transitStep);
                    if(po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search, transitStep.getInstructions());//路段说明
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(busBaseAdapter);//设置路线信息集合适配器
        }
        if(currentType == CAR){
            carBaseAdapter = new BaseAdapter<DrivingRouteLine.DrivingStep>(this, mDriveRouteResult.getRouteLines().get(0).getAllStep(), R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh, DrivingRouteLine.DrivingStep drivingStep, int position) {
                    int po = mDriveRouteResult.getRouteLines().get(0).getAllStep().indexOf(drivingStep);
                    if(po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search, drivingStep.getInstructions());//路段说明
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(carBaseAdapter);
        }
        if(currentType == WALK){
            walkBaseAdapter = new BaseAdapter<WalkingRouteLine.WalkingStep>(this, mWalkRouteResult.getRouteLines().get(0).getAllStep(), R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh, WalkingRouteLine.WalkingStep walkingStep, int position) {
                    int po = mWalkRouteResult.getRouteLines().get(0).getAllStep().indexOf(walkingStep);
                    if(po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search, walkingStep.getInstructions());//路段说明
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(walkBaseAdapter);
        }
        if(currentType == BICYCLE){
            bikeBaseAdapter = new BaseAdapter<BikingRouteLine.BikingStep>(this, mBikeRouteResult.getRouteLines().get(0).getAllStep(), R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh, BikingRouteLine.BikingStep bikingStep, int position) {
                    int po = mBikeRouteResult.getRouteLines().get(0).getAllStep().indexOf(bikingStep);
                    if(po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search, bikingStep.getInstructions());//路段说明
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(bikeBaseAdapter);
        }
        // Opens the sheet as soon as the list is ready; the floating button can close and reopen
        // it afterwards.
        bottomSheetLayout.showWithSheetView(rvDetailRouteSearch);
    }
    /**
     * Stays null until the first successful route result; the floating button checks it before
     * toggling the sheet.
     */
    View routeDetailView;
}
