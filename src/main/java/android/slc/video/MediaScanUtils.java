/*
 * Copies a video file into the device's shared Movies collection and reports through a two-method
 * callback. On Android 10 and later it inserts a MediaStore row under Movies and streams the bytes
 * into it. Before that, it copies the file into the public Movies directory and asks the media
 * scanner to index it. All work runs on the calling thread, and a missing source, a failed insert
 * or copy, or an exception during the copy ends in onFailed.
 */
package android.slc.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts a video file into the system album.
 */
public class MediaScanUtils {

    /**
     * Called on the thread that called saveVideoToAlbum; onComplete is reached only after the copy
     * finishes without an exception.
     */
    public interface OnSaveMediaCallback {
        void onComplete();

        void onFailed();
    }

    /**
     * Copies the video at path into the album's Movies folder and reports the result.
     */
    public static void saveVideoToAlbum(Context context, String path, OnSaveMediaCallback callback) {
        File source = new File(path);
        // isFile is false both for a missing path and for a directory, so either fails before
        // anything is written to the album.
        if (!source.isFile()) {
            callback.onFailed();
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, source.getName());
                // The MIME type is video/mp4 whatever the source's real format is.
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // RELATIVE_PATH only exists from Android 10, which is why the older branch builds
                // a file path instead.
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    callback.onFailed();
                    return;
                }
                // Both streams close when the block ends. A null stream from openOutputStream
                // makes write throw, and the outer catch turns that into onFailed.
                try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
                    // Copies in 8 KiB chunks. read returns -1 at end of file, and only the count
                    // actually read is written, so the last short chunk adds no stray bytes.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), source.getName());
                if (!FileUtils.copy(source, target)) {
                    callback.onFailed();
                    return;
                }
                // Asks the media scanner to index the copy so it shows up in the album.
                FileUtils.notifySystemToScan(target);
            }
            callback.onComplete();
        } catch (Exception e) {
            // Catches IOException from the streams and any runtime failure inside the try.
            callback.onFailed();
        }
    }
}
