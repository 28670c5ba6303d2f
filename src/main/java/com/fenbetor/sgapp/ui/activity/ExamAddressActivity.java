/*
 * Shows a Baidu map with one fixed destination marker, tracks the device position, and plans
 * walking, transit, driving or biking routes between the two. onCreate sets up the map, a location
 * client that reports every 3000 ms, a route search and a geocoder. The location listener keeps
 * myLatlng current. The reverse-geocode answer or the first fix builds and opens an info window,
 * and tapping that window reveals the route panel. searchButtonProcess picks the start and end
 * nodes (in swapped order when the swap button last set changeLatlng), highlights a mode tab and
 * starts one search; each result callback stores its result, fills the bottom-sheet step list and
 * draws a route overlay. onDestroy stops or destroys the SDK objects created in onCreate.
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

import java.util.List;

/**
 * 考试地址
 */
public class ExamAddressActivity extends Activity implements
        BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener,
        OnGetGeoCoderResultListener ,View.OnClickListener,View.OnTouchListener{

    /*
    地图相关
     */
    GeoCoder mGeoCoder;


    /**
     * Both buttons are hidden in onCreate and at the start of every search, and each successful
     * route callback makes them visible again.
     */
    Button mBtnPre = null;//上一个节点
    Button mBtnNext = null;//下一个节点
    /**
     * Every successful route callback resets this to -1.
     */
    int nodeIndex = -1;//节点索引,供浏览节点时使用
    /**
     * Holds the first route line of the latest successful result and is cleared to null when a new
     * search starts.
     */
    RouteLine route = null;
    /**
     * The latest route overlay; it is also registered as the map's marker-click listener,
     * replacing the popup listener set in onCreate.
     */
    OverlayManager routeOverlay = null;
    /**
     * Stays false here, so all four overlay subclasses below return null for their start and
     * terminal markers; setting it true makes them load icon_st and icon_en.
     */
    boolean useDefaultIcon = false;


    // 搜索相关
    RoutePlanSearch mSearch = null;
    /**
     * Obtained from mMapView in onCreate; the callbacks and the location listener draw on it, so
     * they rely on onCreate having run.
     */
    BaiduMap mBaidumap = null;

    /*
    定位显示中心
     */
    MapView mMapView = null;    // 地图View
    /**
     * Started in onCreate and stopped in onDestroy; between those calls it keeps delivering fixes
     * to myListener.
     */
    LocationClient mLocClient;
    /**
     * Created with the activity, so it exists before onCreate registers it with mLocClient.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Only the first fix recentres the map and opens the popup; later fixes only move the location
     * dot and update myLatlng.
     */
    boolean isFirstLoc = true;// 是否首次定位
    /**
     * Overwritten on every fix and then combined into myLatlng.
     */
    private double latitude ;
    private double longitude;


    // 浏览路线节点相关
    private EditText editSt;//起点
    /**
     * Only this field gets the touch listener in onCreate, so the start field never becomes
     * focusable through onTouch.
     */
    private EditText editEn;//终点
    /**
     * Both nodes are rebuilt from the current coordinates at every search, so they never carry
     * over a position from an earlier search.
     */
    private PlanNode stNode;
    private PlanNode enNode;

    // 标记图标
    BitmapDescriptor bd =BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
    private LinearLayout routePlan;
    private AgencyInfo agencyInfo;
    /**
     * Used only by the transit search, which takes a city in addition to the two nodes.
     */
    private String city="广州";
    private InfoWindow mInfoWindow;
    /**
     * Inflated once in onCreate and reused as the content of every InfoWindow that getPopup
     * builds.
     */
    private View pop;
    private List<AgencyInfo> mapInfoList;

    private TextView adrText;
    /**
     * Cleared in onCreate when the reverse-geocode request is sent; getPopup builds a window only
     * after that.
     */
    private boolean isFirst = true;

     LatLng endLatlng ;//点击目标的经纬度
    LatLng myLatlng  ;//我的位置经纬度

    LatLng after_endLatlng ;//经过替换后的terminus的经纬度
    LatLng after_myLatlng ;//经过替换后的start的经纬度
    /**
     * Set by the swap button: true when the start field no longer reads the my-location label,
     * which tells searchButtonProcess to use the after_ coordinates.
     */
    boolean changeLatlng = false;

    /*
    切换搜索路线方式相关
     */
    /*路线规划类型*/

    final int BUS = 0;
    final int CAR = 1;
    final int WALK = 2;
    final int BICYCLE = 3;
    /**
     * Holds one of the four constants above; crateRouteSearchList compares against the literals 0
     * to 3, so those values must stay matched to BUS, CAR, WALK and BICYCLE.
     */
    int currentType;


    /**
     * view相关
     */
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    /**
     * These fields are null until ButterKnife.bind runs in onCreate and are filled by the
     * generated view binder.
     */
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
    @Bind(R.id.iv_change_location_route_search)
    View ivChangeStEd;
    @Bind(R.id.fl_mapview_route_search)
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.fab_route_search)
    FloatingActionButton floatingActionButton;


    /**
     * 路线规划返回定义
     */
    BaseAdapter<TransitRouteLine.TransitStep> busBaseAdapter;
    /**
     * A new adapter is built for each successful result of its mode, replacing the previous one on
     * the shared recycler view.
     */
    BaseAdapter<DrivingRouteLine.DrivingStep> carBaseAdapter;
    BaseAdapter<WalkingRouteLine.WalkingStep> walkBaseAdapter;
    BaseAdapter<BikingRouteLine.BikingStep> bikeBaseAdapter;
    /**
     * The latest result of each mode is kept because the adapters' convert methods read the step
     * list from these fields again when binding rows.
     */
    TransitRouteResult mBusRouteResult;
    DrivingRouteResult mDriveRouteResult;
    WalkingRouteResult mWalkRouteResult;
    BikingRouteResult mBikeRouteResult;
    /**
     * Created together with routeDetailView the first time a result list is built, then reused for
     * every later result.
     */
    RecyclerView rvDetailRouteSearch;//底部列表
    /**
     * 底部列表内容
     */
    View routeDetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the bound fields in
        // this layout.
        setContentView(R.layout.activity_services_agency);
        ButterKnife.bind(this);
        tvTopTitle.setText("考试地址");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        // The swap icon and the floating button share the activity's onClick, which tells them
        // apart by view id.
        ivChangeStEd.setOnClickListener(this);
        floatingActionButton.setOnClickListener(this);


        // 初始化地图
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaidumap = mMapView.getMap();
        // The my-location layer must be enabled for the fixes passed to setMyLocationData to be
        // drawn.
        mBaidumap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 3000 ms asks for repeated fixes, so myLatlng keeps following the device
        // instead of being set once.
        option.setScanSpan(3000);
        mLocClient.setLocOption(option);
        // Fixes arrive asynchronously after start, so myLatlng stays null until the first fix
        // reaches the listener.
        mLocClient.start();

        mBtnPre = (Button) findViewById(R.id.pre);
        mBtnNext = (Button) findViewById(R.id.next);

        editSt = (EditText) findViewById(R.id.start);
        editEn = (EditText) findViewById(R.id.end);

        editEn.setOnTouchListener(this);
        // Both fields start out not focusable, so a tap does not open the keyboard; onTouch makes
        // the end field focusable on demand.
        editSt.setFocusable(false);
        editEn.setFocusable(false);

        // The node buttons stay hidden until a route result arrives.
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        mBaidumap.setOnMapClickListener(this);

        // 初始化搜索模块，注册搜索事件监听
        mSearch = RoutePlanSearch.newInstance();
        // Results of this search go to the on*RouteResult methods of this activity.
        mSearch.setOnGetRoutePlanResultListener(this);

         // 初始化地理编码模块
        mGeoCoder = GeoCoder.newInstance();
        // Only reverse geocoding is requested below; its answer goes to onGetReverseGeoCodeResult.
        mGeoCoder.setOnGetGeoCodeResultListener(this);


        // This fixed coordinate is the destination; it places the marker, anchors the popup,
        // centres the map on the first fix and becomes the end node of searches.
        endLatlng = new LatLng(23.143327 ,113.279986);
        // The marker title is a fixed address string, the same one the popup later shows and
        // writes into the end field.
        MarkerOptions markerOptions = new MarkerOptions().position(endLatlng).icon(bd).title("示例市示例路1号");
        mBaidumap.addOverlay(markerOptions);

        // Starts with no info window shown; the popup only appears once getPopup has built one.
        mBaidumap.hideInfoWindow();
        /**
         * 弹出窗口
         */

        pop = getLayoutInflater().inflate(R.layout.item_map_popup, null);
        // The popup's address text view is kept so the reverse-geocode callback can set its text.
        adrText = (TextView)pop.findViewById(R.id.adrText);
        // endLatlng was just assigned and isFirst is still true, so this branch always runs in
        // onCreate; clearing isFirst here is what lets getPopup build windows from then on.
        if(endLatlng!=null){
            if(isFirst || "".equals(adrText.getText())){
                isFirst = false;
                ReverseGeoCodeOption geoCodeOption = new ReverseGeoCodeOption().location(endLatlng);
                    mGeoCoder.reverseGeoCode(geoCodeOption);//获取对应经纬度表示的位置
                }
        }
        // This listener opens the popup for any marker tap. A route result later replaces it with
        // the route overlay, and searchButtonProcess clears the destination marker from the map.
        mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                getPopup();
                mBaidumap.showInfoWindow(mInfoWindow);
                return true;
            }
        });

    }
    /**
     * Builds a new InfoWindow around the shared pop view, anchored at endLatlng and shifted by a
     * fixed vertical offset; before isFirst is cleared it does nothing and mInfoWindow keeps its
     * earlier value. Callers show mInfoWindow right after calling it.
     */
    public void getPopup(){

        if(!isFirst) {
            Log.v("getPopup", "getPopup");
            mInfoWindow = new InfoWindow(pop, endLatlng, -47);
            // The click listener is set again on each call; tapping the popup closes it, reveals
            // the route panel and fills both fields.
            pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBaidumap.hideInfoWindow();
                    // The route panel is looked up on each tap, not stored in onCreate.
                    routePlan=(LinearLayout) findViewById(R.id.routePlan);
                    routePlan.setVisibility( View.VISIBLE);



                    // The start field must read exactly this label, because the swap handler
                    // compares against it to decide which coordinate pair to use.
                    editSt.setText("我的位置");

                    editEn.setText("示例市示例路1号");


                }

            });


        }
    }
    /**
     * 返回、替换起终点的位置和经纬度、显示路线详情
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches the back button, the swap icon and the floating button by view id; any other
        // id does nothing.
        switch (v.getId()){
            case R.id.btn_head_left:
                finish();
                break;
            case R.id.iv_change_location_route_search:
                // Swaps the texts first and then chooses coordinates from the new start text.
                // Example: after one swap the start shows the address, so after_myLatlng becomes
                // endLatlng, after_endLatlng becomes myLatlng and changeLatlng is true; a second
                // swap restores the label and the original order.
                String startText = editSt.getText().toString();
                String endText = editEn.getText().toString();
                editSt.setText(endText);
                editEn.setText(startText);
                if(editSt.isFocusable()) {
                    editSt.setFocusable(true);
                    editEn.setFocusable(false);
                }
                else{
                    editSt.setFocusable(false);
                    editEn.setFocusable(true);
                }
                if(editSt.getText().toString().equals("我的位置")){
                    // myLatlng is copied at tap time, so later fixes do not change after_myLatlng;
                    // a swapped search uses the position from the moment of the swap.
                    after_myLatlng = myLatlng;
                    after_endLatlng=endLatlng ;
                    changeLatlng =false;
                }
                else{
                    after_myLatlng = endLatlng;
                    after_endLatlng =myLatlng ;
                    changeLatlng =true;
                }
                Log.i("替换后的经纬度" ,",qidian :"+after_myLatlng+"  zhongidan:"+after_endLatlng);
                break;
            case R.id.fab_route_search:
                // The sheet view exists only after a route list has been built, so the button does
                // nothing before the first successful result.
                if (routeDetailView != null){
                    if (bottomSheetLayout.isSheetShowing()){
                        bottomSheetLayout.dismissSheet();
                    }else {
                        bottomSheetLayout.showWithSheetView(routeDetailView);
                    }

                }
        }
    }
    /*
     * 路线规划 * @param v
     */
    public void searchButtonProcess(View v) {
        // 重置浏览节点的路线数据
        route = null;
        // The node buttons stay hidden from the start of a search until its result arrives.
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        // Clearing the map removes the previous route overlay and also the destination marker
        // added in onCreate.
        mBaidumap.clear();
        BitmapDescriptorFactory.fromResource(R.drawable.icon_st).recycle();
        BitmapDescriptorFactory.fromResource(R.drawable.icon_en).recycle();
        //处理myloc和terminus
        if(changeLatlng) {
            stNode = PlanNode.withLocation(after_myLatlng);
            enNode = PlanNode.withLocation(after_endLatlng);
            Log.i("替换后的起点终点:  ",after_myLatlng+"  "+after_endLatlng);
        }else
        {
            stNode = PlanNode.withLocation(myLatlng);
            enNode = PlanNode.withLocation(endLatlng);
            }
        // currentType is set before the search starts. Each result callback fills the bottom list
        // from its own type, so a second tap before the first answer arrives changes no list.
        if (v.getId() == R.id.drive) {
                currentType=CAR;
            changeTab(currentType);
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(stNode).to(enNode));

        } else if (v.getId() == R.id.transit) {
                currentType=BUS;
            changeTab(currentType);
                // Transit is the only mode that passes the city field along with the two nodes.
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode)
                        .city(city).to(enNode));
        } else if (v.getId() == R.id.walk) {
                currentType=WALK;
            changeTab(currentType);
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(stNode).to(enNode));
        }else if(v.getId() == R.id.bike){
                currentType=BICYCLE;
            changeTab(currentType);
                mSearch.bikingSearch((new BikingRoutePlanOption())
                        .from(stNode).to(enNode));
            }
    }

    /**
     * 切换底部
     */
    private void changeTab(int i) {

        // All four tabs are first reset to their normal colour and icon, so exactly one is
        // highlighted after a valid type; any other value leaves all four normal and the floating
        // button unchanged.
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

        switch (i) {
            case BUS:
                viewLineBusRouteSearch.setVisibility(View.VISIBLE);
                tvBusRouteSearch.setTextColor(getResources().getColor(R.color.orange_back));
                ivBusRouteSearch.setImageResource(R.mipmap.ic_bus_press);
                // Each mode also shows the floating button with that mode's icon, which then
                // toggles the route list sheet.
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_bus_fab);
                break;
            case CAR:
                viewLineCarRouteSearch.setVisibility(View.VISIBLE);
                tvCarRouteSearch.setTextColor(getResources().getColor(R.color.orange_back));
                ivCarRouteSearch.setImageResource(R.mipmap.ic_car_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_car_fab);
                break;
            case WALK:
                viewLineWalkRouteSearch.setVisibility(View.VISIBLE);
                tvWalkRouteSearch.setTextColor(getResources().getColor(R.color.orange_back));
                ivWalkRouteSearch.setImageResource(R.mipmap.ic_walk_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_walk_fab);
                break;
            case BICYCLE:
                viewLineBicycleRouteSearch.setVisibility(View.VISIBLE);
                tvBicycleRouteSearch.setTextColor(getResources().getColor(R.color.orange_back));
                ivBicycleRouteSearch.setImageResource(R.mipmap.ic_bicycle_press);
                floatingActionButton.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.mipmap.ic_bicycle_fab);
                break;
        }
    }

    /**
     * 底部详细路线列表
     * @param currentType
     */
    private void crateRouteSearchList(int currentType) {
        // The sheet content is inflated only once, with bottomSheetLayout as parent for layout
        // parameters but not attached; the recycler view is found and given a vertical layout
        // manager at the same time.
        if (routeDetailView==null){
            routeDetailView=LayoutInflater.from(this).inflate(R.layout.recycleview,bottomSheetLayout,false);
            rvDetailRouteSearch= (RecyclerView) routeDetailView.findViewById(R.id.recycleView);

            //设置布局管理器
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            rvDetailRouteSearch.setLayoutManager(linearLayoutManager);

        }

        // Literal 0 to 3 match BUS, CAR, WALK and BICYCLE; each branch reads the stored result of
        // that mode, so the callback must store it before calling here.
        if (currentType==0){
            // Only the steps of the first route line are listed. convert finds the step again in
            // that same list and writes its instruction text only when it is found.
            busBaseAdapter=new BaseAdapter<TransitRouteLine.TransitStep>(this,mBusRouteResult.getRouteLines().get(0).getAllStep(),R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh, TransitRouteLine.TransitStep transitStep,int position) {
                  int po=mBusRouteResult.getRouteLines().get(0).getAllStep().indexOf(transitStep);
                    if (po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search,transitStep.getInstructions());
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(busBaseAdapter);
        }
        if (currentType==1){
            carBaseAdapter=new BaseAdapter<DrivingRouteLine.DrivingStep>(this,mDriveRouteResult.getRouteLines().get(0).getAllStep(),R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh, DrivingRouteLine.DrivingStep drivingStep,int position) {
                    int po=mDriveRouteResult.getRouteLines().get(0).getAllStep().indexOf(drivingStep);
                    if (po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search,drivingStep.getInstructions());
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(carBaseAdapter);
        }
        if (currentType==2){
            walkBaseAdapter=new BaseAdapter<WalkingRouteLine.WalkingStep>(this,mWalkRouteResult.getRouteLines().get(0).getAllStep(),R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh,WalkingRouteLine.WalkingStep walkingStep,int position) {
                    int po=mWalkRouteResult.getRouteLines().get(0).getAllStep().indexOf(walkingStep);
                    if (po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search,walkingStep.getInstructions());
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(walkBaseAdapter);
        }
        if (currentType==3){
            bikeBaseAdapter=new BaseAdapter<BikingRouteLine.BikingStep>(this,mBikeRouteResult.getRouteLines().get(0).getAllStep(),R.layout.item_bus_detail_route_search) {
                @Override
                protected void convert(BaseViewHolder vh,BikingRouteLine.BikingStep bikingStep,int position) {
                    int po=mBikeRouteResult.getRouteLines().get(0).getAllStep().indexOf(bikingStep);
                    if (po>=0){
                        vh.setTvText(R.id.tv_title_item_route_search,bikingStep.getInstructions());
                    }
                }
            };
            rvDetailRouteSearch.setAdapter(bikeBaseAdapter);
        }
        // Shows the sheet at once with the recycler view holding the newly set adapter.
        bottomSheetLayout.showWithSheetView(rvDetailRouteSearch);

    }

    /**
     * 地理编码的回调结果
     * @param result
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    /**
     * 逆地理编码的回调结果
     * @param result
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On failure only a toast appears and no popup opens from this path; the first location
        // fix still opens one through getPopup.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ExamAddressActivity.this, "抱歉，未能找到结果",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // The popup always shows this fixed address, and the geocoded one only goes to the log.
        // The window is built here too, since the answer may come before the first fix.
        adrText.setText("示例市示例路1号");
        // isFirst was already cleared in onCreate, so getPopup builds a fresh window here before
        // it is shown.
        getPopup();
        mBaidumap.showInfoWindow(mInfoWindow);
        Log.i("地址:  ", result.getAddress());
    }

    /**
     * 恢复实例状态
     *
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 步行路线返回
     * @param result
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null or failed result only shows a toast, so the bottom list and overlay from any
        // earlier search stay unchanged.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ExamAddressActivity.this, "抱歉，未找到结果",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The result is stored before the list is built because crateRouteSearchList and its
            // adapter read mWalkRouteResult.
            mWalkRouteResult=result;
            crateRouteSearchList(WALK);//底部路径相关内容
            nodeIndex = -1;
            mBtnPre.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            route = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaidumap);
            // Registering the overlay as the marker listener replaces the onCreate listener that
            // opened the destination popup.
            mBaidumap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            // The overlay draws the first route line and then zooms the map so the whole route
            // fits on screen.
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * 公交路线返回
     * @param result
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // Errors return here with a toast, and the stored transit result from any earlier search
        // stays in place.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ExamAddressActivity.this, "抱歉，未找到结果",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
             result.getSuggestAddrInfo();
            return;

        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Stored before the list is built, since the transit adapter reads mBusRouteResult.
            mBusRouteResult=result;
            crateRouteSearchList(BUS);//底部路径相关内容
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

    /**
     * 跨城公交路线返回
     * @param massTransitRouteResult
     */
    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * 驾车路线返回
     * @param result
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ExamAddressActivity.this, "抱歉，未找到结果",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Stored first because the driving adapter reads mDriveRouteResult when it binds rows.
            mDriveRouteResult=result;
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

    /**
     * 室内路线返回
     * @param indoorRouteResult
     */
    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    /**
     * 骑车路线返回
     * @param result
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ExamAddressActivity.this, "抱歉，未找到结果",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Stored first because the biking adapter reads mBikeRouteResult when it binds rows.
            mBikeRouteResult=result;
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

    /**
     * 点击地图时隐藏弹窗
     * @param point
     */
    @Override
    public void onMapClick(LatLng point) {

        // Any tap on the map closes the popup; it can be reopened by tapping the marker while the
        // onCreate listener is still registered.
        mBaidumap.hideInfoWindow();

            }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps unconsumed.
        return false;
    }

    // 处理EditText的状态
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first touch makes the field focusable and focused; returning false lets the normal
        // touch handling of the EditText continue.
        switch (v.getId()) {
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

            default:
                break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        // The map view follows the activity lifecycle by forwarding pause, resume and destroy.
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
        // Location updates are stopped and the search and geocoder are destroyed before the map
        // view, so no callback arrives for a map that is being torn down.
        mLocClient.stop();
        mBaidumap.setMyLocationEnabled(false);
        mSearch.destroy();
        mGeoCoder.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Receives every fix from mLocClient; each fix updates the shared coordinates, and the first
     * one also recentres the map on the destination and opens the popup.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // myLatlng is updated before the mMapView check, so searches get the newest position
            // even when nothing is drawn.
            myLatlng=new LatLng(latitude,longitude);
            if (mMapView == null) {
                return;
            }
            // The dot uses the fix's radius as accuracy and a fixed direction value.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaidumap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // The map is centred on the destination, not on the device, at zoom level 12.
                builder.target(endLatlng).zoom(12.0f);
                // A window is built before it is shown, because the reverse-geocode answer may not
                // have arrived yet.
                getPopup();
                mBaidumap.showInfoWindow(mInfoWindow);

                mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
    // 驾车路线覆盖物配置
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        /**
         * The four overlay subclasses differ only in their base class; each returns start and
         * terminal icons only when useDefaultIcon is true.
         */
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Each call loads a new descriptor from the resource and does not reuse an earlier
            // one.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }
    // 公交路线覆盖物配置
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    /**
     * 步行路线覆盖物配置
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }
    /**
     * 骑车路线覆盖物配置
     */
    private class MyBikingRouteOverlay extends BikingRouteOverlay {
        public MyBikingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }
}
