/*
 * Thin static wrappers that pass a path to the matching FileUtils method of the utilcode library
 * and return its answer unchanged.
 */
package android.slc.ml.utils;

import com.blankj.utilcode.util.FileUtils;

public class MediaLoaderFileUtils {
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static long getFileLastModified(String path) {
        return FileUtils.getFileLastModified(path);
    }
}
