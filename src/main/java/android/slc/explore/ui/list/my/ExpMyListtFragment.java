/*
 * Shows the current user's saved footprint places in a list, and opens a map overlay for a place
 * when it is tapped. Once a location fix arrives, the view model fetches a page of places near
 * that fix, and the observer switches between the list and an empty view. Tapping an item saves
 * the place through the view model. Only when the saved place's id comes back is a map fragment,
 * built from the item's fields and the user's id, added into rlMapRoot under a fixed tag. A
 * DynamicsEvent that carries a bundle removes that fragment and hides the overlay again.
 */
package android.slc.explore.ui.list.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.slc.amaputils.AMapLocationUtils;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.component.permission.domian.OnSimplePermissionCallback;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.dynamics.ui.event.DynamicsEvent;
import android.slc.explore.R;
import android.slc.explore.databinding.FragmentExpMyListtBinding;
import android.slc.explore.entity.PoiFootMork;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpMyListtFragment extends AppMvvmBaseFragment<FragmentExpMyListtBinding, ExpMyListtVm>
        implements ExpListtAdapter.OnItemClickListener {


    /**
     * This tag is shared by the add in onBindView and the lookup in removeOtherUserFg, so both
     * must keep the same value.
     */
    private final String mapFragmentTag = "map_fg";
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mLocationClient;
    /**
     * Holds longitude first, then latitude, separated by a comma, such as "116.4,39.9". It is set
     * only on a successful fix.
     */
    private String mLocation;

    /**
     * This handler touches views, so it runs on the main thread. An event without a bundle is
     * ignored, and any other event closes the map overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicsEvent event) {
        if (event.getBundle() == null) {
            return;
        }
        removeOtherUserFg();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set right after super.onCreate, before any view binding, so that this fragment
        // takes part in event delivery to onEvent.
        isEventReceiver = true;
    }

    @Override
    public Object setContentView() {
        return R.layout.fragment_exp_my_listt;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        //  点击方法调用
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
//        pageSize  默认第一页  以后的多页数加载
        viewModel.pageSize.setValue(1);
        AMapLocationUtils.init(getActivity());
        //点击条目
        getDataBinding().recyclerLv.setAdapter(viewModel.expListtAdapter);
        viewModel.expListtAdapter.setOnItemClickListener(this);

//        开始定位
        startLocation();

//        设置获取数据的监听
        viewModel.poiFootMorkLiveData.observe(getActivity(), new Observer<PoiFootMork>() {
            @Override
            public void onChanged(PoiFootMork poiFootMork) {
                // The view model posts null both when the server total is 0 and when the body is
                // null, so both cases show the empty view.
                if (poiFootMork == null || poiFootMork.getTotal() == 0) {
                    getDataBinding().swipeRefreshLayout.setVisibility(View.GONE);
                    getDataBinding().expMyListNull.setVisibility(View.VISIBLE);

                } else {
                    getDataBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
                    getDataBinding().expMyListNull.setVisibility(View.GONE);

                    // A non-zero total with an empty list marks the end of paging. The adapter
                    // keeps the items it already shows.
                    if (poiFootMork.getList().isEmpty()) {//没数据了  加载完毕
                        getDataBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

//                     添加数据
                    viewModel.expListtAdapter.setNewInstance(poiFootMork.getList());
                    viewModel.expListtAdapter.notifyDataSetChanged();
                }
            }
        });

        getDataBinding().goLocationMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coarse and fine location are requested. The picker opens only from
                // onGranted, and it receives the dialog_poi extra.
                SimplePermissionUtils.INSTANCE.requestPermission(
                        Arrays.asList(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION), R.string.app_label_location_permission_hint,
                        R.string.app_label_location_permission_request_setting_hint, new OnSimplePermissionCallback() {

                            @Override
                            public void onGranted(List<String> granted, boolean isAllGranted) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dialog_poi", "dialog");
                                getVmViewDelegate().startActivity(AutoServiceUtils.load(ExploreUiService.class).getPoiSelectActivity(), bundle);
                            }
                        });

            }
        });

//        跳转详情
        viewModel.expListtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
//                取出点击位置的数据
                if (viewModel.poiFootMorkLiveData.getValue().getList() != null) {
                    PoiFootMork.ListDTO data = (PoiFootMork.ListDTO) adapter.getData().get(position);
                    // The bean copies the tapped item's fields, so the save request carries the
                    // full place record.
                    PointInfoBean bean = new PointInfoBean();
                    bean.setAddress(data.getAddress());
                    bean.setId(data.getId());
                    bean.setLocation(data.getLocation());

                    bean.setCityname(data.getCityname());
                    bean.setName(data.getName());
                    bean.setType(data.getType());
                    bean.setIcon(data.getIcon());

                    bean.setClockinCount(data.getClockinCount());
                    bean.setActivityCount(data.getActivityCount());

                    bean.setAdcode(data.getAdcode());
                    bean.setAdname(data.getAdname());
                    bean.setCitycode(data.getCitycode());
                    bean.setPname(data.getPname());
                    bean.setTypecode(data.getTypecode());
                    // Observers from earlier taps are dropped, and the value already held is
                    // skipped, so only the result of this save opens the overlay.
                    viewModel.searchResultID.removeObservers(getActivity());
                    // This is a one-element array because the anonymous observer may only capture
                    // effectively final locals. It is flipped to true after observe returns.
                    final boolean[] registered = {false};
                    viewModel.searchResultID.observe(getActivity(), new Observer<String>() {
                        @Override
                        public void onChanged(String pointInfoBean) {
                            if (!registered[0]) {
                                return;
                            }
                            // The observer removes itself on the first real result, so each
                            // registered observer handles exactly one save result.
                            viewModel.searchResultID.removeObserver(this);


                            // The location is stored as "longitude,latitude", but LatLng takes
                            // latitude first, hence the swapped indices below. For example,
                            // "116.4,39.9" gives LatLng(39.9, 116.4).
                            String[] split = data.getLocation().split(",");

                            //创建实例对象
                            Fragment mainExpFragment = AutoServiceUtils.load(ExploreUiService.class).getMainExpFragment();

                            //加上参数
                            Bundle bundle = new Bundle();
                            bundle.putString("sourceType", "2");
                            bundle.putString("address", data.getAddress());
                            bundle.putString("poiId", data.getId());

                            bundle.putString("cityName", data.getCityname());
                            bundle.putString("name", data.getName());
                            bundle.putString("type", data.getType());
                            bundle.putString("icon", data.getIcon());

                            bundle.putInt("poiCCount", data.getClockinCount());
                            bundle.putInt("poiACount", data.getActivityCount());


                            // This is the user cached by getFootMork when the list was loaded.
                            bundle.putLong("userID", viewModel.loadLiveData.getValue().getId());
                            bundle.putParcelable("mLatLng", new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])));
                            LogUtils.e("linmo", "onChanged: " + GsonUtils.toJson(bundle));
//                            显示布局
                            getDataBinding().rlMapRoot.setVisibility(View.VISIBLE);
//                            设置参数
                            mainExpFragment.setArguments(bundle);
                            // The overlay is added through the activity's fragment manager, not a
                            // child manager, so removeOtherUserFg must search the same activity
                            // manager.
                            FragmentManager childFragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = childFragmentManager.beginTransaction();
//                            把fragment加入容器
                            ft.add(R.id.rlMapRoot, mainExpFragment, mapFragmentTag).commit();

                        }
                    });
                    registered[0] = true;
                    // The observer above must already be registered before the save starts,
                    // because its result arrives only through searchResultID.
                    viewModel.savePoiToId(bean);
                }
            }
        });
    }


    /**
     * The adapter calls this with a "longitude,latitude" string, and a null location does nothing.
     * The package lookup runs first, so a missing app ends in NameNotFoundException and a toast
     * before any intent is started.
     */
    @Override
    public void onGoToGd(String location) {
        if (location != null) {
            String[] split = location.split(",");
            // The URI takes lat from split[1] and lon from split[0], matching the longitude-first
            // order of the stored string.
            String uriString = "amapuri://openFeature?featureName=OnRideNavi&rideType=bike&sourceApplication=anhao&lat=" + split[1] + "&lon=" + split[0] + "&dev=0";
            PackageManager packageManager = getActivity().getPackageManager();
            try {
                packageManager.getPackageInfo("com.autonavi.minimap", PackageManager.GET_ACTIVITIES);
                Intent intent = Intent.parseUri(uriString, 0);
                intent.setPackage("com.autonavi.minimap");
                getActivity().startActivity(intent);
            } catch (PackageManager.NameNotFoundException e) {
                ToastUtils.showShort("高德地图未安装");
            } catch (URISyntaxException e) {
                e.printStackTrace();
                ToastUtils.showShort("无法跳转到高德导航");
            }
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {

        //初始化定位
        if (mLocationClient == null) {
            // The client is built only once, and later calls just restart it with the listener and
            // high-accuracy option set here. If building fails, the stack trace is printed and no
            // location request starts.
            try {
                mLocationClient = new AMapLocationClient(getActivity());
                //声明AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位回调监听
                mLocationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {

                        // Null or failed fixes are ignored and the client keeps running. A
                        // successful fix triggers one fetch and then stops location, so repeated
                        // fixes do not refetch.
                        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
//                            這是自己所在的位置
                            mLocation = location.getLongitude() + "," + location.getLatitude();
//                            帶參數的獲取數據
                            viewModel.getFootMork(mLocation);
                            //关闭定位
                            mLocationClient.stopLocation();
                        }

                    }
                });
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);

                //启动定位
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mLocationClient.startLocation();
        }
    }

    /**
     * The overlay is hidden even when no fragment with the tag is found. Removal is committed only
     * when the lookup succeeds.
     */
    private void removeOtherUserFg() {
//                隐藏布局
        getDataBinding().rlMapRoot.setVisibility(View.GONE);
        FragmentManager fm = getActivity().getSupportFragmentManager();
//        根据tag 拿到 fragment
        Fragment findFragment = fm.findFragmentByTag(mapFragmentTag);
        if (findFragment != null) {
            fm.beginTransaction().remove(findFragment).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            //销毁定位客户端。
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }
}
