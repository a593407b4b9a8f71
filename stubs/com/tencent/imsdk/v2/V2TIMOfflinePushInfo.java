// Stand-in for the Tencent IM SDK class V2TIMOfflinePushInfo: the push text a message carries; nothing pushes it here.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private String title;
    private String desc;
    private byte[] ext;
    private String androidHuaWeiCategory;
    private String androidHonorImportance;
    private String androidVIVOCategory;
    private String androidOPPOCategory;
    private String androidOPPOChannelID;
    private int androidOPPONotifyLevel;
    private String androidXiaoMiChannelID;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public byte[] getExt() { return ext; }

    public void setExt(byte[] ext) { this.ext = ext; }

    public String getAndroidHuaWeiCategory() { return androidHuaWeiCategory; }

    public void setAndroidHuaWeiCategory(String v) { androidHuaWeiCategory = v; }

    public String getAndroidHonorImportance() { return androidHonorImportance; }

    public void setAndroidHonorImportance(String v) { androidHonorImportance = v; }

    public String getAndroidVIVOCategory() { return androidVIVOCategory; }

    public void setAndroidVIVOCategory(String v) { androidVIVOCategory = v; }

    public String getAndroidOPPOCategory() { return androidOPPOCategory; }

    public void setAndroidOPPOCategory(String v) { androidOPPOCategory = v; }

    public String getAndroidOPPOChannelID() { return androidOPPOChannelID; }

    public void setAndroidOPPOChannelID(String v) { androidOPPOChannelID = v; }

    public int getAndroidOPPONotifyLevel() { return androidOPPONotifyLevel; }

    public void setAndroidOPPONotifyLevel(int v) { androidOPPONotifyLevel = v; }

    public String getAndroidXiaoMiChannelID() { return androidXiaoMiChannelID; }

    public void setAndroidXiaoMiChannelID(String v) { androidXiaoMiChannelID = v; }
}
