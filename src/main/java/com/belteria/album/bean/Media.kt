/*
 * Holds one MediaStore row and derives a content Uri and type flags from it. valueOf reads five
 * columns by name from the cursor's current row and turns a null MIME type or path into an empty
 * string. uri is computed on first read and cached in a transient field, so it is rebuilt after
 * deserialization. cropUri is also transient and is lost on serialization, but compressPath is
 * kept.
 */
package com.belteria.album.bean

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.Serializable

/**
 * 相册中的一张图片或一段视频；id 为 -1 的是拍照入口
 */
class Media(
    val id: Long,
    val mimeType: String,
    val path: String,
    val size: Long,
    val duration: Long
) : Serializable {
    @Transient
    private var uriCache: Uri? = null

    /**
     * A negative id gives Uri.EMPTY. Otherwise the id is appended to the video or image external
     * collection, chosen by isVideo; for example, a video with id 42 gives that collection's URI
     * ending in /42.
     */
    val uri: Uri
        get() = uriCache ?: (if (id < 0) Uri.EMPTY else ContentUris.withAppendedId(
            if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
        )).also { uriCache = it }

    /** 裁剪后的图片 */
    @Transient
    var cropUri: Uri? = null

    /** 压缩后的文件，未压缩时为 null */
    var compressPath: String? = null

    val isCapture: Boolean get() = id == -1L
    /**
     * An empty MIME type, which valueOf produces from a null column, counts as an image.
     */
    val isVideo: Boolean get() = mimeType.startsWith("video")
    val isGif: Boolean get() = mimeType == "image/gif"

    companion object {
        /**
         * Throws IllegalArgumentException when any of the five columns is missing from the
         * cursor's projection.
         */
        fun valueOf(cursor: Cursor): Media = Media(
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)),
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)) ?: "",
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: "",
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION))
        )
    }
}
