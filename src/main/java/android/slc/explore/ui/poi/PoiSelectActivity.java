/*
 * Lets the user pick a place on an AMap map: a pin stays fixed at the screen centre while the map
 * is panned, and each finished pan reverse-geocodes the centre into an address and asks the view
 * model for nearby points of interest. On start, a one-shot high-accuracy location fix moves the
 * camera to the device, and its reverse-geocoded address seeds the first search. The activity
 * forwards its lifecycle callbacks to the map view. The shared refreshMap flag lets a camera move
 * made from a list selection skip one search. Search results and fragments live in PoiSelectVm,
 * which this screen fills from intent extras.
 */
package android.slc.explore.ui.poi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.slc.amaputils.AMapLocationUtils;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.explore.R;
import android.slc.explore.databinding.ExpActivityPoiSelectBinding;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.IReGeoLocationCallback;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.LogUtils;

public class PoiSelectActivity extends AppMvvmBaseToolBarActivity<ExpActivityPoiSelectBinding, PoiSelectVm> implements LocationSource, AMapLocationListener, IReGeoLocationCallback {


    //对ui的操作都在这里执行
    public boolean isMustLocation = false;//是否必须使用定位
    /**
     * Copied into viewModel.dialogPoiLiveData so the fragments can read it from the shared view
     * model.
     */
    public String dialogPoi ;

    /**
     * A new GeocodeSearch is created and stored on every addressToName call, replacing the
     * previous one.
     */
    private GeocodeSearch mGeocodeSearch;


    @Override
    public Object setContentView() {
        return R.layout.exp_activity_poi_select;
    }


    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);


        // The extras must reach the view model before setFragmentManager runs, because a newly
        // created search fragment takes its "tianjia" argument from fragment_tianjia_bundle.
        viewModel.fragment_tianjia_bundle.set(getIntent().getIntExtra("tianjia", 0));
        viewModel.fragment_create_bundle.setValue(getIntent().getStringExtra("create"));


        AMapLocationUtils.init(this);
        // init must run before the observer and listeners below, since they all dereference aMap,
        // which init assigns.
        init(savedInstanceState);
        viewModel.setFragmentManager(getSupportFragmentManager());
        isMustLocation=  getIntent().getBooleanExtra("isMustLocation", false);
        dialogPoi = getIntent().getStringExtra("dialog_poi");

        viewModel.dialogPoiLiveData.setValue(dialogPoi);


        // Any camera position posted to the view model, for example by a fragment, is applied to
        // the map here.
        viewModel.cameraPosition.observe(this, cameraPosition -> {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        });
        getDataBinding().fnishIcon.setOnClickListener(view -> {
            finish();
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {//点击查询地图不触发
                // The position is stored before the refreshMap check, so the view model tracks the
                // map even when the search is skipped.
                viewModel.cameraPosition.setValue(cameraPosition);
                // A false value means the move came from setSelectedPosition. The flag is reset so
                // that the next user pan searches again, and this move gets no reverse geocode or
                // bounce.
                if (!refreshMap) {
                    refreshMap = true;
                    return;
                }


                String latlan = "";
                if (cameraPosition != null) {
                    // The string is built longitude first, e.g. target 39.9 N, 116.39 E gives
                    // "116.39,39.9". It is later stored as the first result's location.
                    latlan = cameraPosition.target.longitude + "," + cameraPosition.target.latitude;
                    //经度:longitude  纬度:latitude
                    addressToName(cameraPosition.target.longitude, cameraPosition.target.latitude, latlan);

                }
                startJumpAnimation();
            }
        });

        // Converting the camera target to pixels needs a laid-out projection, so the centre pin is
        // added only once the map has loaded.
        aMap.setOnMapLoadedListener(() -> {
            viewModel.cameraPosition.setValue(aMap.getCameraPosition());
            addMarkerInScreenCenter();
        });

    }


    /**
     * 初始化AMap对象
     */
    private void init(Bundle savedInstanceState) {
        mapView = getDataBinding().mapView;
        // The saved state must be handed to MapView.onCreate before getMap is used, as the AMap
        // SDK requires lifecycle forwarding.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }


    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {


        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置定位的类
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        int strokeColor = Color.argb(0, 0, 0, 0);
        // 边框颜色
        myLocationStyle.strokeColor(strokeColor);
        myLocationStyle.strokeColor(0);
        myLocationStyle.radiusFillColor(0);

        // The dot stays hidden, but setMyLocationEnabled(true) below still makes the map call
        // activate, which starts the location fix.
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);


    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {

        super.onResume();
        mapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {

        super.onPause();
        mapView.onPause();
        // Pausing tears down the location client through deactivate. Because that nulls
        // mLocationClient, a later activate builds a fresh one-shot client.
        deactivate();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        mapView.onDestroy();
        // The client is usually already null here because onPause ran deactivate, hence the check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }


    }


    /**
     * True by default. setSelectedPosition sets it false just before its moveCamera, and the next
     * onCameraChangeFinish sets it back, so exactly one camera change skips the reverse geocode
     * and search.
     */
    private Boolean refreshMap = true;//是否处理地图的回调

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {


        // mListener is null after deactivate, so a fix that arrives after pausing is ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);
                LatLng latlan = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // 移动地图到当前坐标
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlan, 18));

                // Asks the client to reverse-geocode this fix. The address comes back through
                // onReGeoLocation, which starts the first search.
                mLocationClient.getReGeoLocation(amapLocation);

            } else {
                // Error code 0 means success. Any other code is only logged, and the camera stays
                // where it was.
                LogUtils.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }


    }

    //程序当前位置回调
    @Override
    public void onReGeoLocation(AMapLocation location) {
        String latlan = location.getLongitude() + "," + location.getLatitude();
        //经度:longitude  纬度:latitude
        doSearch(location.getAddress(), latlan, 0);
    }

    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {


        mListener = listener;
        //初始化定位
        if (mLocationClient == null) {
            // The null check stops repeated activate calls from building a second client. The
            // client is set to locate once, so it reports a single fix.
            try {
                AMapLocationUtils.init(this);
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
                aMapLocationClientOption.setOnceLocation(true);
                aMapLocationClientOption.setNeedAddress(true);
                aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationClient.setLocationOption(aMapLocationClientOption);
                mLocationClient.setLocationListener(this);
                mLocationClient.setReGeoLocationCallback(this);
                mLocationClient.startLocation();
            } catch (Exception e) {
                // If construction throws, mLocationClient stays null and the next activate tries
                // again.
                LogUtils.e(e);
            }

        }
    }


    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Cleared so that the next activate builds a new client instead of reusing a destroyed
        // one.
        mLocationClient = null;
    }


    private AMap aMap;
    private MapView mapView;
    private Marker locationMarker; // 选择的点


    /**
     * Whether the caller wants the centre pin shown. A non-empty search keyword overrides a false
     * value.
     */
    private Boolean isShowLocationMarker = true;


    public void setLocationMarkerVisible(boolean show) {

        isShowLocationMarker = show;
        if (locationMarker != null) {
            // For example, show=false with keyword "cafe" keeps the pin visible, while show=false
            // with an empty keyword hides it.
            locationMarker.setVisible(isShowLocationMarker || !TextUtils.isEmpty(viewModel.keyword.getValue()));
        }

    }


    public void setSelectedPosition(PointInfoBean pointInfoBean) {


        // locationMarker exists only after the map-loaded callback, so this must not be called
        // before then.
        locationMarker.setVisible(isShowLocationMarker || !TextUtils.isEmpty(viewModel.keyword.getValue()));
        LatLng latlan = new LatLng(pointInfoBean.getLatitude(), pointInfoBean.getLongitude());
        locationMarker.setZIndex(1f);

        // Cleared so that the camera change caused by this move does not reverse-geocode and
        // replace the list the user just picked from.
        refreshMap = false;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlan, 18));

    }

    public void doSearch(String name, String addressName, int select) {
        // Page 1 makes searchPoi rebuild the list instead of appending. Note the argument order:
        // name becomes searchPoi's addressName and addressName becomes its location.
        viewModel.page = 1;
        viewModel.searchPoi(isMustLocation, addressName, name,select);
    }

    //把marker放到屏幕中央
    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.exp_ic_purple_pin_old)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        locationMarker.setZIndex(1);

    }

    public void startJumpAnimation() {

        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // The target is raised on screen by the converted 125 dp and then turned back into a
            // map coordinate for the animation.
            point.y -= dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            TranslateAnimation animation = new TranslateAnimation(target);

            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            LogUtils.e("ama", "screenMarker is null");
        }
    }

    private static int dip2px(Context context, float dpValue) {
        return 0;
    }


    /**
     * 响应逆地理编码
     */
    private void addressToName(double lon, double lat, String lanlan) {

        try {
            AMapLocationUtils.init(this);
            mGeocodeSearch = new GeocodeSearch(this);
            LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
            // A 200 radius around the point, with "autonavi" as the coordinate type of the query
            // point.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            mGeocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
            mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int i) {


                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int i) {
                    // A failed or empty reverse geocode is logged, and no search runs for this
                    // pan.
                    if (i != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                        LogUtils.e("AmapErr", "逆地理编码失败," + i);
                        return;
                    }
                    // Stored before searching because select 1 makes searchPoi read this LiveData
                    // for the first row's address.
                    viewModel.addressName.setValue(result.getRegeocodeAddress().getFormatAddress());
                    doSearch(result.getRegeocodeAddress().getFormatAddress(), lanlan, 1);
                }


            });


        } catch (AMapException e) {
            // Construction or request errors are only logged, so the pan produces no new search.
            LogUtils.d("aaaaa", "AMapException" + e);

            e.printStackTrace();
        }
    }

}
