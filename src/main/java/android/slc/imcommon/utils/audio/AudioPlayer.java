package android.slc.imcommon.utils.audio;

import android.media.MediaPlayer;

/**
 * Plays one voice message at a time; starting another stops the one playing.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer mediaPlayer;
    private Callback callback;

    public interface Callback {
        void onCompletion(boolean success);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * The callback hears true when the file played to its end and false when it could not play.
     */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.callback = callback;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnCompletionListener(mp -> finish(true));
        player.setOnErrorListener((mp, what, extra) -> {
            finish(false);
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            finish(false);
        }
    }

    /**
     * Stops the playing message; its callback hears false.
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            finish(false);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void finish(boolean success) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Callback done = callback;
        callback = null;
        if (done != null) {
            done.onCompletion(success);
        }
    }
}
