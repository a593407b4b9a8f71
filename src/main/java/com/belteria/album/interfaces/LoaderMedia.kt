/*
 * A callback that receives the loaded list of Media objects.
 */
package com.belteria.album.interfaces

import com.belteria.album.bean.Media

interface LoaderMedia {
    fun mediaResult(medias: List<Media>)
}
