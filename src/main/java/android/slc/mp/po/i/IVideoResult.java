/*
 * Video load result whose folders and items use the video picker types.
 */
package android.slc.mp.po.i;

public interface IVideoResult extends IBaseResult<IVideoFolder, IVideoItem> {
}
