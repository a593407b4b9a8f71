/*
 * Supplies the pieces a cursor loader needs to query media: collection Uri, projection, selection,
 * arguments and sort order. Subclasses swap the collection and columns, while the optional
 * property file drives filtering and sorting. When the cursor arrives, the result is built by
 * generateResultDoInBackground, then onResult runs, and only after that is the loader destroyed.
 */
package android.slc.ml.callback;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.utils.MediaLoaderThreadUtils;

import androidx.loader.content.Loader;

/**
 * Base of the loader callbacks: queries the external files collection (subclasses change the
 * collection and columns), builds the result off the main thread and hands it to onResult on the
 * main thread, then destroys the loader.
 */
public abstract class OnBaseFileLoaderCallBack<S extends IBaseResult<?, ?>> implements OnLoaderCallBack {
    /**
     * Null means no filter, no arguments and the default sort, for the no-argument constructor.
     */
    private IPropertyFile mPropertyFile;

    public OnBaseFileLoaderCallBack() {
    }

    public OnBaseFileLoaderCallBack(IPropertyFile iPropertyFile) {
        mPropertyFile = iPropertyFile;
    }

    @Override
    public Uri getQueryUri() {
        // The files collection on the external volume, which covers every media type; subclasses
        // narrow it to one collection.
        return MediaStore.Files.getContentUri("external");
    }

    @Override
    public String[] getSelectProjection() {
        return new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED};
    }

    @Override
    public String getSelections() {
        // A null selection asks for every row of the collection.
        return mPropertyFile == null ? null : mPropertyFile.createSelection();
    }

    @Override
    public String[] getSelectionsArgs() {
        return mPropertyFile == null ? null : mPropertyFile.createSelectionArgs();
    }

    @Override
    public String getSortOrderSql() {
        // Falls back to newest-modified first both when there is no property file and when it
        // returns null; e.g. a property with no sort of its own still gets DATE_MODIFIED DESC.
        String sortOrder = mPropertyFile == null ? null : mPropertyFile.createSortOrderSql();
        return sortOrder == null ? MediaStore.MediaColumns.DATE_MODIFIED + " DESC" : sortOrder;
    }

    @Override
    public void onLoadFinish(Loader<Cursor> loader, Cursor data, OnDestroyLoaderCallback onDestroyLoaderCallback) {
        // The cursor is read entirely inside this background task, before the loader is destroyed
        // on the main thread, and the single-thread executor builds one result at a time.
        MediaLoaderThreadUtils.runOnBackground(() -> {
            final S result = generateResultDoInBackground(loader, data);
            MediaLoaderThreadUtils.runOnUiThread(() -> {
                onResult(result);
                // Runs after onResult, so the subclass has the result in hand before the loader
                // goes away.
                onDestroyLoaderCallback.onDestroyLoader();
            });
        });
    }

    protected abstract S generateResultDoInBackground(Loader<Cursor> loader, Cursor data);

    public abstract void onResult(S result);
}
