/*
 * Binds each media entry of one post into a RecyclerView row: type 1 shows a sized image, and any
 * other type shows a list video player whose GSY option builder is cached per URL. All rows share
 * a single post record. Its like and comment counts feed every player, and getSetLike rewrites its
 * like state after the server call succeeds. The player's function area routes like, comment,
 * greeting and long-press actions, and the long press offers share or watermarked save.
 * getItemViewType gives every position its own type, so a holder is only reused for its own
 * position.
 */
package android.slc.dynamics.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.slc.base.Constants;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.bizapi.activity.entity.ActivityContentBean;
import android.slc.dynamics.entity.ImageorVideoBean;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMRouter;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.video.ForListVideo;
import android.slc.video.MediaScanUtils;
import android.slc.video.PlayerCacheInfo;
import android.slc.video.VideoSaveUtils;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class ImageorVideoAdapter extends BaseQuickAdapter<ImageorVideoBean, BaseViewHolder> {
    /**
     * The one post all rows belong to; convert reads its like status and counts, and getSetLike
     * rewrites them locally, so every row sees the same values.
     */
    private PersonalInfo.ListDTO listDTO;
    /**
     * Constructor context, used for Glide loads and to decide whether comment and like actions
     * talk to an open DtDetailsActivity or start one.
     */
    private Context context;
    /**
     * Set only by the width constructor and left at 0 otherwise; convert scales image widths from
     * it when the post has several entries.
     */
    private int mWidth;
    private String fromType;

    public ImageorVideoAdapter(int layoutResId, @Nullable List<ImageorVideoBean> data, PersonalInfo.ListDTO listDTO, Context context) {
        super(layoutResId, data);
        this.listDTO = listDTO;
        this.context = context;
        // An LruCache without a sizeOf override counts entries, so up to 2048 video URLs keep
        // their player option builders. Debuger.enable switches on GSYVideoPlayer debug logging.
        playerCache = new LruCache<>(2048);
        Debuger.enable();
    }

    /**
     * Adds the width that convert uses to size images when the post has more than one entry.
     */
    public ImageorVideoAdapter(int layoutResId, @Nullable List<ImageorVideoBean> data, PersonalInfo.ListDTO listDTO, Context context, int width) {
        super(layoutResId, data);
        this.listDTO = listDTO;
        this.context = context;
        this.mWidth = width;
        playerCache = new LruCache<>(2048);
        Debuger.enable();
    }

    public ImageorVideoAdapter(int layoutResId, @Nullable List<ImageorVideoBean> data, PersonalInfo.ListDTO listDTO, Context context, String fromType) {
        super(layoutResId, data);
        this.listDTO = listDTO;
        this.context = context;
        this.fromType = fromType;
        playerCache = new LruCache<>(2048);
        Debuger.enable();
    }

    private AppCompatImageView iv_like_state;

    @Override
    protected void convert(BaseViewHolder helper, ImageorVideoBean item) {
        // The image is loaded for every entry, videos included; the type branch below decides
        // whether the image or the player is visible.
        QMUIRadiusImageView2 iv_image = helper.findView(R.id.iv_image);
        Glide.with(context)
                .load(item.getImage())
                .into(iv_image);
        ConstraintLayout cl_layout = helper.findView(R.id.cl_layout);
        ForListVideo playerView = helper.findView(R.id.pv_player);
        // Every row's player gets the post-level like count, comment count and like status, not
        // values from the entry.
        playerView.setLikeAndCommentInfo(listDTO.getLikeNum(), listDTO.getCommentNum(), listDTO.getLikeStatus());
        playerView.setFunctionAreaClickListener(new ForListVideo.OnFunctionAreaClickListener() {
            @Override
            public void onLikeClick(AppCompatImageView likeIcon, TextView likeText) {
                // Status 1 passes "0" as the like type and any other status passes "1"; both send
                // type 1 and the post id.
                if (listDTO.getLikeStatus() == 1) {
                    getSetLike(1, listDTO.getId(), "0", likeIcon, likeText, playerView);
                } else {
                    getSetLike(1, listDTO.getId(), "1", likeIcon, likeText, playerView);
                }
            }

            @Override
            public void onCommentClick() {
                LogUtils.e("onCommentClick");
                //处理跳转到评论区的逻辑
                try {
                    playerView.clearFullscreenLayout();
                    // Outside DtDetailsActivity a new one is started with openComment 1 and the
                    // post id; inside it, the open screen handles the comment request itself. Any
                    // exception is logged so the click cannot crash.
                    if (!(context instanceof DtDetailsActivity)) {
                        Intent dtIntent = new Intent(context, DtDetailsActivity.class);
                        dtIntent.putExtra("openComment", 1);
                        dtIntent.putExtra("id", listDTO.getId());
                        context.startActivity(dtIntent);
                    } else {
                        ((DtDetailsActivity) context).handleCommentIntent(1, listDTO.getId());
                    }
                } catch (Exception exception) {
                    LogUtils.e("wenzhuang", "onCommentClick: ------" + exception.getMessage());
                }
            }

            @Override
            public void onSayHiClick() {
                LogUtils.e("onSayHiClick");
                //处理和动态创作者打招呼的逻辑
                String[] image = listDTO.getImage().split(",");
                long id = listDTO.getId();
                Type type = new TypeToken<List<ActivityContentBean>>() {
                }.getType();
                List<ActivityContentBean> fromJson = new Gson().fromJson(listDTO.getContent(), type);
                String content = fromJson.get(0).getInfo().toString();
                PostDetailModel postDetailModel = new PostDetailModel(image[0], id, "刚刚浏览的动态", content, null);
                // The chat opens from the top activity rather than the adapter context, with the
                // user id concatenated into a string and the post model attached.
                IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), listDTO.getUserId() + "", listDTO.getNickName(), listDTO.getAvatar(), postDetailModel, true);
            }

            @Override
            public void longClick() {
                RecyclerView recyclerViewOrNull = getRecyclerViewOrNull();
                // Returns early unless the list is attached to a window and its context is an
                // Activity, so no sheet is shown over a detached list.
                if (recyclerViewOrNull == null || !recyclerViewOrNull.isAttachedToWindow()) return;
                Context context = recyclerViewOrNull.getContext();
                if (context == null || !(context instanceof Activity)) return;

                new QMUIBottomSheet.BottomListSheetBuilder(getContext())
                        .setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                        .setAddCancelBtn(true)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                // Positions follow addItem order: 0 shares the post and 1 saves
                                // the video.
                                if (position == 0) {
                                    String[] image = listDTO.getImage().split(",");
                                    long id = listDTO.getId();
                                    Type type = new TypeToken<List<ActivityContentBean>>() {
                                    }.getType();
                                    List<ActivityContentBean> fromJson = new Gson().fromJson(listDTO.getContent(), type);
                                    String content = fromJson.get(0).getInfo().toString();
                                    // Same post model as the greeting path but with a null title,
                                    // wrapped in a ShareModel for ShareActivity.
                                    PostDetailModel postDetailModel = new PostDetailModel(image[0], id, null, content, null);
                                    ShareModel shareModel = new ShareModel();
                                    shareModel.setDynamic(postDetailModel);
                                    ShareActivity.Companion.startActivity(getContext(), shareModel);
                                } else if (position == 1) {
                                    // Saving only runs for entries with a video URL; for any other
                                    // entry the tap just closes the sheet.
                                    if (!TextUtils.isEmpty(item.getVideo())) {
                                        String tip = "下载中";
                                        LoadingUtils.showLoadingDialog(tip);
                                        // The watermark drawable is set first, and
                                        // saveWatermarkVideo then receives the path that
                                        // getVideoWatermarkPath returns.
                                        VideoSaveUtils.INSTANCE.setVideoWatermark(getContext(), ContextCompat.getDrawable(getContext(), android.slc.bizbase.R.drawable.app_watermark));
                                        // A random UUID file name under filesDir/video keeps each
                                        // save from overwriting an earlier one.
                                        String outputPath = PathUtils.join(getContext().getFilesDir().getAbsolutePath() + "/video", UUID.randomUUID().toString() + ".mp4");
                                        VideoSaveUtils.INSTANCE.saveWatermarkVideo(getContext(), item.getVideo(), outputPath, VideoSaveUtils.INSTANCE.getVideoWatermarkPath(getContext()), new VideoSaveUtils.OnStateCallback() {
                                            // Both save callbacks go back through runOnUiThread
                                            // before touching the dialog or toasts; after the
                                            // watermarked file is written, it is passed to
                                            // saveVideoToAlbum.
                                            @Override
                                            public void onComplete() {
                                                ((Activity) getContext()).runOnUiThread(() -> {
                                                    MediaScanUtils.saveVideoToAlbum(getContext(), outputPath, new MediaScanUtils.OnSaveMediaCallback() {
                                                        @Override
                                                        public void onComplete() {
                                                            // Every outcome, here and in both failure paths,
                                                            // dismisses the loading dialog shown when the save
                                                            // started.
                                                            ToastUtils.showShort("保存成功");
                                                            LoadingUtils.dismissLoadingDialog();
                                                        }

                                                        @Override
                                                        public void onFailed() {
                                                            ToastUtils.showShort("保存失败");
                                                            LoadingUtils.dismissLoadingDialog();
                                                        }
                                                    });
                                                });
                                            }

                                            @Override
                                            public void onFailed() {
                                                ((Activity) getContext()).runOnUiThread(() -> {
                                                    ToastUtils.showShort("保存失败");
                                                    LoadingUtils.dismissLoadingDialog();
                                                });
                                            }
                                        });
                                    }
                                }
                            }
                        })
                        .addItem("发送给岸友")
                        .addItem("保存")
                        .build()
                        .show();
            }
        });

        QMUIFrameLayout player_container = helper.findView(R.id.player_container);
        // The container gets 4dp rounded corners and starts hidden on each bind; only the video
        // branch shows it again.
        player_container.setRadius(SizeUtils.dp2px(4));
        player_container.setVisibility(View.GONE);
        // The player's video tag is hidden while a search activity is showing.
        playerView.needShowVideoTag = !Constants.GlobalStatic.INSTANCE.isInSearchActivity();

        if (item.getType() == 1) {//图片
            ViewGroup.LayoutParams layoutParams = cl_layout.getLayoutParams();
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) iv_image.getLayoutParams();

            // A single entry fills the row width with no right margin; with several entries each
            // row sits 5dp from the next and its image width derives from mWidth.
            if (getData().size() == 1) {
                ((RecyclerView.LayoutParams) layoutParams).rightMargin = 0;
                ((RecyclerView.LayoutParams) layoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT;
                cl_layout.setLayoutParams(layoutParams);
                imageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                iv_image.setLayoutParams(imageLayoutParams);
            } else {
                ((RecyclerView.LayoutParams) layoutParams).rightMargin = SizeUtils.dp2px(5);
                // 468/624 times 570/468 reduces to 570/624 of mWidth: for mWidth 624 the first
                // step gives 468, then 570. With mWidth 0 the width is 0.
                imageLayoutParams.width = (int) (mWidth * 468f / 624f * 570f / 468f);
                ((RecyclerView.LayoutParams) layoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv_image.setLayoutParams(imageLayoutParams);
                cl_layout.setLayoutParams(layoutParams);
            }

            iv_image.setVisibility(View.VISIBLE);
            player_container.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
        } else {

            player_container.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.VISIBLE);

            // Runs only when both dimensions are present: videos taller than they are wide get
            // 150dp, and all others, square included, get 250dp. For example, width 720 and height
            // 1280 gives 150dp. A non-numeric string makes parseInt throw NumberFormatException.
            if (!StringUtils.isEmpty(item.getVideoHeight()) && !StringUtils.isEmpty(item.getVideoWidth())){
                int videoHeight = Integer.parseInt(item.getVideoHeight());
                int videoWidth = Integer.parseInt(item.getVideoWidth());
                ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
                if (videoHeight > videoWidth){
                    layoutParams.width = SizeUtils.dp2px(150);
                }else {
                    layoutParams.width = SizeUtils.dp2px(250);
                }
                playerView.setLayoutParams(layoutParams);
            }

            iv_image.setVisibility(View.GONE);
            // The player is configured only for a non-empty video URL; otherwise it stays visible
            // without options.
            if (!TextUtils.isEmpty(item.getVideo())) {
                setVideoPlayer(item, playerView);
            }
        }
    }

    private final int DEFAULT_VIDEO_SIZE = SizeUtils.dp2px(210);
    private final LruCache<String, PlayerCacheInfo> playerCache;

    /**
     * Applies the URL's cached option builder to this player, then loads the player's cover from
     * the same video URL.
     */
    private void setVideoPlayer(ImageorVideoBean item, ForListVideo playerView) {
        PlayerCacheInfo cacheInfo = getPlayerCache(item.getVideo());
        cacheInfo.optionBuilder.build(playerView);
        playerView.loadCoverImage(item.getVideo(), 0);
    }

    @NonNull
    private PlayerCacheInfo getPlayerCache(String mVideoUrl) {
        PlayerCacheInfo cacheInfo = playerCache.get(mVideoUrl);
        if (cacheInfo == null) {
            cacheInfo = new PlayerCacheInfo();
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setUrl(mVideoUrl)
                    .setIsTouchWiget(false)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setAutoFullWithSize(true)
                    .setIsTouchWigetFull(true);
            cacheInfo.optionBuilder = gsyVideoOption;
            playerCache.put(mVideoUrl, cacheInfo);
        }
        return cacheInfo;
    }


    /**
     * Sends the like request with type and dataId on the schedulers from applyOoAndroidSchedulers.
     * The local post record changes only on success, and onFailed leaves everything as it was.
     */
    public void getSetLike(int type, long dataId, String likeType, AppCompatImageView iv_like_state, TextView likeText, ForListVideo playerView) {
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getLike(SlcParam.newBuilder()
                        .put("type", type)
                        .put("dataId", dataId)
                        .build()
                )
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        LogUtils.e("TAG1", listDTO.getLikeNum() + "---" + listDTO.getLikeStatus());
                        // The new count is computed from the old count string, not read from the
                        // response.
                        int currentLikeStatus = listDTO.getLikeStatus();
                        String likeNum = listDTO.getLikeNum();
                        // With status 1, "9999" becomes "1万", a count containing 万 or 亿 stays as
                        // it is, and a plain number goes up by one, for example "12" to "13". The
                        // status becomes 0, and the yn_ic_like icon is shown with tag "liked".
                        if (currentLikeStatus == 1) {
                            if (likeNum.trim().equals("9999")) {
                                listDTO.setLikeStatus(0);
                                listDTO.setLikeNum("1万");
                            } else {
                                if (likeNum.trim().contains("万") || likeNum.trim().contains("亿")) {
                                    listDTO.setLikeStatus(0);
                                    listDTO.setLikeNum(likeNum);
                                } else {
                                    listDTO.setLikeStatus(0);
                                    listDTO.setLikeNum(String.valueOf(Integer.parseInt(likeNum) + 1));
                                }
                            }
                            iv_like_state.setImageResource(R.drawable.yn_ic_like);
                            iv_like_state.setTag("liked");
                        } else {
                            // Any other status becomes 1, and app_ic_like_off is shown with tag
                            // "unliked". A plain count drops by one, for example "12" to "11",
                            // while a 万 or 亿 count is kept. Any other non-numeric count makes
                            // parseInt throw.
                            iv_like_state.setImageResource(R.drawable.app_ic_like_off);
                            iv_like_state.setTag("unliked");
                            if (likeNum.trim().contains("万") || likeNum.trim().contains("亿")) {
                                listDTO.setLikeStatus(1);
                                listDTO.setLikeNum(likeNum);
                            } else {
                                listDTO.setLikeStatus(1);
                                listDTO.setLikeNum(String.valueOf(Integer.parseInt(likeNum) - 1));
                            }
                        }
                        // The new values go to the tapped text, to the row's player and, inside
                        // DtDetailsActivity, to that screen's own like view.
                        likeText.setText(listDTO.getLikeNum());
                        playerView.setLikeAndCommentInfo(listDTO.getLikeNum(), listDTO.getCommentNum(), listDTO.getLikeStatus());
                        if (context instanceof DtDetailsActivity){
                            ((DtDetailsActivity) context).changeLikeViewState();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    //每个位置使用各自的视图类型，避免视图复用
    @Override
    public int getItemViewType(int position) {
        // Because the type equals the position, holders are only reused for the same position, so
        // the layout params and visibility set in convert never carry over to another row.
        return position;
    }
}
