/*
 * Lazily builds shared Glide RequestOptions and BitmapTransformation instances and caches them in
 * static fields, so every caller reuses one object per configuration. Every getter is static
 * synchronized on the class, so the null check and the construction cannot interleave between
 * threads. getHeadRandomOptions and getHeadRequestOptions read and write the same field, so
 * whichever runs first creates the one instance that both return.
 */
package android.slc.base.utils;

import android.slc.base.R;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 工具类 加载图片配置
 */
public class GlideUtils {

    //头像加载配置
    private static RequestOptions headRequestOptions;
    //针对图片加载：中心并裁剪
    private static RequestOptions centerCropOptions;
    //图片评论
    private static RequestOptions photoReviewOptions;
    //圆角4dp
    private static BitmapTransformation roundedCornersTransformation4;
    //圆角8dp
    private static BitmapTransformation roundedCornersTransformation8;
    //中心并裁剪
    private static BitmapTransformation centerCropTransformation;

    /**
     * 获取头像加载配置
     *
     * @return RequestOptions
     */
    public static synchronized RequestOptions getHeadRequestOptions() {
        // Only the first call builds the options; every later call returns the same instance, so
        // changing it affects all holders.
        if (headRequestOptions == null) {
            // The same default-head drawable serves as the placeholder while loading and as the
            // error image on failure.
            headRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.app_ic_def_user_head)
                    .error(R.drawable.app_ic_def_user_head);
        }
        return headRequestOptions;
    }

    /**
     * 针对图片加载：中心并裁剪
     *
     * @return RequestOptions
     */
    public static synchronized RequestOptions getCenterCropOptions() {
        //针对图片加载：中心并裁剪
        if (centerCropOptions == null) {
            // centerCrop scales the image to fill the target and trims the overflow, with a
            // loading animation as placeholder and a failure drawable on error.
            centerCropOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.slc_mp_ic_loading_anim)//填充图
                    .error(R.drawable.slc_mp_ic_loading_failure);//加载错误显示图
        }
        return centerCropOptions;

    }

    /**
     * RequestOptions
     *
     * @return photoReviewOptions
     */
    public static synchronized RequestOptions getPhotoReviewOptions() {
        if (photoReviewOptions == null) {
            // Same placeholder and error drawables as the center-crop options but with no crop,
            // and memory caching is explicitly left on.
            photoReviewOptions = new RequestOptions()
                    .placeholder(R.drawable.slc_mp_ic_loading_anim)//填充图
                    .error(R.drawable.slc_mp_ic_loading_failure)//加载错误显示图
                    .skipMemoryCache(false);//使用内存缓存
        }
        return photoReviewOptions;
    }

    public static synchronized BitmapTransformation getRoundedCornersTransformation4() {
        //圆角4dp
        if (roundedCornersTransformation4 == null) {
            // dp2px converts using the display density at the first call, and that pixel radius is
            // then reused; for example, 4dp at density 2.0 gives an 8px radius.
            roundedCornersTransformation4 = new RoundedCorners(SizeUtils.dp2px(4));
        }
        return roundedCornersTransformation4;
    }

    public static synchronized BitmapTransformation getRoundedCornersTransformation8() {
        //圆角8dp
        if (roundedCornersTransformation8 == null) {
            // Same caching as the 4dp variant; for example, 8dp at density 3.0 gives a 24px
            // radius.
            roundedCornersTransformation8 = new RoundedCorners(SizeUtils.dp2px(8));
        }
        return roundedCornersTransformation8;
    }

    public static synchronized BitmapTransformation getCenterCropTransformation() {
        //中心裁剪
        if (centerCropTransformation == null) {
            // A single CenterCrop instance is shared by all callers.
            centerCropTransformation = new CenterCrop();
        }
        return centerCropTransformation;
    }

    public static synchronized RequestOptions getHeadRandomOptions() {
        //与头像加载配置共用同一实例
        if (headRequestOptions == null) {
            // Same construction as getHeadRequestOptions, writing to the same field.
            headRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.app_ic_def_user_head)
                    .error(R.drawable.app_ic_def_user_head);
        }
        return headRequestOptions;
    }

}
