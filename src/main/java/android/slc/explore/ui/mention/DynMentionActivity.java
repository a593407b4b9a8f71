/*
 * Shows a paged list of dynamics linked to the mentionActivityId from the launching intent.
 * Pull-to-refresh and load-more both call getUserDetailsInfo, which requests ten rows per page and
 * appends them to DynMentionAdapter. Row clicks come back through onLikeClick, which stores the
 * row position in the view model and keeps the row and its title for later dialog callbacks, then
 * likes, opens details or shares according to type. A like reply arrives through likeLiveData and
 * flips the cached row. onResume reloads page one and registers the DynamicShare callbacks for
 * forwarding, sending to chosen users, reporting, deleting and editing the stored row.
 */
package android.slc.explore.ui.mention;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.explore.R;
import android.slc.explore.databinding.ActivityDynMentionBinding;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynMentionActivity extends AppMvvmBaseToolBarActivity<ActivityDynMentionBinding, DynMentionVm> implements OnRefreshListener, OnLoadMoreListener, DynMentionAdapter.OnItemClickListener {

    @Override
    public Object setContentView() {
        return R.layout.activity_dyn_mention;
    }

    /**
     * Next page to request. onRefresh resets it to 1 and each non-null reply adds one, so after
     * two pages have loaded it is 3.
     */
    private int page = 1;
    /**
     * Read once in onBindView, 0 when the extra is absent, and sent as the filter on every page
     * request.
     */
    private Long mentionActivityId;
    private DynMentionAdapter mentkAdapter;
    /**
     * Chooses only the toolbar title; loading works the same either way.
     */
    private boolean isDym = false;

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        mentkAdapter = new DynMentionAdapter();
        getDataBinding().mentRecyclerview.setAdapter(mentkAdapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getDataBinding().mentRecyclerview.getItemAnimator();
        // Change animations are off, so notifyItemChanged after a like redraws the row in place
        // without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);

        Intent intent = getIntent();
        mentionActivityId = intent.getLongExtra("mentionActivityId", 0L);
        isDym = intent.getBooleanExtra("isDym", false);
        if (isDym) {
            mSlcToolBarDelegate.setTitle(R.string.dyn_label_dynamics_my_zt);
        } else {
            mSlcToolBarDelegate.setTitle("提及转发");
        }

        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);

        mentkAdapter.setOnItemClickListener(this);

        // likePosition holds the clicked row's adapter position. The server reply is used only as a
        // trigger, and the row's cached fields are flipped locally.
        viewModel.likeLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // likePosition is set in onLikeClick before getLike runs, so it points at the
                // clicked row. likeNum is stored as text and parsed here.
                int likeStatus = mentkAdapter.getData().get(viewModel.likePosition.getValue()).getLikeStatus();
                int likeNum = Integer.valueOf(mentkAdapter.getData().get(viewModel.likePosition.getValue()).getLikeNum());
                // Status 1 becomes 0 and the count goes up by one; any other status becomes 1 and
                // the count goes down by one. For example, status 1 with count "5" gives status 0
                // and "6".
                if (likeStatus == 1){
                    mentkAdapter.getData().get(viewModel.likePosition.getValue()).setLikeStatus(0);
                    mentkAdapter.getData().get(viewModel.likePosition.getValue()).setLikeNum(""+(likeNum+1));
                }else {
                    mentkAdapter.getData().get(viewModel.likePosition.getValue()).setLikeStatus(1);
                    mentkAdapter.getData().get(viewModel.likePosition.getValue()).setLikeNum(""+(likeNum-1));
                }

                // Only the changed row is redrawn.
                mentkAdapter.notifyItemChanged(viewModel.likePosition.getValue());
            }
        });

    }

    /**
     * Sends clazz 0, the mention id and zero coordinates as the condition, together with the
     * current page and a page size of 10.
     */
    public void getUserDetailsInfo(Long mentionActivityId) {
        Map<String, Object> condition = new HashMap<>();
        condition.put("clazz", 0);
        condition.put("mentionActivityId", mentionActivityId);
        condition.put("longitude", 0.00);
        condition.put("latitude", 0.00);
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getUserActivityList(SlcParam.newBuilder()
                        .put("condition", condition)
                        .put("page", page)
                        .put("size", 10)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo personalInfo) {

                    }

                    @Override
                    public void onNext(SlcEntity<PersonalInfo> info) {
                        super.onNext(info);
                        // A non-null reply appends its list and advances page even when that list
                        // is empty. Only a missing reply or missing data marks the footer as
                        // having no more data.
                        if (info != null && info.getData() != null) {
                            List<PersonalInfo.ListDTO> data = info.getData().getList();
                            mentkAdapter.addData(data);
                            mentkAdapter.notifyDataSetChanged();
                            page++;
                        } else {
                            getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onComplete() {

                        // Both finish calls run on completion whichever gesture started the
                        // request, so the refresh and load-more indicators stop together.
                        getDataBinding().refreshLayout.finishRefresh();
                        getDataBinding().refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getUserDetailsInfo(mentionActivityId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and empties the adapter's list before reloading. The emptied list
        // appears once the next reply calls notifyDataSetChanged.
        page = 1;
        mentkAdapter.getData().clear();
        getUserDetailsInfo(mentionActivityId);
    }

    @Override
    public void onLikeClick(int type, long dataId, int position, PersonalInfo.ListDTO listData, String dataTV) {
        // The position is stored for every type, but only type 1 sends a request whose reply reads
        // it back in the likeLiveData observer.
        viewModel.likePosition.setValue(position);
        if (type == 1) {
            viewModel.getLike(type, dataId);
        }
        if (type == 2) {
            startActivity(new Intent(this, DtDetailsActivity.class)
                    .putExtra("latitude", 0.00)
                    .putExtra("longitude", 0.00)
                    .putExtra("id", dataId));
        }
        // The row and title are kept for the DynamicShare callbacks registered in onResume, so
        // those callbacks act on the row clicked last. They assume a row has already been clicked.
        this.listData = listData;
        this.dataTV = dataTV;
        if (type == 3) {
            // Type 3 hands the stored row to ShareDynamicUtils.Share.
            ShareDynamicUtils.Share(this, listData);
        }


    }

    private PersonalInfo.ListDTO listData;
    private String dataTV;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from details, share or the editor shows page one
        // again.
        onRefresh(getDataBinding().refreshLayout);
        //分享
        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                // The first comma-separated image is the cover: "a.jpg,b.jpg" gives "a.jpg", and
                // an empty image string still yields one empty element.
                String[] split = listData.getImage().split(",");
                long id = listData.getId();
                PostDetailModel postDetailModel = new PostDetailModel(split[0], id, null, dataTV, null);
                ShareModel shareModel = new ShareModel();
                shareModel.setDynamic(postDetailModel);
                ShareActivity.Companion.startActivity(DynMentionActivity.this, shareModel);

            }

            @Override
            public void onUserListClicked(List<DetailsUser> checkedUsersd, String text) {
                String[] split = listData.getImage().split(",");
                // One post message is sent per checked user with the entered text. Both result
                // callbacks are empty, so send failures are not reported.
                for (int j = 0; j < checkedUsersd.size(); j++) {
                    PostDetailModel postDetailModel = new PostDetailModel(split[0], listData.getId(), null, dataTV, text);
                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(checkedUsersd.get(j).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {

                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    }, null);
                }

            }
        });
        //举报
        DynamicShare.setReportActionListener(new DynamicShare.ReportActionListener() {
            @Override
            public void onReportClicked() {
                ReportActivity.Companion.startActivity(DynMentionActivity.this, String.valueOf(listData.getId()), 1);
            }
        });
        //删除
        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long id) {
                // Deletion first asks for confirmation through a popup.
                PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                    @Override
                    public void onSure() {
                        // The reload starts right after the delete request is sent, not from its
                        // reply.
                        viewModel.deleteDynItem(id);
                        onRefresh(getDataBinding().refreshLayout);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getWindow().getDecorView());
            }
        });
        //编辑
        DynamicShare.setEditActionListener(new DynamicShare.EditActionListener() {
            @Override
            public void onEditClicked() {
                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                // Media type 1 is treated as images, and each comma-separated path becomes an
                // image/jpeg entry. Any other type is treated as a single video.
                if (listData.getMediaType() == 1) {
                    if (!TextUtils.isEmpty(listData.getImage())) {
                        String[] split = listData.getImage().split(",");
                        for (String s : split) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(s);
                            localMedia.setRealPath(s);
                            localMedias.add(localMedia);
                        }
                    }
                } else {

                    if (!TextUtils.isEmpty(listData.getVideo())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setMimeType("video/mp4");
                        localMedia.setPath(listData.getVideo());
                        localMedia.setRealPath(listData.getVideo());

                        // When the image field is not empty, the whole field is used as the
                        // video's thumbnail path.
                        if (!listData.getImage().isEmpty()) {
                            localMedia.setVideoThumbnailPath(listData.getImage());
                        }
                        localMedias.add(localMedia);

                    }

                }


                Intent intent = new Intent(DynMentionActivity.this, DynamicsPublishActivity.class);
                // A location extra is added only when the row has a poi.
                if (listData.getPoi() != null) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(String.valueOf(listData.getPoi().getId()));
                    pointInfoBean.setName(listData.getPoi().getName());
                    pointInfoBean.setLatitude(listData.getPoi().getLatitude());
                    pointInfoBean.setLongitude(listData.getPoi().getLongitude());
                    intent.putExtra("select_location", pointInfoBean);
                }

                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, localMedias);
                // The editor receives type 2, the row id and its text along with the media list.
                intent.putExtra("type", 2);
                intent.putExtra("id", listData.getId());
                intent.putExtra("content", listData.getContent());
                startActivity(intent);
            }
        });
    }
}
