/*
 * Photo load result whose folders and items use the photo picker types.
 */
package android.slc.mp.po.i;

public interface IPhotoResult extends IBaseResult<IPhotoFolder, IPhotoItem> {
}
