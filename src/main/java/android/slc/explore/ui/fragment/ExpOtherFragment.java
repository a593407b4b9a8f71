/*
 * Shows another user's posts in a paged list and keeps its scrolling in step with the enclosing
 * screen through the default EventBus. On creation it registers for events, reads the user id from
 * the arguments and requests page 1. Each response either replaces or extends the adapter's data,
 * depending on whether it was a refresh or a load-more. After a non-empty page it posts the first
 * listed item and a friend status on the bus. Top-bar events and the list's own drag direction set
 * isScrollTop and isScroll, which decide whether the list takes touches and whether
 * pull-to-refresh is on. Adapter clicks store the row index in currentClickPst so that a later
 * like response updates that row.
 */
package android.slc.explore.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.event.ExpDymItremEvent;
import android.slc.dynamics.ui.main.ExpOtherHomeAdapter;
import android.slc.explore.R;
import android.slc.explore.repository.ExploreService;
import android.slc.explore.ui.event.FriendStatusEvent;
import android.slc.explore.ui.event.OtherEvent;
import android.slc.explore.ui.event.OtherRclvEvent;
import android.slc.explore.ui.event.OtherScondBarEvent;
import android.slc.explore.ui.event.OtherTopBarEvent;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他人信息页
 */
public class ExpOtherFragment extends Fragment {

    /**
     * Page numbers start at 1. A refresh resets it to 1 and a load-more increments it before the
     * request. A failed load-more decrements it again, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Sent as "size" with every list request.
     */
    private int pageSize = 10;

    //适配器
    private ExpOtherHomeAdapter listAdapter;
    /**
     * These views and the adapter are assigned in onViewCreated. The first request, though, is
     * issued from onCreate, and its response handler uses them.
     */
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llNoData;

    //记录点击那个条目
    private int currentClickPst;
    private PersonalInfo.ListDTO listData;

    /**
     * While false, the touch listener returns true, which consumes the event so the list does not
     * scroll. It starts false, and an OtherScondBarEvent sets it true.
     */
    private boolean isScroll = false;
    /**
     * Set true by an at-top OtherTopBarEvent and false by any OtherScondBarEvent. Only while it is
     * true does the drag direction change isScroll.
     */
    private boolean isScrollTop = false;


    /**
     * Stays 0 when the fragment has no arguments.
     */
    private Long otherId;

    private LatLng mLatLng;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exp_fragment_other, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before any view exists, so the request below is already under way when
        // onViewCreated runs.
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.at_swipe);
        recyclerView = view.findViewById(R.id.phRcl);
        llNoData = view.findViewById(R.id.llNoData);

        smartRefreshLayout.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        // Pull-to-refresh stays off until an OtherTopBarEvent reports that the top has been
        // reached.
        smartRefreshLayout.setEnableRefresh(false);
        //禁用滑动上拉/加载更多
        smartRefreshLayout.setEnableLoadMore(false);

        //触摸监听，在顶部时根据滑动方向决定是否拦截
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            // Y of the last ACTION_DOWN. Every MOVE compares against this point, not against the
            // previous move.
            double y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    y = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Dragging down while at the top lets the list take touches. For example, down
                    // at 300 and a move to 340 sets isScroll true, so the listener returns false.
                    // Dragging up sets isScroll false, and touches are consumed.
                    if (event.getY() > y) {
                        if (isScrollTop) {
                            isScroll = true;
                        }
                    } else {
                        if (isScrollTop) {
                            isScroll = false;
                        }
                    }
                }
                return !isScroll;
            }
        });

        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new ExpOtherHomeAdapter("6");
        listAdapter.setMe(false);
        recyclerView.setAdapter(listAdapter);
        //判断画面是否在顶部
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                OtherRclvEvent event = null;
                //判断RecyclerView是否滑到顶部
                if (!recyclerView.canScrollVertically(-1)) {
                    event = new OtherRclvEvent(true);
                } else {
                    event = new OtherRclvEvent(false);
                }
                EventBus.getDefault().post(event);
            }
        });

        // 下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the page makes the response replace the list instead of appending to it.
            page = 1;
            getActivityBottonList(otherId, false);
        });
        // 上拉加载更多
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getActivityBottonList(otherId, true);
        });

        listAdapter.setOnThreeDataClickListener((listData, type, i, itemPosition) -> {
            // Type 2 opens the details screen for the item, type 1 sends a like request whose
            // result is applied to row i, type 4 shares the item, and other types do nothing.
            currentClickPst = i;

            switch (type) {
                case 2:
                    // The coordinates are put as int extras of 0; mLatLng is not used here.
                    startActivity(new Intent(getActivity(), DtDetailsActivity.class).putExtra("latitude", 0).putExtra("longitude", 0).putExtra("id", listData.getId()));
                    break;
                case 1:
                    // Type 1 is sent whether the item is currently liked or not. The local flip of
                    // status and count happens only in likeStatChange.
                    getSetLike(1, listData.getId());
                    break;
                case 4:
                    this.listData = listData;
                    ShareDynamicUtils.Share(getActivity(), listData);
                    break;
                default:
                    break;
            }
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        otherId = 0L;
        if (bundle != null) {
            // getLong yields 0 when the key is absent.
            otherId = bundle.getLong("otherId");
            mLatLng = bundle.getParcelable("latLng");
        }
        //根据用户id查询列表
        getActivityBottonList(otherId, false);
    }

    /**
     * 根据用户id查询用户列表信息
     *
     * @param userId
     * @param isLoadMore
     */
    public void getActivityBottonList(Long userId, boolean isLoadMore) {
        // The filter is nested under "condition" next to "page" and "size". clazz is always 3
        // here.
        Map<String, Object> condition = new HashMap<>();
        condition.put("userId", userId);
        condition.put("clazz", 3);
        SlcNu.getInstance().
                create(ExploreService.class).
                queryTanSuoOtherList(SlcParam.newBuilder()
                        .put("condition", condition)
                        .put("page", page)
                        .put("size", pageSize).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo data) {
                        // A null response, a null list and an empty list all go to the no-data
                        // branch below.
                        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                            llNoData.setVisibility(View.GONE);
                            //adapter内置加载更多停止
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                            //有数据
                            if (isLoadMore) {
                                //加载更多则直接扔进去
                                listAdapter.addData(data.getList());
                            } else {
                                //刷新
                                smartRefreshLayout.finishRefresh(true);
                                // Replaces the whole data set, which also resets the adapter's
                                // load-more state.
                                listAdapter.setNewInstance(data.getList());
                            }
                            // Posts the first item of the whole adapter list, which after a
                            // load-more is still the first row of page 1.
                            if (!listAdapter.getData().isEmpty()) {
                                OtherEvent otherEvent = new OtherEvent(listAdapter.getData().get(0));
                                EventBus.getDefault().post(otherEvent);
                            }
                            // Unlike the event above, this takes the friend status from the first
                            // item of the page just received.
                            FriendStatusEvent friendStatusEvent = new FriendStatusEvent(data.getList().get(0).getFriendStatus());
                            EventBus.getDefault().post(friendStatusEvent);
                        } else {
                            //如果无数据
                            if (!isLoadMore) {
                                //刷新
                                smartRefreshLayout.finishRefresh();
                                // An empty first page clears the list and shows the empty view. An
                                // empty later page only marks load-more as finished.
                                listAdapter.setNewInstance(null);
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                listAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isLoadMore) {
                            // Undoes the increment made before the request.
                            page--;
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                        }
                    }
                });
    }


    //点赞取消点赞
    public void getSetLike(int type, long dataId) {
        // Toggling goes through likeStatChange: success flips the clicked row locally, and failure
        // passes 0, which changes nothing.
        SlcNu.getInstance().create(ExploreService.class).getLike(SlcParam.newBuilder()
                .put("type", type)
                .put("dataId", dataId).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        likeStatChange(1);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        likeStatChange(0);
                    }
                });
    }

    //点赞状态变化
    private void likeStatChange(int type) {
        //当前点击的位置
        int i = currentClickPst;
        //请求成功
        if (type == 1) {
            //0-已点赞、1-未点赞
            int likeStatus = listAdapter.getData().get(i).getLikeStatus();
            // The count is held as a string. Example: status 1 with "5" becomes status 0 with "6";
            // status 0 with "5" becomes status 1 with "4".
            int likeNum = Integer.valueOf(listAdapter.getData().get(i).getLikeNum());
            if (likeStatus == 1) {
                listAdapter.getData().get(i).setLikeStatus(0);
                //点赞数加一
                listAdapter.getData().get(i).setLikeNum((likeNum + 1 + ""));
            } else {
                listAdapter.getData().get(i).setLikeStatus(1);
                //点赞数减一
                listAdapter.getData().get(i).setLikeNum((likeNum - 1 + ""));
            }
            listAdapter.notifyItemChanged(i);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies the state carried back in an ExpDymItremEvent intent to the row with the same id. It
     * copies the like status (isLiked true becomes 0), the like count and the comment count. The
     * share count is copied only when it is non-empty and not "0". If no id matches, needChange
     * stays 0 and row 0 is redrawn. Any exception is swallowed.
     */
    private void updateItemState(Intent data) {
        if (data == null) {
            return;
        }
        if (listAdapter == null || listAdapter.getData().isEmpty()) {
            return;
        }
        int needChange = 0;
        try {
            long id = data.getLongExtra("id", 0);
            boolean isLiked = data.getBooleanExtra("isLiked", false);
            String isLikedSize = data.getStringExtra("zanSize");
            String commentSize = data.getStringExtra("cmSize");
            String shareSize = data.getStringExtra("shareSize");
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                PersonalInfo.ListDTO personalInfo = listAdapter.getData().get(i);
                if (personalInfo.getId() != id) {
                    continue;
                }
                needChange = i;
                //0-已点赞、1-未点赞
                personalInfo.setLikeStatus(isLiked ? 0 : 1);
                personalInfo.setLikeNum(isLikedSize);
                personalInfo.setCommentNum(commentSize);
                if (!TextUtils.isEmpty(shareSize) && !"0".equals(shareSize)) {
                    personalInfo.setShareNum(shareSize);
                }
                break;
            }
            listAdapter.notifyItemChanged(needChange);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main thread, because it changes adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpDymItremEvent event) {
        if (event == null) {
            return;
        }
        updateItemState(event.getIntent());
    }

    /**
     * Events that are not at the top are ignored. At the top, refresh is enabled and isScroll is
     * reset, so the next drag direction decides who scrolls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherTopBarEvent event) {
        if (!event.isAtTop()) {
            return;
        }
        isScrollTop = true;
        smartRefreshLayout.setEnableRefresh(true);
        isScroll = false;
    }

    /**
     * Acts on every event without reading it. It hands scrolling to the list and turns off
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherScondBarEvent event) {
        isScrollTop = false;
        smartRefreshLayout.setEnableRefresh(false);
        isScroll = true;
    }

}
