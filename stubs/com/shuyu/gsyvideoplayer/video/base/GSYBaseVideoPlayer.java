// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player's view tree
// (a TextureView, the subclass layout, top and bottom bars, start and lock buttons), its state, and the
// fullscreen and small-window copies. It plays nothing: a started video goes from preparing to playing without frames.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PLAYING_BUFFERING_START = 3, CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6,
            CURRENT_STATE_ERROR = 7;
    public static final int FULLSCREEN_ID = View.generateViewId(), SMALL_ID = View.generateViewId();

    /** -1 until setUp. */
    protected int mCurrentState = -1;
    protected String mUrl, mTitle;
    protected boolean mCache, mIfCurrentIsFullscreen, mShowFullAnimation = true, mFullAnimEnd = true, mLockCurScreen,
            mNeedLockFull, mIsTouchWiget = true, mIsTouchWigetFull = true, mRotateViewAuto = true, mLockLand,
            mAutoFullWithSize, mNeedOrientationUtils = true;
    protected Surface mSurface;
    protected OrientationUtils mOrientationUtils;
    protected ViewGroup mTextureViewContainer, mThumbImageViewLayout, mTopContainer, mBottomContainer;
    protected View mStartButton;
    protected ImageView mBackButton, mFullscreenButton, mLockScreen;
    protected TextView mTitleTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    /** The player a fullscreen copy was opened from. */
    private GSYBaseVideoPlayer mOrigin;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected abstract void setStateAndUi(int state);

    protected void init(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                mSurface = new Surface(st);
                onSurfaceAvailable(mSurface);
            }

            @Override public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                mSurface = null;
                return true;
            }

            @Override public void onSurfaceTextureUpdated(SurfaceTexture st) {
                onSurfaceUpdated(mSurface);
            }
        });
        mTextureViewContainer.addView(textureView, new LayoutParams(-1, -1));
        mTextureViewContainer.setOnTouchListener(this);
        addView(mTextureViewContainer, new LayoutParams(-1, -1));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(-1, -1));
        // The library inflates its layout and finds the controls in it by id; here the controls
        // below are always built in code, and a subclass layout is inflated only when getLayoutId
        // is not 0.
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mBackButton, dp(40), dp(40));
        top.addView(mTitleTextView);
        addView(mTopContainer = top, new LayoutParams(-1, -2, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        mProgressBar = new SeekBar(context);
        mProgressBar.setOnSeekBarChangeListener(this);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, -2, 1));
        bottom.addView(mFullscreenButton, dp(40), dp(40));
        addView(mBottomContainer = bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));

        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton = start, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_lock);
        mLockScreen.setVisibility(GONE);
        addView(mLockScreen, new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setVisibility(INVISIBLE);
        addView(mBottomProgressBar, new LayoutParams(-1, dp(2), Gravity.BOTTOM));

        mStartButton.setOnClickListener(v -> clickStartIcon());
        mBackButton.setOnClickListener(v -> onBackFullscreen());
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) onBackFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        });
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setAlpha(mLockCurScreen ? 1f : 0.5f);
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        GSYVideoManager.instance().prepare(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** The shared playback became ready while this player shows it. */
    public void onMediaPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        startAfterPrepared();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    /** Another player took the shared playback, or all were released. */
    public void onMediaReleased() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
    }

    public void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        VideoAllCallBack cb = mVideoAllCallBack;
        boolean full = mIfCurrentIsFullscreen;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (cb != null) {
                if (full) cb.onClickStopFullscreen(mUrl, mTitle, this);
                else cb.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (cb != null) {
                if (full) cb.onClickResumeFullscreen(mUrl, mTitle, this);
                else cb.onClickResume(mUrl, mTitle, this);
            }
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (cb != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) cb.onClickStartError(mUrl, mTitle, this);
                else cb.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    protected abstract void onClickUiToggle(MotionEvent e);

    /** A tap on the video area toggles the controls and is reported as a blank click. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift is read, so swipes never seek or change volume or brightness and
        // mIsTouchWiget and mIsTouchWigetFull have no effect here; the library handles those
        // gestures.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onClickUiToggle(event);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
            }
        }
        return true;
    }

    /**
     * Nothing in this stub moves the bar or calls mGSYVideoProgressListener; the library advances
     * the bar and reports progress while playing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the callback fires: the dragged position is not passed to GSYVideoManager.seekTo,
        // as the library does.
        if (mVideoAllCallBack == null) return;
        if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle, this);
        else mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
    }

    /** Nothing is rendered into the surface. */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    private ViewGroup content() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }

    /** A new player of this class showing what this one shows. */
    private GSYBaseVideoPlayer copy(Context context, boolean full) {
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, full);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        player.setId(full ? FULLSCREEN_ID : SMALL_ID);
        player.setBackgroundColor(Color.BLACK);
        if (full) player.mOrigin = this;
        cloneParams(this, player);
        ViewGroup vp = content();
        View old = vp.findViewById(player.getId());
        if (old != null) vp.removeView(old);
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(player);
        return player;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here; the library hides the action bar and status
        // bar when they ask for it.
        Activity activity = CommonUtil.scanForActivity(context);
        GSYBaseVideoPlayer full = copy(activity, true);
        content().addView(full, new LayoutParams(-1, -1));
        // The copy appears at once, whatever mShowFullAnimation says; the library can animate the
        // change.
        mFullAnimEnd = true;
        // Only a locked-landscape player turns the screen here; mRotateViewAuto is never read, so
        // nothing follows the sensor as in the library.
        if (mNeedOrientationUtils) {
            mOrientationUtils = new OrientationUtils(activity, full);
            if (mLockLand) mOrientationUtils.resolveByClick();
        }
        full.setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer small = copy(getContext(), false);
        content().addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        small.setStateAndUi(small.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mUrl, mTitle, small);
        return small;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCurrentState = from.mCurrentState;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockLand = from.mLockLand;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        to.mTitleTextView.setText(from.mTitle);
    }

    /** On a fullscreen copy: closes it through the player it was opened from. */
    public void onBackFullscreen() {
        if (mOrigin != null) mOrigin.clearFullscreenLayout();
    }

    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The returned turn-back time is ignored and the normal layout comes back at once; the
            // library waits that long before restoring it.
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        backToNormal();
    }

    protected void backToNormal() {
        ViewGroup vp = content();
        View oldF = vp.findViewById(FULLSCREEN_ID);
        resolveNormalVideoShow(oldF, vp, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null) vp.removeView(oldF);
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            if (GSYVideoManager.instance().listener() == gsyVideoPlayer) GSYVideoManager.instance().setListener(this);
        }
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    /** The fullscreen copy shown in this player's activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = content();
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }
}
