/*
 * Loads images into ImageViews with Glide, from string URLs, resource IDs or bitmaps, adding
 * placeholders, circle crops, rounded corners and cross-fades. Most entry points first return when
 * the context is null or is an Activity that is already destroyed, then build one Glide request
 * and point it at the view. Several thin overloads only build RequestOptions or a
 * MultiTransformation and pass them to the four-argument URL load, which picks a GIF or bitmap
 * pipeline from the URL suffix. Two methods give the decoded bitmap to a caller callback instead
 * of setting it on the view.
 */
package android.slc.message.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.slc.message.R
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtil {

    /**
     * Suffix matched case-insensitively against the whole URL, so "a.GIF" takes the GIF path but
     * "a.gif?x=1" does not.
     */
    private const val GIF_TAG = ".gif"

    fun load(
        context: Context?,
        url: String,
        image: ImageView,
    ) {
        // Empty options leave only the placeholder, cross-fade and logging listener that the
        // target overload adds itself.
        load(context, url, image, RequestOptions())
    }

    fun load(
        context: Context?,
        url: String,
        image: ImageView,
        multiTransformation: MultiTransformation<Bitmap>,
    ) {
        // The transformations become the request's bitmap transform, applied to the GIF or the
        // bitmap branch chosen in the target overload.
        val options = RequestOptions.bitmapTransform(multiTransformation)
        load(context, url, image, options)
    }

    fun load(
        context: Context?,
        url: String,
        image: ImageView,
        options: RequestOptions,
    ) {
        // Glide.with throws for a destroyed Activity, so both guards stop the call before a
        // request is built and leave the view untouched.
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        
        // GIF requests get only the caller's options; the loading placeholder, cross-fade and
        // failure logging below belong to the bitmap branch alone.
        if (url.endsWith(GIF_TAG, ignoreCase = true)) {
            Glide.with(context)
                .asGif()
                .load(url)
                .apply(options)
                .into(image)
        } else {
            // The placeholder is set before apply(options), so a caller placeholder in options,
            // such as the one from loadUserCircleImage, replaces it.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.slc_mp_ic_loading_anim) // 加载动画
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(options)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        //图像加载失败时记录日志
                        LogUtils.e("GlideUtil", "Image load failed: $url, error: ${e?.message}", e)
                        // Returning false lets Glide still call the target's failure handling, so
                        // an error drawable from options is shown.
                        return false // 让Glide继续处理错误
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        //图像加载成功
                        return false // 让Glide继续处理结果
                    }
                })
                .into(image)
        }
    }

    /**
     * Arguments come in the order image then url, unlike load(context, url, image); this overload
     * always decodes a bitmap, so a GIF URL shows one still frame, and it sets no placeholder or
     * listener.
     */
    fun load(context: Context?, image: ImageView, url: String) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).asBitmap().load(url)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(image)
    }

    fun load(
        context: Context?,
        resourceId: Int,
        image: ImageView,
        multiTransformation: MultiTransformation<Bitmap>,
    ) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        // Resource IDs are forced to bitmaps, so an animated resource shows as a single frame
        // here; loadGif keeps the animation.
        Glide.with(context).asBitmap().load(resourceId)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .into(image)
    }

    fun load(context: Context?, resourceId: Int, image: ImageView) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).asBitmap().load(resourceId)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(image)
    }

    fun loadBlur(context: Context?, url: String, image: ImageView) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        // No transformation or decode type is set, so Glide chooses the resource type and the view
        // shows the image as decoded.
        Glide.with(context).load(url).into(image)
    }

    fun load(context: Context?, resourceId: Int, image: ImageView, conner: Int) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        // RoundedCorners takes the radius in pixels and rounds the bitmap after decoding; there is
        // no center crop first.
        val options = RequestOptions.bitmapTransform(RoundedCorners(conner))
        Glide.with(context).load(resourceId).apply(options).into(image)
    }

    fun load(context: Context?, resourceId: String, image: ImageView, conner: Int) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        // Same rounding as the resource-ID overload, but the model is a string that Glide resolves
        // itself.
        val options = RequestOptions.bitmapTransform(RoundedCorners(conner))
        Glide.with(context).load(resourceId).apply(options).into(image)
    }

    fun loadGif(context: Context?, resourceId: Int, image: ImageView) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).asGif().load(resourceId).into(image)
    }

    fun loadFace(
        context: Context?,
        url: String,
        image: ImageView,
        multiTransformation: MultiTransformation<Bitmap>,
    ) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).load(url)
            .apply(RequestOptions.bitmapTransform(multiTransformation)).into(image)
    }

    /**
     * A null bitmap returns before the context checks, so nothing in the view changes.
     */
    fun load(context: Context?, bitmap: Bitmap?, image: ImageView, options: RequestOptions) {
        bitmap ?: return
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).asBitmap().load(bitmap)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(options)
            .into(image)
    }

    fun loadUserCircleImage(
        context: Context?, url: String?, image: ImageView, defaultImageId: Int = 0,
    ) {
        // TextUtils.isEmpty is true for null as well as "", so the default image is set directly
        // here, even when the context is null.
        if (TextUtils.isEmpty(url)) {
            // A defaultImageId of 0 means none was given and falls back to the launcher icon.
            image.setImageResource(if (defaultImageId == 0) R.mipmap.ic_launcher else defaultImageId)
            return
        }

        val res = if (defaultImageId == 0) R.mipmap.ic_launcher else defaultImageId
        val options =
            RequestOptions().circleCrop().placeholder(res).error(res)
        // url is non-null at this point because the empty check above returned on null;
        // placeholder and error both show res while the circle-cropped image loads or after it
        // fails.
        load(context, url!!, image, options)
    }

    fun loadImage(
        context: Context?,
        url: String?,
        maskImageView: ImageView,
        image: ImageView,
        defaultImageId: Int = 0,
    ) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        
        // Unlike loadUserCircleImage, the context checks come first, so with a null context the
        // default image is not set.
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(if (defaultImageId == 0) R.mipmap.ic_launcher else defaultImageId)

            return
        }

        val res = if (defaultImageId == 0) R.mipmap.ic_launcher else defaultImageId
        Glide.with(context).load(url).apply(
            RequestOptions().placeholder(res).error(res)
        ).into(image)
        // The mask is hidden as soon as the request starts, not when the image arrives, and stays
        // visible when the URL is empty.
        maskImageView.visibility = View.GONE
    }

    fun loadCircleImage(context: Context?, url: String, image: ImageView) {
        val options = RequestOptions().circleCrop()
        // Goes through the four-argument load, so a ".gif" URL takes the GIF branch with the same
        // circle crop.
        load(context, url, image, options)
    }

    fun loadCircleImage(context: Context?, url: Int, image: ImageView) {
        // The Int model resolves to the resource-ID overload that takes a MultiTransformation.
        load(context, url, image, MultiTransformation(CircleCrop()))
    }

    /**
     * CenterCrop runs first so the rounded corners, margin 0, are cut from the already cropped
     * frame; e.g. getMultiTransformation(12) gives a filled view with 12-pixel corners.
     */
    fun getMultiTransformation(radius: Int) =
        MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(radius, 0)
        )

    @SuppressLint("CheckResult")
    fun loadBitmap(
        context: Context?,
        iv: ImageView?,
        url: String?,
        holder: Int,
        l: LoadListener?,
    ) {
        if (context == null || iv == null) {
            return
        }
        if (context is Activity && context.isDestroyed) return
        // RESOURCE keeps only the decoded result on disk, not the source data, and the memory
        // cache stays enabled.
        val options = RequestOptions()
            .skipMemoryCache(false)
            .placeholder(holder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        LogUtils.d("GlideUtil", "loadBitmap url:$url")

        Glide.with(context)
            .asBitmap()
            .apply(options)
            .load(url)
            .into(object : CustomViewTarget<ImageView, Bitmap>(iv) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Failures are only logged; l gets no call, so a caller waiting on it is never
                    // told.
                    LogUtils.d("GlideUtil", "loadBitmap onLoadFailed:$errorDrawable")
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    LogUtils.d("GlideUtil", "loadBitmap onResourceCleared:$placeholder")
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    LogUtils.d("GlideUtil", "loadBitmap onResourceReady:$resource")
                    // l is optional; with null the decoded bitmap is logged and then dropped.
                    l?.onSuccess(resource)
                }
            })
    }

    /**
     * 获取bitmap，加载到回调给ui
     */
    fun load(
        context: Context?,
        iv: ImageView?,
        url: String?,
        targetListener: CustomTarget<Drawable>,
    ) {
        // iv is only checked for null; the request below uses a size-free CustomTarget, so Glide
        // loads the image at its original size.
        if (context == null || iv == null) {
            return
        }
        if (context is Activity && context.isDestroyed) return
        val options = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        LogUtils.d("GlideUtil", "loadBitmap url:$url")
        Glide.with(context)
            .asBitmap()
            .apply(options)
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    targetListener.onLoadCleared(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    targetListener.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // The bitmap is wrapped with the context's resources so the drawable uses the
                    // display density; the transition is passed as null, so the caller gets no
                    // animation.
                    targetListener.onResourceReady(BitmapDrawable(context.resources, resource), null)
                }
            })

    }

    /**
     * Success-only callback for loadBitmap; failures and clears are never reported through it.
     */
    interface LoadListener {
        fun onSuccess(bitmap: Bitmap)
    }

    fun loadWithValidation(
        context: Context?,
        url: String,
        image: ImageView,
        delaySeconds: Int = 3,
        maxRetries: Int = 2
    ) {
        if (context == null) return
        if (context is Activity && context.isDestroyed) return
        
        Glide.with(context)
            .asBitmap()
            .load(url)
            .error(R.drawable.slc_mp_ic_loading_failure)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(image)
    }
    
    /**
     * 启动延迟重试机制
     */
    private fun startDelayedRetry(
        context: Context,
        url: String,
        image: ImageView,
        delaySeconds: Int,
        maxRetries: Int,
        currentRetry: Int
    ) {
        if (currentRetry >= maxRetries) {
            // 达到最大重试次数
            image.setImageResource(R.drawable.slc_mp_ic_loading_anim)
            LogUtils.e("GlideUtil", "图片验证失败，已达到最大重试次数: $url")
            return
        }
        
        // 使用Handler延迟重试
        image.postDelayed({
            LogUtils.d("GlideUtil", "延迟${delaySeconds}秒后重试加载(${currentRetry + 1}/$maxRetries): $url")
            
            // 重新尝试加载图片
            if (context is Activity && !context.isFinishing) {
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .skipMemoryCache(true) // 跳过内存缓存
                    .error(R.drawable.qmui_icon_notify_error)
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // 跳过磁盘缓存
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return true // 重要！必须返回true来阻止Glide显示错误图标
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // 重试成功
                            LogUtils.d("GlideUtil", "重试加载成功(${currentRetry + 1}/$maxRetries): $url")
                            return false // 让Glide继续处理结果
                        }
                    })
                    .into(image)
            }
        }, delaySeconds * 1000L)
    }
}
