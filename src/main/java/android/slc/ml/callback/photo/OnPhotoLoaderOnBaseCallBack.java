/*
 * Points the base file callback at the external images collection and asks for the columns a photo
 * result needs, including its bucket and pixel size.
 */
package android.slc.ml.callback.photo;

import android.net.Uri;
import android.provider.MediaStore;
import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.callback.OnBaseFileLoaderCallBack;

/**
 * photo load
 */
public abstract class OnPhotoLoaderOnBaseCallBack<S extends IBaseResult<?, ?>> extends OnBaseFileLoaderCallBack<S> {
    public OnPhotoLoaderOnBaseCallBack() {
        super();
    }

    public OnPhotoLoaderOnBaseCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }

    @Override
    public Uri getQueryUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getSelectProjection() {
        // BUCKET_ID and BUCKET_DISPLAY_NAME name the folder each row belongs to; WIDTH and HEIGHT
        // give the size a photo item stores; MIME_TYPE is kept, unlike the audio and video
        // projections.
        return new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE};
    }
}
