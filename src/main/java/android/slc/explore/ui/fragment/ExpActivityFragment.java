/*
 * Shows a paged list of activity posts for one map point, fetched through ExploreService and drawn
 * by AllAdapter. onCreate registers with EventBus and calls initData, which reads mapPoiId and
 * latLng from the arguments and requests page 1. onViewCreated builds the views and wires
 * load-more, item actions and the empty-view click. Every page goes through getActivityBottonList:
 * a full reload replaces the rows and the user-tag cache, while load-more appends and merges. The
 * shared fields page, mapUserTag and isScroll are changed by these callbacks and by EventBus
 * events, each of which reloads or patches the list.
 */
package android.slc.explore.ui.fragment;

import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;
import ad.anhao.uni.wxapi.service.ShareService;

import android.content.Intent;
import android.os.Bundle;
import android.slc.activity.entity.ActCloseEvent;
import android.slc.activity.entity.ActEventEvent;
import android.slc.activity.entity.PoiTabChangeEvent;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.activity.repository.local.ActivityUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.repository.local.UserUiService;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.UserTagUtils;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.interfase.UserTagListener;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.event.DynamicsEvent;
import android.slc.dynamics.ui.event.ExpDymItremEvent;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.dynamics.ui.search.AllAdapter;
import android.slc.explore.R;
import android.slc.explore.repository.ExploreService;
import android.slc.explore.ui.event.ActRclvEvent;
import android.slc.explore.ui.main.DividerItemDecorator;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.slc.message.util.IMMessageUtil;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpActivityFragment extends Fragment {
    /**
     * One-based page index sent as "page"; every full reload resets it to 1, load-more increments
     * it before the request, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Fixed page size sent as "size" with each request.
     */
    private int  pageSize = 10;
    /**
     * Map point id sent as activityMapPoiId; initData sets it to "" when there are no arguments,
     * or to whatever getString returns for "mapPoiId".
     */
    private String mapPoiId;
    private LinearLayout llNoData;
    private AllAdapter allAdapter;
    /**
     * Set only by ActRclvEvent; the RecyclerView touch listener returns !isScroll, so touches
     * reach the list only while this is true.
     */
    private boolean isScroll;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Coordinates from the "latLng" argument, copied into every intent that opens
     * DtDetailsActivity; they stay null when the fragment has no arguments.
     */
    private LatLng mLatLng;
    /**
     * Cache from user id to identity tags, read by the adapter through OnGetUserTagListener; a
     * full reload replaces it and load-more merges into it.
     */
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.exp_fragment_activity, container, false);
        return  root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts the first page request in onCreate, before onViewCreated has run.
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llNoData = view.findViewById(R.id.llNoData);
        smartRefreshLayout =  view.findViewById(R.id.at_swipe);
        RecyclerView recyclerView = view.findViewById(R.id.phRcl);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecorator(getContext()));
        // Returning true from an OnTouchListener consumes the event, so while isScroll is false
        // the RecyclerView neither scrolls nor receives taps through this path.
        recyclerView.setOnTouchListener(( v, event) ->  !isScroll);
        allAdapter = new AllAdapter(true,"5");
        recyclerView.setAdapter(allAdapter);
        allAdapter.setOnGetUserTagListener(new AllAdapter.OnGetUserTagListener() {
            @Override
            public List<UserIdentityEntity.Item> onGetUserTag(Long userId) {
                // Always returns a non-null list: it is empty when the cache is empty or has no
                // entry for the user.
                if (mapUserTag != null && !mapUserTag.isEmpty()) {
                    if (mapUserTag.get(userId) == null) return new ArrayList<>();
                    return  mapUserTag.get(userId);
                }
                return new ArrayList<>();
            }
        });

        smartRefreshLayout.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        // Pull-to-refresh and the layout's own load-more are both turned off; paging runs through
        // the adapter's LoadMoreModule, and full reloads come from the EventBus handlers.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting page before a non-append request makes the result replace the whole list.
            page = 1;
            getActivityBottonList(mapPoiId,false);
        });
        //点击无活动跳转创建活动
        llNoData.setOnClickListener(v -> {
            // Only a present userRealInfo whose realStatus is 0 may go on; a missing value or any
            // other status shows the real-name prompt from showSignInSuccess.
            if (UserShareVm.getInstance().userRealInfo.getValue() != null && UserShareVm.getInstance().userRealInfo.getValue().getRealStatus() == 0) {
                // A minor-mode flag of "1" blocks creation and shows a popup whose confirm button
                // opens the adolescent screen from UserUiService; cancel does nothing.
                if ("1".equals(UserShareVm.getInstance().getRealAuthInfo().getMinorModeFlag())){
                    //开启青少年模式还不能发布活动
                    PopupUtils.Companion.getINSTANCE().popupAdolescent(1,"青少年模式下，将限制活动召集，不支持进行活动的发布，去逛逛其他吧～", new OnPopupListener() {
                        @Override
                        public void onSure() {
                            //青少年模式
                            startActivity(new Intent(getActivity(), AutoServiceUtils.load( UserUiService.class).getAdolescentActivity()));
                        }
                        @Override
                        public void onCancel() { }
                    });
                }else {
                    // The create screen class is looked up through AutoServiceUtils from
                    // ActivityUiService rather than referenced directly.
                    startActivity(new Intent(getActivity(),AutoServiceUtils.load(ActivityUiService.class).getCreateActivity()));
                }
            } else {
                //未实名弹窗
                showSignInSuccess();
            }
        });
        // page is raised first so the request asks for the next page; isLoad true makes the result
        // append, and onFailed undoes the increment.
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getActivityBottonList(mapPoiId,true);
        });

        //列表项操作：点赞、个人主页、详情、分享
        allAdapter.setOnThreeDataClickListener((listDTO, type, position, postContent) -> {
            if (type == 1) {
                // The same type value, 1, is sent as the "type" field of the like request.
                getSetLike(type,listDTO,position);
            } else if (type == 4) {
                Intent intent = new Intent(getActivity(), OtherHomeActivity.class);
                intent.putExtra("userId",listDTO.getUserId());
                startActivity(intent);
            } else if (type == 6) {
                Intent intent = new Intent(getContext(), DtDetailsActivity.class);
                intent.putExtra("latitude",mLatLng.latitude);
                intent.putExtra("longitude",mLatLng.longitude);
                intent.putExtra("id", listDTO.getId());
                intent.putExtra("showKeyboard", true) ;
                startActivity(intent);
                // Checked right after startActivity; when a DtDetailsActivity is already on top, a
                // DynamicsEvent with an empty Bundle is posted to its subscribers.
                if(ActivityUtils.getTopActivity() instanceof DtDetailsActivity){
                    DynamicsEvent event = new DynamicsEvent();
                    event.setBundle(new Bundle());
                    EventBus.getDefault().post(event);
                }
            } else if (type == 5) {
                Intent intent = new Intent(getContext(), DtDetailsActivity.class);
                intent.putExtra("latitude",mLatLng.latitude);
                intent.putExtra("longitude",mLatLng.longitude);
                intent.putExtra("id", listDTO.getId());
                startActivity(intent);
                if(ActivityUtils.getTopActivity() instanceof DtDetailsActivity){
                    DynamicsEvent event = new DynamicsEvent();
                    event.setBundle(new Bundle());
                    EventBus.getDefault().post(event);
                }
            } else if (type == 3) {
                ShareDynamicUtils.Share(getActivity(), listDTO, new DialogActionListener() {
                    @Override
                    public void onDialogZhanClicked() {
                        if (getActivity() == null) return;
                        // split always returns at least one element, so mediaArr[0] is the first
                        // path; "a.jpg,b.jpg" gives "a.jpg", and a string without commas gives
                        // itself.
                        String [] mediaArr = listDTO.getImage().split(",");
                        // Despite its name, this holds the post id from getId, the same value
                        // onUserListClicked passes.
                        long userId = listDTO.getId();
                        PostDetailModel postDetailModel = new PostDetailModel(mediaArr[0],userId,null,postContent,null);
                        ShareModel shareModel = new ShareModel();
                        shareModel.setDynamic(postDetailModel);
                        ShareActivity.Companion.startActivity(getActivity(),shareModel);
                    }
                    @Override
                    public void onUserListClicked(List<DetailsUser> users, String gId) {
                        String [] mediaArr = listDTO.getImage().split(",");
                        // Sends one post message per selected user, each carrying gId; both
                        // callbacks are empty, so send results are ignored.
                        for (int i = 0 ; i < users.size() ; i++) {
                            PostDetailModel postDetailModel = new PostDetailModel(mediaArr[0],listDTO.getId(),null,postContent,gId);
                            IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(users.get(i).getUserid()), postDetailModel,
                                    true, new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) { }
                                        @Override
                                        public void onError(int code, String s) { }
                                    },null);
                        }
                    }
                    @Override
                    public void onDeleteDym(long contentId) {
                        if (getActivity() == null) return;
                        // Deletion only happens from the popup's onSure; cancel leaves the post
                        // untouched.
                        PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                            @Override
                            public void onSure() {
                                deleteDynItem(contentId);
                            }
                            @Override
                            public void onCancel() {

                            }
                        }).show(getActivity().getWindow().getDecorView());
                    }

                    @Override
                    public void onEditDym() {
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        // A mediaType of 1 is treated as images, one image/jpeg LocalMedia per
                        // comma-separated path; any other value is treated as a single mp4 video.
                        if (listDTO.getMediaType() == 1) {
                            if (!TextUtils.isEmpty(listDTO.getImage())){
                                String[] split = listDTO.getImage().split(",");
                                for (String path : split) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setMimeType("image/jpeg");
                                    localMedia.setPath(path);
                                    localMedia.setRealPath(path);
                                    selectList.add(localMedia);
                                }
                            }
                        } else {
                            //视频
                            if (!TextUtils.isEmpty(listDTO.getVideo())) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setMimeType("video/mp4");
                                    String videoUrl = listDTO.getVideo();
                                    localMedia.setPath(videoUrl);
                                    localMedia.setRealPath(videoUrl);
                                    // The image string becomes the video thumbnail only when it is
                                    // non-empty.
                                    if (!listDTO.getImage().isEmpty()) {
                                        localMedia.setVideoThumbnailPath(listDTO.getImage());
                                    }
                                    selectList.add(localMedia);
                            }
                        }
                        Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                        // The post's point is copied into a PointInfoBean under "select_location"
                        // so the publish screen starts with that location.
                        if (listDTO.getPoi() != null) {
                            PointInfoBean location = new PointInfoBean();
                            location.setId(String.valueOf(listDTO.getPoi().getId()));
                            location.setName(listDTO.getPoi().getName());
                            location.setLatitude(listDTO.getPoi().getLatitude());
                            location.setLongitude(listDTO.getPoi().getLongitude());
                            intent.putExtra("select_location", location);
                        }
                        intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, selectList);
                        intent.putExtra("content", listDTO.getContent());
                        // The publish screen receives type 2 and the post id together with the
                        // media list and text built above.
                        intent.putExtra("type", 2);
                        intent.putExtra("id", listDTO.getId());
                        startActivity(intent);
                    }
                    @Override
                    public void onReportClicked() {
                        if (getActivity() == null) return;
                        // The post id is passed as a string together with the value 1.
                        ReportActivity.Companion.startActivity(getActivity(), String.valueOf(listDTO.getId()), 1);
                    }
                });
            }
        });

        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A detached fragment has no context to start an activity from, so the click is
                // dropped.
                if (getContext() == null) return;
                try {
                    // A bad position or a row of another type throws here; the catch only prints
                    // the trace, so the click has no effect.
                    PersonalInfo.ListDTO item = (PersonalInfo.ListDTO) adapter.getData().get(position);
                    long id = item.getId();
                    getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                            .putExtra("latitude",mLatLng.latitude)
                            .putExtra("longitude",mLatLng.longitude)
                            .putExtra("id", id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the real-name prompt: cancel only closes the dialog, while confirm closes it and then
     * opens the real-name screen from UserUiService.
     */
    private void showSignInSuccess() {
        //未实名认证提示
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
            @Override
            public void onBind(CustomDialog dialog1, View v) {
                TextView disTv = v.findViewById(R.id.dialog_all_title);
                TextView dialog_all_cancel = v.findViewById(R.id.dialog_all_cancel);
                TextView dialog_all_sure = v.findViewById(R.id.dialog_all_sure);
                disTv.setText("发布活动需要先完成实名认证哦，快去认证吧!");
                dialog_all_cancel.setText("暂不认证");
                dialog_all_sure.setText("立即认证");
                dialog_all_cancel.setOnClickListener(v1 -> dialog1.dismiss());
                dialog_all_sure.setOnClickListener(v12 -> {
                    dialog1.dismiss();
                    startActivity(new Intent(getActivity(), AutoServiceUtils.load(UserUiService.class).getRealNameActivity()));
                });
            }
        });
    }

    /**
     * Without arguments, mapPoiId stays "" and mLatLng stays null, and the first page is still
     * requested.
     */
    private void initData() {
        Bundle bundle = getArguments();
        mapPoiId = "";
        if (bundle != null) {
            mapPoiId = bundle.getString("mapPoiId");
            mLatLng = bundle.getParcelable("latLng");
        }
        getActivityBottonList(mapPoiId,false);
    }

    //分页查询地点下的活动列表
    public void getActivityBottonList(String mapPoiId,boolean isLoad){
        // The condition limits results to this point with clazz 4 and is sent together with the
        // current page and pageSize.
        Map condition = new HashMap();
        condition.put("activityMapPoiId",mapPoiId);
        condition.put("clazz",4);
        SlcNu.getInstance().create(ExploreService.class)
                .queryTanSuoActivityList(SlcParam.newBuilder()
                        .put("condition",condition)
                        .put("page",page)
                        .put("size",pageSize)
                        .build()
                ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<PersonalInfo>() {

            @Override
            public void onSucceed(PersonalInfo data) {
                // A null or empty page on a full reload clears the rows and shows llNoData; on
                // load-more it calls loadMoreEnd so the module stops asking for pages.
                if (data == null || data.getList() == null  || data.getList().isEmpty()) {
                    if (!isLoad) {
                        smartRefreshLayout.finishRefresh();
                        allAdapter.setNewInstance(new ArrayList<>());
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        allAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    return;
                }
                llNoData.setVisibility(View.GONE);
                // Completing the load-more state for both modes lets the module fire again at the
                // bottom of the list.
                allAdapter.getLoadMoreModule().loadMoreComplete();
                // Collects the authors' ids of this page into one string for the identity request.
                String userIds = UserTagUtils.getUserIdList(data.getList(), dto -> String.valueOf(dto.getUserId()));

                if (isLoad) {
                    // With no ids the tag request is skipped and the rows are added straight away.
                    if (userIds == null || userIds.isEmpty()) {
                        allAdapter.addData(data.getList());
                        return;
                    }
                    // Tags are fetched before rows are added so onGetUserTag can find them at bind
                    // time; a null map leaves the cache unchanged but still adds the rows.
                    getUserIdentity(userIds, map -> {
                        if (map != null) {
                            HashMap<Long, List<UserIdentityEntity.Item>> userTag = UserTagUtils.convertUserTag(map);
                            mapUserTag.putAll(userTag);
                        }
                        allAdapter.addData(data.getList());
                    });
                } else {
                    // The refresh indicator ends as soon as data arrives, before the tag request
                    // returns.
                    smartRefreshLayout.finishRefresh(true);
                    if (userIds == null || userIds.isEmpty()) {
                        allAdapter.setNewInstance(data.getList());
                        return;
                    }
                    getUserIdentity(userIds, map -> {
                        // On a full reload the cache is replaced, dropping tags of users no longer
                        // listed; a null map keeps the previous cache.
                        if (map != null) mapUserTag = UserTagUtils.convertUserTag(map);
                        allAdapter.setNewInstance(data.getList());
                    });
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed load-more undoes the increment: failing at page 3 sets it back to 2, so
                // the next load-more asks for 3 again. A failed full reload only ends the refresh
                // and keeps the rows.
                if (isLoad) {
                    page--;
                    allAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    //点赞/取消点赞
    public void getSetLike(int type, PersonalInfo.ListDTO listDTO, int position) {
        SlcNu.getInstance().create(ExploreService.class)
                .getLike(SlcParam.newBuilder()
                        .put("type", type)
                        .put("dataId",listDTO.getId())
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        if (data == null)return;
                        try {
                            if (TextUtils.isEmpty(data.toString())) return;
                            // The count is parsed as a double and printed with no decimals, so
                            // "12.0" becomes "12"; text that is not a number throws and is
                            // swallowed, leaving the row unchanged.
                            double attentionNum = Double.valueOf(data.toString());
                            String likeNum = String.format("%.0f",attentionNum);
                            if (listDTO.getLikeStatus() ==1) {
                                listDTO.setLikeStatus(0);
                                listDTO.setLikeNum(likeNum);
                            } else {
                                listDTO.setLikeStatus(1);
                                listDTO.setLikeNum(likeNum);
                            }
                            allAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PoiTabChangeEvent event) {
        if (event == null) return;
        // Only tab position 1 reloads this list, starting again from page 1.
        if (event.tabPosition == 1) {
            page = 1;
            getActivityBottonList(mapPoiId,false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Patches one row from an intent: the row whose id matches the "id" extra gets likeStatus 0
     * when "isLiked" is true and 1 otherwise, plus the like and comment counts.
     */
    private void updateItemState(Intent intentEvent) {
        if (intentEvent == null) return;
        if (allAdapter == null || allAdapter.getData().isEmpty()) return;
        try {
            long id = intentEvent.getLongExtra("id", 0);
            boolean isLike =  intentEvent.getBooleanExtra("isLiked", false);
            String zanSize =  intentEvent.getStringExtra("zanSize");
            String cmSize =  intentEvent.getStringExtra("cmSize");
            String shareSize =  intentEvent.getStringExtra("shareSize");
            int userPosition = 0;
            for(int i = 0; i< allAdapter.getData().size(); i++) {
                PersonalInfo.ListDTO item = allAdapter.getData().get(i);
                if (item.getId() == id) {
                    item.setLikeStatus(isLike ? 0 : 1);
                    item.setLikeNum(zanSize);
                    item.setCommentNum(cmSize);
                    // The share count is overwritten only when the extra is non-empty and not "0".
                    if (!TextUtils.isEmpty(shareSize) && !"0".equals(shareSize)) {
                        item.setShareNum(shareSize);
                    }
                    // Stays 0 when no row matches, so row 0 is redrawn even if nothing changed.
                    userPosition = i;
                    break;
                }
            }
            allAdapter.notifyItemChanged(userPosition);
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpDymItremEvent event) {
        if (event == null) return;
        // The event's intent carries the extras that updateItemState reads.
        updateItemState(event.getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActEventEvent event) {
        // Any ActEventEvent reloads the list from page 1.
        page = 1;
        getActivityBottonList(mapPoiId,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActCloseEvent event) {
        // Also posted by deleteDynItem, so a successful delete reloads this list from page 1.
        page = 1;
        getActivityBottonList(mapPoiId,false);
    }

    //删除动态请求
    public void deleteDynItem(long id) {
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder().put("id",id).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object o) {
                        ToastUtils.showShort("删除成功");
                        EventBus.getDefault().post(new ActCloseEvent());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort( "删除失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActRclvEvent event) {
        // isScroll mirrors the event's isAtTop value, which decides whether the touch listener
        // lets the list scroll.
        if (event.isAtTop()) {
            isScroll = true;
        } else  {
            isScroll = false;
        }
    }

    /**
     * Loads identity tags for the given ids and passes the list on success or null on failure, so
     * callers' rows still get added when the request fails.
     */
    private void getUserIdentity(String userIds, UserTagListener listener) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getIdentityByUserIdList(userIds)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> data) {
                        listener.onUserTagLoaded(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        listener.onUserTagLoaded(null);
                    }
                });
    }
}
