/*
 * A list-cell video player built on StandardGSYVideoPlayer that shows a cover image and a function
 * area with like, comment and say-hi buttons, and acts as its own playback callback and progress
 * listener. In the list cell the controls stay hidden. Tapping the cover or a blank spot opens a
 * fullscreen copy through startWindowFullscreen, and cloneParams and onEnterFullscreen carry the
 * like and comment state onto that copy, which the casts assume is also a ForListVideo. The
 * changeUiTo* overrides set control and function-area visibility from mIfCurrentIsFullscreen, so
 * the function area only ever becomes visible in fullscreen. Playback position is saved per URL in
 * a static LRU cache that all instances share and is restored in onPrepared, while the shared
 * GSYVideoManager is muted per needMute in the list and unmuted in fullscreen.
 */
package android.slc.video;

import android.content.Context;
import android.graphics.Point;
import android.slc.bizbase.R;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.LruCache;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class ForListVideo extends StandardGSYVideoPlayer implements VideoAllCallBack, GSYVideoProgressListener {
    private final String TAG = "ForListVideo";

    /**
     * Cover view, shown in normal and complete states outside fullscreen and hidden once playing.
     */
    ImageView mCoverImage;
    private AppCompatImageView iv_like_state;
    private TextView tv_like_count;
    private TextView tv_comment_count;

    //非全屏播放时是否静音
    public static boolean needMute = true;
    //按播放地址缓存播放进度
    private static final LruCache<String, PlayerCacheInfo> playerCache = new LruCache<>(20);
    private Context AContext;
    /**
     * Like count, comment count and like status are held here so they can be pushed onto the
     * fullscreen copy; a status of 0 means liked and any other value means not liked.
     */
    private String videolikenum;
    private String videoCommentNum;
    private int videoLikeStatus;
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to detect a long press.
     */
    private long downTime;
    public CommentItemOnclick itemOnclick;
    private Long id_2;

    public ForListVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ForListVideo(Context context) {
        super(context);
    }

    public ForListVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set true when the user taps the UI or drags the seek bar, and reset in changeUiToNormal;
     * while it is false, the playing and buffering states force the bottom bar and start button
     * hidden.
     */
    protected boolean byStartedClick;
    AppCompatImageView mIvVideoTag;
    View mFunctionAreaView;
    /**
     * When false, the video tag stays hidden even in the normal and complete states outside
     * fullscreen.
     */
    public boolean needShowVideoTag = true;


    @Override
    protected void init(Context context) {
        super.init(context);
        this.setGSYVideoProgressListener(this);
        mCoverImage = this.findViewById(R.id.thumbImage);
        mIvVideoTag = this.findViewById(R.id.iv_video_tag);
        mFunctionAreaView = this.findViewById(R.id.ll_function_area);
        tv_like_count = findViewById(R.id.tv_like_count);
        tv_comment_count = findViewById(R.id.tv_comment_count);
        iv_like_state = findViewById(R.id.iv_like_state);
        // The player starts in list mode with the fullscreen button, function area, start button
        // and both bars hidden, so only the cover shows.
        setViewShowState(getFullscreenButton(), GONE);
        setViewShowState(mFunctionAreaView, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);

        // One tap on the cover hides it, starts playback and switches to fullscreen.
        mCoverImage.setOnClickListener(view -> {
            setViewShowState(mCoverImage, INVISIBLE);
            startPlayLogic();
            startWindowFullscreen(getContext(), true, true);
        });


        //未开始播放或出错时显示封面
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Each function-area button forwards to the listener only when one is set; the like click
        // hands over the icon and count views so the listener can update them.
        findViewById(R.id.ll_like).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionAreaClickListener != null) {
                    functionAreaClickListener.onLikeClick(iv_like_state, tv_like_count);
                }
            }
        });
        findViewById(R.id.ll_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionAreaClickListener != null) {
                    functionAreaClickListener.onCommentClick();
                }
            }
        });
        findViewById(R.id.ll_say_hi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionAreaClickListener != null) {
                    functionAreaClickListener.onSayHiClick();
                }
            }
        });

        // Registers this instance for its own callbacks, so onPrepared, onEnterFullscreen,
        // onClickBlank and the others below run.
        setVideoAllCallBack(this);
    }

    /**
     * The cover source is remembered so the fullscreen copy can reload it; a URL wins over a
     * resource id, and an id of 0 means none was set.
     */
    String mCoverOriginUrl;
    int mCoverOriginId = 0;
    int mDefaultRes;

    @Override
    public int getLayoutId() {
        return R.layout.view_video_layout_cover;
    }

    /**
     * Glide's frame option is given in microseconds, so for a video URL the cover is taken from
     * the frame at one second; res serves as both the placeholder and the error image.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .load(url)
                .override(getWidth(), getHeight())
                .into(mCoverImage);
    }

    /**
     * Stores the values and, when a fullscreen player exists, writes them straight into its fields
     * and views; the list cell's own views are not touched here. For example, a status of 0 sets
     * the liked icon and the tag "liked", and 1 sets the off icon and the tag "unliked".
     */
    public void setLikeAndCommentInfo(String videolikenum, String videoCommentNum, int videoLikeStatus) {
        this.videolikenum = videolikenum;
        this.videoCommentNum = videoCommentNum;
        this.videoLikeStatus = videoLikeStatus;
        if (getFullWindowPlayer() != null) {
            ForListVideo gsyVideoPlayer = (ForListVideo) getFullWindowPlayer();
            gsyVideoPlayer.videoLikeStatus = videoLikeStatus;
            gsyVideoPlayer.videoCommentNum = videoCommentNum;
            gsyVideoPlayer.videolikenum = videolikenum;
            gsyVideoPlayer.tv_like_count.setText(this.videolikenum);
            gsyVideoPlayer.tv_comment_count.setText(this.videoCommentNum);
            if (this.videoLikeStatus == 0) {
                gsyVideoPlayer.iv_like_state.setImageResource(R.drawable.yn_ic_like);
                gsyVideoPlayer.iv_like_state.setTag("liked");
            } else {
                gsyVideoPlayer.iv_like_state.setImageResource(R.drawable.app_ic_like_off);
                gsyVideoPlayer.iv_like_state.setTag("unliked");
            }
        }
    }

    /**
     * Sets the drawable directly without Glide; mCoverOriginUrl is left as it was, so if a URL was
     * loaded earlier, fullscreen reloads that URL instead of this id.
     */
    public void loadCoverImageBy(int id, int res) {
        mCoverOriginId = id;
        mDefaultRes = res;
        mCoverImage.setImageResource(id);
    }

    @Override
    public ForListVideo startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoManager.instance().setNeedMute(false);
        ForListVideo videoPlayer = (ForListVideo) super.startWindowFullscreen(context, actionBar, false);
        videoPlayer.functionAreaClickListener = functionAreaClickListener;
        if (mCoverOriginUrl != null) {
            videoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            videoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }
        return videoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small-window copy has its start button hidden and the reference dropped.
        ForListVideo fromVideoPlayer = (ForListVideo) super.showSmallVideo(size, actionBar, statusBar);
        fromVideoPlayer.mStartButton.setVisibility(GONE);
        fromVideoPlayer.mStartButton = null;
        return fromVideoPlayer;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer videoPlayer, GSYBaseVideoPlayer videoPlayer2) {
        // Runs when the library copies state from one player to another; it also copies this
        // subclass's animation flag and like and comment fields, so the target starts with the
        // same counts.
        super.cloneParams(videoPlayer, videoPlayer2);
        ForListVideo fromVideoPlayer = (ForListVideo) videoPlayer;
        ForListVideo toVideoPlayer = (ForListVideo) videoPlayer2;
        toVideoPlayer.mShowFullAnimation = fromVideoPlayer.mShowFullAnimation;
        toVideoPlayer.videoLikeStatus = fromVideoPlayer.videoLikeStatus;
        toVideoPlayer.videoCommentNum = fromVideoPlayer.videoCommentNum;
        toVideoPlayer.videolikenum = fromVideoPlayer.videolikenum;
        LogUtils.e("TAG6", "from=" + fromVideoPlayer.toString() + ";to=" + toVideoPlayer.toString());
    }

    /**
     * 清除全屏逻辑
     */
    @Override
    public void clearFullscreenLayout() {
        // A request to leave fullscreen is ignored until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;

        if (mOrientationUtils != null) {
            // The delay is the time the orientation helper reports for rotating back to portrait;
            // it is forced to 0 below when the fullscreen animation is off.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            delay = 0;
        }

        //从Activity的内容布局中查找全屏播放器
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            // Clears the fullscreen flag on the player still attached to the content view so it no
            // longer acts as fullscreen while leaving.
            ForListVideo gsy = (ForListVideo) oldF;
            gsy.mIfCurrentIsFullscreen = false;
        }

        // Returns to the list view at once when there is no rotation to wait for, or otherwise
        // after that many milliseconds.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //画面更新后隐藏封面
        if (mThumbImageViewLayout != null &&
                mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // The thumb layout can only be made visible through this method, and every hide request
        // for it is dropped, so the cover is hidden only by the direct setVisibility calls in
        // onSurfaceUpdated and onSurfaceAvailable.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Render type 0 is the default; other renderers hide the cover as soon as the surface
        // exists rather than waiting for the first frame.
        if (GSYVideoType.getRenderType() != 0) {
            //非默认渲染方式时在Surface可用后隐藏封面
            if (mThumbImageViewLayout != null &&
                    mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen with locking enabled, a tap only reveals the lock button and the
        // controls are not toggled.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle(e);
    }


    @Override
    protected void hideAllWidget() {
        // The function area is hidden with the rest of the widgets.
        super.hideAllWidget();
        setViewShowState(mFunctionAreaView, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        // Outside fullscreen this shows the cover, and the tag if allowed, and hides the start
        // button and function area; in fullscreen it hides the cover and shows the start button,
        // the bars and the function area.
        super.changeUiToNormal();
        byStartedClick = false;
        setFullViewState();
        //封面
        setViewShowState(mCoverImage, mIfCurrentIsFullscreen ? INVISIBLE : VISIBLE);
        if (needShowVideoTag) {
            setViewShowState(mIvVideoTag, mIfCurrentIsFullscreen ? INVISIBLE : VISIBLE);
        } else {
            setViewShowState(mIvVideoTag, INVISIBLE);
        }
        setViewShowState(mStartButton, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
        setViewShowState(mFunctionAreaView, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
    }


    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // setFullViewState runs last, so in fullscreen the bottom bar hidden just above is shown
        // again.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mFunctionAreaView, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
        setFullViewState();
    }


    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");

        // If playback did not start from a user tap, the bottom bar and start button are forced
        // hidden; the start button is hidden again below either way, and setFullViewState re-shows
        // both bars in fullscreen.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }

        setViewShowState(mCoverImage, INVISIBLE);
        setViewShowState(mIvVideoTag, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setFullViewState();
        setViewShowState(mFunctionAreaView, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);

    }

    @Override
    protected void changeUiToPauseClear() {
        // Like every other Clear state and the error state, this hides the function area in either
        // mode.
        super.changeUiToPauseClear();
        setViewShowState(mFunctionAreaView, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        //非点击进入强制切换显示隐藏
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }

        setFullViewState();
        setViewShowState(mFunctionAreaView, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);

    }


    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();

        setFullViewState();

        // Only the list cell hides the start button on pause; fullscreen keeps what the base class
        // showed.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        setViewShowState(mFunctionAreaView, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);

    }

    @Override
    protected void changeUiToCompleteShow() {
        // The complete state follows the same cover, tag, start-button and function-area rules as
        // changeUiToNormal.
        super.changeUiToCompleteShow();
        setFullViewState();
        setViewShowState(mCoverImage, mIfCurrentIsFullscreen ? INVISIBLE : VISIBLE);
        setViewShowState(mStartButton, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
        setViewShowState(mFunctionAreaView, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);

        if (needShowVideoTag) {
            setViewShowState(mIvVideoTag, mIfCurrentIsFullscreen ? INVISIBLE : VISIBLE);
        } else {
            setViewShowState(mIvVideoTag, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(mFunctionAreaView, INVISIBLE);

    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mFunctionAreaView, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mFunctionAreaView, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mFunctionAreaView, INVISIBLE);

    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mFunctionAreaView, INVISIBLE);

    }

    private void setFullViewState() {
        // Both bars are visible only in fullscreen; the state overrides call this after super, so
        // it replaces the base class's choice for these two views.
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // After preparation only the thin bottom progress bar is shown, and the bottom bar and
        // start button are hidden.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * Left empty, so the base class's start-icon updates never run for this player.
     */
    @Override
    protected void updateStartImage() {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as user interaction, so later playing and buffering states
        // keep the controls the user brought up.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }


    /**
     * 获取当前的surface
     */
    public Surface getCurrentSurface() {
        return mSurface;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Restores the position that onProgress last recorded for this URL; getCacheInfo returns
        // null only when no URL is set.
        PlayerCacheInfo playerCacheInfo = getCacheInfo();
        if (playerCacheInfo != null) {
            getGSYVideoManager().seekTo(playerCacheInfo.playSeek);
        }
        // Only the list cell applies needMute; a fullscreen player stays unmuted.
        if (!isIfCurrentIsFullscreen()) {
            GSYVideoManager.instance().setNeedMute(needMute);
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        PlayerCacheInfo playerCacheInfo = getCacheInfo();
        if (playerCacheInfo != null) {
            // A finished video has its saved position reset, so the next play starts from the
            // beginning.
            playerCacheInfo.playSeek = 0L;
        }
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // 声音开启
        GSYVideoManager.instance().setNeedMute(false);
        // The second callback argument is taken as the fullscreen player, and this instance's like
        // and comment values are copied onto its views with the same status-0-means-liked rule as
        // setLikeAndCommentInfo.
        ForListVideo forListVideo = (ForListVideo) objects[1];
        forListVideo.tv_like_count.setText(videolikenum);
        forListVideo.tv_comment_count.setText(videoCommentNum);
        if (videoLikeStatus == 0) {
            forListVideo.iv_like_state.setImageResource(R.drawable.yn_ic_like);
            forListVideo.iv_like_state.setTag("liked");
        } else {
            forListVideo.iv_like_state.setImageResource(R.drawable.app_ic_like_off);
            forListVideo.iv_like_state.setTag("unliked");
        }
    }


    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // 声音关闭
        GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {
        // A tap on an empty spot opens fullscreen, as the cover tap does, but without calling
        // startPlayLogic first.
        startWindowFullscreen(getContext(), true, true);
    }

    /**
     * 获取缓存信息
     */
    private PlayerCacheInfo getCacheInfo() {
        if (mUrl == null) {
            return null;
        }
        // A missing entry is created and stored, so every URL that reaches this method takes a
        // cache slot, even before any progress is recorded.
        PlayerCacheInfo playerCacheInfo = playerCache.get(mUrl);
        if (playerCacheInfo == null) {
            playerCacheInfo = new PlayerCacheInfo();
            playerCache.put(mUrl, playerCacheInfo);
        }
        return playerCacheInfo;
    }

    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        PlayerCacheInfo playerCacheInfo = getCacheInfo();
        if (playerCacheInfo != null) {
            // Called repeatedly during playback; the latest position overwrites the URL's entry,
            // so onPrepared resumes near where playback stopped.
            playerCacheInfo.playSeek = currentPosition;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long upTime = System.currentTimeMillis();
                // Duration is measured only on release: a press lasting 900 ms fires
                // onLongTouchEvent when the finger lifts, and the event still goes to super, so
                // the tap handling runs as well.
                if (upTime - downTime > 800) {
                    onLongTouchEvent();
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the like icon return false here without passing through the base player's
        // touch handling.
        if (v.getId() == R.id.iv_like_state) {
            return false;
        } else {
            return super.onTouch(v, event);
        }
    }

    protected void onLongTouchEvent() {
        // A long press is forwarded only when a listener is set.
        if (functionAreaClickListener != null) {
            functionAreaClickListener.longClick();
        }
    }

    /**
     * Copied onto the fullscreen copy in startWindowFullscreen, so the function area there reports
     * to the same listener.
     */
    OnFunctionAreaClickListener functionAreaClickListener;

    public void setFunctionAreaClickListener(OnFunctionAreaClickListener functionAreaClickListener) {
        this.functionAreaClickListener = functionAreaClickListener;
    }

    /**
     * Receives the function-area button clicks and the long-press event from this player and its
     * fullscreen copy.
     */
    public interface OnFunctionAreaClickListener {
        void onLikeClick(AppCompatImageView iv_like_state, TextView tv_like_count);

        void onCommentClick();

        void onSayHiClick();

        void longClick();
    }

    public interface CommentItemOnclick {
        void onItemClick();
    }
}
