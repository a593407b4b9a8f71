/*
 * Turns a cursor over the external Files collection into file items grouped by parent directory,
 * plus one catch-all folder named "all files". For each row it fills in gaps: a missing display
 * name comes from the path, and a missing MIME type comes from the extension. The modified time is
 * read from the file on disk. Folder grouping, ordering and the null-cursor case work as in the
 * audio callback, and the list is returned in a BaseResult.
 */
package android.slc.ml.callback.file;

import android.database.Cursor;
import android.provider.MediaStore;
import android.slc.ml.bean.BaseResult;
import android.slc.ml.bean.FileBaseFolder;
import android.slc.ml.bean.FileBaseItem;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.utils.MediaLoaderFileUtils;
import android.slc.ml.utils.MediaLoaderUriUtils;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * file load
 */
public abstract class OnFileLoaderSimpleCallBack extends OnFileLoaderOnBaseCallBack<BaseResult<FileBaseFolder<FileBaseItem>, FileBaseItem>> {
    public OnFileLoaderSimpleCallBack() {
        super();
    }

    public OnFileLoaderSimpleCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }

    @Override
    protected BaseResult<FileBaseFolder<FileBaseItem>, FileBaseItem> generateResultDoInBackground(Loader<Cursor> loader, Cursor data) {
        List<FileBaseFolder<FileBaseItem>> fileFolders = new ArrayList<>();
        // A null cursor returns a result with an empty folder list.
        if (data != null) {
            // Despite its name, this folder collects every file item from the cursor.
            FileBaseFolder<FileBaseItem> allVideoFolder = new FileBaseFolder<>();

            // Rows are visited once each, in the cursor's order.
            while (data.moveToNext()) {
                // Query data
                long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                String path = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // Every listed column must be in the projection, or getColumnIndexOrThrow throws
                // IllegalArgumentException.
                long size = data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                String displayName = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                String mime = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                long modified = data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED));

                // item data
                FileBaseItem fileItem = new FileBaseItem();
                fileItem.setId(id);
                fileItem.setPath(path);
                // The Uri is built from the external Files collection rather than a media-type
                // collection, plus the row id.
                fileItem.setUri(MediaLoaderUriUtils.id2Uri(MediaStore.Files.getContentUri("external"), id));
                fileItem.setSize(size);
                // TextUtils.isEmpty covers both a null and an empty DISPLAY_NAME, and in either
                // case the name is derived from the path.
                fileItem.setDisplayName(TextUtils.isEmpty(displayName) ? MediaLoaderFileUtils.getFileName(path) : displayName);
                // The modified time comes from the file at path through getFileLastModified.
                fileItem.setModified(MediaLoaderFileUtils.getFileLastModified(path));
                fileItem.setExtension(MediaLoaderFileUtils.getFileExtension(path));
                // When the row has no MIME type, it is looked up from the extension set just
                // above, so setExtension must run first. MimeTypeMap returns null for an unknown
                // extension, leaving the MIME type null.
                fileItem.setMime(TextUtils.isEmpty(mime) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileItem.getExtension()) : mime);

                // folder
                final String mFolderParentPath = path.substring(0, path.lastIndexOf(File.separator));
                // Example: /sdcard/Download/report.pdf gives the parent path /sdcard/Download and
                // the folder name Download. A path with no separator makes substring throw.
                final String mFolderName = mFolderParentPath.substring(mFolderParentPath.lastIndexOf(File.separator) + 1);
                FileBaseFolder<FileBaseItem> directoryFolder = new FileBaseFolder<>(mFolderParentPath, mFolderName);
                // Matching relies on FileBaseFolder.equals, and each lookup is a linear scan of
                // the folders collected so far.
                if (fileFolders.contains(directoryFolder)) {
                    FileBaseFolder<FileBaseItem> folder = fileFolders.get(fileFolders.indexOf(directoryFolder));
                    folder.addItem(fileItem);
                } else {
                    directoryFolder.addItem(fileItem);
                    fileFolders.add(directoryFolder);
                }

                // Each item object is shared between its directory folder and the catch-all
                // folder.
                allVideoFolder.addItem(fileItem);
            }
            // With no rows, no catch-all folder is added; otherwise it is placed at index 0, ahead
            // of the directory folders.
            if (!allVideoFolder.getItems().isEmpty()) {
                allVideoFolder.setName("all files");
                fileFolders.add(0, allVideoFolder);
            }
        }

        // Null, empty and filled cursors all reach this return.
        return new BaseResult<>(fileFolders);
    }
}
