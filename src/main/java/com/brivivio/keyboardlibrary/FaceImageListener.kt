/*
 * Callbacks for a face-image click plus two parameterless actions, implemented by the keyboard's
 * host.
 */
package com.brivivio.keyboardlibrary

import com.brivivio.keyboardlibrary.data.FaceImageEntity

interface FaceImageListener {
    fun onClick(faceImageEntity: FaceImageEntity)

    fun openExpressActivity()

    fun dice()
}
