/*
 * Turns a finished image query cursor into a list of folders: each row becomes a PhotoBaseItem,
 * which is filed under the folder for its bucket and also added to a catch-all folder. The
 * catch-all folder, when not empty, is put at the head of the list. The list is wrapped in a
 * BaseResult and returned as this callback's background result. Each item also gets a content URI
 * built from the external images URI and its row id.
 */
package android.slc.ml.callback.photo;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.slc.ml.bean.BaseResult;
import android.slc.ml.bean.PhotoBaseFolder;
import android.slc.ml.bean.PhotoBaseItem;
import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.utils.MediaLoaderUriUtils;

import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

public abstract class OnPhotoLoaderSimpleCallBack
        extends OnPhotoLoaderOnBaseCallBack<IBaseResult<PhotoBaseFolder<PhotoBaseItem>, PhotoBaseItem>> {

    public OnPhotoLoaderSimpleCallBack() {
    }

    public OnPhotoLoaderSimpleCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }

    @Override
    protected IBaseResult<PhotoBaseFolder<PhotoBaseItem>, PhotoBaseItem> generateResultDoInBackground
            (Loader<Cursor> loader, Cursor readyCursor) {
        //fill data
        List<PhotoBaseFolder<PhotoBaseItem>> s = new ArrayList<>();
        // A null cursor gives a result wrapping an empty list rather than an error.
        if (readyCursor != null) {
            //add all folder
            final PhotoBaseFolder<PhotoBaseItem> allPicGroup = new PhotoBaseFolder<>();
            // moveToNext reads on from the cursor's current position, so rows passed before this
            // call are skipped. getColumnIndexOrThrow throws if the query projection lacks any
            // column read below.
            while (readyCursor.moveToNext()) {
                String bucketId = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore
                                .Images.Media.BUCKET_ID));
                String bucketName = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long id = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media._ID));
                String name = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.DISPLAY_NAME));
                long bucketSize = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.SIZE));
                String path = readyCursor.getString(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.DATA));
                long bucketModified = readyCursor.getLong(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.DATE_MODIFIED));
                int bucketWidth = readyCursor.getInt(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.WIDTH));
                int bucketHeight = readyCursor.getInt(readyCursor.getColumnIndexOrThrow
                        (MediaStore.Images.Media.HEIGHT));
                // push to each group
                PhotoBaseItem photoEntity = new PhotoBaseItem(id, name, path, bucketSize,
                        bucketModified, bucketWidth, bucketHeight);
                Uri uri = MediaLoaderUriUtils.id2Uri(MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI, id);
                photoEntity.setUri(uri);
                //the new array store the data
                PhotoBaseFolder<PhotoBaseItem> LFolder = new PhotoBaseFolder<>();
                LFolder.setId(bucketId);
                LFolder.setName(bucketName);
                // The lookup goes through the folder's equals, so a new folder built only for the
                // search stands for any listed folder it equals. Each search is linear, so n rows
                // over k folders take up to n×k comparisons.
                if (s.contains(LFolder)) { //folder already listed
                    int i = s.indexOf(LFolder);
                    s.get(i).addItem(photoEntity);
                } else {//not have,this is new
                    //set cover
                    LFolder.setCover(path);
                    LFolder.addItem(photoEntity);
                    s.add(LFolder);
                }
                //add data to all pic
                allPicGroup.addItem(photoEntity);
            }
            // The catch-all folder is added only when at least one image was read, and it goes
            // first. For example, three images in buckets A, B, A give [all pictures(3), A(2),
            // B(1)]. Bucket folders keep the order in which each bucket first appeared. Its cover
            // is the first image read.
            if (!allPicGroup.getItems().isEmpty()) {
                allPicGroup.setCover(allPicGroup.getItems().get(0).getPath());
                allPicGroup.setName("all pictures");
                s.add(0, allPicGroup);
            }
        }
        return new BaseResult<>(s);
    }
}
