/*
 * A callback that receives the loaded list of Album objects.
 */
package com.belteria.album.interfaces

import android.slc.message.album.bean.Album

interface LoaderAlbum {
    fun albumResult(albums: List<Album>)
}
