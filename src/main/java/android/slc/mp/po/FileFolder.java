/*
 * The picker's file folder, fixing its items to IFileItem; the id and name constructor passes both
 * to FileBaseFolder.
 */
package android.slc.mp.po;

import android.slc.ml.bean.FileBaseFolder;
import android.slc.mp.po.i.IFileFolder;
import android.slc.mp.po.i.IFileItem;

public class FileFolder extends FileBaseFolder<IFileItem> implements IFileFolder {
    public FileFolder() {
    }

    public FileFolder(String id, String name) {
        super(id, name);
    }
}
