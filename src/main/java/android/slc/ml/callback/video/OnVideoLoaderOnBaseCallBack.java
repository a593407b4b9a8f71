/*
 * Points the base file callback at the external video collection and asks for bucket, name, path,
 * duration, size and modified time for each row.
 */
package android.slc.ml.callback.video;

import android.net.Uri;
import android.provider.MediaStore;
import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.callback.OnBaseFileLoaderCallBack;

/**
 * video load
 */
public abstract class OnVideoLoaderOnBaseCallBack<S extends IBaseResult<?, ?>> extends OnBaseFileLoaderCallBack<S> {
    public OnVideoLoaderOnBaseCallBack() {
        super();
    }

    public OnVideoLoaderOnBaseCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }

    @Override
    public Uri getQueryUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getSelectProjection() {
        // There is no MIME_TYPE, WIDTH or HEIGHT column here, so a builder reading a video cursor
        // can rely only on these eight.
        return new String[]{MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED};
    }
}
