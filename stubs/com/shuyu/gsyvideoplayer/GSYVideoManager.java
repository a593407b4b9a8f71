// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): the one shared playback slot.
// Nothing is decoded: a prepared video reports ready on the next main-loop turn and shows no frames.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GSYBaseVideoPlayer mListener;
    private int mPrepareToken;
    private boolean mNeedMute;
    private long mPosition;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** The player now showing the shared playback. */
    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    /** Takes the slot for player, releasing the one that held it. */
    public void prepare(GSYBaseVideoPlayer player) {
        if (mListener != null && mListener != player) mListener.onMediaReleased();
        mListener = player;
        mPosition = 0;
        final int token = ++mPrepareToken;
        mHandler.post(() -> {
            if (token == mPrepareToken && mListener != null) mListener.onMediaPrepared();
        });
    }

    public void seekTo(long position) {
        mPosition = position;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer listener = manager.mListener;
        manager.mListener = null;
        manager.mPrepareToken++;
        manager.mPosition = 0;
        if (listener != null) listener.onMediaReleased();
    }

    /** Leaves the fullscreen copy shown in context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }
}
