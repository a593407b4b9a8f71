/*
 * Small helpers over utilcode: a file's extension with a leading dot, and a byte count formatted
 * as a readable size.
 */
package android.slc.commonlibrary.util.compat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 文件工具
 */
public class SlcFileUtils {

    /**
     * 获取带点的后缀，如".jpg"，没有后缀时返回""
     */
    public static String getSuffixCarryDot(File file) {
        String extension = FileUtils.getFileExtension(file);
        // Example: photo.jpg gives ".jpg"; a file with no extension gives "".
        return extension == null || extension.isEmpty() ? "" : "." + extension;
    }

    public static String byte2FitMemorySize(long byteSize) {
        return ConvertUtils.byte2FitMemorySize(byteSize);
    }
}
