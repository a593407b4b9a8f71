/*
 * Converts between the attachment models: Attachment objects for display, AttFileInfo server
 * records, StorageForm label/value pairs and plain path strings. Most methods build a new list by
 * visiting each input element through CollectionUtils.forAllDo and mapping it field by field. One
 * method fetches file records by id with a blocking call and turns them into Attachments. The
 * output methods flatten Attachments into net paths, a comma-joined string, AttImage items or
 * mixed net/local paths. Attachments produced from server records get an edit status of 2, while
 * those built from net paths get a caller-chosen mode that defaults to 0.
 */
package android.slc.attchment.utils;

import android.slc.attchment.entity.AttFileInfo;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.entity.StorageForm;
import android.slc.attchment.repository.remote.AttachmentService;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.attchment.entity.AttImage;
import android.slc.commonlibrary.util.compat.SlcPathUtils;
import android.slc.or.SlcNu;

import cn.hutool.core.collection.CollectionUtil;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 附件相关对象（Attachment、AttFileInfo、StorageForm、路径）之间的转换工具
 */
public class AttachmentItemUtils {

    //--------------------------------clear

    public static List<Attachment> removeNetAttachment(List<Attachment> attachments){
        // Works on a copy, so the caller's list is never modified. Only items that are net-backed
        // and not also local are dropped. Local items, and items that are neither, stay in their
        // original order.
        List<Attachment> returnList = new ArrayList<>(attachments);
        Iterator<Attachment> iterator = returnList.iterator();
        while (iterator.hasNext()) {
            Attachment attachment = iterator.next();
            if (!attachment.isLocalBody() && attachment.isNetBody()) {
                iterator.remove();
            }
        }
        return returnList;
    }

    //-----------------------------------------------------------------path

    public static List<Attachment> netPathToAttachment(List<AttFileInfo> netBodyList){
        // Uses the default mode 0 and an empty replacement ip/port.
        return netPathToAttachment(netBodyList,0);
    }

    public static List<Attachment> netPathToAttachment(String downloadIpPort,List<AttFileInfo> netBodyList){
        return netPathToAttachment(downloadIpPort,netBodyList,0);
    }

    //标记没权限，允许传进来默认标记
    public static List<Attachment> netPathToAttachment(List<AttFileInfo> netBodyList, int attachmentMode){
        return netPathToAttachment("",netBodyList,attachmentMode);
    }

    /**
     * A null or empty input gives an empty, non-null list. Each item gets the same
     * changeDownloadIpPort and edit mode.
     */
    public static List<Attachment> netPathToAttachment(String changeDownloadIpPort, List<AttFileInfo> netBodyList, int attachmentMode){
        List<Attachment> attachments = new ArrayList<>();
        if(netBodyList != null && !netBodyList.isEmpty()){
            for(AttFileInfo attFileInfo : netBodyList){
                Attachment attachment = new Attachment(changeDownloadIpPort,attFileInfo);
                attachment.setIsAllowEditStatus(attachmentMode);
                attachments.add(attachment);
            }
        }
        return attachments;
    }

    //-----------------------------------------------------------------

    public static List<Attachment> getAttachmentByIdsSynchronous(Long[] ids) throws IOException {
        // Executes the request on the calling thread, so it must not run on the UI thread. Network
        // errors surface as IOException. A null body or a non-success response returns null rather
        // than an empty list.
        SlcEntity<List<AttFileInfo>> slcEntity = SlcNu.getInstance()
                .create(AttachmentService.class)
                .findListByIdByCall(ids)
                .execute()
                .body();

        if(slcEntity != null && slcEntity.isSuccess()){
            return fileInfoToAttachment(slcEntity.getData());
        }
        return null;
    }

    public static List<Attachment> fileInfoToAttachment(List<AttFileInfo> attFileInfos){
        List<Attachment> attachments = new ArrayList<>();
        CollectionUtils.forAllDo(attFileInfos, (index, attFileInfo)->{
            Attachment attachment = new Attachment(attFileInfo);
            attachment.setIsAllowEditStatus(2); //fileInfo没有isAllowEditStatus，这里手动设置默认值
            attachments.add(attachment);
        });
        return attachments;
    }

    //--------------------------------------------------------附件对能内部互转

    public static List<AttFileInfo> storageFormToAttFileInfo(List<StorageForm> storageForms) {
        // The StorageForm label becomes the net body name and its value becomes the net body path.
        // No other AttFileInfo field is filled.
        List<AttFileInfo> attFileInfoList = new ArrayList<>();
        CollectionUtils.forAllDo(storageForms, (index, storageForm) -> {
            AttFileInfo attFileInfo = new AttFileInfo();
            attFileInfo.setNetBodyName(storageForm.getLabel());
            attFileInfo.setNetBodyPath(storageForm.getValue());
            attFileInfoList.add(attFileInfo);
        });
        return attFileInfoList;
    }

    //##storageForm=>attachment
    public static List<Attachment> storageFormListToAttachment(List<StorageForm> storageForms) {
        List<AttFileInfo> attFileInfoList = storageFormToAttFileInfo(storageForms);
        return fileInfoToAttachment(attFileInfoList);
    }

    //##attachment=>storageForm
    public static List<StorageForm> attachmentToStorageFormList(List<Attachment> attachments) {
        // The label is read from getName() rather than the net body name that
        // storageFormToAttFileInfo writes, so a round trip can change the label. Every attachment
        // needs a non-null net body.
        List<StorageForm> storageFormList = new ArrayList<>();
        CollectionUtils.forAllDo(attachments, (index, attachment) -> {
            StorageForm storageForm = new StorageForm();
            AttFileInfo attFileInfo = attachment.getNetBody();
            storageForm.setLabel(attFileInfo.getName());
            storageForm.setValue(attFileInfo.getNetBodyPath());
            storageFormList.add(storageForm);
        });
        return storageFormList;
    }

    //alert:basePath未输入

    //##String=>StorageForm
    public static List<StorageForm> pathList2StorageFormList(List<String> attPathList) {
        // The label is the file name that SlcPathUtils extracts from each path. The full path is
        // kept as the value.
        List<StorageForm> storageFormList = new ArrayList<>();
        CollectionUtils.forAllDo(attPathList, (index, path) -> {
            StorageForm storageForm = new StorageForm();
            storageForm.setLabel(SlcPathUtils.getNameByPath(path));
            storageForm.setValue(path);
            storageFormList.add(storageForm);
        });
        return storageFormList;
    }

    //--------------------------------------------------------附件对能内部互转 - end

    //--------------------------------------------------------输出字符串类型
    //attachment对象的netPath汇总
    public static List<String> attachmentToNetPathList(List<Attachment> attachments){
        // Adds getNetPath() for every attachment, local-only ones included, so the list has one
        // entry per input even when an entry is null.
        List<String> netPathList = new ArrayList<>();
        CollectionUtils.forAllDo(attachments, (index, attachment) -> {
            netPathList.add(attachment.getNetPath());
        });
        return netPathList;
    }

    /**
     * Joins with commas and no spaces, so paths "a" and "b" give "a,b". Any comma inside a path
     * would become indistinguishable from a separator.
     */
    public static String attachmentToNetPathStr(List<Attachment> attachments){
        return CollectionUtil.join(attachmentToNetPathList(attachments), ",");
    }

    /**
     * The net body name is stored as the serials value. Every attachment needs a non-null net
     * body, or getNetBody() dereferences fail.
     */
    public static List<AttImage> attachmentToAttImageList(List<Attachment> attachments){
        List<AttImage> imageList = new ArrayList<>();
        CollectionUtils.forAllDo(attachments,(index, attachment) -> {
            AttImage attImage = new AttImage();
            attImage.setNetBodyPath(attachment.getNetPath());
            attImage.setSerials(attachment.getNetBody().getNetBodyName());
            attImage.setId(attachment.getNetBody().getId());
            imageList.add(attImage);
        });
        return imageList;
    }

    /**
     * The net path wins when an attachment is both net and local. Attachments that are neither are
     * skipped, so the output can be shorter than the input.
     */
    public static List<Serializable> attachmentToPathList(List<Attachment> attachments){
        List<Serializable> pathList = new ArrayList<>();
        CollectionUtils.forAllDo(attachments, (index, attachment)->{
            if(attachment.isNetBody()){
                pathList.add(attachment.getNetPath());
            } else if(attachment.isLocalBody()){
                pathList.add(attachment.getLocalPath());
            }
        });
        return pathList;
    }

}
