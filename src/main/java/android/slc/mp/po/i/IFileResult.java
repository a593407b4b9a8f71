/*
 * File load result whose folders and items use the file picker types.
 */
package android.slc.mp.po.i;

public interface IFileResult extends IBaseResult<IFileFolder, IFileItem> {
}
