/*
 * Holds a login answer as plain fields, each returned exactly as its setter stored it. The nested
 * StopInfo is also Serializable and is null unless set.
 */
package android.slc.bizapi.auth.entity;

import android.slc.bizapi.user.entity.UserInfo;
import java.io.Serializable;

/**
 * The answer to a login: the token, the IM user signature and the user.
 */
public class LoginResult implements Serializable {
    private String token;
    private String userSig;
    /**
     * userId is held apart from userInfo, and nothing here keeps the two equal.
     */
    private Long userId;
    private UserInfo userInfo;
    /**
     * Null unless set, so a caller tells a suspended account from a normal one by checking this
     * for null.
     */
    private StopInfo stopInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public StopInfo getStopInfo() {
        return stopInfo;
    }

    public void setStopInfo(StopInfo stopInfo) {
        this.stopInfo = stopInfo;
    }

    /**
     * Set when the account is suspended; a null stopEndTime means for good.
     */
    public static class StopInfo implements Serializable {
        private String reason;
        /**
         * Kept as a string with no parsing, so any comparison with the current time needs a parse
         * first.
         */
        private String stopEndTime;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStopEndTime() {
            return stopEndTime;
        }

        public void setStopEndTime(String stopEndTime) {
            this.stopEndTime = stopEndTime;
        }
    }
}
