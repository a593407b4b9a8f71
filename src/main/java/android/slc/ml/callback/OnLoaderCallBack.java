/*
 * A callback that receives a loader's finished cursor together with a hook it can call to destroy
 * that loader once the data is consumed. onLoaderReset has an empty default, so implementers
 * override it only when they hold on to cursor data.
 */
package android.slc.ml.callback;

import android.database.Cursor;
import android.slc.ml.inter.ILoader;

import androidx.loader.content.Loader;

public interface OnLoaderCallBack extends ILoader {
    interface OnDestroyLoaderCallback {
        void onDestroyLoader();
    }

    void onLoadFinish(Loader<Cursor> loader, Cursor data, OnDestroyLoaderCallback onDestroyLoaderCallback);

    default void onLoaderReset() {
    }
}
