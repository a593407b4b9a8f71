/*
 * Points the base file callback at the external audio collection with audio columns; selection,
 * arguments and sort still come from the base class.
 */
package android.slc.ml.callback.audio;

import android.net.Uri;
import android.provider.MediaStore;
import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.callback.OnBaseFileLoaderCallBack;

/**
 * audio load
 */
public abstract class OnAudioLoaderOnBaseCallBack<S extends IBaseResult<?, ?>> extends OnBaseFileLoaderCallBack<S> {
    public OnAudioLoaderOnBaseCallBack() {
        super();
    }

    public OnAudioLoaderOnBaseCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }

    @Override
    public Uri getQueryUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getSelectProjection() {
        // Unlike the base projection there is no MIME_TYPE column here, so a result builder must
        // not read one from an audio cursor.
        return new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_MODIFIED};
    }
}
