package android.slc.base.bean;

import java.io.Serializable;

/**
 * The user fields SysUser shows as a tree node.
 */
public class User implements Serializable {
    private long eId;
    private String nickName;

    public long getEId() {
        return eId;
    }

    public void setEId(long eId) {
        this.eId = eId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
