package android.slc.mp.ui.page.photo;

import android.database.Cursor;
import android.provider.MediaStore;
import android.slc.ml.MediaLoader;
import android.slc.ml.callback.photo.OnPhotoLoaderOnBaseCallBack;
import android.slc.ml.utils.MediaLoaderFileUtils;
import android.slc.ml.utils.MediaLoaderUriUtils;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.PhotoFolder;
import android.slc.mp.po.PhotoItem;
import android.slc.mp.po.PhotoResult;
import android.slc.mp.po.i.IPhotoFolder;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.po.i.IPhotoResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVirtualVm;
import android.slc.mp.utils.SlcMpMediaBrowseUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

/**
 * 多媒体选择 图片 ViewModel
 */
public class SlcMpPagerPhotoVirtualVm extends SlcMpPagerBaseVirtualVm<IPhotoResult, IPhotoFolder, IPhotoItem> {

    public SlcMpPagerPhotoVirtualVm(SlcIMpDelegate mpDelegate) {
        // -2：图片媒体类型
        super(-2, mpDelegate);
    }

    @Override
    public void loader(FragmentActivity fragmentActivity) {
        MediaLoader.getLoader().loadPhotos(fragmentActivity, new OnPhotoLoaderOnBaseCallBack<IPhotoResult>(getMediaPickerDelegate().getFilePropertyWithMediaType(getMediaType())) {
            /**
             * 将查询结果整理为按相册分组的图片结果，首个文件夹包含全部图片
             */
            @Override
            protected IPhotoResult generateResultDoInBackground(Loader<Cursor> loader, Cursor data) {
                List<IPhotoFolder> photoFolders = new ArrayList<>();
                IPhotoFolder allFolder = new PhotoFolder();
                // A null cursor still yields a result, holding only the empty all-photos folder.
                if (data != null) {
                    while (data.moveToNext()) {
                        // getColumnIndexOrThrow throws when a column is absent, so the loader's
                        // query must return all nine columns read here.
                        String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                        String bucketName = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                        String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        long size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                        long date = data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                        int width = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                        int height = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
                        IPhotoItem photoItem = new PhotoItem(id, name, path, size, date, width, height);
                        // Builds the content URI from the external images URI and the row id. The
                        // extension comes from the file path.
                        photoItem.setUri(MediaLoaderUriUtils.id2Uri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                        photoItem.setExtension(MediaLoaderFileUtils.getFileExtension(path));
                        // The host's addItem reads this tag to count the item against the photo
                        // limits and to enforce single-type mode.
                        photoItem.setMediaTypeTag(SlcMpPagerPhotoVirtualVm.this.getMediaType());
                        // A new folder is made per row as a lookup key. contains and indexOf match
                        // it by PhotoFolder.equals, so grouping rows into one album depends on
                        // that method matching folders from the same bucket.
                        IPhotoFolder photoFolder = new PhotoFolder();
                        photoFolder.setId(bucketId);
                        photoFolder.setName(bucketName);
                        if (photoFolders.contains(photoFolder)) {
                            // Each row scans the folder list twice, once for contains and once for
                            // indexOf, so the cost grows with the number of albums.
                            photoFolders.get(photoFolders.indexOf(photoFolder)).addItem(photoItem);
                        } else {
                            photoFolder.addItem(photoItem);
                            photoFolders.add(photoFolder);
                        }
                        // The same item object goes into both folders, so checking it while one
                        // folder is shown also marks it in the other.
                        allFolder.addItem(photoItem);
                    }
                }
                // Named after the loop and inserted at index 0 so it comes before the albums,
                // which stay in cursor order. This folder gets no id.
                allFolder.setName(SlcMp.getInstance().getApp().getString(R.string.slc_m_p_all_photo));
                photoFolders.add(0, allFolder);
                return new PhotoResult(photoFolders);
            }

            @Override
            public void onResult(IPhotoResult iPhotoResult) {
                // The outer qualifier sends the result to the view model's onResult. Without it
                // the call would reach the callback's own onResult again.
                SlcMpPagerPhotoVirtualVm.this.onResult(iPhotoResult);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the list of the currently shown folder, so it must come from the
        // adapter bound to that list.
        SlcMpMediaBrowseUtils.openMedia(getMediaPickerDelegate().getContext(), getCurrentMediaList().get(position).getUri(), "image/*");
    }

    @Override
    public void onItemChildClick(int position) {
        // Like onItemClick, a check view click opens the image and does not change the selection.
        SlcMpMediaBrowseUtils.openMedia(getMediaPickerDelegate().getContext(), getCurrentMediaList().get(position).getUri(), "image/*");
    }
}
