package android.slc.attchment.entity;

import android.slc.attachment.bean.Progress;
import android.slc.attchment.utils.AttachmentConfig;
import android.slc.mp.po.i.IBaseItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * One attachment in a list: a local file (localBody, or only a localPath), a file on the server
 * (netBody), or both once a local file is uploaded or a net file downloaded.
 * allowEditStatus 1 lets the list remove it; 0 and 2 are read-only.
 */
public class Attachment implements Serializable {
    private IBaseItem localBody;
    private AttFileInfo netBody;
    private String localPath;
    private String netPath;
    private String expandName;
    private Progress progress;
    private int allowEditStatus;
    private String changeDownloadIpPort = "";

    public Attachment() {
    }

    public Attachment(IBaseItem item) {
        setLocalBody(item);
    }

    public Attachment(AttFileInfo attFileInfo) {
        setNetBody(attFileInfo);
    }

    /**
     * changeDownloadIpPort, when not empty, takes the place of the configured download address
     * in front of a relative path.
     */
    public Attachment(String changeDownloadIpPort, AttFileInfo attFileInfo) {
        this.changeDownloadIpPort = changeDownloadIpPort;
        setNetBody(attFileInfo);
    }

    public IBaseItem getLocalBody() {
        return localBody;
    }

    public void setLocalBody(IBaseItem localBody) {
        this.localBody = localBody;
        setLocalPath(localBody.getPath());
    }

    public AttFileInfo getNetBody() {
        return netBody;
    }

    public void setNetBody(AttFileInfo netBody) {
        this.netBody = netBody;
        String path = netBody.getNetBodyPath();
        netPath = StringUtils.isEmpty(changeDownloadIpPort) || path.startsWith("http")
                ? AttachmentConfig.getInstance().explicitDownloadPathAuto(path)
                : changeDownloadIpPort + AttachmentConfig.getInstance().getDownloadApiPartNotNull() + path;
        if (expandName == null) {
            expandName = FileUtils.getFileExtension(netBody.getName());
        }
    }

    public boolean isLocalBody() {
        return !StringUtils.isEmpty(localPath);
    }

    public boolean isNetBody() {
        return netBody != null;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        expandName = FileUtils.getFileExtension(localPath);
    }

    public String getNetPath() {
        return netPath;
    }

    public String getExpandName() {
        return expandName;
    }

    /**
     * The local file's name when there is one, else the name the server gave.
     */
    public String getAttachmentName() {
        if (localBody != null) {
            return localBody.getDisplayName();
        }
        return isLocalBody() ? FileUtils.getFileName(localPath) : netBody.getName();
    }

    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public void setIsAllowEditStatus(int allowEditStatus) {
        this.allowEditStatus = allowEditStatus;
    }

    public boolean isAllowEdit() {
        return allowEditStatus == 1;
    }
}
