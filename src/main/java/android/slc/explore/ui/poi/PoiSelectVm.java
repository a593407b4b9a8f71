/*
 * Holds the state of the place-picking screen, such as the search keyword, camera position,
 * results and create-form inputs, and swaps a search fragment and a create fragment in one
 * container. searchPoi queries the explore service page by page and, on each successful response,
 * puts a synthetic "create the selected position" row at index 0. onCreatePoiBtnClick later copies
 * that row's location and address, so creating a place depends on a search having completed. A
 * created place is saved through the same querySavePoiToId call as savePoiToId. It is then either
 * handed back to the caller or passed on to the publish screen.
 */
package android.slc.explore.ui.poi;

import android.os.Bundle;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.bean.BaseSubBean;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.explore.R;
import android.slc.explore.entity.PoiType;
import android.slc.explore.repository.ExploreService;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.lang.mutable.MutableInt;

import com.amap.api.maps.model.CameraPosition;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiSelectVm extends AppBaseViewModel {


    /**
     * Holds the "tianjia" extra. It is read only when setFragmentManager creates a new search
     * fragment.
     */
    public MutableInt fragment_tianjia_bundle = new MutableInt();
    /**
     * When it equals "return", a successful create hands the result back through
     * fillResultAndFinish instead of opening the publish screen.
     */
    public MutableLiveData<String> fragment_create_bundle = new MutableLiveData<>();

    public MutableLiveData<String> keyword = new MutableLiveData<>();//搜索文本
    public MutableLiveData<String> addressName = new MutableLiveData<>();
    /**
     * searchPoi sets this to the same dataList object each time, so observers receive that one
     * list after it has been changed.
     */
    public MutableLiveData<List<PointInfoBean>> searchResult = new MutableLiveData<>(new ArrayList<>());//搜索结果
    private List<PointInfoBean> dataList = new ArrayList<>();

    public MutableLiveData<String> dialogPoiLiveData = new MutableLiveData<>(); //用来传递动态页的进入poi的标识


    public MutableLiveData<PointInfoBean> searchResultID = new MutableLiveData<>();//点击获取返回传递id

    public MutableLiveData<CameraPosition> cameraPosition = new MutableLiveData<>();

    public MutableLiveData<String> poiNameInput = new MutableLiveData<>();
    /**
     * The chosen location type id. Null or 0 blocks creation.
     */
    public MutableLiveData<Long> poiSlectedId = new MutableLiveData<>();
    public MutableLiveData<String> poiSlectedType = new MutableLiveData<>();

    public MutableLiveData<Boolean> poiCreateBtnEnabled = new MutableLiveData<>(false);


    public MutableLiveData<PoiType> poiTypeList = new MutableLiveData<>();

    /**
     * doSearch sets this to 1. On page 1, searchPoi clears the list before appending.
     */
    public int page = 1;


    public PoiSearchFragment poiSearchFragment;
    private PoiCreateFragment poiCreateFragment;

    public FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        // This must run after fragment_tianjia_bundle is set, because a newly created search
        // fragment copies it into its arguments.
        this.fragmentManager = fragmentManager;
        // A restored screen already holds its search page, so none is added over it.
        poiSearchFragment = (PoiSearchFragment) fragmentManager.findFragmentByTag("poiSearchFragment");
        if (poiSearchFragment != null) return;
        poiSearchFragment = new PoiSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tianjia", fragment_tianjia_bundle.get());
        poiSearchFragment.setArguments(bundle);
        this.fragmentManager.beginTransaction().add(R.id.nav_host_fragment_content_poi_select, poiSearchFragment, "poiSearchFragment").commit();
    }

    public void showCreatePoiPage() {
        // Every call adds a new create fragment to the container. backToSearch hides only the most
        // recent one.
        poiCreateFragment = new PoiCreateFragment();
        fragmentManager.beginTransaction().add(R.id.nav_host_fragment_content_poi_select, poiCreateFragment).show(poiCreateFragment).hide(poiSearchFragment).commit();

    }

    public void backToSearch() {
        // Requires a prior showCreatePoiPage call, since poiCreateFragment is only assigned there.
        fragmentManager.beginTransaction().hide(poiCreateFragment).show(poiSearchFragment).commit();
    }

    //请求poi list
    public void searchPoi(boolean isLocation, String location, String addressName, int select) {
        // The service receives the "longitude,latitude" string as location, the current keyword,
        // the page and a page size of 10. Null responses or lists leave the results unchanged.
        SlcNu.getInstance().create(ExploreService.class)
                .queryPoiList(location, keyword.getValue(), page, 10)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<BaseSubBean<PointInfoBean>>() {
                    @Override
                    public void onSucceed(BaseSubBean<PointInfoBean> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getList() == null) {
                            return;
                        }
                        if (page == 1) {
                            // Restarting on page 1 adds a placeholder so that index 0 exists for
                            // the set() below.
                            dataList.clear();
                            dataList.add(new PointInfoBean());//第一项垫位
                        }

                        PointInfoBean pointInfoBean = new PointInfoBean();
                        pointInfoBean.setName("创建所选位置");
                        pointInfoBean.setLocation(location);
                        // select 1 (after a pan) uses the address just stored by the reverse
                        // geocode. select 0 (after the device fix) uses the passed address. Any
                        // other value leaves the address unset.
                        if (select == 1) {
                            pointInfoBean.setAddress(PoiSelectVm.this.addressName.getValue());
                        } else if (select == 0) {
                            pointInfoBean.setAddress(addressName);
                        }
                        pointInfoBean.setDistance("");

                        // Slot 0 is overwritten on every page, so it always describes the centre
                        // of the latest search.
                        dataList.set(0, pointInfoBean);

                        LogUtils.i("searchPoi select=",select);
                        LogUtils.i("searchPoi", "firstItem address: " + pointInfoBean.getAddress());

                        dataList.addAll(response.getList());
                        searchResult.setValue(dataList);
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }


    //click poi to id
    public void savePoiToId(PointInfoBean pointInfoBean) {

        SlcNu.getInstance().create(ExploreService.class)
                .querySavePoiToId(pointInfoBean)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PointInfoBean>() {
                    @Override
                    public void onSucceed(PointInfoBean response) {
                        searchResultID.setValue(response);
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }


    /**
     * 获取创建的poi的位置类型列表
     */
    public void requestPoiType() {
        SlcNu.getInstance().create(ExploreService.class).queryPoi()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PoiType>() {
                    @Override
                    public void onSucceed(PoiType response) {
                        if (response == null) {
                            return;
                        }
                        // postValue is used here, so the update reaches observers on the main
                        // thread even if this runs elsewhere.
                        poiTypeList.postValue(response);
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    /**
     * 按对象传递给后台,步骤是先写入poi库,创建成功后把数据传给发布页
     */
    public void onCreatePoiBtnClick() {
        // An empty or missing name creates nothing.
        if (StringUtils.isEmpty(poiNameInput.getValue())) {
            return;
        }
        // Nothing is created until a location type has been chosen.
        if (poiSlectedId.getValue() == null || poiSlectedId.getValue() == 0) {
            return;
        }
        PointInfoBean pointInfoBean = new PointInfoBean();
        // The id field carries the chosen type id as a string, e.g. 7 becomes "7".
        pointInfoBean.setId(poiSlectedId.getValue() + "");
        pointInfoBean.setName(poiNameInput.getValue());
        // Index 0 is the synthetic row built by searchPoi, so at least one search must have
        // succeeded before this runs.
        pointInfoBean.setLocation(searchResult.getValue().get(0).getLocation());

        pointInfoBean.setAddress(searchResult.getValue().get(0).getAddress());


        SlcNu.getInstance().create(ExploreService.class)
                .querySavePoiToId(pointInfoBean)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PointInfoBean>() {
                    @Override
                    public void onSucceed(PointInfoBean response) {
                        if (response != null) {
                            ToastUtils.showShort("地点创建成功，其他小伙伴也能跟着我的脚步探索啦");
                            // Only the "return" mode puts the fields into the result bundle.
                            // Long.valueOf requires the returned id to be a numeric string.
                            if (!TextUtils.isEmpty(fragment_create_bundle.getValue()) && fragment_create_bundle.getValue().equals("return")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("poi_address", response.getName());
                                bundle.putLong("poi_id", Long.valueOf(response.getId()));
                                bundle.putDouble("poi_longitude", response.getLongitude());
                                bundle.putDouble("poi_latitude", response.getLatitude());
                                bundle.putSerializable("poi_info", response);
                                fillResultAndFinish(bundle);
                                //处理完成后，直接在这里finish，不进入各自页面了
                            } else {
                                // In every other mode, the created place opens the publish screen
                                // as "select_location", and this screen finishes.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("select_location", response);
                                startActivity(AutoServiceUtils.load(DynamicsUiService.class).getDynamicsPublishActivity(), bundle);
                                finish();
                            }


                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });

    }

}
