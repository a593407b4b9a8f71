/*
 * Lists the user's footprints near the current position, fetched page by page through the view
 * model once AMap reports a location fix. Every refresh, load-more and return to the screen starts
 * a new fix. Each successful fix stops the client and asks the view model for footprints. LiveData
 * results either show an empty layout, replace the rows (page 1) or append them. Tapping a row
 * opens a map fragment over the list, and a DynamicsEvent with a bundle removes it again. The
 * navigation icon hands the entry's coordinates to the AMap app for bike navigation.
 */
package android.slc.explore.ui.list.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.slc.amaputils.AMapLocationUtils;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.component.permission.domian.OnSimplePermissionCallback;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.dynamics.ui.event.DynamicsEvent;
import android.slc.explore.R;
import android.slc.explore.databinding.ActivityExpMyListtBinding;
import android.slc.explore.entity.PoiFootMork;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpMyListtActivity extends AppMvvmBaseToolBarActivity<ActivityExpMyListtBinding, ExpMyListtVm> implements ExpListtAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    //声明mLocationOption对象，定位参数
    private AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象，定位监听
    private AMapLocationClient mLocationClient = null;
    /**
     * Holds the last fix as "longitude,latitude", e.g. "116.4,39.9", which is the form the
     * footprint request is sent with.
     */
    private String mLocation;
    /**
     * The map fragment is added under this tag so that removeOtherUserFg can find it again.
     */
    private final String mapFragmentTag = "map_fg";
    private boolean isNO = true;

    /**
     * Runs on the main thread, so the visibility change and fragment transaction in
     * removeOtherUserFg happen on the UI thread. Events without a bundle are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicsEvent dynamicsEvent) {
        if (dynamicsEvent.getBundle() == null) return;
        removeOtherUserFg();
    }

    @Override
    public Object setContentView() {
        return R.layout.activity_exp_my_listt;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle(R.string.exp_label_poi_my_footprints);
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }
        // Starting the cursor at 1 makes the first result replace the list instead of being
        // appended.
        viewModel.pageSize.setValue(1);

        AMapLocationUtils.init(this);

        getDataBinding().recyclerLv.setAdapter(viewModel.expListtAdapter);
        // This is the adapter's own single-listener overload, used for the navigation icon. The
        // row-click listener set further down is BaseQuickAdapter's separate listener, so both
        // stay active.
        viewModel.expListtAdapter.setOnItemClickListener(this);
        getDataBinding().swipeRefreshLayout.setOnRefreshListener(this);
        getDataBinding().swipeRefreshLayout.setOnLoadMoreListener(this);

        // Starts the first fix. onResume then calls onRefresh, which calls startLocation again and
        // takes the restart branch.
        startLocation();
        viewModel.poiFootMorkLiveData.observe(ExpMyListtActivity.this, new Observer<PoiFootMork>() {
            @Override
            public void onChanged(PoiFootMork poiFootMork) {
                // A null result or a total of zero hides the list and shows the empty layout.
                if (poiFootMork == null || poiFootMork.getTotal() == 0) {
                    //没有数据,显示空布局
                    getDataBinding().swipeRefreshLayout.setVisibility(View.GONE);
                    getDataBinding().expMyListNull.setVisibility(View.VISIBLE);
                } else {
                    //有数据
                    getDataBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
                    getDataBinding().expMyListNull.setVisibility(View.GONE);
                    //请求回来的数据已经全部加载完毕
                    if (poiFootMork.getList().isEmpty()) {
                        getDataBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Page 1 replaces the rows, as after a refresh; any later page is appended
                    // after the rows already shown.
                    if (viewModel.pageSize.getValue() == 1) {
                        viewModel.expListtAdapter.setNewInstance(poiFootMork.getList());
                    } else {
                        viewModel.expListtAdapter.addData(poiFootMork.getList());
                    }
                    viewModel.expListtAdapter.notifyDataSetChanged();
                }
            }
        });
        getDataBinding().goLocationMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coarse and fine location are requested together. Only the granted callback opens
                // the POI selection screen, marked by the "dialog_poi" extra.
                SimplePermissionUtils.INSTANCE.requestPermission(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                        R.string.app_label_location_permission_hint, R.string.app_label_location_permission_request_setting_hint,
                        new OnSimplePermissionCallback() {
                            @Override
                            public void onGranted(List<String> permission, boolean all) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dialog_poi", "dialog");
                                getVmViewDelegate().startActivity(AutoServiceUtils.load(ExploreUiService.class).getPoiSelectActivity(), bundle);
                            }
                        });
            }
        });

        viewModel.expListtAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (viewModel.poiFootMorkLiveData.getValue().getList() != null) {
                    PoiFootMork.ListDTO poi = (PoiFootMork.ListDTO) baseQuickAdapter.getData().get(i);
                    // The location is "longitude,latitude", so "116.4,39.9" becomes LatLng(39.9,
                    // 116.4) below.
                    String[] split = poi.getLocation().split(",");
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceType", "2");
                    bundle.putString("address", poi.getAddress());
                    bundle.putString("poiId", poi.getId());
                    bundle.putString("cityName", poi.getCityname());
                    bundle.putString("name", poi.getName());
                    bundle.putString("type", poi.getType());
                    bundle.putString("icon", poi.getIcon());
                    bundle.putInt("poiCCount", poi.getClockinCount());
                    bundle.putInt("poiACount", poi.getActivityCount());
                    // The user id comes from the view model's loadLiveData, not from the tapped
                    // entry.
                    bundle.putLong("userID", viewModel.loadLiveData.getValue().getId());
                    LatLng latLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                    bundle.putParcelable("mLatLng", latLng);
                    // The overlay container is made visible before the fragment is added to it.
                    // The tag lets removeOtherUserFg remove this fragment later.
                    getDataBinding().rlMapRoot.setVisibility(View.VISIBLE);
                    ExploreUiService exploreUiService = AutoServiceUtils.load(ExploreUiService.class);
                    Fragment mapFragment = exploreUiService.getMainExpFragment();
                    mapFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.rlMapRoot, mapFragment, mapFragmentTag).commit();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen resets to page 1 and fetches again from a new location fix.
        onRefresh(getDataBinding().swipeRefreshLayout);
    }

    @Override
    public void onGoToGd(String latLng) {
        // A null location makes the tap do nothing.
        if (latLng != null) {
            String[] split = latLng.split(",");
            // Coordinates come in "longitude,latitude" order, so split[1] fills lat and split[0]
            // fills lon for a bike ride navigation request.
            String uri = ("amapuri://openFeature?featureName=OnRideNavi&rideType=bike&sourceApplication=demoapp&lat=" + split[1] + "&lon=" + split[0] + "&dev=0");
            PackageManager packageManager = getPackageManager();
            try {
                // This lookup throws NameNotFoundException when the AMap app is not installed,
                // which leads to the toast instead of a launch.
                packageManager.getPackageInfo("com.autonavi.minimap", PackageManager.GET_ACTIVITIES);
                Intent intent = Intent.parseUri(uri, 0);
                // Binding the intent to that package keeps it from resolving to any other app.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } catch (PackageManager.NameNotFoundException e) {
                ToastUtils.showShort("高德地图未安装");
            } catch (URISyntaxException e) {
                e.printStackTrace();
                ToastUtils.showShort("无法跳转到高德导航");
            }
        }
    }

    private void startLocation() {
        // The client is created once. Later calls only restart it, and the listener attached here
        // stays in use.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        if (amapLocation != null) {
                            // Only error code 0 is treated as a fix. Other codes are ignored, and
                            // the client is not stopped on that path.
                            if (amapLocation.getErrorCode() == 0) {
                                mLocation = amapLocation.getLongitude() + "," + amapLocation.getLatitude();
                                //获取我的行迹
                                viewModel.getFootMork(mLocation);
                                // Stopping after the first good fix means one successful fix leads
                                // to one footprint request per start.
                                mLocationClient.stopLocation();
                            }
                        }
                    }
                });
                //设置定位模式为Hight_Accuracy高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } catch (Exception e) {
                // The field is assigned only after the constructor returns, so if the constructor
                // throws, mLocationClient stays null and the next call tries to create it again.
                e.printStackTrace();
            }
        } else {
            mLocationClient.startLocation();
        }
    }

    //移除地图fragment
    private void removeOtherUserFg() {
        // The overlay is hidden in every case. The fragment is removed only if one exists under
        // the tag, so calling this with no map open just hides the container.
        getDataBinding().rlMapRoot.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fg = fm.findFragmentByTag(mapFragmentTag);
        if (fg != null) {
            fm.beginTransaction().remove(fg).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped and destroyed before its reference is dropped. Unregistering here
        // mirrors the registration in onBindView.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed after a 2000 ms delay, whether or not data has arrived
        // by then.
        getDataBinding().swipeRefreshLayout.finishRefresh(2000);
        //初始化游标为1
        viewModel.pageSize.setValue(1);
        // A refresh gets a new fix instead of reusing mLocation, so the list follows the current
        // position.
        startLocation();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Like refresh, load-more gets a new fix and requests footprints again, and its indicator
        // is closed after 2000 ms.
        getDataBinding().swipeRefreshLayout.finishLoadMore(2000);
        startLocation();
    }
}
