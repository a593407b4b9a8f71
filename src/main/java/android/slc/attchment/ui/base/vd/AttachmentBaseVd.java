/*
 * Base list screen for attachments: it builds the list with AttachmentAdapter, adds item dividers
 * and routes taps on each row's action button. A tap on a row whose Progress status is 4 opens an
 * error menu, and any other tap removes the attachment through the view model. The menu depends on
 * whether the attachment has only a local body: it offers show error, retry upload and remove, or
 * otherwise show error and download again. Progress changes reach the list through a view-model
 * LiveData, paired with an index naming the row to redraw.
 */
package android.slc.attchment.ui.base.vd;

import android.slc.adapter.click.SlcOnItemChildClickListenerProxy;
import android.slc.attachment.bean.Progress;
import android.slc.attchment.R;
import android.slc.attchment.domain.AttachmentReviewVmSub;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.ui.base.adapter.AttachmentAdapter;
import android.slc.base.entity.ErrorMsg;
import android.slc.base.ui.utils.ItemDecorationUtils;
import android.slc.base.ui.vd.list.BaseListVd;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

/**
 * @description ：附件列表Vd可以继承该类
 */
public abstract class AttachmentBaseVd<VM extends AttachmentReviewVmSub<A>, A extends AttachmentReviewVmSub.AttachmentAdapter> extends BaseListVd<Attachment, VM> {

    @Override
    protected void initMustCondition() {
        super.initMustCondition();
        // Only the row at getNotifyAttItemDataChangeByIndex is redrawn, so the view model must set
        // that index before posting the attachment; null values and a missing adapter are ignored.
        Observer<Attachment> progressChangeObserve = attachment -> {
            if (null != swipeRecycler.getAdapter() && attachment != null) {
                swipeRecycler.getAdapter().notifyItemChanged(vmSub.getNotifyAttItemDataChangeByIndex());
            }
        };
        // activityResultCaller is cast to AppCompatActivity to serve as lifecycle owner, so this
        // Vd must be hosted by one; LiveData drops the observer when that activity is destroyed.
        vmSub.getNotifyAttItemDataChangeLd().observe((AppCompatActivity) activityResultCaller, progressChangeObserve);
    }

    @Override
    protected void onLoadAdapterLaterListener(@NonNull BaseQuickAdapter<Attachment, BaseViewHolder> adapter) {
    }

    @Override
    protected void initSwipeRecycler() {
        super.initSwipeRecycler();
        ItemDecorationUtils.addItemDecorationByRecyclerView(swipeRecycler.getRecyclerView());
    }

    @Override
    protected BaseQuickAdapter<Attachment, BaseViewHolder> initAdapterAndBaseEvent() {
        BaseQuickAdapter<Attachment, BaseViewHolder> adapter = super.initAdapterAndBaseEvent();
        // Registering iv_action as a child click view is what lets its taps reach
        // onAdapterItemChildClick through the proxy.
        adapter.addChildClickViewIds(R.id.iv_action);
        adapter.setOnItemChildClickListener(new SlcOnItemChildClickListenerProxy(this::onAdapterItemChildClick));
        return adapter;
    }

    @Override
    protected BaseQuickAdapter<Attachment, BaseViewHolder> getAdapter(List<Attachment> dataList) {
        return new AttachmentAdapter(dataList);
    }

    protected void onAdapterItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_action) {
            Attachment att = (Attachment) baseQuickAdapter.getItem(position);
            Progress attProgress = att.getProgress();
            // Status 4 is the state in which AttachmentAdapter shows the error icon; any other
            // state, including a null Progress, treats the button as delete.
            if (attProgress!=null && attProgress.status == 4) {
                showHandlerErrorDialog(baseQuickAdapter, att, position);
            } else {
                onRemove(position, att);
            }
        }
    }

    protected void onRemove(int position, Attachment att) {
        // The position is not used here; removal is delegated entirely to the view model.
        vmSub.removeAtt(att);
    }

    protected void showHandlerErrorDialog(BaseQuickAdapter<?, ?> baseQuickAdapter, Attachment att, int position) {
        // An attachment with a local body but no net body is treated as a failed upload, and all
        // others as a failed download.
        if (att.isLocalBody() && !att.isNetBody()) {
            //只有本地资源 说明上传失败
            new SlcBottomSheetAlertDialog.Builder(contentView.getContext()).setItems(R.array.att_attachment_operating_local_array, (dialog, which) -> {
                dialog.dismiss();
                // The which index follows the entry order of att_attachment_operating_local_array:
                // 0 shows the error, 1 retries the upload and 2 removes the item.
                switch (which) {
                    case 0:
                        String failedTip = StringUtils.getString(R.string.label_file_upload_by_file_failed);
                        //展示错误信息
                        Progress progress = att.getProgress();
                        // The default failure text is replaced by the ErrorMsg message when one is
                        // stored in extra1.
                        if (progress != null && progress.extra1 instanceof ErrorMsg) {
                            failedTip = ((ErrorMsg) progress.extra1).getMsg();
                        }
                        showErrorMsg(failedTip);
                        break;
                    case 1:
                        //重新开启上传请求
                        vmSub.getAttachmentAdapter().uploadAttachmentSingleDirectlyUnder(att);
                        break;
                    case 2:
                        //从列表中删除该附件
                        onRemove(position, att);
                        break;
                }
            }).create().show();
        } else {
            //否则说明下载失败
            new SlcBottomSheetAlertDialog.Builder(contentView.getContext()).setItems(R.array.att_attachment_operating_net_array, (dialog, which) -> {
                dialog.dismiss();
                // Indices follow att_attachment_operating_net_array: 0 shows the error, and 1
                // downloads again through the view model.
                switch (which) {
                    case 0:
                        String failedTip = StringUtils.getString(R.string.label_file_download_failed);
                        //展示错误信息
                        Progress progress = att.getProgress();
                        if (progress != null && progress.extra1 instanceof ErrorMsg) {
                            failedTip = ((ErrorMsg) progress.extra1).getMsg();
                        }
                        showErrorMsg(failedTip);
                        break;
                    case 1:
                        vmSub.onDownload(att);
                        break;
                }
            }).create().show();
        }
    }

    protected void showErrorMsg(String error) {
        // Shows the text in a Material dialog that has only a message, built on the content view's
        // context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(contentView.getContext());
        builder.setMessage(error).create().show();
    }

}
