/*
 * Wraps the folder list built by a loader. It also exposes a total size, a flat list of all items
 * and a single folder that holds every item.
 */
package android.slc.ml.bean.i;

import java.io.Serializable;
import java.util.List;

public interface IBaseResult<F extends IBaseFolder<T>, T extends IBaseItem> extends Serializable {
    List<F> getFolders();
    void setFolders(List<F> folders);

    long getTotalSize();

    List<T> getAllItems();

    F getAllItemFolder();
}
