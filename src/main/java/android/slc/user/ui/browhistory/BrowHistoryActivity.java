/*
 * Shows the user's browsing history of dynamic posts in a paged, pull-to-refresh list. Items can
 * be liked, commented on, shared, edited, reported or deleted, and a manage mode allows
 * multi-select deletion. onBindView connects the view model's adapter, refresh layout and click
 * handlers to the views, and observes LiveData that drives manage mode, select-all, the empty view
 * and like counts. Adapter callbacks store the tapped item in listData and dataTV and its index in
 * viewModel.likeStatus; the share-dialog listeners set in onResume and the like handlers later
 * read that shared state. Updated like and comment counts come back from the details screen
 * through launcher, or from a DynamicCommentEvent on the EventBus.
 */
package android.slc.user.ui.browhistory;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.list.history.BrowsingHistoryAdapter;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.event.DynamicCommentEvent;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.mp.SlcMp;
import android.slc.mp.po.i.IBaseItem;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityBrowserHistoryBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowHistoryActivity extends AppMvvmBaseActivity<UserActivityBrowserHistoryBinding, BrowHistoryVm> implements BrowsingHistoryAdapter.OnItemClickListener, OnRefreshListener, View.OnClickListener, OnItemChildClickListener, OnLoadMoreListener {

    /**
     * Lazily created by initViewPickerActivity; it stays null until that method runs, and later
     * calls reuse the same launcher.
     */
    private ActivityResultLauncher<Bundle> pickerActivityResultLauncher = null;

    /**
     * Item from the last onLikeClick call; the share, report, edit and forward listeners set in
     * onResume read it, so it must be set before any of those dialogs act on it.
     */
    private PersonalInfo.ListDTO listData;//数据
    /**
     * Recommendation text passed along with listData in onLikeClick and used as the content of
     * shared post messages.
     */
    private String dataTV;//推荐文字
    @Override
    public Object setContentView() {
        return R.layout.user_activity_browser_history;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        EventBus.getDefault().register(this);
        // The adapter lives in the view model, so selection and item state are held there rather
        // than in this activity.
        getDataBinding().recyclerview.setAdapter(viewModel.dynMyListAdapter);
        getDataBinding().recyclerview.setItemAnimator(null);
        getDataBinding().slOnRefresh.setOnRefreshListener(this);
        getDataBinding().slOnRefresh.setOnLoadMoreListener(this);
        viewModel.dynMyListAdapter.setOnItemClickListener(this);
        viewModel.dynMyListAdapter.addChildClickViewIds(R.id.iv_select_state);
        viewModel.dynMyListAdapter.setOnItemChildClickListener(this);

        getDataBinding().reback.setOnClickListener(this);
        getDataBinding().userManage.setOnClickListener(this);
        getDataBinding().selectAll.setOnClickListener(this);
        getDataBinding().deleteDyn.setOnClickListener(this);
        // Starts as a no-op; onAllCheckedChanged later swaps in the listener that calls
        // updateAllTrue.
        getDataBinding().selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        getDataBinding().llSelectAll.setOnClickListener(this);
        // Loads the first page before the observers below are attached; LiveData still delivers
        // the latest value once they observe, so no result is lost.
        viewModel.refresh();//获取数据
        // Both finish calls run whenever loading stops, so a single flag ends either a
        // pull-to-refresh or a load-more spinner.
        viewModel.refreshingLD.observe(this, refreshing -> {
            if (!refreshing) {
                getDataBinding().slOnRefresh.finishRefresh();
                getDataBinding().slOnRefresh.finishLoadMore();
            }
        });
        viewModel.selectAllLD.observe(this, aBoolean -> getDataBinding().selectAll.setChecked(aBoolean));
        viewModel.managedLD.observe(this, this::switchManageState);
        // likeStatus holds the index of the tapped item (set in onLikeClick), and this observer
        // toggles that item's like state locally each time likeLiveData changes.
        viewModel.likeLiveData.observe(this, new Observer<Object>() {
            int statusLikeNumber;

            @Override
            public void onChanged(Object o) {
                Integer type = viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).getLikeStatus();
                // A like count equal to the placeholder text "点赞" means nobody has liked the item
                // yet, so it counts as zero; any other text is parsed as an integer and throws
                // NumberFormatException if it is not numeric.
                if (!viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).getLikeNum().equals("点赞")) {
                    statusLikeNumber = Integer.valueOf(viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).getLikeNum());
                } else {//还没有人点赞
                    statusLikeNumber = 0;
                }
                // Status 1 means not liked. For example, status 1 with "5" likes becomes status 0
                // with "6", and status 0 with "6" becomes status 1 with "5".
                if (type == 1) {//未点赞
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeStatus(0);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeNum(statusLikeNumber + 1 + "");
                } else {//点了赞
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeStatus(1);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeNum(statusLikeNumber - 1 + "");
                }
                viewModel.dynMyListAdapter.notifyItemChanged(viewModel.likeStatus.getValue());
            }
        });

        //清空后管理状态、选中状态，全选状态
        viewModel.dataAllDelete.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                getDataBinding().userManage.setText("管理");
                getDataBinding().historyRla.setVisibility(View.GONE);
            }
        });
        //控制空视图显示
        viewModel.showEmptyView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showEmptyView) {

                // Only a true value installs the empty layout; false leaves any previously set
                // empty view in place.
                if (showEmptyView) {
                    viewModel.dynMyListAdapter.setEmptyView(R.layout.adapter_search_empty);
                }
            }
        });
    }
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as ActivityResultLauncher requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The details screen returns the item id, whether it is now liked, and the new
                    // count under "zanSize"; a missing id defaults to 0, which matches no item.
                    Long id = result.getData().getLongExtra("id", 0L);
                    boolean isLiked = result.getData().getBooleanExtra("isLiked", false);
                    String likeNum = result.getData().getStringExtra("zanSize");
                    updateLikeStatus(id, isLiked, likeNum);
                }
            });

    @Override
    protected void onResume() {
        super.onResume();
        // The DynamicShare listeners are static hooks, so setting them on each resume makes this
        // screen receive the dialog callbacks while it is in front.
        DynamicShare.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                // Only the first comma-separated image becomes the cover; an empty image string
                // splits into one empty element, so urls[0] is the empty string rather than an
                // error.
                String[] urls = listData.getImage().split(",");
                long pid = listData.getId();
                String content = dataTV;
                PostDetailModel postDetailModelFromEs = new PostDetailModel(urls[0], pid, null, content, null);
                ShareModel shareModel = new ShareModel();
                shareModel.setDynamic(postDetailModelFromEs);
                ShareActivity.Companion.startActivity(BrowHistoryActivity.this, shareModel);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> detailsUsers, String content) {
                String[] urls = listData.getImage().split(",");
                // Sends one separate post message to each selected user, with the typed text as
                // the extra content. Success and error callbacks ignore the result.
                for (int i = 0; i < detailsUsers.size(); i++) {
                    PostDetailModel postDetailModelFromEs = new PostDetailModel(urls[0], listData.getId(), null, dataTV, content);
                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(detailsUsers.get(i).getUserid()), postDetailModelFromEs, true, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage t) {
                        }
                    }, null);
                }
            }
        });
        DynamicShare.setReportActionListener(new DynamicShare.ReportActionListener() {
            @Override
            public void onReportClicked() {
                ReportActivity.Companion.startActivity(BrowHistoryActivity.this, String.valueOf(listData.getId()), 1);
            }
        });
        DynamicShare.setDeleteActionListener(new DynamicShare.DeleteActionListener() {
            @Override
            public void onReportClicked(long id) {
                // Asks for confirmation first. On confirm, the item is deleted and the list is
                // reloaded from the first page.
                PopupUtils.Companion.getINSTANCE()
                        .popupNotification2(
                                "POPUP_SCENE_23",
                                new OnPopupListener() {
                                    @Override
                                    public void onSure() {
                                        viewModel.deleteDynItem(id);
                                        viewModel.refresh();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }
                        )
                        .show(getWindow().getDecorView());

            }
        });
        DynamicShare.setEditActionListener(new DynamicShare.EditActionListener() {
            @Override
            public void onEditClicked() {
                //编辑 回显数据 点进去之后走的 全局发布界面

                List<LocalMedia> selectList = new ArrayList<>();
                // Media type 1 rebuilds one image LocalMedia for each comma-separated path; for
                // example, "a.jpg,b.jpg" yields two entries. Any other type is treated as a single
                // video.
                if (listData.getMediaType() == 1) {//图片
                    if (!TextUtils.isEmpty(listData.getImage())) {
                        String[] imgStrArray = listData.getImage().split(",");
                        for (String path : imgStrArray) {
                            LocalMedia media = new LocalMedia();
                            media.setMimeType("image/jpeg");
                            media.setPath(path);
                            media.setRealPath(path);
                            selectList.add(media);
                        }
                    }
                } else {//视频
                    if (!TextUtils.isEmpty(listData.getVideo())) {
                        LocalMedia media = new LocalMedia();
                        media.setMimeType("video/mp4");
                        media.setPath(listData.getVideo());
                        media.setRealPath(listData.getVideo());
                        // The image field is reused as the video thumbnail when it is not empty.
                        if (!listData.getImage().isEmpty()) {
                            media.setVideoThumbnailPath(listData.getImage());
                        }
                        selectList.add(media);
                    }
                }
                Intent intent = new Intent(BrowHistoryActivity.this, DynamicsPublishActivity.class);
                if (listData.getPoi() != null) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(listData.getPoi().getId() + "");
                    pointInfoBean.setName(listData.getPoi().getName());
                    pointInfoBean.setLatitude(listData.getPoi().getLatitude());
                    pointInfoBean.setLongitude(listData.getPoi().getLongitude());
                    intent.putExtra("select_location", pointInfoBean);
                }
                // Type 2 with the item id puts the publish screen into edit mode for this post,
                // pre-filled with its media, text and location.
                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, (ArrayList<LocalMedia>) selectList);
                intent.putExtra("content", listData.getContent());
                intent.putExtra("type", 2);
                intent.putExtra("id", listData.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLikeClick(int position, long id, int type, PersonalInfo.ListDTO listData, String dataTV) {
        // The type argument is stored as the item index that the like observer and
        // updateLikeStatus use to address the adapter data.
        viewModel.likeStatus.setValue(type);
        this.listData = listData;
        this.dataTV = dataTV;
        // Position selects the action: 1 like, 2 comment with keyboard shown, 3 share, and 4 opens
        // details without the keyboard.
        if (position == 3) {
            //进行分享
            ShareDynamicUtils.Share(this, listData);
        } else if (position == 1) {//点赞
            viewModel.getLike(position, id);
        } else if (position == 2) {//评论
            //打开评论界面 //打开软键盘
            openDtDetailsActivity(0.0, 0.0, id, true);
        } else if (position == 4) {//内部评论
            openDtDetailsActivity(0.0, 0.0, id);
        }
    }

    @Override
    public void onItemCheckedChanged(Integer posation, boolean ischeck) {
        // Posting defers the adapter change to the next UI loop pass, so notifyItemChanged does
        // not run while the list may still be binding this row.
        getDataBinding().historyRla.post(new Runnable() {
            @Override
            public void run() {
                viewModel.dynMyListAdapter.getData().get(posation).setChekBox(ischeck);
                viewModel.dynMyListAdapter.notifyItemChanged(posation);

            }
        });

    }

    @Override
    public void onNOCheckedChanged() {
        // The label shows the selection count; for example, three selected ids give "全选(3)", and
        // zero restores the plain "全选".
        int selectCount = viewModel.dynMyListAdapter.selectIds.size();
        if (selectCount == 0) {
            getDataBinding().tvAll.setText("全选");
        } else {
            getDataBinding().tvAll.setText("全选(" + selectCount + ")");
            LogUtils.e("devtag", "onNOCheckedChanged: ------");
        }
    }

    @Override
    public void onAllCheckedChanged(boolean ischeck) {
        //得重新设置啊啊啊啊啊啊啊
        getDataBinding().selectAll.setOnCheckedChangeListener(null);
        getDataBinding().selectAll.setChecked(ischeck);
        getDataBinding().selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.dynMyListAdapter.updateAllTrue(isChecked);
        });


    }


    private void initViewPickerActivity() {
        // Registers only once; a null result, such as a cancelled pick, is ignored. Otherwise the
        // picked items are forwarded to the publish screen.
        if (pickerActivityResultLauncher == null) {
            pickerActivityResultLauncher = SlcMp.getInstance().registerPicker(this, new ActivityResultCallback<List<IBaseItem>>() {
                @Override
                public void onActivityResult(List<IBaseItem> result) {
                    if (result == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, (Serializable) result);
                    getVmViewDelegate().startActivity(AutoServiceUtils.load(DynamicsUiService.class).getDynamicsPublishActivity(), bundle);
                }
            });
        }
    }

    /**
     * True shows the row checkboxes and the bottom action bar and changes the button to "取消";
     * false hides both and restores "管理".
     */
    private void switchManageState(Boolean aBoolean) {
        if (aBoolean) {//管理
            getDataBinding().userManage.setText("取消");
            viewModel.dynMyListAdapter.updateVisibility(aBoolean);//显示复选框
            getDataBinding().historyRla.setVisibility(View.VISIBLE);
        } else {
            viewModel.dynMyListAdapter.updateVisibility(aBoolean);
            getDataBinding().userManage.setText("管理");
            getDataBinding().historyRla.setVisibility(View.GONE);
        }
    }

    /**
     * Applies enabled, clickable and focusable to the group and, recursively, to every descendant
     * view, so a whole subtree is switched in one call.
     */
    public static void setViewGroupEnabled(ViewGroup viewGroup, boolean enabled) {
        viewGroup.setEnabled(enabled);
        viewGroup.setClickable(enabled);
        viewGroup.setFocusable(enabled);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                setViewGroupEnabled((ViewGroup) child, enabled); // 递归处理子ViewGroup
            } else {
                child.setEnabled(enabled);
                child.setClickable(enabled);
                child.setFocusable(enabled);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the view model's current cursor; the refreshingLD observer ends
        // the spinner when loading stops.
        viewModel.loadMoreByPage(viewModel.getPageCursor() + 1);
    }

    @Override
    public void onClick(View v) {
        if (v == getDataBinding().reback) {//取消
            finish();
        } else if (v == getDataBinding().userManage) {//管理，或取消管理
            // Flipping managedLD triggers switchManageState through the observer in onBindView.
            viewModel.managedLD.setValue(!viewModel.managedLD.getValue());
        } else if (v == getDataBinding().selectAll) {//全选

            // The adapter flips its own select-all state first; the label count is then read back
            // from its selected ids and shown only while the checkbox is checked.
            viewModel.dynMyListAdapter.switchSelectAll();
            if (viewModel.dynMyListAdapter.getSelectIds().size() > 0 && getDataBinding().selectAll.isChecked()) {
                getDataBinding().tvAll.setText("全选(" + viewModel.dynMyListAdapter.getSelectIds().size() + ")");
            } else {
                getDataBinding().tvAll.setText("全选");
            }

        } else if (v == getDataBinding().deleteDyn) {//删除
            // Only a full select-all deletion asks for confirmation; a partial selection is
            // deleted at once through deleteItems.
            if (getDataBinding().selectAll.isChecked()) {
                PopupUtils.Companion.getINSTANCE()
                        .popupNotification2(
                                "POPUP_SCENE_12",
                                new OnPopupListener() {
                                    @Override
                                    public void onSure() {
                                        // The checkbox is checked again on confirm because the
                                        // selection may have changed while the popup was open.
                                        if (getDataBinding().selectAll.isChecked()) {
                                            if (viewModel.dynMyListAdapter.getData() != null) {//全选的数据置空
                                                viewModel.deleteAllItems();
                                                getDataBinding().tvAll.setText("全选");
                                                getDataBinding().selectAll.setChecked(false);
                                            } else {
                                                ToastUtils.showShort("暂无可清空数据");
                                            }


                                        } else {
                                            viewModel.deleteItems();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }
                        )
                        .show(v);
            } else {
                viewModel.deleteItems();
            }

        } else if (v == getDataBinding().llSelectAll) {
            // The checkbox state is derived from the adapter with checkSelectAll instead of being
            // toggled directly, so it matches the actual selection.
            viewModel.dynMyListAdapter.switchSelectAll();
            getDataBinding().selectAll.setChecked(viewModel.dynMyListAdapter.checkSelectAll());
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the selection icon is registered as a child click view, so other child ids do not
        // reach this branch.
        if (view.getId() == R.id.iv_select_state) {
            BrowsingHistoryAdapter ad = (BrowsingHistoryAdapter) adapter;
            ad.switchSelectPosition(position);
            getDataBinding().selectAll.setChecked(ad.checkSelectAll());
        }
    }

    @Override
    public void onSelectedBrowseIdsChanged(List<Long> ids) {

    }

    /**
     * Opens the details screen through launcher, so its like result comes back to
     * updateLikeStatus.
     */
    private void openDtDetailsActivity(double latitude, double longitude, Long tagId) {
        Intent intent = new Intent(this, DtDetailsActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("id", tagId);
        launcher.launch(intent);
    }

    private void openDtDetailsActivity(double latitude, double longitude, Long tagId, boolean showKeyboard) {
        Intent intent = new Intent(this, DtDetailsActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("id", tagId);
        intent.putExtra("showKeyboard", true);
        launcher.launch(intent);
    }

    /**
     * Finds the item by id in mDataList, writes the returned status and count onto the adapter
     * item at likeStatus, and refreshes row i.
     */
    private void updateLikeStatus(long tagId, boolean isLiked, String likeNum) {
        LogUtils.e("devtag", "updateLikeStatus: " + tagId + ". " + isLiked + ". " + likeNum);
        for (int i = 0; i < viewModel.mDataList.size(); i++) {
            if (viewModel.mDataList.get(i).getId() == tagId) {

                if (isLiked) {
                    viewModel.mDataList.get(i).setLikeStatus(0);
                    LogUtils.e("devtag", "updateLikeStatus: --" + viewModel.likeLiveData.getValue());
                    // If the observer from onBindView is active, setting likeLiveData makes it
                    // toggle the item at likeStatus; the two lines after it then overwrite that
                    // item with the status and count returned by the details screen.
                    viewModel.likeLiveData.setValue(likeNum);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeStatus(0);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeNum(likeNum);
                } else {//未点赞
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeStatus(1);
                    viewModel.dynMyListAdapter.getData().get(viewModel.likeStatus.getValue()).setLikeNum(likeNum);
                }
                // The loop stops at the first matching id, so only one row is refreshed.
                viewModel.dynMyListAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Delivered on the main thread because this screen registered with EventBus in onBindView. It
     * copies like and comment counts onto every item whose id matches the event target and redraws
     * each of those rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicCommentEvent event) {
        if (!CollectionUtils.isEmpty(viewModel.dynMyListAdapter.getData())) {
            viewModel.dynMyListAdapter.getData().forEach(dto -> {
                if (dto.getId().equals(event.getTargetId())) {
                    dto.setLikeNum(event.getLikeNum());
                    dto.setLikeStatus(event.getLikeStatus());
                    dto.setCommentNum(event.getCommentNum());
                    // The row position is looked up with indexOf, which returns the first equal
                    // entry in the list.
                    viewModel.dynMyListAdapter.notifyItemChanged(viewModel.dynMyListAdapter.getData().indexOf(dto));
                }
            });
        }
    }
}
