/*
 * A getter and setter pair for one full-image flag.
 */
package com.belteria.album.interfaces

interface IFullImage {

    fun isFullImage():Boolean

    fun setFullImage(fullImage: Boolean)
}
