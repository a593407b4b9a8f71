/*
 * Shows a paged list of posts tied to one map point and keeps it in step with EventBus events and
 * the user's taps. onCreate registers for events and calls initData, which reads the point id and
 * coordinates from the arguments and requests page 1. Each page response goes through
 * getActivityBottonList: user ids from the page are sent to getUserIdentity, the returned tags are
 * cached in mapUserTag, and only then are the rows handed to the adapter, which reads tags back
 * through its lookup listener. Reload events reset the page and fetch again. ExpDymItremEvent
 * patches one row in place, and ActRclvEvent turns list scrolling on or off.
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
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.entity.PersonalInfo;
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

/**
 * Holds the paging state and the identity-tag cache. The adapter callbacks registered in
 * onViewCreated and the EventBus handlers both read and change that state.
 */
public class ExpLocationFragment extends Fragment {

    private SmartRefreshLayout smartRefreshLayout;
    private AllAdapter allAdapter;
    /**
     * One-based page number sent with each request. Refresh and reload events set it to 1, and
     * load-more increments it before the request. A failed load-more decrements it again, so the
     * next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Fixed request size: each call asks the server for at most 10 rows.
     */
    private int pageSize = 10;
    /**
     * Set to "" in initData and then replaced by the "mapPoiId" argument when arguments exist.
     * Every later reload sends this same value as the list condition.
     */
    private String mapPoiId;
    //列表滑动控制
    private boolean isScroll;
    // 无数据提示
    private LinearLayout llNoData;
    /**
     * Read from the "latLng" argument. It stays null when no arguments were given. Its latitude
     * and longitude are sent as extras each time the details screen is opened.
     */
    private LatLng mLatLng;
    // 用户身份缓存
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();


    /**
     * Inflates the list layout without attaching it to the container, because the fragment manager
     * attaches the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // a repeated onCreate. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first request starts here, before onCreateView and onViewCreated have run.
        initData();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.at_swipe);
        llNoData = view.findViewById(R.id.llNoData);
        RecyclerView recyclerView = view.findViewById(R.id.phRcl);
        // Returning true consumes the touch, so the RecyclerView never scrolls while isScroll is
        // false. isScroll starts false, so the list stays fixed until an ActRclvEvent reports that
        // it is at the top.
        recyclerView.setOnTouchListener((v, event) -> {
            if (!isScroll) {
                return true; // 拦截触摸事件，禁止滑动
            } else {
                return false; // 允许事件继续传递，允许滑动
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        allAdapter = new AllAdapter(true, "5");
        recyclerView.setAdapter(allAdapter);
        //用户身份接口
        allAdapter.setOnGetUserTagListener(new AllAdapter.OnGetUserTagListener() {
            @Override
            public List<UserIdentityEntity.Item> onGetUserTag(Long userId) {
                // Returns an empty list instead of null when the cache is empty or has no entry
                // for the user, so the adapter always gets a list to render.
                if ((mapUserTag == null) || (mapUserTag.isEmpty())) return new ArrayList<>();
                if (mapUserTag.get(userId) == null) return new ArrayList<>();
                return mapUserTag.get(userId);
            }
        });
        smartRefreshLayout.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        // Pull-to-refresh and the layout's own load-more are both switched off. New pages come
        // from the adapter's load-more module below, and reloads come from the EventBus handlers.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // A refresh starts again from page 1 and replaces the rows rather than appending to them.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            getActivityBottonList(mapPoiId, false); // 请求数据
        });
        // Advances the page before requesting it. getActivityBottonList appends the rows because
        // isLoad is true.
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getActivityBottonList(mapPoiId, true);
        });

        // The adapter reports an action code. 1 toggles the like, 4 opens the author's home, 6 and
        // 5 open the details screen (6 also asks for the keyboard), and 3 opens the share menu.
        // Any other code does nothing.
        allAdapter.setOnThreeDataClickListener((listDTO, integer, position, content) -> {
            if (integer == 1) {
                // The action code, always 1 on this branch, is passed through as the like
                // request's type.
                getSetLike(integer, listDTO, position);
            } else if (integer == 4) {
                Intent intent = new Intent(getActivity(), OtherHomeActivity.class);
                intent.putExtra("userId", listDTO.getUserId());
                startActivity(intent);
            } else if (integer == 6) {
                // Opens details for this post and sends the fragment's coordinates with it.
                startActivity(new Intent(getContext(), DtDetailsActivity.class)
                        .putExtra("latitude", mLatLng.latitude)
                        .putExtra("longitude", mLatLng.longitude)
                        .putExtra("id", listDTO.getId())
                        .putExtra("showKeyboard", true));
                // When the top activity is a DtDetailsActivity, an event with an empty bundle is
                // posted so that screen's subscribers can react.
                if (ActivityUtils.getTopActivity() instanceof DtDetailsActivity) {
                    DynamicsEvent dynamicsEvent = new DynamicsEvent();
                    Bundle bundle = new Bundle();
                    dynamicsEvent.setBundle(bundle);
                    EventBus.getDefault().post(dynamicsEvent);
                }
            } else if (integer == 5) {
                startActivity(new Intent(getContext(), DtDetailsActivity.class)
                        .putExtra("latitude", mLatLng.latitude)
                        .putExtra("longitude", mLatLng.longitude)
                        .putExtra("id", listDTO.getId()));
                if (ActivityUtils.getTopActivity() instanceof DtDetailsActivity) {
                    DynamicsEvent dynamicsEvent = new DynamicsEvent();
                    Bundle bundle = new Bundle();
                    dynamicsEvent.setBundle(bundle);
                    EventBus.getDefault().post(dynamicsEvent);
                }
            } else if (integer == 3) {
                // The share menu calls back for forwarding, sending to chosen users, delete, edit
                // and report. Each callback closes over this row's listDTO and content.
                ShareDynamicUtils.Share(getActivity(), listDTO, new DialogActionListener() {
                    @Override
                    public void onDialogZhanClicked() {
                        // The cover image is the first comma-separated entry of the image field. A
                        // value with no comma yields the whole string as image[0].
                        String[] image = listDTO.getImage().split(",");
                        long tid = listDTO.getId();
                        PostDetailModel postDetailModel = new PostDetailModel(image[0], tid, null, content, null);
                        ShareModel shareModel = new ShareModel();
                        shareModel.setDynamic(postDetailModel);
                        ShareActivity.Companion.startActivity(getActivity(), shareModel);
                    }
                    @Override
                    public void onUserListClicked(List<DetailsUser> userList, String message) {
                        String[] image = listDTO.getImage().split(",");
                        // Sends one post message per selected user. Each message carries the same
                        // post model plus the typed message, and both result callbacks ignore the
                        // outcome.
                        for (int i = 0; i < userList.size(); i++) {
                            PostDetailModel postDetailModel = new PostDetailModel(image[0], listDTO.getId(), null, content, message);
                            IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(userList.get(i).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onError(int code, String desc) {
                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onDeleteDym(long id) {
                        // Deletion runs only after the user confirms the popup. deleteDynItem just
                        // shows a toast, so the row stays in the list until the next reload.
                        PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                            @Override
                            public void onSure() {
                                deleteDynItem(id);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show(getActivity().getWindow().getDecorView());

                    }

                    // Rebuilds the post's media as LocalMedia entries for the publish screen.
                    // Media type 1 turns each comma-separated image URL into a JPEG entry. Any
                    // other type becomes at most one MP4 entry, with the image field as its
                    // thumbnail.
                    @Override
                    public void onEditDym() {
                        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                        if (listDTO.getMediaType() == 1) {
                            if (!TextUtils.isEmpty(listDTO.getImage())) {
                                String[] imaArray = listDTO.getImage().split(",");
                                for (String url : imaArray) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setMimeType("image/jpeg");
                                    localMedia.setPath(url);
                                    localMedia.setRealPath(url);
                                    localMediaList.add(localMedia);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(listDTO.getVideo())) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setMimeType("video/mp4");
                                localMedia.setPath(listDTO.getVideo());
                                localMedia.setRealPath(listDTO.getVideo());
                                // The thumbnail is set only when the image field is non-empty.
                                // Otherwise the video entry has no thumbnail path.
                                if (!listDTO.getImage().isEmpty()) {
                                    localMedia.setVideoThumbnailPath(listDTO.getImage());
                                }
                                localMediaList.add(localMedia);
                            }
                        }
                        Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                        // When the post has a point, it is copied into a PointInfoBean, with its
                        // numeric id turned into a string, so the publish screen starts with that
                        // location chosen.
                        if (listDTO.getPoi() != null) {
                            PointInfoBean pointInfoBean = new PointInfoBean();
                            pointInfoBean.setId(String.valueOf(listDTO.getPoi().getId()));
                            pointInfoBean.setName(listDTO.getPoi().getName());
                            pointInfoBean.setLatitude(listDTO.getPoi().getLatitude());
                            pointInfoBean.setLongitude(listDTO.getPoi().getLongitude());
                            intent.putExtra("select_location", pointInfoBean);

                        }
                        // The publish screen receives the media list, the text, type 2 and the
                        // post id.
                        intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, localMediaList);
                        intent.putExtra("content", listDTO.getContent());
                        intent.putExtra("type", 2);
                        intent.putExtra("id", listDTO.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onReportClicked() {
                        // Reports the post by its id, passed as a string with a fixed category of
                        // 1.
                        ReportActivity.Companion.startActivity(getActivity(), String.valueOf(listDTO.getId()), 1);
                    }
                });
            }

        });
        // A tap on the row itself opens details by the row's id. The cast assumes every adapter
        // item is a PersonalInfo.ListDTO.
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                long id = ((PersonalInfo.ListDTO) adapter.getData().get(position)).getId();
                getActivity().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                        .putExtra("latitude", mLatLng.latitude)
                        .putExtra("longitude", mLatLng.longitude)
                        .putExtra("id", id));
            }
        });
    }

    /**
     * Reloads from page 1 and replaces the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActEventEvent event) {
        page = 1;
        getActivityBottonList(mapPoiId, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PoiTabChangeEvent event) {
        if (event == null) return;
        // Only a switch to tab 0 reloads the list. Other tab positions leave it unchanged.
        if (event.tabPosition == 0) {
            page = 1;
            getActivityBottonList(mapPoiId, false);
        }
    }


    /**
     * Closing an activity also reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActCloseEvent event) {
        page = 1;
        getActivityBottonList(mapPoiId, false);

    }

    /**
     * Copies the point id and coordinates from the arguments, then makes the first request as a
     * refresh.
     */
    private void initData() {
        Bundle arguments = getArguments();
        mapPoiId = "";
        if (arguments != null) {
            mapPoiId = arguments.getString("mapPoiId");
            mLatLng = arguments.getParcelable("latLng");
        }
        getActivityBottonList(mapPoiId, false);

    }

    /**
     * Sends the condition map, holding the point id and clazz 2, together with page and size. The
     * response is delivered on the Android schedulers set by compose. isLoad decides whether rows
     * are appended (load-more) or replace the list (refresh).
     */
    public void getActivityBottonList(String mapPoiId, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("mapPoiId", mapPoiId);
        map.put("clazz", 2);
        SlcNu.getInstance().create(ExploreService.class)
                .queryTanSuoActivityList(SlcParam.newBuilder()
                        .put("condition", map)
                        .put("page", page)
                        .put("size", pageSize)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo response) {
                        // An empty page has two meanings. On refresh, the list is empty and the
                        // no-data view shows. On load-more, paging has reached the end and
                        // loadMoreEnd stops further load-more calls. An empty refresh clears
                        // the old rows.
                        if (response == null || response.getList() == null || response.getList().isEmpty()) {
                            if (!isLoad) {
                                smartRefreshLayout.finishRefresh();
                                allAdapter.setNewInstance(new ArrayList<>());
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                allAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // A non-empty page hides the no-data view and marks the pending
                            // load-more as done, so the adapter can ask for the next page.
                            llNoData.setVisibility(View.GONE);
                            allAdapter.getLoadMoreModule().loadMoreComplete();
                            for (PersonalInfo.ListDTO li : response.getList()) {
                                // Every incoming row gets poiBoolean set to false before it is
                                // shown.
                                li.setPoiBoolean(false);
                            }
                            //用户身份逻辑
                            String userIds = UserTagUtils.getUserIdList(response.getList(), item ->
                                    String.valueOf(item.getUserId())
                            );

                            // On load-more, the new page's tags are merged into the cache with
                            // putAll, so tags from earlier pages stay. The rows are appended only
                            // after the identity call returns. On failure the callback gets null,
                            // so the rows are still appended, just without new tags.
                            if (isLoad) {
                                if (userIds != null && !userIds.isEmpty()) {
                                    getUserIdentity(userIds, newItems -> {
                                        if (newItems != null) {
                                            HashMap<Long, List<UserIdentityEntity.Item>> newMap =
                                                    UserTagUtils.convertUserTag(newItems);
                                            mapUserTag.putAll(newMap);
                                        }
                                        allAdapter.addData(response.getList());
                                    });
                                } else {
                                    allAdapter.addData(response.getList());
                                }
                            } else {
                                // On refresh, the spinner is stopped first. The tag cache is then
                                // replaced instead of merged, because the previous rows are being
                                // replaced as well.
                                smartRefreshLayout.finishRefresh(true);
                                if (userIds != null && !userIds.isEmpty()) {
                                    getUserIdentity(userIds, newItems -> {
                                        if (newItems != null) {
                                            // This assignment discards tags for users who are no
                                            // longer on screen. If the identity call fails, the
                                            // old map is kept.
                                            mapUserTag = UserTagUtils.convertUserTag(newItems);
                                        }
                                        allAdapter.setNewInstance(response.getList());
                                    });
                                } else {
                                    allAdapter.setNewInstance(response.getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // A failed load-more rolls back the page increment and marks the load as
                        // complete so it can be retried. A failed refresh only stops the spinner
                        // and leaves the rows as they were.
                        if (isLoad) {
                            page--;
                            allAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            smartRefreshLayout.finishRefresh(true);
                        }
                    }
                });

    }

    /**
     * Sends the like toggle and treats the response as the new like count. On success it flips
     * likeStatus locally, so 1 becomes 0 and anything else becomes 1, stores the count and redraws
     * only this row.
     */
    public void getSetLike(int type, PersonalInfo.ListDTO listDTO, int postion) {
        SlcNu.getInstance().create(ExploreService.class)
                .getLike(SlcParam.newBuilder()
                        .put("type", type)
                        .put("dataId", listDTO.getId())
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object response) {
                        if (response == null) {
                            return;
                        }
                        try {
                            if (!TextUtils.isEmpty(response.toString())) {
                                // The count comes back as a number such as 12.0. Formatting with
                                // %.0f turns it into "12". A non-numeric response throws, and the
                                // row is left unchanged.
                                String bainum = String.format("%.0f", Double.valueOf(response.toString()));
                                if (listDTO.getLikeStatus() == 1) {
                                    listDTO.setLikeStatus(0);
                                    listDTO.setLikeNum(bainum);
                                } else {
                                    listDTO.setLikeStatus(1);
                                    listDTO.setLikeNum(bainum);
                                }
                                allAdapter.notifyItemChanged(postion);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    /**
     * Unregisters here to match the registration in onCreate, so EventBus no longer delivers
     * events to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 更新单个动态条目的状态（点赞、评论、分享）
     */
    private void updateItemState(Intent intent) {
        // Does nothing when there is no intent or the adapter has no rows to patch.
        if (intent == null) return;
        if (allAdapter == null || allAdapter.getData().isEmpty()) return;

        try {
            // The id defaults to 0 when the extra is missing. If no row matches, updatePos stays 0
            // and row 0 is redrawn without any change.
            long id = intent.getLongExtra("id", 0);
            boolean isLiked = intent.getBooleanExtra("isLiked", false);
            String zanSize = intent.getStringExtra("zanSize");
            String cmSize = intent.getStringExtra("cmSize");
            String shareSize = intent.getStringExtra("shareSize");

            int updatePos = 0;
            List<PersonalInfo.ListDTO> data = allAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                PersonalInfo.ListDTO item = data.get(i);
                if (item.getId() == id) {
                    updatePos = i;
                    // A true isLiked is stored as likeStatus 0 and false as 1. The like and
                    // comment counts are copied straight from the extras.
                    item.setLikeStatus(isLiked ? 0 : 1);
                    item.setLikeNum(zanSize);
                    item.setCommentNum(cmSize);
                    // The share count is replaced only when the extra is non-empty and not "0".
                    // For example, "0" keeps the row's current share count.
                    if (!TextUtils.isEmpty(shareSize) && !"0".equals(shareSize)) {
                        item.setShareNum(shareSize);
                    }
                    break;
                }
            }
            allAdapter.notifyItemChanged(updatePos);
        } catch (Exception e) {
        }
    }

    /**
     * Ignores a null event and passes the carried intent to updateItemState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpDymItremEvent event) {
        if (event == null) return;
        updateItemState(event.getIntent());
    }

    /**
     * Asks the server to delete the post and shows a toast with the result. The adapter's rows are
     * not changed here.
     */
    public void deleteDynItem(long id) {
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id", id)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object response) {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActRclvEvent event) {
        // Sets isScroll to match isAtTop, which decides whether the touch listener lets the list
        // scroll.
        if (event.isAtTop()) {
            //到顶部时才允许列表滑动
            isScroll = true;
        } else {
            isScroll = false;
        }
    }

    // 用户身份请求方法
    private void getUserIdentity(String userIds, UserTagListener listener) {
        // Requests identity tags for the comma-joined user id string. Success passes the list to
        // the listener and failure passes null. Because of that, callers always get exactly one
        // callback and can add their rows either way.
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getIdentityByUserIdList(userIds)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> response) {
                        listener.onUserTagLoaded(response);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        listener.onUserTagLoaded(null);
                    }
                });
    }

}
