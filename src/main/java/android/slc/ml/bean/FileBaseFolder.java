/*
 * A folder of file items that adds nothing to BaseFolder; the id and name constructor passes both
 * straight to it.
 */
package android.slc.ml.bean;

import android.slc.ml.bean.i.IFileBaseFolder;
import android.slc.ml.bean.i.IFileBaseItem;

public class FileBaseFolder<T extends IFileBaseItem> extends BaseFolder<T> implements IFileBaseFolder<T> {
    public FileBaseFolder() {
    }

    public FileBaseFolder(String id, String name) {
        super(id, name);
    }
}
