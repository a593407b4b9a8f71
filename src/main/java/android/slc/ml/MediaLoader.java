/*
 * Four typed entry points, one per media kind, all funnel into load, and they differ only in the
 * callback they pass on. The callback goes to BaseCursorLoader when the loader is created. It then
 * receives the finished Cursor together with a way to destroy the loader, and it also hears
 * resets. The single shared instance keeps one counter for all activities.
 */
package android.slc.ml;

import android.database.Cursor;
import android.os.Bundle;
import android.slc.ml.callback.OnLoaderCallBack;
import android.slc.ml.callback.audio.OnAudioLoaderOnBaseCallBack;
import android.slc.ml.callback.file.OnFileLoaderOnBaseCallBack;
import android.slc.ml.callback.photo.OnPhotoLoaderOnBaseCallBack;
import android.slc.ml.callback.video.OnVideoLoaderOnBaseCallBack;
import android.slc.ml.loader.BaseCursorLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads media of the MediaStore through the activity's LoaderManager. Every load gets its own
 * loader id, so several pages of one activity can load at once; the loader is destroyed once the
 * callback has its result.
 */
public class MediaLoader {
    private static final MediaLoader INSTANCE = new MediaLoader();
    /**
     * Ids start at 1 and only grow, so no two loads made through this instance share an id.
     */
    private final AtomicInteger mLoaderId = new AtomicInteger();

    public static MediaLoader getLoader() {
        return INSTANCE;
    }

    public void loadPhotos(FragmentActivity activity, OnPhotoLoaderOnBaseCallBack<?> callBack) {
        load(activity, callBack);
    }

    public void loadVideos(FragmentActivity activity, OnVideoLoaderOnBaseCallBack<?> callBack) {
        load(activity, callBack);
    }

    public void loadAudios(FragmentActivity activity, OnAudioLoaderOnBaseCallBack<?> callBack) {
        load(activity, callBack);
    }

    public void loadFiles(FragmentActivity activity, OnFileLoaderOnBaseCallBack<?> callBack) {
        load(activity, callBack);
    }

    private void load(FragmentActivity activity, OnLoaderCallBack callBack) {
        final LoaderManager loaderManager = LoaderManager.getInstance(activity);
        // initLoader reuses a live loader that has the same id, so a fresh id forces a new load.
        final int id = mLoaderId.incrementAndGet();
        loaderManager.initLoader(id, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int loaderId, @Nullable Bundle args) {
                return new BaseCursorLoader(activity, callBack);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // The lambda destroys this loader by its id, and the callback chooses when to run
                // it.
                callBack.onLoadFinish(loader, data, () -> loaderManager.destroyLoader(id));
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                callBack.onLoaderReset();
            }
        });
    }
}
