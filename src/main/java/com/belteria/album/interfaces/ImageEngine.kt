/*
 * Loads a Uri into an ImageView at a requested size, flagged as GIF or not, for thumbnail, album
 * and preview display.
 */
package com.belteria.album.interfaces

import android.net.Uri
import android.widget.ImageView

interface ImageEngine {

    fun displayThumbnail(target: ImageView, uri: Uri, w: Int, h: Int, isGif: Boolean)

    fun displayAlbum(target: ImageView, uri: Uri, w: Int, h: Int, isGif: Boolean)

    fun displayPreviewImage(target: ImageView, uri: Uri, w: Int, h: Int, isGif: Boolean)
}
