/*
 * Loads audio files through MediaLoader and groups them into folders for the audio picker page.
 * loader gives the loader a callback configured with the delegate's file property for this page's
 * media type. The callback's background method turns the cursor into items and folders, and its
 * onResult passes the built result to this view model's onResult. Clicks play the tapped item from
 * the current list.
 */
package android.slc.mp.ui.page.audio;

import android.database.Cursor;
import android.provider.MediaStore;
import android.slc.ml.MediaLoader;
import android.slc.ml.callback.audio.OnAudioLoaderOnBaseCallBack;
import android.slc.ml.utils.MediaLoaderFileUtils;
import android.slc.ml.utils.MediaLoaderUriUtils;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.AudioFolder;
import android.slc.mp.po.AudioItem;
import android.slc.mp.po.AudioResult;
import android.slc.mp.po.i.IAudioFolder;
import android.slc.mp.po.i.IAudioItem;
import android.slc.mp.po.i.IAudioResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVirtualVm;
import android.slc.mp.utils.SlcMpMediaBrowseUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SlcMpPagerAudioVirtualVm extends SlcMpPagerBaseVirtualVm<IAudioResult, IAudioFolder, IAudioItem> {

    public SlcMpPagerAudioVirtualVm(SlcIMpDelegate mediaPickerDelegate) {
        super(-4, mediaPickerDelegate);
    }

    @Override
    public void loader(FragmentActivity context) {
        MediaLoader.getLoader()
                .loadAudios(context,
                        new OnAudioLoaderOnBaseCallBack<IAudioResult>(getMediaPickerDelegate().getFilePropertyWithMediaType(getMediaType())) {

                            @Override
                            protected IAudioResult generateResultDoInBackground(Loader<Cursor> loader, Cursor data) {
                                List<IAudioFolder> audioFolders = new ArrayList<>();
                                IAudioFolder allAudioFolder = new AudioFolder();
                                // 查询到数据后将其封装返回
                                if (data != null) {
                                    while (data.moveToNext()) {
                                        // 查询数据
                                        long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                                        String displayName = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                                        String absolutePath = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                                        long duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                                        long size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                                        long dateModified = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                                        IAudioItem audioItem = new AudioItem();
                                        audioItem.setExtension(MediaLoaderFileUtils.getFileExtension(absolutePath));
                                        audioItem.setMediaTypeTag(SlcMpPagerAudioVirtualVm.this.getMediaType());
                                        audioItem.setId(id);
                                        audioItem.setDisplayName(displayName);
                                        audioItem.setPath(absolutePath);
                                        // The content URI is built from the row id under the
                                        // external audio collection; click handling plays this URI
                                        // rather than the file path.
                                        audioItem.setUri(MediaLoaderUriUtils.id2Uri(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                                id));
                                        audioItem.setDuration(duration);
                                        audioItem.setSize(size);
                                        audioItem.setModified(dateModified);
                                        // 音频所在文件夹的路径
                                        String audioFolderAbsolutePath = absolutePath.substring(0, absolutePath.lastIndexOf(File.separator));
                                        // 每个文件夹下的音频
                                        IAudioFolder audioFolder = new AudioFolder(audioFolderAbsolutePath,
                                                audioFolderAbsolutePath.substring(audioFolderAbsolutePath.lastIndexOf(File.separator) + 1));
                                        // A fresh folder object is built for every row and matched
                                        // against the list through the folder's equality. On a
                                        // match the item goes into the folder already listed and
                                        // the fresh object is dropped, so folders keep the order
                                        // in which they were first seen.
                                        if (audioFolders.contains(audioFolder)) {
                                            audioFolders.get(audioFolders.indexOf(audioFolder)).addItem(audioItem);
                                        } else {
                                            audioFolder.addItem(audioItem);
                                            audioFolders.add(audioFolder);
                                        }
                                        allAudioFolder.addItem(audioItem);
                                    }
                                }
                                // The combined folder gets its name only after the loop, from the
                                // app's string resource, and is inserted at index 0 so it comes
                                // before every directory folder.
                                allAudioFolder.setName(SlcMp.getInstance().getApp().getString(R.string.slc_m_p_all_music));
                                audioFolders.add(0, allAudioFolder);
                                return new AudioResult(audioFolders);
                            }

                            @Override
                            public void onResult(IAudioResult result) {
                                // Forwards to the view model's own onResult, not the callback's,
                                // handing the result to the shared page logic.
                                SlcMpPagerAudioVirtualVm.this.onResult(result);
                            }
                        });

    }

    @Override
    public void onItemClick(int position) {
        SlcMpMediaBrowseUtils.playerAudio(getMediaPickerDelegate().getContext(),
                getCurrentMediaList()
                        .get(position).getUri());
    }

    @Override
    public void onItemChildClick(int position) {
        SlcMpMediaBrowseUtils.playerAudio(getMediaPickerDelegate().getContext(),
                getCurrentMediaList()
                        .get(position).getUri());
    }

}
