package android.slc.attchment.photo.previewlibrary;

import android.widget.ImageView;

/**
 * How the preview pages load an image into their view.
 */
public interface IZoomMediaLoader {
    void displayImage(ImageView imageView, String url);
}
