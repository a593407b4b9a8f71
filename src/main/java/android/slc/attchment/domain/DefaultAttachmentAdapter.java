/*
 * Default AttachmentAdapter: it opens files through a system intent, downloads remote attachments,
 * loads lists from the attachment service or a StorageForm list, and uploads through
 * AttachmentServiceRepository. The view model is held weakly. Each progress or result change is
 * posted to its notifyAttItemDataChangeLd by notifyAttItemDataChange, which drops the update once
 * the view model is gone. Download callbacks replace the item's Progress with a new object at each
 * step instead of changing the old one. setAttachmentReviewVmSub must run before any method that
 * reads the view model.
 */
package android.slc.attchment.domain;

import android.slc.attachment.bean.Progress;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.repository.remote.AttachmentServiceRepository;
import android.slc.attchment.utils.AttachmentItemUtils;
import android.slc.attchment.utils.AttachmentUtils;
import android.slc.base.R;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.commonlibrary.util.compat.SlcIntentUtils;
import android.slc.mp.po.BaseItem;
import android.slc.mp.po.FileItem;
import android.slc.network.SimpleDownloadByOk;
import android.slc.network.SimpleDownloadByOkListener;
import android.slc.rx.SimpleObserver;
import android.slc.rx.SlcRxJavaUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class DefaultAttachmentAdapter implements AttachmentReviewVmSub.AttachmentAdapter {
    /**
     * A weak reference lets the view model be collected even while download listeners still hold
     * this adapter.
     */
    private WeakReference<AttachmentReviewVmSub<? extends AttachmentReviewVmSub.AttachmentAdapter>>
            attachmentReviewVmSubWr;

    @Override
    public void setAttachmentReviewVmSub(AttachmentReviewVmSub<? extends AttachmentReviewVmSub.AttachmentAdapter> vmSub) {
        attachmentReviewVmSubWr = new WeakReference<>(vmSub);
    }

    protected AttachmentReviewVmSub<? extends AttachmentReviewVmSub.AttachmentAdapter> getAttachmentReviewVmSub() {
        // Returns null once the view model has been collected.
        return attachmentReviewVmSubWr.get();
    }


    @Override
    public void onPreview(Attachment item) {
        // The local path is used when a local copy exists; otherwise the network path is opened
        // directly.
        ActivityUtils.startActivity(SlcIntentUtils.getOpenAndroidFileIntent(item.isLocalBody() ?
                item.getLocalPath() :
                item.getNetPath()
        ));
    }

    @Override
    public void onDownload(Attachment item) {
        // Saves into the app's external download directory under the net body's name, sending the
        // token from ApiConfig as the Authorization header.
        SimpleDownloadByOk.newBuilder(item.getNetPath(),
                PathUtils.getExternalAppDownloadPath(),
                item.getNetBody().getNetBodyName())
                .setHeaderMapFields(SimpleDownloadByOk.createHeadBuilder()
                        .add("Authorization", ApiConfig.getInstance().getToken())
                        .build())
                .toCommonlyConfig().build()
                .getDownloadTask()
                .enqueue(new SimpleDownloadByOkListener() {
                    @Override
                    protected void started(DownloadTask task) {
                        Progress progress = new Progress();
                        // Status 1 is what itemClick checks to refuse a second download.
                        progress.status = 1;
                        item.setProgress(progress);
                        notifyAttItemDataChange(item);
                    }

                    @Override
                    protected void progress(DownloadTask task,
                                            int percent,
                                            long currentSize,
                                            long totalSize) {
                        Progress progress = new Progress();
                        progress.status = 2;
                        // A total of 0 is stored as -1; for example totalSize 0 with percent 0
                        // ends up as fraction 50 below.
                        progress.totalSize = totalSize == 0 ? -1 : totalSize;
                        progress.fraction = percent;
                        progress.currentSize = currentSize;
                        // 总大小未知时显示一半进度
                        if (progress.totalSize == -1) {
                            progress.fraction = 50;
                        }
                        item.setProgress(progress);
                        notifyAttItemDataChange(item);
                    }

                    @Override
                    protected void completed(DownloadTask task) {
                        Progress progress = new Progress();
                        // Marked finished at 100 before the local file is examined.
                        progress.status = 5;
                        progress.fraction = 100;
                        item.setProgress(progress);
                        notifyAttItemDataChange(item);
                        // Describes the downloaded file as a FileItem, with its size, extension,
                        // name, path, modified time, and a media type derived from the extension.
                        File file = FileUtils.getFileByPath(task.getFile().getAbsolutePath());
                        if (file != null) {
                            BaseItem fileItem = new FileItem();
                            fileItem.setSize(file.length());
                            fileItem.setExtension(FileUtils.getFileExtension(file));
                            fileItem.setDisplayName(file.getName());
                            fileItem.setPath(file.getPath());
                            fileItem.setModified(FileUtils.getFileLastModified(file));
                            fileItem.setMediaTypeTag(AttachmentUtils.expandName2MediaType(fileItem.getExtension()));

                            item.setLocalBody(fileItem);
                            // A second notification, so views pick up the new local body.
                            notifyAttItemDataChange(item);
                        }
                        // The file is opened even when the lookup above returned null.
                        ActivityUtils.startActivity(SlcIntentUtils.getOpenAndroidFileIntent(task.getFile().getAbsolutePath()));
                    }

                    @Override
                    protected void error(DownloadTask task,
                                         Exception e) {
                        Progress progress = new Progress();
                        // Status 4 is not one of the values itemClick blocks, so a later click
                        // retries the download.
                        progress.status = 4;
                        item.setProgress(progress);
                        notifyAttItemDataChange(item);
                        task.cancel();
                    }
                });
    }

    protected void notifyAttItemDataChange(Attachment item) {
        AttachmentReviewVmSub<? extends AttachmentReviewVmSub.AttachmentAdapter> attachmentReviewVmSub = getAttachmentReviewVmSub();
        if (attachmentReviewVmSub != null) {
            // postValue can be called from any thread, unlike setValue.
            attachmentReviewVmSub.notifyAttItemDataChangeLd.postValue(item);
        }
    }

    @Override
    public void onRefresh(SlcObserver<List<Attachment>> observer) {
        AttachmentReviewVmSub<? extends AttachmentReviewVmSub.AttachmentAdapter> attachmentReviewVmSub = getAttachmentReviewVmSub();
        if (attachmentReviewVmSub != null) {
            // ids take priority. The storage list is used only when ids is null or empty, and when
            // both are empty the observer is never called.
            if (!ArrayUtils.isEmpty(attachmentReviewVmSub.ids)) {
                AttachmentServiceRepository.getAttachmentByIds(attachmentReviewVmSub.ids)
                        .to(attachmentReviewVmSub.bindToLifecycle())
                        .subscribe(observer);
            } else if (CollectionUtils.isNotEmpty(attachmentReviewVmSub.getStorageFormList())) {
                // The conversion runs inside the chain under whatever schedulers
                // applyOoAndroidSchedulers applies, and the subscription is tied to the view
                // model's lifecycle.
                Observable.just(attachmentReviewVmSub.getStorageFormList())
                        .map(s -> SlcEntity.getSlcEntityByData(AttachmentItemUtils.storageFormListToAttachment(attachmentReviewVmSub.getStorageFormList())))
                        .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                        .to(attachmentReviewVmSub.bindToLifecycle())
                        .subscribe(observer);
            }

        }
    }

    @Override
    public void uploadAttachmentSingleDirectlyUnder(Attachment item) {
        // Subscribes by itself and shows a loading dialog keyed by this adapter's hashCode, so the
        // same key dismisses it on error or completion.
        uploadAttachmentSingle(item)
                .map(attachment -> {
                    // uploadAttachment(List) already posts each result, so each item is notified
                    // twice on this path.
                    notifyAttItemDataChange(attachment);
                    return attachment;
                })
                .subscribe(new SimpleObserver<Attachment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        LoadingUtils.showLoadingDialog(String.valueOf(DefaultAttachmentAdapter.this.hashCode()), R.string.label_file_are_uploading);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(R.string.label_file_upload_failed);
                        LoadingUtils.dismissLoadingDialog(String.valueOf(DefaultAttachmentAdapter.this.hashCode()));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ToastUtils.showShort(R.string.label_file_uploaded_success);
                        LoadingUtils.dismissLoadingDialog(String.valueOf(DefaultAttachmentAdapter.this.hashCode()));
                    }
                });
    }

    @Override
    public Observable<Attachment> uploadAttachmentSingle(Attachment item) {
        // Wraps the single item to reuse the list upload.
        return uploadAttachment(Collections.singletonList(item));
    }

    @Override
    public Observable<Attachment> uploadAttachment() {
        AttachmentReviewVmSub<? extends AttachmentReviewVmSub.AttachmentAdapter> attachmentReviewVmSub = getAttachmentReviewVmSub();
        // Passes the view model's live data list itself, not a copy.
        return uploadAttachment(attachmentReviewVmSub.getDataList());
    }

    protected Observable<Attachment> uploadAttachment(List<Attachment> attachments) {
        // Each emitted attachment is posted for a row refresh; nothing runs until something
        // subscribes.
        return AttachmentServiceRepository.uploadAttachmentListByFilter(attachments)
                .map(attachment -> {
                    notifyAttItemDataChange(attachment);
                    return attachment;
                });
    }
}
