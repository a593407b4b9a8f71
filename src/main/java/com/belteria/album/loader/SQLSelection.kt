/*
 * Builds the WHERE clause and its bound arguments for a MediaStore files query from the current
 * WisdomConfig. Arguments are appended in the same order as their ? placeholders.
 */
package com.belteria.album.loader

import android.provider.MediaStore
import com.belteria.album.config.WisdomConfig

/**
 * 按配置的媒体类型和大小写出 MediaStore 查询条件
 */
object SQLSelection {
    fun format(selection: StringBuilder, selectionArgs: MutableList<String>) {
        val config = WisdomConfig.getInstance()
        val parts = ArrayList<String>()
        if (config.showImage) parts.add(part(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, config.imageMaxSize, selectionArgs))
        if (config.showVideo) parts.add(part(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, config.videoMaxSize, selectionArgs))
        // With both types shown and only imageMaxSize set to 5000, this yields ((media_type=? AND
        // _size<=?) OR media_type=?) AND _size>0, with args image type, 5000, video type.
        selection.append("(").append(parts.joinToString(" OR ")).append(") AND ${MediaStore.MediaColumns.SIZE}>0")
    }

    private fun part(mediaType: Int, maxSize: Long, args: MutableList<String>): String {
        args.add(mediaType.toString())
        // A limit of zero or less adds no size bound and no second argument.
        if (maxSize <= 0) return "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
        args.add(maxSize.toString())
        return "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? AND ${MediaStore.MediaColumns.SIZE}<=?)"
    }
}
