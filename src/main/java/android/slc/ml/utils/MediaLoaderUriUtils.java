package android.slc.ml.utils;

import android.content.ContentUris;
import android.net.Uri;

public class MediaLoaderUriUtils {
    /**
     * The row's content Uri: the collection Uri with the _ID appended.
     */
    public static Uri id2Uri(Uri contentUri, long id) {
        return ContentUris.withAppendedId(contentUri, id);
    }
}
