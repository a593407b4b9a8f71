/*
 * Lets the user pick a place on a map and send it, or shows a place that was already sent. A
 * LocationModel in the intent selects view mode, and without one the activity opens in choose
 * mode. In choose mode the map activates a one-shot AMapLocationClient and its fix moves the
 * camera. Each finished camera move stores the new center in searchLatLonPoint, reverse-geocodes
 * it, and on success runs a POI search whose results replace the list. Typing in the search box
 * runs the same POI search with a keyword. Confirm posts the checked POI via EventBus; in view
 * mode "go here" posts the stored coordinates instead.
 */
package android.slc.message.ui.chat.page

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.slc.amaputils.AMapLocationUtils
import android.slc.attchment.utils.loge
import android.slc.attchment.utils.ViewUtil
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivitySendLocationBinding
import android.slc.message.model.entity.LocationModel
import android.slc.message.model.event.LocationChooseEvent
import android.slc.message.model.event.LocationEvent
import android.slc.message.ui.chat.adapter.LocationListAdapter
import android.slc.message.ui.widget.VrRefreshHeaderWrapper
import android.slc.popup.SlcPopup
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.IReGeoLocationCallback
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import org.greenrobot.eventbus.EventBus

/**
 * 定位相关的
 */
class SendLocationActivity : BaseActivity(),
    LocationSource,
    AMapLocationListener,
    PoiSearchV2.OnPoiSearchListener,
    IReGeoLocationCallback {

    /**
     * Set in onCreate; every later access goes through safe calls.
     */
    private var mBinding: ActivitySendLocationBinding? = null

    private var aMap: AMap? = null
    /**
     * Given by the map in activate; onLocationChanged forwards each fix to it so the map can draw
     * the location dot; cleared in deactivate.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Non-null between activate and deactivate; activate returns early while it is set, so only
     * one client runs at a time.
     */
    private var mLocationClient: AMapLocationClient? = null

    private var query: PoiSearchV2.Query? = null//poi查询条件类
    private var autoTips: List<Tip>? = null
    private var isInputKeySearch: Boolean = false
    /**
     * Empty means a nearby search around searchLatLonPoint; non-empty means a keyword search with
     * no bound.
     */
    private var searchKey: String = ""
    private var locationListAdapter: LocationListAdapter? = null
    /**
     * Reset to 0 by every doSearchPoi, so only the first page is ever requested.
     */
    private var currentPage = 0 //当前页面，从0开始计数

    //当前定位标记
    private var locationMarker: Marker? = null
    /**
     * Center for reverse geocoding and the nearby POI search; comes from the camera target, the
     * location fix, or the LocationModel. doSearchPoi does nothing while it is null.
     */
    private var searchLatLonPoint: LatLonPoint? = null//中心点
    /**
     * Non-null selects view mode in initTitle.
     */
    private var locationModel: LocationModel? = null

    //地址
    private var mGeocodeSearch: GeocodeSearch? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_send_location
    }

    /**
     * The layout is inflated and set before super.onCreate, so mBinding already exists if the base
     * class reaches initView from there; the map view then needs onCreate with the same bundle
     * before it can draw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(this)
        mBinding = ActivitySendLocationBinding.bind(layoutInflater.inflate(attachLayoutRes(), null))
        setContentView(mBinding?.getRoot())
        super.onCreate(savedInstanceState)
        mBinding?.mapLayout?.onCreate(savedInstanceState)
    }

    override fun initView() {
        initTitle()
        initRlv()
    }

    override fun initData() {
    }

    private fun initRlv() {
        // Pull-to-refresh only plays the header and finishes it after 2000 ms; no data is
        // reloaded.
        mBinding?.smartMap?.setRefreshHeader(VrRefreshHeaderWrapper(this))
        mBinding?.smartMap?.setEnableRefresh(true)
        mBinding?.smartMap?.setOnRefreshListener {
            //下拉刷新
            mBinding?.smartMap?.finishRefresh(2000)
        }


        mBinding?.rlvLocation?.setLayoutManager(LinearLayoutManager(this))
        locationListAdapter = LocationListAdapter()
        // Tapping a row moves the camera to that POI at zoom 17; in choose mode the finished move
        // hands the new target to onCameraChangeFinish, which searches around it.
        locationListAdapter?.setChooseItemListener(object : LocationListAdapter.OnItemChooseListener {
            override fun onItemChoose(item: PoiItemV2) {
                val lng = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 17f))
            }
        })
        mBinding?.rlvLocation?.setAdapter(locationListAdapter)
        // Starts with an empty mutable list, so the empty check in onPoiSearched and the
        // clear/addAll in updateList work on a real list.
        locationListAdapter?.setList(ArrayList())
    }

    /**
     * Saving, resuming, pausing and destroying are forwarded to the map view, which depends on
     * these lifecycle calls.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding?.mapLayout?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding?.mapLayout?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.mapLayout?.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mBinding?.mapLayout?.onDestroy()
    }

    private fun initMap() {
        AMapLocationUtils.init(this)
        aMap = mBinding?.mapLayout?.map
        //定位源
        aMap?.setLocationSource(this)
        mapSetting()

        //定位小蓝点变化
        aMap?.setOnMyLocationChangeListener { location ->
            loge(javaClass.simpleName,
                "定位变化 --- ${location.altitude} --- ${location.latitude} --- ${location.longitude} ---"
            )
            // Only the zoom changes; the center stays where the map put it.
            val update = CameraUpdateFactory.zoomTo(17f)
            aMap?.moveCamera(update)
        }
        //地图移动
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
            }

            // Runs at the end of every camera move, whether from a gesture, a list tap or a
            // location fix.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                loge(javaClass.simpleName, "SendLocation 相机移动 onCameraChangeFinish ")
                if (cameraPosition == null) {
                    return
                }
                searchLatLonPoint =
                    LatLonPoint(
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude
                    )
                // Reverse geocoding comes first; the POI search runs only from its success
                // callback.
                addressToName()
            }
        })

        aMap?.setOnMapLoadedListener {
            // Re-applies the current camera position once the map has loaded.
            aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(aMap?.cameraPosition))

            val target = aMap?.cameraPosition?.target ?: return@setOnMapLoadedListener
            val point: Point = aMap?.projection?.toScreenLocation(target)
                ?: return@setOnMapLoadedListener
            // The pin is placed by screen pixels at the camera target, so it stays at the screen
            // center while the map pans and marks the point that will be searched.
            locationMarker =
                aMap?.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f) // 设置图标的锚点为中心点
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.exp_ic_purple_pin_old))
                )
            locationMarker?.setPositionByPixels(point.x, point.y)
            // zIndex 1 draws the pin above markers left at the default.
            locationMarker?.zIndex = 1f
        }
    }

    /**
     * 地址变化
     */
    private fun addressToName() {
        try {
            AMapLocationUtils.init(this)
            // A new GeocodeSearch is created on every camera move; the answer arrives
            // asynchronously.
            mGeocodeSearch = GeocodeSearch(this)
            // Searches within 200 meters of the center, with "autonavi" as the coordinate type.
            val query = RegeocodeQuery(searchLatLonPoint, 200F, "autonavi")
            mGeocodeSearch?.getFromLocationAsyn(query)
            mGeocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                    // Only rCode 1000 continues; any other code ends the chain, so no list update
                    // follows. The address parts are only logged, because doSearchPoi reads
                    // searchLatLonPoint and searchKey.
                    if (rCode == 1000) {
                        val province = regeocodeResult?.regeocodeAddress?.province
                        val cityCode = regeocodeResult?.regeocodeAddress?.city
                        val adCode = regeocodeResult?.regeocodeAddress?.district
                        val township = regeocodeResult?.regeocodeAddress?.township

                        loge(javaClass.simpleName, "SendLocation onSearched  ${"${province}${cityCode}${adCode}${township}"}")
                        //直接去查找
                        doSearchPoi()
                    }
                }

                // No forward geocoding is requested here, so this callback only logs.
                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, p1: Int) {
                    val geocodeAddressList = geocodeResult?.geocodeAddressList?.size
                    loge(javaClass.simpleName, "SendLocation onSearched 1 $p1---$geocodeAddressList")
                }
            })
            loge(javaClass.simpleName, "SendLocation 相机移动 开始查询当前位置 $searchLatLonPoint")
        } catch (e: AMapException) {
            loge(javaClass.simpleName, "SendLocation 相机移动 开始查询当前位置出错 AMapException$e")
            // Re-thrown unchecked, so it propagates out of the camera listener.
            throw java.lang.RuntimeException(e)
        }
    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)

        // The key matches the one written by startActivity in the companion; a missing or
        // wrong-typed extra gives null and thus choose mode.
        locationModel = intent.getSerializableExtra("location_model") as? LocationModel

        if (locationModel == null) {
            setChooseLayout()
        } else {
            setMapLayout()
        }
        mBinding?.btnBack?.setOnClickListener {
            // Repeated quick taps are ignored here and on the other buttons.
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
        mBinding?.btnSure?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // With no checked item the page just closes; otherwise LocationChooseEvent carries the
            // POI to its subscribers before closing.
            val checkItem = locationListAdapter?.checkItem
            if (checkItem == null) {
                finish()
            } else {
                EventBus.getDefault().post(LocationChooseEvent(checkItem))
                finish()
            }
        }
        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            // Every edit starts a new search from the trimmed text; clearing the box switches back
            // to the nearby search around the current center.
            override fun afterTextChanged(s: Editable?) {
                val searchString = mBinding?.edit?.text?.toString()?.trim()
                isInputKeySearch = true
                searchKey = searchString ?: ""
                doSearchPoi()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     *选择页面
     */
    private fun setChooseLayout() {
        // Choose mode shows the list panel and the confirm button and hides "go here".
        mBinding?.layoutLocation?.visibility = View.VISIBLE
        mBinding?.tvGoHere?.visibility = View.GONE
        mBinding?.btnSure?.visibility = View.VISIBLE
        initMap()
    }

    /**
     *地图页面
     */
    private fun setMapLayout() {
        // View mode hides the list panel and confirm button and shows "go here".
        mBinding?.layoutLocation?.visibility = View.GONE
        mBinding?.tvGoHere?.visibility = View.VISIBLE
        mBinding?.btnSure?.visibility = View.GONE
        initDefaultMap()
    }


    private fun initDefaultMap() {
        AMapLocationUtils.init(this)
        aMap = mBinding?.mapLayout?.map
        mapSetting()
        // A model without coordinates falls back to 0.0, 0.0.
        val latitude = locationModel?.latitude ?: 0.0
        val longitude = locationModel?.longitude ?: 0.0
        val latLng = LatLng(latitude, longitude)


        searchLatLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        //缩放屏幕
        mBinding?.mapLayout?.postDelayed({
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 17f)
            aMap?.moveCamera(update)
        }, 500)


        // Same screen-centered pin as in choose mode, placed at the camera target once the map has
        // loaded.
        aMap?.setOnMapLoadedListener {
            val target = aMap?.cameraPosition?.target ?: return@setOnMapLoadedListener
            val point: Point = aMap?.projection?.toScreenLocation(target)
                ?: return@setOnMapLoadedListener
            locationMarker =
                aMap?.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f) // 设置图标的锚点为中心点
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.exp_ic_purple_pin_old))
                )
            locationMarker?.setPositionByPixels(point.x, point.y)
            locationMarker?.zIndex = 1f
        }


        //点击
        mBinding?.tvGoHere?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val latitude = locationModel?.latitude ?: 0.0
            val longitude = locationModel?.longitude ?: 0.0
            // Both coordinates at or below zero count as missing: 0.0, 0.0 shows the toast, while
            // 31.2, 121.5 posts the event.
            if (latitude <= 0.0 && longitude <= 0.0) {
                ToastUtils.showShort("没有坐标数据,无法导航....")
            } else {
                // LocationEvent carries the coordinates and the model's title; what happens next
                // is up to its subscribers.
                EventBus.getDefault().post(
                    LocationEvent(
                        latitude,
                        longitude,
                        locationModel?.title
                    )
                )
            }
        }
    }


    /**
     * 地图相关配置
     */
    private fun mapSetting() {
        // The built-in zoom and my-location buttons are hidden.
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        //设置定位蓝点的Style
        val myLocationStyle = MyLocationStyle()
        // The icon loads asynchronously; the style is applied and my-location enabled only when
        // the bitmap arrives, and that enabling is what starts activate.
        Glide.with(this)
            .asBitmap()
            .load(R.drawable.icon_jiantou)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                    val fromBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)
                    myLocationStyle.myLocationIcon(fromBitmap)
                    aMap?.myLocationStyle = myLocationStyle//设置定位蓝点的样式
                    aMap?.isMyLocationEnabled = true
                }
            })
        // One-shot locate type, matching isOnceLocation on the client.
        aMap?.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)
        aMap?.uiSettings?.isRotateGesturesEnabled = false//禁止用户手势旋转地图
        aMap?.uiSettings?.isTiltGesturesEnabled = false//禁止用户手势倾斜地图
    }

    //激活定位
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The listener is replaced on every call, even when a client already exists.
        mListener = listener
        if (mLocationClient != null) {
            return
        }
        loge(javaClass.simpleName, "SendLocation 定位开启 开始查询当前位置")
        AMapLocationUtils.init(this)
        mLocationClient = AMapLocationClient(this)
        val mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mLocationClient?.setLocationListener(this)
        //只定位一次
        mLocationOption.isOnceLocation = true
        //需要返回地址信息
        mLocationOption.isNeedAddress = true
        //设置为高精度定位模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        // Reverse-geocode answers go to onReGeoLocation.
        mLocationClient?.setReGeoLocationCallback(this)
        // 启动定位
        mLocationClient?.startLocation()
    }

    //取消激活定位
    override fun deactivate() {
        mListener = null
        loge(javaClass.simpleName, "SendLocation 定位结束")
        // Stopped before it is destroyed, then cleared so the next activate builds a new client.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    //定位回调
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        // Passing the fix to the map's listener draws the location dot.
        mListener?.onLocationChanged(location)
        val latLng = LatLng(location.latitude, location.longitude)
        // The center is set before the camera moves, so a search can run even before the camera
        // callback fires.
        searchLatLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // The move ends in onCameraChangeFinish, which sets the center again and starts the
        // geocode-then-search chain.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        mLocationClient?.getReGeoLocation(location)
    }

    private fun doSearchPoi() {
        // Each call builds a fresh query from page 0 with up to 20 items; the empty city string
        // and cityLimit false leave the search unrestricted by city.
        currentPage = 0
        query =
            PoiSearchV2.Query(
                searchKey,
                null,
                ""
            ) // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query?.cityLimit = false //设置是否只返回指定城市的数据
        query?.pageSize = 20 // 设置每页最多返回多少条poiItem
        query?.pageNum = currentPage //设置查第一页

        // Skipped while there is no center yet, even for keyword searches.
        if (searchLatLonPoint != null) {
            val poiSearch = PoiSearchV2(this, query)
            poiSearch.setOnPoiSearchListener(this)
            if (searchKey.isNullOrEmpty()) {
                // 1000 meters around the center; the true flag asks for results sorted by
                // distance.
                poiSearch.bound = PoiSearchV2.SearchBound(searchLatLonPoint, 1000, true) // 设置周边搜索的中心点以及半径
            }
            poiSearch.searchPOIAsyn()
        }
    }

    //POI查询列表回调
    override fun onPoiSearched(p0: PoiResultV2?, code: Int) {
        // Failed searches are dropped and the list keeps its old contents.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // Only the case of an empty list plus an empty result is skipped; an empty result
            // still clears a list that has rows, for example five rows become zero.
            if (locationListAdapter?.data
                    .isNullOrEmpty() && p0?.pois.isNullOrEmpty()
            ) {
                loge("SendLocationActivity", "更新数据 数据为空")
                return
            }
            loge("SendLocationActivity", "更新数据  ${p0?.pois?.size}")
            // Null pois become an empty list.
            updateList(p0?.pois ?: ArrayList<PoiItemV2>())
        }
    }

    /**
     * Replaces the adapter's rows in place and sets checkIndex back to 0; the whole list is
     * refreshed because every row may have changed.
     */
    fun updateList(poiList: ArrayList<PoiItemV2>) {
        locationListAdapter?.data?.clear()
        locationListAdapter?.checkIndex = 0
        locationListAdapter?.data?.addAll(poiList)
        locationListAdapter?.notifyDataSetChanged()
    }


    /**
     * Required by the POI listener; single-item searches are never started here.
     */
    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
    }

    /**
     * Required by IReGeoLocationCallback; the answer to getReGeoLocation is not used.
     */
    override fun onReGeoLocation(p0: com.amap.api.location.AMapLocation?) {
    }

    companion object {
        fun startActivity(context: Context, model: LocationModel?) {
            // A non-null, non-empty array from checkPermissions leads to the dialog branch, and
            // the activity is not opened there; the caller must start it again after permission is
            // granted.
            val ss: Array<String>? = PermissionUtil.checkPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (ss != null && ss.isNotEmpty()) {
                SlcPopup.createAlertDialogOperate()
                    .setCancelable(false)
                    .show(
                        AlertDialog.Builder(ActivityUtils.getTopActivity())
                            .setMessage("开启定位权限，岸号将为你提供基于位置的运动社交服务，包括但不限于：发现附近的灵感、与周边岸友互动等。让你的每一次运动都更加精彩。")
                            .setCancelable(false)
                            .setPositiveButton("申请权限") { dialog, which ->
                                PermissionUtil.requestPermissions(
                                    context,
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ),
                                    10008
                                )
                            }
                            .setNegativeButton(android.slc.base.R.string.action_cancel) { dialog, which ->
                            }.create()
                    )

            } else {
                // The model may be null, which opens choose mode.
                val intent = Intent(context, SendLocationActivity::class.java)
                intent.putExtra("location_model", model)
                context.startActivity(intent)
            }
        }
    }
}
