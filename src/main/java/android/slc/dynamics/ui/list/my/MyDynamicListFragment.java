/*
 * Shows the signed-in user's own posts in a RecyclerView, with pull-to-refresh, paged load-more,
 * video autoplay for the row that settles in view, like, comment, share, report, delete and edit
 * actions, and a button that opens a media picker for a new post. Every fetch goes through
 * viewModel.getUserDetailsInfo with mActivityID and the page number in viewModel.pageSize. A
 * resume or refresh resets the page to 1, load-more raises it by one, and the myDynamicLiveData
 * observer replaces the list on page 1 and appends on later pages. onLikeClick records the clicked
 * row in listData, dataTV and itemposition. The share, report, delete and edit listeners that
 * onResume sets on static holders read those fields later. The host activity receives this
 * fragment in onAttach and supplies the id through onActivityId.
 */
package android.slc.dynamics.ui.list.my;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.repository.local.UserUiService;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.dynamics.R;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.databinding.FragmentDynMyListtBinding;
import android.slc.base.global.GlideEngine;
import android.slc.dynamics.interfase.DeleteDetailsListener;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.slc.message.util.IMMessageUtil;
import android.slc.mp.SlcMp;
import android.slc.mp.po.i.IBaseItem;
import android.slc.video.AutoPlayUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts both as the adapter's row-action listener and as the host activity's callback for the
 * toolbar and the activity id.
 */
public class MyDynamicListFragment extends AppMvvmBaseFragment<FragmentDynMyListtBinding, MyDynamicListVm> implements DynMyListAdapter.OnItemClickListener, DynMyListActivity.OnToobarClickListener {
    /**
     * Created in onBindViewLater and used by the scroll listener to pick which row's player runs.
     */
    private AutoPlayUtils autoPlayUtils;
    /**
     * Bound to the main looper, so the delayed autoplay after page 1 loads runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public Activity activity = getActivity();
    /**
     * Taken from the adapter in onBindView before initLoadMore uses it.
     */
    private BaseLoadMoreModule baseLoadMoreModule;
    /**
     * Stays 0 until the host calls onActivityId, and is passed to every page request.
     */
    private long mActivityID;
    /**
     * Adapter position of the row last shared, and the row that the delete observer removes.
     */
    private int itemposition;
    /**
     * Last row acted on, read later by the share, report, delete and edit listeners set in
     * onResume.
     */
    private PersonalInfo.ListDTO listData;
    private String dataTV;
    /**
     * Stays null until initViewPickerActivity runs, and that method's null check keeps it to a
     * single registration.
     */
    private ActivityResultLauncher<Bundle> pickerActivityResultLauncher = null;

    @Override
    public Object setContentView() {
        return R.layout.fragment_dyn_my_listt;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        autoPlayUtils = new AutoPlayUtils();
        // Hands the view model to the layout so its binding expressions can read it.
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only DynMyListActivity gets this fragment as listener, so under any other host
        // onActivityId is never called through here and mActivityID stays 0.
        if (context instanceof DynMyListActivity) {
            ((DynMyListActivity) context).setOnDataListener(this);
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        getDataBinding().slOnRefresh.setEnableRefresh(true);
        // Load-more is off in the refresh layout because paging runs through the adapter's
        // load-more module instead.
        getDataBinding().slOnRefresh.setEnableLoadMore(false);
        // Must be set before initLoadMore below, which attaches its listener to this module.
        baseLoadMoreModule = viewModel.dynMyListAdapter.getLoadMoreModule();
        ((SimpleItemAnimator) getDataBinding().recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getDataBinding().recyclerview.setLayoutManager(layoutManager);
        getDataBinding().recyclerview.setAdapter(viewModel.dynMyListAdapter);
        getDataBinding().recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is chosen only once scrolling stops, from the first and last visible
                // positions, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayUtils.onScrollPlayVideo(recyclerView, R.id.pv_player, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition(), newState);
                }
            }
        });
        getDataBinding().slOnRefresh.setEnableLoadMore(false);
        initRefresh();
        initLoadMore();
        viewModel.dynMyListAdapter.setOnItemClickListener(this);
        viewModel.myDynamicLiveData.observe(this, new Observer<PersonalInfo>() {
            @Override
            public void onChanged(PersonalInfo personalInfos) {
                // Stops the load-more spinner whether or not the page brought rows.
                if (baseLoadMoreModule != null) {
                    baseLoadMoreModule.loadMoreComplete();
                }
                // A non-empty page hides the empty view; page 1 replaces the adapter data and
                // later pages append. For example, with pageSize 3, ten new rows go after the rows
                // of pages 1 and 2.
                if (personalInfos != null && !personalInfos.getList().isEmpty()) {
                    getDataBinding().dynMyListNull.setVisibility(View.GONE);
                    if (viewModel.pageSize.getValue() == 1) {
                        viewModel.dynMyListAdapter.setNewInstance(personalInfos.getList());
                        // The 500 ms delay gives the RecyclerView time to lay out the new rows
                        // before the player in row 0 is started.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AutoPlayUtils.Companion.rvPlayByPosition(getDataBinding().recyclerview, 0, R.id.pv_player);
                            }
                        }, 500);
                    } else {
                        viewModel.dynMyListAdapter.addData(personalInfos.getList());
                    }
                } else {
                    // An empty or null result marks the end of paging, and the empty view is shown
                    // only for page 1, so an empty later page keeps the rows already loaded.
                    baseLoadMoreModule.loadMoreEnd();
                    if (viewModel.pageSize.getValue() == 1) {
                        getDataBinding().dynMyListNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewModel.likeLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // viewModel.likeStatus holds the adapter position saved in onLikeClick, not a
                // status. The observer flips that row's status between 1 and 0, moves its count by
                // one and redraws only that row. For example, status 1 with count "5" becomes
                // status 0 with count "6".
                int likeStatus = viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).getLikeStatus();
                int likeNum = Integer.valueOf(viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).getLikeNum());
                if (likeStatus == 1) {
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeStatus(0);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeNum("" + (likeNum + 1));
                } else {
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeStatus(1);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeNum("" + (likeNum - 1));
                }
                viewModel.dynMyListAdapter.notifyItemChanged(viewModel.likeStatus.getValue());
            }
        });
        viewModel.likeLiveDelete.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Removes the row whose position was saved when its share dialog was opened.
                viewModel.dynMyListAdapter.removeAt(itemposition);
            }
        });
        getDataBinding().goDynamicsConvene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when real-name info exists and its status is 0; null info
                // or any other status shows the verification dialog instead.
                if (UserShareVm.getInstance().getRealAuthInfo() != null && UserShareVm.getInstance().getRealAuthInfo().getRealStatus() == 0) {
                    // The lambda builds and opens the picker, and it reads neither the permission
                    // list nor the isForeverDenied flag.
                    SimplePermissionUtils.INSTANCE.requestPermission(Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), android.slc.bizbase.R.string.app_label_permission_file_read_hint, android.slc.bizbase.R.string.app_label_permission_file_read_setting_hint, (finalMPermission, isForeverDenied) -> {
                        // Every picker accent (title bar, bottom preview text, selection mark)
                        // uses the theme's primary color.
                        PictureSelectorStyle mSelectorStyle = new PictureSelectorStyle();
                        // title
                        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
                        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(getActivity(),R.color.md_theme_primary));
                        // bottom
                        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
                        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(getActivity(),R.color.md_theme_primary));
                        numberBottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected);
                        // select main
                        SelectMainStyle selectMainStyle = new SelectMainStyle();
                        selectMainStyle.setSelectTextColor(ContextCompat.getColor(getActivity(),R.color.md_theme_primary));
                        mSelectorStyle.setTitleBarStyle(numberTitleBarStyle);
                        mSelectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
                        mSelectorStyle.setSelectMainStyle(selectMainStyle);
                        // Allows up to 9 items, at most 1 video, and videos of up to 900 seconds;
                        // isWithSelectVideoImage(false) keeps images and a video out of the same
                        // selection.
                        PictureSelector
                                .create(getActivity())
                                .openGallery(SelectMimeType.ofAll())
                                .setSelectorUIStyle(mSelectorStyle)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(9)
                                .setMaxVideoSelectNum(1)
                                .setRecordVideoMaxSecond(900)
                                .setSelectMaxDurationSecond(900)
                                .setVideoThumbnailListener(new DynamicsPublishActivity.MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(getActivity())))
                                .isMaxSelectEnabledMask(true)
                                .isWithSelectVideoImage(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The chosen media list goes to goDynAct as a serializable
                                        // under EVENT_SELECT_MEDIA.
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, result);
                                        viewModel.goDynAct(bundle);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    });
                } else {
                    showSignInSuccess();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the refresh header after 2000 ms, without waiting for the response.
        getDataBinding().slOnRefresh.finishRefresh(2000);
        // Each resume reloads from page 1, so the list is refreshed after returning from the
        // publish, edit or details screens.
        viewModel.pageSize.setValue(1);
        viewModel.getUserDetailsInfo(mActivityID, null);
        // The listeners live in static holders, so they are set again on each resume to point at
        // this fragment; the details screen's report callback is left empty.
        DtDetailsActivity.setDeleteDetailsListener(new DeleteDetailsListener() {
            @Override
            public void onReportClicked() {
            }
        });

        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                // Only the first entry of the comma-separated image list is used; "a.jpg,b.jpg"
                // gives "a.jpg".
                String[] imageUrl = listData.getImage().split(",");
                long dynamicId = listData.getId();
                PostDetailModel postDetailModel = new PostDetailModel(imageUrl[0], dynamicId, null, dataTV, null);
                ShareModel shareModel = new ShareModel();
                shareModel.setDynamic(postDetailModel);
                ShareActivity.Companion.startActivity(getActivity(), shareModel);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> list, String data) {
                String[] imageUrl = listData.getImage().split(",");
                // Sends one post message per chosen user, each carrying the first image, the post
                // id, dataTV and the note text; the success and error callbacks are empty.
                for (int i = 0; i < list.size(); i++) {
                    PostDetailModel postDetailModel = new PostDetailModel(imageUrl[0], listData.getId(), null, dataTV, data);
                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(list.get(i).getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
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
                // Opens the report screen for the saved post id, with report type 1.
                ReportActivity.Companion.startActivity(getActivity(), String.valueOf(listData.getId()), 1);
            }
        });

        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long data) {
                // Deletion runs only after the user confirms this popup; cancel only logs.
                PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                    @Override
                    public void onSure() {
                        viewModel.deleteDynItem(data);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.e("jdoe", "onCancel: -----");
                    }
                }).show(getActivity().getWindow().getDecorView());
            }
        });

        DynamicShare.setEditActionListener(new DynamicShare.EditActionListener() {
            @Override
            public void onEditClicked() {
                List<LocalMedia> localMediaList = new ArrayList<>();
                // Media type 1 turns each comma-separated image into a JPEG item; any other type
                // becomes one MP4 item, with the image field as its thumbnail when it is not
                // empty.
                if (listData.getMediaType() == 1) {
                    if (!TextUtils.isEmpty(listData.getImage())) {
                        for (String image : listData.getImage().split(",")) {
                            LocalMedia lm = new LocalMedia();
                            lm.setMimeType("image/jpeg");
                            lm.setPath(image);
                            lm.setRealPath(image);
                            localMediaList.add(lm);
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(listData.getVideo())) {
                        LocalMedia lm = new LocalMedia();
                        lm.setMimeType("video/mp4");
                        lm.setPath(listData.getVideo());
                        lm.setRealPath(listData.getVideo());
                        if (!listData.getImage().isEmpty()) {
                            lm.setVideoThumbnailPath(listData.getImage());
                        }
                        localMediaList.add(lm);
                    }
                }

                Intent intent = new Intent(getActivity(), DynamicsPublishActivity.class);
                // The location is passed under "select_location" only when the post has one.
                if (null != listData.getPoi()) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(String.valueOf(listData.getPoi().getId()));
                    pointInfoBean.setName(listData.getPoi().getName());
                    pointInfoBean.setLatitude(listData.getPoi().getLatitude());
                    pointInfoBean.setLongitude(listData.getPoi().getLongitude());
                    intent.putExtra("select_location", pointInfoBean);
                }
                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, (Serializable) localMediaList);
                // Type 2, the post id and its content send the publish screen into edit mode for
                // this post.
                intent.putExtra("type", 2);
                intent.putExtra("id", (long) listData.getId());
                intent.putExtra("content", listData.getContent());
                startActivity(intent);
            }
        });
    }


    /**
     * Scrolls to the top without animation.
     */
    public void topRecyclerView() {
        getDataBinding().recyclerview.scrollToPosition(0);
    }

    //初始化刷新
    private void initRefresh() {
        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Releases all players before the reload, so no video keeps playing for a row that
                // is about to be replaced.
                GSYVideoManager.releaseAllVideos();
                getDataBinding().slOnRefresh.finishRefresh(2000);
                viewModel.pageSize.setValue(1);
                viewModel.getUserDetailsInfo(mActivityID, null);
            }
        });
    }

    //初始化加载更多
    private void initLoadMore() {
        baseLoadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raises the page before fetching, so the observer appends; for example, page 1
                // becomes 2.
                viewModel.pageSize.setValue(viewModel.pageSize.getValue() + 1);
                try {
                    // A failed request is only printed, and the page counter stays raised.
                    viewModel.getUserDetailsInfo(mActivityID, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onLikeClick(int positionID, long ID, int position, PersonalInfo.ListDTO listDTO, String data) {
        // Stores the row's position for the like observer. positionID picks the action: 1 sends a
        // like request, 2 opens details with the keyboard shown, 3 opens the share dialog.
        viewModel.likeStatus.setValue(position);
        if (positionID == 1) {
            viewModel.getLike(positionID, ID);
        }
        if (positionID == 2) {
            // Passes 0.0 for latitude and longitude along with the post id.
            startActivity(new Intent(getActivity(), DtDetailsActivity.class).putExtra("latitude", 0.0).putExtra("longitude", 0.0).putExtra("id", ID).putExtra("showKeyboard", true));
        }
        // The row and its text are saved for every action, not only for share, because the
        // share-dialog listeners read them afterwards.
        this.listData = listDTO;
        // Text longer than 4 characters goes through TextViewBindAdApter.setContent on a throwaway
        // TextView, and the shown text is read back from it; shorter text, such as "hi", is kept
        // as is.
        if (data.length() > 4) {
            TextView mView = new TextView(getContext());
            TextViewBindAdApter.setContent(mView, data, "", false);
            this.dataTV = mView.getText().toString();
        } else {
            dataTV = data;
        }
        if (positionID == 3) {
            // The position is saved only for share, and the delete observer later removes that
            // row.
            itemposition = position;
            ShareDynamicUtils.Share(getActivity(), listDTO);
        }
    }

    private void initViewPickerActivity() {
        if (pickerActivityResultLauncher == null) {
            // A null result is ignored; otherwise the selected items open the publish screen,
            // which is found through the DynamicsUiService loaded by AutoServiceUtils.
            pickerActivityResultLauncher = SlcMp.getInstance().registerPicker(this, new ActivityResultCallback<List<IBaseItem>>() {
                @Override
                public void onActivityResult(List<IBaseItem> result) {
                    if (result == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, (Serializable) result);
                    getVmViewDelegate().startActivity(AutoServiceUtils.load(DynamicsUiService.class).getDynamicsPublishActivity(), bundle);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        // The picker launcher is registered here, before the view is bound, instead of when it is
        // first needed.
        initViewPickerActivity();
    }

    @Override
    public void onActivityId(long ID) {
        // Called through the host callback, and sets the id used by every later fetch.
        this.mActivityID = ID;
    }

    @Override
    public void getToolbar(Toolbar toolbar) {
        // The toolbar callback ignores its toolbar and scrolls the list to the top, as
        // topRecyclerView does.
        getDataBinding().recyclerview.scrollToPosition(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video when the fragment leaves the foreground, which also stops the row
        // playing in this list.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shown when the real-name check before publishing fails. Cancel only closes the dialog, while
     * confirm closes it and opens the real-name screen from UserUiService.
     */
    private void showSignInSuccess() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                TextView dialog_all_title = v.findViewById(R.id.dialog_all_title);
                TextView dialog_all_cancel = v.findViewById(R.id.dialog_all_cancel);
                TextView dialog_all_sure = v.findViewById(R.id.dialog_all_sure);
                dialog_all_title.setText("发布活动需要先完成实名认证哦，快去认证吧!");
                dialog_all_cancel.setText("暂不认证");
                dialog_all_sure.setText("立即认证");
                dialog_all_cancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                dialog_all_sure.setOnClickListener(view -> {
                    dialog.dismiss();
                    startActivity(new Intent(getActivity(), AutoServiceUtils.load(UserUiService.class).getRealNameActivity()));
                });
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }
}
