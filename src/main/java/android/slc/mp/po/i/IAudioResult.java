/*
 * Audio load result whose folders and items use the audio picker types.
 */
package android.slc.mp.po.i;

public interface IAudioResult extends IBaseResult<IAudioFolder, IAudioItem> {
}
