/*
 * Shows a paged list of dynamic posts inside the search screen, taking the query text, scenario
 * id, search flag and coordinates from the host MainSearchActivity. loadData asks the view model
 * for the page held in pageLiveData. The userInfoLiveData observer then advances the page counter
 * and either replaces or appends the list, sending the page through a user-identity lookup first
 * when its posts carry user ids, so that tags reach mapUserTag before the rows appear. Item
 * actions record the tapped post in listData, tvData and mPosation, and the like observer and the
 * share, report, delete and edit listeners registered in onResume act on that record. Results from
 * the detail screen and DynamicCommentEvent posts patch matching rows in place.
 */
package android.slc.dynamics.ui.search;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.dynamics.R;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.UserTagUtils;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.databinding.ActivityFragmentBinding;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.main.WebsiteAdapter;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.event.DynamicCommentEvent;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.slc.message.util.IMMessageUtil;
import android.slc.video.AutoPlayUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态 话题 分享 所有 fragment
 */
public class ActivityFragment extends AppMvvmBaseFragment<ActivityFragmentBinding, AllVm> {
    /**
     * Search parameters are copied from the host activity in onBindViewLater and updated when a
     * new search is clicked, and every page request sends them unchanged.
     */
    public String mScenarioId;
    public String mIsSearch;
    public double mLatitude;
    public double mLongitude;
    /**
     * Next page to request: reset to 1 on refresh or a new search, and raised by one each time a
     * page result arrives, whatever that result holds.
     */
    private Integer mPage = 1;
    /**
     * Decides whether the next page result replaces the list (true) or is appended to it (false),
     * and is set before each request.
     */
    private boolean isRefresh = false;
    private AllAdapter allAdapter;
    /**
     * The post, text and adapter row from the last item action. The like observer and the dialog
     * listeners read these, so an item action has to set them first.
     */
    private PersonalInfo.ListDTO listData;
    private String tvData;
    private Integer mPosation = 0;
    /**
     * Maps a user id to its identity tags. It is replaced on a first-page result and merged into
     * on later pages.
     */
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();
    private AutoPlayUtils autoPlayUtils;
    public String mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEventReceiver = true;
    }

    @Override
    public Object setContentView() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        autoPlayUtils = new AutoPlayUtils();
        // These casts assume the host is MainSearchActivity; any other host throws
        // ClassCastException here.
        mIsSearch = ((MainSearchActivity) getActivity()).mIsSearch;
        mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;
        mLatitude = ((MainSearchActivity) getActivity()).mLatitude;
        mLongitude = ((MainSearchActivity) getActivity()).mLongitude;
        mContent = ((MainSearchActivity)getActivity()).pageUpdata.getValue();

        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        getDataBinding().slOnRefresh.setEnableRefresh(true);
        // The first page is requested with whatever page value the view model already holds, and
        // the result is handled by the userInfoLiveData observer registered further down.
        loadData(viewModel.pageLiveData.getValue());
        allAdapter = new AllAdapter("2");
        getDataBinding().rvActLayout.setAdapter(allAdapter);
        ((SimpleItemAnimator) getDataBinding().rvActLayout.getItemAnimator()).setSupportsChangeAnimations(false);
        allAdapter.setEmptyView(R.layout.adapter_search_empty);

        getDataBinding().rvActLayout.setAnimation(null);

        // The adapter asks for tags one user id at a time, and an empty list is returned instead
        // of null when the map is empty or has no entry for that id.
        allAdapter.setOnGetUserTagListener(id -> {
            if (mapUserTag == null || mapUserTag.isEmpty()) {
                return new ArrayList<>();
            }
            List<UserIdentityEntity.Item> tag = mapUserTag.get(id);
            if (tag == null) {
                return new ArrayList<>();
            }
            return tag;
        });

        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the row body opens the details screen with the keyboard hidden.
                long id = ((PersonalInfo.ListDTO) adapter.getData().get(position)).getId();
                openDtDetailsActivity(mLatitude, mLongitude, id, false);

            }
        });

        ((MainSearchActivity) getActivity()).isClickSearch.observe(this, new Observer<Integer>() {
            // Each search click starts again from page 1 with the host's current query and
            // scenario, and it forces mIsSearch to "1", so later refreshes and load-mores also run
            // as a search.
            @Override
            public void onChanged(Integer integer) {
                mContent =((MainSearchActivity)getActivity()).pageUpdata.getValue();
                mIsSearch = "1";
                mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;
                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });

        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a 2000 ms delay whether or not the request has returned.
                getDataBinding().slOnRefresh.finishRefresh(2000);
                // Unlike a search click, a pull refresh keeps the current mIsSearch and
                // mScenarioId and only reads the query text again.
                mContent = ((MainSearchActivity)getActivity()).pageUpdata.getValue();
                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });

        viewModel.likeStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // The count comes back as a numeric string and "%.0f" drops the fraction, so
                    // "12.0" becomes "12".
                    String likeNum = String.format("%.0f", Double.valueOf(Double.valueOf(s)));
                    // The status is flipped from its stored value, 1 to 0 or 0 to 1, not read from
                    // the response, and only the row saved in mPosation is redrawn.
                    if (listData.getLikeStatus() == 1) {
                        listData.setLikeStatus(0);
                        listData.setLikeNum(likeNum);
                    } else {
                        listData.setLikeStatus(1);
                        listData.setLikeNum(likeNum);
                    }
                    allAdapter.notifyItemChanged(mPosation);
                }
            }
        });

        // Load-more asks for the page now stored in pageLiveData, which the result observer has
        // already advanced.
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isRefresh = false;
            loadData(viewModel.pageLiveData.getValue());

        });
        // Every result, even a null one, first completes the load-more state and advances the
        // page. For example, after page 1 arrives, mPage becomes 2 and the next load-more asks for
        // page 2.
        viewModel.userInfoLiveData.observe(this, info -> {
            allAdapter.getLoadMoreModule().loadMoreComplete();
            mPage++;
            viewModel.pageLiveData.setValue(mPage);
            if (info != null) {
                // If the posts produce a non-empty id list, the page goes through getUserIdentity,
                // so the list and its tags arrive together in userIdentityLiveData. Otherwise the
                // list is set or appended directly.
                String userIdList = UserTagUtils.getUserIdList(info.getList(),
                        item -> String.valueOf(item.getUserId()));
                if (isRefresh) {
                    if (userIdList != null && !userIdList.isEmpty()) {
                        viewModel.getUserIdentity(userIdList, info.getList(), true);
                    } else {
                        allAdapter.setNewInstance(info.getList());
                    }
                } else {
                    if (info.getList() != null) {
                        if (userIdList != null && !userIdList.isEmpty()) {
                            viewModel.getUserIdentity(userIdList, info.getList(), false);
                        } else {
                            allAdapter.addData(info.getList());
                        }

                    } else {
                        // An appended page with a null list marks load-more as ended, so no
                        // further pages are requested.
                        allAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else {
                // A null result redraws the current rows and ends load-more.
                allAdapter.notifyDataSetChanged();
                allAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        viewModel.userIdentityLiveData.observe(this, dtIndexUserProfileListWrapper -> {
            // The first-load flag is the boolean passed to getUserIdentity. True replaces the tag
            // map (only when tags came back) and the whole list, while false merges the tags and
            // appends the posts.
            if (dtIndexUserProfileListWrapper.getFirstLoad()) {
                if (dtIndexUserProfileListWrapper.getUserIdentity() != null) {
                    mapUserTag = UserTagUtils.convertUserTag(dtIndexUserProfileListWrapper.getUserIdentity());
                }
                allAdapter.setNewInstance(dtIndexUserProfileListWrapper.getDataList());
            } else {
                if (dtIndexUserProfileListWrapper.getUserIdentity() != null) {
                    HashMap<Long, List<UserIdentityEntity.Item>> map = UserTagUtils.convertUserTag(dtIndexUserProfileListWrapper.getUserIdentity());
                    // putAll overwrites entries for user ids already in the map with the newer
                    // tags.
                    mapUserTag.putAll(map);
                }
                allAdapter.addData(dtIndexUserProfileListWrapper.getDataList());
            }
        });
        allAdapter.setOnThreeDataClickListener(new WebsiteAdapter.OnThreeDataClickListener() {
            @Override
            public void onItemClick(PersonalInfo.ListDTO listData, Integer type, Integer position, String tvData) {
                // Stored so that the like observer and the dialog listeners know which post and
                // row the action refers to.
                ActivityFragment.this.listData = listData;
                ActivityFragment.this.tvData = tvData;
                ActivityFragment.this.mPosation = position;
                // Type 1 requests a like toggle, 3 opens sharing, 5 opens details and 6 opens
                // details with the keyboard shown. Any other type only records the selection.
                if (type == 1) {
                    viewModel.getSetLike(1, listData.getId());
                } else if (type == 3) {
                    ShareDynamicUtils.Share(getActivity(), listData);
                } else if (type == 5) {
                    openDtDetailsActivity(mLatitude, mLongitude, listData.getId(), false);
                } else if (type == 6) {
                    openDtDetailsActivity(mLatitude, mLongitude, listData.getId(), true);
                }
            }
        });

        getDataBinding().rvActLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only linear layout managers are handled. The visible range and the player view
                // id go to AutoPlayUtils on each scroll-state change so it can pick which video to
                // play.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    autoPlayUtils.onScrollPlayVideo(recyclerView, R.id.pv_player,
                            linearManager.findFirstVisibleItemPosition(),
                            linearManager.findLastVisibleItemPosition(), newState);

                }
            }
        });
        // The refresh layout's own load-more is turned off, and paging comes from the adapter's
        // load-more module instead.
        getDataBinding().slOnRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These listeners are registered on DynamicShare each time the fragment resumes, and each
        // one reads the post saved by the last item action.
        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                // The first entry of the comma-separated image string is used as the preview, so
                // "a.jpg,b.jpg" gives "a.jpg".
                String[] split = listData.getImage().split(",");
                long id = listData.getId();
                PostDetailModel p = new PostDetailModel(split[0], id, null, tvData, null);
                ShareModel s = new ShareModel();
                s.setDynamic(p);
                ShareActivity.Companion.startActivity(getActivity(), s);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> listUsers, String content) {
                String[] split = listData.getImage().split(",");

                // One post message is sent per chosen user, each carrying the same post, text and
                // optional content, and the outcome is only logged.
                for (int i = 0; i < listUsers.size(); i++) {
                    PostDetailModel p = new PostDetailModel(split[0], listData.getId(), null, tvData, content);
                    IMMessageUtil
                            .INSTANCE
                            .sendPostMessage(String.valueOf(listUsers.get(i).getUserid()), p, true, new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    LogUtils.e("TAGdsadsadsa", "onSuccess: 成功");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    LogUtils.e("TAGdsadsadsa", "onError: 失败");
                                }
                            }, null);
                }


            }
        });

        DynamicShare.setReportActionListener(new DynamicShare.ReportActionListener() {
            @Override
            public void onReportClicked() {
                ReportActivity.Companion.startActivity(getActivity(), String.valueOf(listData.getId()), 1);
            }
        });

        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long itemId) {
                // Deletion waits for confirmation. Only onSure calls deleteDynItem, using the id
                // given by the dialog instead of listData.
                PopupUtils.Companion.getINSTANCE()
                        .popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                            @Override
                            public void onSure() {
                                viewModel.deleteDynItem(itemId);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show(getActivity().getWindow().getDecorView());
            }
        });

        DynamicShare.setEditActionListener(new DynamicShare.EditActionListener() {
            @Override
            public void onEditClicked() {
                // Rebuilds the post's media for the publish screen. With mediaType 1, each
                // comma-separated image becomes a JPEG entry; otherwise a single MP4 entry is
                // built from the video path, with the image string as its thumbnail when that
                // string is non-empty.
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                if (listData.getMediaType() == 1) {
                    if (!TextUtils.isEmpty(listData.getImage())) {
                        String[] split = listData.getImage().split(",");

                        for (String str : split) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(str);
                            localMedia.setRealPath(str);
                            selectList.add(localMedia);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(listData.getVideo())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setMimeType("video/mp4");
                        localMedia.setPath(listData.getVideo());
                        localMedia.setRealPath(listData.getVideo());
                        if (!listData.getImage().isEmpty()) {
                            localMedia.setVideoThumbnailPath(listData.getImage());
                        }
                        selectList.add(localMedia);
                    }
                }

                // The location, media list, text, a type value of 2 and the post id are passed to
                // the publish screen as extras.
                Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                if (listData.getPoi() != null) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(String.valueOf(listData.getPoi().getId()));
                    pointInfoBean.setName(listData.getPoi().getName());
                    pointInfoBean.setLatitude(listData.getPoi().getLatitude());
                    pointInfoBean.setLongitude(listData.getPoi().getLongitude());

                    intent.putExtra("select_location", pointInfoBean);
                }
                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, selectList);
                intent.putExtra("content", listData.getContent());
                intent.putExtra("type", 2);
                intent.putExtra("id", listData.getId());

                startActivity(intent);
            }
        });
    }

    private void loadData(Integer pageIndex) {
        // Only pageIndex changes between calls; the other arguments are the fragment's current
        // search fields plus a fixed 1.
        viewModel.getMoreSearch(mIsSearch, mScenarioId, mContent, mLatitude, mLongitude, pageIndex, 1);

    }


    @Override
    public void onPause() {
        super.onPause();
        //释放所有
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Launched through launcher so that the like state returned by the details screen can update
     * the matching row.
     */
    private void openDtDetailsActivity(double latitude, double longitude, Long detailsData, boolean isShowcommet) {
        Intent intent = new Intent(getContext(), DtDetailsActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("id", detailsData);
        intent.putExtra("showKeyboard", isShowcommet);
        launcher.launch(intent);
    }

    /**
     * Registered as a field initialiser, so registration happens when the fragment is constructed,
     * which registerForActivityResult requires before the fragment is started.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // A missing id reads as 0, and updateLikeStatus then changes only a post whose
                    // id is 0.
                    Long id = result.getData().getLongExtra("id", 0L);
                    boolean isLiked = result.getData().getBooleanExtra("isLiked", false);
                    String likeNum = result.getData().getStringExtra("zanSize");
                    updateLikeStatus(id, isLiked, likeNum);
                }
            }
    );

    /**
     * isLiked true stores status 0 and false stores 1, and the returned count replaces the old one
     * in either case.
     */
    private void updateLikeStatus(long id, boolean isLiked, String likeNum) {
        // This walks the adapter's full list and stops at the first
        // matching id.
        for (int i = 0; i < allAdapter.getData().size(); i++) {
            // Compare the id of the item with the id of the item you want to update
            if (allAdapter.getData().get(i).getId() == id) {
                // Update the like status of the item and notify the adapter
                if (isLiked) {
                    allAdapter.getData().get(i).setLikeStatus(0);
                    allAdapter.getData().get(i).setLikeNum(likeNum);
                } else {
                    allAdapter.getData().get(i).setLikeStatus(1);
                    allAdapter.getData().get(i).setLikeNum(likeNum);
                }
                allAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicCommentEvent event) {
        // For every post whose id equals the event's target id, the like count, like status and
        // comment count are copied from the event and the row found by indexOf is redrawn.
        if (!CollectionUtils.isEmpty(allAdapter.getData())) {
            allAdapter.getData().forEach(item -> {
                        if (item.getId().equals(event.getTargetId())) {
                            item.setLikeNum(event.getLikeNum());
                            item.setLikeStatus(event.getLikeStatus());
                            item.setCommentNum(event.getCommentNum());
                            allAdapter.notifyItemChanged(allAdapter.getData().indexOf(item));
                        }
                    }
            );
        }

    }
}
