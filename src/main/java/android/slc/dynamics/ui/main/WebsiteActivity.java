/*
 * Shows a user's profile page with a paged list of that user's posts, fetched after a one-shot
 * location fix. onBindView wires up the adapter, pull-to-refresh, load-more, the scroll-driven
 * title and the profile share dialog. Each call to initData starts location, and the location
 * callback asks the view model for the page using the latitude, longitude and profile id. Results
 * come back through personalLiveData, where isRefresh decides between replacing and appending.
 * Item clicks store the position and post in fields that the like observer and the DynamicShare
 * listeners read later. When the screen was opened with a data Uri, leaving it relaunches the
 * app's launcher entry in a fresh task and ends the process.
 */
package android.slc.dynamics.ui.main;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.UserShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.slc.amaputils.AMapLocationUtils;
import android.slc.base.Constants;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.dynamics.R;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.databinding.ActivityWebsiteBinding;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.entity.UserInfoModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.ShareUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class WebsiteActivity extends AppMvvmBaseActivity<ActivityWebsiteBinding, WebsiteVm> {

    /**
     * Taken from the adapter in onBindView; loadMoreData and the data observer both need it set
     * first.
     */
    private BaseLoadMoreModule baseLoadMoreModule;
    /**
     * Uri of the launching intent, set in onResume and never cleared; when it is non-null, back
     * and the return icon relaunch the app instead of only finishing.
     */
    private Uri data;
    /**
     * Built lazily on the first initData call and reused for every later refresh; stopped and
     * released in onDestroy.
     */
    private AMapLocationClient aMapLocationClient;
    /**
     * Post from the last share click (datatype 4); the DynamicShare share and edit listeners read
     * it, so they need such a click first.
     */
    private PersonalInfo.ListDTO listData;
    /**
     * Text and position from the last item click, read by the share and report listeners.
     */
    private String dataTv;
    private Integer thisposition;
    /**
     * Kept in a field so onDestroy can remove the same instance.
     */
    private Observer<PersonalInfo> personalInfoObserver;

    @Override
    public Object setContentView() {
        return R.layout.activity_website;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent call in onResume sees the new intent's Uri
        // instead of the first one.
        setIntent(intent);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        //初始化高德地图
        AMapLocationUtils.init(this);
        //当前登录用户
        UserInfo user = UserShareVm.getInstance().getUser();
        // Seeds the profile with the logged-in user before getUserInfo runs; the location callback
        // and the share code read its id, avatar and nickname.
        viewModel.userInfoLiveData.setValue(user);

        viewModel.getUserInfo();
        //ui数据
        viewModel.websiteAdapter = new WebsiteAdapter();
        //三个图标点击
        viewModel.websiteAdapter.setOnThreeDataClickListener(new WebsiteAdapter.OnThreeDataClickListener() {

            @Override
            public void onItemClick(PersonalInfo.ListDTO listDTO, Integer datatype, Integer thisposition, String data) {
                // Records the click before branching, so the like observer can read the position
                // from clickDataPoationLiveData when the like result arrives.
                dataTv = data;
                WebsiteActivity.this.thisposition = thisposition;
                viewModel.clickDataPoationLiveData.setValue(WebsiteActivity.this.thisposition);
                // datatype 1 sends a like request and datatype 4 keeps the post and opens the
                // share sheet; any other value only records the click. Example: a like click on
                // row 3 stores 3, then setLike(1, id) runs, and the later result toggles row 3.
                switch (datatype) {
                    case 1:
                        viewModel.setLike(1, listDTO.getId());
                        break;
                    case 4:
                        dataTv = data;
                        WebsiteActivity.this.thisposition = thisposition;
                        listData = listDTO;
                        ShareDynamicUtils.Share(WebsiteActivity.this, listDTO);
                }
            }
        });
        // 分页加载
        baseLoadMoreModule = viewModel.websiteAdapter.getLoadMoreModule();
        getDataBinding().rvMelistLayout.setAdapter(viewModel.websiteAdapter);
        // Shown whenever the adapter list is empty, for example after a refresh that returns no
        // posts.
        viewModel.websiteAdapter.setEmptyView(R.layout.website_adapter_search_empty);
        //下拉刷新的样式
        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(this));
        getDataBinding().slOnRefresh.setEnableRefresh(true);//启用刷新

        // The first fetch; refreshData and loadMoreData below only register listeners.
        initData();

        refreshData();
        // Must run after baseLoadMoreModule is assigned above, because it registers its listener
        // on that module.
        loadMoreData();

        // Ends the loading state first. An empty page replaces the list when refreshing and then
        // calls loadMoreEnd, which stops further paging. A non-empty page replaces the list when
        // refreshing and is appended otherwise. Example: a load-more page of 10 posts is appended
        // to the rows already shown.
        personalInfoObserver = new Observer<PersonalInfo>() {
            @Override
            public void onChanged(PersonalInfo personalInfo) {
                if (baseLoadMoreModule != null) {
                    baseLoadMoreModule.loadMoreComplete();
                }
                //在没有数据的时候禁用加载更多
                if (personalInfo.getList().size() == 0) {
                    // isRefresh is set to true in onResume and on pull-to-refresh, and to false on
                    // load-more, each time before initData is called.
                    if (viewModel.isRefresh.getValue()) {
                        viewModel.websiteAdapter.setNewInstance(personalInfo.getList());
                    }
                    baseLoadMoreModule.loadMoreEnd();
                } else {
                    if (viewModel.isRefresh.getValue()) {

                        viewModel.websiteAdapter.setNewInstance(personalInfo.getList());
                    } else {
                        viewModel.websiteAdapter.addData(personalInfo.getList());
                    }
                }
            }
        };
        // Tied to the activity's lifecycle, and also removed explicitly in onDestroy.
        viewModel.personalLiveData.observe(this, personalInfoObserver);
        //返回
        getDataBinding().returnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data Uri this only finishes. With one, the launcher intent is started
                // with NEW_TASK and CLEAR_TASK so it replaces the task, then exit(0) ends the
                // process. When there is no launcher intent, only the finish takes effect.
                finish();
                if (data != null) {
                    Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(launchIntent);
                        Runtime.getRuntime().exit(0);
                    }
                }
            }
        });

        //判断滑到哪个位置
        getDataBinding().nvScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Threshold of 200 px: a scrollY of 250 sets the title VISIBLE and 199 sets it GONE;
            // the value is set again on every scroll event.
            int scrollY = getDataBinding().nvScroll.getScrollY();

            if (scrollY >= 200) {
                viewModel.isTitle.setValue(View.VISIBLE);
            } else {
                viewModel.isTitle.setValue(View.GONE);

            }

        });

        //分享出去
        getDataBinding().websiteForword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the id and userId query parameters carry the logged-in user's id, while the
                // title, avatar and friend list come from the profile being viewed.
                String shareIcon = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?id=" + UserShareVm.getInstance().getUser().getId() + "&userId=" + UserShareVm.getInstance().getUser().getId();
                String title = "快来看 @" + viewModel.userInfoLiveData.getValue().getNickName() + " 的个人主页";
                String image = viewModel.userInfoLiveData.getValue().getAvatar();
                List<DetailsUser> shareFriends = ShareUtils.getShareFriends(viewModel.userInfoLiveData.getValue().getId());
                // The calls differ only in the flag: "yes" when the viewed profile is the
                // logged-in user, "no" otherwise.
                if (viewModel.userInfoLiveData.getValue().getId() == UserShareVm.getInstance().getUser().getId()) {

                    UserShare.UserShareItem(WebsiteActivity.this, "", viewModel.userInfoLiveData.getValue().getNickName(), viewModel.userInfoLiveData.getValue().getRemark(), shareIcon, title, "很神秘，什么也没留下", image,

                            "yes", UserShareVm.getInstance().getUser().getId(), shareFriends);
                } else {
                    UserShare.UserShareItem(WebsiteActivity.this, "", viewModel.userInfoLiveData.getValue().getNickName(), viewModel.userInfoLiveData.getValue().getRemark(), shareIcon, title, "很神秘，什么也没留下", image, "no", UserShareVm.getInstance().getUser().getId(), shareFriends);

                }

            }
        });

        // Handles the like result for the position stored at click time. It flips likeStatus
        // between 0 and 1, moves likeNum by one, then redraws the whole list. Example: status 0
        // with likeNum "5" becomes status 1 with "4"; status 1 with "5" becomes status 0 with "6".
        viewModel.threeDataLiveData.observe(WebsiteActivity.this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    int thisposition = viewModel.clickDataPoationLiveData.getValue();
                    int likeStatus = viewModel.websiteAdapter.getData().get(thisposition).getLikeStatus();
                    // likeNum is held as a string, and Integer.valueOf throws
                    // NumberFormatException if it is not numeric.
                    int likeNum = Integer.valueOf(viewModel.websiteAdapter.getData().get(thisposition).getLikeNum());


                    if (likeStatus == 0) {
                        viewModel.websiteAdapter.getData().get(thisposition).setLikeStatus(1);
                        viewModel.websiteAdapter.getData().get(thisposition).setLikeNum("" + (likeNum - 1));
                    } else {
                        viewModel.websiteAdapter.getData().get(thisposition).setLikeStatus(0);
                        viewModel.websiteAdapter.getData().get(thisposition).setLikeNum("" + (likeNum + 1));

                    }
                    viewModel.websiteAdapter.notifyDataSetChanged();//刷新
                }

            }
        });

        // The share-to-chat action builds a card with the logged-in user's id but the viewed
        // profile's avatar, nickname and sex, then opens ShareActivity.
        UserShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                String headIcon = viewModel.userInfoLiveData.getValue().getAvatar();
                long targetId = viewModel.userInfoLiveData.getValue().getId();
                int sex = 1;
                // Maps "男" to 1 and any other value to 2; getSex must not be null, or equals
                // throws.
                if (viewModel.userInfoLiveData.getValue().getSex().equals("男")) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                UserInfoModel userInfoModel = new UserInfoModel("" + UserShareVm.getInstance().getUser().getId(), headIcon, viewModel.userInfoLiveData.getValue().getNickName(), sex, null, null, null);

                ShareModel shareModel = new ShareModel();
                shareModel.setUser(userInfoModel);
                ShareActivity.Companion.startActivity(WebsiteActivity.this, shareModel);

            }



            @Override
            public void onUserListClicked(List<DetailsUser> users, String ious) {

                // The avatar string is split on commas and only the first entry is sent; a string
                // without commas yields itself as that entry.
                String[] userLisIamge = viewModel.userInfoLiveData.getValue().getAvatar().split(",");
                int sex = 1;
                if (viewModel.userInfoLiveData.getValue().getSex().equals("男")) {
                    sex = 1;
                } else {
                    sex = 2;
                }

                // Sends one IM card to each selected user. Both callbacks are empty, so the result
                // of each send is not handled here.
                for (int i = 0; i < users.size(); i++) {
                    UserInfoModel userInfoModel = new UserInfoModel("" + UserShareVm.getInstance().getUser().getId(), userLisIamge[0], viewModel.userInfoLiveData.getValue().getNickName(), sex, null, viewModel.userInfoLiveData.getValue().getBirthday(), ious);

                    IMMessageUtil.INSTANCE.sendUserMessage(String.valueOf(users.get(i).getUserid()), userInfoModel, true, new V2TIMValueCallback<V2TIMMessage>() {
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


    }

    //刷新数据
    private void refreshData() {
        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after a fixed 2000 ms whether or not data has arrived, then
                // resets to page 1 in replace mode before fetching.
                getDataBinding().slOnRefresh.finishRefresh(2000);
                viewModel.isRefresh.setValue(true);
                viewModel.pageLiveData.setValue(1);
                initData();
            }
        });
    }

    public void loadMoreData() {
        baseLoadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Switches to append mode only; pageLiveData is not changed here.
                viewModel.isRefresh.setValue(false);
                initData();

            }
        });
    }

    /**
     * On the first call it creates the client in high-accuracy mode with a listener, and every
     * call starts location. The listener takes one fix, requests the profile details for that
     * position and the profile id, then stops location, so each call yields one request.
     */
    private void initData() {

        if (aMapLocationClient == null) {
            try {

                aMapLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption mLocationClientOption = new AMapLocationClientOption();
                mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                aMapLocationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        viewModel.getUserDetailsInfo(latitude, longitude, viewModel.userInfoLiveData.getValue().getId());
                        // Stopping after the first fix keeps continuous updates from sending a
                        // request for every location change.
                        aMapLocationClient.stopLocation();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            aMapLocationClient.startLocation();
        } else {
            aMapLocationClient.startLocation();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the publish or report screens, resets to page 1 in
        // replace mode and fetches again.
        viewModel.isRefresh.setValue(true);
        viewModel.pageLiveData.setValue(1);
        initData();

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Keeps the Uri in data, which switches back and the return icon to the relaunch path.
        if (intent != null && intent.getData() != null) {
            data = intent.getData();
            String id = data.getQueryParameter("id");
        }

        // Registered on every resume. The share action builds a post card from the last shared
        // post: its avatar and id, plus dataTv as the content.
        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {

                String headIcon = listData.getAvatar();
                long targetId = listData.getId();
                String content = dataTv;

                PostDetailModel postDetailModel = new PostDetailModel(headIcon, targetId, null, content, null);
                ShareModel shareModel = new ShareModel();
                shareModel.setDynamic(postDetailModel);
                ShareActivity.Companion.startActivity(WebsiteActivity.this, shareModel);

            }

            @Override
            public void onUserListClicked(List<DetailsUser> users, String ious) {

                // Uses the first comma-separated image of the post as the preview; the same card,
                // tagged with ious, is sent to each selected user.
                String[] userLisIamge = listData.getImage().split(",");

                for (int i = 0; i < users.size(); i++) {
                    PostDetailModel postDetailModel = new PostDetailModel(userLisIamge[0], listData.getId(), null, dataTv, ious);

                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(users.get(i).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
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
                // The report uses the position from the last item click, indexed into the
                // adapter's full list.
                ReportActivity.Companion.startActivity(WebsiteActivity.this, String.valueOf(viewModel.websiteAdapter.getData().get(thisposition).getId()), 1);

            }
        });

        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long id) {

                // Asks for confirmation first; cancel does nothing. On confirm it deletes the
                // post, then resets and refetches the same way pull-to-refresh does.
                PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                    @Override
                    public void onSure() {
                        // The delete and the refetch are started one after the other; nothing in
                        // this code waits for the delete to finish.
                        viewModel.deleteDynItem(id);
                        getDataBinding().slOnRefresh.finishRefresh(2000);
                        viewModel.isRefresh.setValue(true);
                        viewModel.pageLiveData.setValue(1);
                        initData();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getWindow().getDecorView());

            }
        });

        DynamicShare.setEditActionListener(new DynamicShare.EditActionListener() {
            @Override
            public void onEditClicked() {

                // Rebuilds the media list from the post. mediaType 1 turns each comma-separated
                // image into an image/jpeg entry, so "a.jpg,b.jpg" gives two entries. Any other
                // type gives a single video/mp4 entry when a video exists.
                ArrayList<LocalMedia> strings = new ArrayList<>();
                if (listData.getMediaType() == 1) {
                    if (!TextUtils.isEmpty(listData.getImage())) {

                        String[] image = listData.getImage().split(",");
                        for (String s : image) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(s);
                            localMedia.setRealPath(s);
                            strings.add(localMedia);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(listData.getVideo())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setMimeType("video/mp4");
                        localMedia.setPath(listData.getVideo());
                        localMedia.setRealPath(listData.getVideo());
                        // Unlike the TextUtils.isEmpty checks above, this needs getImage to be
                        // non-null; when it is non-empty, the image becomes the video thumbnail.
                        if (!listData.getImage().isEmpty()) {

                            localMedia.setVideoThumbnailPath(listData.getImage());
                        }
                        strings.add(localMedia);
                    }
                }


                Intent intent = new Intent(WebsiteActivity.this, DynamicsPublishActivity.class);

                // The location extra is added only when the post has a poi.
                if (listData.getPoi() != null) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(String.valueOf(listData.getPoi().getId()));
                    pointInfoBean.setName(listData.getPoi().getName());
                    pointInfoBean.setLatitude(listData.getPoi().getLatitude());
                    pointInfoBean.setLongitude(listData.getPoi().getLongitude());
                    intent.putExtra("select_location", pointInfoBean);
                }

                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, strings);

                intent.putExtra("content", listData.getContent());
                // The publish screen receives type 2 together with the post id, content and media.
                intent.putExtra("type", 2);
                intent.putExtra("id", listData.getId());
                WebsiteActivity.this.startActivity(intent);

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling it takes the same relaunch-and-exit path as the return
        // icon, but only when the screen was opened with a data Uri.
        if (data != null) {
            Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launchIntent);
                Runtime.getRuntime().exit(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the data observer, then stops the location client and releases it.
        viewModel.personalLiveData.removeObserver(personalInfoObserver);
        aMapLocationClient.stopLocation();
        aMapLocationClient.onDestroy();
    }
}
