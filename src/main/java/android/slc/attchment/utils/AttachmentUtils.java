package android.slc.attchment.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Media types of attachments, as the picker numbers them: -2 photo, -3 video, -4 audio, 1 to 5
 * the file tabs AttachmentEditVd loads (Word, Excel, Ppt, Pdf, compression), -5 anything else.
 * Extensions are written without the dot.
 */
public class AttachmentUtils {
    public static final String TYPE_NAME_COMPRESSION = "压缩包";
    public static final String[] Word = {"doc", "docx"};
    public static final String[] Excel = {"xls", "xlsx"};
    public static final String[] Ppt = {"ppt", "pptx"};
    public static final String[] Pdf = {"pdf"};
    public static final String[] Compression = {"zip", "rar", "7z", "tar", "gz"};
    private static final String[] PHOTO = {"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"};
    private static final String[] VIDEO = {"mp4", "3gp", "mov", "avi", "mkv", "webm"};
    private static final String[] AUDIO = {"mp3", "wav", "aac", "amr", "m4a", "flac", "ogg"};

    public static int expandName2MediaType(String expandName) {
        String ext = expandName == null ? "" : expandName.replaceFirst("^\\.", "").toLowerCase(Locale.ROOT);
        String[][] types = {PHOTO, VIDEO, AUDIO, Word, Excel, Ppt, Pdf, Compression};
        int[] codes = {-2, -3, -4, 1, 2, 3, 4, 5};
        for (int i = 0; i < types.length; i++) {
            if (Arrays.asList(types[i]).contains(ext)) {
                return codes[i];
            }
        }
        return -5;
    }
}
