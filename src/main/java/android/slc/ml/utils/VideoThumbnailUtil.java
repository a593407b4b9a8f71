/*
 * Gets a bitmap frame from a video at a path. It uses either the retriever's frame at its default
 * time or a platform thumbnail of a requested kind.
 */
package android.slc.ml.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

/**
 * 视频缩略图获取类
 */
public class VideoThumbnailUtil {

    public static android.graphics.Bitmap getVideoThumb(String path) {//video路径
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // setDataSource throws if the path cannot be opened. This method does not catch that.
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    public static android.graphics.Bitmap getVideoThumb(String path, int kind) {
        //MINI_KIND: 512 x 384，  MICRO_KIND: 96 x 96
        return ThumbnailUtils.createVideoThumbnail(path, kind);
    }

}
