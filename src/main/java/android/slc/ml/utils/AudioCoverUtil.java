/*
 * Reads the embedded picture from a media file at a path and decodes it into a bitmap. It returns
 * null when the file has no picture, when reading fails, or when decoding fails.
 */
package android.slc.ml.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

public class AudioCoverUtil {
    /**
     * 获取专辑图片
     */
    public static Bitmap createAlbumArt(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            mediaMetadataRetriever.setDataSource(path);
            byte[] picture = mediaMetadataRetriever.getEmbeddedPicture();
            if (picture != null) {
                //获取位图信息
                bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            // The retriever is released on every path. Errors from release are swallowed so they
            // cannot replace the result.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }

        }
        return bitmap;
    }
}
