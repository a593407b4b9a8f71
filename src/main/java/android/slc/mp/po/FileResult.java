/*
 * The picker's file loader result, typing BaseResult to file folders and items, with the all-items
 * folder at index 0.
 */
package android.slc.mp.po;

import android.slc.ml.bean.BaseResult;
import android.slc.mp.po.i.IFileFolder;
import android.slc.mp.po.i.IFileItem;
import android.slc.mp.po.i.IFileResult;

import java.util.List;

public class FileResult extends BaseResult<IFileFolder, IFileItem> implements IFileResult {
    public FileResult(List<IFileFolder> folders) {
        super(folders);
    }
}
