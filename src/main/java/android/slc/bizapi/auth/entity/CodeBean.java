/*
 * Response bean for an authentication call, mapped by Gson: a status code, several account fields
 * typed as Object, and a nested StopInfoDTO. The getters and setters only pass values through;
 * nothing here interprets status or checks which fields are present.
 */
package android.slc.bizapi.auth.entity;

import com.google.gson.annotations.SerializedName;

public class CodeBean {


    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself: an object becomes a map,
     * a string a String and a number a Double, so userId 42 arrives as 42.0. Callers must check
     * the type and cast.
     */
    @SerializedName("userInfo")
    private Object userInfo;
    /**
     * Boxed Integer, null when the key is missing, so comparing it with an int unboxes it and
     * throws on null.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("isRegister")
    private Object isRegister;
    @SerializedName("phone")
    private Object phone;
    @SerializedName("userId")
    private Object userId;
    @SerializedName("userSig")
    private Object userSig;
    @SerializedName("token")
    private Object token;
    @SerializedName("qqId")
    private Object qqId;
    @SerializedName("openId")
    private Object openId;
    @SerializedName("appleId")
    private Object appleId;

    /**
     * Public, unlike the other fields, so it can be read directly as well as through getStopInfo;
     * it stays null when the response has no stopInfo key.
     */
    @SerializedName("stopInfo")
    public StopInfoDTO stopInfo;


    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }

    public StopInfoDTO getStopInfo() {
        return stopInfo;
    }

    public void setStopInfo(StopInfoDTO stopInfo) {
        this.stopInfo = stopInfo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(Object isRegister) {
        this.isRegister = isRegister;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getUserSig() {
        return userSig;
    }

    public void setUserSig(Object userSig) {
        this.userSig = userSig;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getQqId() {
        return qqId;
    }

    public void setQqId(Object qqId) {
        this.qqId = qqId;
    }

    public Object getOpenId() {
        return openId;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    public Object getAppleId() {
        return appleId;
    }

    public void setAppleId(Object appleId) {
        this.appleId = appleId;
    }

    /**
     * Unlike the outer class, its userId and id are Integer, so a non-integral JSON number there
     * makes Gson fail the parse instead of yielding a Double.
     */
    public static class StopInfoDTO {

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private Integer createUser;

        /**
         * The only Object field in this class, so its Java type depends on the JSON value, a
         * String for text or a Double for a number, and null when absent.
         */
        @SerializedName("stopEndTime")
        private Object stopEndTime;
        @SerializedName("reason")
        private String reason;
        /**
         * Integer count kept as sent; nothing here relates it to createTime or stopEndTime.
         */
        @SerializedName("dayNum")
        private Integer dayNum;
        @SerializedName("title")
        private String title;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("id")
        private Integer id;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public Object getStopEndTime() {
            return stopEndTime;
        }

        public void setStopEndTime(Object stopEndTime) {
            this.stopEndTime = stopEndTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Integer getDayNum() {
            return dayNum;
        }

        public void setDayNum(Integer dayNum) {
            this.dayNum = dayNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
