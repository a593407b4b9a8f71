// Stand-in for chrisbanes PhotoView 2.x (com.github.chrisbanes.photoview), which no registry serves.
// PictureSelector ships a PhotoView with the same API; this hands on to it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
