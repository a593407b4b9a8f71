/*
 * Process-wide singleton holding the two pieces of the download base address: an ip/port prefix
 * and an API segment that may be empty. Callers set these once and then turn relative server paths
 * into full download addresses by plain string concatenation, as prefix, then API segment, then
 * relative path.
 */
package android.slc.attchment.utils;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.StringUtils;

public class AttachmentConfig {

    private String downloadIpPort; //{设置 默认空}
    private String downloadApiPart; //{根据系统应变 可能是空 可能有值}

    private AttachmentConfig() {
    }

    private static class Holder {
        private static final AttachmentConfig INSTANCE = new AttachmentConfig();
    }

    public static AttachmentConfig getInstance() {
        return AttachmentConfig.Holder.INSTANCE;
    }

    //---------------------------------------------------

    public void setDownloadIpPort(String downloadIpPort) {
        this.downloadIpPort = downloadIpPort;
    }

    public String getDownloadIpPort() {
        return downloadIpPort;
    }

    public void setDownloadApiPart(String downloadApiPart) {
        this.downloadApiPart = downloadApiPart;
    }

    public String getDownloadApiPart() {
        return downloadApiPart;
    }

    /**
     * Lets an unset or empty API segment contribute nothing to a concatenated address, instead of
     * the text "null".
     */
    public String getDownloadApiPartNotNull(){
        if(StringUtils.isEmpty(getDownloadApiPart())){
            return "";
        }
        return getDownloadApiPart();
    }

    public String getDownloadRequestUrl(){
        return getDownloadIpPort() + getDownloadApiPartNotNull();
    }

    public String getDownloadPathByRelative(String fileRelativePath){
        return getDownloadRequestUrl() + fileRelativePath;
    }

    /**
     * Paths already starting with "http" are returned unchanged, which also covers "https".
     * Otherwise, with prefix P and no API segment, "files/a.png" becomes P + "files/a.png". No
     * slash is inserted between the parts.
     */
    public String explicitDownloadPathAuto(String netBodyPath){
        if(StrUtil.startWithAny(netBodyPath,"http","https")) return netBodyPath;
        return getDownloadPathByRelative(netBodyPath);
    }
}
