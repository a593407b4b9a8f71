/*
 * Data-binding adapter for the dynamic_image attribute: it loads a URL into a ShapeableImageView
 * with Glide through the OkDownloadProvider context, and does nothing for a null or empty value.
 */
package android.slc.dynamics.ui.list.my.bind_adapter;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.liulishuo.okdownload.OkDownloadProvider;

public class ShapeableImageViewBindAdapter {
    @BindingAdapter(value = {"dynamic_image"})
    public static void loadImage(ShapeableImageView imageView, String logoUrl) {
        if (!TextUtils.isEmpty(logoUrl)) {
            String nUrl = logoUrl;
            // Only the part before the first full-width comma is loaded.
            if (logoUrl.contains("，")) {
                nUrl = logoUrl.split("，")[0];
            }
            Glide.with(OkDownloadProvider.context)
                    .load(nUrl)
                    .into(imageView);
        }
    }
}
