/*
 * Adds editing to the reviewed attachment list: picking new items, capping how many may be added,
 * and marking items as editable. Picked items arrive through selectAttEventResultCallback and are
 * wrapped as Attachment objects. They are flagged editable and appended, and the list change
 * notification then re-checks the add button against maxCount. Loaded lists are flagged editable
 * before they reach the base class, and uploads go to the adapter.
 */
package android.slc.attchment.domain;

import android.slc.attchment.entity.Attachment;
import android.slc.core.vm.SingleLiveEvent;
import android.slc.mp.po.i.IBaseItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AttachmentEditVmSub<T extends AttachmentReviewVmSub.AttachmentAdapter> extends AttachmentReviewVmSub<T> {
    /**
     * Method reference bound to this instance; register it with an activity-result launcher so
     * picked items reach onSelectAttResultCallback.
     */
    public final ActivityResultCallback<List<IBaseItem>> selectAttEventResultCallback =
            this::onSelectAttResultCallback;
    protected final SingleLiveEvent<Void> selectAttEvent = new SingleLiveEvent<>();
    public final ObservableBoolean showAddBtn = new ObservableBoolean(true);
    /**
     * Defaults to 9. setMaxCount only stores the value, so showAddBtn is re-checked on the next
     * list change.
     */
    private int maxCount = 9;

    @Override
    protected void onDataListChangedCallback(List<Attachment> dataList) {
        super.onDataListChangedCallback(dataList);
        // Runs after super so the empty hint also updates; with maxCount 9, eight items keep the
        // button shown and nine hide it.
        showAddBtn.set(dataList.size() < maxCount);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public LiveData<Void> getSelectAttEvent() {
        return selectAttEvent;
    }

    public void selectAtt() {
        // One-shot event; observers of getSelectAttEvent receive each call once.
        selectAttEvent.call();
    }

    public Observable<Attachment> uploadAttachment() {
        return getAttachmentAdapter().uploadAttachment();
    }

    /**
     * 选择文件回调
     */
    protected void onSelectAttResultCallback(List<IBaseItem> items) {
        // A null list changes nothing, and an empty one yields no attachments and also skips the
        // update.
        if (items != null) {
            List<Attachment> attachments = new ArrayList<>();
            for (IBaseItem item : items) {
                attachments.add(new Attachment(item));
            }
            if (!CollectionUtils.isEmpty(attachments)) {
                CollectionUtils.forAllDo(attachments, (index, item) ->
                        item.setIsAllowEditStatus(1)
                );
                getDataList().addAll(attachments);
                // notifyChange reaches the callback registered in the base constructor, which
                // refreshes both showAttEmptyHint and showAddBtn.
                dataListOf.notifyChange();
            }
        }
    }

    @Override
    public void onSucceed(List<Attachment> attachments) {
        // Flags items before super handles them, so loaded attachments arrive already editable.
        CollectionUtils.forAllDo(attachments, (index, item) ->
                item.setIsAllowEditStatus(1)
        );
        super.onSucceed(attachments);
    }

    public Function<Attachment, Attachment> refreshAttachment() {
        return item -> {
            // setValue must run on the main thread, so use this function where the Rx chain is
            // observed there.
            notifyAttItemDataChangeLd.setValue(item);
            return item;
        };
    }
}
