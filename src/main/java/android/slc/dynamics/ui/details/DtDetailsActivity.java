/*
 * Loads one post by id through DtDetailsVm and reacts to the view model's live data. Each observer
 * in observe() updates the screen and the local copy of the post held in detail; every later
 * action reads detail, and finish() sends it back. Taps go the other way: they call view model
 * requests, and the answers return through those observers. Likes and comment counts are changed
 * in detail and redrawn, while comment sends and deletions reload the first comment page. The
 * comment being written is held across the text field, mentions, replyTargetId and the one picked
 * picture until a send succeeds.
 */
package android.slc.dynamics.ui.details;

import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.slc.attchment.domain.OssClient;
import android.slc.attchment.repository.remote.AttachmentServiceRepository;
import android.slc.attchment.upload.UploadMediaSandboxEngine;
import android.slc.base.global.GlideEngine;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.bizbase.widget.dialog.FastDialogUtils;
import android.slc.dynamics.R;
import android.slc.dynamics.ShareDynamicUtils;
import android.slc.dynamics.adapter.FriendAdapter;
import android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.databinding.DtActLayoutDialogActSignUpNowBinding;
import android.slc.dynamics.databinding.DtDetailsActivityBinding;
import android.slc.dynamics.entity.CommentListLevelOneEntity;
import android.slc.dynamics.interfase.DeleteDetailsListener;
import android.slc.dynamics.ui.comment.CommentCondition;
import android.slc.dynamics.ui.comment.CommentImageAdapter;
import android.slc.dynamics.ui.comment.CommentListLevelOneAdapter;
import android.slc.dynamics.ui.comment.PublishCommentInfo;
import android.slc.dynamics.ui.event.DynamicsEvent;
import android.slc.dynamics.ui.event.ExpDymItremEvent;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.IMRouter;
import android.slc.popup.SlcPopup;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The post detail screen: the post with its media, the activity or place it links, likes, the
 * share sheet, sign-up for the linked activity, and the comments with replies, likes, @friends,
 * a picture and deletion. Started with the post "id" (and optionally "latitude"/"longitude",
 * "showKeyboard", "openComment"); it hands the like, comment and share counts back as its result.
 */
public class DtDetailsActivity extends AppMvvmBaseActivity<DtDetailsActivityBinding, DtDetailsVm> {
    private static final String SIGN_UP_DIALOG_KEY = "dtDetailsSignUp";
    /**
     * Static, so it is shared by every instance of this screen and stays set until it is replaced.
     */
    private static DeleteDetailsListener deleteDetailsListener;

    /**
     * Owns the loaded first-level comments. Any position passed to its notifyItemChanged must add
     * the header count to the data position.
     */
    private final CommentListLevelOneAdapter commentAdapter = new CommentListLevelOneAdapter();
    /**
     * The picture picked for the comment being written (one, as the comment lists show one).
     */
    private final CommentImageAdapter imageAdapter = new CommentImageAdapter();
    private long id;
    private PersonalInfo.ListDTO detail;
    /**
     * The comment being answered; null while writing a first-level comment.
     */
    private Long replyTargetId;
    /**
     * @-mentioned friends of the comment being written, by nickname.
     */
    private final Map<String, Long> mentions = new LinkedHashMap<>();
    /**
     * When true, the next comment page replaces the list; when false, it is appended. Load-more
     * sets it to false, and reloadComments sets it back to true.
     */
    private boolean refreshComments = true;
    /**
     * Data position of the comment whose replies were last requested, or -1 while none has been.
     * It is read when the replies arrive.
     */
    private int expandedPosition = -1;
    /**
     * Starts false on each opening and flips only when a sign-up or cancel request answers with
     * code 1000. It picks the button label and decides which dialog a tap opens.
     */
    private boolean signedUp;

    /**
     * Told when the post shown here has been deleted.
     */
    public static void setDeleteDetailsListener(DeleteDetailsListener listener) {
        deleteDetailsListener = listener;
    }

    @Override
    public Object setContentView() {
        return R.layout.dt_details_activity;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        Intent intent = getIntent();
        // The id is 0 when the extra is missing.
        id = intent.getLongExtra("id", 0);
        DtDetailsActivityBinding binding = getDataBinding();
        binding.setVm(viewModel);
        binding.setFromtype(viewModel.fromType);

        binding.rvCommentLevelone.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCommentLevelone.setAdapter(commentAdapter);
        // Marks the coming result as a page to append before the request goes out.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            refreshComments = false;
            viewModel.getCommentLevelOneList(id, 1);
        });
        commentAdapter.setOnLevelHuiFuClickListener(new CommentListener());

        binding.returnIcon.setOnClickListener(v -> onBackPressed());
        binding.btnFinish.setOnClickListener(v -> finish());
        binding.commentAppreciate.setOnClickListener(v -> viewModel.getSetLike(1, id));
        binding.dtDetailsFen.setOnClickListener(v -> share());
        binding.dtDetailsShare.setOnClickListener(v -> share());
        binding.ivDynPublishUserAvatar.setOnClickListener(v -> openHomePage(detail == null ? null : detail.getUserId()));
        binding.sayHIBtn.setOnClickListener(v -> {
            if (detail == null) return;
            IMRouter.INSTANCE.enterChatPage(this, detail.getUserId() + "", detail.getNickName(), detail.getAvatar(), null, true);
        });
        binding.btBaoming.setOnClickListener(v -> onSignUpClick());
        binding.btnAtUser.setOnClickListener(v -> showAtFriendDialog());
        binding.commentAt.setOnClickListener(v -> showAtFriendDialog());
        binding.btnSend.setOnClickListener(v -> sendComment());
        binding.btnPic.setOnClickListener(v -> pickPicture());
        binding.rvImageList.setAdapter(imageAdapter);
        imageAdapter.setItemDeleteClickListener(() -> showPicture(null));

        observe();
        // Missing coordinates are sent as 0.
        viewModel.getDtDetails(id, intent.getDoubleExtra("longitude", 0), intent.getDoubleExtra("latitude", 0));
        viewModel.getCommentLevelOneList(id, 1);
        // showKeyboard takes priority: when it is set, the comment box opens whatever openComment
        // holds.
        if (intent.getBooleanExtra("showKeyboard", false)) {
            handleCommentIntent(1, id);
        } else {
            handleCommentIntent(intent.getIntExtra("openComment", 0), id);
        }
    }

    private void observe() {
        viewModel.dtDetailsLiveData.observe(this, this::showDetail);
        // Any value posted to text means the post cannot be shown; the value itself is ignored.
        viewModel.text.observe(this, unavailable -> {
            getDataBinding().unableDisplay.setVisibility(View.VISIBLE);
            getDataBinding().scrollView.setVisibility(View.GONE);
        });
        viewModel.userIdentityLiveData.observe(this, identity -> {
            // Identity data that arrives before the post has loaded is dropped.
            if (detail == null) return;
            getDataBinding().smartFriendItemView.setFriendInfo(detail.getNickName(),
                    identity == null ? new ArrayList<>() : identity.getList(), detail.getFriendStatus() == 1);
        });
        viewModel.likeStatus.observe(this, ok -> {
            if (detail == null) return;
            // Runs when the view model reports the like request sent by the like button. Status 0
            // counts as liked. With status 0 and count "5", the result is status 1, count "4" and
            // no animation. With status 1 and count "5", it is status 0, count "6", and the
            // animation plays.
            boolean liked = detail.getLikeStatus() == 0;
            detail.setLikeStatus(liked ? 1 : 0);
            detail.setLikeNum(addToCount(detail.getLikeNum(), liked ? -1 : 1));
            if (!liked) getDataBinding().detailsDian.playAnimation();
            changeLikeViewState();
        });
        viewModel.commentListLevelOneLiveData.observe(this, entity -> {
            // A missing page marks load-more as failed and leaves the list untouched.
            if (entity == null || entity.getList() == null) {
                commentAdapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            if (refreshComments) {
                commentAdapter.setList(entity.getList());
            } else {
                commentAdapter.addData(entity.getList());
            }
            // A page of fewer than 10 items is taken as the last one and ends paging; a full page
            // allows another load.
            if (entity.getList().size() < 10) {
                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty tip depends on all loaded comments, not only on the page just received.
            getDataBinding().emptyCommentTips.setVisibility(commentAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.commentMoreListLiveData.observe(this, subComment -> {
            // Ignores replies that arrive when no row was expanded or the row is no longer in
            // range, for example after a reload shortened the list.
            if (subComment == null || expandedPosition < 0 || expandedPosition >= commentAdapter.getData().size()) return;
            CommentListLevelOneEntity.ListDTO item = commentAdapter.getItem(expandedPosition);
            // Replaces the row's replies in place. Adding the header count converts the data
            // position into the adapter position.
            item.getChildrenList().clear();
            item.getChildrenList().addAll(subComment.getList());
            commentAdapter.notifyItemChanged(expandedPosition + commentAdapter.getHeaderLayoutCount());
        });
        viewModel.successLevelOne.observe(this, result -> {
            // Only the exact string "success" counts; any other result leaves the comment being
            // written as it is.
            if (!"success".equals(result)) return;
            // Resets the whole comment being written: text, hint, mentions, reply target and
            // picture. Then it adds 1 to the shown count and reloads page one so the new comment
            // appears.
            getDataBinding().tvComment.setText("");
            getDataBinding().tvComment.setHint(R.string.dyn_label_comment_hint);
            mentions.clear();
            replyTargetId = null;
            showPicture(null);
            KeyboardUtils.hideSoftInput(this);
            changeCommentCount(1);
            reloadComments();
        });
        viewModel.commentDeleteLiveData.observe(this, result -> {
            // 1 means the comment was deleted; the count drops by one and page one is reloaded.
            if (result == 1) {
                changeCommentCount(-1);
                reloadComments();
            } else {
                ToastUtils.showShort("删除失败");
            }
        });
        viewModel.baoMingCodeLiveData.observe(this, code -> {
            // Any other code leaves the sign-up state and the open sheet as they are.
            if (code != 1000) return;
            signedUp = !signedUp;
            getDataBinding().btBaoming.setText(signedUp ? "取消报名" : "立即报名");
            SlcPopup.dismissByKey(SIGN_UP_DIALOG_KEY);
        });
        viewModel.friendLiveData.observe(this, friends -> {
            // friendAdapter is null until the friend dialog has opened once, and results go to the
            // adapter of the latest dialog.
            if (friendAdapter != null) friendAdapter.setFriendData(friends);
        });
    }

    private void showDetail(PersonalInfo.ListDTO dto) {
        // Stored first, because the helpers called below read detail.
        detail = dto;
        DtDetailsActivityBinding binding = getDataBinding();
        ShapeableImageViewBindAdApter.setImageUrl(binding.ivDynPublishUserAvatar, dto.getAvatar());
        binding.smartFriendItemView.setFriendInfo(dto.getNickName(), new ArrayList<>(), dto.getFriendStatus() == 1);
        binding.isItOnline.setVisibility(dto.getOnline() == 1 ? View.VISIBLE : View.GONE);
        // A post by the viewer hides both the chat button and the sign-up button.
        boolean mine = dto.getUserId() != null && dto.getUserId() == UserShareVm.getInstance().getUser().getId();
        binding.btnGoChat.setVisibility(mine ? View.GONE : View.VISIBLE);
        TextViewBindAdApter.updateTime(binding.dtDynPublishTime, dto.getCreateTime(), dto.getUpdateTime());
        TextViewBindAdApter.setContent(binding.tvContent, dto.getContent(), "", true);
        // The media pager is filled only when the post has an image or a video.
        if (!TextUtils.isEmpty(dto.getImage()) || !TextUtils.isEmpty(dto.getVideo())) {
            RecyclerviewBindAdapterItem.setimages(binding.rvImageorvideo, dto.getMediaType(), dto.getImage(), dto.getVideo(), dto, 0L, "1");
        }
        // A null activity flag counts as false.
        boolean activity = Boolean.TRUE.equals(dto.getActivityBoolean());
        binding.itemActiveCard.setVisibility(activity ? View.VISIBLE : View.GONE);
        if (activity) {
            binding.tvDetailsTiji.setText(dto.getTitle());
            TextViewBindAdApter.setTime(binding.dtDetailsTime, dto.getStartDate(), dto.getEndDate());
            binding.locationTv.setText(dto.getAddress());
            binding.btBaoming.setText(signedUp ? "取消报名" : "立即报名");
            // Sign-up shows only while activityStatus is 2 or lower and the post is not the
            // viewer's own.
            binding.btBaoming.setVisibility(dto.getActivityStatus() <= 2 && !mine ? View.VISIBLE : View.GONE);
        }
        // The place card shows only when there is no activity card, so at most one of the two is
        // visible.
        boolean poi = Boolean.TRUE.equals(dto.getPoiBoolean()) && !activity;
        binding.itemActiveCardLocation.setVisibility(poi ? View.VISIBLE : View.GONE);
        if (poi) {
            binding.dynItemLocationTitle.setText(dto.getPoi().getName());
            binding.locationDetailsTv.setText(dto.getPoi().getAddress());
            RecyclerviewBindAdapterItem.setClockinCountText(binding.dynItemLocationCount,
                    dto.getPoi().getClockinCount() == null ? 0 : dto.getPoi().getClockinCount());
        }
        changeLikeViewState();
        // A delta of 0 only redraws the count without changing it.
        changeCommentCount(0);
        binding.shareTv.setText(dto.getShareNum());
    }

    /**
     * Shows the like state and count of the post as they stand in the detail.
     */
    public void changeLikeViewState() {
        if (detail == null) return;
        getDataBinding().dtDetailsNice.setImageResource(detail.getLikeStatus() == 0 ? R.drawable.yn_ic_like : R.drawable.yn_ic_nolike);
        getDataBinding().dtTv.setText(detail.getLikeNum());
    }

    /**
     * Opens the comment box (openComment 1) for the post shown here.
     */
    public void handleCommentIntent(int openComment, long dynamicId) {
        // Other ids are ignored, so the box opens only for the post shown here.
        if (openComment != 1 || dynamicId != id) return;
        // Posting the scroll waits for layout, so getTop returns the measured position of the
        // comment title.
        getDataBinding().scrollView.post(() -> getDataBinding().scrollView.smoothScrollTo(0, getDataBinding().tvCommentTitle.getTop()));
        getDataBinding().tvComment.requestFocus();
        KeyboardUtils.showSoftInput(getDataBinding().tvComment);
    }

    private void changeCommentCount(int delta) {
        if (detail == null) return;
        if (delta != 0) detail.setCommentNum(addToCount(detail.getCommentNum(), delta));
        getDataBinding().cmTv.setText(detail.getCommentNum());
        // A null count shows as "0" in the title.
        getDataBinding().tvCommentTitle.setText("评论 " + (detail.getCommentNum() == null ? "0" : detail.getCommentNum()));
    }

    /**
     * Adds delta to a count kept as text; a count the server abbreviated (such as "1.2万") stays.
     */
    private static String addToCount(String count, int delta) {
        if (TextUtils.isEmpty(count)) count = "0";
        if (!TextUtils.isDigitsOnly(count)) return count;
        // Examples: "12" with +1 gives "13", "0" with -1 gives "0" because of the clamp, and an
        // empty count with +1 gives "1".
        return String.valueOf(Math.max(0, Integer.parseInt(count) + delta));
    }

    private void reloadComments() {
        refreshComments = true;
        // The view model's page counter and its page live data are reset before page one is
        // fetched.
        viewModel.mPage = 1;
        viewModel.commentListLevelOnePageLiveData.setValue(1);
        viewModel.getCommentLevelOneList(id, 1);
    }

    private void sendComment() {
        // The text is trimmed first, so a comment of spaces alone is refused with a toast.
        String text = getDataBinding().tvComment.getText() == null ? "" : getDataBinding().tvComment.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        // content carries the @mentions as user pieces, while content2 holds the same words as a
        // single text piece.
        String content = toRichContent(text, mentions), content2 = toRichContent(text, Collections.emptyMap());
        if (imageAdapter.getData().isEmpty()) {
            // Without a picture, the comment goes out at once with imgs null. A null replyTargetId
            // makes it a first-level comment.
            viewModel.sendLevelOneComment(new PublishCommentInfo(id, replyTargetId, content, content2, null));
            return;
        }
        // With a picture, the OSS client is set up and the file uploaded, and the returned URLs
        // are joined with commas. replyTargetId is read when the upload finishes, not when send
        // was tapped. An upload error shows a toast and leaves the comment unsent.
        OssClient.Companion.init(this)
                .flatMap(client -> AttachmentServiceRepository.uploadAttachmentList3(client, imageAdapter.getData()))
                .subscribe(urls -> viewModel.sendLevelOneComment(new PublishCommentInfo(id, replyTargetId, content, content2, TextUtils.join(",", urls))),
                        e -> ToastUtils.showShort(R.string.label_file_upload_by_file_failed));
    }

    private void pickPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setSandboxFileEngine(new UploadMediaSandboxEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Takes the first result. A cancel keeps whatever picture was already
                        // chosen.
                        showPicture(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Lists the picked picture under the comment bar, or clears the list with null.
     */
    private void showPicture(String path) {
        imageAdapter.setList(path == null ? null : Collections.singletonList(path));
        getDataBinding().rvImageList.setVisibility(path == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Splits the comment into the rich content JSON the lists show: text pieces and one "user"
     * piece (name and id) for each of the given @mentions. With no mentions it is one text piece,
     * the comment's words, as content2 is read (shown when content is empty, shared from the
     * comment's picture).
     */
    private static String toRichContent(String text, Map<String, Long> mentions) {
        JsonArray content = new JsonArray();
        int from = 0;
        // Example: text "hi @Ann ok" with mentions {Ann=7} gives [{"type":"text","info":"hi
        // "},{"type":"user","info":{"name":"@Ann","id":7}},{"type":"text","info":" ok"}]. With an
        // empty map, it gives one text piece holding "hi @Ann ok". A mention whose "@nick" no
        // longer appears in the text adds no piece.
        while (from < text.length()) {
            int at = -1;
            String name = null;
            // Looks for the earliest "@nick" at or after from among all mentioned nicknames. On a
            // tie, the first in map order wins, because the test is strictly smaller.
            for (String nick : mentions.keySet()) {
                int i = text.indexOf("@" + nick, from);
                if (i >= 0 && (at < 0 || i < at)) {
                    at = i;
                    name = nick;
                }
            }
            // The text piece runs up to the mention, or to the end when there is none; an empty
            // stretch adds no piece.
            int end = at < 0 ? text.length() : at;
            if (end > from) {
                JsonObject piece = new JsonObject();
                piece.addProperty("type", "text");
                piece.addProperty("info", text.substring(from, end));
                content.add(piece);
            }
            if (at < 0) break;
            JsonObject info = new JsonObject();
            info.addProperty("name", "@" + name);
            info.addProperty("id", mentions.get(name));
            JsonObject piece = new JsonObject();
            piece.addProperty("type", "user");
            piece.add("info", info);
            content.add(piece);
            // Jumps past the "@" and the nickname, so the mention's characters are not repeated as
            // text.
            from = at + name.length() + 1;
        }
        return content.toString();
    }

    /**
     * Created anew each time the friend dialog opens, and friendLiveData fills whichever adapter
     * is current.
     */
    private FriendAdapter friendAdapter;

    private void showAtFriendDialog() {
        Pair<View, String> dialog = FastDialogUtils.INSTANCE.showCustomDialog(this, R.layout.dyn_activity_at_friend_dialog);
        EditText etSearch = dialog.getFirst().findViewById(R.id.et_search);
        RecyclerView recyclerView = dialog.getFirst().findViewById(R.id.activity_publics_recy_item_Recy);
        friendAdapter = new FriendAdapter(this, new ArrayList<>());
        friendAdapter.setFriendOnClickListener(friend -> {
            // Keyed by nickname, so picking two friends with the same nickname keeps the later id.
            mentions.put(friend.getNickName(), friend.getUserId());
            getDataBinding().tvComment.insertMention(friend.getNickName());
            FastDialogUtils.INSTANCE.dismissCustomDialog(dialog.getSecond());
        });
        recyclerView.setAdapter(friendAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit queries the first page of friends again with the typed text.
                viewModel.getFriendList(1, s.toString());
            }
        });
        // The first list is loaded with an empty query.
        viewModel.getFriendList(1, "");
    }

    private void onSignUpClick() {
        if (detail == null || detail.getActivityId() == null) return;
        // When already signed up, a tap asks for confirmation and then requests the cancellation.
        if (signedUp) {
            PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_51", new OnPopupListener() {
                @Override
                public void onSure() {
                    viewModel.getActionBaoMingCancle(detail.getActivityId().intValue());
                }

                @Override
                public void onCancel() {
                }
            }).show(getWindow().getDecorView());
            return;
        }
        DtActLayoutDialogActSignUpNowBinding binding = DtActLayoutDialogActSignUpNowBinding.inflate(getLayoutInflater());
        binding.tvActDate.setText(detail.getStartDate());
        // The place name comes from the linked place, or falls back to the post's address when
        // there is none.
        binding.tvActLocation.setText(detail.getPoi() == null ? detail.getAddress() : detail.getPoi().getName());
        binding.tvActLocationDetail.setText(detail.getPoi() == null ? "" : detail.getPoi().getAddress());
        binding.tvEndData.setText("报名截止" + detail.getEndDate());
        // The two views toggle each other as the unchecked and checked states of the agreement
        // box.
        binding.llUncheck.setOnClickListener(v -> {
            binding.llUncheck.setVisibility(View.GONE);
            binding.rlCheck.setVisibility(View.VISIBLE);
        });
        binding.rlCheck.setOnClickListener(v -> {
            binding.llUncheck.setVisibility(View.VISIBLE);
            binding.rlCheck.setVisibility(View.GONE);
        });
        binding.tvActPolicy.setOnClickListener(v -> viewModel.onGoWebViewClick());
        binding.btnCancel.setOnClickListener(v -> SlcPopup.dismissByKey(SIGN_UP_DIALOG_KEY));
        binding.btnNowSignUp.setOnClickListener(v -> {
            //未勾选协议
            if (binding.rlCheck.getVisibility() == View.GONE) {
                ToastUtils.showShort("请先阅读并同意活动安全声明");
                return;
            }
            // The sheet stays open until an answer with code 1000 dismisses it by its key.
            viewModel.getActionBaoMing(detail.getActivityId());
        });
        // The key lets both the Cancel button and the code 1000 observer dismiss this sheet.
        SlcPopup.createAlertDialogOperate().setKey(SIGN_UP_DIALOG_KEY).show(new SlcBottomSheetAlertDialog.Builder(this).setView(binding.getRoot()).create());
    }

    private void share() {
        if (detail == null) return;
        // The text is shared as it is displayed, after the rich content has been rendered.
        String text = getDataBinding().tvContent.getText().toString();
        ShareDynamicUtils.Share(this, detail, new DialogActionListener() {
            @Override
            public void onDialogZhanClicked() {
                ShareModel shareModel = new ShareModel();
                // The first comma-separated image becomes the preview of the shared post.
                shareModel.setDynamic(new PostDetailModel(detail.getImage().split(",")[0], detail.getId(), null, text, null));
                ShareActivity.Companion.startActivity(DtDetailsActivity.this, shareModel);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> users, String ious) {
                // Sends one post message per chosen user; success and error callbacks do nothing.
                for (DetailsUser user : users) {
                    PostDetailModel postDetailModel = new PostDetailModel(detail.getImage().split(",")[0], detail.getId(), null, text, ious);
                    IMMessageUtil.INSTANCE.sendPostMessage(String.valueOf(user.getUserid()), postDetailModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                        }
                    }, null);
                }
            }

            @Override
            public void onDeleteDym(long dynId) {
                PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_23", new OnPopupListener() {
                    @Override
                    public void onSure() {
                        // Deletion is requested and the screen closes without waiting for the
                        // answer. The listener is told first, and finish() still hands back the
                        // counts.
                        viewModel.deleteDynItem(dynId);
                        if (deleteDetailsListener != null) deleteDetailsListener.onReportClicked();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getWindow().getDecorView());
            }

            @Override
            public void onEditDym() {
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                // mediaType 1 sends each comma-separated URL as a JPEG. Any other type sends the
                // video with its cover image.
                if (detail.getMediaType() == 1) {
                    if (!TextUtils.isEmpty(detail.getImage())) {
                        for (String url : detail.getImage().split(",")) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(url);
                            localMedia.setRealPath(url);
                            localMediaList.add(localMedia);
                        }
                    }
                } else if (!TextUtils.isEmpty(detail.getVideo())) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setMimeType("video/mp4");
                    localMedia.setPath(detail.getVideo());
                    localMedia.setRealPath(detail.getVideo());
                    if (!detail.getImage().isEmpty()) localMedia.setVideoThumbnailPath(detail.getImage());
                    localMediaList.add(localMedia);
                }
                Intent intent = new Intent(DtDetailsActivity.this, DynamicsPublishActivity.class);
                if (detail.getPoi() != null) {
                    PointInfoBean pointInfoBean = new PointInfoBean();
                    pointInfoBean.setId(String.valueOf(detail.getPoi().getId()));
                    pointInfoBean.setName(detail.getPoi().getName());
                    pointInfoBean.setLatitude(detail.getPoi().getLatitude());
                    pointInfoBean.setLongitude(detail.getPoi().getLongitude());
                    intent.putExtra("select_location", pointInfoBean);
                }
                intent.putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, localMediaList);
                intent.putExtra("content", detail.getContent());
                intent.putExtra("type", 2);
                intent.putExtra("id", detail.getId());
                startActivity(intent);
            }

            @Override
            public void onReportClicked() {
                ReportActivity.Companion.startActivity(DtDetailsActivity.this, String.valueOf(detail.getId()), 1);
            }
        });
    }

    private void openHomePage(Long userId) {
        // A tap with no author id opens nothing.
        if (userId == null) return;
        startActivity(new Intent(this, OtherHomeActivity.class).putExtra("userId", userId));
    }

    private void confirmDeleteComment(long commentId) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.dialog_all_title)).setText("确认删除这条评论吗?");
                v.findViewById(R.id.dialog_all_cancel).setOnClickListener(view -> dialog.dismiss());
                v.findViewById(R.id.dialog_all_sure).setOnClickListener(view -> {
                    dialog.dismiss();
                    // The dialog closes before the request. The result comes back through
                    // commentDeleteLiveData.
                    viewModel.getCommentLevelOneDetlete(commentId);
                });
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }

    private void replyTo(Long commentId, String nickName) {
        replyTargetId = commentId;
        // Falls back to the default hint when the nickname cannot be found.
        getDataBinding().tvComment.setHint(TextUtils.isEmpty(nickName) ? getString(R.string.dyn_label_comment_hint) : "回复 " + nickName);
        getDataBinding().tvComment.requestFocus();
        KeyboardUtils.showSoftInput(getDataBinding().tvComment);
    }

    private String nickNameOf(Long commentId) {
        // Searches the loaded first-level comments and their loaded replies. It returns null for a
        // comment not among them.
        for (CommentListLevelOneEntity.ListDTO item : commentAdapter.getData()) {
            if (commentId.equals(item.getId())) return item.getNickName();
            if (item.getChildrenList() == null) continue;
            for (CommentListLevelOneEntity.ListDTO.ChildrenListDTO child : item.getChildrenList()) {
                if (commentId.equals(child.getId())) return child.getNickName();
            }
        }
        return null;
    }

    /**
     * Comment rows: reply, like, long press (delete one's own, else reply), show all replies and
     * open the author's page.
     */
    private class CommentListener implements CommentListLevelOneAdapter.OnLevelHuiFuClickListener {
        @Override
        public void onLevelHuiFuItemClick(Long targetId, Long commentId, Long userId) {
            // The reply targets the tapped comment, named from the data already loaded.
            replyTo(commentId, nickNameOf(commentId));
        }

        @Override
        public void onLevelHuiFuLikeItemClick(Long commentId, CommentListLevelOneEntity.ListDTO item) {
            // The like is sent and shown at once without waiting for the answer, and status 0
            // counts as liked. Example: status 1 with 3 likes becomes status 0 with 4.
            viewModel.getLikePinLun(2, commentId);
            boolean liked = item.getLikeStatus() == 0;
            item.setLikeStatus(liked ? 1 : 0);
            item.setLikeNum(Math.max(0, item.getLikeNum() + (liked ? -1 : 1)));
            // getItemPosition gives the data position, and the header count turns it into the
            // adapter position.
            commentAdapter.notifyItemChanged(commentAdapter.getItemPosition(item) + commentAdapter.getHeaderLayoutCount());
        }

        @Override
        public void onLevelHuiFuDiaLogItemClick(Long targetId, Long commentId, Long userId, int tag) {
            // Tag 1 asks to delete; any other tag starts a reply.
            if (tag == 1) {
                confirmDeleteComment(commentId);
            } else {
                replyTo(commentId, nickNameOf(commentId));
            }
        }

        @Override
        public void onLevelHuiFuLoadMoreItemClick(Long targetId, Long parentId, Long commentId, Long userId, int position) {
            expandedPosition = position;
            // Requests up to 100 replies of that comment in one page. The answer replaces the
            // replies of the row at expandedPosition.
            viewModel.getCommentIncludeSon(new CommentCondition(new CommentCondition.ConditionInfo(3, commentId, 2), 1, 100));
        }

        @Override
        public void onLevelOtherActivityItemClick(Long userId) {
            openHomePage(userId);
        }

        @Override
        public void onLevelLikeTwoItemClick(Long commentId) {
            // A like on a reply is only sent; nothing on screen changes until the list reloads.
            viewModel.getLikePinLun(2, commentId);
        }
    }

    /**
     * Another post detail is being opened over this one: this one gives way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicsEvent event) {
        // Events without a bundle are ignored.
        if (event != null && event.getBundle() != null) finish();
    }

    @Override
    public void finish() {
        // Counts are reported only once the post has loaded. The same Intent goes to the caller as
        // the result and to EventBus subscribers inside ExpDymItremEvent. Back, the finish button,
        // deletion and a new detail event all pass through here.
        if (detail != null) {
            Intent result = new Intent()
                    .putExtra("id", id)
                    .putExtra("isLiked", detail.getLikeStatus() == 0)
                    .putExtra("zanSize", detail.getLikeNum())
                    .putExtra("cmSize", detail.getCommentNum())
                    .putExtra("shareSize", detail.getShareNum());
            setResult(RESULT_OK, result);
            EventBus.getDefault().post(new ExpDymItremEvent(result));
        }
        super.finish();
    }
}
