/*
 * Builds a view intent for a path, with a MIME type taken from its extension. The URI is parsed
 * directly for web paths and made from the file by UriUtils otherwise.
 */
package android.slc.commonlibrary.util.compat;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 意图工具
 */
public class SlcIntentUtils {

    /**
     * 获取用其它应用打开文件的意图，网络地址直接打开
     */
    public static Intent getOpenAndroidFileIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        if (mimeType == null) {
            mimeType = "*/*";
        }
        // Any path starting with http, https included, is treated as a web address.
        Uri uri = path.startsWith("http") ? Uri.parse(path) : UriUtils.file2Uri(new File(path));
        intent.setDataAndType(uri, mimeType);
        return intent;
    }
}
