/*
 * Accepts files whose name ends in one of six audio extensions, compared without regard to case.
 * The extension starts at the last dot, so a.tar.MP3 passes and a name with no dot fails.
 */
package android.slc.mlf.filter;

import java.io.File;
import java.io.FileFilter;

public class AudioFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        int i = name.lastIndexOf('.');
        if (i != -1) {
            String s = name.substring(i);
            if (s.equalsIgnoreCase(".mp3")
                    || s.equalsIgnoreCase(".wma")
                    || s.equalsIgnoreCase(".wav")
                    || s.equalsIgnoreCase(".flac")
                    || s.equalsIgnoreCase(".amr")
                    || s.equalsIgnoreCase(".aac")
                    ) {
                return true;
            }

        }
        return false;
    }
}
