/*
 * Shows the search result feed in a refreshable list inside MainSearchActivity, reading the query,
 * scenario and location from that activity. A refresh, a new search or a load-more calls loadData,
 * and AllVm answers through userInfoLiveData. When a page has user ids, a second call fetches
 * identity tags, and userIdentityLiveData then fills or extends the adapter. The tags go into
 * mapUserTag, which the adapter reads for each row. Row actions handle like, share, profile and
 * detail screens, and the detail screen sends its like state back through the result launcher. A
 * DynamicCommentEvent updates the counts on any matching row.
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
import android.slc.dynamics.databinding.FragmentAllBinding;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.main.OtherHomeActivity;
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
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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

public class AllFragment extends AppMvvmBaseFragment<FragmentAllBinding, AllVm> {
    private AutoPlayUtils autoPlayUtils;
    /**
     * True when the next page to arrive should replace the list (refresh or new search); false
     * when it should be appended (load-more). Its value when a page arrives decides both the
     * branch and the firstLoad flag passed to getUserIdentity.
     */
    private boolean isRefresh = false;
    /**
     * Page number for the next request: reset to 1 before a reload and increased by one each time
     * userInfoLiveData delivers, so it stays one ahead of the page just shown.
     */
    private Integer mPage = 1;
    /**
     * Row position of the last three-data click, read later by the like-count observer to know
     * which row to update.
     */
    private int mPosation=0;
    /**
     * Parent fragment, when it implements DataListener; it is told only about the first page after
     * a reset.
     */
    private DataListener listener;

    public String mScenarioId;//场景id
    public String mIsSearch;//1 就是点了打勾是否确定搜索
    public String mContent;
    public double mLatitude;
    public double mLongitude;
    private AllAdapter allAdapter;
    /**
     * Row chosen by the last share action (action 3); the share, report and edit dialog listeners
     * in onResume read it, so a share must happen before any of those callbacks fire.
     */
    private PersonalInfo.ListDTO  listData;
    /**
     * Extra text passed with that share action, copied into each outgoing post message.
     */
    private String tvData;
    /**
     * User id to identity tags for the rows shown. It is replaced on a first load and merged with
     * putAll on an append, so tags from earlier pages stay.
     */
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEventReceiver = true;
    }

    @Override
    public Object setContentView() {
        return R.layout.fragment_all;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        autoPlayUtils = new AutoPlayUtils();
        // All search parameters come from the host activity, so this fragment only works inside
        // MainSearchActivity; the cast fails anywhere else.
        mIsSearch = ((MainSearchActivity) getActivity()).mIsSearch;
        mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;
        mLatitude = ((MainSearchActivity) getActivity()).mLatitude;
        mLongitude = ((MainSearchActivity) getActivity()).mLongitude;
        mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        getDataBinding().slOnRefresh.setEnableRefresh(true);
        if (getParentFragment() instanceof DataListener) {
            listener = (DataListener) getParentFragment();
        }
        allAdapter = new AllAdapter("2");
        getDataBinding().rvAll.setAdapter(allAdapter);
        ((SimpleItemAnimator) getDataBinding().rvAll.getItemAnimator()).setSupportsChangeAnimations(false);
        allAdapter.setEmptyView(R.layout.adapter_search_empty);
        // Gives the adapter a user's tags, falling back to an empty list when the map is empty or
        // has no entry for that user, so the adapter never gets null.
        allAdapter.setOnGetUserTagListener(( userId) -> {
            if (mapUserTag!=null && !mapUserTag.isEmpty()) {
                if (mapUserTag.get(userId)==null) {
                    return new ArrayList<>();
                }else {
                     return mapUserTag.get(userId);
                }
            }else {
                return new ArrayList<>();
            }
        });
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds PersonalInfo.ListDTO rows, so the cast is safe for this
                // adapter's own data.
                long id = ((PersonalInfo.ListDTO) adapter.getData().get(position)).getId();
                openDtDetailsActivity(mLatitude,mLongitude,id,false);
            }
        });
        ((MainSearchActivity) getActivity()).isClickSearch.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
                mIsSearch = "1";
                mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;
                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });
        //刷新
        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // SmartRefreshLayout's finishRefresh(int) closes the header after that many
                // milliseconds, whether or not the request has come back.
                getDataBinding().slOnRefresh.finishRefresh(2000);
                mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });

        getActivity().getIntent().getIntExtra("", 0);

        // Load-more reuses the page already stored in pageLiveData, which the data observer
        // advanced after the previous page arrived.
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh=false;
                loadData(viewModel.pageLiveData.getValue());
        }});

        // Handles every search reply. The page counter goes up even for a null (failed) reply, and
        // the first page after a reset (mPage becomes 2) is forwarded to the listener.
        viewModel.userInfoLiveData.observe(this, personalInfo -> {
            allAdapter.getLoadMoreModule().loadMoreComplete();
            mPage = mPage + 1;
            viewModel.pageLiveData.setValue(mPage);
            if (personalInfo != null) {
                if (listener != null && mPage ==2){
                    LogUtils.e("wenzhuang", "onBindView: "+ mPage);
                    listener.onDataReceived(personalInfo);
                }
                // A comma-style id list for the page's authors. When it is empty the rows go
                // straight to the adapter; otherwise they are held until the identity request
                // returns.
                String userIdList = UserTagUtils.getUserIdList(personalInfo.getList(), dto -> String.valueOf(dto.getUserId()));
                //请求
                if (isRefresh){
                    if (userIdList==null || userIdList.isEmpty()){
                        // Refresh with no user ids: replace the list directly.
                        allAdapter.setNewInstance(personalInfo.getList());
                    }else {
                        viewModel.getUserIdentity(userIdList,personalInfo.getList(),true);
                    }
                }else {
                    if (personalInfo.getList()!=null){
                        if (userIdList==null || userIdList.isEmpty()){
                            allAdapter.addData(personalInfo.getList());
                        }else {
                            viewModel.getUserIdentity(userIdList,personalInfo.getList(),false);
                        }
                    }else {
                        // A reply with no list while appending marks the end of paging.
                        allAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else {
                // A null reply, which AllVm sends on failure, redraws the current rows and stops
                // further load-more calls.
                allAdapter.notifyDataSetChanged();
                allAdapter.getLoadMoreModule().loadMoreEnd();
            }

        });
        // Second half of the two-step load: firstLoad is the isRefresh value captured when the
        // request was made, so replace and append match the request that started it. Rows are
        // shown even when the identity lookup failed and the identity is null.
        viewModel.userIdentityLiveData.observe(this, userIdentityWrapper -> {
            if (userIdentityWrapper.getFirstLoad()) {
                if (userIdentityWrapper.getUserIdentity()!=null) {
                    mapUserTag = UserTagUtils.convertUserTag(userIdentityWrapper.getUserIdentity());
                }
                allAdapter.setNewInstance(userIdentityWrapper.getDataList());
            } else {
                if (userIdentityWrapper.getUserIdentity() != null) {
                    HashMap<Long, List<UserIdentityEntity.Item>> longListHashMap = UserTagUtils.convertUserTag(userIdentityWrapper.getUserIdentity());
                    mapUserTag.putAll(longListHashMap);
                }
                allAdapter.addData(userIdentityWrapper.getDataList());
            }
        });

        allAdapter.setOnThreeDataClickListener(new WebsiteAdapter.OnThreeDataClickListener() {
            @Override
            public void onItemClick(PersonalInfo.ListDTO listData, Integer action, Integer position,String data) {
                mPosation = position;
                if (action==1){
                   // The reply to this request comes in on likeStatusLiveData and is applied to
                   // the row at mPosation.
                   viewModel.getSetLike(1,listData.getId());
                }
                if (action==2){
                    getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                            .putExtra("latitude",0.00)
                            .putExtra("longitude",0.00)
                            .putExtra("id",listData.getId()));
                }
                if (action==3){
                    AllFragment.this.listData = listData;
                    AllFragment.this.tvData = data;
                    ShareDynamicUtils.Share(getActivity(),listData);
                }
                if (action==4){
                    long userId = listData.getUserId();
                    Intent intent = new Intent(getContext(), OtherHomeActivity.class);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }
                if (action==5){
                    openDtDetailsActivity(mLatitude,mLongitude,listData.getId(),false);
                }if (action==6){
                    openDtDetailsActivity(mLatitude,mLongitude,listData.getId(),true);
                }
            }
        });

        // Receives the new like count as a string and flips the like status of the row clicked
        // last. A null or empty value, as sent on failure, changes nothing.
        viewModel.likeStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                if (!TextUtils.isEmpty(integer)) {
                    Double likeCount = Double.valueOf(integer);
                    //四舍五入保留0位小数点
                    String format = String.format("%.0f", likeCount);
                    PersonalInfo.ListDTO listDTO = allAdapter.getData().get(mPosation);
                    if (listDTO.getLikeStatus() == 1) {
                        listDTO.setLikeStatus(0);
                        listDTO.setLikeNum(format);
                    } else {
                        listDTO.setLikeStatus(1);
                        listDTO.setLikeNum(format);
                    }
                    allAdapter.notifyItemChanged(mPosation);
                }
            }
        });
        // When scrolling stops, autoPlayUtils gets the first and last visible positions and the
        // player view id, so it can choose which video to play.
        getDataBinding().rvAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //避免出现java.lang.NullPointerException
                if (layoutManager == null) return;
                if (layoutManager instanceof LinearLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    autoPlayUtils.onScrollPlayVideo(recyclerView, R.id.pv_player, linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition(), newState);
                }
            }
        });


        // Paging comes from the adapter's load-more module, so the refresh layout's own pull-up
        // load stays off.
        getDataBinding().slOnRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The share dialog listeners are set again on each resume and all act on listData and
        // tvData from the last share action. The first comma-separated image is used as the post's
        // cover.
        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                String[] split = listData.getImage().split(",");
                PostDetailModel postDetailModel = new PostDetailModel(split[0],listData.getId(),null, tvData,null);
                ShareModel shareModel = new ShareModel();
                shareModel.setDynamic(postDetailModel);
                ShareActivity.Companion.startActivity(getActivity(),shareModel);
            }
            @Override
            public void onUserListClicked(List<DetailsUser> userIdList, String data) {
                String[] split = listData.getImage().split(",");

                // One post message is sent for each chosen user. The callbacks are empty, so the
                // result of each send is ignored.
                for (int i = 0; i < userIdList.size(); i++) {

                    PostDetailModel postDetailModel = new PostDetailModel(split[0],listData.getId(),null, tvData,data);
                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(userIdList.get(i).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {

                        }
                        @Override
                        public void onError(int i, String s) {

                        }
                    },null);

                }
            }
        });

        DynamicShare.setReportActionListener(new DynamicShare.ReportActionListener() {
            @Override
            public void onReportClicked() {
                ReportActivity.Companion.startActivity(getActivity(),String.valueOf(listData.getId()),1);
            }
        });

        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long id) {
                // Deletion waits for the user to confirm in the popup; AllVm then sends the
                // request.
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
                // Rebuilds the post's media for the publish screen. Media type 1 becomes one image
                // item per comma-separated URL; any other type becomes a single video item, with
                // the image field as its thumbnail when it is not empty.
                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                if (listData.getMediaType() == 1) {
                        if (!TextUtils.isEmpty(listData.getImage())) {
                            String[] split = listData.getImage().split(",");
                            for (String s : split) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType("image/jpeg");
                                media.setPath(s);
                                media.setRealPath(s);
                                localMedias.add(media);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(listData.getVideo())) {
                            LocalMedia media = new LocalMedia();
                            media.setMimeType("video/mp4");
                            media.setPath(listData.getVideo());
                            media.setRealPath(listData.getVideo());
                            if (!listData.getImage().isEmpty())
                                media.setVideoThumbnailPath(listData.getImage());
                            localMedias.add(media);
                        }
                    }
                    Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                    // The location is passed only when the post has a POI, copied into the
                    // PointInfoBean the publish screen accepts.
                    if (listData.getPoi() != null) {
                        PointInfoBean bean = new PointInfoBean();
                        bean.setId(String.valueOf(listData.getPoi().getId()));
                        bean.setName(listData.getPoi().getName());
                        bean.setLatitude(listData.getPoi().getLatitude());
                        bean.setLongitude(listData.getPoi().getLongitude());

                        intent.putExtra("select_location", bean);
                    }
                    intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, localMedias);
                    intent.putExtra("content", listData.getContent());
                    // Type 2 together with the post id opens the publish screen to edit this post
                    // rather than create a new one.
                    intent.putExtra("type", 2);
                    intent.putExtra("id",listData.getId());
                    startActivity(intent);
    }
});
    }
    /**
     * Opens the detail screen through the result launcher so like changes made there come back to
     * updateLikeStatus.
     */
    private void openDtDetailsActivity(double latitude, double longitude,Long id,boolean showKeyboard) {
        Intent intent = new Intent(getContext(), DtDetailsActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("id", id);
        intent.putExtra("showKeyboard", showKeyboard);
        launcher.launch(intent);
    }
    // 注册 Activity Result Launcher
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result with data is used; the id defaults to 0, which matches no row
                // in updateLikeStatus.
                if (result.getResultCode() == Activity.RESULT_OK && (result.getData() != null)) {
                    Intent intent = result.getData();
                    Long id = intent.getLongExtra("id",0);
                    String zanSize = intent.getStringExtra("zanSize");
                    boolean isLiked = intent.getBooleanExtra("isLiked", false); // 默认值为 false
                    // 更新数据
                 updateLikeStatus(id,isLiked,zanSize);
                }
            }
    );

    /**
     * Finds the first row with this id, sets status 0 when isLiked is true and 1 otherwise, stores
     * the returned count and redraws only that row. An unknown id changes nothing.
     */
    private void updateLikeStatus(long id, boolean isLiked,String likeNum) {
        List<PersonalInfo.ListDTO> data = allAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId()==id){
                if (isLiked) {
                    data.get(i).setLikeStatus(0);
                    data.get(i).setLikeNum(likeNum);
                }else {
                    data.get(i).setLikeStatus(1);
                    data.get(i).setLikeNum(likeNum);
                }
                allAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void loadData(Integer page) {
        // Sends the current query state with class 0; the reply comes back on userInfoLiveData.
        viewModel.getMoreSearch(mIsSearch, mScenarioId, mContent, mLatitude, mLongitude, page,0);
    }

    /**
     * Runs on the main thread, so it can change adapter rows directly. Every row whose id matches
     * the event takes the new like and comment counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicCommentEvent event) {
        if (!CollectionUtils.isEmpty(allAdapter.getData())) {
            allAdapter.getData().forEach(datum -> {
                if (datum.getId().equals(event.getTargetId())) {
                    datum.setLikeNum(event.getLikeNum());
                    datum.setLikeStatus(event.getLikeStatus());
                    datum.setCommentNum(event.getCommentNum());
                    allAdapter.notifyItemChanged(allAdapter.getData().indexOf(datum));
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every GSY player when the fragment leaves the foreground, so no video
        // keeps playing in the background.
        GSYVideoManager.releaseAllVideos();  // 完全释放
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    // 定义接口
    public interface DataListener {
        void onDataReceived(PersonalInfo personalInfo);
    }
}
