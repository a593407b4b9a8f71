/*
 * Plays a video full screen, taking the URL and start position from the launching intent. Playback
 * runs through the shared VideoPlayerManager instance: onCreate attaches the PlayerView and seeks,
 * and onDestroy releases the player. Touch handling lets the user drag the whole window sideways
 * to dismiss it, fading it as it moves, and springs it back if the drag is short.
 */
package android.slc.dynamics.ui.main;

import android.os.Bundle;
import android.slc.dynamics.R;
import android.slc.dynamics.videoManager.VideoPlayerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;

public class VideoPlayerActivity extends AppCompatActivity {
    private String videoUrl;
    /**
     * downX and downY record the raw screen coordinates of the touch-down, and every move and
     * release is measured against them.
     */
    private float downX, downY;
    private long position;
    private boolean isDragging = false;
    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video);
        decorView = getWindow().getDecorView();
        PlayerView playerView = findViewById(R.id.fullscreen_video_player);

        // 从Intent获取视频URL
        videoUrl = getIntent().getStringExtra("video_url");
         // With no "position" extra, playback starts from 0.
         position = getIntent().getLongExtra("position", 0L);

        // 设置视频播放
        VideoPlayerManager.getInstance(this).setPlayerView(playerView, videoUrl);
        // The player view is set up first so that the manager has a player for seekTo to act on.
        VideoPlayerManager.getInstance(this).getPlayer().seekTo(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                isDragging = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;

                // 判断是否开始拖动
                if (Math.abs(deltaX) > 50 || Math.abs(deltaY) > 50) {
                    isDragging = true;
                }

                // 拖动时，根据手势移动 Activity
                if (isDragging) {
                    // Only horizontal movement shifts the window. Vertical movement can start a
                    // drag and dismiss the screen, but it never moves the window.
                    decorView.setTranslationX(deltaX);
                    // Alpha falls linearly with horizontal distance and bottoms out at 0. For
                    // example, with width 1080 and deltaX 540, alpha becomes 0.5.
                    decorView.setAlpha(1 - Math.min(1f, Math.abs(deltaX) / decorView.getWidth()));
                }
                return true;

            case MotionEvent.ACTION_UP:
                deltaX = event.getRawX() - downX;
                deltaY = event.getRawY() - downY;

                // 判断是否关闭界面
                if (Math.abs(deltaX) > decorView.getWidth() / 3 || Math.abs(deltaY) > decorView.getHeight() / 3) {
                    finish();
                    overridePendingTransition(0, android.R.anim.fade_out);
                } else {
                    // 回弹动画
                    decorView.animate()
                            .translationX(0)
                            .translationY(0)
                            .alpha(1f)
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(300)
                            .withEndAction(() -> {
                            })
                            .start();
                }
                return true;
        }
        // Actions other than down, move and up, such as cancel, go to the default handling.
        return super.onTouchEvent(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whenever this activity is destroyed.
        VideoPlayerManager.getInstance(this).releasePlayer();
    }
}
