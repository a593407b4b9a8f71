/*
 * Shows one image full-screen, given either a path or URL string or a content Uri passed through
 * the launching intent. Each show overload stores only its own extra, and onBindView reads both
 * back, preferring the string. The image is loaded as a Bitmap through Glide into a custom target,
 * which copies each load stage into the zoomable PhotoView. Tapping outside the drawn photo closes
 * the screen.
 */
package android.slc.attchment.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.slc.attchment.R;
import android.slc.attchment.databinding.AttActivityPhotoReviewBinding;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.GlideUtils;
import android.slc.base.vm.AppBaseViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 描述：图片预览页面
 */
public class ImageReviewActivity extends AppMvvmBaseActivity<AttActivityPhotoReviewBinding,AppBaseViewModel> {

    /**
     * Extra key for the string source; onBindView checks it first.
     */
    private static final String KEY_IMG_PATH = "imgPath";

    /**
     * Extra key for the Uri source; it is used only when the string extra is missing or empty.
     */
    private static final String KEY_IMG_URI = "imgUri";

    /**
     * Puts only the string extra on the intent, so onBindView takes the string branch whenever the
     * value is non-empty.
     */
    public static void show(Context context, String imgPath) {
        Intent intent = new Intent(context, ImageReviewActivity.class);
        intent.putExtra(KEY_IMG_PATH, imgPath);
        context.startActivity(intent);
    }

    /**
     * Uri is Parcelable, so it is read back with getParcelableExtra rather than as a string.
     */
    public static void show(Context context, Uri imgUri) {
        Intent intent = new Intent(context, ImageReviewActivity.class);
        intent.putExtra(KEY_IMG_URI, imgUri);
        context.startActivity(intent);
    }

    @Override
    public Object setContentView() {
        return R.layout.att_activity_photo_review;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Hides the status bar so the image can use the full screen.
        BarUtils.setStatusBarVisibility(this, false);
        // Only taps that land outside the image bounds close the activity; taps on the image
        // itself are left to PhotoView.
        getDataBinding().photoView.setOnOutsidePhotoTapListener((view)-> finish());
        // asBitmap makes the target below receive a Bitmap, which matches the setImageBitmap call
        // in onResourceReady.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        String imgPath = getIntent().getStringExtra(KEY_IMG_PATH);
        Uri imgUri = getIntent().getParcelableExtra(KEY_IMG_URI);
        // The string wins when both extras are present: for example "a.jpg" plus a Uri loads
        // "a.jpg". An empty string "" falls through to the Uri.
        if (!StringUtils.isEmpty(imgPath)) {
            requestBuilder=requestBuilder.load(imgPath);
        } else if (imgUri != null) {
            requestBuilder=requestBuilder.load(imgUri);
        }
        // The result goes to a custom target rather than straight into the view, so each stage is
        // set by hand: the placeholder at start, the bitmap on success and the error drawable on
        // failure.
        requestBuilder.apply(GlideUtils.getPhotoReviewOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        getDataBinding().photoView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // The placeholder may be null, in which case setImageDrawable clears
                        // whatever the view showed before.
                        getDataBinding().photoView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        getDataBinding().photoView.setImageDrawable(errorDrawable);
                    }
                });
    }
}
