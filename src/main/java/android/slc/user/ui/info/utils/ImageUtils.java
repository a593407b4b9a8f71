/*
 * Captures a view as a bitmap and inserts it into the shared images collection as a PNG, then
 * shows a toast with the outcome. checkPermissionAndSave saves at once on Android 10 and later, or
 * when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it only asks for that permission, and
 * the save happens when the activity passes its permission result and the same view to
 * onRequestPermissionsResult. A failed capture and a failed write end in the same failure toast.
 */
package android.slc.user.ui.info.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a view as an image in the album, asking for the storage permission first where the
 * system needs it.
 */
public class ImageUtils {
    /**
     * Ties the permission answer back to this class; onRequestPermissionsResult ignores any other
     * code.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 101;

    public static void checkPermissionAndSave(Activity activity, View view) {
        // From Android 10 an app can add its own images to MediaStore without this permission, so
        // the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveView(view);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults, Activity activity, View view) {
        // Leaves the activity's other permission requests alone.
        if (requestCode != REQUEST_STORAGE_PERMISSION) {
            return;
        }
        // An interrupted request gives an empty grantResults, which counts as denied. Only index 0
        // is read because one permission was asked for.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveView(view);
        } else {
            ToastUtils.showShort("需要存储权限才能保存图片");
        }
    }

    private static void saveView(View view) {
        Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(view);
        // A null bitmap skips the write and shows the failure toast.
        if (bitmap != null && save2Album(view.getContext().getContentResolver(), bitmap)) {
            ToastUtils.showShort("已保存到相册");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Inserts the bitmap into the media store as a PNG, under the MIME type the store accepts.
     */
    private static boolean save2Album(ContentResolver resolver, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus .png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream counts as failure. PNG is lossless, so the quality value 100 has no
            // effect, and the stream is closed whether compress succeeds or not.
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
