/*
 * Shows a paged list of shared posts for one activity id and location in a RecyclerView, with
 * load-more but no pull-to-refresh. The fragment registers with EventBus and requests page 1 in
 * onCreate, and unregisters in onDestroy. The adapter and refresh layout are built later, in
 * onViewCreated. Row clicks lead to a like request, the detail screen or sharing. EventBus
 * messages keep rows in step with changes made elsewhere and can restart the list from page 1. The
 * field page is shared by load-more, failure rollback and reset, so all requests read whatever
 * value it holds when they are sent.
 */
package android.slc.explore.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.slc.activity.entity.ActEventEvent;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.event.ExpDymItremEvent;
import android.slc.dynamics.ui.main.ExpOtherHomeAdapter;
import android.slc.explore.R;
import android.slc.explore.repository.ExploreService;
import android.slc.explore.ui.event.ActShareNoDataEvent;
import android.slc.explore.ui.event.OtherRclvEvent;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpActShareFragment extends Fragment {

    private SmartRefreshLayout smartRefreshLayout;
    private ExpOtherHomeAdapter listAdapter;
    /**
     * The one-based page number sent with each request; load-more raises it, a failed load-more
     * lowers it again, and ActEventEvent resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private long shareActivityId = 0;
    private LatLng mLatLng;
    /**
     * Holds the post most recently passed to sharing.
     */
    private PersonalInfo.ListDTO listData;
    /**
     * Row of the last clicked item; the like response reads it when it arrives, so it acts on
     * whichever row was clicked last.
     */
    private int currentClickPst;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exp_fragment_activity_share, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a second onCreate on the same instance does not register twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first request starts here, before onViewCreated has built the adapter and refresh
        // layout.
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.phRcl);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        smartRefreshLayout = view.findViewById(R.id.at_swipe);

        // Only load-more is offered; a reload from the first page comes only from an
        // ActEventEvent.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        listAdapter = new ExpOtherHomeAdapter();
        recyclerView.setAdapter(listAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list cannot move further up, so the
                // event is posted on every scroll callback while the list is at its top.
                if (!recyclerView.canScrollVertically(-1)) {//到达顶部
                    EventBus.getDefault().post(new OtherRclvEvent(true));
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back if it fails.
                page = page + 1;
                getActivityBottonList(shareActivityId, true);
                EventBus.getDefault().post(new OtherRclvEvent(false));
            }
        });
        // Type 1 likes, type 2 opens the details screen with zero coordinates, type 4 shares; any
        // other type is ignored.
        listAdapter.setOnThreeDataClickListener((listDTO, type, position,info) -> {
            currentClickPst = position;
            switch (type) {
                case 1:
                    // The like request always uses type 1, whatever the current like state of the
                    // post.
                    getSetLike(1, listDTO.getId());
                    break;

                case 2:
                    startActivity(new Intent(getActivity(), DtDetailsActivity.class).putExtra("latitude", 0).putExtra("longitude", 0).putExtra("id", listDTO.getId()));
                    break;
                case 4:
                    listData = listDTO;
                    ShareDynamicUtils.Share(getActivity(), listDTO);
                    break;
            }
        });
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments the id stays 0 and mLatLng stays null.
        shareActivityId = 0;
        if (arguments != null) {
            shareActivityId = arguments.getLong("activityId", shareActivityId);
            mLatLng = arguments.getParcelable("latLng");
        }
        getActivityBottonList(shareActivityId, false);
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field. The condition map
     * carries the id and coordinates, while page and size travel beside it. Example: page 3 with
     * size 10 asks for the third block of ten posts. A load-more appends to the list; a first load
     * replaces it.
     */
    public void getActivityBottonList(long shareActivityId, boolean isLoad) {
        Map map = new HashMap();
        map.put("shareActivityId", shareActivityId);
        // mLatLng must be set before this runs.
        map.put("latitude", mLatLng.latitude);
        map.put("longitude", mLatLng.longitude);
        SlcNu.getInstance()
                .create(ExploreService.class)
                .queryTanSuoActivityList(SlcParam.newBuilder()
                        .put("condition", map)
                        .put("page", page)
                        .put("size", pageSize)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo personalInfo) {
                        // A null, missing or empty list counts as no data. On load-more this turns
                        // loading off and announces it. An empty first page clears the list.
                        if (personalInfo == null || personalInfo.getList() == null || personalInfo.getList().isEmpty()) {
                            if (isLoad) {
                                smartRefreshLayout.setEnableLoadMore(false);
                                EventBus.getDefault().post(new ActShareNoDataEvent());
                            } else if (listAdapter != null) {
                                listAdapter.setNewInstance(null);
                            }
                        } else {
                            if (isLoad) {
                                listAdapter.addData(personalInfo.getList());
                            } else {
                                listAdapter.setNewInstance(personalInfo.getList());
                            }
                        }

                        // The footer is closed after both the data and the empty outcome; a first
                        // load has no footer to close.
                        if (isLoad) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // A failed first load leaves the current list and page unchanged.
                        if (isLoad) {
                            page = page - 1;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });

    }

    //动态点赞
    public void getSetLike(int type, long dataId) {
        // A success flips the clicked row in likeStatChange; a failure calls it with 0, which
        // changes nothing.
        SlcNu.getInstance()
                .create(ExploreService.class)
                .getLike(SlcParam.newBuilder()
                        .put("type", type)
                        .put("dataId", dataId)
                        .build())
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

    /**
     * Only codeType 1 changes anything. Example: status 1 with count "5" becomes status 0 with
     * "6"; status 0 with "5" becomes status 1 with "4". A like count that is not a whole number
     * makes Integer.valueOf throw.
     */
    private void likeStatChange(int codeType) {
        int position = currentClickPst;
        if (codeType == 1) {
            int likeStatus = listAdapter.getData().get(position).getLikeStatus();
            int likeNum = Integer.valueOf(listAdapter.getData().get(position).getLikeNum());
            if (likeStatus == 1) {
                listAdapter.getData().get(position).setLikeStatus(0);
                listAdapter.getData().get(position).setLikeNum("" + (likeNum + 1));
            } else {
                listAdapter.getData().get(position).setLikeStatus(1);
                listAdapter.getData().get(position).setLikeNum("" + (likeNum - 1));
            }
            listAdapter.notifyItemChanged(position);
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no events reach this fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    //同步数据
    private void updateItemState(Intent intent) {
        // Copies like, comment and share state from an Intent into the matching post and redraws
        // that row. Nothing happens when the list is empty.
        if (intent == null) return;
        if (listAdapter == null || listAdapter.getData().isEmpty()) return;
        try {
            long postId = intent.getLongExtra("id", 0);
            boolean isLiked = intent.getBooleanExtra("isLiked", false);
            String zanNum = intent.getStringExtra("zanSize");
            String comNum = intent.getStringExtra("cmSize");
            String shareNum = intent.getStringExtra("shareSize");
            // A missing share count counts as "0", and the check below never writes "0" or an
            // empty value, so an existing share count is kept in those cases.
            if (shareNum == null) {
                shareNum = "0";
            }
            int index = 0;
            // Only the first post whose id matches is updated; the loop stops there.
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                PersonalInfo.ListDTO post = listAdapter.getData().get(i);
                if (post.getId() == postId) {
                    index = i;
                    // isLiked true stores status 0 and false stores 1, the same pairing
                    // likeStatChange uses when it raises the count.
                    post.setLikeStatus(isLiked ? 0 : 1);
                    post.setLikeNum(zanNum);
                    post.setCommentNum(comNum);
                    if (!(TextUtils.isEmpty(shareNum) || "0".equals(shareNum))) {
                        post.setShareNum(shareNum);
                    }
                    break;
                }
            }
            listAdapter.notifyItemChanged(index);
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpDymItremEvent eventData) {
        if (eventData == null) {
            return;
        }
        updateItemState(eventData.getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActEventEvent eventData) {
        // Resets paging and turns load-more back on, since an earlier empty page may have switched
        // it off, then reloads page 1 so the list is replaced.
        page = 1;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        getActivityBottonList(shareActivityId, false);
    }
}
