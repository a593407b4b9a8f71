/*
 * Plays one video in a GSY video player, given a path or URL string carried in the launching
 * intent. onBindView sets up the player's title, back and fullscreen controls and a long-press
 * sheet, and onBindViewLater starts playback. Pause, resume and destroy are forwarded to the
 * player, and onDestroy releases all players and the orientation listener. The sheet's save action
 * runs a two-stage chain: first it writes a watermarked copy into app storage, then it adds that
 * copy to the album. A loading dialog stays open until either stage reports failure or the album
 * step finishes.
 */
package android.slc.attchment.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.slc.attchment.R;
import android.slc.attchment.databinding.AttActivityVideoReviewBinding;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.video.MediaScanUtils;
import android.slc.video.VideoSaveUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.UUID;

/**
 * 描述：播放视频
 */
public class VideoReviewActivity extends AppMvvmBaseActivity<AttActivityVideoReviewBinding,AppBaseViewModel> {


    /**
     * Created in onBindView and driven by the fullscreen button; onDestroy checks it for null in
     * case binding never ran.
     */
    private OrientationUtils orientationUtils;

    /**
     * Extra key written by show and read by both the save action and onBindViewLater.
     */
    private static final String KEY_VIDEO_PATH = "imgPath";

    public static void show(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoReviewActivity.class);
        intent.putExtra(KEY_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    public Object setContentView() {
        return R.layout.att_activity_video_review;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Hides the player's title text.
        getDataBinding().detailPlayer.getTitleTextView().setVisibility(View.GONE);
        // Sets a black navigation bar to match the video background.
        BarUtils.setNavBarColor(this,Color.BLACK);
        orientationUtils = new OrientationUtils(this, getDataBinding().detailPlayer);
        // The fullscreen button rotates through this activity's OrientationUtils via
        // resolveByClick.
        getDataBinding().detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        getDataBinding().detailPlayer.setIsTouchWiget(true);
        getDataBinding().detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back button through onBackPressed, so the callback clearing there
                // also runs.
                onBackPressed();
            }
        });
        // The player is told not to use orientation utils of its own; the instance created above
        // handles rotation.
        getDataBinding().detailPlayer.setNeedOrientationUtils(false);

        // A long press on the layout opens a bottom sheet. Its click positions follow the addItem
        // order at the end: 0 is the first item and 1 is the second.
        getDataBinding().coordinatorLayout.setLongClickListener(new LongClickListener() {
            @Override public void onLongClick() {
                LogUtils.e("haha","视频长按");
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(VideoReviewActivity.this)
                        .setGravityCenter(true).setSkinManager(QMUISkinManager.defaultInstance(VideoReviewActivity.this))
                        .setAddCancelBtn(true).setOnSheetItemClickListener(
                                new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                    @Override public void onClick(QMUIBottomSheet dialog, View itemView, int position,
                                                                  String tag) {
                                        dialog.dismiss();
                                        // Index 1 is the second item, the save action.
                                        if(position==1){
                                            // A missing or empty path returns before the loading
                                            // dialog opens, so no dialog is left showing.
                                            if(TextUtils.isEmpty(getIntent().getStringExtra(KEY_VIDEO_PATH)))return;
                                            // Every failure and completion callback below
                                            // dismisses this dialog.
                                            LoadingUtils.showLoadingDialog("下载中");
                                            // The watermark drawable is set on the singleton
                                            // before saving; saveWatermarkVideo then receives the
                                            // watermark path from getVideoWatermarkPath on the
                                            // same instance.
                                            VideoSaveUtils.INSTANCE.setVideoWatermark(VideoReviewActivity.this,
                                                    ContextCompat.getDrawable(VideoReviewActivity.this,
                                                            android.slc.bizbase.R.drawable.app_watermark));
                                            // The output goes to <filesDir>/video/<random
                                            // UUID>.mp4. The random name keeps repeated saves of
                                            // the same video from overwriting each other.
                                            String savePath = PathUtils.join(getFilesDir().getAbsolutePath()+"/video",UUID.randomUUID().toString()+".mp4");
                                            VideoSaveUtils.INSTANCE.saveWatermarkVideo(
                                                    VideoReviewActivity.this, getIntent().getStringExtra(KEY_VIDEO_PATH),
                                                    savePath, VideoSaveUtils.INSTANCE.getVideoWatermarkPath(VideoReviewActivity.this),
                                                    new VideoSaveUtils.OnStateCallback() {
                                                        @Override
                                                        public void onComplete() {
                                                            // Second stage: the watermarked file at savePath is
                                                            // added to the album, and success is reported only
                                                            // once this step completes.
                                                            MediaScanUtils.saveVideoToAlbum(VideoReviewActivity.this, savePath,
                                                                    new MediaScanUtils.OnSaveMediaCallback() {
                                                                        @Override public void onComplete() {
                                                                            ToastUtils.showShort("保存成功");
                                                                            LoadingUtils.dismissLoadingDialog();
                                                                        }

                                                                        // Album insertion failed after the watermarked file
                                                                        // was written; the dialog still closes.
                                                                        @Override public void onFailed() {
                                                                            ToastUtils.showShort("保存失败");
                                                                            LoadingUtils.dismissLoadingDialog();
                                                                        }
                                                                    });
                                                        }

                                                        @Override
                                                        public void onFailed() {
                                                            // The watermark stage failed, so the album stage
                                                            // never runs.
                                                            ToastUtils.showShort("保存失败");
                                                            LoadingUtils.dismissLoadingDialog();
                                                        }
                                                    });
                                        }
                                    }
                                });

                builder.addItem("发送给岸友");
                builder.addItem("保存");
                builder.build().show();
            }
        });
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        // Playback is set up from the same extra only in onBindViewLater, after onBindView has
        // configured the player.
        getDataBinding().detailPlayer.setUp(getIntent().getStringExtra(KEY_VIDEO_PATH), true, "测试视频");
        getDataBinding().detailPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the activity leaves the foreground; onResume resumes it.
        getDataBinding().detailPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataBinding().detailPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not just this screen's player.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before leaving, so no playback events reach the closing
        // activity.
        getDataBinding().detailPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
