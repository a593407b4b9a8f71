/*
 * Holds one user's privacy settings as read from JSON by Gson, each field bound to the key of the
 * same name; the getters and setters only pass values through.
 */
package android.slc.bizapi.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户隐私配置
 */
public class UserPrivateEntity {

    /**
     * The int fields stay 0 when their key is missing from the JSON, since no constructor or
     * initializer sets them.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("userId")
    private int userId;
    @SerializedName("recommendAuthority")
    private int recommendAuthority;
    /**
     * Kept as the raw string the server sends; nothing here parses it into a date.
     */
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * The status, type and authority values are stored as plain int codes and are not checked or
     * mapped here.
     */
    @SerializedName("privateMsgStatus")
    private int privateMsgStatus;
    @SerializedName("privateMsgType")
    private int privateMsgType;
    @SerializedName("exploreStatus")
    private int exploreStatus;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRecommendAuthority() {
        return recommendAuthority;
    }

    public void setRecommendAuthority(int recommendAuthority) {
        this.recommendAuthority = recommendAuthority;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getPrivateMsgStatus() {
        return privateMsgStatus;
    }

    public void setPrivateMsgStatus(int privateMsgStatus) {
        this.privateMsgStatus = privateMsgStatus;
    }

    public int getPrivateMsgType() {
        return privateMsgType;
    }

    public void setPrivateMsgType(int privateMsgType) {
        this.privateMsgType = privateMsgType;
    }

    public int getExploreStatus() {
        return exploreStatus;
    }

    public void setExploreStatus(int exploreStatus) {
        this.exploreStatus = exploreStatus;
    }
}
