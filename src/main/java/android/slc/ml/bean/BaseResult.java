/*
 * Wraps the folder list a media loader produces and derives the all-items view from it:
 * getAllItemFolder picks index 0, getAllItems takes that folder's items and getTotalSize counts
 * them.
 */
package android.slc.ml.bean;

import android.slc.ml.bean.i.IBaseFolder;
import android.slc.ml.bean.i.IBaseItem;
import android.slc.ml.bean.i.IBaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader output. The loaders put the folder of all items first, so it is read from index 0.
 */
public class BaseResult<F extends IBaseFolder<T>, T extends IBaseItem> implements IBaseResult<F, T> {
    private List<F> folders;

    public BaseResult(List<F> folders) {
        this.folders = folders;
    }

    @Override
    public List<F> getFolders() {
        return folders;
    }

    @Override
    public void setFolders(List<F> folders) {
        this.folders = folders;
    }

    @Override
    public long getTotalSize() {
        return getAllItems().size();
    }

    @Override
    public List<T> getAllItems() {
        F allItemFolder = getAllItemFolder();
        // With a null or empty folder list a fresh empty list comes back, so callers can iterate
        // without a null check; anything added to that list is not kept.
        return allItemFolder == null ? new ArrayList<>() : allItemFolder.getItems();
    }

    @Override
    public F getAllItemFolder() {
        return folders == null || folders.isEmpty() ? null : folders.get(0);
    }
}
