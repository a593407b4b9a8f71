/*
 * Turns a finished video query cursor into a list of folders: each row becomes a VideoBaseItem
 * carrying size, modified time and duration. The item is filed under the folder for its bucket and
 * also added to a catch-all folder, which goes to the head of the list when it is not empty. Each
 * item gets a content URI from the external video URI and its row id. The list comes back wrapped
 * in a BaseResult as the background result.
 */
package android.slc.ml.callback.video;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.slc.ml.bean.BaseResult;
import android.slc.ml.bean.VideoBaseFolder;
import android.slc.ml.bean.VideoBaseItem;
import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.utils.MediaLoaderUriUtils;

import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

public abstract class OnVideoLoaderSimpleCallBack extends
        OnVideoLoaderOnBaseCallBack<IBaseResult<VideoBaseFolder<VideoBaseItem>,
                VideoBaseItem>> {


    public OnVideoLoaderSimpleCallBack() {
    }

    public OnVideoLoaderSimpleCallBack(IPropertyFile i) {
        super(i);
    }

    @Override
    protected IBaseResult<VideoBaseFolder<VideoBaseItem>, VideoBaseItem> generateResultDoInBackground
            (Loader<Cursor> loader, Cursor readyCursor) {
        //fill data
        List<VideoBaseFolder<VideoBaseItem>> s = new ArrayList<>();
        // With a null cursor the result wraps an empty list.
        if (readyCursor != null) {
            //add all folder
            final VideoBaseFolder<VideoBaseItem> allVideoGroup = new VideoBaseFolder<>();
            // Rows are read from the cursor's current position onward. Any column missing from the
            // projection makes getColumnIndexOrThrow throw.
            while (readyCursor.moveToNext()) {
                String bucketId = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore
                                .Video.Media.BUCKET_ID));
                String bucketName = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                long id = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media._ID));
                String name = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media.DISPLAY_NAME));
                String path = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media.DATA));
                long duration = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media.DURATION));
                long bucketSize = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media.SIZE));
                long bucketModified = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Video.Media.DATE_MODIFIED));
                // push to each group
                VideoBaseItem videoBaseItem = new VideoBaseItem
                        (id, name, path, bucketSize, bucketModified, duration);
                Uri uri = MediaLoaderUriUtils.id2Uri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                videoBaseItem.setUri(uri);
                //the new array store the data
                VideoBaseFolder<VideoBaseItem> LFolder = new VideoBaseFolder<>();
                LFolder.setId(bucketId);
                LFolder.setName(bucketName);
                // The search relies on the folder's equals, so the fresh folder only serves as a
                // key. Each search scans the whole list.
                if (s.contains(LFolder)) { //folder already listed
                    int i = s.indexOf(LFolder);
                    s.get(i).addItem(videoBaseItem);
                } else {//not have,this is new
                    // No cover is set here or on the catch-all folder, so video folders carry only
                    // an id, a name and items.
                    LFolder.addItem(videoBaseItem);
                    s.add(LFolder);
                }
                //add data to all video
                allVideoGroup.addItem(videoBaseItem);
            }
            // For videos in buckets X, Y, X the list becomes [all video(3), X(2), Y(1)]. When no
            // rows were read, only bucket folders, which are then none, are returned.
            if (!allVideoGroup.getItems().isEmpty()) {
                allVideoGroup.setName("all video");
                s.add(0, allVideoGroup);
            }
        }
        return new BaseResult<>(s);
    }
}
