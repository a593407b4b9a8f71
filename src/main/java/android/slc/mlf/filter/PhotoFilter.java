/*
 * Accepts non-empty files whose name ends in one of five image extensions, matched without regard
 * to case from the last dot.
 */
package android.slc.mlf.filter;

import java.io.File;
import java.io.FileFilter;

public class PhotoFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        long length = file.length();
        // The size check runs first, so a zero-byte or missing file fails before its name is read.
        if (length <= 0) return false;
        String name = file.getName();
        int i = name.lastIndexOf('.');
        if (i != -1) {
            String s = name.substring(i);
            if (s.equalsIgnoreCase(".jpg")
                    || s.equalsIgnoreCase(".jpeg")
                    || s.equalsIgnoreCase(".png")
                    || s.equalsIgnoreCase(".gif")
                    || s.equalsIgnoreCase(".bmp")
                    ) {
                return true;
            }

        }
        return false;
    }
}
