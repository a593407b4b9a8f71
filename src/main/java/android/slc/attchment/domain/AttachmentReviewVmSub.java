/*
 * Holds an attachment list for display and hands loading, preview, download and per-item updates
 * to a pluggable AttachmentAdapter. Data is located either by ids or by a StorageForm list, and
 * refresh() runs the base refresh before asking the adapter to load into getDataListSlcObserver.
 * Every notifyChange on dataListOf runs onDataListChangedCallback, which subclasses extend.
 * Single-item changes go out through notifyAttItemDataChangeLd, so a view can redraw one row. Set
 * the adapter before refreshing or clicking, because those steps are skipped while it is null.
 */
package android.slc.attchment.domain;

import android.slc.attachment.bean.Progress;
import android.slc.attchment.R;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.entity.StorageForm;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.ui.vd.list.BaseListVmSub;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.List;

public class AttachmentReviewVmSub<T extends AttachmentReviewVmSub.AttachmentAdapter> extends BaseListVmSub<Attachment> {

    private T attachmentAdapter;
    /**
     * Read directly by adapters in this package during onRefresh.
     */
    protected Long[] ids;
    private List<StorageForm> storageFormList;
    public final ObservableBoolean showAttEmptyHint = new ObservableBoolean(true);

    /**
     * Written by adapters and by refreshAttachment; callers outside get it read-only through
     * getNotifyAttItemDataChangeLd.
     */
    protected final UnPeekLiveData<Attachment> notifyAttItemDataChangeLd = new UnPeekLiveData<>();

    public AttachmentReviewVmSub() {
        // 数据更新
        dataListOf.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onDataListChangedCallback(getDataList());
            }
        });
    }

    protected void onDataListChangedCallback(List<Attachment> dataList) {
        showAttEmptyHint.set(CollectionUtils.isEmpty(dataList));
    }

    /**
     * 用于控件上更新数据
     */
    public void setAttachmentAdapter(T adapter) {
        attachmentAdapter = adapter;
        // Back-link lets the adapter read ids and the storage list and post item updates to this
        // view model.
        adapter.setAttachmentReviewVmSub(this);
    }

    public AttachmentAdapter getAttachmentAdapter() {
        return attachmentAdapter;
    }

    public ProtectedUnPeekLiveData<Attachment> getNotifyAttItemDataChangeLd() {
        return notifyAttItemDataChangeLd;
    }

    public int getNotifyAttItemDataChangeByIndex() {
        // indexOf compares with equals; this returns -1 when the last notified item is absent from
        // the list or nothing has been notified yet.
        return getDataList().indexOf(notifyAttItemDataChangeLd.getValue());
    }

    public void setAttIds(Long[] ids) {
        this.ids = ids;
    }

    public void setAttList(List<Attachment> attachments) {
        // Pushes a ready list through the same observer a refresh uses, without involving the
        // adapter.
        getDataListSlcObserver().onNext(SlcEntity.getSlcEntityByData(attachments));
    }

    public void setAttIdsAndFind(Long[] ids) {
        // ids are stored before refresh so the adapter's onRefresh sees them.
        setAttIds(ids);
        refresh();
    }

    public void setStorageFormList(List<StorageForm> storageFormList) {
        this.storageFormList = storageFormList;
        refresh();
    }

    public List<StorageForm> getStorageFormList() {
        return storageFormList;
    }

    @Override
    public void refresh() {
        // Base refresh runs first, then the adapter loads data into the list observer.
        super.refresh();
        if (getAttachmentAdapter() != null) {
            getAttachmentAdapter().onRefresh(getDataListSlcObserver());
        }
    }

    @Override
    public void itemClick(int position, Attachment item) {
        // Items with a local copy open for preview; any other item is downloaded unless a download
        // is already running.
        if (item.isLocalBody()) {
            onPreview(item);
        } else {
            Progress progress = item.getProgress();
            // 下载已开始或进行中时不重复下载
            if (item.isNetBody() && progress != null &&
                    (progress.status == 1 || progress.status == 2)) {
                ToastUtils.showShort(R.string.app_label_please_wait_for_the_download_to_complete);
            } else {
                onDownload(item);
            }
        }
    }

    protected void onPreview(Attachment item) {
        if (getAttachmentAdapter() != null) {
            getAttachmentAdapter().onPreview(item);
        }
    }

    public void onDownload(Attachment item) {
        if (getAttachmentAdapter() != null) {
            getAttachmentAdapter().onDownload(item);
        }
    }

    public void removeAtt(int index) {
        // Indexes outside 0 to size-1 are ignored.
        if (index >= 0 && getDataList().size() > index) {
            getDataList().remove(index);
        }
    }

    public void removeAtt(Attachment item) {
        // Removes the first equal element; notifyChange fires even when nothing matched.
        getDataList().remove(item);
        dataListOf.notifyChange();
    }

    public interface AttachmentAdapter {
        void setAttachmentReviewVmSub(AttachmentReviewVmSub<? extends AttachmentAdapter> vmSub);

        void onPreview(Attachment item);

        void onDownload(Attachment item);

        void onRefresh(SlcObserver<List<Attachment>> observer);

        io.reactivex.rxjava3.core.Observable<Attachment> uploadAttachmentSingle(Attachment item);

        void uploadAttachmentSingleDirectlyUnder(Attachment item);

        io.reactivex.rxjava3.core.Observable<Attachment> uploadAttachment();
    }
}
