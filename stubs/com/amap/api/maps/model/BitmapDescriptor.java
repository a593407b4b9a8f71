// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): a marker image, kept as a bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    int width() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    int height() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
