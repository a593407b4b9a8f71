/*
 * Loads files through MediaLoader, using the file properties that the picker delegate gives for
 * this page's media type. Each cursor row becomes a file item, and items are grouped into one
 * folder per parent directory. A leading all-files folder holds every item, and the resulting
 * FileResult is handed to the view model's onResult. A tap on a row or on one of its child views
 * opens the item at that position with its URI and MIME type.
 */
package android.slc.mp.ui.page.file;

import android.database.Cursor;
import android.provider.MediaStore;
import android.slc.ml.MediaLoader;
import android.slc.ml.callback.file.OnFileLoaderOnBaseCallBack;
import android.slc.ml.utils.MediaLoaderFileUtils;
import android.slc.ml.utils.MediaLoaderUriUtils;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.FileFolder;
import android.slc.mp.po.FileItem;
import android.slc.mp.po.FileResult;
import android.slc.mp.po.i.IFileFolder;
import android.slc.mp.po.i.IFileItem;
import android.slc.mp.po.i.IFileResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVirtualVm;
import android.slc.mp.utils.SlcMpMediaBrowseUtils;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SlcMpPagerFileVirtualVm extends SlcMpPagerBaseVirtualVm<IFileResult, IFileFolder, IFileItem> {

    public SlcMpPagerFileVirtualVm(SlcIMpDelegate mediaPickerDelegate) {
        this(-5, mediaPickerDelegate);
    }

    public SlcMpPagerFileVirtualVm(int mediaType, SlcIMpDelegate mediaPickerDelegate) {
        super(mediaType, mediaPickerDelegate);
    }

    @Override
    public void loader(FragmentActivity activity) {
        MediaLoader.getLoader().loadFiles(activity, new OnFileLoaderOnBaseCallBack<IFileResult>(getMediaPickerDelegate().getFilePropertyWithMediaType(getMediaType())) {
            @Override
            protected IFileResult generateResultDoInBackground(Loader<Cursor> loader, Cursor data) {
                List<IFileFolder> folderList = new ArrayList<>();
                IFileFolder allFolder = new FileFolder();
                if (data != null) {
                    while (data.moveToNext()) {
                        long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                        long size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                        String displayName = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                        String mimeType = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                        data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));

                        IFileItem fileItem = new FileItem();
                        fileItem.setMediaTypeTag(SlcMpPagerFileVirtualVm.this.getMediaType());
                        fileItem.setId(id);
                        fileItem.setPath(path);
                        // The content URI is built from the external files collection and the row
                        // id, not from the path.
                        fileItem.setUri(MediaLoaderUriUtils.id2Uri(MediaStore.Files.getContentUri("external"), id));
                        fileItem.setSize(size);
                        // When the store gives no display name, the name taken from the path is
                        // used instead.
                        if (TextUtils.isEmpty(displayName)) {
                            displayName = MediaLoaderFileUtils.getFileName(path);
                        }
                        fileItem.setDisplayName(displayName);
                        fileItem.setModified(MediaLoaderFileUtils.getFileLastModified(path));
                        fileItem.setExtension(MediaLoaderFileUtils.getFileExtension(path));
                        // When the store reports no MIME type, it is guessed from the extension by
                        // the platform's MimeTypeMap, which can still return null for an unknown
                        // extension.
                        if (TextUtils.isEmpty(mimeType)) {
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileItem.getExtension());
                        }
                        fileItem.setMime(mimeType);

                        // Example: for /storage/emulated/0/Download/a.pdf the folder path is
                        // /storage/emulated/0/Download, and its name, the part after the last
                        // separator, is Download.
                        String dirPath = path.substring(0, path.lastIndexOf(File.separator));

                        IFileFolder folder = new FileFolder(dirPath, dirPath.substring(dirPath.lastIndexOf(File.separator) + 1));
                        // contains and indexOf use FileFolder's equals to find the folder already
                        // made for this directory, so items from one directory collect in one
                        // folder in cursor order.
                        if (folderList.contains(folder)) {
                            folderList.get(folderList.indexOf(folder)).addItem(fileItem);
                        } else {
                            folder.addItem(fileItem);
                            folderList.add(folder);
                        }

                        // Every item is also added to the all-files folder, so it appears in two
                        // folders of the list.
                        allFolder.addItem(fileItem);
                    }
                }
                allFolder.setName(SlcMp.getInstance().getApp().getString(R.string.slc_m_p_all_file));
                // Inserted at index 0 after the loop, so the all-files folder comes ahead of the
                // directory folders, which stay in first-seen order.
                folderList.add(0, allFolder);

                return new FileResult(folderList);
            }

            @Override
            public void onResult(IFileResult result) {
                // Qualified so the call reaches the outer view model's onResult; an unqualified
                // call would recurse into this callback.
                SlcMpPagerFileVirtualVm.this.onResult(result);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // 打开
        SlcMpMediaBrowseUtils.openMedia(getMediaPickerDelegate().getContext(), getCurrentMediaList().get(position).getUri(), getCurrentMediaList().get(position).getMime());
    }

    /**
     * Does the same as a row click, so a tap on a child view also opens the item.
     */
    @Override
    public void onItemChildClick(int position) {
        SlcMpMediaBrowseUtils.openMedia(getMediaPickerDelegate().getContext(), getCurrentMediaList().get(position).getUri(), getCurrentMediaList().get(position).getMime());
    }
}
