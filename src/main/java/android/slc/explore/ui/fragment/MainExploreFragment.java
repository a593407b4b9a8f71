/*
 * Runs the explore map screen. An AMap view shows activity, friend and point markers loaded
 * through MainExploreVm, and three bottom-sheet cards (point, activity, user) open when a marker
 * is tapped. The fragment works in browsing mode, or in a single-target mode when the arguments
 * carry an activity id or a point id; that mode hides the search, avatar and filter controls and
 * opens the target's card. Location fixes and visible-area queries go to the view model. Its
 * LiveData results fill three overlays, and once they finish loading, the OverCompleteEvent
 * handler rebuilds a ClusterOverlay from their items. Flags such as isMove, currentCardType and
 * currentMkLL coordinate camera moves, card closing and the delayed refresh runnable, while
 * EventBus events from other screens refresh likes, sign-ups, privacy and avatar state.
 */
package android.slc.explore.ui.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.slc.activity.entity.ActCloseEvent;
import android.slc.activity.entity.ActEventEvent;
import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.amaputils.AMapLocationByService;
import android.slc.amaputils.AMapLocationUtils;
import android.slc.attchment.entity.UpdateAvatarEvent;
import android.slc.attchment.friend.DynEntity;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.ActivityInfoUtils;
import android.slc.bizapi.LocationUtils;
import android.slc.bizapi.activity.entity.ActEntity;
import android.slc.bizapi.activity.repository.local.ActivityUiService;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.repository.local.UserUiService;
import android.slc.bizbase.entity.MainTabHintShowEvent;
import android.slc.bizbase.entity.UpLoadDynamicEvent;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.databinding.DtActLayoutDialogActSignUpNowBinding;
import android.slc.bizapi.DynContentItem;
import android.slc.dynamics.ui.ActFgActivity;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.event.DynamicsEvent;
import android.slc.dynamics.ui.event.ExpDymItremEvent;
import android.slc.dynamics.ui.event.MapMyLocalEvent;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.dynamics.ui.search.MainSearchActivity;
import android.slc.explore.R;
import android.slc.explore.databinding.DialogActBaomingListBinding;
import android.slc.explore.databinding.ExpActivityTansuoMyPoiBinding;
import android.slc.explore.databinding.ExpFragmentMainExpBinding;
import android.slc.explore.entity.MapInfoBean;
import android.slc.explore.ui.adapter.ActBaoMingAdapter;
import android.slc.explore.ui.adapter.MemberAdapter;
import android.slc.explore.ui.event.ActRclvEvent;
import android.slc.explore.ui.event.ActShareNoDataEvent;
import android.slc.explore.ui.event.ActShareRclvEvent;
import android.slc.explore.ui.event.FriendStatusEvent;
import android.slc.explore.ui.event.OtherEvent;
import android.slc.explore.ui.event.OtherRclvEvent;
import android.slc.explore.ui.event.OtherTopBarEvent;
import android.slc.explore.ui.event.OverCompleteEvent;
import android.slc.explore.ui.listener.DebounceClickListener;
import android.slc.explore.ui.main.MainExploreVm;
import android.slc.explore.ui.mention.DynMentionActivity;
import android.slc.explore.ui.overlay.ActOverlay;
import android.slc.explore.ui.overlay.AppFriendOverlay;
import android.slc.explore.ui.overlay.PoiOverlay;
import android.slc.explore.ui.overlay.cluster.Cluster;
import android.slc.explore.ui.overlay.cluster.ClusterItem;
import android.slc.explore.ui.overlay.cluster.ClusterOverlay;
import android.slc.explore.util.IntentMapUtil;
import android.slc.explore.util.LocationPermissionUtil;
import android.slc.explore.util.MainExploreUtil;
import android.slc.message.model.entity.ActiveDetailInfo;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.event.LocationEvent;
import android.slc.message.model.event.QrCodeEvent;
import android.slc.message.util.GlideUtil;
import android.slc.message.util.IMRouter;
import android.slc.or.SlcParam;
import android.slc.popup.SlcPopup;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SensorEventListener so that the rotation-vector readings registered in onResume and
 * dropped in onPause reach onSensorChanged. The map view's lifecycle is forwarded by hand from
 * onBindView, onSaveInstanceState, onResume, onPause and onDestroy, since an AMap MapView only
 * works when it gets those calls.
 */
public class MainExploreFragment extends AppMvvmBaseFragment<ExpFragmentMainExpBinding, MainExploreVm> implements SensorEventListener {
    private MapView aMapView;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Own position. onBindView sets it to (0,0) when nothing else has filled it, and later it is
     * only replaced by a fix whose latitude and longitude are both positive. Several paths
     * (poiMoveTarget, firstLocation) read (0,0) as "no position yet", and others send it to the
     * server as it stands.
     */
    private LatLng mLatLng;
    /**
     * Two counters handed to MainExploreUtil.initDiDianTab and initDiDianPage every time the point
     * card opens, so the same array is shared and updated across openings.
     */
    private int[] tabCounts = {0, 0};
    /**
     * Four own-location markers. Each is created once in addAvatarMarker and moved together by
     * upDateMuyLocal; the pointer marker is also the one the rotation sensor turns.
     */
    private Marker mAvatarMarker;
    private Marker mPointerMarker;
    private Marker mAvatarBgMarker;
    private Marker mPoiMarker;
    /**
     * Overlays created lazily by showActMarker, showFriendMarker and showPoiMarker. They hold the
     * latest items of each kind and hand them out through getClusterOver, which is what the
     * cluster overlay is filled from.
     */
    private PoiOverlay mPoiOverlay;
    private ActOverlay mActOverlay;
    private AppFriendOverlay mAppFriendOverlay;
    /**
     * Popup keys. SlcPopup.dismissByKey uses them to close the sign-up list sheet and the sign-up
     * confirmation sheet from callbacks that do not hold the dialog object.
     */
    private String signUpListDialogKey = "tansuo";
    private String dialogKey = "signUpNowDialog";

    /**
     * Coordinates of the card that is open, read by goToAddressListener for navigation. They start
     * at 0, so navigation is refused until a card sets them.
     */
    private double currentLatitude = 0, currentLongitude = 0;

    /**
     * Behaviors of the point, activity and user cards, built in diDianCardView, huoDongCardView
     * and userCardView. Most card code calls them without null checks, so those three setup calls
     * must run before any marker or data callback can open a card.
     */
    private BottomSheetBehavior mDiDianBottomSheetBehavior;
    private BottomSheetBehavior mHuoDongBottomSheetBehavior;
    private BottomSheetBehavior mUserBottomSheetBehavior;
    /**
     * Activity id from the arguments. A non-zero value switches the fragment into single-activity
     * mode (isActApply); the default 0L keeps it out of that mode.
     */
    private Long mActivityId = 0L;
    private String mPoiId = "";
    /**
     * The single-target flags, set once in onBindView. When either is set, browsing-only work is
     * skipped: fetching the privacy setting, posting the tab event, hiding cards with the back
     * arrow and scheduling refreshes after camera moves.
     */
    private boolean isActApply = false;
    private boolean isDiDian = false;
    /**
     * When set, the next completed marker load opens the point card for eventPoiId.
     */
    private boolean isAwaitPoiShow = false;
    /**
     * Makes moveToMyLocal act once, so only the first location fix triggers the initial data load
     * and camera move.
     */
    private boolean isFirstMoveMyLocal = true;
    /**
     * Set by a filter radio's checked-change listener and consumed by its click listener. This
     * lets the click tell a tab that has just been checked from a tap on the tab that was already
     * checked.
     */
    private boolean isChangePoi = false;
    private boolean isChangeAct = false;
    private boolean isChangeFriend = false;
    /**
     * Set for one second while the activity card hands over to the point card. It keeps the
     * activity sheet's HIDDEN callback from running hintCard and resetting the map in the middle
     * of the switch.
     */
    private boolean skipHintCard = false;

    private int currentCardType = 0; //0-无卡片；1-活动卡片；2-个人卡片；3-足迹卡片；
    private int currentDataType = 0; //0-活动+足迹+个人；1-活动；2-足迹；3-个人；

    /**
     * Items of the friend, activity or point last opened from a cluster marker. Refresh after
     * sign-up, sharing and navigation read them after the tap.
     */
    private MapInfoBean.FriendListDTO mUserItemBean;
    private MapInfoBean.ActivityListDTO mHuoDongItemBean;
    private MapInfoBean.PoiListDTO mPoiItemBean;
    /**
     * Activity detail last loaded or taken from an activity marker. The sign-up, like, QR and
     * share handlers read it when they run.
     */
    private ActiveDetailInfo currentActData;
    /**
     * First dynamic of the other user's card, delivered by OtherEvent. When it is present, the
     * chat button attaches it to the chat; it is cleared when the user card hides.
     */
    private PersonalInfo.ListDTO currentOtherFirstData;
    private final int defMapZoom = 15; //地图默认缩放等级

    private SensorManager sensorManager;
    private Sensor rotationSensor;
    private ClusterOverlay mClusterOverlay;
    /**
     * Main-thread handler for every delayed camera move, locate-button move and refresh step.
     * onDestroy removes all of its callbacks at once.
     */
    private final Handler mHandle = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds before mapDataRunnable tries again while a card is open.
     */
    private final long dataLoopTime = 10000;
    /**
     * Position of the marker whose card is open. It comes from the arguments or a tap;
     * zoomCenterMove returns the camera to it and clears it when the card closes.
     */
    private LatLng currentMkLL;
    /**
     * isMove is true while the user drags the wave bars or the cluster camera is moving, and it
     * blocks data requests and result handling. isCameraChange becomes true once the user drags
     * the map or taps the locate button, and from then on results no longer re-zoom to the search
     * circle.
     */
    private boolean isMove = false, isCameraChange = false;

    /**
     * drawMyAcator skips its work within 2000 ms of this timestamp.
     */
    private long lastUpdateTime = 0;

    @Override
    public Object setContentView() {
        return R.layout.exp_fragment_main_exp;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle, so it only works when the map was
        // created.
        if (aMapView != null) {
            aMapView.onSaveInstanceState(outState);
        }
    }


    /**
     * Current user cached by fillUserInfo. updateUserAvatar refreshes it only when it has been
     * loaded at least once.
     */
    private UserInfo mUserInfo;

    /**
     * Returns before wiring the header avatar when no user is logged in. The avatar click opens
     * the user's own home page by id.
     */
    public void fillUserInfo() {
        mUserInfo = UserShareVm.getInstance().getUser();
        if (mUserInfo == null) return;
        // Glide is bound to the host activity, so this needs the fragment to be attached.
        Glide.with(getActivity()).load(mUserInfo.getAvatar()).into(getDataBinding().expHeadImg);
        getDataBinding().expHeadImg.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("userId", mUserInfo.getId());
            getVmViewDelegate().startActivity(OtherHomeActivity.class, bundle);
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Avatar changes on the shared user object arrive through onPropertyChangedCallback;
        // onDestroy removes the callback again.
        UserShareVm.getInstance().userOf.addOnPropertyChangedCallback(onPropertyChangedCallback);
        // The arguments choose the mode. A "poiDetail" key carries only a point id. Otherwise
        // sourceType "1" carries an activity id and "2" carries a full point description, with its
        // position under "mLatLng".
        if (getArguments() != null) {
            if (getArguments().containsKey("poiDetail")) {
                mPoiId = getArguments().getString("poiId");
            } else {
                currentMkLL = getArguments().getParcelable("mLatLng");
                sourceType = getArguments().getString("sourceType");
                if ("1".equals(sourceType)) {
                    mActivityId = getArguments().getLong("activityId");
                } else if ("2".equals(sourceType)) {
                    mPoiId = getArguments().getString("poiId");
                    // Builds the point item from the arguments so moveToMyLocal and the card can
                    // use it before any network result. Its position is taken from currentMkLL, so
                    // "mLatLng" must be present for this source type.
                    mPoiItemBean = new MapInfoBean.PoiListDTO();
                    mPoiItemBean.setId("" + mPoiId);
                    mPoiItemBean.setAddress(getArguments().getString("address", ""));
                    if (getArguments().getString("cityName") != null)
                        mPoiItemBean.setCityname(getArguments().getString("cityName"));
                    mPoiItemBean.setName(getArguments().getString("name"));
                    if (getArguments().getString("type") != null)
                        mPoiItemBean.setType(getArguments().getString("type"));
                    mPoiItemBean.setActivityCount(getArguments().getInt("poiACount"));
                    mPoiItemBean.setClockinCount(getArguments().getInt("poiCCount"));
                    // A user id of 0 is treated as absent and left unset.
                    if (getArguments().getLong("userID") != 0)
                        mPoiItemBean.setUserId(getArguments().getLong("userID"));
                    mPoiItemBean.setIcon(getArguments().getString("icon"));
                    mPoiItemBean.setLatitude(currentMkLL.latitude);
                    mPoiItemBean.setLongitude(currentMkLL.longitude);

                    // Publishing the item lets the bound layout show the point at once.
                    viewModel.mapInfoPoiLiveData.setValue(mPoiItemBean);
                }
            }
            // Activity mode takes priority over point mode, and with neither id the fragment stays
            // in browsing mode. Point mode also starts the point detail request, whose result
            // arrives in the poiDetails observer.
            if (mActivityId != null && mActivityId != 0) {
                isActApply = true;
            } else if (!TextUtils.isEmpty(mPoiId)) {
                isDiDian = true;
                viewModel.getPoiDetails(mPoiId);
            }
        }

        // Placeholder until the first fix, so later reads of mLatLng need no null check.
        if (mLatLng == null) mLatLng = new LatLng(0, 0);
        if (isActApply || isDiDian) {
            hintActionView();
        } else {
            // Browsing mode shows the two wave bars, whose vertical drags zoom the map through
            // waveMove.
            getDataBinding().wbStart.setVisibility(View.VISIBLE);
            getDataBinding().wbEnd.setVisibility(View.VISIBLE);
        }
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The rotation sensor may not exist on the device, so onResume and onPause check
        // rotationSensor before using it.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        aMapView = getDataBinding().mapview;
        // MapView must get onCreate before the map object is used below.
        aMapView.onCreate(savedInstanceState);
        AMapLocationUtils.init(getActivity());
        // The custom map style and the disabled tilt gesture apply in every mode.
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleId("YOUR_AMAP_STYLE_ID");
        aMapView.getMap().setCustomMapStyle(customMapStyleOptions);
        aMapView.getMap().getUiSettings().setTiltGesturesEnabled(false);
        //配置vm to xml
        getDataBinding().setVm(viewModel);
        fillUserInfo();

        // Opens search with the current position. Before the first fix that position is (0,0).
        getDataBinding().expSeach.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainSearchActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("scenarioId", "");
            intent.putExtra("isSearch", "1");
            if (mLatLng != null) {
                intent.putExtra("latitude", mLatLng.latitude);
                intent.putExtra("longitude", mLatLng.longitude);
            }
            getContext().startActivity(intent);
        });
        // The three navigation buttons share one listener, which reads currentLatitude and
        // currentLongitude.
        getDataBinding().btnGoNavigation.setOnClickListener(goToAddressListener);
        getDataBinding().btnNavigationAddress.setOnClickListener(goToAddressListener);
        getDataBinding().btnDdTitleAddress.setOnClickListener(goToAddressListener);
        getPrivateSetting();
        //判断是否开启了权限
        if (LocationPermissionUtil.hasLocationPermission(getActivity())) {
            // Without permission the map listeners are not installed here; firstLocation can
            // install them later, once permission exists.
            showMap();
        }
        // The order matters: the filter listeners and the three bottom-sheet behaviors must exist
        // before any data or marker callback can open a card.
        setupShowMarker();
        diDianCardView();
        huoDongCardView();
        userCardView();
        // Setting isCameraChange keeps a later data result from zooming back out to the search
        // circle.
        getDataBinding().myLocation.setOnClickListener(v -> {
            isCameraChange = true;
            moveMyLocal();
        });
        // In browsing mode this shows the blocking permission overlay when needed; in a
        // single-target mode it moves straight on to moveToMyLocal.
        checkLocationPermission();
        // Overlay button. When permission is missing it opens the app's permission settings;
        // otherwise, when location is off, it opens the system location settings. onResume checks
        // again when the user returns.
        getDataBinding().btnStartOpen.setOnClickListener(v -> {
            //权限
            if (!LocationPermissionUtil.hasLocationPermission(getActivity())) {
                LocationPermissionUtil.openAppPermissionSettings(getActivity());
                return;
            }
            //定位
            if (!LocationPermissionUtil.isLocationEnabled(getActivity()))
                LocationPermissionUtil.openSystemLocationSettings(getActivity());
        });
        // Results are dropped while the map is moving, since a newer visible-area query follows
        // once it stops. The one-shot location client is stopped as soon as any result arrives.
        viewModel.mapInfoLiveData.observe(this, mapInfoBean -> {
            if (isMove) return;
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
            }
            // Point mode only looks for its own point in the result and ignores everything else.
            // If the point is not in the list, nothing is drawn and no card opens here.
            if (isDiDian) {
                MapInfoBean.PoiListDTO didian = null;
                // Reads the LiveData value instead of the argument; both hold the same emission.
                for (MapInfoBean.PoiListDTO it : Objects.requireNonNull(viewModel.mapInfoLiveData.getValue()).getPoiList()) {
                    if (!TextUtils.isEmpty(it.getId()) && it.getId().equals(mPoiId)) {
                        didian = it;
                        break;
                    }
                }
                if (didian != null) {
                    // A separate overlay draws the focused point apart from the browsing overlays.
                    PoiOverlay poiOverlay = new PoiOverlay(aMapView.getMap());
                    poiOverlay.addToMap(getContext(), didian, didian.getLatitude(), didian.getLongitude());
                    showDiDianPop(didian.getLatitude(), didian.getLongitude());
                }
                return;
            }
            //圈内数据
            if (mapInfoBean == null) return;
            //筛选条件没有选中对应item
            if (!checkCurrentDataType()) return;
            //活动
            showActMarker(Objects.requireNonNull(viewModel.mapInfoLiveData.getValue()).getActivityList());
            //好友
            showFriendMarker(viewModel.mapInfoLiveData.getValue().getFriendList());
            //兴趣点
            showPoiMarker(viewModel.mapInfoLiveData.getValue().getPoiList());
            // The result's distance times 1000 sets the zoom around the own position. This is
            // skipped once the user has moved the camera, so a refresh does not undo their view.
            Integer distance = mapInfoBean.getDistance();
            if (distance != null && !isCameraChange) {
                //比例尺-距离
                //圈内数据获取成功
                MainExploreUtil.zoomCenterMove(distance * 1000, mLatLng, aMapView);
                // Marks that the first circle zoom has been done.
                viewModel.mapFirstLoad.setValue(false);
            }
        });
        initListener();
        // Activity detail results drive the activity card. This runs for the single-activity entry
        // and for the reloads after sign-up, cancel, dynamic upload or activity events.
        viewModel.mapActivityDetailsLiveData.observe(this, activeDetailInfo -> {
            if (activeDetailInfo != null) {
                currentActData = activeDetailInfo;
                // The size label is built from sign-up count, maximum, public flag and status.
                ActivityInfoUtils.setHomeActivityEx(getDataBinding().actDetailsActivitySize, currentActData.getActivityInfo().getSignUpNum(), currentActData.getActivityInfo().getPeopleMaxNum(), currentActData.getActivityInfo().isPublic(), currentActData.getActivityInfo().getStatus());
                if (currentActData != null && currentActData.getActivityInfo() != null && currentActData.getActivityInfo().getPoi() != null && currentActData.getActivityInfo().getStartDate() != null) {
                    ActiveDetailInfo.ActivityInfo activityInfo = currentActData.getActivityInfo();
                    // The start date is parsed with the full date-time pattern and shown as
                    // month-day, followed by the point name and a suffix. A parse failure is
                    // printed and leaves the previous title.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Calendar calendar = Calendar.getInstance();

                    try {
                        //日期
                        // 定义日期解析格式
                        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
                        // 解析日期字符串并转换为 Calendar 对象
                        calendar.setTime(sdf.parse(activityInfo.getStartDate()));
                        // 格式化日期并输出
                        getDataBinding().tvTitle.setText(format.format(calendar.getTime()) + activityInfo.getPoi().getName() + "的活动");
                    } catch (Exception pE) {
                        pE.printStackTrace();
                    }
                }
                // Single-activity mode draws its own marker, moves the camera after 500 ms and
                // opens the card. Without a point the card opens at (0,0), which makes the
                // navigation listener refuse.
                if (isActApply) { //点击活动
                    currentCardType = 1;
                    if (currentActData.getActivityInfo().getPoi() != null) {
                        // The point's coordinates are numeric objects converted with doubleValue.
                        currentMkLL = new LatLng(currentActData.getActivityInfo().getPoi().getLatitude().doubleValue(), currentActData.getActivityInfo().getPoi().getLongitude().doubleValue());
                        ActOverlay actOverlay = new ActOverlay(aMapView.getMap());
                        actOverlay.addToMap(currentActData, currentMkLL.latitude, currentMkLL.longitude);
                        poiMoveTarget(currentMkLL, true);
                        showActivityPop(currentMkLL.latitude, currentMkLL.longitude);
                    } else {
                        showActivityPop(0, 0);
                    }
                }
                // The share icon shows for the organizer (identity 1) or for a public activity.
                if (currentActData.getActivityInfo().getIdentity() == 1 || currentActData.getActivityInfo().isPublic() == 1) {
                    getDataBinding().ivAShare.setVisibility(View.VISIBLE);
                } else getDataBinding().ivAShare.setVisibility(View.GONE);

                //加载报名成员
                MemberAdapter memberAdapter = new MemberAdapter(currentActData.getActivityInfo().getSignUpList());

                // A new adapter is built for each result, replacing the previous adapter and its
                // click listener.
                getDataBinding().rvHuodongDetails.setAdapter(memberAdapter);
                //点击item跳到个人主页
                memberAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                            int position) {

                        ActiveDetailInfo.ActiveMember member = (ActiveDetailInfo.ActiveMember) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), OtherHomeActivity.class);
                        intent.putExtra("userId", member.getUserId());
                        startActivity(intent);
                    }
                });
                // Switches from the activity card to the card of its point. skipHintCard stays set
                // for 1000 ms, so the activity sheet's HIDDEN callback, fired through
                // showDiDianPop, does not reset the map.
                View.OnClickListener goToLocal = v -> {
                    if (!TextUtils.isEmpty(currentActData.getActivityInfo().getPoi().getIcon())) {
                        GlideUtil.INSTANCE.load(getActivity(), getDataBinding().ivLocalDd, currentActData.getActivityInfo().getPoi().getIcon());
                    }
                    getDataBinding().expMianName.setText(currentActData.getActivityInfo().getPoi().getName());
                    getDataBinding().expMianAddres.setText(currentActData.getActivityInfo().getPoi().getAddress());
                    // The distance label measures from the activity's point to the own position.
                    getDataBinding().expMianDistance.setText(LocationUtils.calculateDistance(currentActData.getActivityInfo().getPoi().getLatitude(), currentActData.getActivityInfo().getPoi().getLongitude(), mLatLng.latitude, mLatLng.longitude));
                    skipHintCard = true;
                    showDiDianPop(currentActData.getActivityInfo().getPoi().getLatitude(), currentActData.getActivityInfo().getPoi().getLongitude());
                    mHandle.postDelayed(() -> skipHintCard = false, 1000);
                };
                getDataBinding().activePoiName.setOnClickListener(goToLocal);
                getDataBinding().actDetailsActivityDetail.setOnClickListener(goToLocal);
                // Fills the rest of the card and rebinds the sign button for this detail.
                initHDShareInfo(activeDetailInfo);
            }
        });
        // Rebuilds the friend row of the main dynamic. Without an identity list it still shows the
        // author's name, with an empty friend list.
        viewModel.userIdentityLiveData.observe(this, userIdentityEntity -> {
            SmartFriendItemView ilShareInfo = getDataBinding().ilShareInfo.smartFriendItemView;
            // Does nothing until a detail with a main dynamic has loaded.
            if ((viewModel.mapActivityDetailsLiveData.getValue() == null) || (viewModel.mapActivityDetailsLiveData.getValue().getMainDynamicInfo() == null)) {
                return;
            }
            ActiveDetailInfo.DynamicInfo mainDynamicInfo = viewModel.mapActivityDetailsLiveData.getValue().getMainDynamicInfo();
            String name = mainDynamicInfo.getNickName();
            if (userIdentityEntity == null || userIdentityEntity.getList() == null) {
                //没有好友的时候
                ilShareInfo.setFriendInfo(name, new ArrayList<>(), mainDynamicInfo.getFriendStatus() == 1);
            } else {
                //有人的情况
                ilShareInfo.setFriendInfo(name, new ArrayList<>(userIdentityEntity.getList()), mainDynamicInfo.getFriendStatus() == 1);
            }
        });
        viewModel.tansuoBottonBean.observe(this, tansuoBottonBean -> {
        });

        getDataBinding().tvAllBmlist.setOnClickListener(v -> allBmDiaLog());
        // Observed with the host activity as the owner, so it follows the activity's lifecycle,
        // not this fragment's view.
        viewModel.deleteActivityView.observe(getActivity(), unused -> {
            ToastUtils.showShort("关闭活动成功");
            if (ActivityUtils.isActivityExistsInStack(ActFgActivity.class)) {
                ActivityUtils.finishActivity(ActFgActivity.class);
            }
            EventBus.getDefault().post(new ActCloseEvent());
        });
        // Stores the fetched point and publishes it to the layout. Only the "poiDetail" entry
        // draws the point and opens its card here; the sourceType "2" entry opens its card from
        // moveToMyLocal.
        viewModel.poiDetails.observe(getActivity(), poiListDTO -> {
            mPoiItemBean = poiListDTO;
            viewModel.mapInfoPoiLiveData.setValue(mPoiItemBean);
            if (getArguments() != null && getArguments().containsKey("poiDetail")) {
                PoiOverlay poiOverlay = new PoiOverlay(aMapView.getMap());
                poiOverlay.addToMap(getContext(), mPoiItemBean, mPoiItemBean.getLatitude(), mPoiItemBean.getLongitude());
                showDiDianPop(mPoiItemBean.getLatitude(), mPoiItemBean.getLongitude());
            }

        });

    }

    /**
     * Passes data-binding property changes on the shared user to updateUserAvatar.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateUserAvatar();
        }
    };

    /**
     * Items are pushed only when the activity tab is checked or currentDataType is 0; otherwise
     * the overlay is only created. currentDataType is the value last chosen by mapDataRunnable.
     */
    private void showActMarker(List<MapInfoBean.ActivityListDTO> actList) {
        if (mActOverlay == null) {
            mActOverlay = new ActOverlay(aMapView.getMap());
        }
        if (getDataBinding().rbAct.isChecked() || currentDataType == 0) {
            mActOverlay.addToMaps(actList);
        }
    }

    /**
     * Friends follow the same rule as activities. Marker views are built with
     * OkDownloadProvider.context rather than the fragment's context.
     */
    private void showFriendMarker(List<MapInfoBean.FriendListDTO> friendList) {
        if (mAppFriendOverlay == null) {
            mAppFriendOverlay = new AppFriendOverlay(aMapView.getMap());
        }
        if (getDataBinding().rbAppFriend.isChecked() || currentDataType == 0) {
            // The overlay receives the whole list each time; what it keeps is decided in
            // AppFriendOverlay.
            mAppFriendOverlay.addToMap(OkDownloadProvider.context, friendList);
        }
    }

    /**
     * Point mode pushes points whatever the tabs say.
     */
    private void showPoiMarker(List<MapInfoBean.PoiListDTO> poiList) {
        if (mPoiOverlay == null) {
            mPoiOverlay = new PoiOverlay(aMapView.getMap());
        }
        if (getDataBinding().rbPoi.isChecked() || currentDataType == 0 || isDiDian) {
            mPoiOverlay.addToMaps(getContext(), poiList);
        }
    }

    /**
     * Hides search, own avatar and the filter bar for a focused view and shows the back arrow. The
     * share icon is hidden only for a private activity viewed by its organizer; before any detail
     * has loaded it is shown.
     */
    private void hintActionView() {
        getDataBinding().expSeach.setVisibility(View.GONE);
        getDataBinding().expHeadImg.setVisibility(View.GONE);
        getDataBinding().rgShowTypeRG.setVisibility(View.GONE);
        getDataBinding().expBackImg.setVisibility(View.VISIBLE);
        // Reads whatever detail the view model holds at this moment, which is none during
        // onBindView.
        ActiveDetailInfo aData = viewModel.mapActivityDetailsLiveData.getValue();
        if ((aData != null && aData.getActivityInfo() != null) && (aData.getActivityInfo().isPublic() == 0 && aData.getActivityInfo().getIdentity() == 1)) {
            getDataBinding().ivAShare.setVisibility(View.GONE);
        } else getDataBinding().ivAShare.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the browsing controls. The share icon is hidden because it only belongs to an open
     * card.
     */
    private void showActionView() {
        getDataBinding().expSeach.setVisibility(View.VISIBLE);
        getDataBinding().expHeadImg.setVisibility(View.VISIBLE);
        getDataBinding().rgShowTypeRG.setVisibility(View.VISIBLE);
        getDataBinding().expBackImg.setVisibility(View.GONE);
        getDataBinding().ivAShare.setVisibility(View.GONE);
    }

    /**
     * Shares what the open card shows: 3 is a point, 2 a user and 1 an activity. With no card (0)
     * nothing happens.
     */
    private void shareAction() {
        switch (currentCardType) {
            default:
                break;
            case 3:
                MainExploreUtil.poiShare(mPoiItemBean, getActivity());
                break;
            case 2:
                MainExploreUtil.userShare(mUserItemBean, getActivity());
                break;
            case 1:
                MainExploreUtil.activityShare(currentActData, getActivity(), viewModel, mActivityId, mPoiItemBean, mLatLng, isActApply, mHuoDongItemBean);
                break;
        }
    }

    /**
     * Binds the activity card for one detail object and rebinds the click handlers that capture
     * it, so each call replaces the handlers of the previous activity. The sign button's label
     * doubles as its state: the click handler further down compares the label, so any change to
     * these strings must match there.
     */
    private void initHDShareInfo(ActiveDetailInfo activeDetailInfo) {
        // The cancel link starts hidden and is shown again only for a signed-up user (signUpStatus
        // 0 in the open branch below).
        getDataBinding().tvCancelSignNow.setVisibility(View.GONE);
        // A non-zero mention count shows the mention row and removes the main dynamic's bottom
        // padding. A null or zero count hides the row and adds dp_20 of bottom padding instead.
        if (activeDetailInfo.getMentionNum() != null && activeDetailInfo.getMentionNum() != 0) {
            getDataBinding().constar.setVisibility(View.VISIBLE);
            getDataBinding().tvDynamicCount.setText(getString(R.string.exp_label_mention_num, activeDetailInfo.getMentionNum() + ""));
            getDataBinding().ilShareInfo.topOneConstra.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_25), getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
        } else {
            getDataBinding().constar.setVisibility(View.GONE);
            getDataBinding().ilShareInfo.topOneConstra.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_25), getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_20));
        }
        // A zero count makes this row INVISIBLE, so it keeps its space, while the complete row
        // below uses GONE.
        if (activeDetailInfo.getFriendQuietlyNum() != null && activeDetailInfo.getFriendQuietlyNum() != 0) {
            getDataBinding().cstFinish.setVisibility(View.VISIBLE);
            getDataBinding().tvFinishCount.setText(getString(R.string.exp_label_friend_quietly, activeDetailInfo.getFriendQuietlyNum() + ""));

        } else {
            // INVISIBLE keeps the layout below in place.
            getDataBinding().cstFinish.setVisibility(View.INVISIBLE);
        }
        //完成
        if (activeDetailInfo.getFriendCompleteNum() != null && activeDetailInfo.getFriendCompleteNum() != 0) {
            getDataBinding().cstComplete.setVisibility(View.VISIBLE);
            getDataBinding().tvCompleteCount.setText(getString(R.string.exp_label_friend_complete, activeDetailInfo.getFriendCompleteNum() + ""));
        } else {
            getDataBinding().cstComplete.setVisibility(View.GONE);
        }
        // The sign button row shows in browsing mode. With activity info it is shown in every mode
        // just below.
        if (!isActApply || isDiDian) {
            getDataBinding().llBtnSign.setVisibility(View.VISIBLE);
        }
        //按钮显示特殊状态
        if (activeDetailInfo.getActivityInfo() != null) {
            // From here the label is chosen by status, then by signUpStatus, then by the other
            // fields.
            getDataBinding().llBtnSign.setVisibility(View.VISIBLE);
            if (activeDetailInfo.getActivityInfo().getStatus() != null) {
                if (activeDetailInfo.getActivityInfo().getStatus() == 2 || activeDetailInfo.getActivityInfo().getStatus() == 0) {
                    // A missing remaining count defaults to the maximum, or to 0 when there is no
                    // maximum. For example, remaining null and a maximum of 20 gives 20, so
                    // sign-up stays open; remaining null and no maximum gives 0, which for a
                    // public activity shows the full label.
                    if (activeDetailInfo.getActivityInfo().getRemainingNum() == null) {
                        if (activeDetailInfo.getActivityInfo().getPeopleMaxNum() != null) {
                            activeDetailInfo.getActivityInfo().setRemainingNum(activeDetailInfo.getActivityInfo().getPeopleMaxNum());
                        } else {
                            activeDetailInfo.getActivityInfo().setRemainingNum(0);
                        }
                    }
                    // Private activities skip the capacity check and go straight to signUpStatus.
                    // A public activity with no places left gets the full label.
                    if ((activeDetailInfo.getActivityInfo().isPublic() != null && activeDetailInfo.getActivityInfo().isPublic() == 0) || activeDetailInfo.getActivityInfo().getRemainingNum() != 0) {// 人数未满
                        // signUpStatus 2 gets the grey cancel label, 1 the sign-up label (subject
                        // to the sex rule) and 0 the signed-up label. Any other value keeps the
                        // previous label.
                        switch (activeDetailInfo.getActivityInfo().getSignUpStatus()) {
                            case 2:
                                getDataBinding().btnSignNow.setText("取消报名");
                                getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_nobut));
                                getDataBinding().btnSignNow.setTextColor(0xFFbfbfbf);
                                break;
                            case 1:
                                getDataBinding().btnSignNow.setText("立即报名");
                                getDataBinding().btnSignNow.setTextColor(0xFF000000);
                                getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                                getDataBinding().btnSignNow.setEnabled(true);
                                //性别设置 0.所有人 1.只限男 2.只限女性
                                switch (activeDetailInfo.getActivityInfo().getSex()) {
                                    case 2:
                                        // The current user's sex string is parsed as an int and
                                        // must match. A user who does not match sees a grey
                                        // limited label, which the click handler ignores.
                                        if (Integer.parseInt(UserShareVm.getInstance().getUser().getSex()) == 2) {
                                            getDataBinding().btnSignNow.setText("立即报名");
                                            getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                                        } else {
                                            getDataBinding().btnSignNow.setText("仅限女");
                                            getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_nobut));
                                            getDataBinding().btnSignNow.setTextColor(0xFFbfbfbf);
                                        }
                                        break;
                                    case 1:
                                        if (Integer.parseInt(UserShareVm.getInstance().getUser().getSex()) == 1) {
                                            getDataBinding().btnSignNow.setText("立即报名");
                                            getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                                        } else {
                                            getDataBinding().btnSignNow.setText("仅限男");
                                            getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_nobut));
                                            getDataBinding().btnSignNow.setTextColor(0xFFbfbfbf);
                                        }
                                        break;
                                    case 0:
                                        getDataBinding().btnSignNow.setText("立即报名");
                                        getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                                        break;
                                }
                                break;
                            // A signed-up user gets a grey signed-up label and the cancel link.
                            // The click handler has no branch for this label, so only the cancel
                            // link acts.
                            case 0:
                                getDataBinding().tvCancelSignNow.setVisibility(View.VISIBLE);
                                getDataBinding().btnSignNow.setText("已报名");
                                getDataBinding().btnSignNow.setTextColor(0xFFbfbfbf);
                                getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(R.drawable.act_cancel_sign_bg));
                                getDataBinding().btnSignNow.setEnabled(true);
                                break;
                        }
                    } else {
                        // Full: grey label, which the click handler ignores.
                        getDataBinding().btnSignNow.setText("人数已满");
                        getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_nobut));
                        getDataBinding().btnSignNow.setTextColor(0xFFbfbfbf);
                    }
                } else if (activeDetailInfo.getActivityInfo().getStatus() == 3) {
                    switch (activeDetailInfo.getActivityInfo().getSignUpStatus()) {
                        case 1:
                            getDataBinding().btnSignNow.setText("活动已经开始");
                            getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_nobut));
                            break;
                        case 2:
                            getDataBinding().btnSignNow.setText("活动已经开始");
                            getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_nobut));
                            break;
                        case 0:
                            // signType 1 needs a sign-in; signInStatus 0 leads to sharing and 1 to
                            // scanning.
                            if (activeDetailInfo.getActivityInfo().getSignType() == 1) {
                                if (activeDetailInfo.getActivityInfo().getSignInStatus() == 0) {
                                    getDataBinding().btnSignNow.setText("分享活动精彩瞬间");
                                    getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                                } else if (activeDetailInfo.getActivityInfo().getSignInStatus() == 1) {
                                    getDataBinding().btnSignNow.setText("扫码签到");
                                    getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                                }
                            } else {
                                getDataBinding().btnSignNow.setText("分享活动精彩瞬间");
                                getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                            }
                            break;
                    }
                } else if (activeDetailInfo.getActivityInfo().getStatus() == 4) {
                    if (activeDetailInfo.getActivityInfo().getShowShareBtn() == 1) {
                        getDataBinding().btnSignNow.setText("分享活动精彩瞬间");
                        getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
                    } else {
                        getDataBinding().btnSignNow.setVisibility(View.GONE);
                    }
                }
                // Private activity: the main dynamic block is hidden and the private marker shown.
                // The noMainDym prompt then depends on status and sign-up count.
                if ((activeDetailInfo.getActivityInfo().isPublic() != null && activeDetailInfo.getActivityInfo().isPublic() == 0)) {
                    getDataBinding().ilShareInfo.topOneConstra.setVisibility(View.GONE);
                    getDataBinding().privateActivity.setVisibility(View.VISIBLE);
                    if (activeDetailInfo.getActivityInfo().getStatus() == 2) {
                        if (activeDetailInfo.getActivityInfo().getSignUpNum() == 0) {
                            getDataBinding().noMainDym.setVisibility(View.GONE);
                        }
                    }
                    // Inside this branch isPublic is 0, so only the organizer (identity 1) gets a
                    // prompt. Status 3 with no sign-ups asks to share, and status 4 with no
                    // sign-ups shows encouragement without a button.
                    if (activeDetailInfo.getActivityInfo().getIdentity() == 1 || activeDetailInfo.getActivityInfo().isPublic() == 1) {
                        if (activeDetailInfo.getActivityInfo().getStatus() == 3) {
                            if (activeDetailInfo.getActivityInfo().getSignUpNum() == 0) {
                                getDataBinding().noMainDym.setVisibility(View.VISIBLE);
                                getDataBinding().tvLabel.setText("分享给岸友，一起热闹起来");
                                getDataBinding().plaeseBt.setText("立即分享");
                                // The prompt button reuses the share icon's handler.
                                getDataBinding().plaeseBt.setOnClickListener(v -> getDataBinding().ivAShare.performClick());
                            }
                        } else if (activeDetailInfo.getActivityInfo().getStatus() == 4) {
                            if (activeDetailInfo.getActivityInfo().getSignUpNum() == 0) {
                                getDataBinding().noMainDym.setVisibility(View.VISIBLE);
                                getDataBinding().tvLabel.setText("别灰心，岸友们都在期待我的下一次活动呢");
                                getDataBinding().plaeseBt.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        getDataBinding().noMainDym.setVisibility(View.GONE);
                    }
                }

                // With no main dynamic and a status other than 4, the organizer of a public
                // activity is asked to publish, and everyone else gets an empty, hidden prompt.
                // The button handler is set in both cases.
                if (activeDetailInfo.getMainDynamicInfo() == null && activeDetailInfo.getActivityInfo().getStatus() != 4) {
                    boolean isPrivate = (activeDetailInfo.getActivityInfo().isPublic() != null && activeDetailInfo.getActivityInfo().isPublic() == 0);
                    boolean isActivityIdentity = activeDetailInfo.getActivityInfo().getIdentity() != null && activeDetailInfo.getActivityInfo().getIdentity() == 1;
                    if (!isPrivate && isActivityIdentity) {
                        getDataBinding().noMainDym.setVisibility(View.VISIBLE);
                        getDataBinding().tvLabel.setText("发布活动信息，邀请更多岸友");
                        getDataBinding().plaeseBt.setText("发布动态");
                    } else {
                        getDataBinding().tvLabel.setText("");
                        getDataBinding().noMainDym.setVisibility(View.GONE);
                    }
                    // Publishing needs real-name info with realStatus 0; missing info or any other
                    // status shows the auth dialog. A minor-mode flag of "1" shows the adolescent
                    // popup instead, whose confirm opens the adolescent page.
                    getDataBinding().plaeseBt.setOnClickListener(v -> {
                        if (UserShareVm.getInstance().getRealAuthInfo() != null) {
                            if (UserShareVm.getInstance().getRealAuthInfo().getRealStatus() == 0) {
                                if ("1".equals(UserShareVm.getInstance().getRealAuthInfo().getMinorModeFlag())) {//青少年模式
                                    PopupUtils.Companion.getINSTANCE().popupAdolescent(1, "青少年模式下，将限制活动召集，不支持进行活动的发布，去逛逛其他吧～", new OnPopupListener() {
                                        @Override
                                        public void onSure() {
                                            startActivity(new Intent(getActivity(), AutoServiceUtils.load(UserUiService.class).getAdolescentActivity()));
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                } else if (activeDetailInfo.getMainDynamicInfo() == null) {
                                    // Checks the main dynamic again at click time. With none, the
                                    // activity publish page opens with the activity's id, dates,
                                    // status, point address and the own position. Otherwise a
                                    // dynamic publish page tied to the activity opens.
                                    ActEntity entity = new ActEntity();
                                    entity.setId(currentActData.getActivityInfo().getId());
                                    entity.setLatitude(mLatLng.latitude);
                                    entity.setLongitude(mLatLng.longitude);
                                    entity.setAddress(currentActData.getActivityInfo().getPoi().getAddress());
                                    entity.setStatus(currentActData.getActivityInfo().getStatus());
                                    entity.setStartDate(currentActData.getActivityInfo().getStartDate());
                                    entity.setEndDate(currentActData.getActivityInfo().getEndDate());
                                    Intent intent = new Intent(getActivity(), AutoServiceUtils.load(ActivityUiService.class).getActivityPublishActivity());
                                    intent.putExtra("intentData", entity);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                                    DynEntity entity = new DynEntity();
                                    entity.setActId(activeDetailInfo.getActivityInfo().getId());
                                    entity.setPoiName(activeDetailInfo.getActivityInfo().getPoi().getName());
                                    entity.setStartDate(activeDetailInfo.getActivityInfo().getStartDate());
                                    entity.setCreateTime(activeDetailInfo.getActivityInfo().getStartDate());
                                    intent.putExtra("intentData", entity);
                                    startActivity(intent);
                                }
                            } else {
                                MainExploreUtil.showRealAuthDialog(getActivity());
                            }
                        } else {
                            MainExploreUtil.showRealAuthDialog(getActivity());
                        }
                    });
                }
            }
        }

        //点击主动态先进内容
        getDataBinding().ilShareInfo.topOneConstra.setOnClickListener(view -> {
            // A missing dynamic id is sent as 0.
            if (getContext() == null) return;
            if (activeDetailInfo.getMainDynamicInfo() == null) return;
            Long id = 0L;
            if (activeDetailInfo.getMainDynamicInfo().getId() != null) {
                id = Long.valueOf(activeDetailInfo.getMainDynamicInfo().getId());
            }
            getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                    .putExtra("latitude", mLatLng.latitude)
                    .putExtra("longitude", mLatLng.longitude)
                    .putExtra("id", id));
        });
        getDataBinding().ilShareInfo.tvContent.setOnClickListener(view -> {
            getDataBinding().ilShareInfo.topOneConstra.performClick();
        });
        // Reads the activity from the LiveData instead of the argument, so when this runs from a
        // marker tap the QR button follows the last loaded detail. It shows for the organizer of a
        // signType 1 activity in status 0, 2 or 3; when no detail has loaded, its visibility is
        // left as it was.
        if (viewModel.mapActivityDetailsLiveData.getValue() != null && viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo() != null) {
            if (viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getIdentity() == 1 &&
                    viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getSignType() == 1 &&
                    (viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getStatus() == 0 || viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getStatus() == 2 || viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getStatus() == 3)) {
                getDataBinding().btnQRCode.setVisibility(View.VISIBLE);
                getDataBinding().btnQRCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The QR page gets the activity id and the organizer's nickname and
                        // avatar.
                        bundle.putLong("active_id", currentActData.getActivityInfo().getId());
                        bundle.putString("nickName", currentActData.getActivityInfo().getNickName());
                        bundle.putString("avatar", currentActData.getActivityInfo().getAvatar());
                        getVmViewDelegate().startActivity(AutoServiceUtils.load(DynamicsUiService.class).getQrcodeActivity(), bundle);
                    }
                });

            } else {
                getDataBinding().btnQRCode.setVisibility(View.GONE);
            }
        }
        // Acts only while the button shows the signed-up label, and only after the user confirms
        // the popup.
        getDataBinding().tvCancelSignNow.setOnClickListener(v -> {
            if (getActivity() == null)
                return;
            //......判断过滤逻辑关系
            if (getDataBinding().btnSignNow.getText().equals("已报名")) {
                // The cancel result arrives in bmCancelLiveData, which reloads the detail.
                PopupUtils.Companion.getINSTANCE().popupNotification3("POPUP_SCENE_51", new OnPopupListener() {
                    @Override
                    public void onSure() {
                        if (activeDetailInfo.getActivityInfo() == null) return;
                        viewModel.getActionBaoMingCancle(activeDetailInfo.getActivityInfo().getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getActivity().getWindow().getDecorView());
            }
        });


        // Dispatches on the label set above. The sign-up label opens a confirm sheet, the cancel
        // label sends the cancel request, and the share and scan labels start those flows. Other
        // labels (full, started, gender-limited, signed-up) do nothing here.
        getDataBinding().btnSignNow.setOnClickListener(v -> {
            //......判断过滤逻辑关系
            if (getDataBinding().btnSignNow.getText().equals("立即报名")) {
                // The confirm sheet shows the start date, the point name and address, and the
                // sign-up deadline.
                DtActLayoutDialogActSignUpNowBinding binding = DtActLayoutDialogActSignUpNowBinding.inflate(getLayoutInflater());
                binding.tvActDate.setText(activeDetailInfo.getActivityInfo().getStartDate());
                binding.tvActLocation.setText(activeDetailInfo.getActivityInfo().getPoi().getName());
                binding.tvActLocationDetail.setText(activeDetailInfo.getActivityInfo().getPoi().getAddress());
                binding.tvEndData.setText("报名截止" + activeDetailInfo.getActivityInfo().getEndDate());
                // Agreement toggle: whether llUncheck or rlCheck is visible is the checkbox state,
                // and the confirm button's background follows it.
                binding.llUncheck.setOnClickListener(v1 -> {
                    binding.llUncheck.setVisibility(View.GONE);
                    binding.rlCheck.setVisibility(View.VISIBLE);
                    binding.btnNowSignUp.setBackground(getResources().getDrawable(R.drawable.act_enter_bg));
                });
                binding.rlCheck.setOnClickListener(v12 -> {
                    binding.llUncheck.setVisibility(View.VISIBLE);
                    binding.rlCheck.setVisibility(View.GONE);
                    binding.btnNowSignUp.setBackground(getResources().getDrawable(R.drawable.act_enter_un_bg));
                });
                binding.btnCancel.setOnClickListener(v13 -> SlcPopup.dismissByKey(dialogKey));
                binding.tvActPolicy.setOnClickListener(v14 -> {
                });
                // The request result arrives in bmSuLiveData, which dismisses this sheet by
                // dialogKey.
                binding.btnNowSignUp.setOnClickListener(v15 -> {
                    //未勾选协议
                    if (binding.rlCheck.getVisibility() == View.GONE) return;
                    viewModel.getActionBaoMing(activeDetailInfo.getActivityInfo().getId());
                });
                // Shown as a bottom-sheet dialog under dialogKey, so it can be closed without a
                // reference to it.
                SlcPopup.createAlertDialogOperate().setKey(dialogKey).show(new SlcBottomSheetAlertDialog.Builder(getActivity()).setView(binding.getRoot()).create());
            } else if (getDataBinding().btnSignNow.getText().equals("取消报名")) {
                viewModel.getActionBaoMingCancle(activeDetailInfo.getActivityInfo().getId());
            } else if (getDataBinding().btnSignNow.getText().equals("分享活动精彩瞬间")) {
                // Sharing uses the detail and the own position.
                MainExploreUtil.handleShareActivity(activeDetailInfo, getActivity(), mLatLng);
            } else if (getDataBinding().btnSignNow.getText().equals("扫码签到")) {
                EventBus.getDefault().post(new QrCodeEvent());
            }
        });
        // Opens the list of dynamics that mention this activity.
        getDataBinding().constar.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), DynMentionActivity.class);
            intent.putExtra("mentionActivityId", activeDetailInfo.getActivityInfo().getId());
            intent.putExtra("isDym", true);
            getContext().startActivity(intent);
        });
        // Hides the full sign-up list link only when the count is exactly 0; a null count keeps it
        // visible.
        if (activeDetailInfo.getActivityInfo().getSignUpNum() != null && activeDetailInfo.getActivityInfo().getSignUpNum() == 0) {
            getDataBinding().tvAllBmlist.setVisibility(View.GONE);
        } else {
            getDataBinding().tvAllBmlist.setVisibility(View.VISIBLE);
        }
        // The main dynamic block shows for a non-private activity that has a main dynamic;
        // otherwise the block is hidden.
        if (activeDetailInfo.getMainDynamicInfo() != null && activeDetailInfo.getActivityInfo().isPublic() != 0) {
            getDataBinding().ilShareInfo.topOneConstra.setVisibility(View.VISIBLE);
            //基本信息填充
            if (!TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getUserTag())) {
                getDataBinding().ilShareInfo.ivDynPublishTime.setText(activeDetailInfo.getMainDynamicInfo().getUserTag());
            }
            if (activeDetailInfo.getMainDynamicInfo().getContent() != null) {
                // Content is rendered by TextViewBindAdApter with an empty second argument and
                // true.
                TextViewBindAdApter.setContent(getDataBinding().ilShareInfo.tvContent, activeDetailInfo.getMainDynamicInfo().getContent(), "", true);
            }
            //用户头像
            Glide.with(OkDownloadProvider.context).load(activeDetailInfo.getMainDynamicInfo().getAvatar()).into(getDataBinding().ilShareInfo.ivDynPublishUserAvatar);
            //图片或者视频
            if (!TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getImage())) {
                //处理一下，符合图片展示需求
                PersonalInfo.ListDTO mainDynamicItem = new PersonalInfo.ListDTO();
                // The dynamic's id is a string and is converted to Long only when present.
                if (activeDetailInfo.getMainDynamicInfo().getId() != null) {
                    mainDynamicItem.setId(Long.valueOf(activeDetailInfo.getMainDynamicInfo().getId()));
                }

                // Copies the dynamic into the list-item shape that RecyclerviewBindAdapterItem
                // expects. A failure is logged, and the images still bind from the raw fields
                // below.
                try {
                    // 使用getter方法获取数据
                    mainDynamicItem.setUserId(activeDetailInfo.getMainDynamicInfo().getUserId());
                    mainDynamicItem.setNickName(activeDetailInfo.getMainDynamicInfo().getNickName());
                    mainDynamicItem.setAvatar(activeDetailInfo.getMainDynamicInfo().getAvatar());
                    mainDynamicItem.setCreateTime(activeDetailInfo.getMainDynamicInfo().getCreateTime());
                    mainDynamicItem.setImage(activeDetailInfo.getMainDynamicInfo().getImage());
                    mainDynamicItem.setMediaType(activeDetailInfo.getMainDynamicInfo().getMediaType());
                    mainDynamicItem.setContent(activeDetailInfo.getMainDynamicInfo().getContent());
                    // 处理可能为null的getter方法
                    if (activeDetailInfo.getMainDynamicInfo().getImageWidth() == null) {
                        // When the image size is missing, the video size string is parsed instead.
                        // A missing or non-numeric value throws, is logged, and skips the setters
                        // after it, so mainDynamicItem can be left partly filled.
                        mainDynamicItem.setImageWidth(Integer.parseInt(activeDetailInfo.getMainDynamicInfo().getVideoWidth()));
                    } else {
                        mainDynamicItem.setImageWidth(activeDetailInfo.getMainDynamicInfo().getImageWidth());
                    }

                    if (activeDetailInfo.getMainDynamicInfo().getImageHeight() == null) {
                        mainDynamicItem.setImageHeight(Integer.parseInt(activeDetailInfo.getMainDynamicInfo().getVideoHeight()));
                    } else {
                        mainDynamicItem.setImageHeight(activeDetailInfo.getMainDynamicInfo().getImageHeight());
                    }
                    mainDynamicItem.setVideoHeight(activeDetailInfo.getMainDynamicInfo().getVideoHeight());
                    mainDynamicItem.setVideoWidth(activeDetailInfo.getMainDynamicInfo().getVideoWidth());
                } catch (Exception e) {
                    LogUtils.e("ActiveDetailInfo", "Error parsing main dynamic info: " + e.getMessage());
                }

                // The image or video list binds with id 0 and type "1".
                RecyclerviewBindAdapterItem.setimages(getDataBinding().ilShareInfo.rvImageorvideo, activeDetailInfo.getMainDynamicInfo().getMediaType(), activeDetailInfo.getMainDynamicInfo().getImage(), activeDetailInfo.getMainDynamicInfo().getVideo(), mainDynamicItem, 0L, "1");
            }
            //点赞数
            if (activeDetailInfo.getMainDynamicInfo().getLikeNum() != null && activeDetailInfo.getMainDynamicInfo().getLikeNum() > 0) {
                // Zero or missing counts show placeholder words instead of numbers; likeLiveData
                // later parses this text.
                getDataBinding().ilShareInfo.tvLikeNum.setText(activeDetailInfo.getMainDynamicInfo().getLikeNum().toString());
            } else {
                getDataBinding().ilShareInfo.tvLikeNum.setText("点赞");
            }
            //评论数
            if (activeDetailInfo.getMainDynamicInfo().getCommentNum() != null && activeDetailInfo.getMainDynamicInfo().getCommentNum() > 0) {
                getDataBinding().ilShareInfo.tvCommentNume.setText(activeDetailInfo.getMainDynamicInfo().getCommentNum().toString());
            } else {
                getDataBinding().ilShareInfo.tvCommentNume.setText("评论");
            }

            //分享数
            if (activeDetailInfo.getMainDynamicInfo().getShareNum() != null && activeDetailInfo.getMainDynamicInfo().getShareNum() > 0) {
                getDataBinding().ilShareInfo.tvShareNume.setText(activeDetailInfo.getMainDynamicInfo().getShareNum().toString());
            } else {
                getDataBinding().ilShareInfo.tvShareNume.setText("分享");
            }
            //点赞状态，0为已点赞
            if (activeDetailInfo.getMainDynamicInfo().getLikeStatus() != null && (0 == activeDetailInfo.getMainDynamicInfo().getLikeStatus())) {
                Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_like).fitCenter().into(getDataBinding().ilShareInfo.ivLikeState);
            } else {
                Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_nolike).fitCenter().into(getDataBinding().ilShareInfo.ivLikeState);
            }
            //其它事件操作,点击头像进去otherhome
            getDataBinding().ilShareInfo.ivDynPublishUserAvatar.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), OtherHomeActivity.class);
                intent.putExtra("userId", activeDetailInfo.getActivityInfo().getUserId());
                startActivity(intent);
            });
            //发信息是否显示
            if (activeDetailInfo.getMainDynamicInfo().isMe() != null && activeDetailInfo.getMainDynamicInfo().isMe() == 0) {//本人默认为0没有信息发送
                getDataBinding().ilShareInfo.btnGoChat.setVisibility(View.GONE);
            } else {//他人默认为1别人显示信息发送
                getDataBinding().ilShareInfo.btnGoChat.setVisibility(View.VISIBLE);
            }
            //say hi
            if (activeDetailInfo.getMainDynamicInfo().getFriendStatus() != null && activeDetailInfo.getMainDynamicInfo().getFriendStatus() == 1) {//是首友显示聊天
                getDataBinding().ilShareInfo.sayHIBtn.setText("聊天");
            } else {//不是首友的话
                getDataBinding().ilShareInfo.sayHIBtn.setText("Say Hi");
            }
            //发信息事件操作
            getDataBinding().ilShareInfo.sayHIBtn.setOnClickListener(view -> {
                // Builds the chat card: a description from the first content item of the JSON
                // content list (parse failures are ignored), a fixed title, and the first image of
                // a comma-separated list. For example, "a.jpg,b.jpg" gives "a.jpg". The dynamic is
                // read again at click time.
                ActiveDetailInfo.DynamicInfo data = activeDetailInfo.getMainDynamicInfo();

                if (data == null) return;
                PostDetailModel detailModel = new PostDetailModel();
                if(!TextUtils.isEmpty(data.getContent())){
                    try {
                        //个人动态
                        Type type = new TypeToken<List<DynContentItem>>() {
                        }.getType();
                        // The content is parsed as a JSON list of DynContentItem; an empty list
                        // leaves the description unset.
                        List<DynContentItem> contentItems = new Gson().fromJson(data.getContent(), type);
                        if (!contentItems.isEmpty()) {
                            detailModel.setDesc(contentItems.get(0).getInfo().toString());
                        }
                    } catch (Exception ignored) {
                    }
                }

                detailModel.setId(Long.valueOf(data.getId()));
                detailModel.setTitle("刚刚浏览的动态");
                // A null or empty image string leaves the image URL unset.
                if (data.getImage() != null && !data.getImage().isEmpty()) {
                    if (data.getImage().contains(",")) {
                        String firstImage = data.getImage().split(",")[0];
                        detailModel.setImgUrl(firstImage);
                    } else {
                        detailModel.setImgUrl(data.getImage());
                    }
                }
                // Opens the chat with the author's id as a string and no avatar.
                IMRouter.INSTANCE.enterChatPage(getActivity(), data.getUserId() + "", data.getNickName(), null, detailModel, true);
            });
            //点赞
            getDataBinding().ilShareInfo.ivLikeState.setOnClickListener(view -> {
                // The result comes back through likeLiveData, which flips the like state on
                // screen.
                if (activeDetailInfo.getMainDynamicInfo() != null) {
                    viewModel.getSetLike(1, activeDetailInfo.getMainDynamicInfo().getId());
                }
            });
            //评论
            getDataBinding().ilShareInfo.llComment.setOnClickListener(v12 -> {
                // Opens the details screen with the keyboard requested. When the details screen is
                // already the top activity, a DynamicsEvent with an empty bundle is also posted.
                if (getContext() == null) return;
                Long id = 0L;
                if (activeDetailInfo.getMainDynamicInfo().getId() != null) {
                    id = Long.valueOf(activeDetailInfo.getMainDynamicInfo().getId());
                }
                getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                        .putExtra("latitude", mLatLng.latitude)
                        .putExtra("longitude", mLatLng.longitude)
                        .putExtra("id", id)
                        .putExtra("showKeyboard", true));
                // This checks the top activity right after startActivity is called.
                if (ActivityUtils.getTopActivity() instanceof DtDetailsActivity) {
                    DynamicsEvent dynamicsEvent = new DynamicsEvent();
                    dynamicsEvent.setBundle(new Bundle());
                    EventBus.getDefault().post(dynamicsEvent);
                }
            });

            //分享
            getDataBinding().ilShareInfo.dtDetailsFen.setOnClickListener(view -> {
                if (getContext() == null) return;
                if (activeDetailInfo.getMainDynamicInfo() == null) return;
                // Shares the content text as currently shown on screen.
                String shareString = getDataBinding().ilShareInfo.tvContent.getText().toString();
                MainExploreUtil.handleShareInfo(activeDetailInfo, getActivity(), shareString, viewModel);
            });
        } else {
            getDataBinding().ilShareInfo.topOneConstra.setVisibility(View.GONE);
        }
    }

    /**
     * Applies like, comment and share counts returned from a dynamic details screen, only while
     * the activity card is not hidden. A count of "0" leaves the current label, often a
     * placeholder word, unchanged, and any exception is swallowed.
     */
    private void updateActDymState(Intent intent) {
        if (intent == null) return;
        if (mHuoDongBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
            return;
        try {
            boolean isLike = intent.getBooleanExtra("isLiked", false);
            String zanSize = intent.getStringExtra("zanSize");
            String cmSize = intent.getStringExtra("cmSize");
            String shareSize = intent.getStringExtra("shareSize");
            if (isLike) {
                Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_like).fitCenter().into(getDataBinding().ilShareInfo.ivLikeState);
            } else Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_nolike).fitCenter().into(getDataBinding().ilShareInfo.ivLikeState);

            // String comparison, so "0" is skipped while any other value, null included, is
            // written to the label.
            if (!"0".equals(zanSize))
                getDataBinding().ilShareInfo.tvLikeNum.setText(zanSize);
            if (!"0".equals(cmSize))
                getDataBinding().ilShareInfo.tvCommentNume.setText(cmSize);
            if (!"0".equals(shareSize))
                getDataBinding().ilShareInfo.tvShareNume.setText(shareSize);
        } catch (Exception ignored) {
        }

    }

    /**
     * startY is the last Y used for zooming. It advances after each applied step, so each step
     * zooms from where the previous one ended.
     */
    public float startY;
    /**
     * Moves of 20 px or less from startY are ignored. Because startY does not advance then, small
     * moves add up until they pass the threshold.
     */
    public final float THRESHOLD = 20;
    public final float SENSITIVITY = 100f;  // 灵敏度调整

    /**
     * Turns vertical drags on the wave bars into zoom, with zoomChange = -deltaY / 100. A 150 px
     * upward drag (deltaY -150) adds 1.5 levels, for example 15 to 16.5, and the result is clamped
     * to 3..20. Nothing happens while any card is half expanded.
     */
    private void waveMove(MotionEvent event) {
        if (mUserBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)
            return;
        if (mHuoDongBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)
            return;
        if (mDiDianBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)
            return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling ends the drag, so data requests and results are accepted
                // again.
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                if (aMapView.getMap() == null) return;
                float moveY = event.getY();
                float deltaY = moveY - startY;
                // isMove is already true here, even when this move is too small to zoom.
                if (Math.abs(deltaY) <= THRESHOLD) return;
                //将滑动距离转换成缩放级别的变化
                float zoomChange = -deltaY / SENSITIVITY;

                float currentZoom = aMapView.getMap().getCameraPosition().zoom;
                float finalZoomLevel = currentZoom + zoomChange;
                // 限制缩放范围
                finalZoomLevel = Math.max(3, Math.min(20, finalZoomLevel));

                CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(finalZoomLevel);
                aMapView.getMap().moveCamera(cameraUpdate);

                // Advancing startY makes the next step relative to this one.
                startY = moveY;
                break;
        }
    }

    /**
     * Passes the flag to both wave bars. It is set when a card opens from a cluster tap and
     * released by hintCard.
     */
    private void setInterceptState(boolean isIntercept) {
        getDataBinding().wbEnd.setInterceptState(isIntercept);
        getDataBinding().wbStart.setInterceptState(isIntercept);
    }

    /**
     * Wires the wave bars, back arrow and share icon, plus the observers for privacy, likes and
     * sign-up results.
     */
    private void initListener() {
        getDataBinding().wbEnd.setAttachLeft(false);
        getDataBinding().wbEnd.setOnTouchEvent(this::waveMove);
        getDataBinding().wbStart.setOnTouchEvent(this::waveMove);
        // From the "poiDetail" entry the host activity finishes, and the mode check below still
        // runs. In browsing mode the back arrow closes any card; in a single-target mode it calls
        // MainExploreUtil.closePageEvent.
        getDataBinding().expBackImg.setOnClickListener(v -> {
            if (getArguments() != null && getArguments().containsKey("poiDetail")) {
                getActivity().finish();
            }
            if (!isActApply && !isDiDian) hintAllCard();
            else MainExploreUtil.closePageEvent();
        });
        // In activity mode, sharing waits until the detail has loaded.
        getDataBinding().ivAShare.setOnClickListener(v -> {
            if (isActApply && (currentActData == null || currentActData.getActivityInfo() == null))
                return;
            shareAction();
        });
        // Stores the privacy switch under "my_private_sw". hintOtherMarker, checkMyLocalShowState,
        // the MapMyLocalEvent handler and the OverCompleteEvent handler read this key with a
        // default of true.
        viewModel.privateUpdate.observe(this, aBoolean -> {
            Hawk.put("my_private_sw", aBoolean);
            showMyLocalAndAva();
        });

        // exploreStatus 1 is stored as true. The prompt check runs only while the friend tab is
        // checked.
        viewModel.privateSettingData.observe(this, privateBean -> {
            Hawk.put("my_private_sw", privateBean.getExploreStatus() == 1);
            if (!getDataBinding().rbAppFriend.isChecked()) return;
            checkMyLocalShowState();
        });
        // Flips the like on screen after a successful request, with likeStatus 0 meaning liked. A
        // liked dynamic becomes unliked and its count drops; otherwise it becomes liked, its count
        // rises and the like animation plays.
        viewModel.likeLiveData.observe(this, isSuccess -> {
            if (!isSuccess) return;
            if (currentActData == null || currentActData.getMainDynamicInfo() == null) {
                return;
            }
            if (currentActData.getMainDynamicInfo().getLikeStatus() != null && 0 == (currentActData.getMainDynamicInfo().getLikeStatus())) {
                currentActData.getMainDynamicInfo().setLikeStatus(1);
                Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_nolike).fitCenter().into(getDataBinding().ilShareInfo.ivLikeState);
                try {
                    // The count text may be a placeholder word, and a failed parse shows the
                    // placeholder on unlike. For example, "1" becomes 0 and is shown as the
                    // placeholder.
                    String likeNum = getDataBinding().ilShareInfo.tvLikeNum.getText().toString();
                    int newLikeNum = Integer.valueOf(likeNum) - 1;
                    if (newLikeNum == 0) {
                        getDataBinding().ilShareInfo.tvLikeNum.setText("点赞");
                    } else {
                        getDataBinding().ilShareInfo.tvLikeNum.setText(newLikeNum + "");
                    }
                } catch (Exception exception) {
                    getDataBinding().ilShareInfo.tvLikeNum.setText("点赞");
                }

            } else {
                try {
                    String likeNum = getDataBinding().ilShareInfo.tvLikeNum.getText().toString();

                    // For example, "4" becomes "5"; the placeholder word fails to parse, so the
                    // catch shows "1".
                    int newLikeNum = Integer.valueOf(likeNum) + 1;
                    getDataBinding().ilShareInfo.tvLikeNum.setText(newLikeNum + "");
                } catch (Exception exception) {
                    getDataBinding().ilShareInfo.tvLikeNum.setText("1");
                }

                Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_like).fitCenter().into(getDataBinding().ilShareInfo.ivLikeState);
                currentActData.getMainDynamicInfo().setLikeStatus(0);
                // Old listeners are removed before a new one is added, so repeated likes do not
                // pile listeners on the animation view.
                getDataBinding().ilShareInfo.ivLikeStateAnim.clearAnimation();
                getDataBinding().ilShareInfo.ivLikeStateAnim.removeAllAnimatorListeners();
                getDataBinding().ilShareInfo.ivLikeStateAnim.setVisibility(View.VISIBLE);
                getDataBinding().ilShareInfo.ivLikeStateAnim.playAnimation();
                getDataBinding().ilShareInfo.ivLikeStateAnim.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        getDataBinding().ilShareInfo.ivLikeStateAnim.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });


            }
        });
        // On a successful sign-up: close the confirm sheet, show the success popup, and reload the
        // detail from the tapped marker item, or by mActivityId in activity mode.
        viewModel.bmSuLiveData.observe(this, aBoolean -> {
            if (!aBoolean) return;
            SlcPopup.dismissByKey(dialogKey);
            MainExploreUtil.showSignUpSuccess();
            //刷新页面
            if (mHuoDongItemBean != null) {
                viewModel.getActivityDetails(
                        mHuoDongItemBean.getId(), mHuoDongItemBean.getLongitude(), mHuoDongItemBean.getLatitude()
                );
            } else if (isActApply)
                viewModel.getActivityDetails(mActivityId, mLatLng.longitude, mLatLng.latitude);
        });
        // A successful cancel reloads the detail in the same way as a sign-up.
        viewModel.bmCancelLiveData.observe(this, aBoolean -> {
            if (!aBoolean) return;
            if (mHuoDongItemBean != null) {
                viewModel.getActivityDetails(
                        mHuoDongItemBean.getId(), mHuoDongItemBean.getLongitude(), mHuoDongItemBean.getLatitude()
                );
            } else if (isActApply)
                viewModel.getActivityDetails(mActivityId, mLatLng.longitude, mLatLng.latitude);
        });
    }

    /**
     * Source type from the arguments. goToAddressListener reads its own copy from the arguments
     * instead of this field.
     */
    private String sourceType;

    /**
     * For a tap on an unchecked tab, CompoundButton toggles before calling the click listener, so
     * the checked-change listener sets the isChange flag first and the click listener only clears
     * it. A tap on the tab that is already checked fires no checked change, so the click listener
     * clears the group and shows every kind.
     */
    private void setupShowMarker() {
        //活动
        getDataBinding().rbAct.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking a tab closes any card and shows only that kind of marker.
            if (isChecked) {
                isChangeAct = true;
                hintAllCard();
                showHintPrivacyAt(false);
                hintOtherMarker(1);
            }
        });
        // DebounceClickListener delivers the click through onDebouncedClick.
        getDataBinding().rbAct.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!isChangeAct) clearTabState();
                else isChangeAct = false;
            }
        });
        //个人
        getDataBinding().rbAppFriend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The friend tab fetches the privacy setting again, and its result may show the
            // privacy prompt.
            if (isChecked) {
                isChangeFriend = true;
                hintAllCard();
                hintOtherMarker(3);
                // getPrivateSetting only asks in browsing mode.
                getPrivateSetting();
            }
        });
        getDataBinding().rbAppFriend.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!isChangeFriend) clearTabState();
                else isChangeFriend = false;
            }
        });
        //兴趣点
        getDataBinding().rbPoi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isChangePoi = true;
                hintAllCard();
                showHintPrivacyAt(false);
                hintOtherMarker(2);
            }
        });
        getDataBinding().rbPoi.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!isChangePoi) clearTabState();
                else isChangePoi = false;
            }
        });
    }

    /**
     * Hiding the sheets fires their HIDDEN callbacks, which run hintCard unless skipHintCard is
     * set.
     */
    private void hintAllCard() {
        //隐藏、收起已有的底部面板等
        if (mDiDianBottomSheetBehavior != null) {
            mDiDianBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (mHuoDongBottomSheetBehavior != null) {
            mHuoDongBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        //隐藏用户卡片
        if (mUserBottomSheetBehavior != null) {
            mUserBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // Zero lets mapDataRunnable refresh again instead of waiting.
        currentCardType = 0;
    }

    /**
     * Clearing the group checks no new tab, so all kinds are restored through hintOtherMarker(0).
     */
    private void clearTabState() {
        getDataBinding().rgShowTypeRG.clearCheck();
        hintOtherMarker(0);
    }

    /**
     * Installs the map listeners for touch tracking, starting location on first load, own-location
     * updates and marker taps. It can run again from firstLocation, replacing the same listeners.
     */
    private void showMap() {
        aMapView.getMap().setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any finger drag counts as a user camera change.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    isCameraChange = true;
                }
            }
        });
        aMapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The location client and its options are built once. The request is one-shot,
                // high accuracy and GPS first, with the cache off so a fresh fix is taken.
                try {
                    //初始化定位
                    if (mlocationClient == null) mlocationClient = new AMapLocationClient(getActivity());
                    //初始化AMapLocationClientOption对象
                    if (mLocationOption == null) {
                        mLocationOption = new AMapLocationClientOption();
                        mLocationOption.setInterval(100000); //100秒定位一次
                        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        mLocationOption.setGpsFirst(true);//是否优先使用 GPS 定位
                        //设置是否返回传感器信息
                        mLocationOption.setSensorEnable(true);
                        //设置是否开启定位偏移
                        mLocationOption.setOffset(true);
                        //设置是否返回地址
                        mLocationOption.setNeedAddress(true);
                        //单次定位
                        mLocationOption.setOnceLocation(true);
                        //设置是否开启定位结果缓存机制。
                        // AMapLocationClientOption. setLocationCacheEnable(boolean b)的属性默认为true。
                        mLocationOption.setLocationCacheEnable(false);
                        //设置定位参数，若没有其他参数变化，调用一次即可
                        mlocationClient.setLocationOption(mLocationOption);
                    }
                    // Location starts before its listener is set; the listener is replaced on
                    // every map load.
                    mlocationClient.startLocation();
                    // Successful fixes (error code 0) go to the view model as the user's location,
                    // with the address parts.
                    mlocationClient.setLocationListener(aMapLocation -> {
                        if (aMapLocation.getErrorCode() == 0) {
                            viewModel.getUserLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getAddress(), aMapLocation.getAdCode(), aMapLocation.getCityCode());
                        }
                    });
                    // The subscription is bound to the view model's lifecycle; its results are not
                    // used here.
                    AMapLocationByService.startSignIn().compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).to(viewModel.bindToLifecycle()).subscribe(aMapLocation -> {
                    });
                } catch (Exception pE) {
                    pE.printStackTrace();
                }
            }
        });
        // Each own-location update tries the one-time move and redraws the own markers, throttled
        // in drawMyAcator.
        aMapView.getMap().setOnMyLocationChangeListener(location -> {
            // Only positive latitude and longitude replace the stored position; otherwise the last
            // position stays and the calls below still run.
            if (location.getLatitude() > 0 && location.getLongitude() > 0) {
                mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // Acts only on the first update, because isFirstMoveMyLocal is cleared inside.
            moveToMyLocal();
            //绘制图标
            drawMyAcator();
        });
        // ActiveDetailInfo markers open the activity card directly, and cluster markers act on
        // their currently shown item. Returning true marks the tap as handled; every other marker
        // returns false.
        aMapView.getMap().setOnMarkerClickListener(marker -> {
            getDataBinding().tvCancelSignNow.setVisibility(View.GONE);
            // The camera moves to currentMkLL as it was before this tap, at zoom 15.
            if (marker.getObject() instanceof ActiveDetailInfo) {
                currentCardType = 1;
                currentActData = (ActiveDetailInfo) marker.getObject();
                MainExploreUtil.actMoveTarget(getActivity(), currentMkLL, aMapView, mHandle, 15f);
                initHDShareInfo(currentActData);
            } else if (marker.getObject() instanceof Cluster) {
                //聚合
                ClusterItem clusterItem = ((Cluster) marker.getObject()).getCurrentShowItem();
                // A cluster with no shown item is left to the map's default handling.
                if (clusterItem == null) return false;
                // Activity items open the activity detail screen instead of a card.
                // mHuoDongItemBean is kept for reloads and navigation.
                if (clusterItem instanceof MapInfoBean.ActivityListDTO) {
                    Intent intent = new Intent(getActivity(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                    mHuoDongItemBean = (MapInfoBean.ActivityListDTO) clusterItem;
                    intent.putExtra("activityId", mHuoDongItemBean.getId());
                    startActivity(intent);
                } else if (clusterItem instanceof MapInfoBean.FriendListDTO) {
                    // In browsing mode this posts MainTabHintShowEvent(false); hintCard posts true
                    // when the card closes.
                    if (!isActApply && !isDiDian)
                        EventBus.getDefault().post(new MainTabHintShowEvent(false));
                    hintActionView();
                    currentCardType = 2;
                    mUserItemBean = (MapInfoBean.FriendListDTO) clusterItem;
                    getDataBinding().clDidianLayout.setVisibility(View.GONE);
                    getDataBinding().clHuodongLayout.setVisibility(View.GONE);
                    getDataBinding().expUserRoot.clUserLayout.setVisibility(View.VISIBLE);
                    // Only one card is half expanded at a time.
                    mDiDianBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    mHuoDongBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    mUserBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    // Navigation from the user card goes to the friend's position.
                    currentLatitude = mUserItemBean.getLatitude();
                    currentLongitude = mUserItemBean.getLongitude();
                    initOtherUserData();
                    poiMoveTarget(clusterItem.getPosition(), true);
                    // The locate button moves 500 ms later, after the sheet state change, to sit
                    // above the user card.
                    mHandle.postDelayed(() -> moveMyLocalIcon(3), 500);
                } else if (clusterItem instanceof MapInfoBean.PoiListDTO) {
                    if (!isActApply && !isDiDian)
                        EventBus.getDefault().post(new MainTabHintShowEvent(false));
                    hintActionView();
                    currentCardType = 3;
                    mPoiItemBean = (MapInfoBean.PoiListDTO) clusterItem;
                    // Opens the point card only when the id is found in the latest result.
                    showPoiPop(mPoiItemBean.getId());
                    //保证足迹，在视觉中间位置
                    poiMoveTarget(clusterItem.getPosition(), true);
                }
                // For every cluster item: lock the wave bars, remember the position for
                // zoomCenterMove, and leave only this item visible.
                setInterceptState(true);
                currentMkLL = clusterItem.getPosition();
                if (mClusterOverlay != null) {
                    mClusterOverlay.hintOtherMarker(clusterItem);
                }
                // Reached for every cluster, including activity items that open another screen.
                return true;
            }
            return false;
        });
        MainExploreUtil.setMapMyInfo(getActivity(), aMapView);
    }

    /**
     * 显示所有聚合数据
     */
    private void showAllMarker() {
        // Refills the cluster overlay from the overlays that match the view model's data type.
        // Type 0 reads all three overlays, so they must all have been created by then.
        if (mClusterOverlay == null) return;
        if (viewModel.currentDataType.getValue() == null) return;
        List<ClusterItem> items = new ArrayList<>();
        switch (viewModel.currentDataType.getValue()) {
            default:
                break;
            case 0:
                items.addAll(mActOverlay.getClusterOver());
                items.addAll(mPoiOverlay.getClusterOver());
                items.addAll(mAppFriendOverlay.getClusterOver());
                break;
            case 3:
                items.addAll(mAppFriendOverlay.getClusterOver());
                break;
            case 2:
                items.addAll(mPoiOverlay.getClusterOver());
                break;
            case 1:
                items.addAll(mActOverlay.getClusterOver());
                break;
        }
        // An empty list keeps the markers that are already shown.
        if (items.isEmpty()) return;
        mClusterOverlay.setClusterItem(items, viewModel.currentDataType.getValue() == 0);
    }

    /**
     * After 500 ms when chachu is set, or at once otherwise, centres polat in the upper part of
     * the screen at a zoom that fits both it and the own position.
     */
    private void poiMoveTarget(LatLng polat, boolean chachu) {
        mHandle.postDelayed(() -> {
            if (polat == null) {
                LogUtils.e("currentCenter=" + polat);
                return;
            }
            // Without an own position it simply zooms to 15 on the target.
            if (mLatLng == null || (mLatLng.latitude == 0 && mLatLng.longitude == 0)) {
                float zoom = defMapZoom;
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(polat, zoom);
                aMapView.getMap().animateCamera(cameraUpdate);
                return;
            }
            // The span is twice the distance, tripled below, so targetSize is 6 times the
            // straight-line distance. For example, 1000 m apart, a smaller screen side of 1080 px
            // and latitude 0 give log2(156543.04 × 1080 / 6000) ≈ 14.78 before clamping.
            float distanceMeters = (AMapUtils.calculateLineDistance(polat, mLatLng)) * 2.f;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            // 地图显示区域的最小边的像素值（用于计算缩放级别）
            int mapSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            float ratio = 3.0f;
            // 计算目标尺寸（确保覆盖目标区域）
            double targetSize = (double) distanceMeters * ratio;
            // 计算缩放级别
            // 高德地图的缩放级别公式：zoom = log2(156543.04 * cos(lat) * mapPixel / targetMeters)
            double zoomLevel = Math.log(156543.04 * Math.cos(Math.toRadians(polat.latitude)) * mapSize / targetSize) / Math.log(2);
            // 限制缩放范围（高德地图通常为3-20级）
            double minZoom = aMapView.getMap().getMinZoomLevel();
            double maxZoom = aMapView.getMap().getMaxZoomLevel();
            // Clamped to the map's own zoom limits, not a fixed range.
            double finalZoom = Math.max(minZoom, Math.min(zoomLevel, maxZoom));

            Log.e("finalZoom", "poiMoveTarget: ===" + finalZoom);
            //基于屏幕中间
            //顶部高度
            int mTopHeight = displayMetrics.heightPixels / 4;
            // The centre point is moved to a quarter of the screen height and 50 px left of the
            // middle; for example, 1080×2340 gives (490, 585), so the target sits above a
            // half-expanded card. The centre point stays there until zoomCenterMove resets it.
            int topYq = (displayMetrics.heightPixels / 2) - mTopHeight;
            int leftYq = displayMetrics.widthPixels / 2;
            aMapView.getMap().setPointToCenter(leftYq - 50, topYq);
            float zoom = (float) finalZoom;

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(polat, zoom);
            aMapView.getMap().animateCamera(cameraUpdate);
        }, chachu ? 500 : 0);
    }

    /**
     * zoom = 14 - log2(km), clamped to 3..20. For example, 4 km gives 12 and 0.25 km gives 16.
     */
    private float getZoomForKm(double km) {
        double zoom = 14 - Math.log(km) / Math.log(2);
        return (float) Math.max(3, Math.min(20, zoom));
    }

    /**
     * Uses the same upper-quarter centre as poiMoveTarget but 10 px left of the middle, then after
     * 500 ms zooms to 15 on latLng.
     */
    private void userMoveTarget(LatLng latLng) {
        //有定位点就移动到定位点为中心点
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //顶部高度
        int topYq = (displayMetrics.heightPixels / 2) - (displayMetrics.heightPixels / 4);
        int leftYq = displayMetrics.widthPixels / 2;
        //移动到中心
        aMapView.getMap().setPointToCenter(leftYq - 10, topYq);
        mHandle.postDelayed(() -> {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, defMapZoom);
            aMapView.getMap().animateCamera(cameraUpdate);
        }, 500);
    }

    /**
     * Returns the camera to the last focused marker after a card closes. The cluster overlay's
     * isInterceptMoveFinish flag is set first, even when there is no marker.
     */
    private void zoomCenterMove() {
        if (mClusterOverlay != null) {
            mClusterOverlay.isInterceptMoveFinish = true;
        }
        // With no focused marker the camera stays where it is.
        if (currentMkLL == null) return;
        //移动到中心
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int topYq = displayMetrics.heightPixels / 2;
        int leftYq = displayMetrics.widthPixels / 2;
        // Resets the centre point that poiMoveTarget moved up, back to the true middle of the
        // screen.
        aMapView.getMap().setPointToCenter(leftYq, topYq);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentMkLL, defMapZoom);
        aMapView.getMap().animateCamera(cameraUpdate);
        // Cleared so the next card close does not move the camera again.
        currentMkLL = null;
    }

    /**
     * One-shot start, run after the first fix, or after skipping the permission check in a
     * single-target mode. Activity mode loads the detail, sending 0 coordinates when the position
     * is unknown. Point mode draws the point from the arguments and opens its card when
     * currentMkLL is set. Browsing mode loads the circle data and zooms to the own position 2000
     * ms later.
     */
    private void moveToMyLocal() {
        if (!isFirstMoveMyLocal) return;
        isFirstMoveMyLocal = false;
        if (isActApply) {
            // mLatLng holds (0,0) here when no fix has arrived, so the detail request gets 0
            // coordinates.
            viewModel.getActivityDetails(mActivityId, mLatLng == null ? 0 : mLatLng.longitude, mLatLng == null ? 0 : mLatLng.latitude);
        } else if (isDiDian) {
            currentCardType = 3;
            // The point item comes from the arguments, or from the poiDetails result if that
            // arrived first.
            ArrayList<MapInfoBean.PoiListDTO> list = new ArrayList<>();
            list.add(mPoiItemBean);
            showPoiMarker(list);
            if (currentMkLL != null) {
                showDiDianPop(currentMkLL.latitude, currentMkLL.longitude);
            }
        } else {
            // Type 0 asks for every kind around the own position.
            getMapData(0);
            zoomMyMove();
        }
    }

    /**
     * Skipped while the map moves. Before the view model has a data type, the request is a circle
     * around mLatLng; after that it sends the visible area as its centre plus the four corner
     * coordinates.
     */
    private void getMapData(int dataType) {
        if (isMove) return;
        //默认查询圈内
        if (viewModel.currentDataType.getValue() == null) {
            // The first request depends on the own position, which may still be (0,0).
            viewModel.getMapInfo(mLatLng.longitude, mLatLng.latitude, dataType);
        } else { //查询屏幕框内的数据
            // Screen corners are converted to map coordinates through the current projection.
            Projection projection = aMapView.getMap().getProjection();
            // 获取地图的四个角的屏幕坐标
            Point topLeft = new Point(0, 0);
            Point topRight = new Point(aMapView.getWidth(), 0);
            Point bottomLeft = new Point(0, aMapView.getHeight());
            Point bottomRight = new Point(aMapView.getWidth(), aMapView.getHeight());
            // 将屏幕坐标转换为经纬度坐标
            LatLng topLeftLatLng = projection.fromScreenLocation(topLeft);
            LatLng topRightLatLng = projection.fromScreenLocation(topRight);
            LatLng bottomLeftLatLng = projection.fromScreenLocation(bottomLeft);
            LatLng bottomRightLatLng = projection.fromScreenLocation(bottomRight);
            // The centre is the middle of the map view, not the shifted centre point.
            LatLng centerLatLng = projection.fromScreenLocation(new Point(aMapView.getWidth() / 2, aMapView.getHeight() / 2));
            viewModel.getMapInfo(centerLatLng.longitude, centerLatLng.latitude,
                    topLeftLatLng.longitude, topLeftLatLng.latitude,
                    topRightLatLng.longitude, topRightLatLng.latitude,
                    bottomLeftLatLng.longitude, bottomLeftLatLng.latitude,
                    bottomRightLatLng.longitude, bottomRightLatLng.latitude,
                    dataType
            );
        }
    }

    /**
     * Browsing mode looks the id up in the latest map result, while point mode uses its own item.
     * An unknown id or a missing result leaves the card closed.
     */
    private void showPoiPop(String poiId) {
        if (TextUtils.isEmpty(poiId)) return;
        MapInfoBean.PoiListDTO poi = null;
        // The lookup uses only the latest result.
        if (!isDiDian) {
            if (viewModel.mapInfoLiveData.getValue() == null) return;
            for (MapInfoBean.PoiListDTO it : viewModel.mapInfoLiveData.getValue().getPoiList()) {
                if (poiId.equals(it.getId())) {
                    poi = it;
                    break;
                }
            }
        } else {
            poi = mPoiItemBean;
        }
        if (poi == null) return;
        mPoiItemBean = poi;
        // Publishing the item lets the bound card show its fields.
        viewModel.mapInfoPoiLiveData.setValue(mPoiItemBean);
        if (!TextUtils.isEmpty(mPoiItemBean.getIcon())) {
            GlideUtil.INSTANCE.load(getActivity(), getDataBinding().ivLocalDd, mPoiItemBean.getIcon());
        }
        showDiDianPop(poi.getLatitude(), poi.getLongitude());
    }

    /**
     * Once the avatar marker exists this only moves the own markers. The first time, it loads the
     * avatar as a circular bitmap and adds the markers when the image is ready; without a
     * logged-in user no marker is drawn.
     */
    private void drawMyAcator() {
        // Throttle against lastUpdateTime: any call within 2000 ms of it is dropped.
        if (System.currentTimeMillis() - lastUpdateTime < 2000) return;

        if (mAvatarMarker != null) {
            upDateMuyLocal();
            return;
        }
        //创建一个Marker图标
        View markerAvater = LayoutInflater.from(getContext()).inflate(R.layout.exp_activity_tansuo_my_avater, null);
        ImageView imageView = markerAvater.findViewById(R.id.sv_heard);
        if (mUserInfo != null) {
            // The markers are added from Glide's callback, so a failed load adds none.
            Glide.with(getActivity()).asBitmap().load(mUserInfo.getAvatar()).circleCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                    addAvatarMarker(markerAvater);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Opens the point card half expanded and hides the others, records the coordinates for
     * navigation, refreshes the distance labels and tab content, and moves the locate button after
     * 500 ms.
     */
    private void showDiDianPop(double latitude, double longitude) {
        // The camera move is posted with no delay.
        poiMoveTarget(new LatLng(latitude, longitude), false);
        getDataBinding().clDidianLayout.setVisibility(View.VISIBLE);
        getDataBinding().clHuodongLayout.setVisibility(View.GONE);
        getDataBinding().expUserRoot.clUserLayout.setVisibility(View.GONE);
        mDiDianBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        mHuoDongBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mUserBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Navigation then targets this point.
        currentLatitude = latitude;
        currentLongitude = longitude;
        getDataBinding().expMianDistance.setText(viewModel.getDistance(mLatLng));
        getDataBinding().expDdTitleDistance.setText(viewModel.getDistance(mLatLng));
        // Tabs and pages are set up again on every opening, with the shared tabCounts array.
        MainExploreUtil.initDiDianTab(getActivity(), tabCounts, mPoiItemBean, getDataBinding().expMianTab);
        MainExploreUtil.initDiDianPage(getActivity(), tabCounts, mLatLng, mPoiItemBean, getDataBinding().expMianTab, getDataBinding().expMianVip, getDataBinding().btnSignNow, getDataBinding().llBtnSign, mDiDianBottomSheetBehavior);
        // The locate button is placed after the sheet change, above the point card.
        mHandle.postDelayed(() -> moveMyLocalIcon(1), 500);
    }

    /**
     * Opens the activity card; coordinates of (0,0) keep navigation refused.
     */
    private void showActivityPop(double latitude, double longitude) {
        getDataBinding().clHuodongLayout.setVisibility(View.VISIBLE);
        getDataBinding().clDidianLayout.setVisibility(View.GONE);
        getDataBinding().expUserRoot.clUserLayout.setVisibility(View.GONE);
        mDiDianBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mUserBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mHuoDongBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        currentLatitude = latitude;
        currentLongitude = longitude;
        mHandle.postDelayed(() -> moveMyLocalIcon(2), 500);
    }

    /**
     * Fills the user card from mUserItemBean and points the shared sign button at chat. With
     * remark "A" and nickname "B", the title is "A(B)" and the tag "A"; without a remark both are
     * "B".
     */
    private void initOtherUserData() {
        if (mUserItemBean == null) return;
        Glide.with(OkDownloadProvider.context).load(mUserItemBean.getAvatar()).into(getDataBinding().expUserRoot.ivUserPicPop);
        // The remark is preferred when present, with the nickname kept in brackets for the title.
        String sayHiName = TextUtils.isEmpty(mUserItemBean.getRemark()) ? mUserItemBean.getNickName() : mUserItemBean.getRemark() + "(" + mUserItemBean.getNickName() + ")";
        String tagName = TextUtils.isEmpty(mUserItemBean.getRemark()) ? mUserItemBean.getNickName() : mUserItemBean.getRemark();
        getDataBinding().expUserRoot.tvUserName.setText(sayHiName);
        getDataBinding().expUserRoot.tvUserNamePop.setText(tagName);
        getDataBinding().expUserRoot.tvUserInfoPop.setText(mUserItemBean.getUserTag());
        getDataBinding().expUserRoot.tvUserInfo.setText(mUserItemBean.getUserTag());
        if (!TextUtils.isEmpty(mUserItemBean.getInfo())) {
            getDataBinding().expUserRoot.tvUserSign.setVisibility(View.VISIBLE);
            getDataBinding().expUserRoot.tvUserSignPop.setVisibility(View.VISIBLE);
            getDataBinding().expUserRoot.tvUserSign.setText(mUserItemBean.getInfo());
            getDataBinding().expUserRoot.tvUserSignPop.setText(mUserItemBean.getInfo());
        } else {
            getDataBinding().expUserRoot.tvUserSign.setVisibility(View.GONE);
            getDataBinding().expUserRoot.tvUserSignPop.setVisibility(View.GONE);
        }

        if (mUserItemBean.isOnLine()) {
            getDataBinding().expUserRoot.ivUserOnLine.setVisibility(View.VISIBLE);
            getDataBinding().expUserRoot.ivUserOnLinePop.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().expUserRoot.ivUserOnLine.setVisibility(View.GONE);
            getDataBinding().expUserRoot.ivUserOnLinePop.setVisibility(View.GONE);
        }

        // realStatus 0 shows ivUserAuth and friendStatus 1 shows the friend tag, in both the card
        // and its popup header.
        getDataBinding().expUserRoot.ivUserAuth.setVisibility(mUserItemBean.getRealStatus() == 0 ? View.VISIBLE : View.GONE);
        getDataBinding().expUserRoot.ivUserAuthPop.setVisibility(mUserItemBean.getRealStatus() == 0 ? View.VISIBLE : View.GONE);
        getDataBinding().expUserRoot.friendTg.setVisibility(mUserItemBean.getFriendStatus() == 1 ? View.VISIBLE : View.GONE);
        getDataBinding().expUserRoot.friendTgPop.setVisibility(mUserItemBean.getFriendStatus() == 1 ? View.VISIBLE : View.GONE);

        // The sign button is shared with the activity card; it is re-enabled here because earlier
        // activity states may have left it changed.
        getDataBinding().llBtnSign.setVisibility(View.VISIBLE);
        getDataBinding().btnSignNow.setEnabled(true);
        // friendStatus 0 or 2 gets the greeting label and 1 the chat label; any other value keeps
        // the label from the previous card.
        if (mUserItemBean.getFriendStatus() == 0 || mUserItemBean.getFriendStatus() == 2) {
            getDataBinding().btnSignNow.setText("Say Hi");
        } else if (mUserItemBean.getFriendStatus() == 1) {
            getDataBinding().btnSignNow.setText("聊天");
        }
        // The click listener set next replaces the activity card's listener on this same button.
        getDataBinding().btnSignNow.setBackground(getActivity().getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
        //填充底部的按钮
        getDataBinding().btnSignNow.setOnClickListener(view -> {
            if (currentOtherFirstData != null) {//如果单独动态
                PostDetailModel detailModel = new PostDetailModel();
                detailModel.setId(currentOtherFirstData.getId());
                detailModel.setTitle("刚刚浏览的动态");
                if (currentOtherFirstData.getImage() != null && !currentOtherFirstData.getImage().isEmpty()) {
                    if (currentOtherFirstData.getImage().contains(",")) {
                        String firstImage = currentOtherFirstData.getImage().split(",")[0];
                        detailModel.setImgUrl(firstImage);
                    } else {
                        detailModel.setImgUrl(currentOtherFirstData.getImage());
                    }
                }
                IMRouter.INSTANCE.enterChatPage(getActivity(),
                        String.valueOf(currentOtherFirstData.getUserId()),
                        currentOtherFirstData.getNickName(),
                        currentOtherFirstData.getAvatar(),
                        detailModel, false);
            } else {//如果是个人资料
                IMRouter.INSTANCE.enterChatPage(getActivity(),
                        String.valueOf(mUserItemBean.getId()),
                        mUserItemBean.getNickName(),
                        mUserItemBean.getAvatar(),
                        null,
                        false
                );
            }

        });
        // Adds the other user's content fragment; it is removed again when the user sheet hides.
        MainExploreUtil.addOtherUserFg(getActivity(), mUserItemBean, mLatLng);
    }


    /**
     * @param type 0-label/tab显示全部 其他类型见马克定义表
     */
    private void hintOtherMarker(int type) {
        if (mClusterOverlay == null) return;
        // Type values follow currentDataType: 1 activity, 2 point, 3 friend and 0 all. Friends are
        // included only while "my_private_sw" is true (default true).
        List<ClusterItem> items = new ArrayList<>();
        if (type == 0 || type == 1) {
            if (mActOverlay != null)
                items.addAll(mActOverlay.getClusterOver());
        }
        if (type == 0 || type == 3) {
            // The privacy switch decides whether friend markers may show.
            boolean isShowSy = Hawk.get("my_private_sw", Boolean.valueOf(true));
            if (mAppFriendOverlay != null && isShowSy)
                items.addAll(mAppFriendOverlay.getClusterOver());
        }
        if (type == 0 || type == 2) {
            if (mPoiOverlay != null)
                items.addAll(mPoiOverlay.getClusterOver());
        }
        if (mClusterOverlay == null) return;
        // The second argument is true only for type 0.
        mClusterOverlay.setClusterItem(items, type == 0);
        // New data is requested for the type, unless the map is moving.
        getMapData(type);
    }

    /**
     * Accepts a result only when its data type matches the tabs. Type 0 passes only when no tab is
     * checked, and 1, 2 or 3 only when the activity, point or friend tab is checked; a result with
     * no type is rejected.
     */
    private boolean checkCurrentDataType() {
        if (viewModel.currentDataType.getValue() == null) return false;
        boolean isShow;
        switch (viewModel.currentDataType.getValue()) {
            default:
                isShow = false;
                break;
            case 0:
                // Type 0 with any tab checked is stale and dropped.
                if (!getDataBinding().rbAct.isChecked()
                        && !getDataBinding().rbAppFriend.isChecked()
                        && !getDataBinding().rbPoi.isChecked())
                    isShow = true;
                else isShow = false;
                break;
            case 3:
                isShow = getDataBinding().rbAppFriend.isChecked();
                break;
            case 2:
                isShow = getDataBinding().rbPoi.isChecked();
                break;
            case 1:
                isShow = getDataBinding().rbAct.isChecked();
                break;
        }
        return isShow;
    }

    /**
     * Asks the location service for a fresh fix and animates to it at zoom 15. Unlike
     * moveToMyLocal, this can run any number of times.
     */
    public void moveMyLocal() {
        // 启动定位的示例代码
        AMapLocationByService.startSignIn()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .to(viewModel.bindToLifecycle())
                .subscribe(aMapLocation -> {
                    // 处理定位成功后的逻辑
                    LogUtils.d(aMapLocation.getAddress());
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // Sets the map's current location directly; it does not update mLatLng.
                    aMapView.getMap().setCurrentLocation(latLng);
                    aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defMapZoom));
                });
    }

    /**
     * Moves all four own markers to mLatLng, skipping any marker not yet created.
     */
    private void upDateMuyLocal() {
        if (mAvatarMarker != null) {
            mAvatarMarker.setPosition(mLatLng);
        }
        if (mAvatarBgMarker != null) {
            mAvatarBgMarker.setPosition(mLatLng);
        }
        if (mPointerMarker != null) {
            mPointerMarker.setPosition(mLatLng);
        }
        if (mPoiMarker != null) {
            mPoiMarker.setPosition(mLatLng);
        }
    }

    /**
     * Shows the locate button, hides the privacy prompt and recentres on a fresh fix.
     */
    private void showMyLocalAndAva() {
        getDataBinding().myLocationCV.setVisibility(View.VISIBLE);
        showHintPrivacyAt(false);
        if (getDataBinding().clPrivacySwRoot.getVisibility() == View.VISIBLE) {
            getDataBinding().clPrivacySwRoot.setVisibility(View.GONE);
        }
        //获取当前位置移动视觉
        moveMyLocal();
    }

    /**
     * Waits 2000 ms, then animates to mLatLng at zoom 15 over 900 ms.
     */
    private void zoomMyMove() {
        mHandle.postDelayed(() -> aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, defMapZoom), 900, null), 2000);
    }

    /**
     * Each own marker is created once and reused after that. The point marker is anchored at
     * -0.05, so it hangs just below the position; the avatar marker is centred slightly above the
     * middle.
     */
    private void addAvatarMarker(View contentView) {
        if (mPointerMarker == null) {
            // The pointer bitmap is scaled to 60×80 dp, which is 180×240 px at density 3.
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_heard_guangsu);
            float density = getResources().getDisplayMetrics().density;
            // Anchored at the bottom centre so it points from the position; onSensorChanged
            // rotates it.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, (int) (60 * density), (int) (80 * density), false);
            // 创建BitmapDescriptor
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(scaledBitmap);

            // 添加Marker到地图上
            MarkerOptions pointerOptions = new MarkerOptions()
                    .zIndex(10)
                    .position(mLatLng)
                    .icon(markerIcon)
                    .anchor(0.5f, 1f);
            mPointerMarker = aMapView.getMap().addMarker(pointerOptions);
        }
        if (mAvatarBgMarker == null) {
            // When the background marker already exists, it is only moved.
            mAvatarBgMarker = aMapView.getMap().addMarker(MainExploreUtil.addUserAvaBgMarker(mLatLng));
        } else {
            mAvatarBgMarker.setPosition(mLatLng);
        }

        if (mPoiMarker == null) {
            // 创建一个 MarkerOptions 对象，并设置自定义 View 为 Marker 的 icon
            ExpActivityTansuoMyPoiBinding markerPoi = ExpActivityTansuoMyPoiBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));

            // zIndex 10 for all own markers keeps them above the browsing markers that use lower
            // values.
            MarkerOptions markerOptions = new MarkerOptions()
                    .zIndex(10)
                    .position(mLatLng) // 设置 Marker 的位置
                    .icon(BitmapDescriptorFactory.fromView(markerPoi.getRoot())) // 设置 Marker 的图标为自定义 View
                    .anchor(0.5f, -0.05f); // 设置 Marker 的锚点
            // 将 Marker 添加到地图上
            mPoiMarker = aMapView.getMap().addMarker(markerOptions);
        }
        // The avatar pulses from 0.8 to full scale every 500 ms, reversing without end; the
        // animation is set up only on creation.
        if (mAvatarMarker == null) {
            // 创建一个 MarkerOptions 对象，并设置自定义 View 为 Marker 的 icon
            MarkerOptions markerOptions = new MarkerOptions()
                    .zIndex(10)
                    .position(mLatLng) // 设置 Marker 的位置
                    .icon(BitmapDescriptorFactory.fromView(contentView)) // 设置 Marker 的图标为自定义 View
                    .anchor(0.5f, 0.53f); // 设置 Marker 的锚点
            // 将 Marker 添加到地图上
            mAvatarMarker = aMapView.getMap().addMarker(markerOptions);


            // 创建一个 AnimationSet 实例
            AnimationSet animationSet = new AnimationSet(true); // true 表示共享插值器

            // 创建放大缩小动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f);
            // 500 ms for each half of the pulse.
            scaleAnimation.setDuration(500); // 设置动画持续时间，毫秒
            scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置重复模式为反向，让缩放来回进行
            scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置重复次数为无限

            animationSet.addAnimation(scaleAnimation); // 将缩放动画添加到 AnimationSet 中

            // 为 Marker 设置动画
            mAvatarMarker.setAnimation(animationSet);
            mAvatarMarker.startAnimation();

        }
    }

    /**
     * Opens the full sign-up list for the loaded activity. Nothing happens until a detail has
     * loaded.
     */
    private void allBmDiaLog() {
        if (viewModel == null) return;
        if (viewModel.mapActivityDetailsLiveData == null) return;
        if (viewModel.mapActivityDetailsLiveData.getValue() == null) return;
        DialogActBaomingListBinding binding = DialogActBaomingListBinding.inflate(getLayoutInflater());
        // Title count in the form "signed-up/maximum", taken from the loaded detail.
        binding.tvBaomingTitleNumber.setText("已报名（" + viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getSignUpNum() + "/" + viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getPeopleMaxNum() + "）");// 更新报名数量
        binding.llBaomingBack.setOnClickListener(v -> {
            SlcPopup.dismissByKey(signUpListDialogKey);
        });
        ActBaoMingAdapter actBaoMingAdapter = new ActBaoMingAdapter(viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo());
        // The cancel result for another member arrives in otherCancelActData.
        actBaoMingAdapter.setCancelClick(data -> {
            viewModel.actionBaoMingCancle(data);
        });
        // Observers from an earlier opening are removed first, so they do not stack.
        viewModel.otherCancelActData.removeObservers(this);
        viewModel.otherCancelActData.observe(this, data -> {
            if (data == null) return;
            if (viewModel.otherCancelActData.getValue() == null) return;
            // Resetting to null makes each cancellation apply once; the null value re-enters this
            // observer and stops at the first check.
            viewModel.otherCancelActData.setValue(null);
            // Each cancellation lowers the local signUpNum by one before the title is refreshed.
            viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().setSignUpNum(viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getSignUpNum() - 1);
            actBaoMingAdapter.remove(data);
            binding.tvBaomingTitleNumber.setText("已报名（" + viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getSignUpNum() + "/" + viewModel.mapActivityDetailsLiveData.getValue().getActivityInfo().getPeopleMaxNum() + "）");// 更新报名数量
            actBaoMingAdapter.notifyDataSetChanged();
        });
        binding.rvBaoming.setAdapter(actBaoMingAdapter);
        // 全部 弹框
        SlcPopup.createAlertDialogOperate().setKey(signUpListDialogKey).show(new SlcBottomSheetAlertDialog.Builder(getActivity()).setView(binding.getRoot()).create());

    }

    /**
     * Places the locate button 80 dp above the on-screen top of the given card: 1 point, 2
     * activity, 3 user. Any other type uses 0, which puts the button above the top of the screen.
     * Errors are ignored.
     */
    private void moveMyLocalIcon(int cardType) {
        try {
            int targetMarginBottom;
            switch (cardType) {
                default:
                    targetMarginBottom = 0;
                    break;
                case 1:
                    //点位卡片
                    int[] znqPoisitionDidian = new int[2];
                    getDataBinding().clDidianLayout.getLocationOnScreen(znqPoisitionDidian);
                    targetMarginBottom = znqPoisitionDidian[1];
                    break;
                case 2:
                    int[] znqPoisitionAct = new int[2];
                    getDataBinding().clHuodongLayout.getLocationOnScreen(znqPoisitionAct);
                    targetMarginBottom = znqPoisitionAct[1];
                    break;
                case 3:
                    int[] znqUser = new int[2];
                    getDataBinding().expUserRoot.clUserLayout.getLocationOnScreen(znqUser);
                    targetMarginBottom = znqUser[1];
                    break;
            }
            // 80 dp in px, rounded; at density 3 this is 240, so a card top at 1500 puts the
            // button at y 1260.
            int offsetPx = (int) ((80 * getResources().getDisplayMetrics().density) + 0.5f); // 转换 dp 到 px
            // A 10 ms animation, so the button effectively jumps.
            getDataBinding().myLocationCV.animate().y(targetMarginBottom - offsetPx).setDuration(10).start();
        } catch (Exception ignored) {

        }

    }

    /**
     * Returns the screen to browsing after a card closes: it restores markers and controls,
     * recentres on the last marker and restarts refreshing.
     */
    private void hintCard() {
        // Skipped during the activity-to-point card handover.
        if (skipHintCard) return;
        if (!isActApply && !isDiDian)
            EventBus.getDefault().post(new MainTabHintShowEvent(true));
        getDataBinding().llBtnSign.setVisibility(View.GONE);
        showAllMarker();
        showActionView();
        // Uses and then clears currentMkLL.
        zoomCenterMove();
        setInterceptState(false);
        // Posted so the refresh runs after the current sheet callback has finished.
        mHandle.post(mapDataRunnable);
    }

    /**
     * Refresh step. While a card is open it reschedules itself every 10000 ms; once no card is
     * open, it derives the data type from the tabs and requests data once, without rescheduling.
     */
    Runnable mapDataRunnable = () -> {
        //有卡片显示时延后刷新
        if (currentCardType != 0) {
            // Uses this.mapDataRunnable so the same instance is posted again and can be removed in
            // onDestroy.
            mHandle.postDelayed(this.mapDataRunnable, dataLoopTime);
            return;
        }
        // Without a position nothing is requested, and the loop stops.
        if (mLatLng == null) return;
        currentDataType = 0;
        if (getDataBinding().rbAct.isChecked()) {
            currentDataType = 1;
        } else if (getDataBinding().rbAppFriend.isChecked()) {
            currentDataType = 3;
        } else if (getDataBinding().rbPoi.isChecked()) {
            currentDataType = 2;
        }
        // Activity 1, friend 3, point 2, none 0; the request is dropped while the map moves.
        getMapData(currentDataType);
    };

    /**
     * Point card. fitToContents is off, so the 0.55 half-expanded ratio applies in both modes.
     */
    private void diDianCardView() {
        // 初始化 BottomSheetBehavior
        mDiDianBottomSheetBehavior = BottomSheetBehavior.from(getDataBinding().clDidianLayout);

        // In point mode the card cannot hide and keeps a dp_135 peek; in browsing mode it hides
        // fully, with a peek of 0.
        if (isDiDian) {//点位
            mDiDianBottomSheetBehavior.setHideable(false);
            int perlk = getResources().getDimensionPixelSize(R.dimen.dp_135);
            mDiDianBottomSheetBehavior.setPeekHeight(perlk);
            mDiDianBottomSheetBehavior.setHalfExpandedRatio(0.55f);
        } else {
            mDiDianBottomSheetBehavior.setHideable(true);//允许拖动关闭
            mDiDianBottomSheetBehavior.setHalfExpandedRatio(0.55f);
            mDiDianBottomSheetBehavior.setPeekHeight(0);
        }
        // Without this the half-expanded state would not be used.
        mDiDianBottomSheetBehavior.setFitToContents(false); // 禁用内容适配

        // State changes keep the locate button and camera in step with the card, and close it in
        // browsing mode.
        mDiDianBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 处理面板状态变化
                switch (newState) {
                    // Posts ActRclvEvent(false) while dragging and ActRclvEvent(true) at full
                    // expansion.
                    case BottomSheetBehavior.STATE_DRAGGING:
                        EventBus.getDefault().post(new ActRclvEvent(false));
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        EventBus.getDefault().post(new ActRclvEvent(true));
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // In point mode, collapsing keeps the card open and fits the point and the
                        // own position into view.
                        if (isDiDian) {
                            moveMyLocalIcon(1);
                            MainExploreUtil.zoomMoveTowCenter(aMapView, currentMkLL, mLatLng);
                            return;
                        }
                        // 非点位时与隐藏一样处理
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Point mode ignores hiding. In browsing mode, closing resets the map and
                        // drops the point item.
                        if (isDiDian) return;
                        currentCardType = 0;
                        moveMyLocalIcon(1);
                        hintCard();
                        // Cleared after hintCard, so nothing in the reset can read the closed
                        // point.
                        mPoiItemBean = null;
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        // In point mode the camera recentres on the point when the card returns to
                        // half height.
                        mHandle.postDelayed(() -> moveMyLocalIcon(1), 500);
                        if (isDiDian) {
                            poiMoveTarget(currentMkLL, false);
                        }
                        break;
                }
            }

            // Above 0.9 the full title appears; above 0.8 its alpha follows the offset (0.85 gives
            // 0.85) while the locate button fades to 1 minus the offset (0.15). At 0.8 or below
            // the title hides and the summary becomes fully opaque. An offset of exactly 0 asks
            // for the hidden state.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 处理滑动偏移
                if (slideOffset > 0.9) {
                    getDataBinding().rlDiDianFullTitle.setVisibility(View.VISIBLE);
                }
                if (slideOffset > 0.8) {
                    getDataBinding().rlDiDianFullTitle.setAlpha(slideOffset);
                    // The negative alpha hides the summary while the full title shows.
                    getDataBinding().expMianConstr.setAlpha(-slideOffset);
                } else {
                    getDataBinding().rlDiDianFullTitle.setVisibility(View.GONE);
                    getDataBinding().expMianConstr.setAlpha(1.0f);
                    getDataBinding().rlDiDianFullTitle.setAlpha(0.0f);
                }
                if (slideOffset > 0.6) {
                    getDataBinding().myLocationCV.setAlpha(1.0f - slideOffset);
                } else {
                    getDataBinding().myLocationCV.setAlpha(1.0f);
                }
                // Offset 0 is the collapsed position, so reaching it requests the hidden state.
                if (slideOffset == 0.0f) {
                    mDiDianBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }


    /**
     * Activity card. In activity mode the peek is screen height / 3.85 and the card cannot hide;
     * in browsing mode the peek is 0.4 × height, with a 0.5 half-expanded ratio, and the card can
     * hide.
     */
    private void huoDongCardView() {
        // 初始化 BottomSheetBehavior
        mHuoDongBottomSheetBehavior = BottomSheetBehavior.from(getDataBinding().clHuodongLayout);
        // 获取屏幕高度
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        if (isActApply) {
            // For example, a 2340 px screen gives a peek of 607 px in activity mode and 936 px in
            // browsing mode.
            int peekHeight = (int) (screenHeight / 3.85);
            mHuoDongBottomSheetBehavior.setPeekHeight(peekHeight);
        } else {
            mHuoDongBottomSheetBehavior.setHalfExpandedRatio(0.5f);
            mHuoDongBottomSheetBehavior.setPeekHeight((int) (screenHeight * 0.4f));
        }

        mHuoDongBottomSheetBehavior.setFitToContents(false); // 禁用内容适配
        // Only browsing mode can swipe the card away.
        mHuoDongBottomSheetBehavior.setHideable(!isActApply);

        mHuoDongBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 处理面板状态变化
                switch (newState) {
                    // In browsing mode a collapse bounces back to half expanded; in activity mode
                    // it fits the activity and the own position into view.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        moveMyLocalIcon(2);
                        if (!isActApply) {
                            mHuoDongBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        } else {
                            MainExploreUtil.zoomMoveTowCenter(aMapView, currentMkLL, mLatLng);
                        }
                        break;
                    // Closing resets the map and removes the activity share list.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        currentCardType = 0;
                        moveMyLocalIcon(2);
                        hintCard();
                        // Done after hintCard, once the card state has been cleared.
                        MainExploreUtil.removeActShareList(getActivity());
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    // In activity mode the camera recentres on the activity 500 ms after the card
                    // returns to half height.
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        mHandle.postDelayed(() -> moveMyLocalIcon(2), 500);
                        if (isActApply) {
                            poiMoveTarget(currentMkLL, true);
                        }
                        break;
                }
            }

            // Above 0.9 the full title shows and the prompt loses its background. At 0.6 or below
            // they revert and the locate button is fully opaque. The title's alpha always follows
            // the offset.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 处理滑动偏移
                if (slideOffset > 0.9) {
                    getDataBinding().rlHDFullTitle.setVisibility(View.VISIBLE);
                    getDataBinding().noMainDym.setBackground(null);
                }
                if (slideOffset > 0.6) {
                    getDataBinding().tvTitle.setVisibility(View.VISIBLE);
                    getDataBinding().myLocationCV.setAlpha(1.0f - slideOffset);
                } else {
                    getDataBinding().myLocationCV.setAlpha(1.0f);
                    getDataBinding().rlHDFullTitle.setVisibility(View.GONE);
                    getDataBinding().tvTitle.setVisibility(View.GONE);
                    getDataBinding().noMainDym.setBackgroundResource(R.drawable.act_details_top_activity_bg);
                }
                // Applied on every slide, including when the title is gone.
                getDataBinding().rlHDFullTitle.setAlpha(slideOffset);
            }
        });
    }

    /**
     * The user card keeps the behavior's layout defaults. Its callbacks reset the map when it
     * hides and toggle the top bar's scroll flag between full expansion and dragging.
     */
    private void userCardView() {
        mUserBottomSheetBehavior = BottomSheetBehavior.from(getDataBinding().expUserRoot.clUserLayout);

        // Half expansion only places the locate button; the other states change content flags.
        mUserBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    // Hiding clears the first dynamic so the next user card starts without it.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        currentCardType = 0;
                        currentOtherFirstData = null;
                        moveMyLocalIcon(3);
                        MainExploreUtil.removeOtherUserFg(getActivity());
                        hintCard();
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        mHandle.postDelayed(() -> moveMyLocalIcon(3), 500);
                        break;
                    // Fully expanded: the top bar may scroll; dragging turns that off.
                    case BottomSheetBehavior.STATE_EXPANDED:
                        getDataBinding().expUserRoot.expUserScrollTopBar.isScroll = true;
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        getDataBinding().expUserRoot.expUserScrollTopBar.isScroll = false;
                        break;
                }
            }

            // The top info and full background become visible at 0.75 and 0.9, and above 0.6 their
            // alpha follows the offset. At 0.6 or below they are transparent and the locate button
            // is opaque.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset > 0.9) {
                    getDataBinding().expUserRoot.expUserFullBg.setVisibility(View.VISIBLE);
                }
                if (slideOffset > 0.75) {
                    getDataBinding().expUserRoot.expTopUserInfo.setVisibility(View.VISIBLE);
                }
                if (slideOffset > 0.6) {
                    getDataBinding().expUserRoot.expTopUserInfo.setAlpha(slideOffset);
                    getDataBinding().expUserRoot.expUserFullBg.setAlpha(slideOffset);
                    getDataBinding().myLocationCV.setAlpha(1.0f - slideOffset);
                } else {
                    getDataBinding().expUserRoot.expTopUserInfo.setAlpha(0.0f);
                    getDataBinding().expUserRoot.expUserFullBg.setAlpha(0.0f);
                    getDataBinding().myLocationCV.setAlpha(1.0f);
                }
            }
        });
    }

    /**
     * Runs at bind time and on every resume.
     */
    private void checkLocationPermission() {
        // The outer test passes when permission is granted or the overlay is showing; the inner
        // one acts only when both hold.
        if (MainExploreUtil.isGrantedLocation(getActivity()) || getDataBinding().clLocationPmRoot.getVisibility() == View.VISIBLE) {
            if (MainExploreUtil.isGrantedLocation(getActivity()) && getDataBinding().clLocationPmRoot.getVisibility() != View.GONE) {
                getDataBinding().clLocationPmRoot.setVisibility(View.GONE);
                // The overlay stops swallowing touches once it is gone.
                getDataBinding().clLocationPmRoot.setOnTouchListener((v, event) -> false);
                // Location restarts here because the map load may have happened without
                // permission.
                if (mlocationClient != null) mlocationClient.startLocation();
                MainExploreUtil.setMapMyInfo(getActivity(), aMapView);
            }
        } else {
            //定位或权限弹框处理
            if (isActApply || isDiDian) {
                // Single-target modes go on without a position instead of blocking.
                moveToMyLocal();
            } else {
                // Browsing mode shows the overlay and swallows all touches on it until permission
                // is granted.
                getDataBinding().clLocationPmRoot.setVisibility(View.VISIBLE);
                getDataBinding().clLocationPmRoot.setOnTouchListener((v, event) -> true);
            }
        }
    }

    /**
     * Only browsing mode asks; the result arrives in privateSettingData.
     */
    private void getPrivateSetting() {
        //通过我的好友设置，在这里控制
        if (!isActApply && !isDiDian)
            viewModel.getPrivateSetting();
    }

    /**
     * When sharing is off, the switch is unchecked and the privacy prompt shown; when it is on
     * (the default), nothing changes.
     */
    private void checkMyLocalShowState() {//同步开关
        boolean isShowSy = Hawk.get("my_private_sw", Boolean.valueOf(true));
        //我的协议验证过了
        if (isShowSy) {
            return;
        }
        // Unchecking mirrors the stored value without firing the click listener.
        getDataBinding().msAyStartSw.setChecked(false);
        showHintPrivacyAt(true);

    }

    /**
     * No-op when the prompt is already in the requested state.
     */
    private void showHintPrivacyAt(boolean isShow) {
        if (isShow && getDataBinding().clPrivacySwRoot.getVisibility() == View.VISIBLE)
            return;
        if (!isShow && getDataBinding().clPrivacySwRoot.getVisibility() == View.GONE) return;
        getDataBinding().clPrivacySwRoot.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The switch turns sharing on by sending exploreStatus 1 with the setting's id. It needs
        // privateSettingData loaded, and the result arrives through privateUpdate.
        getDataBinding().msAyStartSw.setOnClickListener(v -> {
            if (viewModel.privateSettingData.getValue() == null) return;
            Map<String, Object> params = SlcParam.newBuilder().put("id", viewModel.privateSettingData.getValue().getId()).put("exploreStatus", 1).build();
            viewModel.updatePrivateSetting(params);
        });
    }

    /**
     * Re-checks permission on resume so the overlay clears after the user returns from settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rotationSensor != null) {
            // Registered at the UI rate and removed in onPause.
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
        aMapView.onResume();
        // The map view must resume before the permission check restarts location.
        checkLocationPermission();
    }

    /**
     * Public entry that installs the map listeners later, once permission exists and no position
     * has arrived yet, while mLatLng is still (0,0).
     */
    public void firstLocation() {
        if (LocationPermissionUtil.hasLocationPermission(getActivity()) && aMapView != null) {
            // A known position means showMap has already done its work.
            if (Double.compare(mLatLng.latitude, 0d) == 0 && Double.compare(mLatLng.longitude, 0d) == 0) {
                LogUtils.i("firstLocation", "showmap");
                showMap();
            }
        }
    }

    /**
     * Refreshes only when a user was loaded before, reloading the header avatar and the avatar
     * marker.
     */
    private void updateUserAvatar() {
        if (mUserInfo != null) {
            mUserInfo = UserShareVm.getInstance().getUser();
            Glide.with(getActivity()).load(mUserInfo.getAvatar()).into(getDataBinding().expHeadImg);
            MainExploreUtil.updateAvatarMarker(mAvatarMarker, getActivity(), mUserInfo);
        }
    }


    /**
     * Stops sensor updates and location while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (rotationSensor != null) {
            sensorManager.unregisterListener(this);
        }
        // onResume does not restart location directly; checkLocationPermission restarts it only
        // when the overlay was showing.
        if (mlocationClient != null) mlocationClient.stopLocation();
        aMapView.onPause();
    }

    /**
     * Releases everything onBindView registered: the property callback, the EventBus subscription,
     * handler work, the location client and the map view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UserShareVm.getInstance().userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removing every callback also ends the mapDataRunnable loop and pending camera moves, so
        // none of them runs after the map is destroyed.
        mHandle.removeCallbacksAndMessages(null);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (aMapView != null) aMapView.onDestroy();
    }


    /**
     * The azimuth comes from the rotation vector in degrees, about -180..180. Subtracting the map
     * bearing gives the heading relative to the map, and the pointer is rotated by its negative.
     * For example, azimuth 90 and bearing 30 give 60, so the rotation is -60.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotationVector = event.values;
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);
            float[] orientationAngles = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            // orientationAngles[0] is the azimuth in radians from getOrientation.
            float azimuth = (float) Math.toDegrees(orientationAngles[0]);
            //设备角度-地图角度
            float mapAngle = azimuth - aMapView.getMap().getCameraPosition().bearing;
            if (mPointerMarker != null) {
                // No rotation happens before the pointer marker exists.
                mPointerMarker.setRotateAngle(-mapAngle);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 精度变化处理
    }

    /**
     * Point id that the OverCompleteEvent handler opens when isAwaitPoiShow is set.
     */
    private String eventPoiId;

    /**
     * Handlers run on the main thread, so they can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateAvatarEvent updateAvatarEvent) {
        updateUserAvatar();
    }

    /**
     * Reloads the activity detail after a dynamic upload. mActivityId is 0 outside activity mode,
     * and that 0 is still sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpLoadDynamicEvent upLoadDynamicEvent) {
        if (mActivityId != null && mLatLng != null) {
            viewModel.getActivityDetails(mActivityId, mLatLng.longitude, mLatLng.latitude);
        }
    }

    /**
     * With the privacy switch off, the switch is unchecked and the prompt shown only on the friend
     * tab. With it on, the switch is checked and the map recentres on the own position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapMyLocalEvent mapMyLocalEvent) {
        boolean isShowSy = Hawk.get("my_private_sw", Boolean.valueOf(true));
        //我的协议验证过了
        if (!isShowSy) {
            getDataBinding().msAyStartSw.setChecked(false);
            if (getDataBinding().rbAppFriend.isChecked())
                showHintPrivacyAt(true);
        } else {
            getDataBinding().msAyStartSw.setChecked(true);
            showMyLocalAndAva();
        }
    }

    /**
     * 发布动态返回，监听动态点赞评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpDymItremEvent params) {
        // The counts arrive in the event's Intent extras.
        if (params == null) return;
        updateActDymState(params.getIntent());
    }

    /**
     * 地址监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent params) {
        // Hands the event's coordinates and name to IntentMapUtil from the top activity.
        if (params == null) return;
        IntentMapUtil.Companion.getInstance().getMap(ActivityUtils.getTopActivity(), new LatLng(params.getLa(), params.getLo()), params.getName());
    }

    /**
     * 活动关闭，解散
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActEventEvent params) {
        // Reloads the open activity's detail with the current position.
        if (currentActData != null && currentActData.getActivityInfo() != null)
            viewModel.getActivityDetails(currentActData.getActivityInfo().getId(), mLatLng.longitude, mLatLng.latitude);
    }

    /**
     * 其它用户动态数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherEvent other) {
        // Null data keeps the previous dynamic.
        if (other.getData() == null) return;
        currentOtherFirstData = other.getData();
    }

    /**
     * 分享按钮显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActShareNoDataEvent actShareNoDataEvent) {
        // Shows the activity card's hdTvBtn.
        getDataBinding().hdTvBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 其它用户滑动监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherRclvEvent event) {
        // Only while the user card is fully expanded: the top bar may scroll only when the inner
        // list is at its top.
        if (mUserBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) return;
        if (event.isAtTop()) {
            getDataBinding().expUserRoot.expUserScrollTopBar.isScroll = true;
        } else getDataBinding().expUserRoot.expUserScrollTopBar.isScroll = false;
    }

    /**
     * 动态相关的开关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActShareRclvEvent event) {
        // Only while the activity card is fully expanded: its nested scrolling is on only while
        // the list is at its top.
        if (mHuoDongBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) return;
        if (event.isAtTop()) {
            mUserBottomSheetBehavior.setDraggable(true);
            getDataBinding().hdNTSL.setNestedScrollingEnabled(true);
        } else {
            mUserBottomSheetBehavior.setDraggable(false);
            getDataBinding().hdNTSL.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 其它用户顶部栏滑动监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherTopBarEvent param) {
        // The user sheet can be dragged only while the top bar content is at its top.
        if (mUserBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) return;
        if (param.isAtTop()) {
            mUserBottomSheetBehavior.setDraggable(true);
        } else {
            mUserBottomSheetBehavior.setDraggable(false);
        }
    }

    /**
     * 地图marker加载完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OverCompleteEvent param) {
        //显示变化时数据请求不需要等待
        List<ClusterItem> items = new ArrayList<>();
        // Collects the items to cluster and decides whether the loading is finished.
        boolean isLoadComplete = false;
        // For a single kind (no type yet, or type 1, 2 or 3), the first kind that is selected, or
        // forced by a single-target mode, and has finished loading supplies the items.
        if (viewModel.currentDataType.getValue() == null || viewModel.currentDataType.getValue() != 0) {
            if ((isActApply || getDataBinding().rbAct.isChecked()) && mActOverlay.isLoadComplete()) {
                items.addAll(mActOverlay.getClusterOver());
                isLoadComplete = true;
            } else if ((isDiDian || getDataBinding().rbPoi.isChecked()) && mPoiOverlay.isLoadComplete()) {
                items.addAll(mPoiOverlay.getClusterOver());
                isLoadComplete = true;
            } else if (getDataBinding().rbAppFriend.isChecked() && mAppFriendOverlay.isLoadComplete()) {
                items.addAll(mAppFriendOverlay.getClusterOver());
                isLoadComplete = true;
            }
        } else {
            // For type 0 all overlays must be complete. The friend overlay counts only while the
            // privacy switch is on, and items are collected before the check.
            if (Hawk.get("my_private_sw", Boolean.valueOf(true))) {
                if (mActOverlay != null && mAppFriendOverlay != null && mPoiOverlay != null) {
                    if (mActOverlay.isLoadComplete() && mAppFriendOverlay.isLoadComplete() && mPoiOverlay.isLoadComplete()) {
                        isLoadComplete = true;
                    }
                    items.addAll(mActOverlay.getClusterOver());
                    items.addAll(mPoiOverlay.getClusterOver());
                    items.addAll(mAppFriendOverlay.getClusterOver());
                }
            } else {
                if (mActOverlay != null && mPoiOverlay != null) {
                    if (mActOverlay.isLoadComplete() && mPoiOverlay.isLoadComplete()) {
                        isLoadComplete = true;
                    }
                    items.addAll(mActOverlay.getClusterOver());
                    items.addAll(mPoiOverlay.getClusterOver());
                }
            }
        }
        // Stops until loading is complete and the map is still.
        if (!isLoadComplete) return;
        if (isMove) return;
        // The complete flags are cleared, so the next event waits for a new load.
        if (mAppFriendOverlay != null) mAppFriendOverlay.setComplete(false);
        if (mActOverlay != null) mActOverlay.setComplete(false);
        if (mPoiOverlay != null) mPoiOverlay.setComplete(false);
        // The cluster overlay is created on the first complete load, with a camera listener that
        // tracks isMove. In browsing mode with no half-expanded card, that listener schedules a
        // refresh 1000 ms after the camera stops; later loads only replace its items.
        if (mClusterOverlay == null) {
            mClusterOverlay = new ClusterOverlay(aMapView.getMap(), items, 250, OkDownloadProvider.context);
            mClusterOverlay.setCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    isMove = true;
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Clearing isMove lets data requests and results through again.
                    isMove = false;
                    if (!isDiDian && !isActApply) {
                        //动态延迟
                        if (mUserBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED
                                || mHuoDongBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED
                                || mDiDianBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            return;
                        }
                        // The refresh is posted after a 1000 ms delay rather than run at once.
                        mHandle.postDelayed(mapDataRunnable, 1000);
                    }
                }
            });
        } else mClusterOverlay.setClusterItem(items, viewModel.currentDataType.getValue() == 0);
        // Opens the point card that was waiting for the markers.
        if (isAwaitPoiShow) {
            showPoiPop(eventPoiId);
        }
    }

    /**
     * Keeps the sign button label in step with friendship changes: 1 shows chat, and anything else
     * the greeting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendStatusEvent event) {
        if (event.getFriendStatus() == 1) {
            getDataBinding().btnSignNow.setText("聊天");
        } else {
            getDataBinding().btnSignNow.setText("Say Hi");
        }
    }

    private final View.OnClickListener goToAddressListener = view -> {
        // Navigation is refused only when both coordinates are zero or below, as after
        // showActivityPop(0, 0). Without an arguments bundle, sourceType is treated as absent.
        if (currentLatitude <= 0 && currentLongitude <= 0) {
            ToastUtils.showShort("没有坐标数据,无法导航....");
            return;
        }

        // Name passed with the coordinates. sourceType "1" uses the activity's point name and "2"
        // the point item's name. With no sourceType it follows the open card (1 the activity item,
        // 3 the point item); any other source type sends an empty name.
        String poiName = "";
        String sourceType = getArguments() != null ? getArguments().getString("sourceType") : null;
        if ("1".equals(sourceType)) {
            poiName = currentActData != null ? currentActData.getActivityInfo().getPoi().getName() : "";
        } else if ("2".equals(sourceType)) {
            poiName = mPoiItemBean != null ? mPoiItemBean.getName() : "";
        } else {
            if (sourceType == null) {
                if (currentCardType == 1) {
                    poiName = mHuoDongItemBean.getPoiName();
                } else if (currentCardType == 3) {
                    poiName = mPoiItemBean.getName();
                }
            }
        }
        // Hands the coordinates and name to IntentMapUtil from the host activity.
        IntentMapUtil.Companion.getInstance().getMap(getActivity(), new LatLng(currentLatitude, currentLongitude), poiName);

    };
}
