package android.slc.explore.util;

import ad.anhao.uni.wxapi.ActivityShare;
import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.PoiShare;
import ad.anhao.uni.wxapi.UserShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.slc.activity.entity.PoiTabChangeEvent;
import android.slc.activity.uitls.AcDynamicsEvent;
import android.slc.base.Constants;
import android.slc.base.listener.OnPopupCallListener;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.activity.entity.ActEntity;
import android.slc.bizapi.activity.repository.local.ActivityUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.repository.local.UserUiService;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.ui.event.DynamicsEvent;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.explore.R;
import android.slc.explore.entity.MapInfoBean;
import android.slc.explore.ui.adapter.ExpFragmentAdapter;
import android.slc.explore.ui.event.ActRclvEvent;
import android.slc.explore.ui.fragment.ExpActShareFragment;
import android.slc.explore.ui.fragment.ExpOtherFragment;
import android.slc.explore.ui.main.MainExploreVm;
import android.slc.message.model.entity.ActiveDetailInfo;
import android.slc.message.model.entity.ActiveInfoModel;
import android.slc.message.model.entity.PoiInfoModel;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.entity.UserInfoModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.ShareUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no constructor and no instance fields; every member except setShowNavigation is static,
 * so only that one method needs an instance to be called.
 */
public class MainExploreUtil{

//    -------------------------------地图工具方法------------------------------------------
    /**
     * 设置地图中自己的设置
     * @param aMap        activity
     * @param mMapView     地图
     */
    public static void setMapMyInfo(Activity aMap, MapView mMapView) {
        // A null map view ends the call before any setting changes; the Activity argument is used
        // only as the inflater context for the location icon.
        if (mMapView == null) {
            return;
        }
        // All settings act on the map owned by this view and stay in force for that map until
        // something changes them again.
        UiSettings uiSettings = mMapView.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoLeftMargin(20);
        uiSettings.setLogoBottomMargin(65);
        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent stroke and fill hide the accuracy circle around the location point, so only
        // the custom icon is drawn.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        //使用自定义视图创建图标
        LinearLayout markerView = (LinearLayout) LayoutInflater.from(aMap).inflate(R.layout.exp_activity_tansuo_my_fangxiang, null);
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromView(markerView);
        myLocationStyle.myLocationIcon(myLocationIcon);
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the location, so the icon stands
        // above the point rather than covering it.
        myLocationStyle.anchor(0.5f, 1.0f);
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(5);
        // 开启定位蓝点显示
        mMapView.getMap().setMyLocationStyle(myLocationStyle);
        mMapView.getMap().setMyLocationEnabled(true);
    }

    /**
     * 时间格式化 日期格式：yyyy-MM-dd HH:mm:ss 转换为：MM-dd
     * @param inputDateTime  原时间
     * @return MM-dd
     */
    public static String formatDateTime(String inputDateTime) {
        try {
            // New formatter instances are made on every call, so no formatter is shared between
            // callers or threads; both use the default locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
            // parse must match the full pattern from the start of the string; a value shaped
            // yyyy-MM-dd HH:mm lacks the seconds field, throws ParseException and ends in the
            // catch.
            Date date = inputFormat.parse(inputDateTime);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, a null input included, the input comes back unchanged (null stays
            // null), so callers can receive text that is not in MM-dd form.
            return inputDateTime; // 转换失败时返回原始字符串
        }
    }

    /**
     * 地图缩放（以地图中心）
     * @param radiusInMeters    距离
     * @param center         中心坐标
     * @param mMapView        mapView
     */
    public static void zoomCenterMove(double radiusInMeters, LatLng center, MapView mMapView) {
        // A null centre or a radius of zero or less leaves the camera as it is; mMapView is not
        // checked and has to be non-null.
        if (center == null || radiusInMeters <= 0) return;

        double centerLat = center.latitude;
        double centerLng = center.longitude;

        // About 111320 metres per degree of latitude turns the radius into degrees, and a degree
        // of longitude shrinks with cos(latitude). Example: 1000 m at latitude 30 gives 1000 /
        // 111320 ≈ 0.00898 degrees of latitude and 1000 / (111320 × 0.866) ≈ 0.01037 degrees of
        // longitude.
        double latRadius = radiusInMeters / 111320.0;
        double lngRadius = radiusInMeters / (111320.0 * Math.cos(Math.toRadians(centerLat)));

        // The box is the centre plus and minus those spans, so it just holds a circle of the given
        // radius; as latitude nears the poles cos nears zero and the longitude span grows very
        // large.
        double south = centerLat - latRadius;
        double north = centerLat + latRadius;
        double west = centerLng - lngRadius;
        double east = centerLng + lngRadius;

        LatLngBounds bounds = new LatLngBounds(
                new LatLng(south, west),   // 西南角
                new LatLng(north, east)    // 东北角
        );

        // Zero padding lets the box reach the edges of the map view, so the radius fills the
        // view's shorter direction.
        int padding = 0;
        mMapView.getMap().animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, padding)
        );
    }

    /**
     * 手势导航开启时隐藏导航栏
     */
    public static void setHintNavigation(Activity activity) {
        // Only runs when gesture navigation is detected; any exception is swallowed, leaving the
        // window as it was with no sign of the failure.
        try {
            if (!isGestureNavigationEnabled(activity)) {
                return;
            }
            // setSystemUiVisibility replaces the whole flag set: the navigation bar is hidden,
            // layout extends under it, the sticky immersive flag lets a swipe show it for a
            // moment, and the light status bar flag requests dark status icons.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
        }
    }

    /**
     * 手势导航开启时显示导航栏，状态栏和导航栏透明
     */
    public void setShowNavigation(Activity activity) {
        // The counterpart of setHintNavigation; it also does nothing without gesture navigation
        // and swallows every exception.
        try {
            if (!isGestureNavigationEnabled(activity)) {
                return;
            }
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This second setSystemUiVisibility call replaces the value set just above, so only
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR stays in force, which also clears the
            // hide-navigation flags from setHintNavigation.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The transparent status and navigation bar colours only take effect because
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added first.
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.transparent));
            // With decor fitting turned off, content is laid out under both bars, so views have to
            // apply window insets themselves or they end up covered.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } catch (Exception e) {
        }
    }

    /**
     * 是否开启手势导航
     */
    public static boolean isGestureNavigationEnabled(Context context) {
        // Reads the secure setting through the content resolver; only a missing setting reaches
        // the fallback, and any other exception goes to the caller, which both navigation methods
        // catch.
        try {
            // navigation_mode 为 2 表示手势导航
            return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode") == 2;
        } catch (Settings.SettingNotFoundException e) {
            // 无此设置时，以没有导航栏高度视为手势导航
            return getNavigationBarHeight(context) == 0;
        }
    }

    /**
     * Looks up the platform dimen by name; getIdentifier returns 0 when it is absent, which yields
     * a height of 0, and isGestureNavigationEnabled then treats the device as using gestures.
     */
    private static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * 通知关闭动态相关页面
     */
    public static void closePageEvent() {
        // Posts one DynamicsEvent and one AcDynamicsEvent on the default EventBus, each with an
        // empty Bundle, so any subscriber to either type is notified but gets no extra data.
        DynamicsEvent dynamicsEvent = new DynamicsEvent();
        dynamicsEvent.setBundle(new Bundle());
        EventBus.getDefault().post(dynamicsEvent);
        AcDynamicsEvent acDynamicsEvent = new AcDynamicsEvent();
        acDynamicsEvent.setBundle(new Bundle());
        EventBus.getDefault().post(acDynamicsEvent);
    }

    /**
     *  未完成活动点击后，中心目标移动
     * 注意：此方法地图坐标任需要修改
     * mMapView.getMap().setPointToCenter(xx,xx);
     */
    public static void actMoveTarget(Activity activity, LatLng targetLatLng, MapView mMapView, Handler handler, float zoomLevel) {
        //获取屏幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // Uses the full display size, not the map view size, so the offsets below are measured
        // from the screen rather than from the map.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 计算地图中心在屏幕上的位置
        int centerX = metrics.widthPixels / 2;
        int centerY = metrics.heightPixels / 2;
        // 计算目标位置在屏幕上的位置（在屏幕高度的上方1/4处）
        int targetX = centerX - 50;
        // Example on a 1080 × 2400 screen: centre (540, 1200) gives target point (490, 600), that
        // is 50 px left of centre and a quarter of the height above it.
        int targetY = centerY - (metrics.heightPixels / 4);
        // setPointToCenter makes this screen point the spot the camera target is drawn at, so the
        // location moved to below appears there instead of at the view centre.
        mMapView.getMap().setPointToCenter(targetX, targetY);
        // The camera move runs 200 ms later on the caller's handler; activity and mMapView are not
        // checked inside the delayed block and have to still be usable then.
        handler.postDelayed(() -> {
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, zoomLevel));
        }, 200); // 延迟0.2秒
    }

    /**
     * 地图缩放（两点) Padding 250
     * @param mMapView    地图
     * @param targetGoPoint  一点坐标
     * @param markerLatLng   另一点坐标
     */
    public static void zoomMoveTowCenter(MapView mMapView, LatLng markerLatLng, LatLng targetGoPoint) {
        // Both points go into one bounds builder, so their order does not matter; the 250 padding
        // is kept clear around the box on each side of the view.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(targetGoPoint);
        builder.include(markerLatLng);
        LatLngBounds bounds = builder.build();
        int padding = 250;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        mMapView.getMap().animateCamera(cameraUpdate);
    }

    /**
     * 检测系统权限
     * @param activity  activity
     * @return 是否已授权且开启定位
     */
    public static boolean isGrantedLocation(Activity activity) {
        // 1.权限检测
        if (!LocationPermissionUtil.hasLocationPermission(activity)) {
            // Returns false as soon as the permission is missing, before the location service
            // check runs.
            return false;
        }
        // 2.GPS是否在开启
        if (!LocationPermissionUtil.isLocationEnabled(activity)) {
            return false;
        }
        // Reached only when both the permission and the device location switch are on.
        return true;
    }

    //    -------------------------------地点分享------------------------------------------
    /**
     * 地点分享
     * @param mPoiItemBean .
     * @param activity     .
     */
    public static void poiShare(MapInfoBean.PoiListDTO mPoiItemBean, Activity activity) {
        // A null bean ends the call with no dialog.
        if (mPoiItemBean == null) {
            return;
        }
        // The link carries the place id and the place's own userId field, unlike userShare and
        // activityShare, which add the current user's id.
        String shareUrl = Constants.Url.INSTANCE.getSharUrl() + "/pages/poi/poiView?id=" + mPoiItemBean.getId() + "&userId=" + mPoiItemBean.getUserId();
        String shareDesc = mPoiItemBean.getAddress() + "\n";
        // Counts are added only when positive: 3 clock-ins and 2 activities give the address, a
        // newline, then "3次打卡, 2次活动"; with both at zero only the address and the newline remain.
        if (mPoiItemBean.getClockinCount() > 0 && mPoiItemBean.getActivityCount() > 0) {
            shareDesc = shareDesc + mPoiItemBean.getClockinCount() + "次打卡, " + mPoiItemBean.getActivityCount() + "次活动";
        } else if (mPoiItemBean.getClockinCount() > 0) {
            shareDesc = shareDesc + mPoiItemBean.getClockinCount() + "次打卡";
        } else if (mPoiItemBean.getActivityCount() > 0) {
            shareDesc = shareDesc + mPoiItemBean.getActivityCount() + "次活动";
        }
        // 分享的好友
        List<DetailsUser> shareFriends = ShareUtils.getShareFriends(Long.valueOf(mPoiItemBean.getId()));
        String shareImg = "";
        // A null or empty icon falls back to the default share image; only the dialog preview uses
        // this fallback, while the in-app share model below takes getIcon as it is.
        if (!TextUtils.isEmpty(mPoiItemBean.getIcon())) {
            shareImg = mPoiItemBean.getIcon();
        } else {
            shareImg = "https://cdn.example/appimage/share/shareicon.png";
        }
        // UserShareVm must already hold a logged-in user here. The listener turns the dialog's
        // actions into four paths: in-app share page, direct IM send to chosen friends, the
        // publish page preset with this place, and the report page.
        PoiShare.PoiShareItem(activity, shareUrl,
                mPoiItemBean.getName(),
                shareDesc,
                shareImg,
                UserShareVm.getInstance().getUser().getId(),
                shareFriends, new DialogActionListener() {
                    @Override
                    public void onDialogZhanClicked() {
                        String title = mPoiItemBean.getName();
                        String poiId = mPoiItemBean.getId();
                        String shareImg = mPoiItemBean.getIcon();
                        Double latitude = mPoiItemBean.getLatitude();
                        Double longitude = mPoiItemBean.getLongitude();
                        int clockinCount = mPoiItemBean.getClockinCount();
                        int activityCount = mPoiItemBean.getActivityCount();
                        String address = mPoiItemBean.getAddress();

                        // The trailing null leaves the share feeling empty; onUserListClicked
                        // fills that slot with the text the user typed.
                        PoiInfoModel model = new PoiInfoModel(poiId, title, address, shareImg, latitude, longitude, clockinCount, activityCount, null);
                        // 2. 包装为分享模型
                        ShareModel shareModel = new ShareModel();
                        shareModel.setPoi(model);
                        // 3. 调用页面跳转方法
                        ShareActivity.Companion.startActivity(activity, shareModel);

                    }

                    @Override
                    public void onUserListClicked(List<DetailsUser> usersList, String shareFeeling) {
                        // 1.地点详情转换
                        String title = mPoiItemBean.getName();
                        String url = mPoiItemBean.getIcon();
                        String poiId = mPoiItemBean.getId();
                        Double latitude = mPoiItemBean.getLatitude();
                        Double longitude = mPoiItemBean.getLongitude();
                        int clockinCount = mPoiItemBean.getClockinCount();
                        int activityCount = mPoiItemBean.getActivityCount();
                        String address = mPoiItemBean.getAddress();
                        PoiInfoModel model = new PoiInfoModel(poiId, title, address, url, latitude, longitude, clockinCount, activityCount,
                                shareFeeling);
                        // Sends one message per selected friend in list order; both IM callbacks
                        // are empty, so a failed send is neither retried nor reported, and an
                        // empty list sends nothing.
                        for (int i = 0; i < usersList.size(); i++) {
                            IMMessageUtil.INSTANCE.sendPoiMessage(
                                    String.valueOf(usersList.get(i).getUserid()),
                                    model,
                                    true,
                                    new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onError(int code, String desc) {
                                        }

                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        }
                                    },
                                    null);
                        }
                    }
                    @Override
                    public void onShareMentionClicked() {

                        Intent intent = new Intent(activity, DynamicsPublishActivity.class);
                        // mPoiItemBean was checked at the top of poiShare, so this branch always
                        // adds the place as the select_location extra.
                        if (mPoiItemBean != null) {
                            PointInfoBean pointInfo = new PointInfoBean();
                            pointInfo.setId(String.valueOf(mPoiItemBean.getId()));
                            pointInfo.setName(mPoiItemBean.getName());
                            pointInfo.setLatitude(mPoiItemBean.getLatitude());
                            pointInfo.setLongitude(mPoiItemBean.getLongitude());
                            intent.putExtra("select_location", pointInfo);
                        }
                        // The type extra is 1 here; the edit path in handleShareInfo uses 2 and
                        // the button in initDiDianPage uses 3 for the same key.
                        intent.putExtra("type", 1);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onReportClicked() {
                        // Reports the place id with code 9, the same code activityShare uses when
                        // a place bean is given.
                        ReportActivity.Companion.startActivity(activity,String.valueOf(mPoiItemBean.getId()),9);
                    }
                });

    }

//    -------------------------------人物个人信息------------------------------------------
    /**
     * 用户信息分享
     * @param friendListDTO   用户
     * @param activity        activity
     */
    public static void userShare(MapInfoBean.FriendListDTO friendListDTO, Activity activity) {
        // friendListDTO and its id must be non-null, since the id is unboxed several times below;
        // the link carries the friend's id and the current user's id.
        String shareUrl = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?id="+
                friendListDTO.getId() +"&userId="+ UserShareVm.getInstance().getUser().getId();
        String shareInfo = "快来看 @" + friendListDTO.getNickName() + " 的个人主页";
        String shareImg = friendListDTO.getAvatar();
        // 分享的好友
        List<DetailsUser> shareFriends = ShareUtils.getShareFriends(friendListDTO.getId().longValue());
        // 不是自己时才可以进行分享
        if (friendListDTO.getId().longValue() != UserShareVm.getInstance().getUser().getId()) {
            // The nickname is passed twice, and the fixed sentence and the literal "no" are passed
            // by position in the order UserShare.UserShareItem takes them.
            UserShare.UserShareItem(activity, friendListDTO.getNickName(),
                    friendListDTO.getNickName(),
                    friendListDTO.getRemark(),
                    shareUrl,
                    shareInfo,
                    "很神秘，什么也没留下",
                    shareImg, "no", friendListDTO.getId(), shareFriends);
        }
    }

//    -------------------------------加载fg------------------------------------------
    // 标签和标题配置
    public static String[] tabTitles = {"打卡", "活动"};

    // 活动分享默认图标
    public static final String activityShareIcon = "https://cdn.example/appimage/share/shareicon.png";

    /**
     * 显示报名成功的dialog
     */
    public static void showSignUpSuccess() {
        // Shows a CustomDialog built from the dynamics module's layout; btn_cancel is the only
        // control wired up and it just dismisses the dialog. The mask colour is set on the
        // returned dialog after show.
        CustomDialog
                .show(new OnBindView<CustomDialog>(android.slc.dynamics.R.layout.act_layout_dialog_sign_up_success) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        // 初始化视图
                        ImageView btnCancel = v.findViewById(android.slc.dynamics.R.id.btn_cancel);
                        // 设置点击事件
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMaskColor(ColorUtils.getColor(android.slc.dynamics.R.color.dialogMaskerColor));

    }

    /**
     * 弹出实名认证的dialog
     */
    public static void showRealAuthDialog(Activity activity) {
        // Both buttons close the dialog; only the confirm button then opens the real-name page,
        // whose Activity class is looked up at runtime through AutoServiceUtils for UserUiService,
        // so this module never refers to that page directly.
        CustomDialog
                .show(new OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.dialog_all_title);
                        TextView tvCancel = v.findViewById(R.id.dialog_all_cancel);
                        TextView tvSure = v.findViewById(R.id.dialog_all_sure);
                        tvTitle.setText("发布活动需要先完成实名认证哦，快去认证吧!");
                        tvCancel.setText("暂不认证");
                        tvSure.setText("立即认证");
                        tvCancel.setOnClickListener(view -> dialog.dismiss());
                        tvSure.setOnClickListener(view -> {
                            // Dismissing first closes the dialog before the new page starts, so it
                            // is not left over the screen on return.
                            dialog.dismiss();
                            activity.startActivity(new Intent(activity, AutoServiceUtils.load(UserUiService.class).getRealNameActivity()));
                        });
                    }
                })
                .setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }

    /**
     * 添加活动和打卡相关数据列表fg，并赋值
     *
     * @param activityId   活动ID
     * @param poiTargetPoi poi目标位置
     * @param fragmentActivity fragmentActivity
     */
    public final static String actShareFragmentTag = "act_share_fg";
    /**
     * Each call creates a new ExpActShareFragment and adds it to the actShareFt container under
     * actShareFragmentTag, which removeActShareList uses to find it; calling twice without
     * removing adds a second instance.
     */
    public static void showActShareList(long activityId, LatLng poiTargetPoi, FragmentActivity fragmentActivity) {
        //需要新启一个FT加载活动数据列表
        ExpActShareFragment fragment = new ExpActShareFragment();
        Bundle bundle = new Bundle();
        // The activity id and map position go into the fragment arguments, so they are kept if the
        // fragment is recreated.
        bundle.putLong("activityId", activityId);
        bundle.putParcelable("latLng", poiTargetPoi);
        fragment.setArguments(bundle);
        // commit() only schedules the transaction, so the fragment is attached later; the fragment
        // library throws if this runs after the activity has saved its state.
        fragmentActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.actShareFt, fragment, actShareFragmentTag).commit();
    }

    /**
     *
     * 移除活动和打卡相关数据列表fg
     */
    public static void removeActShareList(FragmentActivity fragmentActivity) {
        // A null activity or a missing fragment makes the call do nothing; findFragmentByTag
        // returns one match, so one fragment is removed per call.
        if (fragmentActivity == null) {
            return;
        }
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(actShareFragmentTag);
        if (fragment != null) {
            fm.beginTransaction()
                    .remove(fragment)
                    .commit();
        }
    }

    /**
     * 共享活动
     * @param mActiveDetailInfo    ActiveDetailInfo
     * @param mActivity          Activity
     * @param mLatLng             LatLng
     */
    public static void handleShareActivity(ActiveDetailInfo mActiveDetailInfo,
                                    Activity mActivity,
                                    LatLng mLatLng) {
        // getActivityInfo, its poi and mLatLng are used without checks and have to be non-null.
        ActiveDetailInfo.ActivityInfo activityInfo = mActiveDetailInfo.getActivityInfo();

        // The entity takes the passed map position, not the poi coordinates, together with
        // address, status and the start and end dates.
        ActEntity entity = new ActEntity();
        entity.setId(activityInfo.getId());
        entity.setLatitude(mLatLng.latitude);
        entity.setLongitude(mLatLng.longitude);
        entity.setAddress(activityInfo.getPoi().getAddress());
        entity.setStatus(activityInfo.getStatus());
        entity.setStartDate(activityInfo.getStartDate());
        entity.setEndDate(activityInfo.getEndDate());

        // The publish Activity class is resolved at runtime through AutoServiceUtils from
        // ActivityUiService.
        Intent activityPublishIntent = new Intent(mActivity, AutoServiceUtils.load(ActivityUiService.class).getActivityPublishActivity());
        activityPublishIntent.putExtra("intentData", entity);
        Long id = activityInfo.getId();

        // The boxed value is null-checked first, so a missing value counts as no main dynamic
        // instead of failing while unboxing.
        boolean isMainDy = mActiveDetailInfo.getIhaveMainDynamicInfo() != null && mActiveDetailInfo.getIhaveMainDynamicInfo() == 1; // 是否有主动态
        boolean isSelfDy = false; //是否个人动态
        // isSelfDy is only set when there is no main dynamic, and needs a non-zero sign type and
        // sign-in status 1; either flag leads to the share branch, otherwise the page gets
        // isMainDynamic.
        if (!isMainDy && activityInfo.getSignType() != 0 && activityInfo.getSignInStatus() == 1) {
            isSelfDy = true;
        }
        if (isMainDy || isSelfDy) {
            activityPublishIntent.putExtra("isShareDym", true);
            try {
                String poiName = activityInfo.getPoi().getName();
                JSONArray selectActivityArray = new JSONArray();
                JSONObject activityObj = new JSONObject();
                // The content extra is a one-item JSON array, e.g.
                // [{"type":"activity","info":{"name":"<MM-dd><poi name>的活动","id":<id>}}]; here the
                // date and the name are joined with no space.
                activityObj.put("type", "activity");
                // 格式化活动时间（模仿转发动态的格式）
                String startTime = TimeUtils.millis2String(
                        TimeUtils.string2Millis(activityInfo.getStartDate(), "yyyy-MM-dd HH:mm"),
                        "MM-dd"
                );
                String activityTitle = startTime + poiName + "的活动";
                JSONObject topicInfo = new JSONObject();
                topicInfo.put("name", activityTitle);
                topicInfo.put("id", id);
                activityObj.put("info", topicInfo);
                selectActivityArray.put(activityObj);
                activityPublishIntent.putExtra("content", selectActivityArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            activityPublishIntent.putExtra("isMainDynamic", true);
        }
        mActivity.startActivity(activityPublishIntent);

    }

    /**
     * 分享活动
     * @param activeDetailInfo    ActiveDetailInfo
     * @param activity          Activity
     * @param descripthion             String
     * @param viewModel             MainExploreVm
     */
    public static void handleShareInfo(ActiveDetailInfo activeDetailInfo, Activity activity, String descripthion, MainExploreVm viewModel) {
        // Nothing is shown when activity info is missing or its audit status is 1.
        if (activeDetailInfo.getActivityInfo() == null) {
            return;
        }
        ActiveDetailInfo.ActivityInfo localActivityInfo = activeDetailInfo.getActivityInfo();
        if (localActivityInfo.getAuditStatus() != null && localActivityInfo.getAuditStatus() == 1) {
            return;
        }
        // getMainDynamicInfo is used without a check, so the detail must carry a main dynamic; its
        // image field holds comma-separated URLs.
        String images = activeDetailInfo.getMainDynamicInfo().getImage();
        long userId = activeDetailInfo.getMainDynamicInfo().getUserId();
        // A null dynamic id becomes 0, which later keeps the dialog from showing through the id !=
        // 0 check.
        long id = activeDetailInfo.getMainDynamicInfo().getId() != null ?
                activeDetailInfo.getMainDynamicInfo().getId() : 0;
        String shareUrl = Constants.Url.INSTANCE.getSharUrl() + "/pages/dynamic/dynamicView?id=" + id + "&userId=" + userId;
        String shareInfo = "";
        // A non-empty description wins, otherwise the fixed invitation sentence is used; the raw
        // descripthion, possibly empty, is still what goes into the share models below.
        if (!TextUtils.isEmpty(descripthion)) {
            shareInfo = descripthion;
        } else {
            shareInfo = "想邀请你一起加入活动，让每一次出发都变成相遇";
        }
        long selfUserId = UserShareVm.getInstance().getUser().getId();
        // No image means no dialog at all, and the call returns before the date is formatted.
        if (TextUtils.isEmpty(images)) {
            return;
        }
        String isSelf = "";
        // isSelf is the string "yes" when the dynamic's author is the current user, otherwise
        // "no".
        if (UserShareVm.getInstance().getUser().getId() == userId) {
            isSelf = "yes";
        } else {
            isSelf = "no";
        }
        // string2Date uses the utility's default pattern here, not the explicit yyyy-MM-dd HH:mm
        // used in handleShareActivity, so the start date has to match that default for the MM-dd
        // text to come out right.
        String startTime = TimeUtils.date2String(
                TimeUtils.string2Date(activeDetailInfo.getActivityInfo().getStartDate()),
                "MM-dd"
        );
        // Title shape is "<MM-dd> <poi name>的活动", with a space on each side of the name's start;
        // getPoi must be non-null.
        String shareTitle = startTime+" "+activeDetailInfo.getActivityInfo().getPoi().getName()+"的活动";
        // 分享的好友
        List<DetailsUser> shareFriends = ShareUtils.getShareFriends(id);
        // images is already known to be non-empty here, so userId and id decide whether the dialog
        // shows; the preview takes the first URL, e.g. "a.jpg,b.jpg" gives "a.jpg".
        if (!TextUtils.isEmpty(images) && userId != 0 && id != 0) {
            //被邀请查看动态
            DynamicShare.DynamicShareItem(activity, shareUrl, shareInfo
                    , shareTitle, images.split(",")[0], id, isSelf,
                    selfUserId, shareFriends, new DialogActionListener() {
                @Override
                public void onDialogZhanClicked() {
                    // Reads the images again at click time, so it sees the detail as it is then;
                    // the dynamic id is unboxed here and must be non-null.
                    String[] imgs = activeDetailInfo.getMainDynamicInfo().getImage().split(",");
                    long dynamicId = activeDetailInfo.getMainDynamicInfo().getId();
                    // 1. 创建序列化模型
                    PostDetailModel model = new PostDetailModel(
                            imgs[0],
                            dynamicId,
                            null,
                            descripthion
                            , null
                    );
                    // 2. 包装为分享模型
                    ShareModel shareModel = new ShareModel();
                    shareModel.setDynamic(model);
                    // 3. 调用页面跳转方法
                    ShareActivity.Companion.startActivity(activity, shareModel);

                }

                /**
                 * 发送给好友
                 */
                @Override
                public void onUserListClicked(List<DetailsUser> authorizedUsers, String shareFeeling) {
                    // A new model is made per friend, each with the first image, the outer dynamic
                    // id, the description and the sender's share feeling; send results are
                    // ignored.
                    String[] imgs = activeDetailInfo.getMainDynamicInfo().getImage().split(",");
                    for (int i = 0; i < authorizedUsers.size(); i++) {
                        // 1. 创建序列化模型
                        PostDetailModel model = new PostDetailModel(
                                imgs[0],
                                id,
                                null,
                                descripthion,
                                shareFeeling
                        );
                        IMMessageUtil.INSTANCE.sendPostMessage(
                                String.valueOf(authorizedUsers.get(i).getUserid()),
                                model,
                                true,
                                new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onError(int code, String desc) {
                                    }

                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    }
                                },
                                null);

                    }
                }

                @Override
                public void onDeleteDym(long id) {
                    // This id is the callback's own parameter and hides the local id of the same
                    // name; deletion runs only after the user confirms the POPUP_SCENE_23 popup,
                    // shown on the window's decor view.
                    PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                        @Override
                        public void onSure() {
                            viewModel.deleteDynItem(id);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(activity.getWindow().getDecorView());
                }

                @Override
                public void onEditDym() {
                    ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                    // Media type 1 turns each comma-separated image URL into an image/jpeg
                    // LocalMedia; any other type yields at most one video/mp4 entry that uses the
                    // image string as its thumbnail, and empty strings leave the list empty.
                    if (activeDetailInfo.getMainDynamicInfo() != null && activeDetailInfo.getMainDynamicInfo().getMediaType() == 1) {
                        if (!android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getImage())) {
                            String[] picUrls = activeDetailInfo.getMainDynamicInfo().getImage().split(",");
                            for (String url : picUrls) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType("image/jpeg");
                                media.setPath(url);
                                media.setRealPath(url);
                                localMediaList.add(media);
                            }
                        }
                    } else {
                        if (!android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getVideo())) {
                            LocalMedia media = new LocalMedia();
                            media.setMimeType("video/mp4");
                            media.setPath(activeDetailInfo.getMainDynamicInfo().getVideo());
                            media.setRealPath(activeDetailInfo.getMainDynamicInfo().getVideo());
                            if (!android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getImage())) {
                                media.setVideoThumbnailPath(activeDetailInfo.getMainDynamicInfo().getImage());
                            }
                            localMediaList.add(media);
                        }
                    }
                    // The publish page opens with type 2, the dynamic's id, its content and the
                    // rebuilt media list, plus the activity's place when one exists.
                    Intent intent = new Intent(activity, DynamicsPublishActivity.class);
                    if (activeDetailInfo.getActivityInfo().getPoi() != null) {
                        PointInfoBean pointInfo = new PointInfoBean();
                        pointInfo.setId(String.valueOf(activeDetailInfo.getActivityInfo().getPoi().getId()));
                        pointInfo.setName(activeDetailInfo.getActivityInfo().getPoi().getName());
                        pointInfo.setLatitude(activeDetailInfo.getActivityInfo().getPoi().getLatitude());
                        pointInfo.setLongitude(activeDetailInfo.getActivityInfo().getPoi().getLongitude());
                        intent.putExtra("select_location", pointInfo);
                    }
                    intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, localMediaList);
                    intent.putExtra("content", activeDetailInfo.getMainDynamicInfo().getContent());
                    intent.putExtra("type", 2);
                    intent.putExtra("id", activeDetailInfo.getMainDynamicInfo().getId());
                    activity.startActivity(intent);
                }

                @Override
                public void onReportClicked() {

                    // Reports the main dynamic by its id with code 1.
                    ReportActivity.Companion.startActivity(activity,
                            String.valueOf(activeDetailInfo.getMainDynamicInfo().getId()),
                            1);
                }
            });
        }
    }

    /**
     * 分享活动
     *
     * @param activeDetailInfo    ActiveDetailInfo
     * @param activity            Activity
     * @param mActivityId         Long
     * @param mPoiItemBean        PoiItemBean
     * @param mLatLng             LatLng
     * @param mIsActivityApply    Boolean
     * @param mHuoDongItemBean    HuoDongItemBean
     */
    public static void activityShare(ActiveDetailInfo activeDetailInfo, Activity activity, MainExploreVm viewModel,
                              Long mActivityId, MapInfoBean.PoiListDTO mPoiItemBean, LatLng mLatLng, boolean mIsActivityApply,
                              MapInfoBean.ActivityListDTO  mHuoDongItemBean) {
        // Returns with no dialog when activity info is missing, when audit status is 1, or further
        // down when status is null.
        if (activeDetailInfo.getActivityInfo() == null) {
            return;
        }
        ActiveDetailInfo.ActivityInfo activityInfo = activeDetailInfo.getActivityInfo();
        if (activityInfo.getAuditStatus() != null && activityInfo.getAuditStatus() == 1) {
            return;
        }
        // A null activity id becomes 0 for both the link and the friend lookup.
        Long id = 0L;
        if (activityInfo.getId() != null) {
            id = activityInfo.getId();
        }

        // The link's userId is the current user, not the activity's creator.
        Long userId = UserShareVm.getInstance().getUser().getId();
        String shareUrl = Constants.Url.INSTANCE.getSharUrl() + "/pages/activity/activityView?id=" + id + "&userId=" + userId;

        // 安全获取 startDate
        String startDate = activityInfo.getStartDate() != null ? formatDateTime(activityInfo.getStartDate()) : "";
        String shareInfo = startDate;
        if (activityInfo.getPoi() != null) {
            shareInfo = startDate + " ";
            String poiName = activityInfo.getPoi().getName();
            shareInfo = shareInfo + poiName;
        }
        shareInfo = shareInfo + "的活动";

        // 安全获取图片URL
        String shareImg = "";
        // Only the first comma-separated image is used; an empty image string gives an empty URL
        // here, because only null selects the default icon.
        if (activeDetailInfo.getMainDynamicInfo() != null && activeDetailInfo.getMainDynamicInfo().getImage() != null) {
            shareImg = activeDetailInfo.getMainDynamicInfo().getImage().split(",")[0];
        } else {
            shareImg = "https://cdn.example/appimage/share/shareicon.png";
        }

        // 安全获取分享好友列表
        List<DetailsUser> shareFriends = ShareUtils.getShareFriends(id);
        String shareDesc = "";
        // Content that is null, empty or at most 4 characters long gets the default invitation: 4
        // characters use the default, 5 are rendered.
        if (activeDetailInfo.getMainDynamicInfo() == null) {
            shareDesc = "想邀请你一起加入活动，让每一次出发都变成相遇";
        } else if (activeDetailInfo.getMainDynamicInfo().getContent() == null ||
                android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getContent()) ||
                activeDetailInfo.getMainDynamicInfo().getContent().length() <= 4) {
            shareDesc = "想邀请你一起加入活动，让每一次出发都变成相遇";
        } else {
            // 安全渲染HTML内容
            TextView textView = new TextView(activity);
            TextViewBindAdApter.setContent(textView, activeDetailInfo.getMainDynamicInfo().getContent(), "", false);
            shareDesc = textView.getText().toString();
        }

        // 没有状态信息时不弹出分享
        if (activeDetailInfo.getActivityInfo() == null ||
                activeDetailInfo.getActivityInfo().getStatus() == null) {
            return;
        }
        // Status 3 sets neither flag: values below 3 set statusBelowThree and values of 4 or more
        // set hasEnded.
        boolean statusBelowThree = activeDetailInfo.getActivityInfo().getStatus() < 3;
        boolean hasEnded = activeDetailInfo.getActivityInfo().getStatus() >= 4;

        // identity == 1 and isPublic == 0 go to the dialog as booleans; the callbacks below read
        // activeDetailInfo again when clicked instead of reusing the values computed here.
        ActivityShare.ActivityShareItem(activity, shareUrl, shareDesc,
                shareInfo, shareImg, activityInfo.getIdentity() == 1, userId, shareFriends, statusBelowThree,
                activityInfo.isPublic() == 0, hasEnded, new ActivityShare.ActionClickListener() {
                    @Override
                    public void onReportClicked() {
                        // With no place bean the report targets mActivityId with code 2; with one
                        // it targets the place id with code 9.
                        if (mPoiItemBean == null) {
                            ReportActivity.Companion.startActivity(activity, String.valueOf(mActivityId), 2);
                        } else {
                            //地点
                            ReportActivity.Companion.startActivity(activity, mPoiItemBean.getId(), 9);
                        }
                    }
                    /**
                     * 发送给站内
                     */
                    @Override
                    public void onDialogZhanClicked() {
                        // 安全获取活动相关数据
                        if (activeDetailInfo == null || activeDetailInfo.getActivityInfo() == null) {
                            return; // 安全返回
                        }
                        // 1. 创建序列化模型，带默认值保护
                        Long activityIdShare = 0L;
                        if (activeDetailInfo.getActivityInfo().getId() != null) {
                            activityIdShare = activeDetailInfo.getActivityInfo().getId();
                        }
                        String startDateShare = "";
                        if (activeDetailInfo.getActivityInfo().getStartDate() != null) {
                            startDateShare = activeDetailInfo.getActivityInfo().getStartDate();
                        }
                        String endDateShare = "";
                        if (activeDetailInfo.getActivityInfo().getEndDate() != null) {
                            endDateShare = activeDetailInfo.getActivityInfo().getEndDate();
                        }
                        String curAddress = "";
                        if (activeDetailInfo.getActivityInfo().getPoi() != null && activeDetailInfo.getActivityInfo().getPoi().getAddress() != null) {
                            curAddress = activeDetailInfo.getActivityInfo().getPoi().getAddress();
                        }
                        Integer remainingNum = 0;
                        if (activeDetailInfo.getActivityInfo().getRemainingNum() != null) {
                            remainingNum = activeDetailInfo.getActivityInfo().getRemainingNum();
                        }
                        // 安全构建参与者列表
                        ArrayList<UserInfoModel> joinMemberList = new ArrayList<>();
                        if (activeDetailInfo.getActivityInfo().getSignUpList() != null) {
                            for (ActiveDetailInfo.ActiveMember userInfo : activeDetailInfo.getActivityInfo().getSignUpList()) {
                                UserInfoModel userInfoModel = new UserInfoModel(
                                        String.valueOf(userInfo.getUserId()),
                                        userInfo.getAvatar(),
                                        userInfo.getNickName(),
                                        null,
                                        curAddress,
                                        null,
                                        null
                                );
                                joinMemberList.add(userInfoModel);
                            }
                        }
                        Integer status = activeDetailInfo.getActivityInfo().getStatus();
                        // The image is always the fixed default share icon, not the preview image
                        // chosen for the dialog; the three trailing nulls leave the share feeling
                        // and the last two fields empty.
                        ActiveInfoModel model = new ActiveInfoModel(
                                activityIdShare,
                                startDateShare,
                                endDateShare,
                                "https://cdn.example/appimage/share/shareicon.png",
                                activeDetailInfo.getActivityInfo().isPublic(),
                                curAddress,
                                remainingNum,
                                status,
                                joinMemberList,
                                null,
                                null,
                                null
                        );
                        // 2. 包装为分享模型
                        ShareModel shareModel = new ShareModel();
                        shareModel.setActive(model);
                        // 3. 调用页面跳转方法
                        ShareActivity.Companion.startActivity(activity, shareModel);
                    }

                    /**
                     * 发送给好友
                     */
                    @Override
                    public void onUserListClicked(List<DetailsUser> authorizedUsers, String shareFeeling) {

                        // 安全获取活动相关数据
                        if (activeDetailInfo == null || activeDetailInfo.getActivityInfo() == null) {
                            return; // 安全返回
                        }
                        // 1. 创建序列化模型，带默认值保护
                        Long activityIdShare = 0L;
                        if (activeDetailInfo.getActivityInfo().getId() != null) {
                            activityIdShare = activeDetailInfo.getActivityInfo().getId();
                        }
                        String startDateShare = "";
                        if (activeDetailInfo.getActivityInfo().getStartDate() != null) {
                            startDateShare = activeDetailInfo.getActivityInfo().getStartDate();
                        }
                        String endDateShare = "";
                        if (activeDetailInfo.getActivityInfo().getEndDate() != null) {
                            endDateShare = activeDetailInfo.getActivityInfo().getEndDate();
                        }
                        String curAddress = "";
                        if (activeDetailInfo.getActivityInfo().getPoi().getAddress() != null) {
                            curAddress = activeDetailInfo.getActivityInfo().getPoi().getAddress();
                        }
                        // 安全获取状态
                        Integer status = 0;
                        if (activeDetailInfo.getActivityInfo().getStatus() != null) {
                            status = activeDetailInfo.getActivityInfo().getStatus();
                        }
                        Integer remainingNum = 0;
                        if (activeDetailInfo.getActivityInfo().getRemainingNum() != null) {
                            remainingNum = activeDetailInfo.getActivityInfo().getRemainingNum();
                        }
                        // 安全构建参与者列表
                        ArrayList<UserInfoModel> joinMemberList = new ArrayList<>();
                        if (activeDetailInfo.getActivityInfo().getSignUpList() != null) {
                            for (ActiveDetailInfo.ActiveMember userInfo : activeDetailInfo.getActivityInfo().getSignUpList()) {
                                UserInfoModel userInfoModel = new UserInfoModel(
                                        String.valueOf(userInfo.getUserId()),
                                        userInfo.getAvatar(),
                                        userInfo.getNickName(),
                                        null,
                                        curAddress,
                                        null,
                                        null
                                );
                                joinMemberList.add(userInfoModel);
                            }
                        }
                        // A new ActiveInfoModel is built per friend, but all of them share the one
                        // joinMemberList; shareFeeling fills the slot left null in
                        // onDialogZhanClicked, outcomes are ignored, and the last argument is an
                        // empty string rather than null.
                        for (DetailsUser usersList : authorizedUsers) {
                            // 2. 创建并发送ActiveInfoModel消息
                            ActiveInfoModel model = new ActiveInfoModel(
                                    activityIdShare,
                                    startDateShare,
                                    endDateShare,
                                    "https://cdn.example/appimage/share/shareicon.png",
                                    activeDetailInfo.getActivityInfo().isPublic(),
                                    curAddress,
                                    remainingNum,
                                    status,
                                    joinMemberList,
                                    shareFeeling,
                                    null,
                                    null);
                            IMMessageUtil.INSTANCE.sendActiveMessage(usersList.getUserid().toString(), model, true, new V2TIMValueCallback() {
                                @Override
                                public void onSuccess(Object value) {
                                    // 消息发送成功
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    // 消息发送失败
                                }
                            }, "");
                        }
                    }

                    // 编辑
                    @Override
                    public void onEditClicked() {
                        // Only the activity id and the map position go to the create page, so
                        // mLatLng must be non-null.
                        ActEntity entity = new ActEntity();
                        entity.setId(activeDetailInfo.getActivityInfo().getId());
                        entity.setLatitude(mLatLng.latitude);
                        entity.setLongitude(mLatLng.longitude);
                        Intent intent = new Intent(activity, AutoServiceUtils.load(ActivityUiService.class).getCreateActivity());
                        intent.putExtra("intentData", entity);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onShareMentionClicked(int position) {
                        // Without a main dynamic nothing opens.
                        if (activeDetailInfo.getMainDynamicInfo() == null) {
                            return;
                        }
                        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                        if (activeDetailInfo.getMainDynamicInfo().getMediaType() == 1) {
                            if (!android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getImage())) {
                                String[] picUrls = activeDetailInfo.getMainDynamicInfo().getImage().split(",");
                                for (String url : picUrls) {
                                    LocalMedia media = new LocalMedia();
                                    media.setMimeType("image/jpeg");
                                    media.setPath(url);
                                    media.setRealPath(url);
                                    localMediaList.add(media);
                                }
                            }
                        } else {
                            if (!android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getVideo())) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType("video/mp4");
                                media.setPath(activeDetailInfo.getMainDynamicInfo().getVideo());
                                media.setRealPath(activeDetailInfo.getMainDynamicInfo().getVideo());
                                if (!android.text.TextUtils.isEmpty(activeDetailInfo.getMainDynamicInfo().getImage())) {
                                    media.setVideoThumbnailPath(activeDetailInfo.getMainDynamicInfo().getImage());
                                }
                                localMediaList.add(media);
                            }
                        }
                        // Opens the publish page with type 1 and the activity id; the content is
                        // the same one-item activity JSON that handleShareActivity builds.
                        Intent intent = new Intent(activity, DynamicsPublishActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", activeDetailInfo.getActivityInfo().getId());
                        try {
                            String activityNameShare = activeDetailInfo.getActivityInfo().getPoi().getName();
                            Long activityIdShare = activeDetailInfo.getActivityInfo().getId();

                            JSONArray selectActivityArray = new JSONArray();
                            JSONObject activityObj = new JSONObject();
                            activityObj.put("type", "activity");

                            // 格式化活动时间（模仿转发动态的格式）
                            String startTime = TimeUtils.millis2String(
                                    TimeUtils.string2Millis(activeDetailInfo.getActivityInfo().getStartDate(), "yyyy-MM-dd HH:mm"),
                                    "MM-dd"
                            );
                            String activityTitle = startTime + activityNameShare + "的活动";
                            JSONObject topicInfo = new JSONObject();
                            topicInfo.put("name", activityTitle);
                            topicInfo.put("id", activityIdShare);
                            activityObj.put("info", topicInfo);
                            selectActivityArray.put(activityObj);

                            intent.putExtra("content", selectActivityArray.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            intent.putExtra("content", activeDetailInfo.getMainDynamicInfo().getContent());
                        }
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onCloseClicked() {
                        ActiveDetailInfo.ActivityInfo activityInfoTmp = activeDetailInfo.getActivityInfo();
                        int status = activityInfoTmp.getStatus();
                        // Popup scene: no sign-ups gives POPUP_SCENE_53, sign-ups give
                        // POPUP_SCENE_57, and sign-ups with temporaryCommunity 1 give
                        // POPUP_SCENE_58.
                        String popupScene = "POPUP_SCENE_53";
                        if (CollectionUtils.isNotEmpty(activityInfoTmp.getSignUpList())) {
                            //活动
                            popupScene = "POPUP_SCENE_57";
                            if (activityInfoTmp.getTemporaryCommunity() == 1) {
                                //快闪活动
                                popupScene = "POPUP_SCENE_58";
                            }
                        }

                        PopupUtils.Companion.getINSTANCE().showCloseActivitySignUp(popupScene, new OnPopupCallListener<String>() {
                            @Override
                            public void onSure(String content) {
                                // mIsActivityApply picks the id source: the detail's activity id,
                                // or mHuoDongItemBean's id, which must then be non-null;
                                // deleteActivity runs only with a non-null id, together with the
                                // text the popup returns.
                                Long activityIdTmp = null;
                                if (mIsActivityApply) {
                                    activityIdTmp = activeDetailInfo.getActivityInfo().getId();
                                } else {
                                    activityIdTmp = mHuoDongItemBean.getId();
                                }
                                if (activityIdTmp != null) {
                                    viewModel.deleteActivity(activityIdTmp, content);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                });
    }

    /**
     * 移除fg
     */
    public static void removeOtherUserFg(FragmentActivity fragmentActivity) {
        // Same pattern as removeActShareList: a null activity or a missing fragment means nothing
        // happens, otherwise the one fragment found under otherFragmentTag is removed.
        if (fragmentActivity == null) {
            return;
        }
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(otherFragmentTag);
        if (fragment != null) {
            fm.beginTransaction()
                    .remove(fragment)
                    .commit();
        }
    }

    /**
     * 加载fg 并赋值
     */
    public final static String otherFragmentTag = "other_user_fg";
    /**
     * Adds a new ExpOtherFragment into fmUserTD under otherFragmentTag, with the friend id
     * (unboxed, so it must be non-null) and the current position as arguments; removeOtherUserFg
     * later finds it by that tag.
     */
    public static void addOtherUserFg(FragmentActivity fragmentActivity, MapInfoBean.FriendListDTO friendListDTO, LatLng curLatLog) {
        if (fragmentActivity == null) {
            return;
        }
        ExpOtherFragment fragment = new ExpOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("otherId", friendListDTO.getId());
        bundle.putParcelable("latLng", curLatLog);
        fragment.setArguments(bundle);
        fragmentActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fmUserTD, fragment, otherFragmentTag).commit();
    }

    /**
     * 参数化构造方法
     * @param activity        activity
     * @param param           "打卡","活动"
     * @param count           数量
     * @return 添加一个tab
     */
    public static View createCustomTab(Activity activity, String param, int count) {
        // Inflated with no parent, so the root's layout_ attributes are not applied here;
        // updateTabStyle later finds tabTitle, tabCount and tabBack in this same view.
        View customView = LayoutInflater.from(activity).inflate(R.layout.tab_item, null);
        TextView tabTitle = customView.findViewById(R.id.tabTitle);
        TextView tabCount = customView.findViewById(R.id.tabCount);
        tabTitle.setText(param);
        tabCount.setText(String.valueOf(count));
        return customView;
    }

    /**
     * 地点详情添加tabs数目
     * @param activity        activity
     * @param actCountPoi      actCountPoi
     * @param huoDongItemBean  huoDongItemBean
     * @param tabLayout       tabLayout
     */
    public static void initDiDianTab(Activity activity, int[] actCountPoi, MapInfoBean.PoiListDTO huoDongItemBean, TabLayout tabLayout) {
        // Writes the counts into the caller's array, which initDiDianPage later reads for labels
        // and the starting page; with a null bean the array keeps its earlier values, and it needs
        // at least two entries.
        if (huoDongItemBean != null) {
            actCountPoi[0] = huoDongItemBean.getClockinCount(); // 打卡数量
            actCountPoi[1] = huoDongItemBean.getActivityCount(); // 活动数量
        }
        // 解决布局错乱，需要移除
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(createCustomTab(activity, tabTitles[i], actCountPoi[i]));
            tabLayout.addTab(tab);
        }
    }

    /**
     * 设置一个布局
     * @param activity              activity
     * @param actCountPoi           actCountPoi
     * @param mPoiTargetLatLog      地点坐标
     * @param huoDongItemBean       huoDongItemBean
     * @param tabLayout             tabLayout
     * @param viewPager             点击后切换fg布局
     * @param navigatePoi           创建动态
     * @param actRecyclerView       actRecyclerView
     * @param mDiDianBottomSheetBehavior   mDiDianBottomSheetBehavior
     */
    public static void initDiDianPage(FragmentActivity activity, int[] actCountPoi, LatLng mPoiTargetLatLog, MapInfoBean.PoiListDTO huoDongItemBean, TabLayout tabLayout, ViewPager2 viewPager, TextView navigatePoi, LinearLayout actRecyclerView, BottomSheetBehavior mDiDianBottomSheetBehavior) {
        // With no bean the adapter receives an empty place id.
        String poiId = "";
        if (huoDongItemBean != null) {
            poiId = huoDongItemBean.getId();
        }
        // 适配器设置
        viewPager.setAdapter(new ExpFragmentAdapter(activity, poiId, mPoiTargetLatLog));
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        viewPager.setUserInputEnabled(false); // 禁止滑动切换
        // 绑定TabLayout和ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setCustomView(createCustomTab(activity, tabTitles[position], actCountPoi[position]));
        }).attach();
        // 添加选项卡选择监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 更新选中样式
                updateTabStyle(tab, true);
                EventBus.getDefault().post(new PoiTabChangeEvent(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 更新未选中样式
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int pos = 0;
        // Starts on the activity tab only when there are no clock-ins but some activities: counts
        // {0, 4} give 1, while {0, 0} and {3, 4} give 0.
        if (actCountPoi[0] <= 0 && actCountPoi[1] > 0) {
            pos = 1;
        }
        // 初始选中样式
        updateTabStyle(tabLayout.getTabAt(pos), true);
        // On page change, ActRclvEvent(true) is posted only while the place bottom sheet is
        // expanded.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 底部弹窗展开时才通知活动列表
                if (mDiDianBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    return;
                }
                EventBus.getDefault().post(new ActRclvEvent(true));
            }
        });
        // For pos 1 this selects the second tab through the mediator, which fires the listener for
        // both tabs.
        viewPager.setCurrentItem(pos);
        actRecyclerView.setVisibility(View.VISIBLE);
        // The button is enabled and restyled on every call, and its click opens the publish page
        // with type 3, with the place preset when a bean is given.
        navigatePoi.setEnabled(true);
        navigatePoi.setTextColor(Color.BLACK);
        navigatePoi.setText(activity.getString(R.string.act_label_activity_check_local));
        navigatePoi.setBackground(activity.getDrawable(android.slc.dynamics.R.drawable.dt_details_but));
        //去发表
        navigatePoi.setOnClickListener(view -> {
            Intent intent = new Intent(activity, DynamicsPublishActivity.class);
            if (huoDongItemBean != null) {
                PointInfoBean pointInfo = new PointInfoBean();
                pointInfo.setId(huoDongItemBean.getId());
                pointInfo.setName(huoDongItemBean.getName());
                pointInfo.setLatitude(huoDongItemBean.getLatitude());
                pointInfo.setLongitude(huoDongItemBean.getLongitude());
                intent.putExtra("select_location", pointInfo);
            }
            intent.putExtra("type", 3);
            activity.startActivity(intent);
        });
    }

    /**
     * 更新选中状态的样式
     * @param tab       TabLayout
     * @param isSelected isSelected
     */
    public static void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Only tabs with a custom view from createCustomTab are styled, and a tab without one is
        // left unchanged; colours come from the application context through Utils.getApp.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tabTitle = customView.findViewById(R.id.tabTitle);
            TextView tabCount = customView.findViewById(R.id.tabCount);
            ImageView tabBack = customView.findViewById(R.id.tabBack);
            if (isSelected) {
                // 选中状态样式
                tabTitle.setTextColor(Utils.getApp().getResources().getColor(
                        R.color.black));
                tabTitle.setTypeface(Typeface.DEFAULT_BOLD); // 文字加粗
                tabCount.setTextColor(Utils.getApp().getResources().getColor(
                        R.color.black));
                tabBack.setVisibility(View.VISIBLE);     // 显示背景图片
            } else {
                // 未选中状态样式
                tabTitle
                        .setTextColor(Utils.getApp().getResources().getColor(R.color.slcDefIconColor));
                tabTitle.setTypeface(Typeface.DEFAULT);          // 取消加粗
                tabCount
                        .setTextColor(Utils.getApp().getResources().getColor(R.color.slcDefIconColor));
                tabBack.setVisibility(View.GONE); // 隐藏背景图片
            }
        }
    }

    /**
     * 添加自己头像的动画
     * @param curLatLog   自己当前位置坐标
     */
    public static MarkerOptions addUserAvaBgMarker(LatLng curLatLog) {
        // Uses the application context, so it works without an Activity.
        Context context = Utils.getApp();
        // 动画帧
        ArrayList<BitmapDescriptor> descriptors = new ArrayList<>();
        // 替换当前的静态标记为动态动画
        for (int i = 2; i <= 30; i++) {
            int resId = i > 9 ? context.getResources().getIdentifier("background_000" + i, "drawable", context.getPackageName()) :
                    context.getResources().getIdentifier("background_0000" + i, "drawable", context.getPackageName());
            // Each frame is scaled to a 100 dp square; at density 3 that is 300 × 300 px.
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            Bitmap frame = BitmapFactory.decodeResource(context.getResources(), resId);
            // Passing false for filter means the frames are scaled without bilinear filtering.
            Bitmap scaledFrame = Bitmap.createScaledBitmap(frame, size, size, false);
            descriptors.add(BitmapDescriptorFactory.fromBitmap(scaledFrame));
        }
        // 构建新的标记选项
        return new MarkerOptions()
                .position(curLatLog)
                .icons(descriptors)  // 使用动画帧序列
                .period(5)
                .zIndex(10)         // 保持高层级
                .anchor(0.5f, 0.5f);
    }

    /**
     * 更新自己的头像标记
     * @param mAvatarMarker    自己的头像标记
     * @param activity         activity
     * @param userInfo         用户信息
     */
    public static void updateAvatarMarker(Marker mAvatarMarker, Activity activity, UserInfo userInfo) {
        // A null marker skips everything, including the image load; userInfo must be non-null.
        if (mAvatarMarker != null) {
            View markerView = LayoutInflater.from(activity).inflate(R.layout.exp_activity_tansuo_my_avater, null);
            ImageView avatarImageView = markerView.findViewById(R.id.sv_heard);
            // Glide ties the load to the activity's lifecycle, crops the avatar to a circle and
            // hands the bitmap to the custom target.
            Glide.with(activity)
                    .asBitmap()
                    .load(userInfo.getAvatar())
                    .circleCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            avatarImageView.setImageBitmap(resource);
                            // The icon is a snapshot of the view taken after the image is set, so
                            // the marker shows the avatar; onLoadFailed is not overridden, so a
                            // failed load leaves the marker's icon as it was.
                            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(markerView);
                            mAvatarMarker.setIcon(icon);
                            AnimationSet animationSet = new AnimationSet(true);
                            ScaleAnimation scaleAnimation = new ScaleAnimation(
                                    0.8f, 1.0f, // 横向从80%到100%
                                    0.8f, 1.0f  // 纵向从80%到100%
                            );
                            scaleAnimation.setDuration(500);
                            scaleAnimation.setRepeatMode(2); // 来回动画
                            scaleAnimation.setRepeatCount(-1); // 无限重复
                            animationSet.addAnimation(scaleAnimation);
                            // The set replaces any earlier animation on the marker and starts at
                            // once, so each finished avatar load restarts the pulse.
                            mAvatarMarker.setAnimation(animationSet);
                            mAvatarMarker.startAnimation();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

        }
    }
}
