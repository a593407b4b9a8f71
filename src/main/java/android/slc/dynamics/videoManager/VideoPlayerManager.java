/*
 * Keeps one shared ExoPlayer and moves it between PlayerViews. getInstance builds it once with
 * track limits of 1920x1080 at 30 fps, preferring H.264. setPlayerView detaches the previous view,
 * attaches the new one and starts muted playback of a URL. stopPlayback rewinds without freeing
 * the player. After releasePlayer frees it, the next setPlayerView builds a new one with the same
 * limits.
 */
package android.slc.dynamics.videoManager;

import android.content.Context;

import androidx.annotation.OptIn;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.liulishuo.okdownload.OkDownloadProvider;

public class VideoPlayerManager {
    /**
     * Singleton: only the context passed on the first getInstance call builds the player; later
     * contexts are ignored.
     */
    private static VideoPlayerManager instance;
    private ExoPlayer player;
    private PlayerView currentPlayerView;

    @OptIn(markerClass = UnstableApi.class)
    private VideoPlayerManager(Context context) {
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context);
        defaultTrackSelector.setParameters(defaultTrackSelector
                .buildUponParameters()
                .setMaxVideoSize(1920,1080)
                .setMaxVideoFrameRate(30)
                .setPreferredVideoMimeType(MimeTypes.VIDEO_H264)
        );
        player = new ExoPlayer.Builder(context)
                .setTrackSelector(defaultTrackSelector)
                .build();
    }

    @OptIn(markerClass = UnstableApi.class)
    public static VideoPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager(context);
                }
            }
        }
        return instance;
    }

    @OptIn(markerClass = UnstableApi.class)
    public void setPlayerView(PlayerView playerView,String url) {
        // Only one view holds the player at a time; detaching the old view keeps it from showing
        // frames meant for the new one.
        if (currentPlayerView != null && currentPlayerView != playerView) {
            currentPlayerView.setPlayer(null);
        }
        // The player is null after releasePlayer; it is rebuilt here with the constructor's track
        // settings, but from OkDownloadProvider's context.
        if (player==null) {
            DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(OkDownloadProvider.context);
            defaultTrackSelector.setParameters(defaultTrackSelector
                    .buildUponParameters()
                    .setMaxVideoSize(1920, 1080)
                    .setMaxVideoFrameRate(30)
                    .setPreferredVideoMimeType(MimeTypes.VIDEO_H264)
            );
            player = new ExoPlayer.Builder(OkDownloadProvider.context)
                    .setTrackSelector(defaultTrackSelector)
                    .build();

        }

        currentPlayerView = playerView;
        currentPlayerView.setPlayer(player);

        // Each call replaces the media item and prepares again, so a repeat call with the same
        // view and URL reloads from the start.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(url)
                .setMimeType("video/dolby-vision")
                .build();
        player.setMediaItem(mediaItem);
        player.prepare();
        // Volume 0, so playback always starts muted.
        player.setVolume(0);
        player.play();



    }

    public void stopPlayback() {
        if (player != null) {
            player.pause();
            player.seekTo(0);
        }
    }

    public void releasePlayer() {
        // Releases only in the buffering or ready state; an idle or ended player is left
        // unreleased and non-null.
        if (player != null&&player.getPlaybackState()!=ExoPlayer.STATE_IDLE&&player.getPlaybackState()!=ExoPlayer.STATE_ENDED) {
            player.release();
            player = null;
        }
    }


    public ExoPlayer getPlayer() {
        return player;
    }
}
