/*
 * Turns an audio cursor into folders grouped by parent directory. Each row becomes an
 * AudioBaseItem whose content Uri is built from the external audio collection and the row id. The
 * item is added to the folder for its directory and also to a catch-all folder. The catch-all
 * folder, named "all music", goes first in the list only when it holds items, and the list is
 * wrapped in a BaseResult.
 */
package android.slc.ml.callback.audio;

import android.database.Cursor;
import android.provider.MediaStore;
import android.slc.ml.bean.AudioBaseFolder;
import android.slc.ml.bean.AudioBaseItem;
import android.slc.ml.bean.BaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.utils.MediaLoaderUriUtils;

import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio load
 */
public abstract class OnAudioLoaderSimpleCallBack extends OnAudioLoaderOnBaseCallBack<BaseResult<AudioBaseFolder<AudioBaseItem>, AudioBaseItem>> {
    public OnAudioLoaderSimpleCallBack() {
        super();
    }

    public OnAudioLoaderSimpleCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }

    @Override
    protected BaseResult<AudioBaseFolder<AudioBaseItem>, AudioBaseItem> generateResultDoInBackground(Loader<Cursor> loader, Cursor data) {
        List<AudioBaseFolder<AudioBaseItem>> audioFolders = new ArrayList<>();
        // A null cursor yields a BaseResult with an empty folder list instead of failing.
        if (data != null) {
            // This catch-all folder gets every item whatever its directory; it receives only a
            // name, and no id or path.
            AudioBaseFolder<AudioBaseItem> allAudioFolder = new AudioBaseFolder<>();

            // moveToNext starts before the first row, so each row is read exactly once, in the
            // cursor's own order.
            while (data.moveToNext()) {
                // Query data
                long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
                // The query's projection must therefore include id, display name, data, duration,
                // size and date-modified.
                String displayName = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                long duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                long size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                long modified = data.getLong(data.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));

                // item data
                AudioBaseItem audioItem = new AudioBaseItem();
                audioItem.setId(id);
                audioItem.setDisplayName(displayName);
                audioItem.setPath(path);
                // The item's content Uri combines the external audio collection Uri with the row
                // id through id2Uri.
                audioItem.setUri(MediaLoaderUriUtils.id2Uri(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
                audioItem.setDuration(duration);
                audioItem.setSize(size);
                audioItem.setModified(modified);

                // folder
                final String mFolderParentPath = path.substring(0, path.lastIndexOf(File.separator));
                // Example: the path /storage/music/rock/a.mp3 gives the parent path
                // /storage/music/rock and the folder name rock. A path with no separator makes
                // lastIndexOf return -1, so substring throws; a null DATA value throws
                // NullPointerException.
                final String mFolderName = mFolderParentPath.substring(mFolderParentPath.lastIndexOf(File.separator) + 1);
                AudioBaseFolder<AudioBaseItem> directoryFolder = new AudioBaseFolder<>(mFolderParentPath, mFolderName);
                // contains and indexOf use AudioBaseFolder.equals, so a new folder for the same
                // directory joins an existing one only if the two compare equal. Each lookup scans
                // the list linearly.
                if (audioFolders.contains(directoryFolder)) {
                    AudioBaseFolder<AudioBaseItem> folder = audioFolders.get(audioFolders.indexOf(directoryFolder));
                    folder.addItem(audioItem);
                } else {
                    directoryFolder.addItem(audioItem);
                    audioFolders.add(directoryFolder);
                }

                // The same item object is shared by its directory folder and the catch-all folder.
                allAudioFolder.addItem(audioItem);
            }

            // An empty cursor leaves the catch-all folder empty, so it is left out and the list
            // stays empty.
            if (!allAudioFolder.getItems().isEmpty()) {
                allAudioFolder.setName("all music");
                // Inserting at index 0 puts the catch-all folder ahead of the directory folders,
                // which keep the order in which their directories were first seen.
                audioFolders.add(0, allAudioFolder);
            }
        }
        // This return is reached for null, empty and filled cursors alike.
        return new BaseResult<>(audioFolders);
    }
}
