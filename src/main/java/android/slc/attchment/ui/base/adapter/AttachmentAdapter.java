/*
 * Binds each Attachment to one list row with a title, an info line, a circular progress overlay,
 * an action button and a type icon. The info line shows size and modified time when the attachment
 * has a local body, and a preview prompt otherwise. The item's Progress sets both the overlay's
 * visibility and the button's icon. The media type, read from the local body or derived from the
 * extension name, chooses between a Glide thumbnail and a tinted type icon. Tint and image are set
 * explicitly in each branch because rows are recycled.
 */
package android.slc.attchment.ui.base.adapter;

import android.content.res.ColorStateList;
import android.slc.attachment.bean.Progress;
import android.slc.attchment.R;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.utils.AttachmentUtils;
import android.slc.base.utils.GlideUtils;
import android.slc.commonlibrary.util.compat.SlcAttrUtils;
import android.slc.commonlibrary.util.compat.SlcFileUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.List;

public class AttachmentAdapter extends BaseQuickAdapter<Attachment, BaseViewHolder> {

    /**
     * Every row uses the att_item_attachment layout, and dataList is handed to BaseQuickAdapter as
     * the rows' data.
     */
    public AttachmentAdapter(List<Attachment> dataList) {
        super(R.layout.att_item_attachment, dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Attachment item) {
        baseViewHolder.setText(R.id.tv_title, item.getAttachmentName());

        if(item.isLocalBody()){
            // Local attachments show size and modified time joined by a full-width comma;
            // getModified is passed to millis2String as milliseconds.
            String size = SlcFileUtils.byte2FitMemorySize(item.getLocalBody().getSize());
            String modifyTime = TimeUtils.millis2String(item.getLocalBody().getModified(), "yy-MM-dd:hh:mm");
            String info = size + "，" + modifyTime;
            baseViewHolder.setText(R.id.tv_info, info);
        }else{
            baseViewHolder.setText(R.id.tv_info, StringUtils.getString(R.string.app_label_click_preview));
        }


        //更新进度条展示
        FrameLayout flProgressBarParent = baseViewHolder.getView(R.id.progress_bar_parent);
        Progress progress = item.getProgress();
        // With no Progress the overlay is hidden; below, statuses 1, 2, 3 and 5 show it, while 0
        // and 4 hide it.
        if (progress == null) {
            //进度数据为空
            flProgressBarParent.setVisibility(View.GONE);
        } else {
            //根据进度状态设置进度条可见性
            switch (progress.status) {
                case 0:
                    flProgressBarParent.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                case 3:
                    flProgressBarParent.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    flProgressBarParent.setVisibility(View.GONE);
                    break;
                case 5:
                    flProgressBarParent.setVisibility(View.VISIBLE);
                    break;
            }
        }


        CircleProgressBar circleProgressBar = baseViewHolder.getView(R.id.progress_bar);
        ImageButton actionButton = baseViewHolder.getView(R.id.iv_action);
        // With no Progress the bar is reset to 0, so a recycled row does not keep another item's
        // fraction.
        if (progress == null) {
            //初始化进度条和按钮信息
            actionButton.setVisibility(item.isAllowEdit() ? View.VISIBLE : View.GONE);
            actionButton.setImageResource(R.drawable.att_ic_attachment_delete);
            circleProgressBar.setProgress(0);
        }else{
            //同步进度条进度数据
            circleProgressBar.setProgress(progress.fraction);

            //同步按钮信息
            switch (progress.status) {
                case 0:
                case 1:
                case 2:
                case 3: {

                    actionButton.setVisibility(item.isAllowEdit() ? View.VISIBLE : View.GONE);
                    actionButton.setImageResource(R.drawable.att_ic_attachment_delete);
                    break;
                }
                // Status 4 shows the error icon even when editing is not allowed, so
                // AttachmentBaseVd can open its error menu from this button; the other handled
                // statuses show delete only for editable items.
                case 4: {
                    //处理出错，显示错误按钮
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setImageResource(R.drawable.att_ic_attchment_error);
                    break;
                }
                case 5:{
                    actionButton.setVisibility(item.isAllowEdit() ? View.VISIBLE : View.GONE);
                    actionButton.setImageResource(R.drawable.att_ic_attachment_delete);
                    break;
                }
            }
        }

        //图片类型直接加载缩略图，其他类型以主题色着色显示对应图标
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        // Local bodies carry their own media type tag, while remote attachments derive it from the
        // extension name through AttachmentUtils.
        int mediaType = item.isLocalBody()?item.getLocalBody().getMediaTypeTag():AttachmentUtils.expandName2MediaType(item.getExpandName());
        if(mediaType == -2){
            // Value -2 takes the thumbnail path; the tint is cleared first so a tint left from an
            // earlier bind of this view does not colour the thumbnail.
            ImageViewCompat.setImageTintList(ivIcon, null);
            if(item.isLocalBody()){
                // Local attachments load from the local path and remote ones from the net path,
                // both center-cropped.
                Glide.with(ivIcon).load(item.getLocalPath()).apply(GlideUtils.getCenterCropOptions()).into(ivIcon);
            }else{
                Glide.with(ivIcon).load(item.getNetPath()).apply(GlideUtils.getCenterCropOptions()).into(ivIcon);
            }
        }else {
            // Cancels any thumbnail load still pending on this recycled view, so it cannot replace
            // the type icon when it completes.
            Glide.with(ivIcon).clear(ivIcon);
            // The colorPrimary theme attribute is resolved from the row's context and applied as
            // the icon tint.
            int primaryColor = SlcAttrUtils.getResId(baseViewHolder.getView(R.id.ll_attachments_item_parent).getContext(), R.attr.colorPrimary);
            ImageViewCompat.setImageTintList(ivIcon, ColorStateList.valueOf(primaryColor));
            // Values -5, -3 and -4 pick the unknown, video and audio icons; 1 to 5 pick the Word,
            // Excel, PowerPoint, PDF and compression icons, the same numbers AttachmentEditVd
            // passes to loadFile.
            switch (mediaType) {
                case -5:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_unknown);
                    break;
                case -3:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_videocam);
                    break;
                case -4:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_audiotrack);
                    break;
                case 1:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_word);
                    break;
                case 2:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_excel);
                    break;
                case 3:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_powerpoint);
                    break;
                case 4:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_pdf);
                    break;
                case 5:
                    ivIcon.setImageResource(R.drawable.slc_mp_ic_cs);
                    break;
            }
        }
    }
}
