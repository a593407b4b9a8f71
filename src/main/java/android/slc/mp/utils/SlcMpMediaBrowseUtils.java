/*
 * Opens a URI in another app with an ACTION_VIEW intent and a wildcard MIME type. The audio and
 * video helpers differ only in the type they pass.
 */
package android.slc.mp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a picked medium in an app of the system that views its type.
 */
public class SlcMpMediaBrowseUtils {
    public static void playerAudio(Context context, Uri uri) {
        openMedia(context, uri, "audio/*");
    }

    public static void playerVideo(Context context, Uri uri) {
        openMedia(context, uri, "video/*");
    }

    public static void openMedia(Context context, Uri uri, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime);
        // Lets the receiving app read the URI, which a content URI from this app's provider needs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Android requires NEW_TASK when an activity is started from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no installed app handles the type, startActivity throws ActivityNotFoundException,
        // and it is not caught here.
        context.startActivity(intent);
    }
}
