// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): which widgets show
// in each playback state, and the controls toggled by a tap.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No layout of its own: the widgets are built in init. */
    @Override
    public int getLayoutId() {
        // The library's standard player returns its own layout resource here instead of 0.
        return 0;
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
        }
    }

    /** Shows the controls of the current state when hidden, else hides them. */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer.getVisibility() != VISIBLE) {
            setStateAndUi(mCurrentState);
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING: changeUiToPrepareingClear(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingClear(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseClear(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingClear(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToClear(); break;
        }
    }

    private boolean isActive() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    /**
     * Shown controls stay until a tap clears them; the library also hides them on its own after a
     * delay while playing.
     */
    private void showWidgets(int bars, int start, int thumb) {
        setViewShowState(mTopContainer, bars);
        setViewShowState(mBottomContainer, bars);
        setViewShowState(mStartButton, start);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        setViewShowState(mBottomProgressBar, bars != VISIBLE && isActive() ? VISIBLE : INVISIBLE);
        updateStartImage();
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, isActive() ? VISIBLE : INVISIBLE);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) ((ImageView) mStartButton).setImageResource(
                mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    protected void changeUiToNormal() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showWidgets(VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showWidgets(VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showWidgets(VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showWidgets(VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showWidgets(INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        hideAllWidget();
    }

    protected void changeUiToPlayingClear() {
        hideAllWidget();
    }

    protected void changeUiToPauseClear() {
        hideAllWidget();
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
    }

    protected void changeUiToClear() {
        hideAllWidget();
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }
}
