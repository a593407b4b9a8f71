/*
 * Serializable holder for the current user's real-name state, filled through setters and read
 * through getters with no logic of its own.
 */
package android.slc.bizapi.user.entity;

import java.io.Serializable;

/**
 * The real-name state of the current user: realStatus 0 means verified; minorModeFlag "1" means
 * the minors' mode is on.
 */
public class UserRealEntity implements Serializable {
    /**
     * A primitive int, so an entity whose status was never set reads 0, the value the class
     * comment gives for verified.
     */
    private int realStatus;
    private String realName;
    private String idCard;
    /**
     * Kept as a String: a null or any text other than "1" leaves the minors' mode off by the class
     * comment's rule.
     */
    private String minorModeFlag;

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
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

    public String getMinorModeFlag() {
        return minorModeFlag;
    }

    public void setMinorModeFlag(String minorModeFlag) {
        this.minorModeFlag = minorModeFlag;
    }
}
