package android.slc.attchment.photo;

import android.slc.attchment.photo.previewlibrary.IZoomMediaLoader;
import android.slc.base.utils.GlideUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the preview pages with Glide; AppApplication registers it with ZoomMediaLoader.
 */
public class TestImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(GlideUtils.getPhotoReviewOptions()).into(imageView);
    }
}
