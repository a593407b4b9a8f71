/*
 * Keeps one selection session's settings in a single process-wide instance. getInstance returns
 * the current instance, and reset replaces it with one holding the defaults. A reference taken
 * before reset keeps the old values.
 */
package com.belteria.album.config

import com.belteria.album.interfaces.CameraEngine
import com.belteria.album.interfaces.CompressEngine
import com.belteria.album.interfaces.CropEngine
import com.belteria.album.interfaces.ImageEngine

/**
 * 相册选择的当前配置，由 Wisdom 写入
 */
class WisdomConfig private constructor() {
    /** 显示图片、视频或二者 */
    var showImage = true
    var showVideo = true
    var imageEngine: ImageEngine? = null
    var compressEngine: CompressEngine? = null
    var cameraEngine: CameraEngine? = null
    var cropEngine: CropEngine? = null
    /**
     * Defaults to one selectable item.
     */
    var selectLimit = 1
    var authorities = ""
    var directory = ""
    var isCamera = false
    var hasFullImage = false

    /** 0 为不限 */
    var imageMaxSize = 0L
    var videoMaxSize = 0L

    companion object {
        private var INSTANCE = WisdomConfig()

        @JvmStatic
        fun getInstance(): WisdomConfig = INSTANCE

        /** 开始一次新的选择 */
        fun reset(): WisdomConfig = WisdomConfig().also { INSTANCE = it }
    }
}
