/*
 * Serializable carrier for a user's real-name data: verification status, minor-mode flag, name and
 * ID card number. Each has a plain getter and setter with no checks.
 */
package android.slc.base.bean;

import java.io.Serializable;

/**
 * Real-name state: realStatus 0 means verified; minorModeFlag "1" means minor mode is on.
 */
public class UserRealEntity implements Serializable {
    /**
     * An int, so an object built without a value holds 0.
     */
    private int realStatus;
    private String minorModeFlag;
    private String realName;
    private String idCard;

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public String getMinorModeFlag() {
        return minorModeFlag;
    }

    public void setMinorModeFlag(String minorModeFlag) {
        this.minorModeFlag = minorModeFlag;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
