/*
 * Search result list inside MainSearchActivity: it copies the search flag, scenario id,
 * coordinates and keyword from the host activity and requests pages through the view model with
 * type 2. Each page arrives on userInfoLiveData; when its rows carry user ids, an identity request
 * runs first and the rows are shown only when userIdentityLiveData delivers, so the tag map and
 * the list stay in step. A new search or pull-to-refresh resets paging to 1 and sets isRefresh so
 * the next delivery replaces the list, while load-more appends. Row actions record the tapped row,
 * which the like observer and the DynamicShare dialog listeners registered in onResume later read.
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
import android.slc.dynamics.databinding.FragmentLocationBinding;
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
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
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
 * viewModel is an AllVm; its LiveData fields and request methods drive every observer and load
 * below.
 */
public class LocationFragment extends AppMvvmBaseFragment<FragmentLocationBinding, AllVm> {
    /**
     * Created in onBindViewLater with the argument "2", so it is null before that method runs.
     */
    private AllAdapter allAdapter;
    /**
     * These five search fields are copied from MainSearchActivity; mContent and mScenarioId are
     * read again on each new search, and mContent on each refresh.
     */
    public String mIsSearch;
    public String mScenarioId;
    public double mLatitude;
    public double mLongitude;
    public String mContent;
    /**
     * Next page to request; it is mirrored into viewModel.pageLiveData, which is where loadData
     * callers read the page from, and it grows by one on every delivery of userInfoLiveData.
     */
    private Integer mPage = 1;
    /**
     * True means the next delivered page replaces the adapter's list; false means it is appended.
     * It starts false, so the first page is appended to the empty adapter.
     */
    private boolean isRefresh = false;
    /**
     * True when onBindViewLater has just requested page 1, so the next onResume does not request it again.
     */
    private boolean mSkipResumeLoad = false;
    /**
     * Adapter position of the row whose action was last tapped; the like observer refreshes only
     * this position.
     */
    private Integer mPosation = 0;
    /**
     * Maps a user id to that user's identity tags for the adapter's tag lookup; replaced on a
     * first load and merged into on later pages.
     */
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();
    /**
     * Text passed with the last row action; it becomes the text of the shared post built in the
     * DynamicShare listeners.
     */
    private String tvData;
    /**
     * Row whose action was last tapped; null until the first such tap, yet the like observer and
     * every DynamicShare listener read it.
     */
    private PersonalInfo.ListDTO listData;
    private AutoPlayUtils autoPlayUtils;

    @Override
    public Object setContentView() {
        return R.layout.fragment_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEventReceiver = true;
    }

    @Override
    public void onBindViewLater() {
        // The host must be a MainSearchActivity, since every read below casts getActivity() to it.
        super.onBindViewLater();
        autoPlayUtils = new AutoPlayUtils();
        mIsSearch = ((MainSearchActivity) getActivity()).mIsSearch;
        mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;
        mLatitude = ((MainSearchActivity) getActivity()).mLatitude;
        mLongitude = ((MainSearchActivity) getActivity()).mLongitude;
        mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();

        // The first request goes out before the adapter and observers exist; LiveData still hands
        // the last value to the userInfoLiveData observer once it is registered and active, and
        // the flag set next stops onResume from asking for page 1 again.
        loadData(viewModel.pageLiveData.getValue());
        mSkipResumeLoad = true;

        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        getDataBinding().slOnRefresh.setEnableRefresh(true);
        allAdapter = new AllAdapter("2");
        getDataBinding().rvLocationLayout.setAdapter(allAdapter);

        //添加刷新时取消动画
        RecyclerView.ItemAnimator itemAnimator = getDataBinding().rvLocationLayout.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // Shown while the adapter holds no rows, for example when a search returns nothing.
        allAdapter.setEmptyView(R.layout.adapter_search_empty);

        getDataBinding().rvLocationLayout.setAnimation(null);

        // Returns an empty list, never null, for a missing map or unknown user, so the adapter can
        // iterate the result directly.
        allAdapter.setOnGetUserTagListener(userId -> {
            if (mapUserTag == null || mapUserTag.isEmpty()) {
                return new ArrayList<>();
            }

            if (mapUserTag.get(userId) == null) {
                return new ArrayList<>();
            }

            return mapUserTag.get(userId);
        });

        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked row is cast to PersonalInfo.ListDTO and its id opens the detail
                // screen without the keyboard.
                long id = ((PersonalInfo.ListDTO) adapter.getData().get(position)).getId();
                openDtDetailsActivity(mLatitude, mLongitude, id, false);
            }
        });

        ((MainSearchActivity) getActivity()).isClickSearch.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each search click rereads the keyword and scenario, forces the search flag to
                // "1", and resets paging to 1 with isRefresh set, so the result replaces the
                // current list instead of being appended.
                mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
                mIsSearch = "1";
                mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;

                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(1);
                loadData(viewModel.pageLiveData.getValue());
            }
        });
        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes after 2000 ms whether or not the request has
                // returned.
                getDataBinding().slOnRefresh.finishRefresh(2000);
                mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
                isRefresh = true;
                mPage = 1;
                // The page is written to pageLiveData before loadData reads it back, so the
                // request is for page 1.
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });

        // The like response is read as a number and printed with no decimals, for example "12.0"
        // becomes "12"; a non-numeric string throws from Double.valueOf, and an empty or null
        // response changes nothing.
        viewModel.likeStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    String doubleCount = String.format("%.0f", Double.valueOf(Double.valueOf(s)));
                    // The status flips from the stored row's current value: 1 becomes 0 and any
                    // other value becomes 1, with the same formatted count in both cases.
                    if (listData.getLikeStatus() == 1) {
                        listData.setLikeStatus(0);
                        listData.setLikeNum(doubleCount);
                    } else {
                        listData.setLikeStatus(1);
                        listData.setLikeNum(doubleCount);
                    }
                    allAdapter.notifyItemChanged(mPosation);
                }
            }
        });

        // Load-more appends, and asks for the page already advanced by the previous delivery.
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isRefresh = false;
            loadData(viewModel.pageLiveData.getValue());
        });

        // Every delivery, even an empty one, ends the load-more spinner and advances the page by
        // one, so after page 1 arrives the next load-more asks for page 2.
        viewModel.userInfoLiveData.observe(this, info -> {
            allAdapter.getLoadMoreModule().loadMoreComplete();
            mPage++;
            viewModel.pageLiveData.setValue(mPage);

            if (info != null) {
                // Collects the user ids of the delivered rows; if there are none the rows are
                // shown at once, otherwise they wait for the identity request.
                String userIdList = UserTagUtils.getUserIdList(info.getList(), imDataDTO -> String.valueOf(imDataDTO.getUserId()));
                if (isRefresh) {
                    if (userIdList == null || userIdList.isEmpty()) {
                        allAdapter.setNewInstance(info.getList());
                    } else {
                        // true marks this as a first load, so the identity observer replaces the
                        // tag map and the list.
                        viewModel.getUserIdentity(userIdList, info.getList(), true);
                    }
                } else {
                    if (info.getList() != null) {
                        if (userIdList == null || userIdList.isEmpty()) {

                            allAdapter.addData(info.getList());
                        } else {
                            viewModel.getUserIdentity(userIdList, info.getList(), false);
                        }
                    } else {
                        // On an append with no list, the load-more module is told there are no
                        // more pages.
                        allAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }

            } else {
                // A null result also ends loading and redraws the current rows unchanged.
                allAdapter.notifyDataSetChanged();
                allAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        viewModel.userIdentityLiveData.observe(this, wrapper -> {
            // On a first load the tag map is replaced only when identities came back, otherwise
            // the previous map is kept; the rows then replace the list.
            if (wrapper.getFirstLoad()) {
                if (wrapper.getUserIdentity() != null) {
                    mapUserTag = UserTagUtils.convertUserTag(wrapper.getUserIdentity());
                }
                allAdapter.setNewInstance(wrapper.getDataList());
            } else {
                // On later pages new tags are merged over existing ones, so a user seen again gets
                // the newer tags.
                if (wrapper.getUserIdentity() != null) {
                    HashMap<Long, List<UserIdentityEntity.Item>> userTag = UserTagUtils.convertUserTag(wrapper.getUserIdentity());
                    mapUserTag.putAll(userTag);
                }
                allAdapter.addData(wrapper.getDataList());
            }
        });
        // The tapped row, its text and its position are stored first so the like response and the
        // share dialog callbacks can find them later.
        allAdapter.setOnThreeDataClickListener(new WebsiteAdapter.OnThreeDataClickListener() {

            @Override
            public void onItemClick(PersonalInfo.ListDTO item, Integer categoryPosition, Integer integer, String data) {
                listData = item;
                tvData = data;
                mPosation = integer;
                // Category codes: 1 sends a like, 3 opens sharing, 5 opens the detail screen, 6
                // opens it with the keyboard for commenting; any other code only records the row.
                if (categoryPosition == 1) {
                    // 点赞
                    viewModel.getSetLike(1, item.getId());
                } else if (categoryPosition == 3) {
                    // 分享
                    ShareDynamicUtils.Share(getActivity(), item);
                } else if (categoryPosition == 5) {
                    openDtDetailsActivity(mLatitude, mLongitude, item.getId(), false);
                } else if (categoryPosition == 6) {
                    // 评论
                    openDtDetailsActivity(mLatitude, mLongitude, item.getId(), true);
                }
            }
        });

        // On each scroll state change the visible range of a linear list is handed to
        // autoPlayUtils along with the pv_player view id.
        getDataBinding().rvLocationLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        autoPlayUtils.onScrollPlayVideo(recyclerView, R.id.pv_player, first, last, newState);
                    }
                }
            }
        });
        // The refresh layout's own load-more is off; paging comes only from the adapter's
        // load-more module set above.
        getDataBinding().slOnRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing has been delivered yet, so page 1 is requested again on each later resume.
        if (mSkipResumeLoad) {
            mSkipResumeLoad = false;
        } else if (viewModel.userInfoLiveData.getValue() == null) {
            loadData(1);
        }
        // DynamicShare is set through static setters, so registering on every resume points its
        // dialog actions back at this fragment when it returns to the front.
        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                // The first comma-separated image of the stored row is used as the shared post's
                // cover.
                String[] split = listData.getImage().split(",");
                long id = listData.getId();
                PostDetailModel postDetailModel = new PostDetailModel(split[0], id, null, tvData, null);
                ShareModel shareModel = new ShareModel();
                shareModel.setDynamic(postDetailModel);
                ShareActivity.Companion.startActivity(getActivity(), shareModel);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> userList, String sendNotes) {
                // 转发
                String[] split = listData.getImage().split(",");

                // One post message is sent to each chosen user with the same note; success or
                // failure is only logged.
                for (int i = 0; i < userList.size(); i++) {
                    PostDetailModel postDetailModel = new PostDetailModel(split[0], listData.getId(), null, tvData, sendNotes);

                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(userList.get(i).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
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
                // 举报
                ReportActivity.Companion.startActivity(getActivity(), String.valueOf(listData.getId()), 1);
            }
        });
        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long id) {
                // 删除
                PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {

                    @Override
                    public void onSure() {
                        viewModel.deleteDynItem(id);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getActivity().getWindow().getDecorView());

            }
        });

        DynamicShare.setEditActionListener(new DynamicShare.EditActionListener() {
            @Override
            public void onEditClicked() {
                ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();

                // Media type 1 means images: each comma-separated image becomes a JPEG entry. Any
                // other type becomes one MP4 entry with the image field as its thumbnail.
                if (listData.getMediaType() == 1) {
                    if (!TextUtils.isEmpty(listData.getImage())) {
                        String[] split = listData.getImage().split(",");

                        for (String s : split) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(s);
                            localMedia.setRealPath(s);

                            localMediaArrayList.add(localMedia);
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
                        localMediaArrayList.add(localMedia);
                    }
                }

                // The publish screen gets the row's POI as select_location when one exists, plus
                // the media list, content, type 2 and the row id.
                Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                if (listData.getPoi() != null) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(String.valueOf(listData.getPoi().getId()));
                    pointInfoBean.setName(listData.getPoi().getName());
                    pointInfoBean.setLatitude(listData.getPoi().getLatitude());
                    pointInfoBean.setLongitude(listData.getPoi().getLongitude());

                    intent.putExtra("select_location", pointInfoBean);
                }

                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, localMediaArrayList);

                intent.putExtra("content", listData.getContent());
                intent.putExtra("type", 2);
                intent.putExtra("id", listData.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Every list request uses the current search fields and result type 2; only the page varies.
     */
    private void loadData(Integer page) {
        viewModel.getMoreSearch(mIsSearch, mScenarioId, mContent, mLatitude, mLongitude, page, 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player when the fragment leaves the screen.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Started through the result launcher so that like changes made on the detail screen come back
     * to updateLikeStatus.
     */
    private void openDtDetailsActivity(double latitude, double longitude, Long id, boolean showKeyboard) {
        Intent intent = new Intent(getContext(), DtDetailsActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("id", id);
        intent.putExtra("showKeyboard", showKeyboard);
        launcher.launch(intent);
    }

    /**
     * Registered as a field initializer, that is during construction, since
     * registerForActivityResult has to be called before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // A missing id falls back to 0, which matches no row unless a row has id
                        // 0.
                        Long id = result.getData().getLongExtra("id", 0L);
                        boolean isLiked = result.getData().getBooleanExtra("isLiked", false);
                        String zanSize = result.getData().getStringExtra("zanSize");
                        updateLikeStatus(id, isLiked, zanSize);
                    }
                }
            });

    /**
     * Searches the adapter's rows and uses the matching index as the adapter position. Only the
     * first match is updated.
     */
    private void updateLikeStatus(long id, boolean isLiked, String zanSize) {
        LogUtils.e("wenzhuang", "updateLikeStatus: " + GsonUtils.toJson(viewModel.userInfoLiveData.getValue()));
        // If the last delivered page had no list, the rows are not searched; the page held in
        // pageLiveData is requested again instead.
        if (viewModel.userInfoLiveData.getValue().getList() != null) {
            for (int i = 0; i < allAdapter.getData().size(); i++) {
                if (allAdapter.getData().get(i).getId() == id) {
                    // isLiked true stores like status 0 and false stores 1, and zanSize is stored
                    // as the count either way.
                    if (isLiked) {
                        allAdapter.getData().get(i).setLikeStatus(0);
                        allAdapter.getData().get(i).setLikeNum(zanSize);
                    } else {
                        allAdapter.getData().get(i).setLikeStatus(1);
                        allAdapter.getData().get(i).setLikeNum(zanSize);
                    }
                    allAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } else {
            loadData(viewModel.pageLiveData.getValue());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("wenzhuang", "onDestroy: ----");
    }

    /**
     * Runs on the main thread; every row whose id equals the event's target gets the event's like
     * count, like status and comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicCommentEvent event) {
        if (!CollectionUtils.isEmpty(allAdapter.getData())) {
            allAdapter.getData().forEach(personalData -> {
                if (personalData.getId().equals(event.getTargetId())) {
                    personalData.setLikeNum(event.getLikeNum());
                    personalData.setLikeStatus(event.getLikeStatus());
                    personalData.setCommentNum(event.getCommentNum());
                    // indexOf returns the first equal element's index, which is the position that
                    // gets redrawn.
                    allAdapter.notifyItemChanged(allAdapter.getData().indexOf(personalData));
                }
            });
        }
    }
}
