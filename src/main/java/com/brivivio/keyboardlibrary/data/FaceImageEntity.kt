/*
 * Data class with nullable url, file and mine fields; equality compares all three.
 */
package com.brivivio.keyboardlibrary.data

import java.io.File

data class FaceImageEntity(
    val url: String?,
    val file: File?,
    var mine: Boolean?,
)
