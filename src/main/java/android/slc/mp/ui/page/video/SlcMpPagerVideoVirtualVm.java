/*
 * Loads videos from the device media store through MediaLoader and groups them into folders for
 * the picker's video page. loader starts the query. generateResultDoInBackground turns each cursor
 * row into a video item, files it under its bucket folder, and adds it to a catch-all folder
 * placed first. onResult then hands the finished result to this view model's own onResult.
 * Clicking a row, or a child view in it, plays the video at that position of the current list.
 */
package android.slc.mp.ui.page.video;

import android.database.Cursor;
import android.provider.MediaStore;
import android.slc.ml.MediaLoader;
import android.slc.ml.callback.video.OnVideoLoaderOnBaseCallBack;
import android.slc.ml.utils.MediaLoaderFileUtils;
import android.slc.ml.utils.MediaLoaderUriUtils;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.VideoFolder;
import android.slc.mp.po.VideoItem;
import android.slc.mp.po.VideoResult;
import android.slc.mp.po.i.IVideoFolder;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.po.i.IVideoResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVirtualVm;
import android.slc.mp.utils.SlcMpMediaBrowseUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

/**
 * 多媒体选择 视频 ViewModel
 */
public class SlcMpPagerVideoVirtualVm extends SlcMpPagerBaseVirtualVm<IVideoResult, IVideoFolder, IVideoItem> {


    public SlcMpPagerVideoVirtualVm(@NonNull SlcIMpDelegate mpDelegate) {
        // -3：视频媒体类型
        super(-3, mpDelegate);
    }

    @Override
    public void loader(@NonNull FragmentActivity fragmentActivity) {
        // The callback gets the file property the delegate holds for this media type, and the
        // loader uses it to shape the query.
        MediaLoader.getLoader().loadVideos(fragmentActivity, new OnVideoLoaderOnBaseCallBack<IVideoResult>(getMediaPickerDelegate().getFilePropertyWithMediaType(getMediaType())) {
            /**
             * 将查询结果整理为按文件夹分组的视频结果，首个文件夹包含全部视频
             */
            @Override
            protected IVideoResult generateResultDoInBackground(@NonNull Loader<Cursor> loader, Cursor data) {
                List<IVideoFolder> videoFolders = new ArrayList<>();
                IVideoFolder allFolder = new VideoFolder();
                // A null cursor still yields a result: one catch-all folder with no items.
                if (data != null) {
                    while (data.moveToNext()) {
                        // getColumnIndexOrThrow throws if the query projection lacks any of these
                        // columns, so the projection must include all eight.
                        String bucketID = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
                        String bucketName = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        long duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        long size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        long date = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                        IVideoItem videoItem = new VideoItem(id, name, path, size, date, duration);
                        videoItem.setUri(MediaLoaderUriUtils.id2Uri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
                        videoItem.setExtension(MediaLoaderFileUtils.getFileExtension(path));
                        videoItem.setMediaTypeTag(SlcMpPagerVideoVirtualVm.this.getMediaType());
                        // A fresh folder is built for every row. It serves as a lookup key and is
                        // kept only when no equal folder exists yet.
                        IVideoFolder videoFolder = new VideoFolder();
                        videoFolder.setId(bucketID);
                        videoFolder.setName(bucketName);
                        // Merging depends on VideoFolder equality. Each row scans the whole folder
                        // list, so the cost grows with rows times folders.
                        if (videoFolders.contains(videoFolder)) {
                            videoFolders.get(videoFolders.indexOf(videoFolder)).addItem(videoItem);
                        } else {
                            videoFolder.addItem(videoItem);
                            videoFolders.add(videoFolder);
                        }
                        // The same item instance is stored in both its bucket folder and the
                        // catch-all folder.
                        allFolder.addItem(videoItem);
                    }
                }
                // The name is set after the loop, and insertion at index 0 puts the catch-all
                // first. Three videos in buckets A, A, B give [all(3), A(2), B(1)], with buckets
                // in order of first appearance in the cursor.
                allFolder.setName(SlcMp.getInstance().getApp().getString(R.string.slc_m_p_all_video));
                videoFolders.add(0, allFolder);
                return new VideoResult(videoFolders);
            }

            @Override
            public void onResult(IVideoResult iVideoResult) {
                // The qualified this reaches the outer view model's onResult rather than the
                // callback's own method of the same name.
                SlcMpPagerVideoVirtualVm.this.onResult(iVideoResult);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the current folder's list, so it must be within that list's size, or
        // get throws.
        SlcMpMediaBrowseUtils.playerVideo(getMediaPickerDelegate().getContext(), getCurrentMediaList().get(position).getUri());
    }

    @Override
    public void onItemChildClick(int position) {
        // A child click triggers the same playback as a row click.
        SlcMpMediaBrowseUtils.playerVideo(getMediaPickerDelegate().getContext(), getCurrentMediaList().get(position).getUri());
    }
}
