/*
 * Builds the album list as a cursor from the external MediaStore Files table, newest modified
 * first. Row one is a synthetic "All" album with bucket id "-1", followed by one row per bucket.
 * newInstance builds the selection through SQLSelection.format. Before Android Q it appends a
 * GROUP BY so the provider groups and counts rows. On Q every matching file is loaded, and
 * loadInBackground groups and counts them in two passes. Both paths return rows laid out as
 * COLUMNS.
 */
package com.belteria.album.loader

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.provider.MediaStore
import android.provider.MediaStore.Files
import android.provider.MediaStore.MediaColumns

import androidx.loader.content.CursorLoader

import com.belteria.album.utils.ConfigUtils

/**
 * Instances are built only through newInstance. Sorting by DATE_MODIFIED descending puts each
 * bucket's newest file first, and the Q path takes that file as the bucket's cover.
 */
class AlbumLoader private constructor(context: Context, selection: String?, selectionArgs: Array<String>?) :
        CursorLoader(
                context,
                MediaStore.Files.getContentUri("external"),
                if (ConfigUtils.isAndroidQ()) PROJECTION_Q else PROJECTION,
                selection,
                selectionArgs,
                Files.FileColumns.DATE_MODIFIED + " DESC") {

    override fun loadInBackground(): Cursor? {
        val result = super.loadInBackground()

        // These hold the single "All" row. If the query returns no rows, they keep cover 0, MIME
        // type "" and count 0.
        val allAlbum = MatrixCursor(COLUMNS)
        var allAlbumCoverUri: Long = 0
        var allAlbumCoverMimeType = ""
        var allAlbumCount = 0

        if (ConfigUtils.isAndroidQ()) {
            // No GROUP BY here, so buckets are grouped and counted by hand
            val folders = MatrixCursor(COLUMNS)
            // Maps each bucket id to its number of files, filled by the first pass.
            val mediaCounts = HashMap<String, Int>()

            var bucketId: String
            result?.run {
                var count: Int
                while (moveToNext()) {
                    bucketId = getString(getColumnIndexOrThrow(MediaColumns.BUCKET_ID))
                    count = mediaCounts[bucketId] ?: 0
                    mediaCounts[bucketId] = (count + 1)
                }

                // The second pass emits one row per bucket. Only the first row seen for a bucket
                // is used. For example, rows A(b1), B(b2), C(b1) give counts b1=2 and b2=1. The
                // output rows are A with 2 and B with 1, and "All" gets a count of 3 with cover A.
                if (moveToFirst()) {
                    val bids: MutableSet<String> = mutableSetOf()
                    do {
                        bucketId = getString(getColumnIndexOrThrow(MediaColumns.BUCKET_ID))?:""
                        // Inside do-while, continue jumps to the moveToNext condition, so skipped
                        // rows still advance the cursor.
                        if (bids.contains(bucketId)) {
                            continue
                        }
                        bids.add(bucketId)

                        val id = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val name = getString(getColumnIndexOrThrow(MediaColumns.BUCKET_DISPLAY_NAME)) ?: ""
                        val mimeType = getString(getColumnIndexOrThrow(MediaColumns.MIME_TYPE)) ?: ""

                        // Every bucket seen here was counted in the first pass.
                        count = mediaCounts[bucketId]!!
                        // Only the cursor's first row, the newest file overall, becomes the "All"
                        // cover.
                        if (isFirst) {
                            allAlbumCoverUri = id
                            allAlbumCoverMimeType = mimeType
                        }
                        folders.addRow(arrayOf(id, bucketId, name, mimeType, count))
                        allAlbumCount += count
                    } while (moveToNext())
                }
            }
            // Id "-1" marks "All", and MediaLoader.newInstance then adds no bucket filter.
            allAlbum.addRow(arrayOf(allAlbumCoverUri, "-1", "All", allAlbumCoverMimeType, allAlbumCount))
            // The provider cursor closes with the one returned: the loader watches it for media changes.
            return object : MergeCursor(arrayOf(allAlbum, folders)) {
                // super.close closes only the two MatrixCursors. The provider cursor is not in the
                // merge, so it is closed here.
                override fun close() {
                    super.close()
                    result?.close()
                }
            }
        }
        // Before Q each row is already one bucket carrying a COUNT(*) value, so summing those
        // values gives the "All" total.
        result?.run {
            while (moveToNext()) {
                allAlbumCount += getInt(getColumnIndexOrThrow(COLUMN_COUNT))
            }

            if (moveToFirst()) {
                // The first grouped row supplies the "All" cover id and MIME type.
                allAlbumCoverUri = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                allAlbumCoverMimeType = getString(getColumnIndexOrThrow(MediaColumns.MIME_TYPE)) ?: ""
            }
        }
        allAlbum.addRow(arrayOf(allAlbumCoverUri, "-1", "All", allAlbumCoverMimeType, allAlbumCount))
        return MergeCursor(arrayOf(allAlbum, result))
    }

    companion object {

        /**
         * This alias appears both in the SQL projection and in COLUMNS, so both paths expose the
         * count under one name.
         */
        const val COLUMN_COUNT = "count"

        private val PROJECTION = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaColumns.BUCKET_ID,
                MediaColumns.BUCKET_DISPLAY_NAME,
                MediaColumns.MIME_TYPE,
                "COUNT(*) AS $COLUMN_COUNT")

        /**
         * Has no COUNT column, because the Q query is not grouped.
         */
        private val PROJECTION_Q = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaColumns.BUCKET_ID,
                MediaColumns.BUCKET_DISPLAY_NAME,
                MediaColumns.MIME_TYPE)

        /**
         * Defines the column order for the synthetic rows. The arrays passed to addRow must follow
         * this order.
         */
        private val COLUMNS = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaColumns.BUCKET_ID,
                MediaColumns.BUCKET_DISPLAY_NAME,
                MediaColumns.MIME_TYPE,
                COLUMN_COUNT)

        fun newInstance(context: Context): CursorLoader {
            val selection = StringBuilder()
            val selectionArgs = mutableListOf<String>()

            SQLSelection.format(selection, selectionArgs)

            if (!ConfigUtils.isAndroidQ()) {
                // The unbalanced parentheses pair with the ones the provider wraps around the
                // selection, so GROUP BY lands outside the WHERE clause.
                selection.append(") GROUP BY (" + MediaColumns.BUCKET_ID)
            }
            return AlbumLoader(context, selection.toString(), selectionArgs.toTypedArray())
        }
    }
}
