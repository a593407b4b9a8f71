/*
 * For each given name, appends a LIKE term on the files data column, with a leading % wildcard.
 * The method returns null.
 */
package android.slc.ml.utils;

import android.provider.MediaStore;

public class FileLoaderSelection {
    public static String getSelection(String[] names, String[] exts) {
        StringBuilder stringBuilder;
        if (names != null && names.length > 0) {
            stringBuilder = new StringBuilder();
            for (String s : names) {
                stringBuilder.append(MediaStore.Files.FileColumns.DATA + " like ").append("%" + s);//like语句
            }
        }
        return null;
    }
}
