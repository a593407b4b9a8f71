package android.slc.mlf.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * A filter that accepts every file.
 */

public class NullFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // Directories and zero-length files pass as well, unlike PhotoFilter.
        return true;
    }
}
