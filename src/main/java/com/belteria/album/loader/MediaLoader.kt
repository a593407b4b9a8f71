/*
 * Loads the media rows of one bucket, or of all buckets, from the external MediaStore Files table,
 * newest modified first. When capture is requested and the device has any camera, a placeholder
 * row is merged in before the results.
 */
package com.belteria.album.loader

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.provider.MediaStore
import android.provider.MediaStore.Files
import android.provider.MediaStore.MediaColumns

import androidx.loader.content.CursorLoader

class MediaLoader private constructor(
        context: Context,
        selection: String,
        selectionArgs: Array<String>,
        private val isCamera: Boolean
) : CursorLoader(
        context,
        MediaStore.Files.getContentUri("external"),
        PROJECTION,
        selection,
        selectionArgs,
        Files.FileColumns.DATE_MODIFIED + " DESC") {

    override fun loadInBackground(): Cursor? {
        val result = super.loadInBackground()
        if (isCamera && context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Placeholder row for the capture item shown before the media
            val dummy = MatrixCursor(PROJECTION)
            // Values follow PROJECTION: id -1, empty MIME type and name, "Capture" in the DATA
            // column, and zeros for size, width, height, orientation and duration.
            dummy.addRow(arrayOf(-1L, "", "", "Capture", 0, 0, 0, 0, 0))
            return MergeCursor(arrayOf(dummy, result))
        }
        return result
    }

    companion object {
        /**
         * PROJECTION reads this value once, when the companion is initialized, so later
         * reassignment does not change the query.
         */
        internal var ORIENTATION: String = "orientation"

        private val PROJECTION = arrayOf(
                Files.FileColumns._ID,
                MediaColumns.MIME_TYPE,
                MediaColumns.DISPLAY_NAME,
                MediaColumns.DATA,
                MediaColumns.SIZE,
                MediaColumns.WIDTH,
                MediaColumns.HEIGHT,
                ORIENTATION,
                MediaColumns.DURATION)

        fun newInstance(context: Context, albumId: String?, isCamera: Boolean): MediaLoader {
            val selection = StringBuilder()
            val selectionArgs = mutableListOf<String>()

            SQLSelection.format(selection, selectionArgs)
            // "-1" is AlbumLoader's "All" id and means no bucket filter. Any other value must be
            // non-null.
            if ("-1" != albumId) {
                selectionArgs.add(albumId!!)
                // The bucket argument is added after SQLSelection's arguments, matching the order
                // of the ? placeholders.
                selection.append(" AND ${MediaColumns.BUCKET_ID}=?")
            }
            return MediaLoader(context, selection.toString(), selectionArgs.toTypedArray(), isCamera)
        }
    }
}
