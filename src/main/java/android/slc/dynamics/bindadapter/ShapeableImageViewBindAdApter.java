/*
 * Loads an image URL into a ShapeableImageView with Glide, center-cropped, using the static
 * context held by OkDownloadProvider. An empty or null URL leaves the view unchanged.
 */
package android.slc.dynamics.bindadapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.liulishuo.okdownload.OkDownloadProvider;

public class ShapeableImageViewBindAdApter {
    public static void setImageUrl(ShapeableImageView v, String url) {
        if(!TextUtils.isEmpty(url)) {
            Glide.with(OkDownloadProvider.context).load(url).centerCrop().into(v);
        }
    }
}
