/*
 * Album entry for the picker. valueOf turns one cursor row of AlbumLoader's query into an Album
 * with its cover URI and item count.
 */
package android.slc.message.album.bean

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.belteria.album.loader.AlbumLoader

/**
 * 相册（媒体库中的一个目录），id 为 "-1" 的是全部
 */
class Album(val id: String, val coverUri: Uri, val name: String, val count: Int) {
    companion object {
        fun valueOf(cursor: Cursor): Album {
            val coverId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)) ?: ""
            // The cover URI is built in the collection that matches its MIME type. "video/mp4"
            // goes under the video collection; anything else, including a null type, goes under
            // images.
            val base = if (mime.startsWith("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Any missing column throws IllegalArgumentException, and a null id or name becomes an
            // empty string.
            return Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)) ?: "",
                ContentUris.withAppendedId(base, coverId),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)) ?: "",
                cursor.getInt(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_COUNT))
            )
        }
    }
}
