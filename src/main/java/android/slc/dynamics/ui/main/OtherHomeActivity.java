/*
 * Shows another user's profile page, with a map of their activities behind a draggable bottom
 * sheet that holds their posts. onBindView wires everything: it reads the user id from the intent,
 * asks OtherHomeVm for the user info, and hangs observers on the view model's LiveData. The info
 * observer decides which layout state applies and then requests the privacy config and the post
 * list. The privacy-config observer sets up the map and the sheet. The map waits for a one-shot
 * location fix, which adds the viewer's markers and requests the activities, whose observer
 * finally places and frames the activity markers. Share, report, block and rename actions come
 * back through listeners on UserShare and DynamicShare and reuse the same reload calls.
 */
package android.slc.dynamics.ui.main;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.UserShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.slc.attchment.entity.UpdateAvatarEvent;
import android.slc.base.Constants;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.AndroidLogUtils;
import android.slc.base.utils.AppUtils;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.repository.local.UserUiService;
import android.slc.dynamics.R;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter;
import android.slc.dynamics.databinding.ActivityOtherHomeBinding;
import android.slc.dynamics.entity.ActivitiesMapBean;
import android.slc.dynamics.ui.ActOverlay;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.entity.UserInfoModel;
import android.slc.message.model.event.DynamicCommentEvent;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.CommonWidgetUtil;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.IMRouter;
import android.slc.message.util.IMUserUtil;
import android.slc.message.util.ShareUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherHomeActivity extends AppMvvmBaseActivity<ActivityOtherHomeBinding, OtherHomeVm> implements OnLoadMoreListener, SensorEventListener {
    /**
     * Id of the profile being shown. It comes from the deep-link query parameter or the "userId"
     * extra, and every reload request uses it.
     */
    private Long userId;
    private CountDownTimer countDownTimer;
    /**
     * Created in setMap for a single high-accuracy fix. It is stopped in onPause and stopped and
     * destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient; // 声明定位客户端
    private AMapLocationClientOption mLocationOption; // 声明定位参数
    /**
     * Position of the viewed user. It is set in setMap only when that user's coordinates may be
     * shown, so it stays null otherwise, and getCenterPoint and the activity bounds must accept
     * null.
     */
    private LatLng targetLocation;
    private SensorManager sensorManager;
    private Sensor rotationSensor;
    private Integer thisposition;
    /**
     * Direction-arrow marker created in addMyMarker. onSensorChanged does nothing until it exists.
     */
    private Marker mPointerMarker;
    private MapView aMapView;
    /**
     * The post and its text from the last share tap (tag 4). The DynamicShare listeners read them
     * when forwarding or reporting that post.
     */
    private PersonalInfo.ListDTO listData;
    private String dataTv;
    /**
     * Markers for the activities, in the order they were added. setMapMarkerVisible shows a prefix
     * of this list depending on the sheet state.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Viewer's own position from the location fix. It feeds the camera bounds in setMapMarker.
     */
    private LatLng userLocation;
    /**
     * Local copy of the latest activity list. setMapMarker may replace it with its first 10
     * entries.
     */
    private List<ActivitiesMapBean> allActivitiesMapBeans = new ArrayList<>();


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent() calls return it. Nothing in this method
        // reloads the profile.
        setIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public Object setContentView() {
        return R.layout.activity_other_home;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Subscribes to UpdateAvatarEvent and DynamicCommentEvent, which the two onEvent methods
        // handle on the main thread.
        EventBus.getDefault().register(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE); // 获取传感器管理器
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR); // 获取旋转矢量传感器
        // The behavior must exist before the userInfo observer below runs, because that observer
        // sets its state.
        bottomSheetBehavior = BottomSheetBehavior.from(getDataBinding().bottomSheet);
        //设置不能下拉刷新
        getDataBinding().refreshLayout.setEnableRefresh(false);
        //设置上拉监听
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);
        viewModel.otherHomeAdapter = new OtherHomeAdapter();
        getDataBinding().rvMelistLayout.setAdapter(viewModel.otherHomeAdapter);
        // Watches the logged-in user held in the UserShareVm singleton. The callback is removed
        // again in onDestroy.
        UserShareVm.getInstance().userOf.addOnPropertyChangedCallback(onPropertyChangedCallback);

        //点击事件
        viewModel.otherHomeAdapter.setOnThreeDataClickListener((data, tag, position, text) -> {
            dataTv = text;
            thisposition = position;
            viewModel.clickDataPoationLiveData.setValue(position);
            switch (tag) {
                //点赞
                case 1:
                    // The like result comes back through threeDataLiveData, which updates the row
                    // at clickDataPoationLiveData's position.
                    viewModel.setLike(1, data.getId());
                    break;
                //帖子详情
                case 2:
                    // Opens the post detail with zero coordinates.
                    startActivity(new Intent(OtherHomeActivity.this, DtDetailsActivity.class)
                            .putExtra("latitude", 0.0)
                            .putExtra("longitude", 0.0)
                            .putExtra("id", data.getId()));
                    break;
                //分享
                case 4:
                    dataTv = text;
                    thisposition = position;
                    // Kept for the DynamicShare listeners, which only see the chosen recipients
                    // and need the post itself.
                    listData = data;
                    ShareDynamicUtils.Share(OtherHomeActivity.this, data);
                    break;
                //评论
                case 5:
                    // Same detail screen as tag 2, with "showKeyboard" set so it opens ready for a
                    // comment.
                    startActivity(new Intent(OtherHomeActivity.this, DtDetailsActivity.class)
                            .putExtra("latitude", 0.0)
                            .putExtra("longitude", 0.0)
                            .putExtra("id", data.getId())
                            .putExtra("showKeyboard", true));
                    break;
            }
        });

        if (getIntent().getData() != null) {
            // A deep link must carry a numeric userId query parameter, or Long.parseLong throws.
            // Without a link, the extra defaults to 0.
            userId = Long.parseLong(getIntent().getData().getQueryParameter("userId"));
        } else {
            userId = getIntent().getLongExtra("userId", 0);
        }

        viewModel.getUserInfo(userId);
        viewModel.userInfoLiveData.observe(this, userInfo -> {
            // Status 1 replaces the page with the unable-to-display view and starts the 3-second
            // countdown that finishes the activity.
            if (1 == userInfo.getStatus()){
                getDataBinding().tvTitle.setVisibility(View.GONE);
                getDataBinding().websiteForword.setVisibility(View.GONE);
                getDataBinding().clMeContent.setVisibility(View.GONE);
                getDataBinding().nvScroll.setVisibility(View.GONE);
                getDataBinding().view1.setVisibility(View.GONE);
                getDataBinding().unableDisplay.setVisibility(View.VISIBLE);
                getReturnFinish();
            }else {
                // 设置BottomSheet的状态
                bottomSheetBehavior.setFitToContents(false);
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                //不是本人
                if (userInfo.getIsMe() != null && userInfo.getIsMe().equals("1")){
                    //好友没关系，
                    if (userInfo.getFriendStatus() == 0 || userInfo.getFriendStatus() == 2) {
                        getDataBinding().siliao.setText("Say Hi");
                    } else if (userInfo.getFriendStatus() == 1) {
                        getDataBinding().siliao.setText("聊天");
                    }
                    viewModel.otherHomeAdapter.setMe(false);
                    // A logout status of "0" shows the logged-off empty view and returns early.
                    // The privacy config and posts are then never requested, so the map and sheet
                    // setup is skipped.
                    if (userInfo.getLogoutStatus() != null && userInfo.getLogoutStatus().equals("0")) {
                        getDataBinding().onLine.setVisibility(View.GONE);
                        getDataBinding().realName.setVisibility(View.GONE);
                        getDataBinding().info.setVisibility(View.GONE);
                        getDataBinding().websiteTopDescribe.setVisibility(View.GONE);
                        getDataBinding().view1.setVisibility(View.GONE);
                        getDataBinding().releaseBlackout.setVisibility(View.GONE);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetBehavior.setDraggable(false);
                        viewModel.otherHomeAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.adapter_log_off_empty, null));
                        // Makes the list at least as tall as the scroll container, so the empty
                        // view fills the visible area.
                        getDataBinding().rvMelistLayout.setMinimumHeight(
                                getDataBinding().nvScroll.getHeight());

                        return;
                    } else if (userInfo.getBlackStatus() != null && userInfo.getBlackStatus().equals("1")) {
                        getDataBinding().view1.setVisibility(View.GONE);
                        getDataBinding().releaseBlackout.setVisibility(View.VISIBLE);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetBehavior.setDraggable(false);
                        viewModel.otherHomeAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.adapter_block_empty, null));
                        viewModel.otherHomeAdapter.getData().clear();
                        getDataBinding().rvMelistLayout.setMinimumHeight(
                                getDataBinding().nvScroll.getHeight());
                        isShowBlock(true);
                        //拉黑
                        return;
                    }
                    //是本人
                }else {
                    viewModel.otherHomeAdapter.setMe(true);
                    getDataBinding().editorialMaterial.setVisibility(View.VISIBLE);
                    getDataBinding().view1.setVisibility(View.GONE);
                }
                getDataBinding().releaseBlackout.setVisibility(View.GONE);
                isShowBlock(false);
                //动态
                viewModel.otherHomeAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.adapter_other_home_empty, null));
                getDataBinding().rvMelistLayout.setMinimumHeight(
                        getDataBinding().nvScroll.getHeight());
                // Every pass that reaches here requests the privacy config again, and its observer
                // sets up the map and sheet again. Block changes, renames and avatar events all
                // re-fetch the user info and lead back here.
                viewModel.getUserPrivacyConfig(userId);
                //获取用户个人信息（可见列表）
                viewModel.getUserDetailsInfo(userId);
            }
        });
        //设置身份信息
        viewModel.userIdentityLiveData.observe(this, userIdentityEntity -> {
            if (userIdentityEntity != null && userIdentityEntity.getList() != null && userIdentityEntity.getList().size() != 0) {
                // Only the icon strings are used. The same list fills both the top tag row and the
                // card tag row.
                List<String> userTiems = userIdentityEntity.getList().stream().map(e -> e.getIcon()).collect(Collectors.toList());
                getDataBinding().websiteTopFlexboxLayout.removeAllViews();
                CommonWidgetUtil.addUserTags(getBaseContext(), getDataBinding().websiteTopFlexboxLayout, userTiems);
                getDataBinding().websiteFlexboxLayout.removeAllViews();
                CommonWidgetUtil.addUserTags(getBaseContext(), getDataBinding().websiteFlexboxLayout, userTiems);
                // Waits 200 ms after the tags are added before calcCardHeight registers its layout
                // listener, so the card is measured after the tag rows are in place. With no tags
                // it measures at once.
                getDataBinding().getRoot().postDelayed(this::calcCardHeight, 200);
            } else {
                calcCardHeight();
            }
        });

        //隐私配置返回后显示资料卡和地图
        viewModel.userPrivacyConfigLiveData.observe(this, userPrivacyConfig -> {
            // Reads the user info already in the LiveData. This observer only fires after the info
            // observer has requested the config, so the value is set by then.
            UserInfo userInfo = viewModel.userInfoLiveData.getValue();
            ShapeableImageViewBindAdApter.setImageUrl(getDataBinding().topHead, userInfo.getAvatar());
            // A non-empty remark takes priority over the nickname.
            getDataBinding().topName.setText(TextUtils.isEmpty(userInfo.getRemark())?userInfo.getNickName():userInfo.getRemark());
            getDataBinding().userTag.setText(userInfo.getUserTag());
            getDataBinding().infoCard.setVisibility(View.VISIBLE);
            setMap(savedInstanceState);
            setBottomSheet();
        });
        viewModel.personalLiveData.observe(this, personalInfo -> {
            // Pages are appended to the adapter. An empty or null page marks the refresh layout as
            // having no more data, so load-more stops.
            if (personalInfo.getList() != null && personalInfo.getList().size() != 0) {
                viewModel.otherHomeAdapter.addData(personalInfo.getList());
                getDataBinding().refreshLayout.finishLoadMore();
            } else {
                getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.blockLiveData.observe(this, blackStatus -> {
            // A block or unblock result re-fetches the user info, so the info observer re-runs the
            // block and empty-view branches.
            viewModel.getUserInfo(userId);
            isShowBlock(blackStatus);
        });
        getDataBinding().nvScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = getDataBinding().nvScroll.getScrollY();
            // The title bar appears once the content has scrolled 200 px or more. For example,
            // scrollY 250 shows it and 150 hides it.
            viewModel.isTitle.setValue(scrollY >= 200 ? View.VISIBLE : View.GONE);
        });



        getDataBinding().websiteForword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs loaded user info with a nickname. Before the info arrives, the tap does
                // nothing.
                if (viewModel != null && viewModel.userInfoLiveData != null && viewModel.userInfoLiveData.getValue() != null && viewModel.userInfoLiveData.getValue().getNickName() != null) {
                    // The share link carries both the viewed profile id and the current user's id
                    // as query parameters.
                    String path = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?id=" + userId + "&userId=" + UserShareVm.getInstance().getUser().getId();
                    String sharpath="快来看 @"+viewModel.userInfoLiveData.getValue().getNickName()+" 的个人主页";
                    String info= viewModel.userInfoLiveData.getValue().getInfo();
                    if (TextUtils.isEmpty(info)){
                        info="很神秘，什么也没留下";
                    }
                    String mImageUrl=viewModel.userInfoLiveData.getValue().getAvatar();
                    List<DetailsUser> users = ShareUtils.getShareFriends(viewModel.userInfoLiveData.getValue().getId());
                    String nickName = viewModel.userInfoLiveData.getValue().getNickName();
                    String remark = viewModel.userInfoLiveData.getValue().getRemark();
                   UserInfo userInfo = viewModel.userInfoLiveData.getValue();
                    // Sends "yes" when the viewed id equals the logged-in user's id, which selects
                    // the own-card variant of the share sheet, and "no" otherwise.
                    if (viewModel.userInfoLiveData.getValue().getId() == UserShareVm.getInstance().getUser().getId()) {
                        // 我的名片
                        UserShare.UserShareItem(OtherHomeActivity.this, userInfo.getBlackStatus(), nickName, remark, path, sharpath, info, mImageUrl, "yes", userId, users);
                    } else {
                        // 他人名片
                        UserShare.UserShareItem(OtherHomeActivity.this, userInfo.getBlackStatus(), nickName, remark, path, sharpath, info, mImageUrl, "no", userId, users);
                    }

                }
            }
        });

        UserShare.setReportActionListener(new UserShare.ReportUserListener() {
            @Override
            public void onReportClicked() {
                ReportActivity.Companion.startActivity(OtherHomeActivity.this, String.valueOf(userId), 4);
            }

            @Override
            public void onRenameClicked(@NotNull String remark, long id) {
                // The remark is set in IM. The list is cleared and reloaded whatever the callback
                // reports.
                IMUserUtil.INSTANCE.setRemark(String.valueOf(id), remark, new V2TIMCallback() {
                    @Override
                    public void onError(int i, @Nullable String s) {

                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("修改成功");
                    }
                });
                viewModel.otherHomeAdapter.getData().clear();
                viewModel.pageLiveData.setValue(1);
                viewModel.getUserDetailsInfo(id);
                // Re-fetches the user info 800 ms after the posts request instead of at once, the
                // same pattern as onPropertyChangedCallback.
                getDataBinding().getRoot().postDelayed(() -> viewModel.getUserInfo(id),800);
            }

            @Override
            public void onBlockClicked(@NotNull Long userId, @NotNull String remark, @NotNull String setBlock) {
                // The action label decides the direction: "拉黑" asks for confirmation before
                // InputBlockUser, and any other label unblocks at once. The result comes back
                // through blockLiveData.
                if (setBlock.equals("拉黑")) {
                    PopupUtils.Companion.getINSTANCE().popupNotification2("确认将{" + remark + "}", "POPUP_SCENE_28", new OnPopupListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSure() {
                            viewModel.InputBlockUser(userId);
                        }
                    }).show(getWindow().getDecorView());
                } else {
                    viewModel.removeBlack(userId);
                }
            }
        });
        //点赞评论回调
        viewModel.threeDataLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The position is the one stored by the last row tap. The update is applied only
                // when the result value is 1.
                if (viewModel != null&&viewModel.clickDataPoationLiveData!=null&&viewModel.clickDataPoationLiveData.getValue()!=null){
                    int position = viewModel.clickDataPoationLiveData.getValue();
                    if (integer == 1) {
                        int likeStatus = viewModel.otherHomeAdapter.getData().get(position).getLikeStatus();
                        // The like count is held as a string and is parsed here, changed by one,
                        // and written back as a string.
                        int likeNum = Integer.valueOf(viewModel.otherHomeAdapter.getData().get(position).getLikeNum());
                        if (likeStatus==1){
                            viewModel.otherHomeAdapter.getData().get(position).setLikeStatus(0);
                            viewModel.otherHomeAdapter.getData().get(position).setLikeNum((likeNum + 1)+"");
                        }else {
                            viewModel.otherHomeAdapter.getData().get(position).setLikeStatus(1);
                            viewModel.otherHomeAdapter.getData().get(position).setLikeNum((likeNum - 1)+"");
                        }
                        viewModel.otherHomeAdapter.notifyItemChanged(position);
                    }
                }

            }
        });
        //获取二维码
        viewModel.myQrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // An empty or null code is ignored. Otherwise the code text is copied to the
                // clipboard.
                if (!TextUtils.isEmpty(s)) {
                    ClipboardUtils.copyText(s);
                    ToastUtils.showShort("复制成功");
                }
            }
        });
        //活动数据返回
        viewModel.activitiesMapBeans.observe(this, new Observer<List<ActivitiesMapBean>>() {
            @Override
            public void onChanged(@Nullable List<ActivitiesMapBean> activitiesMapBeans) {
                // Replaces the local list wholesale; a null result leaves it empty. setMapMarker
                // is then called with the activities returned after the location fix.
                allActivitiesMapBeans.clear();
                if (activitiesMapBeans != null) {
                    allActivitiesMapBeans.addAll(activitiesMapBeans);
                }
                setMapMarker(6);
            }
        });


        UserShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onCopyLink(long userId) {
                // Unlike the share link above, the copied link carries only the given userId.
                String url = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?userId=" + userId;
                ClipboardUtils.copyText(url);
                ToastUtils.showShort("复制成功");
            }

            @Override
            public void onShowQrCode() {
                startActivity(new Intent(OtherHomeActivity.this, AutoServiceUtils.load(UserUiService.class).getMyQrcodeActivity()));
            }

            @Override
            public void onDialogZhanClicked() {
                String Avatar;
                long postUserId;
                String sex;
                UserInfoModel user;
                if (viewModel != null && viewModel.userInfoLiveData != null && viewModel.userInfoLiveData.getValue() != null) {
                    Avatar = viewModel.userInfoLiveData.getValue().getAvatar();
                    postUserId = viewModel.userInfoLiveData.getValue().getId();
                    sex = viewModel.userInfoLiveData.getValue().getSex();
                    // Integer.valueOf requires the sex string to be numeric, and it throws on null
                    // or any other text.
                    user = new UserInfoModel(String.valueOf(postUserId), Avatar, viewModel.userInfoLiveData.getValue().getNickName(), Integer.valueOf(sex), viewModel.userInfoLiveData.getValue().getUserTag(), null, null);
                    ShareModel shareData = new ShareModel();
                    shareData.setUser(user);
                    ShareActivity.Companion.startActivity(OtherHomeActivity.this, shareData);
                }
            }

            @Override
            public void onUserListClicked(List<DetailsUser> currentUserIds, String words) {

                String Avatar;
                String sex;
                UserInfoModel user;
                if (viewModel != null && viewModel.userInfoLiveData != null && viewModel.userInfoLiveData.getValue() != null) {
                    Avatar = viewModel.userInfoLiveData.getValue().getAvatar();
                    // Only the first entry of a comma-separated avatar value is sent. For example,
                    // "a.png,b.png" gives "a.png".
                    String[] parts = Avatar.split(",");
                    sex = viewModel.userInfoLiveData.getValue().getSex();
                    // Sends one separate user-card message to each chosen recipient. Send errors
                    // and successes are not handled.
                    for (int i = 0; i < currentUserIds.size(); i++) {
                        user = new UserInfoModel(String.valueOf(userId), parts[0], viewModel.userInfoLiveData.getValue().getNickName(), Integer.valueOf(sex), viewModel.userInfoLiveData.getValue().getUserTag(), viewModel.userInfoLiveData.getValue().getBirthday(), words);
                        int index = i;
                        IMMessageUtil.INSTANCE.sendUserMessage(String.valueOf(currentUserIds.get(index).getUserid()), user, true, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {

                            }
                        }, null);
                    }

                }

            }

            @Override
            public void onShareMentionClicked() {
                Intent intent = new Intent(OtherHomeActivity.this, DynamicsPublishActivity.class);
                intent.putExtra("type", 1);
                try {
                    UserInfo userInfo = viewModel.userInfoLiveData.getValue();
                    // Builds a one-element mention array such as
                    // [{"type":"user","info":{"name":"Ann","id":7}}] and passes it as the publish
                    // screen's "content". If building it throws, the screen still opens without
                    // content.
                    JSONObject info = new JSONObject();
                    info.put("name", userInfo.getNickName());
                    info.put("id", userInfo.getId());
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", "user");
                    jsonObject.put("info", info);
                    jsonArray.put(jsonObject);
                    intent.putExtra("content", jsonArray.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        });

        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                // listData is set only by a share tap on a post. Without one, nothing is
                // forwarded.
                if (listData == null)
                    return;

                String imgUrl = listData.getAvatar();
                long postUserId = listData.getId();
                String desc = dataTv;

                // The description is the text captured at tap time, not a field of the post.
                PostDetailModel postDetailModel = new PostDetailModel(imgUrl, postUserId, null, desc, null);
                ShareModel shareData = new ShareModel();
                shareData.setDynamic(postDetailModel);
                ShareActivity.Companion.startActivity(OtherHomeActivity.this, shareData);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> currentUserIds, String words) {
                if (listData == null)
                    return;

                // The first of a comma-separated image list is used. "a.jpg,b.jpg" gives "a.jpg",
                // and an empty string or a post without images gives "".
                String[] parts = listData.getImage() == null ? new String[]{""} : listData.getImage().split(",");

                // One post message per chosen recipient, each built from the same first image,
                // post id, tap text and entered words.
                for (int i = 0; i < currentUserIds.size(); i++) {
                    PostDetailModel postDetailModel = new PostDetailModel(parts[0], listData.getId(), null, dataTv, words);
                    int index = i;
                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(currentUserIds.get(index).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {

                        }
                    }, null);
                }
            }
        });

        DynamicShare.setReportActionListener(new DynamicShare.ReportActionListener() {
            @Override
            public void onReportClicked() {
                // The report is allowed only after the posts have loaded at least once. An
                // exception, such as listData still being null, is caught and printed.
                if (viewModel != null && viewModel.personalLiveData != null && viewModel.personalLiveData.getValue() != null) {
                    try {
                        ReportActivity.Companion.startActivity(OtherHomeActivity.this, String.valueOf(listData.getId()), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long postId) {
                // The confirmation popup opens, and its sure and cancel handlers run no action.
                PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure() {

                    }
                }).show(getWindow().getDecorView());
            }
        });
        getDataBinding().siliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null && viewModel.personalLiveData != null && viewModel.personalLiveData.getValue() != null) {
                    PersonalInfo personalInfo = viewModel.personalLiveData.getValue();
                    // With no loaded posts, the chat opens straight away with the viewed user's
                    // nickname and avatar.
                    if (personalInfo.getList() == null || personalInfo.getList().isEmpty()) {
                        if (viewModel.userInfoLiveData.getValue() != null) {
                            IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), userId + "", viewModel.userInfoLiveData.getValue().getNickName(), viewModel.userInfoLiveData.getValue().getAvatar(), null, true);
                            return;
                        }
                    }

                    // Otherwise the first loaded post decides whom the chat opens with, using that
                    // post's author id, nickname and avatar.
                    PersonalInfo.ListDTO first = personalInfo.getList().get(0);
                    PostDetailModel postDetailModel = new PostDetailModel();
                    postDetailModel.setId(first.getId());

                    String content = "";
                    try {
                        // The content is a JSON array, and only element 0's "info" string is read.
                        // A parse error or a missing key leaves content as "".
                        JSONArray jsonArray = new JSONArray(first.getContent());
                        for (int i = 0; i < 1; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            content = jsonObject.getString("info");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    postDetailModel.setDesc(content);
                    postDetailModel.setTitle("刚刚浏览的动态");
                    if (first.getImage() != null && !first.getImage().isEmpty()) {
                        // A comma-separated image list keeps its first entry. For example,
                        // "a.jpg,b.jpg" gives "a.jpg", and a single URL is used as is.
                        if (first.getImage().contains(",")) {
                            String[] parts = first.getImage().split(",");
                            postDetailModel.setImgUrl(parts[0]);
                        } else {
                            postDetailModel.setImgUrl(first.getImage());
                        }
                    }

                    IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), first.getUserId() + "", first.getNickName(), first.getAvatar(), null, true);
                }
            }
        });

    }

    /**
     * Caps the list at its first 10 activities, adds a marker per activity, and applies the
     * sheet-based visibility. It then frames the activities, the viewed user and the viewer
     * together.
     */
    public void setMapMarker(int maxCount) {
        if (allActivitiesMapBeans.size() > 10) {
            // subList is a view of the previous list, so the field now refers to that 10-element
            // window.
            allActivitiesMapBeans = allActivitiesMapBeans.subList(0, 10);
        }
        // New markers are appended to the existing marker list, which is not cleared here.
        allActivitiesMapBeans.forEach(e -> markers.add(aMapView.getMap().addMarker(ActOverlay.getMarkerOptions(e))));
        setMapMarkerVisible();
        AndroidLogUtils.INSTANCE.logE("setMapMarker", "maxCount:" + maxCount + " =====:" + targetLocation + "==" + userLocation);
        // The bounds cover the activities plus targetLocation and userLocation, either of which
        // may be null at this point.
        LatLngBounds boundsBuilder = ActOverlay.getLatLngBounds(allActivitiesMapBeans, targetLocation, userLocation);
        double v = ActOverlay.calculateOptimalZoom(boundsBuilder, aMapView.getMap(), this);
        Log.e("finalZoom", "zoom: ===" + v);
        // The camera move is deferred 200 ms. It first moves the map's center point left by 50 px
        // and up by one eighth of the screen height, leaving room for the sheet. For example, on a
        // 1080×2400 screen the point is (490, 900).
        aMapView.postDelayed(() -> {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int offsetY = screenHeight / 8;
            aMapView.getMap().setPointToCenter(getResources().getDisplayMetrics().widthPixels / 2 - 50, screenHeight / 2 - offsetY);
            aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(ActOverlay.calculateCenter(boundsBuilder), (float) v));
        }, 200);
    }

    /**
     * Shows the first visibleCount markers and hides the rest. With 6 or fewer markers all are
     * shown. With more, half-expanded shows 6, collapsed shows up to 10, and every other state
     * shows all.
     */
    private void setMapMarkerVisible() {
        int visibleCount = markers.size();
        if (markers.size() > 6) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                visibleCount = 6;
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                visibleCount = Math.min(10, visibleCount);
            }
        }
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(i < visibleCount);
        }
    }

    //页面点击事件
    public void onClick(View view) {
        // The back icon and the countdown button both close the page.
        if (view.getId() == R.id.return_icon) {
            finish();
        } else if (view.getId() == R.id.btn_finish) {
            finish();
        } else if (view.getId() == R.id.release_blackout) {
            // Unblocks directly, without the confirmation used when blocking.
            viewModel.removeBlack(userId);
        } else if (view.getId() == R.id.editorial_material) {
            //跳转 编辑资料
            startActivity(AutoServiceUtils.load(UserUiService.class).getUserInfoIntent(this));
        }
    }

    //3秒后返回
    private void getReturnFinish() {
        // Ticks once a second for 3 s and updates the button text with the whole seconds left,
        // which integer division truncates. For example, 2400 ms left shows "返回 2s". onFinish
        // closes the activity.
        countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getDataBinding().btnFinish.setText("返回 " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // 在此处理结束逻辑
                finish();
            }
        }.start();
    }

    //拉黑状态，目前不改变界面
    private void isShowBlock(Boolean blackStatus) {
        blackStatus.booleanValue();
    }

    //监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateAvatarEvent event) {
        // An avatar change re-fetches the user info and, from page 1, the post list.
        viewModel.getUserInfo(userId);
        viewModel.pageLiveData.setValue(1);
        viewModel.getUserDetailsInfo(userId);
    }

    //地图逻辑
    private void setMap(Bundle savedInstanceState) {

        if (sensorManager != null) {
            // Registers at the game rate. onResume registers again at the UI rate.
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        }

        aMapView = getDataBinding().mapview;
        // The MapView must receive onCreate before its map is used. The same saved state that
        // onBindView got is passed through.
        aMapView.onCreate(savedInstanceState); // 必须调用
        aMapView.getMap().setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleId("YOUR_AMAP_STYLE_ID"));
        aMapView.getMap().getUiSettings().setTiltGesturesEnabled(false); // 禁用倾斜手势
        // The viewed user's avatar marker is placed only when the explore status is non-zero, isMe
        // is "1" and both coordinates are present. Otherwise targetLocation stays null.
        if (viewModel.userPrivacyConfigLiveData.getValue() != null && viewModel.userPrivacyConfigLiveData.getValue().getExploreStatus() != 0) {
            if (viewModel.userInfoLiveData.getValue() != null && viewModel.userInfoLiveData.getValue().getIsMe() != null && viewModel.userInfoLiveData.getValue().getIsMe().equals("1")) {
                if (viewModel.userInfoLiveData.getValue().getLatitude() != null && viewModel.userInfoLiveData.getValue().getLongitude() != null) {
                    targetLocation = new LatLng(viewModel.userInfoLiveData.getValue().getLatitude(), viewModel.userInfoLiveData.getValue().getLongitude());
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(viewModel.userInfoLiveData.getValue().getLatitude(), viewModel.userInfoLiveData.getValue().getLongitude()));
                    // 对方头像标记视图
                    final View view = View.inflate(this, R.layout.onther_avater, null);
                    final ImageView svHeard = view.findViewById(R.id.sv_heard);
                    // The marker is added only once the circular avatar bitmap has loaded, because
                    // its icon is rendered from the inflated view. The camera move below runs at
                    // once.
                    Glide.with(this)
                            .asBitmap()
                            .circleCrop()
                            .load(viewModel.userInfoLiveData.getValue().getAvatar())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    svHeard.setImageBitmap(resource);
                                    markerOption.icon(BitmapDescriptorFactory.fromView(view));
                                    aMapView.getMap().addMarker(markerOption);
                                }
                            });
                    markerOption.setFlat(false);
                    // Centers on the viewed user at zoom level 15 until the viewer's location fix
                    // re-centers it.
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(targetLocation, 15)); // 目标坐标缩放级别
                }
            }
        }

        try { // 初始化定位
            mLocationClient = new AMapLocationClient(this); // 获取定位服务
            // One fix is requested. Its callback places the viewer's markers and starts the
            // activity request, so the markers depend on location succeeding.
            mLocationClient.setLocationListener(aMapLocation -> // 设置定位监听器
                    addMyMarker(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            mLocationOption = new AMapLocationClientOption(); // 初始化定位参数
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true); // 设置只定位一次
            mLocationOption.setLocationCacheEnable(false); // 设置不缓存定位
            mLocationClient.setLocationOption(mLocationOption); // 设置定位参数
            mLocationClient.startLocation(); // 启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addMyMarker(LatLng mLatLng) {
        // Stored for the camera bounds in setMapMarker, which runs after the activity request made
        // at the end of this method.
        userLocation = mLatLng;
        AndroidLogUtils.INSTANCE.logE("LatLng", mLatLng.toString());
        // 将图片资源解码为Bitmap
        Bitmap bitmapUrl = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_heard_guangsu);
        // The pointer is 60×80 dp converted to pixels. For example, at density 3.0 it becomes
        // 180×240 px.
        int widthPx = (int) (60 * getResources().getDisplayMetrics().density);
        int heightPx = (int) (80 * getResources().getDisplayMetrics().density);
        Bitmap bit = Bitmap.createScaledBitmap(bitmapUrl, widthPx, heightPx, false);
        // 创建自定义标记
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bit);
        // Anchored at bottom-center so the pointer's tip sits on the location. onSensorChanged
        // rotates this marker.
        mPointerMarker = aMapView.getMap().addMarker(new MarkerOptions()
                .zIndex(10)
                .position(mLatLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1.0f));

        final View myAvaterView = LayoutInflater.from(this).inflate(R.layout.my_avater, null);
        final ImageView avatarImage = myAvaterView.findViewById(R.id.sv_heard);
        // The viewer's circular avatar marker is added when the image loads. It pulses between
        // 0.8× and 1.0× every 500 ms, reversing forever.
        Glide.with(this)
                .asBitmap()
                .load(UserShareVm.getInstance().getUser().getAvatar())
                .circleCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        avatarImage.setImageBitmap(resource);
                        Marker marker = aMapView.getMap().addMarker(new MarkerOptions()
                                .zIndex(10)
                                .position(mLatLng)
                                .icon(BitmapDescriptorFactory.fromView(myAvaterView))
                                .anchor(0.5f, 0.53f));

                        // 创建缩放动画
                        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f); // 从0.8倍到1.0倍
                        scaleAnimation.setDuration(500);
                        scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置重复模式
                        scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置重复次数
                        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                        marker.setAnimation(scaleAnimation);
                        marker.startAnimation();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        final View myPoiView = LayoutInflater.from(this).inflate(R.layout.my_poi, null);
        // A third marker at the same point. Its anchor y of -0.05 draws the view just below the
        // location.
        aMapView.getMap().addMarker(new MarkerOptions()
                .zIndex(10)
                .position(mLatLng)
                .icon(BitmapDescriptorFactory.fromView(myPoiView.getRootView()))
                .anchor(0.5f, -0.05f));
        //合并经纬度 组装成新的中心点
        LatLng sourceLatLng = getCenterPoint(mLatLng, targetLocation);
        aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15));

        // Requests the viewed user's activities. Its result reaches the activitiesMapBeans
        // observer, which calls setMapMarker.
        viewModel.getMyCreateList(userId);
    }

    /**
     * 获取两个经纬度之间的中心点。
     * @param source     经纬度1
     * @param targetLocation 经纬度2
     * @return 中心点的LatLng对象
     */
    private static LatLng getCenterPoint(LatLng source, LatLng targetLocation) {
        // A null second point returns the first point unchanged.
        if (targetLocation==null)
            return source;
        // A plain average of the coordinates. For example, (30, 120) and (32, 122) give (31, 121).
        double lat = (source.latitude + targetLocation.latitude) / 2;
        double lng = (source.longitude + targetLocation.longitude) / 2;
        return new LatLng(lat, lng);
    }


    // 获取BottomSheet的行为
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * -1 until calcCardHeight measures the info card. onSlide resizes the card only after that.
     */
    private int infoCardOriginalHeight = -1;

    private void setBottomSheet() {
        // Dragging the sheet is allowed only when the inner scroll view is at its top. While it
        // can still scroll up, the drag gesture scrolls the content.
        getDataBinding().scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断ScrollView是否可以向上滑动
                boolean canScrollUp = v.canScrollVertically(-1);
                bottomSheetBehavior.setDraggable(!canScrollUp);
            }
        });


        getDataBinding().viewBg.setAlpha(0);
        getDataBinding().clMeContent.setAlpha(0);
        // Starts half-expanded with the background and content header fully transparent. onSlide
        // fades them in above offset 0.6.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        bottomSheetBehavior.setDraggable(true);

        // 监听BottomSheet的拖动事件
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // Both resting states re-apply marker visibility, since the visible count
                        // depends on the sheet state.
                        setMapMarkerVisible();
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        getDataBinding().viewBg.setAlpha(0);
                        getDataBinding().clMeContent.setAlpha(0);
                        setMapMarkerVisible();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Between offset 0.6 and 1.0 the alpha goes linearly from 0 to 1. For example, 0.8
                // gives 0.5. Below 0.6 the last alpha is kept.
                if (slideOffset > 0.6) {
                    getDataBinding().viewBg.setAlpha((slideOffset - 0.6f) / 0.4f);
                    getDataBinding().clMeContent.setAlpha((slideOffset - 0.6f) / 0.4f);
                }

                View infoCard = getDataBinding().infoCard;
                if (infoCardOriginalHeight != -1) {
                    // 当拖动到达一定的位置时，缩小视图高度
                    if (slideOffset >= 0.6) {
                        // 按比例缩小高度
                        float alpha = 1 - (slideOffset - 0.6f) / 0.4f;
                        // The card shrinks in step with the header fading in. At offset 0.8 the
                        // factor is 0.5, so a 400 px card becomes 200 px at half opacity, and at
                        // 1.0 it reaches 0 px.
                        int newHeight = (int) (infoCardOriginalHeight * alpha);
                        ViewGroup.LayoutParams params = infoCard.getLayoutParams();
                        params.height = newHeight;
                        infoCard.setLayoutParams(params);
                        infoCard.setAlpha(alpha);
                    } else {
                        // 恢复原来的高度
                        ViewGroup.LayoutParams params = infoCard.getLayoutParams();
                        // Below 0.6 the measured height and full opacity are restored.
                        params.height = infoCardOriginalHeight;
                        infoCard.setLayoutParams(params);
                        infoCard.setAlpha(1f);
                    }

                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Fetches the next page. The personalLiveData observer appends it and ends the load-more
        // state.
        viewModel.getUserDetailsInfo(userId);
    }


    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        // Hands the view model to the layout binding, which reads values such as isTitle.
        getDataBinding().setVm(viewModel);
    }


    /**
     * Fires when the logged-in user in UserShareVm changes. It clears the posts, reloads them from
     * page 1, and re-fetches the viewed user's info 800 ms later.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            viewModel.otherHomeAdapter.getData().clear();
            viewModel.pageLiveData.setValue(1);
            viewModel.getUserDetailsInfo(userId);
            getDataBinding().getRoot().postDelayed(() -> {
                viewModel.getUserInfo(userId);
            }, 800);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (rotationSensor != null) {
            // Re-registers the rotation listener at the UI rate and forwards the resume to the
            // MapView once it exists.
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
        if (aMapView != null)
            aMapView.onResume(); // 必须调用
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rotationSensor != null) {
            // Stops the sensor and location updates while the page is not visible.
            sensorManager.unregisterListener(this);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        if (aMapView != null)
            aMapView.onPause(); // 必须调用
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps it from calling finish() on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (rotationSensor != null) {
            sensorManager.unregisterListener(this);
        }
        if (aMapView != null)
            aMapView.onDestroy(); // 必须调用
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // The location client is stopped before it is destroyed.
            mLocationClient.onDestroy();
        }
        // The UserShareVm singleton would otherwise keep this callback and the activity it refers
        // to.
        UserShareVm.getInstance().userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        AppUtils.INSTANCE.isMainActivityExists();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Nothing rotates until the map and the pointer marker exist, that is, until the location
        // fix has arrived.
        if (aMapView == null)
            return;
        if (mPointerMarker == null)
            return;

        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // 获取旋转矩阵
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            // 获取方向角
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);

            // 将方向角转换为度数
            float azimuth = (float) Math.toDegrees(orientation[0]);

            // 调整方向箭头
            float angleDiff = azimuth - aMapView.getMap().getCameraPosition().bearing; // 计算角度差
            if (mPointerMarker != null)
                mPointerMarker.setRotateAngle(-angleDiff); // 设置箭头旋转
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicCommentEvent eventData) {
        // Copies the like and comment counts from the event onto every loaded post whose id
        // matches the target, then redraws those rows.
        if (CollectionUtils.isEmpty(viewModel.otherHomeAdapter.getData()))
            return;

        viewModel.otherHomeAdapter.getData().forEach(e -> {
            if (e.getId().equals(eventData.getTargetId())) {
                e.setLikeNum(eventData.getLikeNum());
                e.setLikeStatus(eventData.getLikeStatus());
                e.setCommentNum(eventData.getCommentNum());
                viewModel.otherHomeAdapter.notifyItemChanged(viewModel.otherHomeAdapter.getData().indexOf(e));
            }
        });
    }

    private void calcCardHeight(){
        // Measures only once. The listener records the card's height on the next layout pass and
        // then removes itself, so later layouts, including the heights set by onSlide, do not
        // overwrite it.
        if (infoCardOriginalHeight ==-1) {
            ViewTreeObserver treeObserver = getDataBinding().infoCard.getViewTreeObserver();
            if (treeObserver.isAlive()) {
                treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        infoCardOriginalHeight = getDataBinding().infoCard.getHeight();
                        getDataBinding().infoCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }
}
