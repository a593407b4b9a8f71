/*
 * Launches the Wisdom album picker in PhotoWallActivity with one shared setup: Glide image
 * loading, Tiny compression, a custom camera engine, the full-image option and a file provider
 * authority built from the app package name plus ".utilcode.provider". Each function changes only
 * the media type, selection limit, camera switch, size cap and request code, so the calling
 * Activity tells the results apart by that request code.
 */
package com.belteria.album.utils

import android.app.Activity
import android.slc.message.album.Wisdom
import android.slc.message.album.config.MimeType
import android.slc.message.album.engine.camera.CustomCameraEngine
import android.slc.message.album.engine.compress.TinyCompressEngine
import android.slc.message.album.engine.image.GlideEngine
import android.slc.message.album.ui.PhotoWallActivity
import com.blankj.utilcode.util.AppUtils

object GalleryUtils {

    /**
     * The code defaults to 17, the same code singleChooseRequestPhoto always uses, so results from
     * both arrive under one code unless another is passed; images are capped at 1024 * 1024 * 20 =
     * 20,971,520 bytes.
     */
    fun singleChoosePhoto(context: Activity, code: Int = 17) {
        Wisdom.of(context)
            .config(MimeType.ofImage())
            .imageEngine(GlideEngine())
            .compressEngine(TinyCompressEngine())
            .selectLimit(1)
            .fileProvider("${AppUtils.getAppPackageName()}.utilcode.provider", AppUtils.getAppName())
            .isCamera(true)
            .cameraEngine(CustomCameraEngine())
            .hasFullImage(true)
            .filterImageMaxFileSize(1024 * 1024 * 20L)
            .forResult(code, PhotoWallActivity::class.java)
    }

    /**
     * Same setup as singleChoosePhoto with its default, but the request code is fixed at 17.
     */
    fun singleChooseRequestPhoto(context: Activity) {
        Wisdom.of(context)
            .config(MimeType.ofImage())
            .imageEngine(GlideEngine())
            .compressEngine(TinyCompressEngine())
            .selectLimit(1)
            .fileProvider("${AppUtils.getAppPackageName()}.utilcode.provider", AppUtils.getAppName())
            .isCamera(true)
            .cameraEngine(CustomCameraEngine())
            .hasFullImage(true)
            .filterImageMaxFileSize(1024 * 1024 * 20L)
            .forResult(17, PhotoWallActivity::class.java)
    }

    /**
     * When isAdd is false the limit drops to 1 whatever maxSize is, e.g. maxSize 5 with isAdd
     * false gives 1; results come back under request code 18.
     */
    fun choosePhotos(
        context: Activity,
        maxSize: Int = 3,
        isAdd: Boolean = true
    ) {
        Wisdom.of(context)
            .config(MimeType.ofImage())
            .imageEngine(GlideEngine())
            .compressEngine(TinyCompressEngine())
            .selectLimit(if (isAdd) maxSize else 1)
            .fileProvider("${AppUtils.getAppPackageName()}.utilcode.provider", AppUtils.getAppName())
            .isCamera(true)
            .cameraEngine(CustomCameraEngine())
            .hasFullImage(true)
            .filterImageMaxFileSize(1024 * 1024 * 20L)
            .forResult(18, PhotoWallActivity::class.java)
    }

    /**
     * The camera is off, only the video size cap is set (1024 * 1024 * 100 = 104,857,600 bytes),
     * and results use request code 19.
     */
    fun chooseVideo(context: Activity) {
        Wisdom.of(context)
            .config(MimeType.ofVideo())
            .imageEngine(GlideEngine())
            .compressEngine(TinyCompressEngine())
            .selectLimit(1)
            .fileProvider("${AppUtils.getAppPackageName()}.utilcode.provider", AppUtils.getAppName())
            .isCamera(false)
            .cameraEngine(CustomCameraEngine())
            .hasFullImage(true)
            .filterVideoMaxFileSize(1024 * 1024 * 100L)
            .forResult(19, PhotoWallActivity::class.java)
    }

    /**
     * Images and videos are both offered, but only videos get a size cap here, 50 MiB, so images
     * are not limited by this call; the request code is 20.
     */
    fun chooseVideoAndPhoto(context: Activity) {
        Wisdom.of(context)
            .config(MimeType.ofAll())
            .imageEngine(GlideEngine())
            .compressEngine(TinyCompressEngine())
            .selectLimit(1)
            .fileProvider("${AppUtils.getAppPackageName()}.utilcode.provider", AppUtils.getAppName())
            .isCamera(true)
            .cameraEngine(CustomCameraEngine())
            .hasFullImage(true)
            .filterVideoMaxFileSize(1024 * 1024 * 50L)
            .forResult(20, PhotoWallActivity::class.java)
    }

}
