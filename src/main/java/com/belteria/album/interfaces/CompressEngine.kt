/*
 * Compresses a list of media, then invokes the supplied callback.
 */
package com.belteria.album.interfaces

import android.content.Context

import com.belteria.album.bean.Media

interface CompressEngine {
    fun compress(context: Context, medias: List<Media>, function: () -> Unit)
}
